/*
 * Opens the system wireless settings when the network dialog's positive button is pressed.
 */
package com.hn.union.ad.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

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
    public void onButtonClick() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the stored Context is not guaranteed to be an
        // Activity, and Android requires a new task to start an activity from a non-Activity
        // context.
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
