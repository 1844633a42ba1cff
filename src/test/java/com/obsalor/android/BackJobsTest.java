package com.obsalor.android;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import java.util.List;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back inside the bottom tabs: a screen pushed in a tab and Back leave the tab showing its data again. */
@RunWith(RobolectricTestRunner.class)
public class BackJobsTest {
    private static TimeZone zone;

    @BeforeClass
    public static void startServer() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
        TimeZone.setDefault(zone);
    }

    private static void back(MainActivity main) {
        main.onBackPressed();
        Ui.settle();
    }

    /** The first match row of the calendar day shown, once it shows one. */
    private static View matchRow(MainActivity main) {
        return Ui.waitFor(() -> {
            View page = Ui.currentPage(main.findViewById(R.id.dayPager));
            return page == null ? null : firstRow(page);
        });
    }

    private static View firstRow(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.match_wrapper) != null) return list.getChildAt(i);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = firstRow(((ViewGroup) view).getChildAt(i));
                if (row != null) return row;
            }
        }
        return null;
    }

    @Test
    public void calendarDayAfterAMatch() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        Ui.click(matchRow(main).findViewById(R.id.match_wrapper));
        Ui.waitFor(() -> Ui.shown(main, R.id.match_header));

        back(main);
        View page = Ui.currentPage(main.findViewById(R.id.dayPager));
        List<String> shown = Screens.save(main, "back-calendar");
        assertTrue(shown.toString(), shown.contains("Harbor Cup") && shown.contains("North Owls"));
        assertTrue(firstRow(page) != null);
    }

    @Test
    public void questsHubAfterAChallengeAndAVote() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        // a user who has seen the first vote open by itself: the match to vote on (Iron Foxes first) is tapped
        app.preferences.SharedPreferencesHandler.setFirstMatchShown(main, true);
        Ui.tab(main, BottomBar.Index.GameTab);
        Ui.clickText(main, "Harbor Cup Pick'em");
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("Todo", "Live")));
        View row = Ui.withText(main.getWindow().getDecorView(), "FOX");
        while (row.findViewById(R.id.overlayView) == null) row = (View) row.getParent();
        Ui.click(row.findViewById(R.id.overlayView));
        Ui.waitFor(() -> main.findViewById(R.id.vote_view_frame));

        back(main);
        List<String> matches = Screens.save(main, "back-challenge-matches");
        assertTrue(matches.toString(), matches.containsAll(List.of("Harbor Cup - Group A", "Todo", "FOX", "OWL", "Live", "62%")));

        back(main);
        List<String> hub = Screens.save(main, "back-quests");
        assertTrue(hub.toString(), hub.containsAll(List.of("Harbor Cup Pick'em", "Rift Weekly", "Challenge history")));
    }

    @Test
    public void videosTabAfterAClip() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.DraneRen);
        Ui.clickText(main, "Clutch 1v3");
        Ui.settle();

        back(main);
        List<String> shown = Screens.save(main, "back-videos");
        assertTrue(shown.toString(), shown.containsAll(List.of("Clutch 1v3", "Views 4,200", "Spring Rift")));
    }

    @Test
    public void profileAndTeamPageAfterAPlayer() throws Exception {
        MainActivity main = ProfileJobsTest.adasProfile();
        Ui.click(main.findViewById(R.id.profile_following_amount_view));
        Ui.clickText(main, "North Owls");
        Ui.waitFor(() -> Ui.texts(main).contains("Current members"));
        View roster = Ui.waitFor(() -> Ui.fragment(main, app.entity2.CompetitorFragment.class)).requireView();
        Ui.clickText(roster, "holmy");
        Ui.waitFor(() -> Ui.fragment(main, app.entity2.EntityTeamsFragment.class));

        back(main);
        List<String> team = Screens.save(main, "back-team");
        assertTrue(team.toString(), team.containsAll(List.of("North Owls", "Entity followers 312", "#3", "holmy")));

        back(main);
        back(main);
        List<String> profile = Screens.save(main, "back-profile");
        assertTrue(profile.toString(), profile.containsAll(List.of("Ada 🇩🇪", "@ada", "Votes a lot.", "First vote")));
    }
}
