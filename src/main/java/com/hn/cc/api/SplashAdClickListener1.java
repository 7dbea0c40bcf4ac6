package com.hn.cc.api;

import android.view.View;

import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

class SplashAdClickListener1 implements View.OnClickListener {
    final SplashAdView outer;

    static {
        NativeBridge.registerNatives(239);
    }

    SplashAdClickListener1(SplashAdView outer) {
        this.outer = outer;
    }

    @Override
    public native void onClick(View v);
}
