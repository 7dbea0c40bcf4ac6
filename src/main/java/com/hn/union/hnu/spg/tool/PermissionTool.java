/*
 * Requests Android runtime permissions for an Activity and reports the outcome through an
 * OnApplyPermissionListener. applyPermissions asks only for the permissions not yet granted. The
 * host activity must forward onRequestPermissionsResult and onActivityResult here.
 * setOnApplyPermissionListener must be called before applyPermissions, because the listener is
 * used without a null check.
 */
package com.hn.union.hnu.spg.tool;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.util.ArrayList;
import java.util.List;

public class PermissionTool {
    /**
     * Each code identifies results meant for this helper. The handlers ignore any other code, so
     * the activity can forward all results unfiltered.
     */
    private static final int REQUEST_CODE_APPLY = 54321;
    private static final int REQUEST_CODE_RESULT = 45540;

    private Activity activity;
    private String[] permissions;
    private List<String> requestedPermissions;
    private OnApplyPermissionListener listener;

    static {
        NativeRegistry.register(183);
    }

    public PermissionTool(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /**
     * When everything is already granted, success is reported synchronously and no request is
     * made. requestedPermissions is rebuilt on every call.
     */
    public void applyPermissions() {
        requestedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                requestedPermissions.add(permission);
            }
        }
        if (requestedPermissions.isEmpty()) {
            listener.onPermissionReqSuccess();
        } else {
            activity.requestPermissions(requestedPermissions.toArray(new String[0]), REQUEST_CODE_APPLY);
        }
    }

    /**
     * Success only if every entry in grantResults is granted. A single denial reports failure once
     * and stops.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_APPLY) {
            return;
        }
        if (grantResults.length == 0) {
            // 请求被打断时结果为空, 当作未授予
            listener.onPermissionReqFail();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionReqFail();
                return;
            }
        }
        listener.onPermissionReqSuccess();
    }

    /**
     * Rechecks the permissions when a result with REQUEST_CODE_RESULT comes back, rather than
     * reading resultCode or data.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_RESULT) {
            return;
        }
        if (isAllRequestedPermissionGranted()) {
            listener.onPermissionReqSuccess();
        } else {
            listener.onPermissionReqFail();
        }
    }

    /**
     * Checks the whole permissions array given to the constructor, not only those requested in the
     * last applyPermissions call.
     */
    public boolean isAllRequestedPermissionGranted() {
        for (String permission : permissions) {
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void setOnApplyPermissionListener(OnApplyPermissionListener listener) {
        this.listener = listener;
    }

    public interface OnApplyPermissionListener {
        void onPermissionReqSuccess();

        void onPermissionReqFail();
    }
}
