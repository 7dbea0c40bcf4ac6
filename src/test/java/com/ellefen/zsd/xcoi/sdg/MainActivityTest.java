/*
 * Robolectric tests of the game's startup. One starts MainActivity and checks that the splash
 * placeholder shows. It then drives the Activity through pause, stop, restart, resume, a new
 * intent, a configuration change, state saving and destroy, so each forwarding hook runs. The
 * other sets a switch on the publisher server and waits for HNCUnionSDK.isShowBlock to follow it.
 */
package com.ellefen.zsd.xcoi.sdg;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.hn.union.hnu.pub.HNCUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.PublisherServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithSplashAndGoesThroughItsLifecycle() throws Exception {
        ActivityController<MainActivity> controller = Game.start();
        Activity activity = controller.get();
        assertNotNull(Game.find(activity.getWindow().getDecorView(), "Splash ad"));
        controller.pause().stop().restart().start().resume()
                .newIntent(new Intent()).configurationChange(new Configuration())
                .saveInstanceState(new Bundle()).pause().stop().destroy();
        assertTrue(activity.isDestroyed());
        // Calls the Application's callback directly, so MainApplication's low-memory hook runs as
        // well.
        RuntimeEnvironment.getApplication().onLowMemory();
    }

    @Test
    public void keyControlAtStartSetsShowBlock() throws Exception {
        PublisherServer server = Game.server();
        server.setSwitch(HNCUnionSDK.decodedKey, true);
        Game.start();
        // The switch value arrives from the server on another thread. The test therefore polls the
        // main looper for up to Game.idleUntil's ten seconds rather than idling once.
        Game.idleUntil(HNCUnionSDK::isShowBlock);
        server.setSwitch(HNCUnionSDK.decodedKey, false);
        // The second start must clear the flag again, which shows it follows each start's reply
        // rather than only ever being turned on.
        Game.start();
        Game.idleUntil(() -> !HNCUnionSDK.isShowBlock());
    }
}
