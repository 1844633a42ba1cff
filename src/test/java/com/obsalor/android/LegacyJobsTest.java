package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.highlights.HighlightsHandler;
import com.elrirel.android.handlers.predictions.PredictionsHandler;
import com.elrirel.android.handlers.tournaments.TournamentsHandler;
import com.elrirel.android.models.BracketStage;
import com.elrirel.android.models.HighlightItem;
import com.elrirel.android.models.StrafeScoreStatsWrapper;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.user.tasks.GetStatsTask;

import java.net.ServerSocket;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older generation's tasks that the modern program still reaches: a match's highlights (HighlightsHandler, through
 * StrafeApi.getHighlights of the highlights screen); and that generation's own: a stage's brackets, the user's stats, a
 * match's vote.
 */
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
    public void aMatchsHighlights() {
        StandIn.signIn("token-ada");
        Await<List<HighlightItem>> highlights = new Await<>();
        HighlightsHandler.getInstance().getHighlightsForMatch(context(), 504, to(highlights));
        assertNull(highlights.get().error);
        assertEquals(1, highlights.data.size());
        assertEquals("Harbor Cup day 1 highlights", highlights.data.get(0).getTitle());
    }

    @Test
    public void anUnknownStagesBracketsGiveTheServersError() {
        StandIn.signIn("token-ada");
        Await<BracketStage> brackets = new Await<>();
        TournamentsHandler.getInstance().getBracketsByStageId(context(), "499", to(brackets));
        assertSame(StrafeError.NotFound, brackets.get().error);
    }

    @Test
    public void statsSignedOutGiveTheServersError() {
        StandIn.signIn(null);
        Await<StrafeScoreStatsWrapper> stats = new Await<>();
        new GetStatsTask(context(), to(stats)).execute();
        assertSame(StrafeError.InvalidAccessToken, stats.get().error);
    }

    @Test
    public void aVoteLookupThatTimesOutIsAnError() throws Exception {
        StandIn.signIn("token-ada");
        String api = System.getProperty("api.base.url");
        // a server that takes the request and never answers: the read times out (30 s)
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            Await<UserVoteResultObject> vote = new Await<>();
            PredictionsHandler.getInstance().getUserVoteResultsForMatch(context(), 502, new Callback<UserVoteResultObject>() {
                @Override
                public void onSuccessful(UserVoteResultObject result) {
                    vote.invoke(result, null);
                }

                @Override
                public void onError(StrafeError error) {
                    vote.invoke(null, error);
                }

                @Override
                public void onCancelled() {
                    vote.invoke(null, null); // nothing cancelled this lookup
                }
            });
            assertSame(StrafeError.UnknownError, vote.get(45).error);
        } finally {
            System.setProperty("api.base.url", api);
        }
    }
}
