/*
 * Collects a listener, a denied message and permission names through chained setters. check hands
 * them to the lib's TedPermission and relays its answer to this package's PermissionListener. The
 * permission names are passed when check runs. The listener and message are read only when the
 * answer arrives, so they could still change after check.
 */
package com.normero.pdk.module.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Runtime permission check for the app's screens. It runs through the lib TedPermission and its
 * request activity; when something is refused the denied message, if set, is shown as a toast.
 */
public class TedPermission {

    private final Context context;
    private PermissionListener listener;
    private String deniedMessage;
    /**
     * Empty by default, so check without setPermissions passes an empty array to the lib.
     */
    private String[] permissions = new String[0];

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        // The varargs array is kept as given and replaces the names from any earlier call.
        this.permissions = permissions;
        return this;
    }

    public void check() {
        new com.normero.lib.thirdutils.permission.TedPermission(context)
                .setPermissionListener(new com.normero.lib.thirdutils.permission.PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Without a listener a grant has no effect at all.
                        if (listener != null) {
                            listener.onPermissionGranted();
                        }
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        // The toast is shown before the listener is told, and only for a non-empty
                        // message.
                        if (!TextUtils.isEmpty(deniedMessage)) {
                            Toast.makeText(context, deniedMessage, Toast.LENGTH_SHORT).show();
                        }
                        if (listener != null) {
                            listener.onPermissionDenied(deniedPermissions);
                        }
                    }
                })
                .setPermissions(permissions)
                .check();
    }
}
