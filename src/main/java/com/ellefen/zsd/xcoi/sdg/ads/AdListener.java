/*
 * Game-side ad events; none carries the ad, and only onAdError carries a message.
 */
package com.ellefen.zsd.xcoi.sdg.ads;

/**
 * 广告事件, 报告给游戏
 */
public interface AdListener {
    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdError(String message);

    void onAdReward();
}
