package com.obsalor.android;

import static org.junit.Assert.assertTrue;

import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game tab jobs: the challenges hub, a challenge's details and leaderboard, joining. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void challengesHub() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.GameTab);
        List<String> texts = Screens.save(main, "challenges-hub");
        System.out.println("TEXTS " + texts);
        Ui.clickText(main, "Challenge history");
        System.out.println("TEXTS " + Screens.save(main, "challenges-history"));
    }

    @Test
    public void detailsAndJoin() throws Exception {
        MainActivity main = Ui.launch("token-admin");
        Ui.tab(main, BottomBar.Index.GameTab);
        Ui.clickText(main, "Harbor Cup Pick'em");
        System.out.println("TEXTS " + Screens.save(main, "challenge-details"));
        Ui.clickText(main, "Join");
        System.out.println("TEXTS " + Screens.save(main, "challenge-joined"));
    }
}
