/*
 * Forwards ListCallback success and failure unchanged to the IHNKeyControlResultListener it was
 * built with.
 */
package com.hn.union.hnu.spg.tool;

import com.hn.cc.api.ListCallback;
import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import org.json.JSONObject;

class KeyControlTool$1 implements ListCallback {

    /**
     * Not null-checked, so a null listener makes either callback throw NullPointerException.
     */
    final IHNKeyControlResultListener listener;

    static {
        NativeRegistry.register(111);
    }

    KeyControlTool$1(IHNKeyControlResultListener iHNKeyControlResultListener) {
        this.listener = iHNKeyControlResultListener;
    }

    @Override
    public void onSuccess(JSONObject data) {
        listener.onSuccess(data);
    }

    @Override
    public void onFailure(String msg) {
        listener.onFailure(msg);
    }
}
