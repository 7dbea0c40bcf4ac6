package com.hn.cc.api;

import android.content.Context;

import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 */
public class FileUtils {
    static {
        NativeBridge.registerNatives(61);
    }

    public static native long O000O0O00OO0O0OOO0O(InputStream inputStream, OutputStream outputStream);

    public static native void O000O0O00OO0O0OOO0O(Context context, String filename, File dest);

    public static native void O000O0O00OO0O0OOO0O(Context context, String filename, File dest, boolean overwrite);

    public static native void O000O0O00OO0O0OOO0O(Closeable closeable);

    public static native byte[] O000O0O00OO0O0OOO0O(Context context, String filename);

    public static native InputStream O000O0O00OO0O0OOOO0(Context context, String filename);

    public static native String O000O0O00OO0OO0O0OO(Context context, String filename);

}
