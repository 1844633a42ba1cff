package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrirel.android.api.StrafeApi;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.obsalor.android.ui.main.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.entity.EntityFragment;
import app.entity2.CompetitorFragment;
import app.entity2.EntityTeamsFragment;
import app.entity.RankingFragment;
import app.util2.MainApplication;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Team and player pages (header, matches, roster, following), and a game's ranking of teams. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** Opens a team the profile shown follows, from its following list. */
    private static EntityFragment openFollowed(MainActivity main, String team) {
        Ui.click(main.findViewById(R.id.profile_following_amount_view));
        Ui.clickText(main, team);
        // The fragment comes back once it is added, but the header's rank label is what shows its
        // answer has arrived. Callers still wait for the texts of their own tab.
        EntityFragment page = Ui.waitFor(() -> Ui.fragment(main, EntityFragment.class));
        Ui.waitFor(() -> Ui.texts(main).contains("Attr header rank"));
        return page;
    }

    /** The teams Ada follows, as the stand-in holds them. */
    private static String followedTeams() throws Exception {
        String url = MainApplication.getBaseUrl(StandIn.context()) + "v1.2/user/following/simple";
        // The call returns a pair whose first member is the response body; only the "teams" array
        // under "data" is kept, as JSON text.
        return new JSONObject(StrafeApi.get(StandIn.context(), url).first).getJSONObject("data").getJSONArray("teams").toString();
    }

    @Test
    public void aTeamPageAndFollowingIt() throws Exception {
        MainActivity main = ProfileJobsTest.adasProfile();
        EntityFragment page = openFollowed(main, "North Owls");
        Ui.waitFor(() -> Ui.texts(main).contains("Current members"));
        List<String> texts = Ui.texts(main);
        // header: name, followers, rank, win rate and best player
        assertTrue(texts.toString(), texts.containsAll(List.of("North Owls", "Entity followers 312", "#3", "66%")));
        // the info bar's keys and values read on the header's blue
        int blue = ((MaterialShapeDrawable) page.requireView().findViewById(R.id.appBarLayout).getBackground()).getFillColor().getDefaultColor();
        ViewGroup bar = page.requireView().findViewById(R.id.entity_quick_info_view);
        // Only the children at even positions (0, 2, 4…) are checked for a key and a value view;
        // children at odd positions are skipped and need not hold them.
        for (int i = 0; i < bar.getChildCount(); i += 2) {
            Ui.readable(bar.getChildAt(i), blue, R.id.keyTextView, R.id.valueTextView);
        }
        // its matches against the Iron Foxes and its roster
        assertTrue(texts.toString(), texts.containsAll(List.of("OWL", "FOX", "holmy")));
        Screens.save(main, "team");
        // what the matches' divider draws along each row's top is a line (1 dp), not a band over the row
        RecyclerView matches = main.findViewById(R.id.list_of_matches);
        List<RectF> drawn = new ArrayList<>();
        // This canvas records a copy of each rectangle and paints nothing, so the decoration's
        // geometry can be checked without pixels. Only drawRect(RectF, Paint) is recorded.
        matches.getItemDecorationAt(0).onDraw(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                drawn.add(new RectF(rect));
            }
        }, matches, new RecyclerView.State());
        // Five laid-out rows, for example, must give four lines.
        assertEquals(matches.getChildCount() - 1, drawn.size()); // a line over each row but the first
        // Heights are in pixels and the density is pixels per dp: at density 2.0, a line up to 2
        // px high passes and a 40 px band fails.
        assertTrue(drawn.toString(), drawn.stream().allMatch(line -> line.height() <= main.getResources().getDisplayMetrics().density));

        View header = page.requireView().findViewById(R.id.entity_quick_info);
        Ui.clickText(header, "Following");
        // The check is a substring search over the array's JSON text, so "101" also matches inside
        // a longer number.
        assertTrue(!followedTeams().contains("101"));
        Ui.clickText(header, "Follow");
        assertTrue(followedTeams().contains("101"));
    }

    @Test
    public void aTeamsStatsTab() throws Exception {
        MainActivity main = ProfileJobsTest.adasProfile();
        EntityFragment page = openFollowed(main, "North Owls");
        Ui.clickText(main, "Frag stats");
        ViewPager pager = page.requireView().findViewById(R.id.viewPager);
        // The probe gives null while the pager is still scrolling or shows another page, so
        // waitFor keeps running frames until the stats page is the one in place.
        View stats = Ui.waitFor(() -> {
            View shown = Ui.currentPage(pager);
            return shown != null && Screens.visibleTexts(shown).contains("Attr team stats") ? shown : null;
        });
        List<String> texts = Screens.visibleTexts(stats);
        // its finished games (3 of 4 won) and their maps, its accounts, its events
        assertTrue(texts.toString(), texts.containsAll(List.of("Attr team stats", "4", "75%", "(3/4)", "Attr map winrates", "Nuke", "100%", "Dust2", "0%",
                "twitter.com/NorthOwlsGG", "twitch.tv/northowls", "Attr upcoming events", "Autumn Open", "Attr recent events", "Harbor Cup")));
        Screens.save(main, "team_stats");
    }

    @Test
    public void aPlayerPageFromTheRoster() throws Exception {
        MainActivity main = ProfileJobsTest.adasProfile();
        openFollowed(main, "North Owls");
        View roster = Ui.waitFor(() -> Ui.fragment(main, CompetitorFragment.class)).requireView();
        Ui.clickText(roster, "holmy");
        // the player's page: name, its matches (his team's) and his team
        Ui.waitFor(() -> Ui.fragment(main, EntityTeamsFragment.class) != null && Ui.texts(main).contains("North Owls"));
        List<String> texts = Ui.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("holmy", "OWL", "FOX", "North Owls")));
        Screens.save(main, "player");
    }

    @Test
    public void aTeamAdWithTheRoster() throws Exception {
        // The ad is stored before the app starts, so the roster's first request to the server
        // already finds it.
        StandIn.add("ads", "{\"surface\": \"TEAM\", \"message\": \"Stub team ad\", \"target_url\": \"https://ads.example/team\", "
                + "\"images\": [{\"url\": \"https://images.example/ad/team.png\", \"theme\": \"NORMAL\", \"size\": \"DEFAULT\"}], "
                + "\"tracking_info\": {\"ad_tracking_code\": \"ad-4\", \"campaign_tracking_code\": \"camp-1\"}}");
        MainActivity main = ProfileJobsTest.adasProfile();
        openFollowed(main, "North Owls");
        View roster = Ui.waitFor(() -> Ui.fragment(main, CompetitorFragment.class)).requireView();
        // the team ad the server has shows with the roster
        Ui.waitFor(() -> Screens.visibleTexts(roster).contains("Stub team ad"));
        assertTrue(Screens.visibleTexts(roster).contains("holmy"));
        // The whole roster is brought onto the screen first, so the picture shows both the ad and
        // the players.
        roster.requestRectangleOnScreen(new android.graphics.Rect(0, 0, roster.getWidth(), roster.getHeight()), true);
        Screens.save(main, "team-ad");
    }

    @Test
    public void rankingsOfTwoGames() throws Exception {
        MainActivity main = ProfileJobsTest.adasProfile();
        openFollowed(main, "North Owls");
        Ui.clickText(main, "#3");
        Ui.waitFor(() -> Ui.fragment(main, RankingFragment.class));
        // the CS:GO teams by rank, and the team it was opened from pinned below
        Ui.waitFor(() -> Ui.texts(main).contains("Iron Foxes"));
        // The first nine texts are three rows of rank, name and points: the two ranked teams, then
        // the team the list was opened from, pinned again below them.
        assertEquals(List.of("3.", "North Owls", "970", "5.", "Iron Foxes", "950", "3.", "North Owls", "970"),
                Ui.texts(main).subList(0, 9));
        Screens.save(main, "ranking_csgo");

        // a League of Legends team a friend follows
        MainActivity again = ProfileJobsTest.adasProfile();
        Ui.click(again.findViewById(R.id.profile_friends_amount_view));
        Ui.clickText(again, "Stub Admin");
        // The friend's profile must be showing first, so that openFollowed taps that friend's
        // following count and not Ada's.
        Ui.waitFor(() -> Ui.texts(again).contains("Stub Admin 🇩🇰"));
        openFollowed(again, "Blue Comets");
        Ui.clickText(again, "#2");
        Ui.waitFor(() -> Ui.texts(again).contains("Quiet Storm"));
        // Blue Comets has rank 2 here, so the rows start at "2." and the pinned row repeats that
        // team.
        assertEquals(List.of("2.", "Blue Comets", "980", "7.", "Quiet Storm", "930", "2.", "Blue Comets", "980"),
                Ui.texts(again).subList(0, 9));
        Screens.save(again, "ranking_lol");
    }
}
