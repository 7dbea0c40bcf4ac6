package com.hn.cc.api;

import android.view.View;

import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

class SplashAdClickListener3 implements View.OnClickListener {
    final SplashAdView outer;

    static {
        NativeBridge.registerNatives(171);
    }

    SplashAdClickListener3(SplashAdView outer) {
        this.outer = outer;
    }

    @Override
    public native void onClick(View v);
}
