/*
 * Worker thread started by NetTool.postCore for one POST request. It sends the body as UTF-8 JSON,
 * reads the reply as UTF-8, and always hands the result to the callback on the main thread.
 */
package com.hn.union.hnu.spg.tool;

import android.os.Handler;
import android.os.Looper;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

class NetTool$2 extends Thread {
    final NetTool.PostCallback val$callback;
    final int val$connect_time_out;
    final List val$headers;
    final int val$read_time_out;
    final String val$body;
    final String val$url;

    static {
        NativeRegistry.register(30);
    }

    NetTool$2(String str, int i, int i2, List list, String str2, NetTool.PostCallback postCallback) {
        this.val$url = str;
        this.val$connect_time_out = i;
        this.val$read_time_out = i2;
        this.val$headers = list;
        this.val$body = str2;
        this.val$callback = postCallback;
    }

    @Override
    public void run() {
        // Stays null on any IOException, which is how callers learn of a network failure.
        // parseData turns that null into a "network error" exception.
        String result = null;
        try {
            HttpURLConnection conn = NetTool.open(val$url, val$headers, val$connect_time_out, val$read_time_out);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // Set after open has applied the caller's headers, so it replaces any Content-Type
            // given there.
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(val$body.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws IOException here for error statuses such as 404 or 500, so
            // those replies also arrive as null.
            try (InputStream in = conn.getInputStream()) {
                result = NetTool.read(in, "UTF-8");
            }
        } catch (IOException e) {
            LogTool.e("post " + val$url + ": " + e);
        }
        // Posted whether or not the request succeeded, so the callback runs once on the main
        // thread in both cases.
        new Handler(Looper.getMainLooper()).post(new NetTool$2$1(this, result));
    }
}
