/*
 * Carries a show request with an explicit container string from HNAd.showAd to the UI thread.
 */
package com.hn.union.ad.sdk.api;

import com.yyt.shell.runtime.natives.loader.core.NativeRegistrar;

class HNAdRunnable2 implements Runnable {

    final HNAd ad;
    final String text;
    final String extra;

    static {
        NativeRegistrar.register(149);
    }

    HNAdRunnable2(HNAd ad, String text, String extra) {
        this.ad = ad;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public void run() {
        // Both strings are forwarded unchanged to AdCore.showAd. This runs on the UI thread only
        // because HNAd posts it there.
        HNAd.getAdCore(ad).showAd(text, extra);
    }
}
