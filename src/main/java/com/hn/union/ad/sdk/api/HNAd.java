package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAdFeedAdDataListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.pri.core.AdCore;
import com.yyt.shell.runtime.natives.loader.core.NativeRegistrar;

import java.util.Map;

public class HNAd {

    public interface OnButtonClickListener {
        public void onButtonClick();
    }

    private Activity activity;

    private IHNAdListener listener;

    private HNAdType adType;

    private AdCore adCore;

    private static AlertDialog dialog;

    static {
        NativeRegistrar.register(244);
    }

    public HNAd(final Activity activity, final ViewGroup adContainer, final IHNAdListener listener,
            final HNAdType adType) {

        this.activity = activity;

        this.adType = adType;

        this.activity.runOnUiThread(new Runnable() {
            static {
                NativeRegistrar.register(152);
            }

            @Override
            public native void run();
        });
    }

    public HNAd(final Activity activity, final IHNAdListener listener, final HNAdType adType) {
        this(activity, null, listener, adType);
    }

    private native boolean O000O0O00OO0O0OOO0O(Activity activity);

    @SuppressWarnings("deprecation")
    public native void setVisibility(boolean visibility);

    private native ViewGroup O000O0O00OO0O0OOO0O(ViewGroup adContainer, HNAdType adType);

    private native void O000O0O00OO0O0OOO0O(Activity activity, ViewGroup adContainer,
            IHNAdListener listener, HNAdType adType);

    private static native void O000O0O00OO0O0OOO0O(Context context);

    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }

    private static void onDialogButtonClick(OnButtonClickListener listener, DialogInterface dialogInterface, int which) {
        if (listener != null) {
            listener.onButtonClick();
        }

        dialog.dismiss();
    }

    public native void entryAdScenario(String scenario);

    public native void loadAd(String reqSn);

    public native void showAd(String reqSn);

    public native void showAd(String reqSn, String container);

    public native boolean isReady();

    private static native void O000O0O00OO0O0OOO0O(Context context, String title, String msg, String btn,
            OnButtonClickListener listener, String btn2);

    private static boolean showing;

    public native void onConfigurationChanged(Configuration config);

    public native void setFeedAdDataListener(
            IHNAdFeedAdDataListener feedListener);

    public native void onNewIntent(Intent intent);

    public native void onSaveInstanceState(Bundle outState);

    public native void onStart();

    public native void onResume();

    public native void onPause();

    public native void onStop();

    public native void onDestroy();

    public native void onRestart();

    public native void loadAndShowAd(String reqSn, Map<String, String> misc);
}
