/*
 * Stand-in for the Xiaomi ad mediation SDK's banner loader, which no registry serves:
 * a load answers with one banner ad for the request's banner container.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    private final Context context;

    public MMAdBanner(Context context, String tagId) {
        this.context = context;
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        StandIn.post(() -> {
            MMAdError error = StandIn.check(context);
            if (error != null) {
                listener.onBannerAdLoadError(error);
            } else {
                listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(context, config.getBannerContainer())));
            }
        });
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
