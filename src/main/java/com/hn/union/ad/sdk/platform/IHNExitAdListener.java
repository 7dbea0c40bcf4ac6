/*
 * Two-way exit outcome; neither method takes arguments, and ITargetDelegate.quit reports through
 * it.
 */
package com.hn.union.ad.sdk.platform;

/**
 * 退出框回调
 */
public interface IHNExitAdListener {
    void onFail();

    void onSuccess();
}
