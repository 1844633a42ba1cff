package com.obsalor.android;

import static org.junit.Assert.assertTrue;

import com.obsalor.android.ui.gametab.views.VotingFrame;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game tab job: a challenge's match list, and a vote there. */
@RunWith(RobolectricTestRunner.class)
public class GameTabJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void matchListAndVote() throws Exception {
        MainActivity main = ChallengeJobsTest.hub("token-ada");
        Ui.clickText(main, "Harbor Cup Pick'em");
        System.out.println("TEXTS " + Screens.save(main, "match-list"));
        VotingFrame frame = (VotingFrame) main.findViewById(R.id.vote_view_frame);
        System.out.println("FRAME " + frame);
        if (frame != null) {
            Ui.tapAt(frame, 0.1f);
            System.out.println("TEXTS " + Screens.save(main, "voted"));
        }
    }
}
