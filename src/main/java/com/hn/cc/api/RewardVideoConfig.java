package com.hn.cc.api;

import com.google.gson.annotations.SerializedName;
import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

/**
 * 激励视频配置类
 * 用于配置激励视频相关参数
 */
public class RewardVideoConfig {
    static {
        NativeBridge.registerNatives(225);
    }

    /**
     * 未观看激励视频标志，默认false
     */
    @SerializedName("RewardVideoNoSee")
    private boolean rewardVideoNoSee;

    /**
     * 设置未观看激励视频标志
     * @param rewardVideoNoSee 是否未观看激励视频
     */
    public native void O000O0O00OO0O0OOO0O(boolean rewardVideoNoSee);

    /**
     * 获取未观看激励视频标志
     * @return 未观看激励视频标志
     */
    public native boolean O000O0O00OO0O0OOO0O();

    @Override
    public native String toString();

}
