package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengeDetails;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.models.gametab.Match;
import com.obsalor.android.graphql.type.ChallengeLeaderboardScope;

import java.util.List;

import gametab.GameTabRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game tab jobs beyond joining: a challenge's details and leaderboard, the challenge history, a challenge's matches. */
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

    private static Context context() {
        return StandIn.context();
    }

    @Test
    public void challengeDetailsAndLeaderboard() {
        StandIn.signIn("token-ada");
        GameTabRepository repository = new GameTabRepository(context());
        Await<ChallengeDetails> details = new Await<>();
        repository.getChallengeDetails(1101, details);
        assertNull(details.get().error);
        assertEquals(1101, details.data.getBasic().getId());
        assertEquals(2, details.data.getNumParticipants());

        Await<List<ChallengeLeaderboardEntry>> board = new Await<>();
        repository.getLeaderboard(1101, ChallengeLeaderboardScope.ALL, 20, 0, board);
        assertNull(board.get().error);
        assertEquals(2, board.data.size());
    }

    @Test
    public void challengeHistory() {
        StandIn.signIn("token-ada");
        Await<List<Challenge>> history = new Await<>();
        new GameTabRepository(context()).getChallenges(0, 20, history);
        assertNull(history.get().error);
        assertEquals(1, history.data.size());
        assertEquals(1103, history.data.get(0).getId());
    }

    @Test
    public void aChallengesFinishedAndLiveMatches() {
        StandIn.signIn("token-ada");
        GameTabRepository repository = new GameTabRepository(context());
        Await<List<Match>> finished = new Await<>();
        repository.getRecentMatches(1101, 20, 0, false, finished);
        assertNull(finished.get().error);
        assertEquals(1, finished.data.size());
        assertEquals(504L, finished.data.get(0).getId());

        Await<List<Match>> live = new Await<>();
        repository.getLiveMatches(1101, matches -> live.invoke(matches, null));
        assertEquals(2, live.get().data.size());
    }
}
