/*
 * Stand-in for the Xiaomi ad mediation SDK's full-screen interstitial loader, which no registry serves:
 * a load answers with one ad.
 */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMAdFullScreenInterstitial {
    private final Context context;

    /**
     * The tag id is ignored here, while the real SDK loads ads for the slot it names.
     */
    public MMAdFullScreenInterstitial(Context context, String tagId) {
        this.context = context;
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        StandIn.post(() -> {
            MMAdError error = StandIn.check(context);
            if (error != null) {
                listener.onFullScreenInterstitialAdLoadError(error);
            } else {
                listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
            }
        });
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }
}
