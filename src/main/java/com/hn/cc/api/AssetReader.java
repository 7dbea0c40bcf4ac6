package com.hn.cc.api;

import android.content.Context;

import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

public class AssetReader {

    private static final String CONFIG_NAME;

    static {
        NativeBridge.registerNatives(217);
        CONFIG_NAME = StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }

    public static native String O000O0O00OO0O0OOO0O(Context context, String filename);

    public static native byte[] O000O0O00OO0O0OOOO0(Context context, String filename);

}
