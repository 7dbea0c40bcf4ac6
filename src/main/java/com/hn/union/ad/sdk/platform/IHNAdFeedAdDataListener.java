/*
 * Told how many feed ads one load returned, as AdCore reports with the list size.
 */
package com.hn.union.ad.sdk.platform;

/**
 * 信息流广告数据回调
 */
public interface IHNAdFeedAdDataListener {
    void onFeedAdDataLoaded(int count);
}
