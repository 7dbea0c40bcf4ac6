/*
 * A PostCallback that holds another PostCallback in val$callback. Its callback method is
 * implemented natively.
 */
package com.hn.union.hnu.spg.tool;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

class NetTool$1 implements NetTool.PostCallback {
    final NetTool.PostCallback val$callback;

    static {
        NativeRegistry.register(38);
    }

    NetTool$1(NetTool.PostCallback postCallback) {
        this.val$callback = postCallback;
    }

    @Override
    public native void callback(String str);
}
