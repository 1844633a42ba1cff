package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.entities.EntityHandler;
import com.elrirel.android.handlers.highlights.HighlightsHandler;
import com.elrirel.android.handlers.tournaments.TournamentsHandler;
import com.elrirel.android.handlers.votes.VoteHandler;
import com.elrirel.android.handlers.votes.tasks.AddVoteTask;
import com.elrirel.android.models.Competition;
import com.elrirel.android.models.HighlightItem;
import com.elrirel.android.models.TeamOrPlayerEntity;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.util2.MainApplication;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs of the legacy screens, through their handlers: vote from the schedule sheet, a tournament's info, search, highlights. */
@RunWith(RobolectricTestRunner.class)
public class LegacyJobsTest {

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

    /** The legacy handlers report to a Callback (onSuccessful / onError / onCancelled). */
    private static <T> Callback<T> to(Await<T> answer) {
        return new Callback<T>() {
            @Override
            public void onSuccessful(T result) {
                answer.invoke(result, null);
            }

            @Override
            public void onError(StrafeError error) {
                answer.invoke(null, error);
            }

            @Override
            public void onCancelled() {
                answer.invoke(null, StrafeError.UnknownError);
            }
        };
    }

    @Test
    public void voteFromTheScheduleSheet() throws Exception {
        StandIn.signIn("token-bo");
        CountDownLatch done = new CountDownLatch(1);
        String[] outcome = new String[1];
        VoteHandler.getInstance().addVote(context(), 503L, "home", new AddVoteTask.Callback() {
            @Override
            public void onSuccessful(Long id, String tag) {
                outcome[0] = "voted " + id + " " + tag;
                done.countDown();
            }

            @Override
            public void onError(Long id, String tag) {
                outcome[0] = "error";
                done.countDown();
            }

            @Override
            public void onClosed(Long id, String tag) {
                outcome[0] = "closed";
                done.countDown();
            }
        });
        Await.waitFor(done);
        assertEquals("voted 503 h", outcome[0]);

        // the vote is on the server (the legacy vote-result reader drops it: see tests3 status)
        JSONObject mine = new JSONObject(StrafeApi.get(context(),
                MainApplication.getBaseUrl(context()) + "v1.6/match/503/vote").first).getJSONObject("data");
        assertEquals("home", mine.getString("choice"));
    }

    @Test
    public void aTournamentsInfo() {
        StandIn.signIn("token-ada");
        Await<Competition> cup = new Await<>();
        TournamentsHandler.getInstance().getCompetitionById(context(), "301", to(cup));
        assertNull(cup.get().error);
        assertEquals("Harbor Cup", cup.data.name);
    }

    @Test
    public void searchTeamsAndPlayers() {
        StandIn.signIn("token-ada");
        Await<List<TeamOrPlayerEntity>> found = new Await<>();
        EntityHandler.getInstance().getSearchResults(context(), "fox", to(found));
        assertNull(found.get().error);
        assertEquals(1, found.data.size());
        assertEquals("Iron Foxes", found.data.get(0).getName());
    }

    @Test
    public void aMatchsHighlights() {
        StandIn.signIn("token-ada");
        Await<List<HighlightItem>> highlights = new Await<>();
        HighlightsHandler.getInstance().getHighlightsForMatch(context(), 504, to(highlights));
        assertNull(highlights.get().error);
        assertEquals(1, highlights.data.size());
        assertEquals("Harbor Cup day 1 highlights", highlights.data.get(0).getTitle());
    }
}
