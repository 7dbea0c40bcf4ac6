/*
 * Loads and shows six kinds of ads through the mediation SDK (splash, banner, template, two
 * interstitial slots and reward video) and forwards each SDK event to the caller's AdListener.
 * Each entry method builds a loader with one of the six config keys, attaches a container to the
 * activity's content view where the format needs one, starts the load and reports true to the
 * AdCallback right away. When a load succeeds, a nested listener stores the ad in the manager
 * through a static setter and posts the show call to the main-thread handler. Close and dismiss
 * events clear that field again and detach the container, and getActivity needs containerGroup to
 * have been set by an earlier attach or interstitial call.
 */
package com.ellefen.zsd.xcoi.sdg.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.shell.core.jni.natives.registry.NativeRegistry;

import java.util.List;

public class AdManager2 implements AdManager {
    /**
     * Each key is passed as the second constructor argument to exactly one loader: key 1 to
     * splash, 2 to banner, 3 to template, 4 and 5 to the two interstitial slots, and 6 to reward
     * video.
     */
    public static final String configKey1;
    public static final String configKey2;
    public static final String configKey3;
    public static final String configKey4;
    public static final String configKey5;
    public static final String configKey6;
    /**
     * Assigned once in the static initializer and returned by the synchronized accessor below.
     */
    public static AdManager sInstance;
    /**
     * The activity's android.R.id.content view, stored by attachToContent and by both interstitial
     * load methods. getActivity starts from this view, so it must be set before an interstitial's
     * posted show call runs.
     */
    public ViewGroup containerGroup;
    public FrameLayout bannerContainer;
    public MMAdBanner bannerAdLoader;
    public MMBannerAd bannerAd;
    public MMAdTemplate templateAdLoader;
    public MMTemplateAd templateAd;
    public FrameLayout templateContainer;
    /**
     * Replaced with a new FrameLayout on every splash load, so splash events act only on the most
     * recent container.
     */
    public FrameLayout splashContainer;
    public MMAdSplash splashAd;
    public MMAdFullScreenInterstitial fullScreenAdLoader;
    public MMFullScreenInterstitialAd fullScreenAd;
    public MMAdFullScreenInterstitial fullScreenAdLoader2;
    public MMFullScreenInterstitialAd fullScreenAd2;
    public MMAdRewardVideo rewardVideoAdLoader;
    public MMRewardVideoAd rewardVideoAd;
    //这个handler用于在回调器中进行UI测的回调
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        NativeRegistry.register(193);
        configKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        configKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        configKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        configKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        configKey5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        configKey6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The shared instance is built last, after all six keys have been assigned.
        sInstance = new AdManager2();
    }

    /**
     * 广告容器所在的 Activity
     */
    public static Activity getActivity(AdManager2 manager) {
        // Starts from the content view's context, so containerGroup must already be non-null.
        Context context = manager.containerGroup.getContext();
        // Unwraps the ContextWrapper chain until it reaches an Activity or a context that is not a
        // wrapper. For example, a view inflated with a ContextThemeWrapper around the Activity
        // fails the first test, and one getBaseContext call then returns the Activity itself.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * The nested listener classes read the manager's ad fields, container and handler through
     * these static getters.
     */
    public static MMBannerAd getBannerAd(AdManager2 manager) {
        return manager.bannerAd;
    }

    public static FrameLayout getBannerContainer(AdManager2 manager) {
        return manager.bannerContainer;
    }

    public static Handler getMainHandler(AdManager2 manager) {
        return manager.mainHandler;
    }

    public static MMTemplateAd getTemplateAd(AdManager2 manager) {
        return manager.templateAd;
    }

    public static FrameLayout getTemplateContainer(AdManager2 manager) {
        return manager.templateContainer;
    }

    public static MMFullScreenInterstitialAd getFullScreenAd(AdManager2 manager) {
        return manager.fullScreenAd;
    }

    public static MMFullScreenInterstitialAd getFullScreenAd2(AdManager2 manager) {
        return manager.fullScreenAd2;
    }

    /**
     * Each setter stores the value and returns it. Listeners pass null to mark that an ad has
     * closed.
     */
    public static MMBannerAd setBannerAd(AdManager2 manager, MMBannerAd ad) {
        manager.bannerAd = ad;
        return ad;
    }

    public static MMFullScreenInterstitialAd setFullScreenAd2(AdManager2 manager, MMFullScreenInterstitialAd ad) {
        manager.fullScreenAd2 = ad;
        return ad;
    }

    public static MMTemplateAd setTemplateAd(AdManager2 manager, MMTemplateAd ad) {
        manager.templateAd = ad;
        return ad;
    }

    public static MMFullScreenInterstitialAd setFullScreenAd(AdManager2 manager, MMFullScreenInterstitialAd ad) {
        manager.fullScreenAd = ad;
        return ad;
    }

    public static MMRewardVideoAd setRewardVideoAd(AdManager2 manager, MMRewardVideoAd ad) {
        manager.rewardVideoAd = ad;
        return ad;
    }

    /**
     * The instance is already built during class initialization, so this method only returns it
     * and never creates one.
     */
    public static synchronized AdManager O000O0O00OO0O0OOO0O() {
        return sInstance;
    }

    public static MMRewardVideoAd getRewardVideoAd(AdManager2 manager) {
        return manager.rewardVideoAd;
    }

    /**
     * Detaches the view first (when asked to and when its parent is a ViewGroup), then returns its
     * layout params. attach also uses this to get the params it re-adds the view with, so gravity
     * set on a container survives a detach followed by a re-attach.
     */
    public ViewGroup.LayoutParams detach(View container, boolean removeFromParent) {
        if (removeFromParent && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Views that never received params fall back to MATCH_PARENT in both directions. For
        // example, the new splash container has no params and so fills the whole content area.
        return params != null ? params : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds a fresh container for each call instead of reusing the earlier one, and attaches it
     * to the content view before the SDK gets it.
     */
    public final ViewGroup attachSplashContainer(Activity activity) {
        splashContainer = new FrameLayout(activity);
        attachToContent(activity, splashContainer);
        return splashContainer;
    }

    @Override
    public void O000O0O00OO0O0OOO0O(Activity activity, AdListener listener, AdCallback callback) {
        // The container is attached before load is called, so the SDK receives a view that is
        // already in the hierarchy.
        splashAd = new MMAdSplash(activity, configKey1);
        MMAdConfig config = new MMAdConfig();
        config.setSplashContainer(attachSplashContainer(activity));
        splashAd.load(config, new SplashListener(this, listener));
        // True only means a load was started. The load result arrives later through the listener,
        // and every other load method follows the same pattern.
        callback.onResult(true);
    }

    public boolean attachToContent(Activity activity, View adView) {
        // Finding the content view here also records it in containerGroup, which getActivity reads
        // later.
        containerGroup = activity.findViewById(android.R.id.content);
        return attach(containerGroup, adView);
    }

    /**
     * Returns false and changes nothing when the view is already a child of this container.
     * Otherwise it removes the view from any other parent first, because Android's addView rejects
     * a view that still has a parent.
     */
    public final boolean attach(ViewGroup container, View adView) {
        if (adView.getParent() == container) {
            return false;
        }
        container.addView(adView, detach(adView, true));
        return true;
    }

    public final ViewGroup attachBannerContainer(Activity activity) {
        // Reuses the banner container only while it belongs to the same Activity. A different
        // activity gets a new FrameLayout that is full width, wraps its content in height and sits
        // at the bottom of the content view. A second call from the same activity keeps the
        // container, and attach returns false when the container is still attached.
        if (bannerContainer == null || bannerContainer.getContext() != activity) {
            bannerContainer = new FrameLayout(activity);
            bannerContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        attachToContent(activity, bannerContainer);
        return bannerContainer;
    }

    @Override
    public void O000O0O00OO0O0OOOO0(Activity activity, AdListener listener, AdCallback callback) {
        // The banner loader is replaced on each call. The loaded ad itself arrives in
        // BannerListener.
        bannerAdLoader = new MMAdBanner(activity, configKey2);
        MMAdConfig config = new MMAdConfig();
        config.setBannerContainer(attachBannerContainer(activity));
        bannerAdLoader.load(config, new BannerListener(this, listener));
        callback.onResult(true);
    }

    public final ViewGroup attachTemplateContainer(Activity activity) {
        // Uses the same reuse rule as the banner container, but centres the template container
        // instead of pinning it to the bottom.
        if (templateContainer == null || templateContainer.getContext() != activity) {
            templateContainer = new FrameLayout(activity);
            templateContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        attachToContent(activity, templateContainer);
        return templateContainer;
    }

    @Override
    public void O000O0O00OO0OO0O0OO(Activity activity, AdListener listener, AdCallback callback) {
        templateAdLoader = new MMAdTemplate(activity, configKey3);
        MMAdConfig config = new MMAdConfig();
        config.setTemplateContainer(attachTemplateContainer(activity));
        templateAdLoader.load(config, new TemplateListener(this, listener));
        callback.onResult(true);
    }

    /**
     * Destroys any loaded banner or template ad and clears its field, then detaches both
     * containers. The containers stay referenced, so a later attach call from the same activity
     * reuses them.
     */
    public final void removeBannerAndTemplate(Activity activity) {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (templateAd != null) {
            templateAd.destroy();
            templateAd = null;
        }
        if (bannerContainer != null) {
            detach(bannerContainer, true);
        }
        if (templateContainer != null) {
            detach(templateContainer, true);
        }
    }

    @Override
    public void O000O0O00OO0OO0OO0O(Activity activity, AdListener listener, AdCallback callback) {
        // Checked before removeBannerAndTemplate, because that call nulls both fields. With only a
        // banner loaded, shown is true, onAdClose fires and the callback gets true. With neither
        // loaded, no close is reported and the callback gets false.
        boolean shown = bannerAd != null || templateAd != null;
        removeBannerAndTemplate(activity);
        if (shown) {
            listener.onAdClose();
        }
        callback.onResult(shown);
    }

    @Override
    public void O000O0O00OO0OO0OOO0(Activity activity, AdListener listener, AdCallback callback) {
        // No container is attached for interstitials. Storing the content view here is what lets
        // the posted show call find the Activity through getActivity.
        containerGroup = activity.findViewById(android.R.id.content);
        fullScreenAdLoader = new MMAdFullScreenInterstitial(activity, configKey4);
        fullScreenAdLoader.load(new MMAdConfig(), new FullScreenListener(this, listener));
        callback.onResult(true);
    }

    @Override
    public void O000O0O00OO0OOO0O0O(Activity activity, AdListener listener, AdCallback callback) {
        // The second slot has its own loader, ad field and key 5, so it loads and closes
        // independently of the first.
        containerGroup = activity.findViewById(android.R.id.content);
        fullScreenAdLoader2 = new MMAdFullScreenInterstitial(activity, configKey5);
        fullScreenAdLoader2.load(new MMAdConfig(), new SecondaryFullScreenListener(this, listener));
        callback.onResult(true);
    }

    @Override
    public void O000O0O00OO0OOO0OO0(Activity activity, AdListener listener, AdCallback callback) {
        // containerGroup is not set here. The activity travels inside RewardVideoListener, and the
        // show call uses it directly.
        rewardVideoAdLoader = new MMAdRewardVideo(activity, configKey6);
        rewardVideoAdLoader.load(new MMAdConfig(), new RewardVideoListener(this, listener, activity));
        callback.onResult(true);
    }

    /**
     * Forwards splash events. Skip, dismiss and error all detach the current splash container
     * before telling the listener.
     */
    public static class SplashListener implements MMAdSplash.SplashAdInteractionListener {

        public final AdManager2 manager;
        public final AdListener listener;

        static {
            NativeRegistry.register(54);
        }

        public SplashListener(AdManager2 manager, AdListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            listener.onAdShow();
        }

        @Override
        public void onAdSkip() {
            manager.detach(manager.splashContainer, true);
            listener.onAdClose();
        }

        @Override
        public void onAdDismissed() {
            // A dismissal is handled exactly like a skip: the container is detached and a close is
            // reported.
            onAdSkip();
        }

        @Override
        public void onAdClicked() {
            listener.onAdClick();
        }


        @Override
        public void onError(MMAdError mmError) {
            manager.detach(manager.splashContainer, true);
            listener.onAdError(mmError.errorMessage);
        }
    }

    /**
     * On a successful load it stores the banner ad, reports it as loaded and then shows it on the
     * main thread.
     */
    public static class BannerListener implements MMAdBanner.BannerAdListener {

        public final AdManager2 manager;
        public final AdListener listener;

        static {
            NativeRegistry.register(32);
        }

        public BannerListener(AdManager2 manager, AdListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> ads) {
            // Only the first ad in the returned list is kept, and the rest are ignored.
            AdManager2.setBannerAd(manager, ads.get(0));
            listener.onAdLoaded();
            // The show call is posted to the main looper. The runnable reads bannerAd when it
            // runs, not the list element.
            AdManager2.getMainHandler(manager).post(new BannerActionListener.BannerActionRunnable(new BannerActionListener(this)));
        }

        @Override
        public void onBannerAdLoadError(MMAdError error) {
            listener.onAdError(error.errorMessage);
        }

        /**
         * Receives events from the shown banner. Show and click are forwarded unchanged.
         */
        public static class BannerActionListener implements MMBannerAd.AdBannerActionListener {

            public final BannerListener bannerListener;

            static {
                NativeRegistry.register(210);
            }

            public BannerActionListener(BannerListener bannerActivity) {
                this.bannerListener = bannerActivity;
            }

            @Override
            public void onAdShow() {
                bannerListener.listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                bannerListener.listener.onAdClick();
            }

            @Override
            public void onAdDismissed() {
                // bannerAd is cleared before the container is detached. A later call to
                // O000O0O00OO0OO0OO0O therefore finds no banner and reports false without sending
                // a second close.
                AdManager2.setBannerAd(bannerListener.manager, null);
                bannerListener.manager.detach(AdManager2.getBannerContainer(bannerListener.manager), true);
                bannerListener.listener.onAdClose();
            }

            @Override
            public void onAdRenderFail(int code, String desc) {
                // Only the description is forwarded; the numeric code is dropped.
                bannerListener.listener.onAdError(desc);
            }

            /**
             * Runs on the main looper and passes the action listener to show, so the banner's
             * later events reach BannerActionListener.
             */
            public static class BannerActionRunnable implements Runnable {

                public final BannerActionListener bannerActionListener;

                static {
                    NativeRegistry.register(199);
                }

                public BannerActionRunnable(BannerActionListener bannerActionListener) {
                    this.bannerActionListener = bannerActionListener;
                }

                @Override
                public void run() {
                    AdManager2.getBannerAd(bannerActionListener.bannerListener.manager).show(bannerActionListener);
                }
            }
        }
    }

    /**
     * Unlike the banner path, no loaded event is reported when the template load succeeds.
     * onAdLoaded reaches the caller only when the interaction listener's onAdLoaded fires during
     * showAd.
     */
    public static class TemplateListener implements MMAdTemplate.TemplateAdListener {

        public final AdManager2 manager;
        public final AdListener listener;

        static {
            NativeRegistry.register(149);
        }

        public TemplateListener(AdManager2 manager, AdListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onTemplateAdLoaded(List<MMTemplateAd> list) {
            // As with banners, only the first template ad in the list is kept.
            AdManager2.setTemplateAd(manager, list.get(0));
            // The show call runs on the main looper and reads templateAd from the manager when it
            // runs.
            AdManager2.getMainHandler(manager).post(new TemplateInteractionListener.TemplateInteractionRunnable(new TemplateInteractionListener(this)));
        }

        @Override
        public void onTemplateAdLoadError(MMAdError mmError) {
            listener.onAdError(mmError.errorMessage);
        }

        public static class TemplateInteractionListener implements MMTemplateAd.TemplateAdInteractionListener {

            public final TemplateListener templateListener;

            static {
                NativeRegistry.register(64);
            }

            public TemplateInteractionListener(TemplateListener templateActivity) {
                this.templateListener = templateActivity;
            }

            @Override
            public void onAdLoaded() {
                templateListener.listener.onAdLoaded();
            }

            /**
             * Detaches the container but leaves templateAd set, so a later remove call still finds
             * it and destroys it.
             */
            @Override
            public void onAdRenderFailed() {
                templateListener.manager.detach(AdManager2.getTemplateContainer(templateListener.manager), true);
                // Render failure has no SDK message, so a fixed text is reported instead.
                templateListener.listener.onAdError("template render failed");
            }

            @Override
            public void onAdShow() {
                templateListener.listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                templateListener.listener.onAdClick();
            }

            @Override
            public void onAdDismissed() {
                // Clearing templateAd first means a later remove call does not report this
                // template as closed a second time.
                AdManager2.setTemplateAd(templateListener.manager, null);
                templateListener.manager.detach(AdManager2.getTemplateContainer(templateListener.manager), true);
                templateListener.listener.onAdClose();
            }

            @Override
            public void onError(MMAdError mmError) {
                templateListener.listener.onAdError(mmError.errorMessage);
            }

            /**
             * Calls showAd with the interaction listener on the main looper, so render, show,
             * click and dismiss events arrive there.
             */
            public static class TemplateInteractionRunnable implements Runnable {

                public final TemplateInteractionListener templateInteractionListener;

                static {
                    NativeRegistry.register(181);
                }

                public TemplateInteractionRunnable(TemplateInteractionListener templateInteractionActivity) {
                    this.templateInteractionListener = templateInteractionActivity;
                }

                @Override
                public void run() {
                    AdManager2.getTemplateAd(templateInteractionListener.templateListener.manager).showAd(templateInteractionListener);
                }
            }
        }
    }

    /**
     * Handles the first interstitial slot: it stores the ad, reports loaded, registers the
     * interaction listener and then posts the show call.
     */
    public static class FullScreenListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

        public final AdManager2 manager;
        public final AdListener listener;

        static {
            NativeRegistry.register(41);
        }

        public FullScreenListener(AdManager2 manager, AdListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenAd) {
            AdManager2.setFullScreenAd(manager, fullScreenAd);
            listener.onAdLoaded();
            // The interaction listener is registered before the show call is posted, so the show
            // event from showAd reaches the caller.
            fullScreenAd.setInteractionListener(new FullScreenInteractionListener(this));
            // The show call runs on the main looper with the Activity found from containerGroup,
            // which O000O0O00OO0OO0OOO0 set when the load started.
            AdManager2.getMainHandler(manager).post(() -> AdManager2.getFullScreenAd(manager).showAd(AdManager2.getActivity(manager)));
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmError) {
            listener.onAdError(mmError.errorMessage);
        }

        public static class FullScreenInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

            public final FullScreenListener fullScreenListener;

            static {
                NativeRegistry.register(102);
            }

            public FullScreenInteractionListener(FullScreenListener fullScreenActivity) {
                this.fullScreenListener = fullScreenActivity;
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                fullScreenListener.listener.onAdShow();
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                fullScreenListener.listener.onAdClick();
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // Clearing fullScreenAd on close means the field is non-null only while an ad is
                // loaded or showing.
                AdManager2.setFullScreenAd(fullScreenListener.manager, null);
                fullScreenListener.listener.onAdClose();
            }

            /**
             * Video complete and skipped events are not forwarded. Only close ends the
             * interstitial for the caller.
             */
            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                // As with banners, only the message is forwarded, not the code.
                fullScreenListener.listener.onAdError(msg);
            }
        }
    }

    /**
     * Mirrors FullScreenListener for the second slot, but reads and writes fullScreenAd2, so the
     * two slots never overwrite each other.
     */
    public static class SecondaryFullScreenListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

        public final AdManager2 manager;
        public final AdListener listener;

        static {
            NativeRegistry.register(243);
        }

        public SecondaryFullScreenListener(AdManager2 manager, AdListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenAd2) {
            AdManager2.setFullScreenAd2(manager, fullScreenAd2);
            listener.onAdLoaded();
            fullScreenAd2.setInteractionListener(new SecondaryFullScreenInteractionListener(this));
            // Uses the same main-looper show as the first slot, with the Activity found from
            // containerGroup.
            AdManager2.getMainHandler(manager).post(() -> AdManager2.getFullScreenAd2(manager).showAd(AdManager2.getActivity(manager)));
        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmError) {
            listener.onAdError(mmError.errorMessage);
        }

        public static class SecondaryFullScreenInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

            public final SecondaryFullScreenListener secondaryFullScreenListener;

            static {
                NativeRegistry.register(91);
            }

            public SecondaryFullScreenInteractionListener(SecondaryFullScreenListener secondaryFullScreenActivity) {
                this.secondaryFullScreenListener = secondaryFullScreenActivity;
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                secondaryFullScreenListener.listener.onAdShow();
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                secondaryFullScreenListener.listener.onAdClick();
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // Clears only the second slot, leaving any ad in the first slot in place.
                AdManager2.setFullScreenAd2(secondaryFullScreenListener.manager, null);
                secondaryFullScreenListener.listener.onAdClose();
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                secondaryFullScreenListener.listener.onAdError(msg);
            }
        }
    }

    /**
     * Keeps the Activity passed to the load call and shows the reward video on it, instead of
     * looking it up through containerGroup.
     */
    public static class RewardVideoListener implements MMAdRewardVideo.RewardVideoAdListener {

        public final AdManager2 manager;
        public final AdListener listener1;
        public final Activity activity;

        static {
            NativeRegistry.register(157);
        }

        public RewardVideoListener(AdManager2 manager, AdListener listener,Activity activity) {
            this.manager = manager;
            this.listener1 = listener;
            this.activity = activity;
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            AdManager2.setRewardVideoAd(manager, ad);
            listener1.onAdLoaded();
            ad.setInteractionListener(new RewardVideoInteractionListener(this));
            // The posted show reads rewardVideoAd from the manager when it runs, on the main
            // looper, using the stored activity.
            AdManager2.getMainHandler(manager).post(() -> AdManager2.getRewardVideoAd(manager).showAd(activity));
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            listener1.onAdError(error.errorMessage);
        }

        /**
         * Forwards reward video events to the caller's listener. Video complete and skipped are
         * ignored, so onAdReward alone signals a reward.
         */
        public static class RewardVideoInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
            public final RewardVideoListener rewardVideoListener;

            static {
                NativeRegistry.register(37);
            }

            public RewardVideoInteractionListener(RewardVideoListener rewardVideoActivity){
                this.rewardVideoListener = rewardVideoActivity;
            }

            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                rewardVideoListener.listener1.onAdShow();
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
            }



            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                // The field is cleared on close, as in the other formats.
                AdManager2.setRewardVideoAd(rewardVideoListener.manager, null);
                rewardVideoListener.listener1.onAdClose();
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
            }


            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                rewardVideoListener.listener1.onAdClick();
            }


            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError mmError) {
                // Playback errors are reported through the same onAdError as load errors, with
                // only the SDK's message text.
                rewardVideoListener.listener1.onAdError(mmError.errorMessage);
            }

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward mmReward) {
                // Reports only that a reward was earned. The reward details in mmReward are not
                // forwarded.
                rewardVideoListener.listener1.onAdReward();
            }
        }
    }

}
