package com.hn.union.hnu.spg.tool;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.util.List;

class NetTool$3 implements Runnable {
    final NetTool.PostCallback val$callback;
    final int val$connect_time_out;
    final List val$headers;
    final int val$read_time_out;
    final String val$url;

    static {
        NativeRegistry.register(33);
    }

    NetTool$3(String str, int i, int i2, List list, NetTool.PostCallback postCallback) {
        this.val$url = str;
        this.val$connect_time_out = i;
        this.val$read_time_out = i2;
        this.val$headers = list;
        this.val$callback = postCallback;
    }

    @Override
    public native void run();
}
