package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.models.Badge;
import com.elrirel.android.models.ScoreActivity;
import com.elrirel.android.models.StrafeNorbeNexWrapper;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;
import com.elrirel.android.models.leaderboard.LeaderboardWithPreviousLeague;

import java.util.List;

import account.CurrentUser;
import app.auth.AllBadgesQuery;
import app.auth.SelectBadgeMutation;
import app.match.data.StrafeApiClient;
import app.scores2.RemoteDataSource;
import leaderboard.LeaderboardRepository;
import scores.ScoreRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile jobs: badges (list, open, showcase), daily points, score activity, a sport's leaderboard, season history. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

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
    public void badgesListOpenAndShowcase() {
        StandIn.signIn("token-ada");
        StrafeApiClient badges = new StrafeApiClient(context());
        Await<AllBadgesQuery.Data> all = new Await<>();
        badges.loadMatchOverview(2, all);
        assertNull(all.get().error);
        assertEquals(3, all.data.getEntries().size());

        Await<Badge> opened = new Await<>();
        badges.fetchBadge(602, opened);
        assertNull(opened.get().error);
        assertEquals(602, opened.data.getId());

        Await<SelectBadgeMutation.Badge2> selected = new Await<>();
        badges.runMutation(602, selected);
        assertNull(selected.get().error);
        assertTrue(selected.data.getFragments().getBadgeFragment().getSelected());
    }

    @Test
    public void dailyPoints() {
        CurrentUser ada = StandIn.signIn("token-ada");
        Await<StrafeNorbeNexWrapper> points = new Await<>();
        new RemoteDataSource(context()).fetchDailyPoints(2, ada, points);
        assertNull(points.get().error);
        assertEquals(1, points.data.getDailyPoints().size());
        assertEquals(200, points.data.getDailyPoints().get(0).getScore());
    }

    @Test
    public void scoreActivity() {
        StandIn.signIn("token-ada");
        Await<List<ScoreActivity>> activity = new Await<>();
        new ScoreRepository(context()).fetchScoreActivity(2, activity);
        assertNull(activity.get().error);
        assertEquals(2, activity.data.size());
    }

    @Test
    public void aSportsLeaderboard() {
        StandIn.signIn("token-ada");
        Await<List<StrafeScoreLeaderboardEntry>> board = new Await<>();
        new LeaderboardRepository(context()).fetchEntries(1, board);
        assertNull(board.get().error);
        assertEquals(3, board.data.size());
        assertEquals("Ada", board.data.get(0).getUser().getName());
        assertEquals(1, board.data.get(0).getRank());
    }

    @Test
    public void seasonHistory() {
        StandIn.signIn("token-ada");
        Await<List<LeaderboardWithPreviousLeague>> history = new Await<>();
        new app.leaderboard2.LeaderboardRepository(context()).fetchLeaderboards(2, history);
        assertNull(history.get().error);
        assertFalse(history.data.isEmpty());
        assertEquals(200, history.data.get(0).getScore());
    }
}
