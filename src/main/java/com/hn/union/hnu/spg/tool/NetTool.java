package com.hn.union.hnu.spg.tool;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class NetTool {

    static {
        NativeRegistry.register(186);
    }

    private static native void O000O0O00OO0O0OOO0O(String url, String body, List<Header> headers, int connect_time_out, int read_time_out, final PostCallback callback);

    public interface PostCallback {
        void callback(String content);
    }

    public static native void get(String url, PostCallback callback);

    public static native void post(String url, String body, List<Header> headers, PostCallback callback);

    public static native void post(String url, String body, List<Header> headers, int connect_time_out, int read_time_out, PostCallback callback);

    public static native void postCommon(String url, String body, PostCallback callback);

    public static native void postCommon(String url, String body, List<Header> headers, PostCallback callback);

    public static native void postCommon(String url, String body, int connect_time_out, int read_time_out, PostCallback callback);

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

    public static native void get(String url, int connect_time_out, int read_time_out, PostCallback callback);

    public static native void get(String url, List<Header> headers, PostCallback callback);

    public static native void getCore(String url, List<Header> headers, int connect_time_out, int read_time_out, final PostCallback callback);

}
