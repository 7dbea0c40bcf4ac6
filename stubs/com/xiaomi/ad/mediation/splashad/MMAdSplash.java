/*
 * Stand-in for the Xiaomi ad mediation SDK's splash ad, which no registry serves:
 * a load shows a placeholder in the splash container at once; it is skipped by its control
 * or dismissed after five seconds.
 */
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMAdSplash {
    public static final long SHOW_MILLIS = 5000;

    private final Context context;

    /**
     * The tag id is ignored here, while the real SDK loads the splash for the slot it names.
     */
    public MMAdSplash(Context context, String tagId) {
        this.context = context;
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        StandIn.post(() -> {
            MMAdError error = StandIn.check(context);
            ViewGroup container = config.getSplashContainer();
            if (error == null && container == null) {
                error = StandIn.noContainer();
            }
            if (error != null) {
                listener.onError(error);
                return;
            }
            View[] view = new View[1];
            view[0] = StandIn.placeholder(context, "Splash ad", Color.rgb(0, 105, 92), "Skip",
                    v -> listener.onAdClicked(), v -> {
                        StandIn.remove(view[0]);
                        listener.onAdSkip();
                    });
            container.addView(view[0]);
            listener.onAdShow();
            StandIn.postDelayed(() -> {
                if (view[0].getParent() != null) {
                    StandIn.remove(view[0]);
                    listener.onAdDismissed();
                }
            }, SHOW_MILLIS);
        });
    }

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdSkip();

        void onAdDismissed();

        void onAdClicked();

        void onError(MMAdError error);
    }
}
