package com.hn.cc.api;

import android.view.View;

import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

class SplashAdClickListener2 implements View.OnClickListener {
    final SplashAdView outer;

    static {
        NativeBridge.registerNatives(25);
    }

    SplashAdClickListener2(SplashAdView outer) {
        this.outer = outer;
    }

    @Override
    public native void onClick(View v);
}
