/*
 * Turns the delegate's exit-ad callback into the game's quit listener. On success it calls onQuit
 * and then finishes the stored activity; on failure it calls onCancel and leaves the activity
 * running.
 */
package com.hn.union.hnu.pub;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

class QuitExitAdListener implements IHNExitAdListener {
    final Activity activity;
    final IHNQuitResultListener listener;

    static {
        SdkGuard.init(174);
    }

    QuitExitAdListener(Activity activity, IHNQuitResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onFail() {
        listener.onCancel();
    }

    @Override
    public void onSuccess() {
        listener.onQuit();
        activity.finish();
    }
}
