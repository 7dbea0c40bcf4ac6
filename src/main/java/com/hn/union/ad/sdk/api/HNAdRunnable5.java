/*
 * Carries a visibility change from HNAd.setVisibility to the UI thread.
 */
package com.hn.union.ad.sdk.api;

import com.yyt.shell.runtime.natives.loader.core.NativeRegistrar;

class HNAdRunnable5 implements Runnable {
    
    final HNAd ad;
    final boolean visible;

    static {
        NativeRegistrar.register(159);
    }

    HNAdRunnable5(HNAd ad, boolean visible) {
        this.ad = ad;
        this.visible = visible;
    }

    @Override
    public void run() {
        // The boolean captured at construction is applied, not the state at run time.
        HNAd.getAdCore(ad).setVisibility(visible);
    }
}
