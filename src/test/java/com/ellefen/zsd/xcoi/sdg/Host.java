package com.ellefen.zsd.xcoi.sdg;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command: Robolectric is the Android host here. It starts the game's Application and
 * main Activity with the stand-ins running and prints what the Activity reports.
 */
public class Host {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            ShadowLog.stream = System.out;
            Activity activity = Game.start().get();
            View splash = Game.find(activity.getWindow().getDecorView(), "Splash ad");
            System.out.println("MainActivity started; splash shown: " + (splash != null));
            if (splash == null) {
                throw new AssertionError("no splash");
            }
        }
    }
}
