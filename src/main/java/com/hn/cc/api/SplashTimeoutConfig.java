package com.hn.cc.api;

import com.google.gson.annotations.SerializedName;
import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

/**
 * 开屏广告超时配置类
 */
public class SplashTimeoutConfig {
    /**
     * 开屏广告超时时间，单位毫秒
     */
    @SerializedName("splashTimeoutMs")
    private int splashTimeoutMs;

    static {
        NativeBridge.registerNatives(12);
    }

    /**
     * 获取开屏广告超时时间
     * @return 超时时间，单位毫秒
     */
    public native int O000O0O00OO0O0OOO0O();

    /**
     * 设置开屏广告超时时间
     * @param splashTimeoutMs 超时时间，单位毫秒
     */
    public native void O000O0O00OO0O0OOO0O(int splashTimeoutMs);

    @Override
    public native String toString();

}
