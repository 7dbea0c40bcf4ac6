/*
 * Single yes/no result of an ad request; the tests see true even when the load later fails.
 */
package com.ellefen.zsd.xcoi.sdg.ads;

/**
 * 广告请求的结果, 报告给游戏
 */
public interface AdCallback {
    void onResult(boolean success);
}
