/*
 * Loads and shows one ad of a fixed HNAdType through the mediation SDK's MMAd* loaders, forwarding
 * their callbacks to one IHNAdListener. loadAd starts a load; the loaded callback stores the ad
 * object and calls onReady, which sets ready and, after loadAndShowAd, shows at once. showAd
 * consumes ready, so each loaded ad is shown at most once. Splash, banner and feed ads render in
 * adFrame, which showAd attaches to a target and a dismissal removes. The Activity's onPause and
 * onResume must be forwarded so that a show requested while paused runs later.
 */
package com.hn.union.ad.sdk.pri.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdFeedAdDataListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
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

import java.util.List;

/**
 * 广告核心: 按 HNAdType 通过小米聚合广告加载和展示一个广告, 记录是否有广告就绪,
 * 并把加载, 展示, 点击, 关闭和失败报告给 IHNAdListener. 在主线程调用.
 */
public class AdCore implements MMAdSplash.SplashAdInteractionListener,
        MMAdBanner.BannerAdListener, MMBannerAd.AdBannerActionListener,
        MMAdTemplate.TemplateAdListener, MMTemplateAd.TemplateAdInteractionListener,
        MMAdFullScreenInterstitial.FullScreenInterstitialAdListener,
        MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener,
        MMAdRewardVideo.RewardVideoAdListener, MMRewardVideoAd.RewardVideoAdInteractionListener {

    private final Activity activity;
    private final ViewGroup container;
    private final IHNAdListener listener;
    private final HNAdType adType;
    /** 开屏, 横幅和信息流广告展示在这里, 展示时它被放进目标容器 */
    private final FrameLayout adFrame;
    /**
     * Optional; when set, it is told how many template ads a FEED load returned, before onReady
     * runs.
     */
    private IHNAdFeedAdDataListener feedAdDataListener;
    /**
     * Id from the last loadAd call. onReady reuses it for the automatic show, and a splash uses it
     * again for its real load in showAd.
     */
    private String reqSn;
    /**
     * True from a successful load, or at once for SPLASH, until showAd consumes it or onDestroy
     * clears it.
     */
    private boolean ready;
    /**
     * Set by loadAndShowAd and cleared by onReady before it shows, or by onFailed, so a later
     * plain loadAd never shows by itself.
     */
    private boolean showOnReady;
    private boolean paused;
    /**
     * Only the latest show requested while paused is kept; a second request replaces the first.
     */
    private Runnable pendingShow;
    private MMBannerAd bannerAd;
    private MMTemplateAd templateAd;
    private MMFullScreenInterstitialAd interstitialAd;
    private MMRewardVideoAd rewardVideoAd;

    public AdCore(Activity activity, ViewGroup container, IHNAdListener listener, HNAdType adType) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        this.adType = adType;
        this.adFrame = new FrameLayout(activity);
    }

    /**
     * Builds a fresh MMAdConfig for each load, and only in-layout types get adFrame as their
     * container. Results return through this object's listener callbacks. A new call replaces
     * reqSn even while an earlier load is still pending.
     */
    public void loadAd(String reqSn) {
        this.reqSn = reqSn;
        MMAdConfig config = new MMAdConfig();
        switch (adType) {
            // SPLASH is marked ready synchronously with no network call. After loadAndShowAd, the
            // show and the real MMAdSplash load therefore both happen inside this same loadAd
            // call.
            case SPLASH:
                // 开屏广告在展示时加载
                onReady();
                break;
            case BANNER:
                config.setBannerContainer(adFrame);
                new MMAdBanner(activity, reqSn).load(config, this);
                break;
            case FEED:
                config.setTemplateContainer(adFrame);
                new MMAdTemplate(activity, reqSn).load(config, this);
                break;
            case INTERSTITIAL:
                new MMAdFullScreenInterstitial(activity, reqSn).load(config, this);
                break;
            // Any type not listed above, which among HNAdType's values is only REWARD_VIDEO, loads
            // a reward video.
            default:
                new MMAdRewardVideo(activity, reqSn).load(config, this);
                break;
        }
    }

    /**
     * showOnReady must be set before loadAd, because a SPLASH load reaches onReady synchronously
     * inside loadAd.
     */
    public void loadAndShowAd(String reqSn) {
        showOnReady = true;
        loadAd(reqSn);
    }

    /**
     * 展示已就绪的广告; containerTag 不为空时展示在带此 tag 的视图中
     */
    public void showAd(String reqSn, String containerTag) {
        // While paused, the show is wrapped and replayed by onResume with the same arguments, and
        // no failure is reported now.
        if (paused) {
            pendingShow = () -> showAd(reqSn, containerTag);
            return;
        }
        // ready is false before any load finishes and again after each show. A second showAd on
        // the same load therefore reports "no ad is ready".
        if (!ready) {
            listener.onAdFailed("no ad is ready");
            return;
        }
        // A null tag uses the constructor's container; otherwise the whole window is searched for
        // a view carrying that tag.
        ViewGroup target = containerTag == null ? container : activity.getWindow().getDecorView().findViewWithTag(containerTag);
        // Only the three in-layout types need a target. Interstitial and reward ads ignore it, so
        // a missing tag does not stop them.
        if (target == null && (adType == HNAdType.SPLASH || adType == HNAdType.BANNER || adType == HNAdType.FEED)) {
            listener.onAdFailed("no container " + containerTag);
            return;
        }
        // Cleared before the SDK call, so showing again needs a new load.
        ready = false;
        // Each stored ad object used below is set by then, since for these types ready is only set
        // by the loaded callback after it stores the ad.
        switch (adType) {
            case SPLASH:
                attach(target);
                // The splash is only loaded now, into adFrame, which is already in the target; its
                // events come through the splash interaction callbacks.
                MMAdConfig config = new MMAdConfig();
                config.setSplashContainer(adFrame);
                new MMAdSplash(activity, reqSn).load(config, this);
                break;
            case BANNER:
                attach(target);
                bannerAd.show(this);
                break;
            case FEED:
                attach(target);
                templateAd.showAd(this);
                break;
            case INTERSTITIAL:
                interstitialAd.showAd(activity);
                break;
            default:
                rewardVideoAd.showAd(activity);
                break;
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * 进入广告场景: 没有就绪的广告时为此场景加载一个
     */
    public void entryAdScenario(String scenario) {
        // The scenario string becomes loadAd's reqSn, so it is the slot id for the load. An ad
        // that is already ready is kept, and no load starts.
        if (!ready) {
            loadAd(scenario);
        }
    }

    /**
     * Changes adFrame only, so it affects splash, banner and feed ads; GONE also frees their
     * layout space.
     */
    public void setVisibility(boolean visibility) {
        adFrame.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setFeedAdDataListener(IHNAdFeedAdDataListener feedAdDataListener) {
        this.feedAdDataListener = feedAdDataListener;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        // Taken and cleared before running, so each deferred show runs exactly once.
        if (pendingShow != null) {
            Runnable show = pendingShow;
            pendingShow = null;
            show.run();
        }
    }

    /**
     * Clears ready, releases the banner and template ad objects, and removes adFrame from any
     * parent; showing again needs a new load.
     */
    public void onDestroy() {
        ready = false;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (templateAd != null) {
            templateAd.destroy();
        }
        detach();
    }

    private void attach(ViewGroup target) {
        // Does nothing when adFrame is already in this target. Otherwise it must leave its old
        // parent first, since Android rejects adding a view that already has a parent.
        if (adFrame.getParent() != target) {
            detach();
            target.addView(adFrame);
        }
    }

    /**
     * The instanceof test also covers a null parent, so detaching an unattached frame does
     * nothing.
     */
    private void detach() {
        if (adFrame.getParent() instanceof ViewGroup) {
            ((ViewGroup) adFrame.getParent()).removeView(adFrame);
        }
    }

    /**
     * Reports ready before any automatic show, so the listener sees onAdReady before onAdShow.
     * Example, loadAndShowAd on a BANNER: onBannerAdLoaded stores the ad, then this sets ready,
     * clears showOnReady and calls showAd(reqSn, null). That attaches adFrame to the constructor's
     * container and calls bannerAd.show(this).
     */
    private void onReady() {
        ready = true;
        listener.onAdReady();
        if (showOnReady) {
            showOnReady = false;
            showAd(reqSn, null);
        }
    }

    /**
     * Drops any pending automatic show, so a failed loadAndShowAd cannot show a later, unrelated
     * load; ready is left as it was.
     */
    private void onFailed(String errMsg) {
        showOnReady = false;
        listener.onAdFailed(errMsg);
    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public void onAdSkip() {
        onAdDismissed();
    }

    @Override
    public void onAdDismissed() {
        // Removes adFrame from its parent before telling the listener, so the game sees the layout
        // already cleared.
        detach();
        listener.onAdDismissed();
    }

    @Override
    public void onAdClicked() {
        listener.onAdClick();
    }

    @Override
    public void onError(MMAdError error) {
        onFailed(error.errorMessage);
    }

    @Override
    public void onBannerAdLoaded(List<MMBannerAd> ads) {
        // Keeps only the first banner returned; the list must hold at least one ad.
        bannerAd = ads.get(0);
        onReady();
    }

    @Override
    public void onBannerAdLoadError(MMAdError error) {
        onFailed(error.errorMessage);
    }

    @Override
    public void onAdRenderFail(int code, String desc) {
        onFailed(desc);
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {
        // Uses the first template ad. The full count goes to feedAdDataListener, when set, before
        // onReady, so the game learns it before any automatic show.
        templateAd = list.get(0);
        if (feedAdDataListener != null) {
            feedAdDataListener.onFeedAdDataLoaded(list.size());
        }
        onReady();
    }

    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        onFailed(error.errorMessage);
    }

    @Override
    public void onAdLoaded() {
        // 模板广告已渲染, 随后报告展示
    }

    @Override
    public void onAdRenderFailed() {
        onFailed("render failed");
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        interstitialAd = ad;
        // Registered before onReady, so the show and close events of an automatically shown ad
        // reach this object.
        ad.setInteractionListener(this);
        onReady();
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        onFailed(error.errorMessage);
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        listener.onAdShow();
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        listener.onAdClick();
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        // Full-screen ads are never put in adFrame, so closing needs no detach.
        listener.onAdDismissed();
    }

    /**
     * Video completion and skipping are not forwarded; for interstitials the game gets only show,
     * click, close and failure.
     */
    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg) {
        onFailed(msg);
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
        rewardVideoAd = ad;
        ad.setInteractionListener(this);
        onReady();
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError error) {
        onFailed(error.errorMessage);
    }

    @Override
    public void onAdShown(MMRewardVideoAd ad) {
        listener.onAdShow();
    }

    @Override
    public void onAdVideoComplete(MMRewardVideoAd ad) {
    }

    @Override
    public void onAdClosed(MMRewardVideoAd ad) {
        listener.onAdDismissed();
    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd ad) {
    }

    @Override
    public void onAdClicked(MMRewardVideoAd ad) {
        listener.onAdClick();
    }

    @Override
    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
        onFailed(error.errorMessage);
    }

    /**
     * The reward reaches the game only here, separately from the close event.
     */
    @Override
    public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
        listener.onAdReward();
    }
}
