/*
 * Five ad kinds; AdCore switches on them to choose the loader and the way the ad is displayed.
 */
package com.hn.union.ad.sdk.api;

/**
 * 广告类型
 */
public enum HNAdType {
    SPLASH, BANNER, INTERSTITIAL, REWARD_VIDEO, FEED
}
