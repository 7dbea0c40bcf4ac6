/*
 * Runs on the main looper and hands NetTool$3's reply string, which is null after a failure, to
 * the caller's callback.
 */
package com.hn.union.hnu.spg.tool;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

class NetTool$3$1 implements Runnable {
    final NetTool$3 this$0;
    final String val$result;

    static {
        NativeRegistry.register(116);
    }

    NetTool$3$1(NetTool$3 netTool$3, String str) {
        this.this$0 = netTool$3;
        this.val$result = str;
    }

    @Override
    public void run() {
        this$0.val$callback.callback(val$result);
    }
}
