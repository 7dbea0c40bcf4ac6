/*
 * Ad event sink; AdCore forwards each of its SDK callbacks to one of these six methods.
 */
package com.hn.union.ad.sdk.platform;

/**
 * 广告事件回调
 */
public interface IHNAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String errMsg);

    void onAdReward();
}
