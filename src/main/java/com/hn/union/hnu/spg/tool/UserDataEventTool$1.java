/*
 * Adapts a JsonCallback to an optional IHNUserDataEventResultListener. With no listener, success
 * is ignored and failure is logged at error level.
 */
package com.hn.union.hnu.spg.tool;

import com.hn.cc.api.JsonCallback;
import com.hn.union.hnu.spg.intface.IHNUserDataEventResultListener;
import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

class UserDataEventTool$1 implements JsonCallback {

    final IHNUserDataEventResultListener val$listener;

    static {
        NativeRegistry.register(8);
    }

    UserDataEventTool$1(IHNUserDataEventResultListener iHNUserDataEventResultListener) {
        this.val$listener = iHNUserDataEventResultListener;
    }

    @Override
    public void onSuccess() {
        if (val$listener != null) {
            val$listener.onSuccess();
        }
    }

    @Override
    public void onFailure(String msg) {
        if (val$listener != null) {
            val$listener.onFailure(msg);
        } else {
            LogTool.e("user data event: " + msg);
        }
    }
}
