package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.models.EntityRankWrapper;
import com.elrirel.android.models.Event;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.bracket.StageStandingsFragment;
import app.following.FollowingManager;
import jaltevex.FollowEventTask;

import app.repository.EventsRepository;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tournament jobs from the calendar's toolbar: the followed events ("Event"), the tournament lists ("Task manager",
 * two tabs), an event with its stages, group standings and bracket, following it, and the event push.
 */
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

    /** The event as the stand-in has it for the signed-in user. */
    private static Event event(String id) {
        Await<Event> event = new Await<>();
        EventsRepository.getInstance().getEvent(context(), id, event);
        assertNull(event.get().error);
        return event.data;
    }

    /** Runs a follow/unfollow of an event and returns what the callback was told (JobRulesTest uses it too). */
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

    private static void back(MainActivity main) {
        main.onBackPressed();
        Ui.settle();
    }

    /** The texts of the page a ViewPager shows now, once it shows this text. */
    private static List<String> pageShows(MainActivity main, int pagerId, String text) {
        Ui.waitFor(() -> {
            ViewPager pager = Ui.shown(main, pagerId);
            View page = pager == null ? null : Ui.currentPage(pager);
            return page != null && Ui.withText(page, text) != null;
        });
        return Screens.visibleTexts(Ui.currentPage(Ui.shown(main, pagerId)));
    }

    /** Taps the event's follow action in the toolbar by its word and returns the action's title afterwards. */
    private static String tapFollow(MainActivity main, String word) {
        Toolbar toolbar = Ui.shown(main, R.id.toolbar);
        Ui.clickText(toolbar, word);
        return toolbar.getMenu().findItem(R.id.view_by_id).getTitle().toString();
    }

    @Test
    public void followAnEventFromTheTournamentList() throws Exception {
        MainActivity main = Ui.launch("token-bo");

        // Event: nothing followed yet
        Ui.click(main.findViewById(R.id.bt_event));
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), main.getString(R.string.my_events_fragment_empty)));
        Screens.save(main, "my-events-empty");
        back(main);

        // Task manager: the ongoing events, and the upcoming ones in the second tab
        Ui.click(main.findViewById(R.id.bt_task));
        List<String> ongoing = pageShows(main, R.id.pager, "Harbor Cup");
        assertTrue(ongoing.toString(), ongoing.contains("Spring Rift") && !ongoing.contains("Autumn Open"));
        Screens.save(main, "tournaments-ongoing");
        Ui.clickText(main, main.getString(R.string.tournament_team));
        List<String> upcoming = pageShows(main, R.id.pager, "Autumn Open");
        assertFalse(upcoming.toString(), upcoming.contains("Harbor Cup"));
        Screens.save(main, "tournaments-upcoming");
        Ui.clickText(main, main.getString(R.string.tournament_player));

        // the event: its header and details, then follow it
        Ui.clickText(main, "Harbor Cup");
        List<String> details = pageShows(main, R.id.view_pager, "A made-up cup.");
        assertTrue(details.toString(), details.contains("Group A") && details.contains("North Owls"));
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).contains("Harbor Cup"));
        Screens.save(main, "event");
        assertFalse(event("301").getFollowing());
        assertEquals("Following", tapFollow(main, "Follow"));
        assertTrue(event("301").getFollowing());
        Ui.waitFor(() -> Ui.texts(main).contains("Notifications event enabled"));
        Screens.save(main, "event-followed");
        // the user reads the message until it goes, so the unfollow below gets a message of its own
        Ui.waitFor(() -> !Ui.texts(main).contains("Notifications event enabled"));

        // back on the tournaments, the filter keeps the followed Harbor Cup only
        back(main);
        Ui.clickText(main, main.getString(R.string.label_filter));
        List<String> followed = Screens.visibleTexts(Ui.currentPage(Ui.shown(main, R.id.pager)));
        assertTrue(followed.toString(), followed.contains("Harbor Cup") && !followed.contains("Spring Rift"));
        // a round trip with the filter on: the list comes back whole, and Filter filters it again
        Ui.clickText(main, "Harbor Cup");
        pageShows(main, R.id.view_pager, "A made-up cup.");
        back(main);
        Ui.clickText(main, main.getString(R.string.label_filter));
        List<String> again = Screens.visibleTexts(Ui.currentPage(Ui.shown(main, R.id.pager)));
        assertTrue(again.toString(), again.contains("Harbor Cup") && !again.contains("Spring Rift"));

        // Event now lists it; unfollow it from there
        back(main);
        Ui.click(main.findViewById(R.id.bt_event));
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "Harbor Cup"));
        Screens.save(main, "my-events");
        Ui.clickText(main, "Harbor Cup");
        assertEquals("Follow", tapFollow(main, "Following"));
        assertFalse(event("301").getFollowing());
        Ui.waitFor(() -> Ui.texts(main).contains("Notifications event disabled"));
    }

    @Test
    public void anEventsStagesStandingsAndBracket() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        Ui.click(main.findViewById(R.id.bt_task));

        // the group stage of the Harbor Cup: its table
        Ui.clickText(main, "Harbor Cup");
        Ui.clickText(main, "Group A");
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "Iron Foxes"));
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).contains("North Owls"));
        Screens.save(main, "event-group-standings");
        // its Back, top left, takes her back to the event page
        Ui.clickText(Ui.fragment(main, StageStandingsFragment.class).requireView(), "Back");
        assertNull(Ui.fragment(main, StageStandingsFragment.class));

        // its results and upcoming matches
        Ui.clickText(main, main.getString(R.string.label_team_tab_results));
        List<String> results = pageShows(main, R.id.view_pager, "North Owls");
        assertTrue(results.toString(), results.contains("Iron Foxes"));
        Screens.save(main, "event-results");
        Ui.clickText(main, main.getString(R.string.label_team_tab_upcoming));
        pageShows(main, R.id.view_pager, "Iron Foxes");
        // an upcoming match's sheet: Ada follows North Owls, so she turns the match's notifications off, stored by the server
        View sheet = CalendarJobsTest.openMatchSheet(main, Ui.currentPage(Ui.shown(main, R.id.view_pager)), "Iron Foxes", "North Owls");
        CalendarJobsTest.tapSheetRow(sheet, main.getString(R.string.notifications_off_match));
        JSONObject matches = new JSONObject(StandIn.get("v1.3/user/following/simple", "token-ada")).getJSONObject("data").getJSONObject("matches");
        assertEquals("[502]", matches.getJSONArray("mutes").toString());
        back(main);

        // the bracket stage of the Spring Rift: its final
        Ui.clickText(main, "Spring Rift");
        Ui.clickText(main, "Playoffs");
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "Blue Comets"));
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).contains("Quiet Storm"));
        Screens.save(main, "event-bracket");

        // the selected Calendar tab brings the calendar back from under the event and its bracket
        Ui.tab(main, BottomBar.Index.Calendar);
        Ui.waitFor(() -> Ui.shown(main, R.id.dayPager) != null && Ui.shown(main, R.id.view_pager) == null);
    }

    @Test
    public void theCalendarTabOverAGroup() {
        // five runs: the crash came in about half of the runs
        for (int run = 0; run < 5; run++) {
            MainActivity main = Ui.launch("token-ada");
            Ui.click(main.findViewById(R.id.bt_task));
            Ui.clickText(main, "Harbor Cup");
            Ui.clickText(main, "Group A");
            Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "Iron Foxes"));
            // the selected Calendar tab brings the calendar back from under the group
            Ui.tab(main, BottomBar.Index.Calendar);
            Ui.waitFor(() -> Ui.shown(main, R.id.dayPager) != null && Ui.shown(main, R.id.view_pager) == null);
        }
    }

    @Test
    public void eventPushOpensTheEvent() throws Exception {
        // the intent of the push's PendingIntent (PushProcessor, EventStarts)
        Bundle extras = new Bundle();
        extras.putBoolean("from_notification", true);
        extras.putString("redirect", "com.obsalor.android.redirect.event");
        extras.putString("string_id", "301");
        extras.putLong("id", 301L);
        Intent push = MainActivity.Companion.createIntent(context(), "com.obsalor.android.redirect.event", extras, null);
        MainActivity main = Ui.launch("token-ada", push);
        List<String> details = pageShows(main, R.id.view_pager, "A made-up cup.");
        assertTrue(details.toString(), details.contains("Group A"));
        Screens.save(main, "event-from-push");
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
