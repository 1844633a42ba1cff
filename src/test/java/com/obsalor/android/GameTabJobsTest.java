package com.obsalor.android;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.obsalor.android.ui.gametab.views.VotingFrame;
import com.obsalor.android.ui.main.activities.MainActivity;

import java.util.List;

import app.gametab.ChallengeDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game tab job: a challenge's matches, a vote there, and the challenge's leaderboard. */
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
    public void voteOnAChallengesMatchThenSeeItWaitingAndTheLeaderboard() throws Exception {
        MainActivity main = ChallengeJobsTest.hub("token-ada");
        // the available challenge's card names its game in a row that reads, above the header in the game's colour
        View row = (View) Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "League of Legends")).getParent();
        Ui.readable(row, ((ColorDrawable) row.getBackground()).getColor(), R.id.cellChallengeEventTitleTextView);
        // Ada has one match left to vote on in Harbor Cup Pick'em (Iron Foxes against North Owls): it opens to vote
        Ui.clickText(main, "Harbor Cup Pick'em");
        VotingFrame frame = Ui.waitFor(() -> (VotingFrame) main.findViewById(R.id.vote_view_frame));
        Screens.save(main, "match-vote");
        Ui.tapAt(frame, 0.1f); // the home side, Iron Foxes

        MainActivity again = ChallengeJobsTest.hub("token-ada");
        Ui.clickText(again, "Harbor Cup Pick'em");
        Ui.waitFor(() -> Ui.texts(again).contains("Waiting"));
        List<String> matches = Screens.save(again, "challenge-matches");
        // live, waiting for its result (the vote just cast: 100 at odds 2.0)
        assertTrue(matches.toString(), matches.containsAll(List.of("Live", "Waiting", "+200")));
        // the last match (the user scrolls down to it) is finished; under it, the list's footer is a row, not the window's height
        androidx.recyclerview.widget.RecyclerView list = Ui.shown(again, R.id.fragment_gametab_overview_list_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        FeedJobsTest.assertFooterIsARow(Ui.waitFor(() -> FeedJobsTest.rowOf(again.getWindow().getDecorView(), app.gametab.holders.StatusHolder.class)));
        assertTrue(Ui.texts(again).contains("Finished"));

        Ui.clickText(again, "Matches fragment leader");
        ChallengeDialog board = Ui.waitFor(() -> Ui.fragment(again, ChallengeDialog.class));
        List<String> leaders = Ui.waitFor(() -> {
            List<String> texts = Screens.visibleTexts(board.requireView());
            return texts.contains("Bo") ? texts : null;
        });
        System.out.println("TEXTS " + leaders);
        assertTrue(leaders.toString(), leaders.contains("Ada"));
        Screens.save(again, "challenge-leaderboard");
    }
}
