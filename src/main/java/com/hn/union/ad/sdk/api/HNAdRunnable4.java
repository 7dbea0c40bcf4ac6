package com.hn.union.ad.sdk.api;

import com.yyt.shell.runtime.natives.loader.core.NativeRegistrar;

import java.util.Map;

/**
 * Carries a load-and-show request from HNAd.loadAndShowAd to the UI thread, together with the map
 * it received.
 */
class HNAdRunnable4 implements Runnable {

    final HNAd ad;
    final String text;
    final Map params;

    static {
        NativeRegistrar.register(156);
    }

    HNAdRunnable4(HNAd ad, String text, Map params) {
        this.ad = ad;
        this.text = text;
        this.params = params;
    }

    @Override
    public void run() {
        // Only the request string is passed to AdCore.loadAndShowAd.
        HNAd.getAdCore(ad).loadAndShowAd(text);
    }
}
