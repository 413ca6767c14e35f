/*
 * The setters store a listener and a permission list, and check then drops the permissions that
 * are already granted. If any are missing, the listener is parked in a static map under a new
 * request id, and TedPermissionActivity is started with that id and only the missing names. The
 * activity later passes the id to onResult, which takes the listener out and reports to it. The
 * map and the counter are shared by all instances, so both are touched only under the map's lock.
 */
package com.normero.lib.thirdutils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Runtime permission check. If every permission is already granted the listener is told at once;
 * otherwise TedPermissionActivity asks the user and reports back.
 */
public class TedPermission {

    /**
     * Listeners waiting for a TedPermissionActivity result, by request id.
     */
    private static final SparseArray<PermissionListener> sPending = new SparseArray<>();
    /**
     * Pre-incremented before use, so the first id is 1. Id 0, the activity's default when the
     * extra is absent, never matches a listener.
     */
    private static int sNextRequestId = 0;

    private final Context context;
    private PermissionListener listener;
    /**
     * Empty by default, so check without setPermissions finds nothing missing and reports granted
     * at once.
     */
    private String[] permissions = new String[0];

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void check() {
        ArrayList<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        int requestId;
        synchronized (sPending) {
            requestId = ++sNextRequestId;
            sPending.put(requestId, listener);
        }
        Intent intent = new Intent(context, TedPermissionActivity.class);
        intent.putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, needed.toArray(new String[0]));
        intent.putExtra(TedPermissionActivity.EXTRA_REQUEST_ID, requestId);
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Called by TedPermissionActivity once the user has answered.
     */
    static void onResult(int requestId, ArrayList<String> deniedPermissions) {
        PermissionListener pending;
        synchronized (sPending) {
            // Get and remove happen under one lock, so each result reaches its listener at most
            // once; a stored null listener is dropped just below.
            pending = sPending.get(requestId);
            sPending.remove(requestId);
        }
        if (pending == null) {
            return;
        }
        if (deniedPermissions.isEmpty()) {
            pending.onPermissionGranted();
        } else {
            pending.onPermissionDenied(deniedPermissions);
        }
    }
}
