package com.hn.cc.api;

import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

public class SplashDispatcher {
    static {
        NativeBridge.registerNatives(124);
    }
    public static native void O000O0O00OO0O0OOO0O(int type);
}
