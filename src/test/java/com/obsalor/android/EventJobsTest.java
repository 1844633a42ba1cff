package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.models.BracketMatch;
import com.elrirel.android.models.BracketStage;
import com.elrirel.android.models.EntityRankWrapper;
import com.elrirel.android.models.Event;
import com.elrirel.android.models.GroupStage;
import com.elrirel.android.models.ScheduleItem;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.following.FollowingManager;
import app.repository.EventsRepository;
import jaltevex.FollowEventTask;
import schedule.network.ScheduleRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tournament jobs: open an event and follow it, its results, a bracket stage, group standings, team rankings. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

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

    static Event event(String id) {
        Await<Event> event = new Await<>();
        EventsRepository.getInstance().getEvent(context(), id, event);
        assertNull(event.get().error);
        return event.data;
    }

    /** Runs a follow/unfollow of an event and returns what the callback was told. */
    static String followEvent(String id, boolean follow) {
        CountDownLatch done = new CountDownLatch(1);
        String[] outcome = new String[1];
        FollowEventTask.FollowEventCallback callback = new FollowEventTask.FollowEventCallback() {
            @Override
            public void onSuccess(String action) {
                outcome[0] = "success " + action;
                done.countDown();
            }

            @Override
            public void onError(String action) {
                outcome[0] = "error";
                done.countDown();
            }

            @Override
            public void onNotFollowing() {
                outcome[0] = "not following";
                done.countDown();
            }
        };
        FollowingManager manager = FollowingManager.getInstance(context());
        if (follow) {
            manager.followEventRemote(context(), id, callback);
        } else {
            manager.unfollowEventRemote(context(), id, callback);
        }
        Await.waitFor(done);
        return outcome[0];
    }

    @Test
    public void openATournamentAndFollowIt() {
        StandIn.signIn("token-bo");
        Event cup = event("301");
        assertEquals("Harbor Cup", cup.getName());
        assertFalse(cup.getFollowing());
        assertEquals("success add", followEvent(cup.getId(), true));
        assertTrue(event("301").getFollowing());
    }

    @Test
    public void tournamentResults() {
        StandIn.signIn("token-ada");
        Await<List<ScheduleItem>> results = new Await<>();
        new ScheduleRepository(context()).fetchSchedule("301", CalendarNetworkRepository.Path.Results, results);
        assertNull(results.get().error);
        assertEquals(1, results.data.size());
    }

    @Test
    public void openABracketStage() {
        StandIn.signIn("token-ada");
        Await<BracketStage> stage = new Await<>();
        EventsRepository.getInstance().loadBracketStage(context(), "402", stage);
        assertNull(stage.get().error);
        assertEquals("Playoffs", stage.data.getName());
        BracketMatch finalMatch = stage.data.getBrackets().get(0).getTiers().get(0).getMatches().get(0);
        assertEquals(503L, finalMatch.getId());
        assertEquals("Blue Comets", finalMatch.getHome().getName());
    }

    @Test
    public void groupStandings() {
        StandIn.signIn("token-ada");
        Await<GroupStage> stage = new Await<>();
        EventsRepository.getInstance().loadGroupStage(context(), "401", stage);
        assertNull(stage.get().error);
        assertEquals("Group A", stage.data.name);
        assertEquals(2, stage.data.groups.get(0).entries.size());
    }

    @Test
    public void teamRankings() {
        StandIn.signIn("token-ada");
        Await<EntityRankWrapper> ranks = new Await<>();
        StrafeApi.fetchRanks(context(), 1, 101, 1, 20, ranks);
        assertNull(ranks.get().error);
        assertEquals(2, ranks.data.getEntries().size());
        assertEquals("North Owls", ranks.data.getEntries().get(0).getCompetitor().getName());
        assertEquals(101L, ranks.data.getPinnedEntry().getCompetitor().getId());
    }
}
