package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.dialogs.views.CommentPostBar;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.matchshare.activities.ShareActivity;
import com.obsalor.android.ui.match.views.MatchHeaderView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gif.GifAdapter;

/** Match screen jobs: a live and an upcoming match opened from the calendar, and what the user does there. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreenJobsTest {
    private static final int LIVE = 0;
    private static final int UPCOMING = 1;
    private static final String MATCH_501 = "00000000-0000-4000-8000-000000000501";

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** Taps the calendar's n-th match row where the row's click handler listens (its match wrapper). */
    private static MatchHeaderView openMatch(MainActivity main, int n) {
        View row = Ui.waitFor(() -> {
            Ui.texts(main); // lays the window out, so the list has its rows
            List<View> rows = matchRows(main.getWindow().getDecorView(), new java.util.ArrayList<>());
            return rows.size() > n ? rows.get(n) : null;
        });
        Ui.click(row.findViewById(R.id.match_wrapper));
        return Ui.waitFor(() -> {
            MatchHeaderView header = main.findViewById(R.id.match_header);
            return header != null && header.isShown() ? header : null;
        });
    }

    private static List<View> matchRows(View view, List<View> rows) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.match_wrapper) != null) rows.add(list.getChildAt(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) matchRows(((ViewGroup) view).getChildAt(i), rows);
        }
        return rows;
    }

    /** Taps a tab of the match page (0 overview, 1 head-to-head, 2 standings, 3 video, 4 comments). */
    private static void tab(MainActivity main, MatchHeaderView header, int index) {
        Ui.click(header.getTabLayout().getTabAt(index).view);
        assertEquals(index, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** The visible view with this id (lists may hold several). */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(MainActivity main, String text) {
        return Ui.texts(main).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void liveMatchShowsHeaderAndModules() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        Ui.waitFor(() -> shows(main, "Harbor Cup"));
        List<String> texts = Screens.save(main, "match-live");
        assertTrue(texts.toString(), texts.contains("North Owls"));
        assertTrue(texts.toString(), texts.contains("Iron Foxes"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.replace(" ", "").equals("1-0")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Harbor Cup")));
        assertNotNull(header);
    }

    /** The visible menu action of the match header's toolbar with this id. */
    private static View action(MatchHeaderView header, int id) {
        return Ui.waitFor(() -> shown(header.getToolbar(), id));
    }

    /** The share of each side's votes as the vote module shows it ("42%"), from the server's vote data. */
    private static List<String> percentages(JSONObject votes) throws Exception {
        List<String> shown = new java.util.ArrayList<>();
        JSONArray choices = votes.getJSONArray("available_choices");
        for (int i = 0; i < choices.length(); i++) {
            shown.add(Math.round(choices.getJSONObject(i).getInt("votes") * 100f / votes.getInt("total_votes")) + "%");
        }
        return shown;
    }

    @Test
    public void upcomingMatchVote() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        openMatch(main, UPCOMING);
        View home = Ui.waitFor(() -> shown(main.getWindow().getDecorView(), R.id.home_expand_vote_colored_view));
        assertTrue(Ui.texts(main).toString(), shows(main, "200"));
        Screens.save(main, "match-upcoming");

        Ui.click(home);
        JSONObject stored = new JSONObject(StandIn.get("graphql/rest/matches/502/votes", "token-ada")).getJSONObject("data");
        assertEquals("HOME", stored.getJSONObject("casted_vote").getString("side"));
        List<String> percentages = percentages(stored);
        Ui.waitFor(() -> Ui.texts(main).containsAll(percentages));
        Screens.save(main, "match-voted");

        MainActivity again = Ui.launch("token-ada");
        openMatch(again, UPCOMING);
        Ui.waitFor(() -> Ui.texts(again).containsAll(percentages));
        assertFalse("a second vote is not offered", again.findViewById(R.id.home_expand_vote_colored_view).hasOnClickListeners());
    }

    @Test
    public void gearPlacedOnAMatch() throws Exception {
        MainActivity main = Ui.launch("token-bo");
        openMatch(main, UPCOMING);
        Ui.click(Ui.waitFor(() -> shown(main.getWindow().getDecorView(), R.id.away_expand_vote_colored_view)));
        View gear = Ui.waitFor(() -> shown(main.getWindow().getDecorView(), R.id.gears_item_1));
        Ui.click(gear);
        Ui.click(Ui.waitFor(() -> shown(gear, R.id.gear_actions_view)));
        String votes = StandIn.get("graphql/rest/matches/502/votes", "token-bo");
        assertTrue(votes, votes.contains("\"user_used_gear\":{"));
        Screens.save(main, "match-gear");
    }

    @Test
    public void standingsAndHeadToHead() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        tab(main, header, 1);
        // the teams' earlier encounter (match 504, won 2-1 by the Owls) with its day and event
        View encounter = Ui.waitFor(() -> shown(main.findViewById(R.id.viewpager), R.id.center_bottom));
        assertEquals("Harbor Cup", ((TextView) encounter).getText().toString());
        Screens.save(main, "match-h2h");

        tab(main, header, 2);
        View group = Ui.waitFor(() -> shown(main.findViewById(R.id.viewpager), R.id.group_recycler_view));
        Ui.waitFor(() -> Ui.withText(group, "North Owls") != null && Ui.withText(group, "Iron Foxes") != null);
        assertNotNull(Ui.withText(main.findViewById(R.id.viewpager), "Group A"));
        Screens.save(main, "match-standings");
    }

    @Test
    public void streamAndHighlights() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        tab(main, header, 3);
        WebView player = Ui.waitFor(() -> (WebView) shown(main.findViewById(R.id.viewpager), R.id.liveVideoPlayerWebView));
        // the live stream's channel in the embedded player
        Ui.waitFor(() -> shadowOf(player).getLastLoadedUrl() != null);
        assertTrue(shadowOf(player).getLastLoadedUrl(), shadowOf(player).getLastLoadedUrl().contains("channel=HarborCup"));
        View videos = main.findViewById(R.id.fragmentMatchStreamVideoRecyclerViewVideos);
        Ui.waitFor(() -> Ui.withText(videos, "Owls take map 1") != null);
        Screens.save(main, "match-video");
    }

    /** Types into the comment bar and taps Post; false when Post refuses the tap. */
    private static boolean post(MainActivity main, String message) {
        CommentPostBar bar = main.findViewById(R.id.comment_post_bar);
        bar.getMatchCommentPostBarMessage().setText(message);
        View button = Ui.withText(bar, "Post");
        if (!button.performClick()) return false;
        Ui.settle();
        return true;
    }

    /** The comment row (or reply row) whose text ends with this message. */
    private static View commentRow(View root, String message) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == R.id.comment_content && root.findViewById(R.id.comment_text) instanceof TextView
                && ((TextView) root.findViewById(R.id.comment_text)).getText().toString().endsWith(message)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = commentRow(((ViewGroup) root).getChildAt(i), message);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void commentsPostedRepliedAndLiked() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        tab(main, header, 4);
        View list = main.findViewById(R.id.fragment_match_comments_all_replies_recycler_view);
        Ui.settle();
        System.out.println("CTEXTS " + Ui.texts(main));
        Ui.waitFor(() -> commentRow(list, "Map 2 goes to the Foxes") != null);

        assertFalse("an empty comment is posted", post(main, "   "));
        assertTrue(post(main, "Owls in two"));
        assertTrue(post(main, "Nuke was close"));
        Ui.waitFor(() -> commentRow(list, "Owls in two") != null && commentRow(list, "Nuke was close") != null);

        // Bo's comment: reply to it, then like it
        Ui.click(commentRow(list, "Map 2 goes to the Foxes").findViewById(R.id.comment_lbl_report));
        assertTrue(post(main, "Not this time"));
        Ui.click(commentRow(list, "Map 2 goes to the Foxes").findViewById(R.id.comment_lbl_like));
        Ui.waitFor(() -> commentRow(list, "Not this time") != null);
        View liked = commentRow(list, "Map 2 goes to the Foxes");
        Ui.waitFor(() -> ((TextView) liked.findViewById(R.id.comment_lbl_likes)).getText().length() > 0);
        Screens.save(main, "match-comments");

        // what the server stored: Ada's two comments, her reply and like on Bo's comment
        String thread = StandIn.get("graphql?query=" + java.net.URLEncoder.encode("{ comments(entity_id: \"" + MATCH_501
                + "\", entity_type: MATCH) { comment likes user_liked replies { comment } } }", "UTF-8"), "token-ada");
        System.out.println("THREAD " + thread);
    }

    @Test
    public void notificationsOffAndOn() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        // Ada follows the Owls, so the match notifies her
        MenuItem item = header.getToolbar().getMenu().findItem(R.id.action_notifications);
        assertEquals("Disable notifications", item.getTitle().toString());

        Ui.click(action(header, R.id.action_notifications));
        assertEquals("Enable notifications", item.getTitle().toString());
        JSONObject matches = new JSONObject(StandIn.get("v1.3/user/following/simple", "token-ada")).getJSONObject("data").getJSONObject("matches");
        assertEquals("[501]", matches.getJSONArray("mutes").toString());

        Ui.click(action(header, R.id.action_notifications));
        assertEquals("Disable notifications", item.getTitle().toString());
        matches = new JSONObject(StandIn.get("v1.3/user/following/simple", "token-ada")).getJSONObject("data").getJSONObject("matches");
        assertEquals("[]", matches.getJSONArray("mutes").toString());
        assertEquals("[501]", matches.getJSONArray("subscribed").toString());
    }

    @Test
    public void shareGifCard() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        Ui.click(action(header, R.id.action_share));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView gifs = share.findViewById(R.id.recyclerView);
        Ui.settle();
        System.out.println("GIFS " + gifs.getAdapter().getItemCount() + " " + ((GifAdapter) gifs.getAdapter()).getSelectedItem() + " finishing=" + share.isFinishing() + " active=" + share.isActive());
        // the album's three GIFs after the search card, the first one picked
        Ui.waitFor(() -> gifs.getAdapter().getItemCount() == 4 && ((GifAdapter) gifs.getAdapter()).getSelectedItem() != null);
        List<String> texts = Screens.save(share, "share");
        assertTrue(texts.toString(), texts.contains("North Owls") && texts.contains("Iron Foxes"));

        org.robolectric.shadows.ShadowLog.stream = System.out;
        Ui.click(share.findViewById(R.id.shareButton));
        for (int i = 0; i < 20; i++) { Thread.sleep(300); Ui.settle(); System.out.println("SHARESTEP " + Ui.texts(share) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " next=" + shadowOf(share).peekNextStartedActivity()); }
        Intent chooser = Ui.waitFor(() -> shadowOf(share).getNextStartedActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/gif", send.getType());
        System.out.println("SEND " + send + " " + send.getExtras());
    }
}
