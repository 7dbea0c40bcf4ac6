/*
 * Carries a show request without a container from HNAd.showAd to the UI thread.
 */
package com.hn.union.ad.sdk.api;

import com.yyt.shell.runtime.natives.loader.core.NativeRegistrar;

class HNAdRunnable6 implements Runnable{

    final HNAd ad;
    final String text;

    static {
        NativeRegistrar.register(153);
    }

    HNAdRunnable6(HNAd ad, String second) {        
        this.ad = ad;
        this.text = second;
    }

    @Override
    public void run() {
        // The null second argument is what separates this path from the container form in
        // HNAdRunnable2.
        HNAd.getAdCore(ad).showAd(text, null);
    }
   
}
