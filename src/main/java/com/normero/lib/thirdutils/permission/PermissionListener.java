package com.normero.lib.thirdutils.permission;

import java.util.ArrayList;

/**
 * Result of a TedPermission check.
 */
public interface PermissionListener {
    void onPermissionGranted();

    /**
     * Receives the names of the permissions that were refused.
     */
    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
