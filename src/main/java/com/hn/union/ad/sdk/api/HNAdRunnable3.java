/*
 * Carries a load request from HNAd.loadAd to the UI thread once connectivity has been confirmed.
 */
package com.hn.union.ad.sdk.api;

import com.yyt.shell.runtime.natives.loader.core.NativeRegistrar;

class HNAdRunnable3 implements Runnable {

    final HNAd ad;
    final String text;

    static {
        NativeRegistrar.register(150);
    }

    HNAdRunnable3(HNAd ad, String text) {
        this.ad = ad;
        this.text = text;
    }

    @Override
    public void run() {
        // The core is looked up only when run executes, so it must exist by then.
        HNAd.getAdCore(ad).loadAd(text);
    }
}
