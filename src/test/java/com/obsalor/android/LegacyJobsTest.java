/*
 * Exercises the older generation of handlers, tasks, adapters and models that the app still
 * carries. Network tests sign a seed user in and turn each Callback into an Await through to().
 * They then check either the data or the exact StrafeError. Adapter tests attach a recording
 * observer with reports() and compare the notices it gathers. UI tests launch MainActivity and
 * read texts back through Screens.save. Profile tests take a loaded StrafeProfile through its JSON
 * text and through Java serialization and back.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.adapters.FeedAdapter;
import com.obsalor.android.adapters.modules.ActivityAdapter;
import com.obsalor.android.adapters.modules.PreviousEncountersAdapter;
import com.obsalor.android.adapters.modules.TopPerformerAdapter;
import com.obsalor.android.fragments.dialogs.LongPressFeedDialogFragment;
import com.obsalor.android.fragments.modules.round.ActivityModuleFragment;
import com.obsalor.android.models.feed.FeedItem;
import com.obsalor.android.models.modules.entity.ModularEntity;
import com.obsalor.android.models.modules.round.LogEvent;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.highlights.HighlightsHandler;
import com.elrirel.android.handlers.predictions.PredictionsHandler;
import com.elrirel.android.handlers.tournaments.TournamentsHandler;
import com.elrirel.android.models.BracketStage;
import com.elrirel.android.models.HighlightItem;
import com.elrirel.android.models.MicroMatch;
import com.elrirel.android.models.ProfileScore;
import com.elrirel.android.models.StrafeScoreStatsWrapper;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.user.StrafeProfile;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.user.tasks.GetStatsTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older generation's tasks that the modern program still reaches: a match's highlights (HighlightsHandler, through
 * StrafeApi.getHighlights of the highlights screen), and a user's profile as the older profile screen loads and keeps it
 * (StrafeUser.getUserProfile); and that generation's own: a stage's brackets, the user's stats, a match's vote, its
 * lists' adapters and the feed's long-press sheet.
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
        // All three callbacks settle the same Await, so a test reads one answer whatever path the
        // handler takes. A cancel becomes UnknownError, so it cannot look like a success with null
        // data.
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
        // For match 504 the seed holds exactly one highlight, and the title check pins which one.
        HighlightsHandler.getInstance().getHighlightsForMatch(context(), 504, to(highlights));
        assertNull(highlights.get().error);
        assertEquals(1, highlights.data.size());
        assertEquals("Harbor Cup day 1 highlights", highlights.data.get(0).getTitle());
    }

    @Test
    public void anUnknownStagesBracketsGiveTheServersError() {
        StandIn.signIn("token-ada");
        Await<BracketStage> brackets = new Await<>();
        // Stage "499" is not in the seed, so the server's NotFound must reach the callback as that
        // same error, checked by identity.
        TournamentsHandler.getInstance().getBracketsByStageId(context(), "499", to(brackets));
        assertSame(StrafeError.NotFound, brackets.get().error);
    }

    @Test
    public void statsSignedOutGiveTheServersError() {
        // Passing null signs the user out, so the stats request carries no valid token and the
        // server's InvalidAccessToken is expected.
        StandIn.signIn(null);
        Await<StrafeScoreStatsWrapper> stats = new Await<>();
        new GetStatsTask(context(), to(stats)).execute();
        assertSame(StrafeError.InvalidAccessToken, stats.get().error);
    }

    @Test
    public void aVoteLookupThatTimesOutIsAnError() throws Exception {
        StandIn.signIn("token-ada");
        // The base URL is saved first and restored in finally, because the other tests in the same
        // JVM read this system property.
        String api = System.getProperty("api.base.url");
        // a server that takes the request and never answers: the read times out (30 s)
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            Await<UserVoteResultObject> vote = new Await<>();
            // A callback of its own instead of to(): onCancelled leaves the Await with no error,
            // so only an onError carrying UnknownError can pass the check below.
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
            // get(45) waits longer than the 30 s read timeout, so the wait ends on the handler's
            // error and not on the test's own limit.
            assertSame(StrafeError.UnknownError, vote.get(45).error);
        } finally {
            System.setProperty("api.base.url", api);
        }
    }

    /** What an adapter reports to its list, one line each: "all", "changed 0+2", "inserted 2+1", "removed 1+2". */
    private static List<String> reports(RecyclerView.Adapter<?> adapter) {
        // The observer is registered before the test fills the adapter and writes into the
        // returned list, so entries keep arriving in the caller's list as notices fire.
        List<String> seen = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                seen.add("all");
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                seen.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                seen.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                seen.add("removed " + start + "+" + count);
            }
        });
        return seen;
    }

    /**
     * Builds a legacy news item from JSON in the shape createWithData reads: an id, a type, a game
     * and a data object with title and url. The id makes each title and link distinct.
     */
    private static FeedItem news(String id) throws Exception {
        return FeedItem.createWithData(new JSONObject()
                .put("id", id).put("type", FeedItem.TYPE_NEWS).put("game", 1)
                .put("data", new JSONObject().put("title", "Harbor Cup news " + id).put("url", "https://news.example/" + id)));
    }

    /** The older feed appends page after page and asks its adapter to refresh after each. */
    @Test
    public void aLegacyFeedRefreshesEveryPage() throws Exception {
        FeedAdapter feed = new FeedAdapter(null, false);
        List<String> seen = reports(feed);
        // Twelve pages of one item each. setData adds to what is already there, as the count of 12
        // afterwards shows, and each safeNotifyDataSetChanged must report one whole-list change.
        for (int page = 0; page < 12; page++) {
            feed.setData(Collections.singletonList(news("n" + page)));
            feed.safeNotifyDataSetChanged();
        }
        assertEquals(12, feed.getItemCount());
        // nCopies(12, "all") demands exactly one "all" per page and no ranged notices in between.
        assertEquals(Collections.nCopies(12, "all"), seen);
    }

    /** A round's log grows as the round goes on: the new events are inserted rows. */
    @Test
    public void aRoundsLogGrows() {
        ActivityAdapter log = new ActivityAdapter(context());
        List<String> seen = reports(log);
        // The same two LogEvent objects are reused, so the third row equals the first, yet it must
        // still be reported as an insert at position 2.
        LogEvent start = new LogEvent(null, null, null, LogEvent.Type.HalfStart, false);
        LogEvent end = new LogEvent(null, null, null, LogEvent.Type.RoundEnd, false);
        log.setItems(new ArrayList<>(Arrays.asList(start, end)));
        // The second list keeps the first two items and adds one. The expected notices are
        // therefore an insert of 2 at 0 from the first call and an insert of 1 at 2 from the
        // second, not a full refresh.
        log.setItems(new ArrayList<>(Arrays.asList(start, end, start)));
        assertEquals(3, log.getItemCount());
        assertEquals(Arrays.asList("inserted 0+2", "inserted 2+1"), seen);
    }

    /** A half's start that comes without its sides shows its two-sided row, CT on each side, in the round's log. */
    @Test
    public void aHalfStartWithoutSidesIsShown() throws Exception {
        // Opens the main screen for Ada's token, giving the fragment a host activity to attach to.
        MainActivity main = Ui.launch("token-ada");
        LogEvent start = new LogEvent(null, null, null, LogEvent.Type.HalfStart, false);
        // The fragment goes straight into the content view, and commitNow runs the transaction at
        // once, so its view exists before settle lays it out.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                ActivityModuleFragment.Companion.create(0, "Log", new ArrayList<>(Collections.singletonList(start)))).commitNow();
        Ui.settle();
        // Screens.save returns the texts on screen. Even with null side data, the half-start row
        // must show the CT label twice, once per side.
        assertEquals(2, Collections.frequency(Screens.save(main, "legacy-half-start"), "Activity start ct"));
    }

    /** A match's top performers and previous encounters come again with fewer or more rows. */
    @Test
    public void matchModulesChangeTheirNumberOfRows() {
        TopPerformerAdapter performers = new TopPerformerAdapter(GameInfo.CSGO, null);
        List<String> seen = reports(performers);
        // One ModularEntity of nulls is used for every row, because only the number of rows
        // matters here.
        ModularEntity one = new ModularEntity(false, null, null, null, null, null);
        performers.setData(new ArrayList<>(Arrays.asList(one, one, one)));
        // Clearing drops the notices from the first fill, so only the shrink from three rows to
        // one is compared: row 0 changed, rows 1 and 2 removed.
        seen.clear();
        performers.setData(new ArrayList<>(Collections.singletonList(one)));
        assertEquals(Arrays.asList("changed 0+1", "removed 1+2"), seen);

        PreviousEncountersAdapter encounters = new PreviousEncountersAdapter(null);
        seen = reports(encounters);
        MicroMatch match = new MicroMatch(504, "2026-12-18T10:00:00Z", null, null, null, null, GameInfo.CSGO);
        encounters.setData(new ArrayList<>(Collections.singletonList(match)));
        seen.clear();
        // Grows from one row to two, so row 0 is reported changed and one row is inserted at 1.
        encounters.setData(new ArrayList<>(Arrays.asList(match, match)));
        assertEquals(Arrays.asList("changed 0+1", "inserted 1+1"), seen);
    }

    /** Long-pressing an older feed item opens its action sheet with the Share row. */
    @Test
    public void aFeedItemsLongPressSheet() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        // The sheet is given a news item built by news(), not one loaded from the server.
        LongPressFeedDialogFragment sheet = LongPressFeedDialogFragment.newInstance(news("n1"));
        List<View> shared = new ArrayList<>();
        // Each action reaches the listener as a View, collected here so the tap can be counted.
        sheet.setOnActionListener(shared::add);
        sheet.show(main.getSupportFragmentManager(), "long-press");
        Ui.settle();
        // The dialog's texts must include Share before the tap, so the check below is about the
        // action and not about a missing row.
        assertTrue(Screens.save(sheet.getDialog(), "legacy-feed-long-press").contains("Share"));
        // a finger on the Share row reaches its action
        Ui.tapOn(Ui.withText(sheet.getDialog().getWindow().getDecorView(), "Share"));
        // Exactly one action must arrive, so a doubled dispatch fails as surely as none.
        assertEquals(1, shared.size());
    }

    /** Ada's profile as StrafeUser.getUserProfile loads it; the task keeps it on the device (StrafeUser.saveLocally). */
    private static StrafeProfile adasProfile() {
        // Goes through to(), so errors land in the same Await. User "2" is Ada, as the name check
        // in the stream test shows.
        Await<StrafeProfile> profile = new Await<>();
        StrafeUser.getCurrentUser(context()).getUserProfile("2", to(profile));
        assertNull(profile.get().error);
        return profile.data;
    }

    @Test
    public void aKeptProfileReadsBackItsHistory() throws Exception {
        StrafeProfile loaded = adasProfile();
        // Two entries are required first, so the equality after the round trip cannot pass on two
        // empty lists.
        assertEquals(2, loaded.history.size());
        // her two votes' matches, as StrafeUser keeps the profile (the text of its toJSON) and reads it at the next start
        assertEquals(loaded.history, StrafeProfile.createWithData(context(), loaded.toJSON().toString()).history);
    }

    @Test
    public void aProfileScoreKeepsItsGamesThroughItsJson() throws Exception {
        // The games map has two keys, one with a score of 0, and map equality after the round trip
        // needs both kept with their values.
        ProfileScore score = ProfileScore.createWithData(new JSONObject("{\"rank\": 1, \"score\": 150, \"games\": {\"1\": 150, \"2\": 0}}"));
        // Checked non-empty first, so the equality below cannot pass on two empty maps.
        assertFalse(score.games.isEmpty());
        assertEquals(score.games, ProfileScore.createWithData(score.toJSON()).games);
    }

    @Test
    public void aProfileCanBeWrittenToAStream() throws Exception {
        StrafeProfile loaded = adasProfile();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the ObjectOutputStream, which flushes its buffered bytes
        // before toByteArray reads them.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(loaded);
        }
        // Reading back needs every object the profile reaches to be serializable. The checks then
        // compare the user's name, the history and the score's rank.
        StrafeProfile read = (StrafeProfile) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Ada", read.user.name);
        assertEquals(loaded.history, read.history);
        assertEquals(loaded.score.rank, read.score.rank);
    }
}
