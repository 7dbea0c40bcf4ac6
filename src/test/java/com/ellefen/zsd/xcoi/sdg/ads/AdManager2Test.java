/*
 * Drives each AdManager method of AdManager2's shared instance in a started game. It checks, as
 * one ordered list of strings, what reaches the game's AdCallback and AdListener. Each test
 * requests an ad and idles the main looper so the load completes. It then taps the ad's
 * placeholder text and its close control, and asserts both the event order and that the
 * placeholder is gone.
 */
package com.ellefen.zsd.xcoi.sdg.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.ellefen.zsd.xcoi.sdg.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {
    private Activity activity;
    /**
     * The same shared instance also served MainActivity's startup splash.
     */
    private final AdManager manager = AdManager2.sInstance;
    /** what the ad manager reported to the game, in order */
    private final List<String> events = new ArrayList<>();
    /**
     * Results go into the same list as the events, so the tests also check when the request result
     * arrives relative to them.
     */
    private final AdCallback callback = success -> events.add("result " + success);
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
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
        public void onAdClose() {
            events.add("close");
        }

        @Override
        public void onAdError(String message) {
            events.add("error " + message);
        }

        @Override
        public void onAdReward() {
            events.add("reward");
        }
    };

    @Before
    public void setUp() throws Exception {
        activity = Game.start().get();
        // The startup splash must be gone first, or the splash test's final assertNull would still
        // find its "Splash ad"; its events go to MainActivity's listener, not to this list.
        inContent("Skip").performClick();
    }

    private View inContent(String text) {
        // Searches only the content view, so text inside dialogs never matches.
        return Game.find(activity.findViewById(android.R.id.content), text);
    }

    /** Taps the ad's placeholder, then its close control, in the content view or in a dialog. */
    private void tapAndClose(String word, String closeWord, boolean dialog) {
        // Dialog ads are looked up in the newest showing dialog. Inline ads are looked up in the
        // content view, and their close control anywhere in the same window.
        View ad = dialog ? Game.findInDialog(word) : inContent(word);
        assertNotNull(word, ad);
        ad.performClick();
        (dialog ? Game.findInDialog(closeWord) : Game.find(ad.getRootView(), closeWord)).performClick();
        // Lets the close run on the main looper before checking that the placeholder is gone.
        Game.idle();
        assertNull(dialog ? Game.findInDialog(word) : inContent(word));
    }

    @Test
    public void splashShowsInItsContainerAndSkipClosesIt() {
        manager.O000O0O00OO0O0OOO0O(activity, listener, callback);
        Game.idle();
        tapAndClose("Splash ad", "Skip", false);
        // The splash reports no "loaded": the result comes first, then show, then click on the tap
        // and close on Skip.
        assertEquals(List.of("result true", "show", "click", "close"), events);
    }

    @Test
    public void bannerShowsAtTheBottomAndClosesByItsControl() {
        manager.O000O0O00OO0O0OOOO0(activity, listener, callback);
        Game.idle();
        tapAndClose("Banner ad", "Close", false);
        // Banner and template both report "loaded" between the result and "show".
        assertEquals(List.of("result true", "loaded", "show", "click", "close"), events);
    }

    @Test
    public void templateShowsAndClosesByItsControl() {
        manager.O000O0O00OO0OO0O0OO(activity, listener, callback);
        Game.idle();
        tapAndClose("Template ad", "Close", false);
        assertEquals(List.of("result true", "loaded", "show", "click", "close"), events);
    }

    @Test
    public void hidingRemovesTheBannerAndTemplate() {
        manager.O000O0O00OO0O0OOOO0(activity, listener, callback);
        manager.O000O0O00OO0OO0O0OO(activity, listener, callback);
        Game.idle();
        // Drops the load and show events, so only what hiding reports is checked.
        events.clear();
        manager.O000O0O00OO0OO0OO0O(activity, listener, callback);
        assertNull(inContent("Banner ad"));
        assertNull(inContent("Template ad"));
        // The second hide finds nothing left to remove.
        manager.O000O0O00OO0OO0OO0O(activity, listener, callback);
        // A single "close" covers both hidden ads, followed by true; the second hide reports
        // false.
        assertEquals(List.of("close", "result true", "result false"), events);
    }

    @Test
    public void bothInterstitialsShowFullScreenAndClose() {
        manager.O000O0O00OO0OO0OOO0(activity, listener, callback);
        Game.idle();
        tapAndClose("Interstitial ad", "Close", true);
        manager.O000O0O00OO0OOO0O0O(activity, listener, callback);
        Game.idle();
        tapAndClose("Interstitial ad", "Close", true);
        // Both methods show the same full-screen dialog and report the same five events.
        List<String> one = List.of("result true", "loaded", "show", "click", "close");
        List<String> both = new ArrayList<>(one);
        both.addAll(one);
        assertEquals(both, events);
    }

    @Test
    public void rewardVideoRewardsBeforeItCloses() {
        manager.O000O0O00OO0OOO0OO0(activity, listener, callback);
        Game.idle();
        tapAndClose("Reward video", "Close", true);
        // The reward is reported after the click and before close.
        assertEquals(List.of("result true", "loaded", "show", "click", "reward", "close"), events);
    }

    @Test
    public void aLoadErrorReachesTheGameAsAFailure() {
        // Finishing the Activity first makes every load fail.
        activity.finish();
        manager.O000O0O00OO0OOO0OO0(activity, listener, callback);
        manager.O000O0O00OO0O0OOOO0(activity, listener, callback);
        manager.O000O0O00OO0O0OOO0O(activity, listener, callback);
        Game.idle();
        // Each request's result is true at once. The failures arrive only after the looper runs,
        // one per request, through onAdError.
        assertEquals(List.of("result true", "result true", "result true",
                "error activity is finishing", "error activity is finishing", "error activity is finishing"), events);
        // The failed banner leaves nothing in the content view.
        assertNull(inContent("Banner ad"));
    }
}
