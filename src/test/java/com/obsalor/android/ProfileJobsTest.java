package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrirel.android.models.Badge;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.profile.fragments.modules.ProfileActivityFragment;

import java.util.List;

import app.auth.AllBadgesQuery;
import app.leaderboard.SeasonStatisticsFragment;
import app.match.data.StrafeApiClient;
import app.profile.leaderboard.UserLeaderboardFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The own profile tab: its header and modules, badges chosen for the showcase, a leaderboard, a season's statistics. */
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

    /** Ada's profile tab, once her profile and its modules have loaded. */
    static MainActivity adasProfile() {
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.Profile);
        // the name carries the country's flag
        Ui.waitFor(() -> Ui.texts(main).contains("Ada 🇩🇪"));
        Ui.settle();
        return main;
    }

    @Test
    public void ownProfileShowsItsModules() throws Exception {
        MainActivity main = adasProfile();
        List<String> texts = Ui.texts(main);
        // header: tag, bio, views, following and friends counts
        assertTrue(texts.toString(), texts.containsAll(List.of("@ada", "Votes a lot.", "40", "2", "1")));
        // badges: two of three unlocked, each badge shown by the text of its name key
        assertTrue(texts.toString(), texts.containsAll(List.of("Profile badges header  (2/3)", "First vote", "Chatterbox", "Collector")));
        // leaderboards: her CS:GO rank, score per vote and score
        RecyclerView leaderboards = main.findViewById(R.id.profile_leaderboards_fragment_view);
        assertEquals(1, leaderboards.getAdapter().getItemCount());
        assertEquals(List.of("#1", "100", "200"), Screens.visibleTexts(leaderboards.getChildAt(0)));
        // season history: the season's dates, her league, points and rank
        assertTrue(texts.toString(), texts.containsAll(List.of("December 08 - December 22", "Silver", "Meta vote points num 200")));
        // daily points: a table with a column per day
        assertTrue(texts.toString(), texts.contains("Strafe score daily points headers day 8"));
        // score activity: her two votes
        View activity = Ui.fragment(main, ProfileActivityFragment.class).requireView();
        RecyclerView votes = activity.findViewById(R.id.recyclerView);
        assertEquals(2, votes.getAdapter().getItemCount());
        Screens.save(main, "profile");
    }

    @Test
    public void dailyPointsFromTheirHeader() throws Exception {
        MainActivity main = adasProfile();
        // the daily points module's header (with its chevron) opens them
        Ui.tapAt(Ui.fragment(main, app.profile.badges.DailyPointsRecapFragment.class).requireView().findViewById(R.id.table_layout), 0.5f);
        View page = Ui.waitFor(() -> Ui.fragment(main, app.dailypoints.ui.DailyPointsFragment2.class)).getView();
        Ui.waitFor(() -> Ui.withText(page, "Strafe score daily points headers day 8"));
        // a tab per game, and under it the table: her CS:GO row (150) and a column per day
        List<String> texts = Screens.save(main, "profile_daily_points");
        assertTrue(texts.toString(), texts.containsAll(List.of("150", "Strafe score daily points headers day 5")));
        assertTrue("the table has no room", page.findViewById(R.id.table_view).getHeight() > 0);
    }

    @Test
    public void chooseTwoBadgesForTheShowcase() throws Exception {
        MainActivity main = adasProfile();
        // an unopened badge: the first tap opens it, then it can be chosen
        Ui.clickText(main, "Chatterbox");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.findViewById(R.id.frame_content);
        Ui.click(content.getChildAt(0));
        Ui.waitFor(() -> Ui.withText(dialog.getWindow().getDecorView(), "Select"));
        assertTrue(Screens.visibleTexts(dialog.getWindow().getDecorView()).contains("Post a comment"));
        Screens.save(dialog, "profile_badge");
        Ui.click(dialog.findViewById(R.id.frame_button));
        Ui.waitFor(() -> Ui.withText(dialog.getWindow().getDecorView(), "Selected"));
        assertTrue(selected(602));
        dialog.dismiss();
        Ui.settle();

        // an opened badge is chosen at once; the showcase holds one badge, so the first leaves it
        Ui.clickText(main, "First vote");
        Dialog second = ShadowDialog.getLatestDialog();
        Ui.waitFor(() -> Ui.withText(second.getWindow().getDecorView(), "Select"));
        Ui.click(second.findViewById(R.id.frame_button));
        Ui.waitFor(() -> Ui.withText(second.getWindow().getDecorView(), "Selected"));
        assertTrue(selected(601));
        assertFalse(selected(602));
    }

    /** Whether the stand-in holds this badge of Ada's as chosen for her showcase. */
    private static boolean selected(int badge) {
        Await<AllBadgesQuery.Data> all = new Await<>();
        new StrafeApiClient(StandIn.context()).loadMatchOverview(2, all);
        for (AllBadgesQuery.Entry entry : all.get().data.getEntries()) {
            if (entry.getFragments().getBadgeFragment().getId() == badge) {
                return entry.getFragments().getBadgeFragment().getSelected();
            }
        }
        throw new AssertionError("no badge " + badge);
    }

    @Test
    public void aLeaderboardFromTheLeaderboardsModule() throws Exception {
        MainActivity main = adasProfile();
        RecyclerView leaderboards = main.findViewById(R.id.profile_leaderboards_fragment_view);
        Ui.click(leaderboards.getChildAt(0));
        assertNotNull(Ui.fragment(main, UserLeaderboardFragment.class));
        // her division's table with her in it
        Ui.waitFor(() -> Ui.texts(main).contains("Silver I"));
        Ui.waitFor(() -> Ui.texts(main).contains("Ada"));
        Screens.save(main, "profile_leaderboard");
    }

    @Test
    public void aSeasonsStatisticsFromTheHistory() throws Exception {
        MainActivity main = adasProfile();
        Ui.clickText(main, "Silver");
        assertNotNull(Ui.fragment(main, SeasonStatisticsFragment.class));
        // the season's game and dates, her points, league and rank, her votes
        Ui.waitFor(() -> Ui.texts(main).contains("December 08 - December 22"));
        List<String> texts = Ui.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Counter-Strike: GO", "200p", "Silver", "#1", "2/4", "(50%)")));
        Screens.save(main, "profile_season_statistics");
    }
}
