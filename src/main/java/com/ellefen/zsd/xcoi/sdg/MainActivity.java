/*
 * Hosts the game's main screen. Each callback it overrides first runs the Activity's own handling
 * through super, then hands the same arguments to the matching HNCUnionSDK hook. On creation it
 * also asks AdManager2's shared instance for the ad behind O000O0O00OO0O0OOO0O. It passes a
 * GameAdListener that logs each ad event, and a callback that logs whether the request succeeded.
 */
package com.ellefen.zsd.xcoi.sdg;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.ellefen.zsd.xcoi.sdg.ads.AdListener;
import com.ellefen.zsd.xcoi.sdg.ads.AdManager2;
import com.hn.union.hnu.pub.HNCUnionSDK;

/**
 * 游戏的主 Activity: 把生命周期交给 HNCUnionSDK, 启动时通过 AdManager2 展示开屏广告.
 * 游戏本身(引擎)是宿主, 不在这里.
 */
public class MainActivity extends Activity {
    /**
     * Tag shared by the Activity's own log lines and every GameAdListener line, so one log filter
     * shows the whole startup ad flow.
     */
    public static final String TAG = "Program";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HNCUnionSDK.onMainActivityCreate(this);
        // The boolean only reports the request itself. In AdManager2Test a request made while the
        // Activity is finishing still reports true. The load failure arrives later through the
        // listener's onAdError, which here logs "splash ad failed: " plus the message.
        AdManager2.sInstance.O000O0O00OO0O0OOO0O(this, new GameAdListener("splash"),
                success -> Log.i(TAG, "splash requested: " + success));
    }

    @Override
    protected void onStart() {
        super.onStart();
        HNCUnionSDK.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HNCUnionSDK.onResume(this);
        Log.i(TAG, "resumed");
    }

    @Override
    protected void onPause() {
        super.onPause();
        HNCUnionSDK.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        HNCUnionSDK.onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HNCUnionSDK.onRestart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HNCUnionSDK.onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HNCUnionSDK.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNCUnionSDK.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /** 把一种广告的事件写进日志 */
    static class GameAdListener implements AdListener {
        /**
         * Label put before each log line; for example "splash" gives "splash ad shown".
         */
        private final String kind;

        GameAdListener(String kind) {
            this.kind = kind;
        }

        @Override
        public void onAdLoaded() {
            Log.i(TAG, kind + " ad loaded");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, kind + " ad shown");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, kind + " ad clicked");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, kind + " ad closed");
        }

        @Override
        public void onAdError(String message) {
            Log.i(TAG, kind + " ad failed: " + message);
        }

        @Override
        public void onAdReward() {
            Log.i(TAG, kind + " ad rewarded");
        }
    }
}
