/*
 * Stand-in for the Xiaomi ad mediation SDK's banner ad, which no registry serves:
 * shown as a placeholder in its container, tapped for a click, closed by its control.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMBannerAd {
    private final Context context;
    private final ViewGroup container;
    private View view;

    MMBannerAd(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void show(AdBannerActionListener listener) {
        MMAdError error = container == null ? StandIn.noContainer() : StandIn.check(context);
        if (error != null) {
            listener.onAdRenderFail(error.errorCode, error.errorMessage);
            return;
        }
        view = StandIn.placeholder(context, "Banner ad", Color.rgb(21, 101, 192), "Close",
                v -> listener.onAdClicked(), v -> {
                    destroy();
                    listener.onAdDismissed();
                });
        container.addView(view);
        listener.onAdShow();
    }

    public void destroy() {
        StandIn.remove(view);
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String desc);
    }
}
