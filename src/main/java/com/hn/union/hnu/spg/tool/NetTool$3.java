/*
 * Work run on a new thread by NetTool.getCore for one GET request. It reads the reply as UTF-8 and
 * always delivers the result, or null on failure, to the callback on the main thread.
 */
package com.hn.union.hnu.spg.tool;

import android.os.Handler;
import android.os.Looper;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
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
    public void run() {
        // Stays null when opening, connecting or reading fails.
        String result = null;
        try {
            HttpURLConnection conn = NetTool.open(val$url, val$headers, val$connect_time_out, val$read_time_out);
            // No request method is set, so HttpURLConnection uses GET. An error status throws here
            // and leaves result null.
            try (InputStream in = conn.getInputStream()) {
                result = NetTool.read(in, "UTF-8");
            }
        } catch (IOException e) {
            LogTool.e("get " + val$url + ": " + e);
        }
        new Handler(Looper.getMainLooper()).post(new NetTool$3$1(this, result));
    }
}
