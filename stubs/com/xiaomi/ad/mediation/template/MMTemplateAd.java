/*
 * Stand-in for the Xiaomi ad mediation SDK's template ad, which no registry serves:
 * rendered as a placeholder in its container, tapped for a click, closed by its control.
 */
package com.xiaomi.ad.mediation.template;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMTemplateAd {
    private final Context context;
    private final ViewGroup container;
    private View view;

    MMTemplateAd(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        MMAdError error = StandIn.check(context);
        if (error != null) {
            listener.onError(error);
            return;
        }
        if (container == null) {
            listener.onAdRenderFailed();
            return;
        }
        view = StandIn.placeholder(context, "Template ad", Color.rgb(106, 27, 154), "Close",
                v -> listener.onAdClicked(), v -> {
                    destroy();
                    listener.onAdDismissed();
                });
        container.addView(view);
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public void destroy() {
        StandIn.remove(view);
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onError(MMAdError error);
    }
}
