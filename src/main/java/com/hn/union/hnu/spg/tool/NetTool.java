/*
 * HTTP helpers that run each GET or POST on a new background thread and deliver the reply string,
 * or null on failure, to a PostCallback on the main thread. getCore hands work to NetTool$3 and
 * postCore to NetTool$2, and both use open for timeouts and headers and read for the body.
 * serverUrl builds endpoint addresses from manifest meta-data. parseData unwraps the server's
 * code, msg and data envelope. Several overloads and the SSL setup are native.
 */
package com.hn.union.hnu.spg.tool;

import android.content.Context;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NetTool {
    /** 发布方服务器的地址在 AndroidManifest 的 meta-data 中的键 */
    public static final String SERVER_URL_KEY = "hn_server_url";

    /**
     * 15000 milliseconds, that is 15 seconds, used for both the connect and read timeouts by the
     * default overloads.
     */
    private static final int TIME_OUT = 15000;

    static {
        NativeRegistry.register(186);
    }

    private static void postCore(String url, String body, List<Header> headers, int connect_time_out, int read_time_out, final PostCallback callback) {
        // Starts a new thread for every call, with no pooling.
        new NetTool$2(url, connect_time_out, read_time_out, headers, body, callback).start();
    }

    /**
     * 打开到 url 的连接, 带上超时与请求头
     */
    static HttpURLConnection open(String url, List<Header> headers, int connect_time_out, int read_time_out) throws IOException {
        // openConnection does not connect yet. Timeouts and headers must be set here, before the
        // workers trigger the connection through getOutputStream or getInputStream.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(connect_time_out);
        conn.setReadTimeout(read_time_out);
        if (headers != null) {
            for (Header header : headers) {
                // setRequestProperty replaces any earlier value for the same name, so if the list
                // repeats a header name the last one wins.
                conn.setRequestProperty(header.name, header.value);
            }
        }
        return conn;
    }

    /**
     * 读出流的全部内容 (InputStream.readAllBytes 到 Android 13 才有)
     */
    static String read(InputStream in, String charset) throws IOException {
        // Reads in 8192-byte chunks until read returns -1. The stream is not closed here; callers
        // close it with try-with-resources. An unknown charset name makes toString throw
        // UnsupportedEncodingException, which is an IOException.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toString(charset);
    }

    /**
     * 发布方服务器上某个接口的地址
     */
    public static String serverUrl(Context ctx, String path) {
        // Plain concatenation, so the meta-data value must end with a slash: a value ending in
        // /api/ plus "keycontrol" gives /api/keycontrol. With the key missing, only "keycontrol"
        // is left. URL rejects that with MalformedURLException, an IOException, so the request
        // delivers null.
        return EPTool.getMetaDataFromApplication(ctx, SERVER_URL_KEY, "") + path;
    }

    /**
     * 服务器的回复: code 为 0 时返回其 data, 否则以 msg 抛出
     */
    public static JSONObject parseData(String content) throws JSONException {
        // The workers deliver null after any transport failure.
        if (content == null) {
            throw new JSONException("network error");
        }
        JSONObject ret = new JSONObject(content);
        // A missing code counts as -1 and fails. {"code":0,"data":{"a":1}} returns {"a":1}, while
        // {"code":2,"msg":"x"} throws "x". A reply with no msg throws an empty message. Text that
        // is not JSON already throws in the constructor above.
        if (ret.optInt("code", -1) != 0) {
            throw new JSONException(ret.optString("msg"));
        }
        JSONObject data = ret.optJSONObject("data");
        // A missing or non-object data field gives an empty object, so a successful call never
        // returns null.
        return data != null ? data : new JSONObject();
    }

    /**
     * Used for GET and POST alike. content is null whenever the request failed.
     */
    public interface PostCallback {
        void callback(String content);
    }

    /**
     * Every GET overload goes through getCore, with 15-second timeouts unless given.
     */
    public static void get(String url, PostCallback callback) {
        getCore(url, null, TIME_OUT, TIME_OUT, callback);
    }

    public static native void post(String url, String body, List<Header> headers, PostCallback callback);

    public static native void post(String url, String body, List<Header> headers, int connect_time_out, int read_time_out, PostCallback callback);

    public static void postCommon(String url, String body, PostCallback callback) {
        postCore(url, body, null, TIME_OUT, TIME_OUT, callback);
    }

    public static native void postCommon(String url, String body, List<Header> headers, PostCallback callback);

    public static native void postCommon(String url, String body, int connect_time_out, int read_time_out, PostCallback callback);

    /**
     * A name and value pair that open applies with setRequestProperty. The fields are public and
     * can be changed after construction.
     */
    public static class Header {
        public String name;
        public String value;

        static {
            NativeRegistry.register(167);
        }

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public native String toString();
    }

    public static native void appendDefaultSSLConfig() throws NoSuchAlgorithmException, KeyManagementException;

    public static void get(String url, int connect_time_out, int read_time_out, PostCallback callback) {
        getCore(url, null, connect_time_out, read_time_out, callback);
    }

    public static void get(String url, List<Header> headers, PostCallback callback) {
        getCore(url, headers, TIME_OUT, TIME_OUT, callback);
    }

    /**
     * Starts a new thread for every call. The callback always runs later on the main thread, never
     * within this call.
     */
    public static void getCore(String url, List<Header> headers, int connect_time_out, int read_time_out, final PostCallback callback) {
        new Thread(new NetTool$3(url, connect_time_out, read_time_out, headers, callback)).start();
    }

}
