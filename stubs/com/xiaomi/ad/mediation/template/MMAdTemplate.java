/*
 * Stand-in for the Xiaomi ad mediation SDK's template ad loader, which no registry serves:
 * a load answers with one template ad for the request's template container.
 */
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {
    private final Context context;

    public MMAdTemplate(Context context, String tagId) {
        this.context = context;
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        StandIn.post(() -> {
            MMAdError error = StandIn.check(context);
            if (error != null) {
                listener.onTemplateAdLoadError(error);
            } else {
                listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(context, config.getTemplateContainer())));
            }
        });
    }

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> list);

        void onTemplateAdLoadError(MMAdError error);
    }
}
