/*
 * Robolectric tests that drive HNAd through loading, showing, hiding, pausing, resuming,
 * destroying and a missing network. Every IHNAdListener callback is recorded as a string in
 * events, and each test asserts the exact order of those strings. setUp gives each test a fresh
 * activity from Game.start(). JUnit 4 creates a new instance of the test class for each test, so
 * events starts empty every time. Views are found by their visible text through Game.find, so the
 * assertions depend on the placeholder words "Banner ad", "Template ad" and "Close".
 */
package com.hn.union.ad.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import com.ellefen.zsd.xcoi.sdg.Game;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HNAdTest {
    private Activity activity;
    private final List<String> events = new ArrayList<>();
    /**
     * Each callback appends one fixed word. onAdFailed puts its message after "failed ", which
     * lets the tests check the failure reason, as in "failed no ad is ready".
     */
    private final IHNAdListener listener = new IHNAdListener() {
        @Override
        public void onAdReady() {
            events.add("ready");
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClick() {
            events.add("click");
        }

        @Override
        public void onAdDismissed() {
            events.add("dismissed");
        }

        @Override
        public void onAdFailed(String errMsg) {
            events.add("failed " + errMsg);
        }

        @Override
        public void onAdReward() {
            events.add("reward");
        }
    };

    @Before
    public void setUp() throws Exception {
        activity = Game.start().get();
    }

    /**
     * Searches anew from the content root on each call, so it finds the banner wherever showAd
     * placed it.
     */
    private View banner() {
        return Game.find(activity.findViewById(android.R.id.content), "Banner ad");
    }

    @Test
    public void bannerLoadsShowsAndReportsClickAndClose() {
        HNAd ad = new HNAd(activity, listener, HNAdType.BANNER);
        ad.loadAd("banner-1");
        // Right after loadAd the ad is not ready yet; it becomes ready only after Game.idle, so
        // the load answers on a later pass and not inside the call.
        assertFalse(ad.isReady());
        Game.idle();
        assertTrue(ad.isReady());
        ad.showAd("banner-1");
        // Showing uses up the loaded ad, so isReady is false again until another load.
        assertFalse(ad.isReady());
        ad.setVisibility(false);
        assertFalse(banner().isShown());
        ad.setVisibility(true);
        // The click and the close each add one event, while setVisibility adds none, as the final
        // list shows.
        banner().performClick();
        Game.find(banner().getRootView(), "Close").performClick();
        assertEquals(List.of("ready", "show", "click", "dismissed"), events);
    }

    @Test
    public void showingBeforeLoadingOrIntoAMissingContainerFails() {
        HNAd ad = new HNAd(activity, listener, HNAdType.FEED);
        // With nothing loaded, showAd reports through onAdFailed instead of throwing, which gives
        // the first event.
        ad.showAd("feed-1");
        ad.loadAd("feed-1");
        Game.idle();
        // The two-argument showAd looks up its container by tag; an unknown tag fails, with the
        // tag named in the message.
        ad.showAd("feed-1", "no-such-container");
        assertEquals(List.of("failed no ad is ready", "ready", "failed no container no-such-container"), events);
    }

    @Test
    public void showsIntoTheContainerWithTheGivenTagAfterResume() {
        android.widget.FrameLayout slot = new android.widget.FrameLayout(activity);
        slot.setTag("slot");
        activity.<android.view.ViewGroup>findViewById(android.R.id.content).addView(slot);
        HNAd ad = new HNAd(activity, listener, HNAdType.FEED);
        ad.loadAd("feed-2");
        Game.idle();
        // A show requested while paused is held: only "ready" has been reported, and the ad
        // appears in the slot only after onResume.
        ad.onPause();
        ad.showAd("feed-2", "slot");
        assertEquals(List.of("ready"), events);
        ad.onResume();
        assertNotNull(Game.find(slot, "Template ad"));
        // onDestroy takes the shown ad back out of the slot, leaving the slot with no children.
        ad.onDestroy();
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void loadAndShowRunsAFullScreenAdThrough() {
        // loadAndShowAd needs no separate isReady check. After idling, the reward video is on
        // screen as a dialog, and closing it reports reward before dismissed.
        new HNAd(activity, listener, HNAdType.REWARD_VIDEO).loadAndShowAd("reward-1", Collections.emptyMap());
        Game.idle();
        Game.findInDialog("Close").performClick();
        Game.idle();
        assertEquals(List.of("ready", "show", "reward", "dismissed"), events);
    }

    @Test
    public void withoutANetworkItAsksToOpenTheSettings() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, both loads fail at once, before any idling.
        shadowOf(manager).setActiveNetworkInfo(null);
        HNAd ad = new HNAd(activity, listener, HNAdType.INTERSTITIAL);
        ad.loadAd("interstitial-1");
        ad.loadAd("interstitial-1");
        assertEquals(List.of("failed network unavailable", "failed network unavailable"), events);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive button is tapped lets the started activity be recorded, and it
        // carries the wireless settings action.
        Game.idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Two failed loads show only one AlertDialog, so the settings prompt is not repeated.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
    }
}
