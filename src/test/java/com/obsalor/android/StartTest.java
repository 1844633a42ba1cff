package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.wearable.view.GridViewPager;
import android.view.View;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * (Fallback while com.obsalor.android.ui.main.activities.MainActivity is out of the build: the watch entry point only.)
 * Starts the app's entry points against the stand-in server and saves what each shows
 * (target/screens/NAME.png and NAME.txt). README: mvn -B test -Dtest=StartTest
 * The PNG is a true picture under native graphics (-Drobolectric.graphicsMode=NATIVE, where Robolectric ships the
 * native runtime: x86_64 Linux, macOS, Windows); elsewhere (Arm Linux) the texts are still written.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchScreenShowsItsPager() throws Exception {
        StandIn.signIn("token-ada");
        Activity watch = Robolectric.buildActivity(com.obsalor.android.activity.MainActivity.class).setup().get();
        idle();
        View pager = watch.findViewById(R.id.pager);
        assertTrue(pager instanceof GridViewPager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        Screens.save(watch, "watch");
    }
}
