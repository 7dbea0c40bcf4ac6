/*
 * Wraps an AdCore behind a facade bound to one Activity. The constructor records the activity and
 * ad type, then posts the creation of the listener and AdCore to the UI thread. Visibility, load,
 * show and load-and-show requests are likewise posted as small Runnables that reach the core
 * through getAdCore. Because creation is posted, entryAdScenario, setFeedAdDataListener, the
 * lifecycle forwards and the offline branch of loadAd all require that init has already run. Only
 * isReady checks for this. The offline dialog and its showing flag are static, so at most one such
 * dialog is open across all instances.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAdFeedAdDataListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.pri.core.AdCore;
import com.yyt.shell.runtime.natives.loader.core.NativeRegistrar;

import java.util.Map;

public class HNAd {

    /**
     * Callback for the network dialog's positive button; HNAdClickListener is the implementation
     * passed by showNetworkDialog.
     */
    public interface OnButtonClickListener {
        public void onButtonClick();
    }

    private Activity activity;

    private IHNAdListener listener;

    private HNAdType adType;

    private AdCore adCore;

    /**
     * Holds the most recently built dialog. Both button handlers dismiss through this field rather
     * than through the DialogInterface they receive.
     */
    private static AlertDialog dialog;

    static {
        NativeRegistrar.register(244);
    }

    /**
     * The activity and adType are set at once, but the listener and adCore are set only when the
     * posted Runnable runs. runOnUiThread runs that Runnable immediately when called on the UI
     * thread, so the core exists on return only in that case.
     */
    public HNAd(final Activity activity, final ViewGroup adContainer, final IHNAdListener listener,
            final HNAdType adType) {

        this.activity = activity;

        this.adType = adType;

        this.activity.runOnUiThread(new Runnable() {
            static {
                NativeRegistrar.register(152);
            }

            @Override
            public void run() {
                init(activity, adContainer, listener, adType);
            }
        });
    }

    /**
     * This package-private static accessor lets the Runnable classes in this package reach the
     * private adCore field.
     */
    static AdCore getAdCore(HNAd ad) {
        return ad.adCore;
    }

    /**
     * Passes a null container, so resolveContainer falls back to the activity's content view
     * unless adType is INTERSTITIAL or REWARD_VIDEO.
     */
    public HNAd(final Activity activity, final IHNAdListener listener, final HNAdType adType) {
        this(activity, null, listener, adType);
    }

    private boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns false when there is no active network as well as when the active one is not
        // connected.
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    public void setVisibility(boolean visibility) {
        activity.runOnUiThread(new HNAdRunnable5(this, visibility));
    }

    private ViewGroup resolveContainer(ViewGroup adContainer, HNAdType adType) {
        // For example, a null container with INTERSTITIAL or REWARD_VIDEO is returned as null,
        // while a null container with any other type is replaced by the android.R.id.content view.
        if (adContainer != null || adType == HNAdType.INTERSTITIAL || adType == HNAdType.REWARD_VIDEO) {
            return adContainer;
        }
        return activity.findViewById(android.R.id.content);
    }

    private void init(Activity activity, ViewGroup adContainer,
            IHNAdListener listener, HNAdType adType) {
        this.listener = listener;
        this.adCore = new AdCore(activity, resolveContainer(adContainer, adType), listener, adType);
    }

    private static void showNetworkDialog(Context context) {
        // The positive button opens the wireless settings through HNAdClickListener. The negative
        // button's label is the platform's own cancel string.
        showDialog(context, "Network unavailable", "Ads need a network connection.", "Settings",
                new HNAdClickListener(context), context.getString(android.R.string.cancel));
    }

    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }

    /**
     * Runs the caller's action first and then dismisses; with a null listener it only dismisses.
     */
    private static void onDialogButtonClick(OnButtonClickListener listener, DialogInterface dialogInterface, int which) {
        if (listener != null) {
            listener.onButtonClick();
        }

        dialog.dismiss();
    }

    public void entryAdScenario(String scenario) {
        adCore.entryAdScenario(scenario);
    }

    public void loadAd(String reqSn) {
        // When offline, nothing is posted. The dialog is shown and the listener receives a fixed
        // failure message synchronously, on the calling thread.
        if (isNetworkAvailable(activity)) {
            activity.runOnUiThread(new HNAdRunnable3(this, reqSn));
        } else {
            showNetworkDialog(activity);
            listener.onAdFailed("network unavailable");
        }
    }

    /**
     * Passes a null container string to AdCore.showAd through HNAdRunnable6.
     */
    public void showAd(String reqSn) {
        activity.runOnUiThread(new HNAdRunnable6(this, reqSn));
    }

    public void showAd(String reqSn, String container) {
        activity.runOnUiThread(new HNAdRunnable2(this, reqSn, container));
    }

    /**
     * Returns false until the posted init has created the core.
     */
    public boolean isReady() {
        return adCore != null && adCore.isReady();
    }

    private static void showDialog(Context context, String title, String msg, String btn,
            OnButtonClickListener listener, String btn2) {
        // Guards against stacking dialogs. showing is cleared only by the dismiss listener, so
        // repeated offline loadAd calls while the dialog is open still report failure but show
        // nothing new.
        if (showing) {
            return;
        }
        showing = true;
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(btn, (dialogInterface, which) -> onDialogButtonClick(listener, dialogInterface, which))
                .setNegativeButton(btn2, HNAd::dismissDialog)
                .setOnDismissListener(dialogInterface -> showing = false)
                .create();
        dialog.show();
    }

    private static boolean showing;

    /**
     * Only onResume, onPause and onDestroy forward to the core; the other lifecycle hooks are
     * empty.
     */
    public void onConfigurationChanged(Configuration config) {
    }

    public void setFeedAdDataListener(
            IHNAdFeedAdDataListener feedListener) {
        adCore.setFeedAdDataListener(feedListener);
    }

    public void onNewIntent(Intent intent) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onResume() {
        adCore.onResume();
    }

    public void onPause() {
        adCore.onPause();
    }

    public void onStop() {
    }

    public void onDestroy() {
        adCore.onDestroy();
    }

    public void onRestart() {
    }

    public void loadAndShowAd(String reqSn, Map<String, String> misc) {
        activity.runOnUiThread(new HNAdRunnable4(this, reqSn, misc));
    }
}
