/*
 * Runs on the main looper and hands NetTool$2's reply string, which is null after a failure, to
 * the caller's callback.
 */
package com.hn.union.hnu.spg.tool;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

class NetTool$2$1 implements Runnable {
    final NetTool$2 this$0;
    final String val$result;

    static {
        NativeRegistry.register(74);
    }

    NetTool$2$1(NetTool$2 netTool$2, String str) {
        this.this$0 = netTool$2;
        this.val$result = str;
    }

    @Override
    public void run() {
        this$0.val$callback.callback(val$result);
    }
}
