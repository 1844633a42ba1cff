/*
 * Checks that a screen pushed inside a bottom tab, followed by Back, leaves the tab showing its
 * data again. back() calls onBackPressed and then Ui.settle, so checks run after the screen
 * underneath has been shown again. Screens.save returns the texts shown, and shows() and
 * openAndBack() cover the repeated save-and-check and tap-wait-Back steps. Many steps run two
 * rounds to prove the screen still opens its target after a Back. matchRow and firstRow find a
 * calendar match row in whatever day page is current.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.match.views.MatchHeaderView;
import com.obsalor.android.ui.profile.fragments.modules.ProfileActivityFragment;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back inside the bottom tabs: a screen pushed in a tab and Back leave the tab showing its data again. */
@RunWith(RobolectricTestRunner.class)
public class BackJobsTest {
    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /**
     * Without the settle, the next checks could see the screen before Back has finished showing
     * the one underneath.
     */
    private static void back(MainActivity main) {
        main.onBackPressed();
        Ui.settle();
    }

    /** The first match row of the calendar day shown, once it shows one. */
    private static View matchRow(MainActivity main) {
        // The wait retries, because the day pager may not have built its current page or bound any
        // rows yet.
        return Ui.waitFor(() -> {
            View page = Ui.currentPage(main.findViewById(R.id.dayPager));
            return page == null ? null : firstRow(page);
        });
    }

