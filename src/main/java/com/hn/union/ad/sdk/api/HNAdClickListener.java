package com.hn.union.ad.sdk.api;

import android.content.Context;

import com.yyt.shell.runtime.natives.loader.core.NativeRegistrar;

class HNAdClickListener implements HNAd.OnButtonClickListener {

    final Context context;

    static {
        NativeRegistrar.register(154);
    }

    HNAdClickListener(Context context) {
        this.context = context;
    }

    @Override
    public native void onButtonClick();
}
