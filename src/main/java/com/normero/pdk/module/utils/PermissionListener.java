/*
 * Callback for a permission request: all granted, or the denied permission names.
 */
package com.normero.pdk.module.utils;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();     //允许该权限

    void onPermissionDenied(ArrayList<String> deniedStringList);      //拒绝该权限
}
