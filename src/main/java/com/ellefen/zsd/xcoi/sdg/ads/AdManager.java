/*
 * Seven ad entry points with one shared signature: the Activity to show in, an AdListener for the
 * ad's events and an AdCallback for the request's result. AdManager2Test drives them, in declared
 * order, as splash, banner, template, hide, interstitial, second interstitial and reward video.
 */
package com.ellefen.zsd.xcoi.sdg.ads;

import android.app.Activity;

/**
 * 游戏的广告管理: 开屏, 横幅, 模板, 插屏, 第二插屏, 激励视频, 以及隐藏横幅与模板
 */
public interface AdManager {
    void O000O0O00OO0O0OOO0O(Activity activity, AdListener listener, AdCallback callback);

    void O000O0O00OO0O0OOOO0(Activity activity, AdListener listener, AdCallback callback);

    void O000O0O00OO0OO0O0OO(Activity activity, AdListener listener, AdCallback callback);

    void O000O0O00OO0OO0OO0O(Activity activity, AdListener listener, AdCallback callback);

    void O000O0O00OO0OO0OOO0(Activity activity, AdListener listener, AdCallback callback);

    void O000O0O00OO0OOO0O0O(Activity activity, AdListener listener, AdCallback callback);

    void O000O0O00OO0OOO0OO0(Activity activity, AdListener listener, AdCallback callback);
}