    /**
     * Depth-first search that returns a direct child of a shown RecyclerView when that child holds
     * match_wrapper. A shown list with no such child gives null without looking deeper. A hidden
     * list is searched like any other group, but nothing inside it is shown, so no row is taken
     * from it.
     */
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
        // Reached for views that are not groups and for lists without a match row.
        return null;
    }

    @Test
    public void calendarDayAfterAMatch() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        // match_wrapper is the part of the row that opens the match.
        Ui.click(matchRow(main).findViewById(R.id.match_wrapper));
        Ui.waitFor(() -> Ui.shown(main, R.id.match_header));

        back(main);
        // The page is read again after Back, so the check below covers the day page shown now.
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
        // Both section labels must be present before the row is looked up.
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("Todo", "Live")));
        View row = Ui.withText(main.getWindow().getDecorView(), "FOX");
        while (row.findViewById(R.id.overlayView) == null) row = (View) row.getParent();
        Ui.click(row.findViewById(R.id.overlayView));
        Ui.waitFor(() -> main.findViewById(R.id.vote_view_frame));

        // The first Back returns to the challenge's matches, and the second to the quests hub.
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
        // Opens the videos tab.
        Ui.tab(main, BottomBar.Index.DraneRen);
        Ui.clickText(main, "Clutch 1v3");
        Ui.settle();

        back(main);
        List<String> shown = Screens.save(main, "back-videos");
        assertTrue(shown.toString(), shown.containsAll(List.of("Clutch 1v3", "Views 4,200", "Spring Rift")));

        Ui.clickText(main, "Drane ren fragment"); // the clips page
        for (int round = 0; round < 2; round++) { // a clip, again after Back
            // The clip is clicked inside the current page only, so a clip with the same title on
            // another page is not hit.
            Ui.clickText(Ui.waitFor(() -> Ui.currentPage(main.findViewById(R.id.view_pager))), "Clutch 1v3");
            Ui.waitFor(() -> Ui.fragment(main, app.match.replies.MatchVideoFragment.VideoPlayerFragment.class));
            back(main);
            ViewPager pages = main.findViewById(R.id.view_pager);
            // Back must return to the clips page at index 1, not to the first page.
            assertEquals(1, pages.getCurrentItem());
            shows(main, "back-clips", "Clutch 1v3");
            // Only the current page's visible texts are checked, so the clip's view count here is
            // the clips page's own.
            assertTrue(Screens.visibleTexts(Ui.currentPage(pages)).containsAll(List.of("Clutch 1v3", "Views 800")));
        }
    }

    @Test
    public void profileAndTeamPageAfterAPlayer() throws Exception {
        Ui.framesOnClock(); // as in ProfileJobsTest: the profile's pictures that can't load here pulse for ever
        MainActivity main = ProfileJobsTest.adasProfile();
        // The following count opens the list of followed teams and players.
        Ui.click(main.findViewById(R.id.profile_following_amount_view));
        Ui.clickText(main, "North Owls");
        Ui.waitFor(() -> Ui.texts(main).contains("Current members"));
        // The player is clicked inside the roster fragment's view, so the same name elsewhere on
        // screen is not used.
        View roster = Ui.waitFor(() -> Ui.fragment(main, app.entity2.CompetitorFragment.class)).requireView();
        Ui.clickText(roster, "holmy");
        Ui.waitFor(() -> Ui.fragment(main, app.entity2.EntityTeamsFragment.class));

        // One Back returns to the team; two more return to the profile.
        back(main);
        List<String> team = Screens.save(main, "back-team");
        assertTrue(team.toString(), team.containsAll(List.of("North Owls", "Entity followers 312", "#3", "holmy")));

        back(main);
        back(main);
        List<String> profile = Screens.save(main, "back-profile");
        assertTrue(profile.toString(), profile.containsAll(List.of("Ada 🇩🇪", "@ada", "Votes a lot.", "First vote")));

        // the score activity's whole list after a row's match, again after Back
        Ui.clickText(Ui.fragment(main, ProfileActivityFragment.class).requireView(), "Activity");
        for (int round = 0; round < 2; round++) {
            // Waits until the list is shown with more than one row bound.
            RecyclerView list = Ui.waitFor(() -> {
                Ui.texts(main);
                RecyclerView shown = Ui.shown(main, R.id.fragment_inventory_recyclerview_recycler_view);
                return shown != null && shown.getChildCount() > 1 ? shown : null;
            });
            shows(main, "back-score-activity", "North Owls", "Iron Foxes", "Win short", "150");
            // Tapping the first row opens its match; the next round checks that the list still
            // does this after Back.
            Ui.tapAt(list.getChildAt(0), 0.5f);
            Ui.waitFor(() -> Ui.shown(main, R.id.match_header));
            back(main);
        }

        // a user's link (Bo) or shortcut (Cy) started cold shows them over her profile; Back, or a tap on the Profile tab, shows hers
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-link.example/users/3")).putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome");
        // The shortcut carries the user id in its extras bundle.
        Bundle cy = new Bundle();
        cy.putLong("id", 4L);
        Intent shortcut = MainActivity.Companion.createIntent(StandIn.context(), "com.obsalor.android.SHORTCUT_USER", cy, null);
        // Each intent starts a fresh MainActivity, signed in, with that intent.
        for (Intent intent : new Intent[] {link, shortcut}) {
            MainActivity linked = Ui.launch("token-ada", intent);
            // The link is recognised by one user's name and flag, the shortcut by the other user's
            // handle.
            Ui.waitFor(() -> Ui.texts(linked).contains(intent == link ? "Bo 🇮🇳" : "@cy"));
            // The link returns with Back and the shortcut with the Profile tab; both must end on
            // the signed-in user's own profile.
            if (intent == link) back(linked); else Ui.tab(linked, BottomBar.Index.Profile);
            shows(linked, "back-link-profile", "Ada 🇩🇪", "@ada", "Votes a lot.", "First vote");
            // The profile's following list must still open after either way back.
            Ui.click(linked.findViewById(R.id.profile_following_amount_view));
            Ui.waitFor(() -> Ui.texts(linked).contains("North Owls"));
        }
    }

    /** Taps the text, waits until the screen pushed over shows `shows`, then goes Back. */
    private static void openAndBack(MainActivity main, String tap, String shows) {
        // The wait makes sure the pushed screen has loaded before Back is pressed.
        Ui.clickText(main, tap);
        Ui.waitFor(() -> Ui.texts(main).contains(shows));
        back(main);
    }

    private static void shows(MainActivity main, String name, String... texts) throws Exception {
        // Saves the screen under the given name and fails listing every shown text if any expected
        // text is missing.
        List<String> shown = Screens.save(main, name);
        assertTrue(shown.toString(), shown.containsAll(List.of(texts)));
    }

    @Test
    public void screensWithAScreenPushedOverThemAfterBack() throws Exception {
        // tournaments, from the second tab; an event's group standings and a bracket
        MainActivity main = Ui.launch("token-ada");
        // bt_task opens the second tab, where the tournament lists are.
        Ui.click(main.findViewById(R.id.bt_task));
        Ui.clickText(main, main.getString(R.string.tournament_team));
        openAndBack(main, "Autumn Open", "A made-up open.");
        List<String> upcoming = Screens.save(main, "back-tournaments");
        assertTrue(upcoming.toString(), upcoming.contains("Autumn Open"));
        Ui.clickText(main, main.getString(R.string.tournament_player));
        // Switching to the other list must leave its pager on the first page.
        assertEquals(0, ((ViewPager) Ui.shown(main, R.id.pager)).getCurrentItem());
        Ui.clickText(main, "Harbor Cup");
        Ui.clickText(main, main.getString(R.string.label_team_tab_upcoming)); // the upcoming page seen before Details, Group A and Back
        Ui.clickText(main, main.getString(R.string.label_details));
        Ui.clickText(main, "Group A");
        // A team in the standings is opened and closed; the standings must still show the group
        // afterwards.
        openAndBack(main, "Iron Foxes", "Attr header rank");
        shows(main, "back-standings", "Group A", "North Owls", "Iron Foxes");
        openAndBack(main, "North Owls", "Entity followers 312");
        // Leaves the group back to the event.
        back(main);
        Ui.clickText(main, main.getString(R.string.label_team_tab_upcoming)); // the event's upcoming page, its match opening
        // Opens the first match row on the current page of the event's pager.
        Ui.click(Ui.waitFor(() -> firstRow(Ui.currentPage(Ui.shown(main, R.id.view_pager)))).findViewById(R.id.match_wrapper));
        Ui.waitFor(() -> Ui.shown(main, R.id.match_header));
        back(main);
        shows(main, "back-event-upcoming", "Iron Foxes", "North Owls");
        back(main);
        Ui.clickText(main, "Spring Rift");
        Ui.clickText(main, "Playoffs");
        for (int round = 0; round < 2; round++) { // the final opens the match, again after Back
            View fin = Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "Blue Comets"));
            while (fin.findViewById(R.id.clickable_area) == null) fin = (View) fin.getParent();
            Ui.click(fin.findViewById(R.id.clickable_area));
            Ui.waitFor(() -> Ui.shown(main, R.id.match_header));
            back(main);
            shows(main, "back-bracket", "Playoffs", "Final", "Blue Comets", "Quiet Storm");
        }

        // the match screen after a team from its header: its pages, the page it was on, its tabs
        // (for a user who has seen its share and notification tooltips)
        app.preferences.SharedPreferencesHandler.setTooltipMatchShown(StandIn.context(), 1);
        app.preferences.SharedPreferencesHandler.setTooltipMatchShown(StandIn.context(), 2);
        // A fresh launch is used for the match screen checks.
        MainActivity calendar = Ui.launch("token-ada");
        Ui.click(matchRow(calendar).findViewById(R.id.match_wrapper));
        MatchHeaderView header = Ui.waitFor(() -> Ui.shown(calendar, R.id.match_header));
        Ui.waitFor(() -> Ui.texts(calendar).contains("62%"));
        // Tab 1 is selected before leaving, so after Back the pager must come back on page 1.
        Ui.click(header.getTabLayout().getTabAt(1).view);
        Ui.click(header.findViewById(R.id.matchHeaderTeamLeftLogo));
        Ui.waitFor(() -> Ui.texts(calendar).contains("Attr header rank"));
        back(calendar);
        shows(calendar, "back-match", "North Owls", "Iron Foxes", "62%", "H2 h", "Group A");
        ViewPager pages = calendar.findViewById(R.id.viewpager);
        assertEquals(1, pages.getCurrentItem());
        MatchHeaderView again = Ui.shown(calendar, R.id.match_header);
        // Tab 4 must still have its icon after Back, and clicking it must move the pager to page
        // 4.
        assertNotNull(again.getTabLayout().getTabAt(4).getIcon());
        Ui.click(again.getTabLayout().getTabAt(4).view);
        assertEquals(4, pages.getCurrentItem());
        Ui.waitFor(() -> Ui.texts(calendar).contains("Ada Owls look sharp today"));
        // a comment's replies after a replier's profile: the thread, and a reply sent from it
        View comments = calendar.findViewById(R.id.fragment_match_comments_all_replies_recycler_view);
        for (String reply : List.of("Foxes take map two", "Then Nuke", "Then the cup")) { // more than the three shown
            // Each reply starts with a tap on the comment's comment_lbl_report view, and
            // MatchScreenJobsTest.post must report success.
            Ui.click(MatchScreenJobsTest.comment(calendar, comments, "Owls look sharp today").findViewById(R.id.comment_lbl_report));
            assertTrue(MatchScreenJobsTest.post(calendar, reply));
        }
        // The replies count opens the whole thread.
        Ui.tapAt(Ui.waitFor(() -> Ui.shown(calendar, R.id.comment_replies_count_lbl)), 0.5f);
        for (int round = 0; round < 2; round++) { // Bo's avatar opens his profile, again after Back
            View bo = Ui.waitFor(() -> MatchScreenJobsTest.comment(calendar, Ui.shown(calendar, R.id.matchCommentRecyclerView), "Foxes will come back"));
            Ui.click(bo.findViewById(R.id.comment_horizontal_avatar));
            Ui.waitFor(() -> Ui.texts(calendar).contains("Bo 🇮🇳"));
            back(calendar);
            shows(calendar, "back-comment-replies", "Ada Owls look sharp today", "Bo Foxes will come back");
        }
        // The reply bar must still be laid out after returning from the profile.
        assertTrue(Ui.shown(calendar, R.id.matchCommentReplyContainer).getHeight() > 0);
        ((com.obsalor.android.ui.dialogs.views.CommentPostBar) Ui.shown(calendar, R.id.matchCommentPostBar)).getMatchCommentPostBarMessage().setText("Owls again");
        Ui.clickText(calendar, "Post");
        Ui.waitFor(() -> MatchScreenJobsTest.comment(calendar, Ui.shown(calendar, R.id.matchCommentRecyclerView), "Owls again"));
        back(calendar);

        // Discover after a team, and a game's ranking after a team
        back(calendar);
        // The Discover tab must list its teams before one is opened.
        Ui.click(calendar.findViewById(R.id.bt_discover));
        Ui.waitFor(() -> Ui.texts(calendar).contains("Blue Comets"));
        openAndBack(calendar, "Blue Comets", "Entity followers 181");
        List<String> discover = Screens.save(calendar, "back-discover");
        // The list must also not show the text All.
        assertTrue(discover.toString(), discover.containsAll(List.of("Iron Foxes", "jwb", "Bo", "League of Legends")) && !discover.contains("All"));
        Ui.clickText(calendar, "League of Legends");
        openAndBack(calendar, "Quiet Storm", "Attr header rank");
        shows(calendar, "back-ranking", "2.", "Blue Comets", "980", "7.", "Quiet Storm");
        openAndBack(calendar, "Blue Comets", "Entity followers 181");

        // the profile's screens: following, friends, friend requests, a leaderboard, season statistics, the history's games
        StandIn.signIn("token-bo");
        Await<com.elrirel.android.models.User> ada = new Await<>();
        new scores.ScoreRepository(StandIn.context()).fetchUser(2, ada);
        com.elrirel.android.handlers.RelationshipHandler friends = new com.elrirel.android.handlers.RelationshipHandler();
        SocialJobsTest.act(done -> friends.addFriend(StandIn.context(), ada.get().data, done));
        MainActivity profile = ProfileJobsTest.adasProfile();
        Ui.click(profile.findViewById(R.id.profile_following_amount_view));
        openAndBack(profile, "North Owls", "Attr header rank");
        List<String> following = Screens.save(profile, "back-following");
        // The first three texts must be exactly the two tab labels and then the followed team.
        assertEquals(following.toString(), List.of("Teams", "Players", "North Owls"), following.subList(0, 3));
        Ui.clickText(profile, "Players");
        Ui.waitFor(() -> Ui.texts(profile).contains("holmy"));
        back(profile);
        Ui.click(profile.findViewById(R.id.profile_friends_amount_view));
        openAndBack(profile, "Stub Admin", "Stub Admin 🇩🇰");
        shows(profile, "back-friends", "Stub Admin", "Relationship friend");
        openAndBack(profile, "Stub Admin", "Stub Admin 🇩🇰");
        back(profile);
        // The request sent earlier shows up here as one new request.
        Ui.clickText(profile, "Inner profile new requests 1");
        openAndBack(profile, "Bo", "Bo 🇮🇳");
        shows(profile, "back-friend-requests", "Bo");
        back(profile);
        // Opens the first leaderboard in the profile's list.
        Ui.click(((RecyclerView) profile.findViewById(R.id.profile_leaderboards_fragment_view)).getChildAt(0));
        Ui.waitFor(() -> Ui.texts(profile).containsAll(List.of("Silver I", "Stub Admin")));
        openAndBack(profile, "Ada", "Votes a lot.");
        shows(profile, "back-user-leaderboard", "Ada", "150", "Stub Admin", "Silver I");
        back(profile);
        Ui.clickText(profile, "Silver");
        Ui.click(Ui.waitFor(() -> profile.findViewById(R.id.league_container_wrapper)));
        openAndBack(profile, "Ada", "Votes a lot.");
        shows(profile, "back-leaderboard", "Ada", "150");
        back(profile);
        // This Back leads to the season statistics, whose period comes from
        // ProfileJobsTest.period().
        shows(profile, "back-season-statistics", "Counter-Strike: GO", ProfileJobsTest.period(), "150p", "2/5");
        back(profile);
        Ui.clickText(profile, "Season history");
        openAndBack(profile, "Silver", "Counter-Strike: GO");
        shows(profile, "back-history-games", "Silver", "Meta vote points num 150");
        openAndBack(profile, "Silver", "Counter-Strike: GO");

        // Quests: the challenge history, a challenge's details, the inventory after its gear's match
        MainActivity quests = ChallengeJobsTest.hub("token-ada");
        Ui.clickText(quests, "Challenge history");
        openAndBack(quests, "Last Week's Cup", "Matches fragment leader");
        shows(quests, "back-challenge-history", "Last Week's Cup", "Cell gametab finished rank points 1 150");
        // getLocationInWindow writes x and y into the array; index 1 is the top edge in window
        // pixels.
        int[] listAt = new int[2];
        Ui.shown(quests, 2131363586).getLocationInWindow(listAt);
        // After Back, the list must start above 600 pixels from the window's top and no loading
        // text may show.
        assertTrue(listAt[1] + " " + Ui.texts(quests), listAt[1] < 600 && !Ui.texts(quests).contains(quests.getString(R.string.loading)));
        openAndBack(quests, "Last Week's Cup", "Matches fragment leader");
        StandIn.signIn("token-admin");
        // As the admin, the first gear is fetched and renewed; placed.get() waits so the gear is
        // in play before the hub opens.
        app.gear.GearRepository gear = new app.gear.GearRepository(StandIn.context());
        Await<List<com.elrirel.android.models.gear.Gear>> gears = new Await<>();
        gear.getGears(gears);
        Await<com.elrirel.android.models.gear.Gear> placed = new Await<>();
        gear.renewGear(gears.get().data.get(0), 502, placed); // the Nitro goes on match 502
        placed.get();
        // The hub is opened as the admin, whose challenge lists the other players.
        MainActivity admin = ChallengeJobsTest.hub("token-admin");
        Ui.clickText(admin, "Harbor Cup Pick'em");
        Ui.waitFor(() -> Ui.texts(admin).containsAll(List.of("Ada", "150p", "Bo")));
        openAndBack(admin, "Bo", "Bo 🇮🇳");
        shows(admin, "back-challenge-details", "Harbor Cup Pick'em", "Top 3 get a Pro Box", "Bo", "#2", "Ada", "150p", "#1", "Join");
        openAndBack(admin, "Bo", "Bo 🇮🇳");
        back(admin);
        Ui.clickText(admin, "Challenges fragment inv");
        for (int round = 0; round < 2; round++) { // the gear in play opens its match, again after Back
            // Opens the gear shown as 2 / 3, then its In play entry, which must open the match.
            Ui.clickText(admin, "2 / 3");
            Ui.clickText(admin, "In play");
            Ui.waitFor(() -> Ui.shown(admin, R.id.match_header));
            back(admin);
            shows(admin, "back-inventory", "1,000", "2 / 3", "Vote on 3 matches", "Starter Box", "Pro Box");
        }

        // an article's comments after a commenter's profile
        Ui.tab(admin, BottomBar.Index.Feed);
        Ui.clickText(admin, "Harbor Cup kicks off");
        Ui.clickText(admin, "Comments");
        for (int round = 0; round < 2; round++) { // Bo's avatar opens his profile, again after Back
            View bo = Ui.waitFor(() -> Ui.withText(admin.getWindow().getDecorView(), "Bo Can't wait"));
            while (bo.findViewById(R.id.comment_horizontal_avatar) == null) bo = (View) bo.getParent();
            Ui.click(bo.findViewById(R.id.comment_horizontal_avatar));
            Ui.waitFor(() -> Ui.texts(admin).contains("Bo 🇮🇳"));
            back(admin);
            // The article's comment list must still show after each return from the profile.
            shows(admin, "back-article-comments", "Comments", "Bo Can't wait", "5 gold coins");
        }
    }
}
