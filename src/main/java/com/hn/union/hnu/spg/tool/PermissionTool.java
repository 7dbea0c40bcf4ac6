package com.hn.union.hnu.spg.tool;

import android.app.Activity;
import android.content.Intent;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.util.List;

public class PermissionTool {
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

    public native void applyPermissions();

    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native boolean isAllRequestedPermissionGranted();

    public native void setOnApplyPermissionListener(OnApplyPermissionListener listener);

    public interface OnApplyPermissionListener {
        void onPermissionReqSuccess();

        void onPermissionReqFail();
    }
}
