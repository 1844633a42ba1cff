package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrirel.android.models.Badge;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.match.views.MatchHeaderView;
import com.obsalor.android.ui.norbenex.viewmodels.ProfileDailyPointsViewModel;
import com.obsalor.android.ui.profile.fragments.modules.ProfileActivityFragment;
import com.obsalor.android.utils.viewmodels.Resource;

import java.util.List;

import app.auth.AllBadgesQuery;
import app.leaderboard.SeasonStatisticsFragment;
import app.profile.sports.ScoreListFragment;
import app.match.data.StrafeApiClient;
import app.profile.leaderboard.UserLeaderboardFragment;
import ui.seasonresult.SeasonResultDialog;

import org.junit.AfterClass;
import org.junit.Before;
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

    /** The profile's avatar shows its loading placeholder, which spins without end (its image can't load here). */
    @Before
    public void framesOnClock() {
        Ui.framesOnClock();
    }

    /** The league period's dates as shown (their UTC days): the seed's period runs from a week ago to a week ahead. */
    static String period() {
        java.time.format.DateTimeFormatter days = java.time.format.DateTimeFormatter.ofPattern("MMMM dd", java.util.Locale.US);
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        return days.format(today.minusDays(7)) + " - " + days.format(today.plusDays(7));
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
        // header: tag, bio, views, following and friends counts, each count with its word
        assertTrue(texts.toString(), texts.containsAll(List.of("@ada", "Votes a lot.", "40", "Views", "2", "Following", "1", "Friends")));
        // they read (3:1) on the header's bar
        int bar = ((MaterialShapeDrawable) main.findViewById(R.id.app_bar).getBackground()).getFillColor().getDefaultColor();
        Ui.readable(main.getWindow().getDecorView(), bar, R.id.profile_name_view, R.id.profile_strafe_tag_view, R.id.profile_bio_view, R.id.profile_views_amount_view, R.id.profile_views_title_view, R.id.profile_following_title_view, R.id.profile_friends_title_view);
        // badges: two of three unlocked, each badge shown by the text of its name key
        assertTrue(texts.toString(), texts.containsAll(List.of("Profile badges header  (2/3)", "First vote", "Chatterbox", "Collector")));
        // the header's left text ends where its right one starts
        assertTrue(main.findViewById(R.id.profile_badges_header_view).getRight() <= main.findViewById(R.id.profile_badges_header_view_right).getLeft());
        // leaderboards: her CS:GO rank, score per vote and score
        RecyclerView leaderboards = main.findViewById(R.id.profile_leaderboards_fragment_view);
        assertEquals(1, leaderboards.getAdapter().getItemCount());
        assertEquals(List.of("#1", "75", "150"), Screens.visibleTexts(leaderboards.getChildAt(0)));
        // season history: the season's dates, her league, points and rank
        assertTrue(texts.toString(), texts.containsAll(List.of(period(), "Silver", "Meta vote points num 150")));
        // daily points: a table with a column per day
        assertTrue(texts.toString(), texts.contains("Strafe score daily points headers day 8"));
        // score activity: her two votes
        View activity = Ui.fragment(main, ProfileActivityFragment.class).requireView();
        RecyclerView votes = activity.findViewById(R.id.recyclerView);
        assertEquals(2, votes.getAdapter().getItemCount());
        Screens.save(main, "profile");

        // the badges header opens the full list: a cell per badge with its name, and no empty notice
        Ui.clickText(main, "Profile badges header  (2/3)");
        View badges = Ui.waitFor(() -> Ui.fragment(main, app.badges.BadgesFragment.class)).requireView();
        Ui.waitFor(() -> Ui.withText(badges, "Collector"));
        Screens.save(main, "profile_badges");
        texts = Screens.visibleTexts(badges);
        assertTrue(texts.toString(), texts.containsAll(List.of("First vote", "Chatterbox", "Collector")) && !texts.contains("Empty common"));
        // the grid starts right under the screen's title
        int[] title = new int[2], grid = new int[2];
        badges.findViewById(R.id.title).getLocationInWindow(title);
        badges.findViewById(R.id.recyclerView).getLocationInWindow(grid);
        assertEquals(title[1] + badges.findViewById(R.id.title).getHeight(), grid[1]);
        // its back button shows an arrow, a finger high, and goes back to the profile
        android.widget.ImageView back = badges.findViewById(R.id.back_button);
        assertTrue(back.isShown() && back.getDrawable() != null && back.getHeight() >= 48 * back.getResources().getDisplayMetrics().density);
        Ui.click(back);
        assertTrue(Ui.texts(main).contains("Profile badges header  (2/3)"));
    }

    /** Daily points that fail to load (no server answers) report the failure, not a table loaded empty. */
    @Test
    public void dailyPointsThatFailToLoadReportTheError() throws Exception {
        MainActivity main = adasProfile();
        ProfileDailyPointsViewModel points = new ViewModelProvider(Ui.fragment(main, app.profile.badges.DailyPointsRecapFragment.class)).get(ProfileDailyPointsViewModel.class);
        StandIn.unanswered(() -> {
            // as the module reloads when its user comes back
            points.loadData();
            Ui.waitFor(() -> points.getStatus().getValue() != Resource.Status.LOADING);
        });
        assertSame(Resource.Status.ERROR, points.getStatus().getValue());
        Screens.save(main, "profile-daily-points-failed");
    }

    @Test
    public void dailyPointsFromTheirHeader() throws Exception {
        MainActivity main = adasProfile();
        // her votes' rows in the score activity: home, away, pick, result (once its match has ended), points, day
        RecyclerView votes = Ui.fragment(main, ProfileActivityFragment.class).requireView().findViewById(R.id.recyclerView);
        Ui.texts(main);
        List<List<String>> rows = new java.util.ArrayList<>();
        for (int i = 0; i < votes.getChildCount(); i++) rows.add(Screens.visibleTexts(votes.getChildAt(i)));
        assertEquals(2, rows.size());
        // the daily points module's header (its title and chevron) opens them
        Ui.clickText(main, "Daily points");
        View page = Ui.waitFor(() -> Ui.fragment(main, app.dailypoints.ui.DailyPointsFragment2.class)).getView();
        Ui.waitFor(() -> Ui.withText(page, "Strafe score daily points headers day 8"));
        // a tab per game, and under it the table: her CS:GO row (150) and a column per day; a vote's points sit in the day its row shows
        List<String> texts = Screens.save(main, "profile_daily_points");
        assertTrue(texts.toString(), texts.containsAll(List.of("150", "Strafe score daily points headers day 5")));
        for (List<String> row : rows) assertEquals(row.toString(), List.of(row.get(row.size() - 2)), onDay(page.findViewById(R.id.table_view), row.get(row.size() - 1)));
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
        Ui.waitFor(() -> leaderboards.getChildCount() > 0);
        Ui.click(leaderboards.getChildAt(0));
        assertNotNull(Ui.fragment(main, UserLeaderboardFragment.class));
        // her division's table with her in it
        Ui.waitFor(() -> Ui.texts(main).contains("Silver I"));
        Ui.waitFor(() -> Ui.texts(main).contains("Ada"));
        Screens.save(main, "profile_leaderboard");
        // Counter-Strike's Silver I lists only that game's players, each once: Ada and Cy, whom her season's end moved there (Bo's 170 are League of Legends points)
        RecyclerView table = Ui.currentPage(Ui.fragment(main, UserLeaderboardFragment.class).requireView().findViewById(R.id.viewPager)).findViewById(R.id.fragment_inventory_recyclerview_recycler_view);
        assertEquals(2, table.getAdapter().getItemCount());
        assertEquals(List.of("1", "Ada", "150"), Screens.visibleTexts(table.getChildAt(0)));
        // Cy's row opens her profile, and Back brings the board back on a new view: the choices below still change its table
        Ui.click(table.getChildAt(1));
        Ui.waitFor(() -> Ui.fragment(main, UserLeaderboardFragment.class) == null && Ui.texts(main).contains("@cy"));
        main.onBackPressed();
        Ui.settle();
        ViewPager pages = Ui.fragment(main, UserLeaderboardFragment.class).requireView().findViewById(R.id.viewPager);
        Ui.waitFor(() -> Screens.visibleTexts(Ui.currentPage(pages)).contains("Cy"));
        Screens.save(main, "profile_leaderboard_after_back");

        // its toggle opens the divisions over the table on the page's ground, and the open toggle folds them with its Less
        Ui.clickText(main, "More");
        View open = Ui.shown(main, R.id.expandViewsView);
        assertTrue("the open list lets the table through", open.getBackground() != null && open.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
        Screens.save(main, "profile_leaderboard_open");
        Ui.clickText(main, "Less");

        // the divisions unfold from the one shown; the friends division ranks Ada and her friend
        ViewGroup divisions = Ui.shown(main, R.id.expandViewsView).findViewById(R.id.ll_stats_container_top);
        for (int i = 0; i < divisions.getChildCount(); i++) {
            if (divisions.getChildAt(i).getHeight() > 0) {
                Ui.tapAt(divisions.getChildAt(i), 0.5f);
                break;
            }
        }
        Ui.tapAt(Ui.withText(divisions, "Strafe score division friends"), 0.5f);
        View friends = Ui.waitFor(() -> {
            View shown = Ui.currentPage(pages);
            return shown != null && Screens.visibleTexts(shown).contains("Stub Admin") ? shown : null;
        });
        assertEquals(List.of("Ada", "150", "Stub Admin", "-"), Screens.visibleTexts(friends).subList(0, 4));
        Screens.save(main, "profile_leaderboard_friends");
        // the closed list's Friends reads clear of its More toggle
        android.widget.TextView picked = Ui.withText(divisions, "Strafe score division friends");
        int[] text = new int[2], toggle = new int[2];
        picked.getLocationOnScreen(text);
        Ui.described(main.getWindow().getDecorView(), "More").getLocationOnScreen(toggle);
        for (int i = 0; i < picked.getLineCount(); i++) {
            assertTrue("Friends' text ends under the toggle", text[0] + picked.getCompoundPaddingLeft() + picked.getLayout().getLineRight(i) <= toggle[0]);
        }
        // Friends on to Dota 2 (which lists her) and back: Counter-Strike's page, dropped two games away and made again, lists each friend once
        swipeTo(pages, 1);
        assertEquals(List.of("Ada", "-"), swipeTo(pages, 2));
        swipeTo(pages, 1);
        assertEquals(List.of("Ada", "150", "Stub Admin", "-"), swipeTo(pages, 0));

        // her game's top division, Silver (Ada and Cy), then a swipe to League of Legends: that game's own Silver, Bo's table
        Ui.clickText(main, "More");
        Ui.tapAt(Ui.withText(divisions, "League number Silver"), 0.5f);
        Ui.waitFor(() -> Screens.visibleTexts(Ui.currentPage(pages)).contains("Cy"));
        List<String> second = swipeTo(pages, 1);
        Screens.save(main, "profile_leaderboard_second_game_top");
        assertEquals(List.of("1", "Bo", "170"), second);
    }

    /** Swipes the leaderboard's pages across their width to the game beside, as a finger does; what the table of that game's page shows then. */
    private static List<String> swipeTo(ViewPager pages, int page) {
        pages.beginFakeDrag();
        pages.fakeDragBy((pages.getCurrentItem() - page) * pages.getWidth());
        pages.endFakeDrag();
        Ui.settle();
        assertEquals(page, pages.getCurrentItem());
        return Screens.visibleTexts(Ui.currentPage(pages).findViewById(R.id.fragment_inventory_recyclerview_recycler_view));
    }

    @Test
    public void aSeasonsStatisticsFromTheHistory() throws Exception {
        MainActivity main = adasProfile();
        Ui.clickText(main, "Silver");
        assertNotNull(Ui.fragment(main, SeasonStatisticsFragment.class));
        // the season's game and dates, her points, league and rank, her votes
        Ui.waitFor(() -> Ui.texts(main).contains(period()));
        List<String> texts = Ui.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Counter-Strike: GO", "150p", "Silver", "#1", "2/5", "(40%)")));
        Screens.save(main, "profile_season_statistics");
    }

    @Test
    public void aSeasonsStatisticsOfHisSecondGame() throws Exception {
        // Bo plays two games: his history holds a row for each (last in his Counter-Strike division, he has one there too)
        MainActivity main = Ui.launch("token-bo");
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("Bronze", "Meta vote points num 0", "Silver", "Meta vote points num 170")));
        // the daily points module: each game's points on the day of his League of Legends vote (match 505's, two days ago)
        String day = app.util.TimeUtils.formatDateShort(java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(2) + "T12:00:00Z");
        assertEquals(List.of("0", "170"), onDay(Ui.fragment(main, app.profile.badges.DailyPointsRecapFragment.class).requireView().findViewById(R.id.table_view), day));
        Screens.save(main, "profile_history_two_games");
        // his League of Legends row (Silver; Counter-Strike is Bronze) opens that game's numbers: 170 points from one vote
        Ui.clickText(main, "Silver");
        Ui.waitFor(() -> Ui.texts(main).contains(period()));
        List<String> texts = Screens.save(main, "profile_season_statistics_second_game");
        assertTrue(texts.toString(), texts.containsAll(List.of("League of Legends", "170p", "Silver", "#1", "170")));
    }

    @Test
    public void hisRankIsHisPlaceInHisDivisionsTable() throws Exception {
        // Bo is second in Counter-Strike's Bronze I table (Stub Admin has as many points, and came first)
        MainActivity main = Ui.launch("token-bo");
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.waitFor(() -> Ui.texts(main).contains("Bronze"));
        Ui.settle();
        RecyclerView leaderboards = main.findViewById(R.id.profile_leaderboards_fragment_view);
        Ui.click(leaderboards.getChildAt(0));
        View table = Ui.waitFor(() -> {
            View page = Ui.currentPage(Ui.fragment(main, UserLeaderboardFragment.class).requireView().findViewById(R.id.viewPager));
            return page != null && Screens.visibleTexts(page).contains("Bo") ? page : null;
        });
        Ui.settle();
        Screens.save(main, "profile_leaderboard_bronze");
        assertEquals(List.of("2", "Bo", "0"), Screens.visibleTexts(((RecyclerView) table.findViewById(R.id.fragment_inventory_recyclerview_recycler_view)).getChildAt(1)));
        // his game's top division shows its own table (Ada, Cy), then his own division's again
        ViewGroup divisions = Ui.shown(main, R.id.expandViewsView).findViewById(R.id.ll_stats_container_top);
        Ui.clickText(main, "More");
        Ui.tapAt(Ui.withText(divisions, "League number Silver"), 0.5f);
        ViewPager pages = Ui.fragment(main, UserLeaderboardFragment.class).requireView().findViewById(R.id.viewPager);
        Ui.waitFor(() -> Screens.visibleTexts(Ui.currentPage(pages)).containsAll(List.of("Ada", "Cy")) && !Screens.visibleTexts(Ui.currentPage(pages)).contains("Bo"));
        Screens.save(main, "profile_leaderboard_top");
        Ui.clickText(main, "More");
        Ui.tapAt(Ui.withText(divisions, "League number Bronze"), 0.5f);
        Ui.waitFor(() -> Screens.visibleTexts(Ui.currentPage(pages)).contains("Bo"));
        // Friends picked on Dota 2: his game's page, made again on the way back, lists his friends' table (he alone)
        swipeTo(pages, 1);
        swipeTo(pages, 2);
        Ui.clickText(main, "More");
        Ui.tapAt(Ui.withText(divisions, "Strafe score division friends"), 0.5f);
        swipeTo(pages, 1);
        assertEquals(List.of("Bo", "0"), swipeTo(pages, 0));
        main.onBackPressed();
        Ui.settle();
        // the same place in his profile's leaderboards module and in his season statistics
        assertEquals("#2", Screens.visibleTexts(leaderboards.getChildAt(0)).get(0));
        Ui.clickText(main, "Bronze");
        Ui.waitFor(() -> Ui.texts(main).contains(period()));
        List<String> texts = Screens.save(main, "profile_season_statistics_bronze");
        assertTrue(texts.toString(), texts.containsAll(List.of("Counter-Strike: GO", "0p", "Bronze", "#2")) && !texts.contains("#3"));
    }

    @Test
    public void aSeasonsStatisticsOfAUserWithoutFriends() throws Exception {
        // Cy has no friends: the division she reached, from the season's end shown at launch
        MainActivity main = Ui.launch("token-cy");
        SeasonResultDialog dialog = Ui.waitFor(() -> (SeasonResultDialog) main.getSupportFragmentManager().findFragmentByTag("dialog_updates"));
        View result = Ui.waitFor(() -> dialog.getView() != null && Ui.withText(dialog.getView(), "Silver") != null ? dialog.getView() : null);
        List<String> reached = Screens.visibleTexts(result);
        assertTrue(reached.toString(), reached.containsAll(List.of("Silver", "180p", "#3", "Advancing")));
        Ui.clickText(result, "Silver");
        assertNotNull(Ui.fragment(main, SeasonStatisticsFragment.class));
        // the period's dates, her points in the game, its matches; the league the season's end took her to and her place in its
        // table now (second to Ada; #3 was her place in the season before); first of her friends (she alone)
        Ui.waitFor(() -> Ui.texts(main).contains(period()));
        List<String> texts = Ui.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Counter-Strike: GO", "0p", "Silver", "#2", "#1", "0/5")) && !texts.contains("Bronze") && !texts.contains("#0") && !texts.contains("#3"));
        // against her own season before (180 points) her overall trend points down
        android.widget.ImageView overall = ((app.databinding.MatchDetailBinding) Ui.fragment(main, SeasonStatisticsFragment.class).requireView().getTag()).secondStatIcon;
        assertEquals(main.getDrawable(R.drawable.arrow_down).getConstantState(), overall.getDrawable().getConstantState());
        Screens.save(main, "profile_season_statistics_no_friends");
        // her league opens its table: Counter-Strike's Silver I lists Ada, then her in that place
        Ui.click(main.findViewById(R.id.league_container_wrapper));
        View table = Ui.waitFor(() -> Ui.fragment(main, app.profile.leaderboard.LeaderboardFragment.class)).requireView();
        Ui.waitFor(() -> Ui.withText(table, "Ada"));
        Screens.save(main, "profile_season_statistics_no_friends_table");
        assertEquals(List.of("1", "Ada", "150", "2", "Cy", "0"), Screens.visibleTexts(table).subList(0, 6));

        // the dialog gone, her profile still holds Counter-Strike, where her standing of the season before placed her:
        // its leaderboards row and its season history row
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("Silver", "Meta vote points num 0")));
        assertEquals(List.of("#2", "0", "0"), Screens.visibleTexts(((RecyclerView) Ui.shown(main, R.id.profile_leaderboards_fragment_view)).getChildAt(0)));
        Screens.save(main, "profile_no_points_yet");
    }

    @Test
    public void scoreActivityRowsShowTheVotes() throws Exception {
        MainActivity main = adasProfile();
        // each row: the match's teams, the side picked, the result, the points and the date of a vote the server holds
        org.json.JSONArray votes = new org.json.JSONObject(StandIn.get("graphql/rest/users/2/profile/activity", "token-ada")).getJSONArray("data");
        View module = Ui.fragment(main, ProfileActivityFragment.class).requireView();
        RecyclerView rows = module.findViewById(R.id.recyclerView);
        Ui.texts(main);
        assertEquals(votes.length(), rows.getChildCount());
        for (int i = 0; i < votes.length(); i++) assertEquals(row(votes.getJSONObject(i)), Screens.visibleTexts(rows.getChildAt(i)));
        // her vote on the live match (its row the second) has no result yet
        assertEquals(List.of("North Owls", "Iron Foxes", "North Owls", "0"), Screens.visibleTexts(rows.getChildAt(1)).subList(0, 4));
        Screens.save(main, "profile_score_activity");

        // the module's header opens the whole list, the same rows
        Ui.clickText(module, "Activity");
        ScoreListFragment page = Ui.waitFor(() -> Ui.fragment(main, ScoreListFragment.class));
        RecyclerView list = Ui.waitFor(() -> {
            Ui.texts(main);
            RecyclerView shown = page.requireView().findViewById(R.id.fragment_inventory_recyclerview_recycler_view);
            return shown.getChildCount() > votes.length() - 1 ? shown : null;
        });
        for (int i = 0; i < votes.length(); i++) assertEquals(row(votes.getJSONObject(i)), Screens.visibleTexts(list.getChildAt(i)));
        Screens.save(main, "profile_score_activity_list");

        // a row opens its match
        Ui.tapAt(list.getChildAt(0), 0.5f);
        Ui.waitFor(() -> {
            MatchHeaderView header = main.findViewById(R.id.match_header);
            return header != null && header.isShown() && Screens.visibleTexts(header).contains("North Owls");
        });
    }

    /** A followed sport that is no game of the app gets no tab, nor a page: the first tab's page is the first game's, with its vote. */
    @Test
    public void aSportWithoutAGameGetsNoActivityPage() throws Exception {
        StandIn.add("sports", "{\"id\": 11, \"name\": \"Apex\", \"long_name\": \"Apex Legends\", \"num_followers\": 0}");
        StandIn.add("users", "{\"id\": 12, \"username\": \"gi\", \"display_name\": \"Gi\", \"password\": \"gi123456\", \"anonymous\": false, \"account_type\": \"SECURED\", \"quest_progress\": {}, "
                + "\"scores\": {\"1\": 150}, \"settings\": {}, \"following_sports\": [11, 1], \"gears\": [], \"consumables\": {}, \"boxes\": []}");
        StandIn.add("user_votes", "{\"user_id\": 12, \"match_id\": 504, \"side\": \"HOME\", \"points\": 150}");
        StandIn.signIn(null);
        Await<app.auth.SignInMutation.Data> signIn = new Await<>();
        new account.AccountService(StandIn.context()).signInWithEmail("gi", "gi123456", signIn);
        MainActivity main = Ui.launch(signIn.get().data.getSignIn().getAuthInfo().getToken());
        Ui.tab(main, BottomBar.Index.Profile);
        View module = Ui.waitFor(() -> Ui.fragment(main, ProfileActivityFragment.class)).requireView();
        Ui.waitFor(() -> ((RecyclerView) module.findViewById(R.id.recyclerView)).getChildCount() > 0);
        Ui.clickText(module, "Activity");
        ViewPager pages = Ui.fragment(main, app.profile.sports.UserSportsFragment.class).requireView().findViewById(R.id.view_pager);
        // her vote on the finished CS:GO match, North Owls against Iron Foxes
        Ui.waitFor(() -> {
            View page = Ui.currentPage(pages);
            return page != null && Screens.visibleTexts(page).containsAll(List.of("North Owls", "Iron Foxes", "150"));
        });
        Screens.save(main, "profile_activity_games_only");
    }

    /** Each row's points on a day shown as a vote's (e.g. "December 14"): the column headed with that day of the period (from a week ago). */
    private static List<String> onDay(com.evrencoskun.tableview.TableView table, String day) {
        java.time.LocalDate start = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(7);
        long n = java.util.stream.LongStream.range(0, 15).filter(k -> app.util.TimeUtils.formatDateShort(start.plusDays(k) + "T12:00:00Z").equals(day)).findFirst().getAsLong() + 1;
        RecyclerView headers = table.getColumnHeaderRecyclerView();
        int column = 0;
        while (!Screens.visibleTexts(headers.getChildAt(column)).contains("Strafe score daily points headers day " + n)) column++;
        List<String> points = new java.util.ArrayList<>();
        for (int i = 0; i < table.getCellRecyclerView().getChildCount(); i++) {
            points.addAll(Screens.visibleTexts(((ViewGroup) table.getCellRecyclerView().getChildAt(i)).getChildAt(column)));
        }
        return points;
    }

    /** What a score-activity row shows of a vote: home and away team, the team picked, the result, the points, the day. */
    private static List<String> row(org.json.JSONObject activity) throws Exception {
        org.json.JSONObject vote = activity.getJSONObject("vote");
        org.json.JSONArray sides = vote.getJSONObject("match").getJSONArray("competitors");
        String home = sides.getJSONObject(0).getJSONObject("competitor").getString("name");
        String away = sides.getJSONObject(1).getJSONObject("competitor").getString("name");
        List<String> row = new java.util.ArrayList<>(List.of(home, away, vote.getString("side").equals("HOME") ? home : away));
        if (!vote.isNull("result")) row.add(vote.getString("result").equals("WON") ? "Win short" : "Loss short");
        row.addAll(List.of(String.valueOf(vote.getInt("points")), app.util.TimeUtils.formatDateShort(activity.getString("date"))));
        return row;
    }
}
