package com.ellefen.zsd.xcoi.sdg.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
    public static final String configKey1;
    public static final String configKey2;
    public static final String configKey3;
    public static final String configKey4;
    public static final String configKey5;
    public static final String configKey6;
    public static AdManager sInstance;
    public ViewGroup containerGroup;
    public FrameLayout bannerContainer;
    public MMAdBanner bannerAdLoader;
    public MMBannerAd bannerAd;
    public MMAdTemplate templateAdLoader;
    public MMTemplateAd templateAd;
    public FrameLayout templateContainer;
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
        sInstance = new AdManager2();
    }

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

    public static synchronized native AdManager O000O0O00OO0O0OOO0O();

    public static MMRewardVideoAd getRewardVideoAd(AdManager2 manager) {
        return manager.rewardVideoAd;
    }

    public native ViewGroup.LayoutParams O000O0O00OO0O0OOO0O(ViewGroup container, boolean removeFromParent);

    public final native ViewGroup O000O0O00OO0O0OOO0O(Activity activity);

    @Override
    public native void O000O0O00OO0O0OOO0O(Activity activity, AdListener listener, AdCallback callback);

    public native boolean O000O0O00OO0O0OOO0O(Activity activity, View adView);

    public final native boolean O000O0O00OO0O0OOO0O(ViewGroup container, View adView);

    public final native ViewGroup O000O0O00OO0O0OOOO0(Activity activity);

    @Override
    public native void O000O0O00OO0O0OOOO0(Activity activity, AdListener listener, AdCallback callback);

    public final native ViewGroup O000O0O00OO0OO0O0OO(Activity activity);

    @Override
    public native void O000O0O00OO0OO0O0OO(Activity activity, AdListener listener, AdCallback callback);

    public final native void O000O0O00OO0OO0OO0O(Activity activity);

    @Override
    public native void O000O0O00OO0OO0OO0O(Activity activity, AdListener listener, AdCallback callback);

    @Override
    public native void O000O0O00OO0OO0OOO0(Activity activity, AdListener listener, AdCallback callback);

    @Override
    public native void O000O0O00OO0OOO0O0O(Activity activity, AdListener listener, AdCallback callback);

    @Override
    public native void O000O0O00OO0OOO0OO0(Activity activity, AdListener listener, AdCallback callback);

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
        public native void onAdShow();

        @Override
        public native void onAdSkip();

        @Override
        public native void onAdDismissed();

        @Override
        public native void onAdClicked();


        @Override
        public native void onError(MMAdError mmError);
    }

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
        public native void onBannerAdLoaded(List<MMBannerAd> ads);

        @Override
        public native void onBannerAdLoadError(MMAdError error);

        public static class BannerActionListener implements MMBannerAd.AdBannerActionListener {

            public final BannerListener bannerListener;

            static {
                NativeRegistry.register(210);
            }

            public BannerActionListener(BannerListener bannerActivity) {
                this.bannerListener = bannerActivity;
            }

            @Override
            public native void onAdShow();

            @Override
            public native void onAdClicked();

            @Override
            public native void onAdDismissed();

            @Override
            public native void onAdRenderFail(int code, String desc);

            public static class BannerActionRunnable implements Runnable {

                public final BannerActionListener bannerActionListener;

                static {
                    NativeRegistry.register(199);
                }

                public BannerActionRunnable(BannerActionListener bannerActionListener) {
                    this.bannerActionListener = bannerActionListener;
                }

                @Override
                public native void run();
            }
        }
    }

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
        public native void onTemplateAdLoaded(List<MMTemplateAd> list);

        @Override
        public native void onTemplateAdLoadError(MMAdError mmError);

        public static class TemplateInteractionListener implements MMTemplateAd.TemplateAdInteractionListener {

            public final TemplateListener templateListener;

            static {
                NativeRegistry.register(64);
            }

            public TemplateInteractionListener(TemplateListener templateActivity) {
                this.templateListener = templateActivity;
            }

            @Override
            public native void onAdLoaded();

            @Override
            public native void onAdRenderFailed();

            @Override
            public native void onAdShow();

            @Override
            public native void onAdClicked();

            @Override
            public native void onAdDismissed();

            @Override
            public native void onError(MMAdError mmError);

            public static class TemplateInteractionRunnable implements Runnable {

                public final TemplateInteractionListener templateInteractionListener;

                static {
                    NativeRegistry.register(181);
                }

                public TemplateInteractionRunnable(TemplateInteractionListener templateInteractionActivity) {
                    this.templateInteractionListener = templateInteractionActivity;
                }

                @Override
                public native void run();
            }
        }
    }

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
        public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenAd);

        @Override
        public native void onFullScreenInterstitialAdLoadError(MMAdError mmError);

        public static class FullScreenInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

            public final FullScreenListener fullScreenListener;

            static {
                NativeRegistry.register(102);
            }

            public FullScreenInteractionListener(FullScreenListener fullScreenActivity) {
                this.fullScreenListener = fullScreenActivity;
            }

            @Override
            public native void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s);
        }
    }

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
        public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenAd2);

        @Override
        public native void onFullScreenInterstitialAdLoadError(MMAdError mmError);

        public static class SecondaryFullScreenInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

            public final SecondaryFullScreenListener secondaryFullScreenListener;

            static {
                NativeRegistry.register(91);
            }

            public SecondaryFullScreenInteractionListener(SecondaryFullScreenListener secondaryFullScreenActivity) {
                this.secondaryFullScreenListener = secondaryFullScreenActivity;
            }

            @Override
            public native void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);

            @Override
            public native void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s);
        }
    }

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
        public native void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        @Override
        public native void onRewardVideoAdLoadError(MMAdError error);

        public static class RewardVideoInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
            public final RewardVideoListener rewardVideoListener;

            static {
                NativeRegistry.register(37);
            }

            public RewardVideoInteractionListener(RewardVideoListener rewardVideoActivity){
                this.rewardVideoListener = rewardVideoActivity;
            }

            @Override
            public native void onAdShown(MMRewardVideoAd ad);

            @Override
            public native void onAdVideoComplete(MMRewardVideoAd ad);



            @Override
            public native void onAdClosed(MMRewardVideoAd ad);

            @Override
            public native void onAdVideoSkipped(MMRewardVideoAd ad);


            @Override
            public native void onAdClicked(MMRewardVideoAd ad);


            @Override
            public native void onAdError(MMRewardVideoAd ad, MMAdError mmError);

            @Override
            public native void onAdReward(MMRewardVideoAd ad, MMAdReward mmReward);
        }
    }

}
