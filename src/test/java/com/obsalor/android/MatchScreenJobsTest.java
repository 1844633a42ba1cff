package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrirel.android.views.CloudinaryView;
import com.obsalor.android.ui.dialogs.views.CommentPostBar;
import com.obsalor.android.ui.inventory.views.GearView;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.match.views.MatchHeaderView;
import com.obsalor.android.ui.matchshare.activities.ShareActivity;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import account.AccountService;
import app.auth.SignInMutation;
import app.gif.GifAdapter;
import app.preferences.SharedPreferencesHandler;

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

    /** A user who has seen the match screen's share and notification tooltips (they would cover the screen). */
    @Before
    public void tooltipsSeen() {
        SharedPreferencesHandler.setTooltipMatchShown(StandIn.context(), 1);
        SharedPreferencesHandler.setTooltipMatchShown(StandIn.context(), 2);
    }

    /** Taps the calendar's n-th match row where the row's click handler listens (its match wrapper). */
    private static MatchHeaderView openMatch(MainActivity main, int n) {
        View row = Ui.waitFor(() -> {
            Ui.texts(main); // lays the window out, so the list has its rows
            List<View> rows = matchRows(main.getWindow().getDecorView(), new ArrayList<>());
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

    /** The visible view with this id under root, the window laid out first (lists may hold several). */
    private static View shown(MainActivity main, View root, int id) {
        Ui.texts(main);
        return shown(root, id);
    }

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

    @Test
    public void liveMatchShowsHeaderAndModules() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        openMatch(main, LIVE);
        // the live modules: the vote (Ada's home vote, 40 of 65); below it the first game, the second game, the tournament
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("62%", "38%")));
        List<String> texts = Screens.save(main, "match-live");
        assertTrue(texts.toString(), texts.containsAll(List.of("North Owls", "Iron Foxes", "1 - 0")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Harbor Cup - Group A")));
        assertFalse(texts.toString(), texts.contains("Empty common"));
        // the games counted from 1; the live one's graph of its 12 rounds (7 - 5), not the empty view
        RecyclerView modules = (RecyclerView) shown(main, main.findViewById(R.id.viewpager), R.id.recycler_view);
        scrollTo(main, modules, List.of("Module game 1", "16 - 12", "Nuke"));
        texts = scrollTo(main, modules, List.of("Inferno", "Match page modules counter strike map 2", "Module match current round 12"));
        assertFalse(texts.toString(), texts.contains("Empty common"));
        scrollTo(main, modules, List.of("Aarhus", "USD 50,000"));
    }

    /** Swipes the list up by half its height at a time, as the user does, until the window shows these texts. */
    private static List<String> scrollTo(MainActivity main, RecyclerView list, List<String> wanted) {
        return Ui.waitFor(() -> {
            List<String> texts = Ui.texts(main);
            if (texts.containsAll(wanted)) return texts;
            list.scrollBy(0, list.getHeight() / 2);
            return null;
        });
    }

    /** A match just gone live, its map without a round yet, opened from its push: the map shows its lineup and its current round, 0. */
    @Test
    public void aLiveMapWithoutRoundsShowsItsLineupAndRound() throws Exception {
        // on another day than the calendar's, so the rows the other jobs tap stay as they are
        StandIn.add("matches", "{\"id\": 508, \"uuid\": \"00000000-0000-4000-8000-000000000508\", \"sport_id\": 1, \"tournament_id\": 303, \"stage_id\": null, \"type\": \"TEAM\", "
                + "\"status\": \"LIVE\", \"start_time\": \"now+12d\", \"format\": \"bo1\", \"staff_pick\": false, \"home_id\": 101, \"away_id\": 103, \"score\": [0, 0], \"result\": null, \"stream\": null, "
                + "\"games\": [{\"index\": 0, \"status\": \"live\", \"map\": \"Mirage\", \"score\": [0, 0], \"winner\": null, \"rounds\": []}], \"votes\": {\"HOME\": 0, \"AWAY\": 0, \"TIE\": 0}, \"odds\": {\"HOME\": 1.7, \"AWAY\": 2.1}, \"stake\": 100}");
        Bundle extras = new Bundle(); // what the match push's tap opens (PushProcessor)
        extras.putLong("id", 508);
        extras.putString("string_id", "508");
        extras.putInt("sport", 1);
        extras.putBoolean("from_notification", true);
        MainActivity main = Ui.launch("token-ada", MainActivity.Companion.createIntent(StandIn.context(), "com.obsalor.android.redirect.match", extras, null));
        RecyclerView modules = (RecyclerView) Ui.waitFor(() -> shown(main, main.findViewById(R.id.viewpager), R.id.recycler_view));
        scrollTo(main, modules, List.of("Mirage", "Module match current round 0"));
        Screens.save(main, "match-live-no-rounds");
        assertTrue(((ViewGroup) shown(main, modules, R.id.lineup_view)).getChildCount() > 0);
    }

    /** The share of each side's votes as the vote module shows it ("42%"), from the server's vote data. */
    private static List<String> percentages(JSONObject votes) throws Exception {
        List<String> shown = new ArrayList<>();
        JSONArray choices = votes.getJSONArray("available_choices");
        for (int i = 0; i < choices.length(); i++) {
            shown.add(Math.round(choices.getJSONObject(i).getInt("votes") * 100f / votes.getInt("total_votes")) + "%");
        }
        return shown;
    }

    /** The server's vote data of a match for this user. */
    private static JSONObject votes(int match, String token) throws Exception {
        return new JSONObject(StandIn.get("graphql/rest/matches/" + match + "/votes", token)).getJSONObject("data");
    }

    @Test
    public void upcomingMatchVote() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, UPCOMING);
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).containsAll(List.of("Iron Foxes", "North Owls")));
        View home = Ui.waitFor(() -> shown(main, main.findViewById(R.id.viewpager), R.id.home_expand_vote_colored_view));
        // points to win: stake 100 at odds 2.0 home, 6.0 tie, 1.8 away
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).stream().filter(t -> t.endsWith(" 200") || t.endsWith(" 600") || t.endsWith(" 180")).count() == 3);
        Screens.save(main, "match-upcoming");
        // the start time reads (3:1) on its badge
        View score = header.findViewById(R.id.matchHeaderScoreView);
        int badge = ((GradientDrawable) score.findViewById(R.id.score_scoreHolderLayout).getBackground()).getColor().getDefaultColor();
        Ui.readable(score, badge, R.id.score_timeView);
        // at rest the badge and the logos lie below the toolbar (its sport line and subtitle)
        int[] at = new int[2];
        header.getToolbar().getLocationOnScreen(at);
        int toolbarBottom = at[1] + header.getToolbar().getHeight();
        for (int id : new int[] {R.id.matchHeaderScoreView, R.id.matchHeaderTeamLeftBg, R.id.matchHeaderTeamRightBg}) {
            header.findViewById(id).getLocationOnScreen(at);
            assertTrue(at[1] + " under " + toolbarBottom, at[1] >= toolbarBottom);
        }
        // each vote button has its word, readable on its team colour (multiplied onto the button's grey fill)
        for (int id : new int[] {R.id.home_expand_vote_colored_view, R.id.away_expand_vote_colored_view}) {
            TextView button = (TextView) shown(main, main.findViewById(R.id.viewpager), id);
            GradientDrawable fill = (GradientDrawable) button.getBackground();
            int team = ((PorterDuffColorFilter) fill.getColorFilter()).getColor(), grey = Color.red(fill.getColor().getDefaultColor());
            assertEquals("Vote holder vote", button.getText().toString());
            Ui.readable(button, Color.rgb(Color.red(team) * grey / 255, Color.green(team) * grey / 255, Color.blue(team) * grey / 255), id);
        }

        Ui.click(home);
        JSONObject stored = votes(502, "token-ada");
        assertEquals("HOME", stored.getJSONObject("casted_vote").getString("side"));
        List<String> percentages = percentages(stored);
        Ui.waitFor(() -> Ui.texts(main).containsAll(percentages));
        Screens.save(main, "match-voted");
        // under the vote, the coins' plus (its word, 48 dp high at least) opens the shop's coin pack
        RecyclerView modules = (RecyclerView) shown(main, main.findViewById(R.id.viewpager), R.id.recycler_view);
        View plus = Ui.waitFor(() -> {
            View coins = shown(main, modules, R.id.gold_coins_button_view);
            View shop = coins != null ? Ui.described(coins, main.getString(R.string.label_go_to_shop)) : null;
            android.graphics.Rect seen = new android.graphics.Rect();
            if (shop != null && shop.getGlobalVisibleRect(seen) && seen.height() == shop.getHeight() && seen.height() >= 48 * main.getResources().getDisplayMetrics().density) return shop;
            modules.scrollBy(0, modules.getHeight() / 4);
            return null;
        });
        Screens.save(main, "match-vote-coins");
        Ui.tapOn(plus);
        ui.dialogs.gears.GoldPackDetailsDialog pack = Ui.waitFor(() -> Ui.fragment(main, ui.dialogs.gears.GoldPackDetailsDialog.class));
        Screens.save(pack.getDialog(), "match-gold-pack");
        pack.dismiss();
        // the kits' plus beside it opens the Pro Box (the box with a health kit); its buy button spends Ada's 300 coins on it
        Ui.tapOn(Ui.described(shown(main, modules, R.id.health_packs_button_view), main.getString(R.string.label_go_to_shop)));
        ui.dialogs.gears.BoxDetailsDialogFragment box = Ui.waitFor(() -> Ui.fragment(main, ui.dialogs.gears.BoxDetailsDialogFragment.class));
        List<String> details = Screens.save(box.getDialog(), "match-pro-box");
        // its Kevlar, its health kit (new to Ada, so unnamed) and its price; both items' rows show a picture
        assertTrue(details.toString(), details.containsAll(List.of("x1 Kevlar", "Strafecoins shop box new item", "Gold skins unlock price 300")));
        for (String row : List.of("x1 Kevlar", "Strafecoins shop box new item")) assertNotNull(row + " has no picture", ((ImageView) Ui.row(Ui.withText(box.requireView(), row)).findViewById(R.id.cell_boxcontent_item_icon_view)).getDrawable());
        Ui.click(box.requireView().findViewById(R.id.box_details_buy_button).findViewById(R.id.wrapper));
        Ui.waitFor(() -> Ui.fragment(main, ui.boxopening.BoxOpeningDialog.class));
        assertEquals(0, new JSONObject(StandIn.get("graphql?query=" + URLEncoder.encode("{ user_wallet { amount } }", "UTF-8"), "token-ada")).getJSONObject("data").getJSONObject("user_wallet").getInt("amount"));

        // the vote stays: the app started again shows the same shares, and no second vote
        MainActivity again = Ui.launch("token-ada");
        openMatch(again, UPCOMING);
        Ui.waitFor(() -> Ui.texts(again).containsAll(percentages));
        assertFalse(again.findViewById(R.id.home_expand_vote_colored_view).hasOnClickListeners());
    }

    @Test
    public void liveMatchTakesNoVote() throws Exception {
        // Bo has not voted on the live match: its vote module shows the shares (40 and 25 of 65), no vote to cast
        MainActivity main = Ui.launch("token-bo");
        openMatch(main, LIVE);
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("62%", "38%")));
        assertFalse(main.findViewById(R.id.home_expand_vote_colored_view).hasOnClickListeners());
        assertFalse(main.findViewById(R.id.away_expand_vote_colored_view).hasOnClickListeners());
        assertFalse(votes(501, "token-bo").getBoolean("can_vote"));
    }

    /** The first match page of a device shows the comments intro: its action leads to the comments, a tap beside it closes it. */
    @Test
    public void commentsIntroOnTheFirstMatchPage() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        openMatch(main, LIVE);
        android.app.Dialog intro = intro(main);
        View window = intro.getWindow().getDecorView();
        assertNotNull(Ui.withText(window, "Comments"));
        assertNotNull(Ui.withText(window, main.getString(R.string.label_comments_intro)));
        Screens.save(intro, "match-comments-intro");
        Ui.clickText(window, "Go to comments");
        assertFalse(intro.isShowing());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        View list = main.findViewById(R.id.fragment_match_comments_all_replies_recycler_view);
        Ui.waitFor(() -> comment(main, list, "Owls look sharp today") != null);

        SharedPreferencesHandler.setMatchCommentsIntro(StandIn.context(), false); // as on another device
        MainActivity again = Ui.launch("token-ada");
        openMatch(again, LIVE);
        android.app.Dialog second = intro(again);
        Ui.tapAt(second.getWindow().getDecorView(), 0.03f); // a finger on the screen's left edge, beside the intro's card
        assertFalse(second.isShowing());
        assertEquals(0, ((ViewPager) again.findViewById(R.id.viewpager)).getCurrentItem());
    }

    private static android.app.Dialog intro(MainActivity main) {
        return Ui.waitFor(() -> {
            app.dialogs.CommentsIntroDialog intro = Ui.fragment(main, app.dialogs.CommentsIntroDialog.class);
            return intro != null ? intro.getDialog() : null;
        });
    }

    @Test
    public void gearPlacedOnAMatch() throws Exception {
        MainActivity main = Ui.launch("token-bo");
        openMatch(main, UPCOMING);
        View pager = main.findViewById(R.id.viewpager);
        Ui.click(Ui.waitFor(() -> shown(main, pager, R.id.away_expand_vote_colored_view)));
        // the gear is picked, then activated on the vote
        GearView gear = (GearView) Ui.waitFor(() -> shown(main, pager, R.id.gears_item_1));
        long mold = gear.getGear().getMold().getId();
        Ui.click(gear);
        Ui.click(Ui.waitFor(() -> shown(main, gear, R.id.gear_actions_view)));

        JSONObject used = votes(502, "token-bo").getJSONObject("user_used_gear");
        assertEquals(mold, used.getJSONObject("mold").getLong("id"));
        // the placed gear alone in the slots, and its effect on the away points (doubled on a win: 180 more)
        Ui.waitFor(() -> shown(main, pager, R.id.gears_item_2) == null && shown(main, pager, R.id.gears_item_3) == null);
        assertEquals("+180", ((TextView) main.findViewById(R.id.away_points_gear_effect_text_view)).getText().toString());
        // the away points, enlarged for the gear, lie whole in their column, above the gear's effect
        TextView chosen = main.findViewById(R.id.away_points_text_view);
        RectF text = new RectF(chosen.getTotalPaddingLeft(), chosen.getTotalPaddingTop(), chosen.getWidth() - chosen.getTotalPaddingRight(), chosen.getHeight() - chosen.getTotalPaddingBottom());
        chosen.getMatrix().mapRect(text);
        text.offset(chosen.getLeft(), chosen.getTop());
        assertTrue(text.toString(), chosen.getScaleX() > 1 && new RectF(0, 0, ((View) chosen.getParent()).getWidth(), chosen.getBottom()).contains(text));
        // the first-vote badge's notice (2.5 s, over the module's foot) gone: the page whole, its bar and shares
        Ui.waitFor(() -> main.findViewById(R.id.notification_view).getVisibility() == View.GONE);
        Screens.save(main, "match-gear");
    }

    @Test
    public void aSingleGearTakesTheFirstSlot() throws Exception {
        // a user of the test's own who owns one gear, the Nitro: after a vote its slot alone shows, the two others empty
        StandIn.add("users", "{\"id\": 11, \"username\": \"ed\", \"display_name\": \"Ed\", \"password\": \"ed123456\", \"anonymous\": false, \"account_type\": \"SECURED\", \"quest_progress\": {}, \"scores\": {}, \"settings\": {}, "
                + "\"gears\": [{\"mold_id\": 1, \"lives\": 3, \"amount\": 0, \"level\": 1}], \"consumables\": {}}");
        StandIn.signIn(null);
        Await<SignInMutation.Data> signIn = new Await<>();
        new AccountService(StandIn.context()).signInWithEmail("ed", "ed123456", signIn);
        MainActivity main = Ui.launch(signIn.get().data.getSignIn().getAuthInfo().getToken());
        openMatch(main, UPCOMING);
        View pager = main.findViewById(R.id.viewpager);
        Ui.click(Ui.waitFor(() -> shown(main, pager, R.id.away_expand_vote_colored_view)));
        GearView gear = Ui.waitFor(() -> {
            GearView first = (GearView) shown(main, pager, R.id.gears_item_1);
            return first != null && first.getGear() != null ? first : null;
        });
        assertEquals(1, gear.getGear().getMold().getId());
        assertTrue(shown(main, pager, R.id.gears_item_2) == null && shown(main, pager, R.id.gears_item_3) == null);
    }

    @Test
    public void standingsAndHeadToHead() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        View pager = main.findViewById(R.id.viewpager);
        // each tab shows its own word (Vote, Head to head, Standings, Video, Comments: the picture, tinted, is the word),
        // whole: five pictures told apart by their shape, none squeezed
        Ui.texts(main);
        List<Bitmap> words = new ArrayList<>();
        for (int i = 0; i < header.getTabLayout().getTabCount(); i++) {
            ImageView icon = (ImageView) ((ViewGroup) header.getTabLayout().getTabAt(i).view).getChildAt(0);
            BitmapDrawable word = (BitmapDrawable) icon.getDrawable();
            assertTrue("tab " + i + " squeezed", icon.getWidth() >= word.getIntrinsicWidth() && icon.getHeight() >= word.getIntrinsicHeight());
            for (Bitmap other : words) assertFalse("tab " + i + " like another", other.sameAs(word.getBitmap().extractAlpha()));
            words.add(word.getBitmap().extractAlpha());
        }
        tab(main, header, 1);
        // the teams' earlier encounter (match 504, 2-1 for the Owls) with its event
        View encounter = Ui.waitFor(() -> shown(main, pager, R.id.inner_card));
        assertEquals("Harbor Cup", ((TextView) encounter.findViewById(R.id.center_bottom)).getText().toString());
        assertEquals("2", ((TextView) encounter.findViewById(R.id.home_value)).getText().toString());
        assertEquals("1", ((TextView) encounter.findViewById(R.id.away_value)).getText().toString());
        Screens.save(main, "match-h2h");

        tab(main, header, 2);
        View group = Ui.waitFor(() -> shown(main, pager, R.id.group_recycler_view));
        Ui.waitFor(() -> Ui.withText(group, "North Owls") != null && Ui.withText(group, "Iron Foxes") != null);
        assertNotNull(Ui.withText(pager, "Group A"));
        Screens.save(main, "match-standings");
    }

    @Test
    public void streamAndHighlights() throws Exception {
        ActivityController<MainActivity> app = Ui.start("token-ada", null);
        MainActivity main = app.get();
        MatchHeaderView header = openMatch(main, LIVE);
        View pager = main.findViewById(R.id.viewpager);
        // the user leaves the app (Home) as the video page asks for its stream: the answer comes while it is stopped
        assertTrue(header.getTabLayout().getTabAt(3).view.performClick());
        app.pause().stop();
        Ui.settle();
        app.restart().start().resume();
        WebView player = (WebView) Ui.waitFor(() -> shown(main, pager, R.id.liveVideoPlayerWebView));
        // the live stream's channel in the embedded player, the match's highlight below it
        Ui.waitFor(() -> shadowOf(player).getLastLoadedUrl() != null);
        assertTrue(shadowOf(player).getLastLoadedUrl(), shadowOf(player).getLastLoadedUrl().contains("channel=HarborCup"));
        View videos = main.findViewById(R.id.fragmentMatchStreamVideoRecyclerViewVideos);
        Ui.waitFor(() -> Ui.texts(main) != null && Ui.withText(videos, "Owls take map 1") != null);
        Screens.save(main, "match-video");
    }

    /** Types into the comment bar and taps Post; false when Post refuses the tap. */
    static boolean post(MainActivity main, String message) {
        CommentPostBar bar = main.findViewById(R.id.comment_post_bar);
        bar.getMatchCommentPostBarMessage().setText(message);
        if (!Ui.withText(bar, "Post").performClick()) return false;
        Ui.settle();
        return true;
    }

    /** The laid-out comment (or reply) row whose text ends with this message, or null. */
    static View comment(MainActivity main, View list, String message) {
        Ui.texts(main);
        return commentRow(list, message);
    }

    private static View commentRow(View root, String message) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == R.id.comment_content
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
        MainActivity main = Ui.launch("token-admin");
        MatchHeaderView header = openMatch(main, LIVE);
        tab(main, header, 4);
        View list = main.findViewById(R.id.fragment_match_comments_all_replies_recycler_view);
        Ui.waitFor(() -> comment(main, list, "Owls look sharp today") != null);
        // Ada commented with her Nitro in play: the comment shows its flair
        View flair = comment(main, list, "Owls look sharp today").findViewById(R.id.comment_horizontal_gear);
        assertTrue(flair.isShown());
        assertEquals("Nitro Activated", ((TextView) flair.findViewById(R.id.commentFlairText)).getText().toString().trim());

        assertFalse("a blank comment was taken", post(main, "   "));
        assertTrue(post(main, "Owls in two"));
        assertTrue(post(main, "Nuke was close"));
        // the new comments head the list: seen from its top (the tests before added replies that fill the screen)
        Ui.waitFor(() -> {
            ((RecyclerView) list).scrollToPosition(0);
            return comment(main, list, "Owls in two") != null && comment(main, list, "Nuke was close") != null;
        });

        // Ada's comment: a reply to it, then a like
        Ui.click(comment(main, list, "Owls look sharp today").findViewById(R.id.comment_lbl_report));
        assertTrue(post(main, "Not this time"));
        Ui.clickText(comment(main, list, "Owls look sharp today"), "Like");
        Ui.waitFor(() -> comment(main, list, "Not this time") != null);
        // Bo liked it before
        Ui.waitFor(() -> ((TextView) comment(main, list, "Owls look sharp today").findViewById(R.id.comment_lbl_likes)).getText().toString().startsWith("2"));
        ownCommentsOfferNoRemove(main, list);
        // its actions whole, on their own line under the likes (the row scrolled into view)
        ((RecyclerView) list).scrollToPosition(2);
        actionsShowWhole(comment(main, list, "Owls look sharp today"));
        Screens.save(main, "match-comments");

        // 5 coins gifted to Ada's comment: its row shows the coins beside the whole text
        Ui.click(comment(main, list, "Owls look sharp today").findViewById(R.id.comment_lbl_me));
        TextView five = Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "5");
        ListView amounts = (ListView) five.getParent();
        int at = amounts.getPositionForView(five);
        assertTrue(amounts.performItemClick(five, at, amounts.getItemIdAtPosition(at)));
        View gifted = Ui.waitFor(() -> {
            View row = comment(main, list, "Owls look sharp today");
            return row.findViewById(R.id.comment_coins).isShown() ? row : null;
        });
        assertEquals("5 gold coins", ((TextView) gifted.findViewById(R.id.goldCoinsText)).getText().toString());
        assertTrue("gifted comment's text not shown", gifted.findViewById(R.id.comment_text).getWidth() > gifted.getWidth() / 3);
        assertTrue(gifted.findViewById(R.id.goldCoinsText).getHeight() > 0);
        int highlight = androidx.core.graphics.ColorUtils.compositeColors(0x99FAD23C, android.graphics.Color.WHITE);
        assertTrue("coins unreadable on the highlight", androidx.core.graphics.ColorUtils.calculateContrast(((TextView) gifted.findViewById(R.id.goldCoinsText)).getCurrentTextColor(), highlight) >= 4.5);
        Screens.save(main, "match-comments-gifted");
        ownCommentsOfferNoRemove(main, list);

        // what the server keeps: the two comments (no blank one), the reply, the like and the coins
        JSONArray thread = new JSONObject(StandIn.get("graphql?query=" + URLEncoder.encode("{ comments(entity_id: \"" + MATCH_501
                + "\", entity_type: MATCH) { comment likes user_liked coins replies { comment } } }", "UTF-8"), "token-admin"))
                .getJSONObject("data").getJSONArray("comments");
        List<String> messages = new ArrayList<>();
        JSONObject adas = null;
        for (int i = 0; i < thread.length(); i++) {
            messages.add(thread.getJSONObject(i).getString("comment"));
            if (thread.getJSONObject(i).getString("comment").equals("Owls look sharp today")) adas = thread.getJSONObject(i);
        }
        assertEquals(List.of("Nuke was close", "Owls in two", "Owls look sharp today"), messages);
        assertTrue(adas.getBoolean("user_liked"));
        assertEquals(2, adas.getInt("likes"));
        assertTrue(adas.getJSONArray("replies").toString(), adas.getJSONArray("replies").toString().contains("\"Not this time\""));
        assertEquals(5, adas.getInt("coins"));
    }

    /** A comment the server refuses (longer than it takes) stays in the bar, and an error says so. */
    @Test
    public void refusedCommentStaysInTheBar() throws Exception {
        MainActivity main = Ui.launch("token-bo");
        MatchHeaderView header = openMatch(main, LIVE);
        tab(main, header, 4);
        String text = "Owls ".repeat(401).trim();
        assertTrue(post(main, text));
        Ui.waitFor(() -> Ui.texts(main).contains("Error posting comment! Try again later"));
        CommentPostBar bar = main.findViewById(R.id.comment_post_bar);
        assertEquals(text, bar.getMatchCommentPostBarMessage().getText().toString());
    }

    /** The admin's own comments, their rows bound again: no Remove on them (only other users' comments offer it). */
    private static void ownCommentsOfferNoRemove(MainActivity main, View list) {
        ((RecyclerView) list).scrollToPosition(0);
        for (String own : List.of("Owls in two", "Nuke was close")) {
            assertFalse(own, comment(main, list, own).findViewById(R.id.comment_lbl_mod_remove_comment).isShown());
        }
    }

    @Test
    public void moreRepliesAfterOwnRepliesOpenTheReplies() throws Exception {
        MainActivity main = Ui.launch("token-bo");
        MatchHeaderView header = openMatch(main, LIVE);
        tab(main, header, 4);
        View list = main.findViewById(R.id.fragment_match_comments_all_replies_recycler_view);
        Ui.waitFor(() -> comment(main, list, "Owls look sharp today") != null);
        // Bo's own replies to Ada's comment: three more than the three shown under it
        for (String reply : List.of("Foxes take map two", "Then Nuke", "Then the cup")) {
            Ui.click(comment(main, list, "Owls look sharp today").findViewById(R.id.comment_lbl_report));
            assertTrue(post(main, reply));
        }
        JSONArray thread = new JSONObject(StandIn.get("graphql?query=" + URLEncoder.encode("{ comments(entity_id: \"" + MATCH_501
                + "\", entity_type: MATCH) { comment num_replies replies(limit: 50) { comment } } }", "UTF-8"), "token-bo")).getJSONObject("data").getJSONArray("comments");
        JSONObject adas = null;
        for (int i = 0; i < thread.length(); i++) {
            if (thread.getJSONObject(i).getString("comment").equals("Owls look sharp today")) adas = thread.getJSONObject(i);
        }
        int more = adas.getInt("num_replies") - 3;
        assertTrue(adas.toString(), more > 0);
        // the row's own label offers the replies not shown
        TextView label = Ui.waitFor(() -> {
            View row = (View) comment(main, list, "Owls look sharp today").getParent();
            TextView shown = row.findViewById(R.id.comment_replies_count_lbl);
            return shown.getParent().getParent() == row && shown.isShown()
                    && shown.getText().toString().equals(main.getResources().getQuantityString(R.plurals.labelCommentReplies, more, more)) ? shown : null;
        });
        assertEquals(more == 1 ? "1 comment reply" : more + " comment replies", label.getText().toString());
        Screens.save(main, "match-comments-more-replies");

        // the replies screen lists every reply the server holds, its list below the comment down to the bottom
        Ui.tapAt(label, 0.5f);
        RecyclerView replies = Ui.waitFor(() -> Ui.shown(main, R.id.matchCommentRecyclerView));
        JSONArray all = adas.getJSONArray("replies");
        assertEquals(more + 3, all.length());
        for (int i = 0; i < all.length(); i++) {
            String reply = all.getJSONObject(i).getString("comment");
            Ui.waitFor(() -> comment(main, replies, reply) != null);
        }
        View screen = Ui.fragment(main, app.match.replies.CommentRepliesFragment.class).requireView();
        int[] listAt = new int[2], screenAt = new int[2];
        replies.getLocationInWindow(listAt);
        screen.getLocationInWindow(screenAt);
        assertEquals(screenAt[1] + screen.getHeight(), listAt[1] + replies.getHeight());
        assertTrue(replies.getHeight() > screen.getHeight() / 2);
        // the comment on top shows its actions whole
        actionsShowWhole(comment(main, screen, "Owls look sharp today"));
        Screens.save(main, "match-comment-replies");
        // its Remove reports it: an e-mail naming the comment and the match
        Intent report = reported(main, screen, "Owls look sharp today");
        assertTrue(report.getStringExtra(Intent.EXTRA_SUBJECT), report.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" 1 ada"));

        // a reply there, then back: the comments tab (its list made anew) counts it in the label
        CommentPostBar bar = main.findViewById(R.id.matchCommentPostBar);
        bar.getMatchCommentPostBarMessage().setText("Foxes in three");
        Ui.click(Ui.withText(bar, "Post"));
        Ui.waitFor(() -> comment(main, replies, "Foxes in three") != null);
        main.onBackPressed();
        Ui.settle();
        View row = (View) comment(main, main.findViewById(R.id.fragment_match_comments_all_replies_recycler_view), "Owls look sharp today").getParent();
        assertEquals(more + 1 + " comment replies", ((TextView) row.findViewById(R.id.comment_replies_count_lbl)).getText().toString());
        Screens.save(main, "match-comments-reply-counted");
    }

    /** Taps Remove on the comment with this text: the report it starts, an e-mail naming the comment. */
    static Intent reported(MainActivity screen, View list, String text) {
        Ui.clickText(comment(screen, list, text), "Remove");
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertNotNull("Remove sent no report", report);
        assertEquals(Intent.ACTION_SENDTO, report.getAction());
        assertTrue(report.getStringExtra(Intent.EXTRA_TEXT), report.getStringExtra(Intent.EXTRA_TEXT).contains(text));
        return report;
    }

    /** Bo's reply to Ada's reply (a reply row's Reply) joins the thread of Cy's comment: counted there, listed on its replies page. */
    @Test
    public void aReplyToAReplyJoinsItsThread() throws Exception {
        String on502 = "\"entity_type\": \"MATCH\", \"entity_id\": \"00000000-0000-4000-8000-000000000502\", \"likes\": [], \"coins\": 0, \"used_gear_mold_id\": null";
        StandIn.add("comments", "{\"id\": 6501, \"user_id\": 4, \"comment\": \"Foxes by a map\", \"created_at\": \"now-30m\", \"parent_id\": null, " + on502 + "}");
        List<String> adas = List.of("Owls by two", "Nuke is theirs", "Then Inferno"); // Ada's replies to it: the three shown
        for (int i = 0; i < 3; i++) {
            StandIn.add("comments", "{\"id\": " + (6502 + i) + ", \"user_id\": 2, \"comment\": \"" + adas.get(i) + "\", \"created_at\": \"now-" + (20 - i) + "m\", \"parent_id\": 6501, " + on502 + "}");
        }
        StandIn.add("comments", "{\"id\": 6510, \"user_id\": 4, \"comment\": \"Owls in two weeks\", \"created_at\": \"now-14d\", \"parent_id\": null, " + on502 + "}");
        MainActivity main = Ui.launch("token-bo");
        tab(main, openMatch(main, UPCOMING), 4);
        View list = main.findViewById(R.id.fragment_match_comments_all_replies_recycler_view);
        // Cy's comment of two weeks ago, at the list's end, reads its age in days
        Ui.waitFor(() -> comment(main, list, "Owls by two"));
        RecyclerView comments = (RecyclerView) list;
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        assertEquals("14d", ((TextView) Ui.waitFor(() -> comment(main, list, "Owls in two weeks")).findViewById(R.id.comment_lbl_time)).getText().toString());
        comments.scrollToPosition(0);
        Ui.click(Ui.waitFor(() -> comment(main, list, "Owls by two")).findViewById(R.id.comment_lbl_report));
        assertTrue(post(main, "Owls by one"));
        // the app started again (on Quests: Bo's first comment completed one), its Calendar: Cy's comment counts the reply beyond the three shown, its replies page lists it
        MainActivity again = Ui.launch("token-bo");
        Ui.tab(again, com.obsalor.android.ui.main.views.BottomBar.Index.Calendar);
        tab(again, openMatch(again, UPCOMING), 4);
        TextView label = Ui.waitFor(() -> Ui.shown(again, R.id.comment_replies_count_lbl));
        assertEquals("1 comment reply", label.getText().toString());
        Ui.tapAt(label, 0.5f);
        Ui.waitFor(() -> comment(again, Ui.shown(again, R.id.matchCommentRecyclerView), "Owls by one"));
        Ui.waitFor(() -> again.findViewById(R.id.notification_view).getVisibility() == View.GONE); // the notices of Bo's quest and badge gone
        Screens.save(again, "match-comment-replies-reply-to-reply");
    }

    @Test
    public void aLikedRepliesActionsShowWhole() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        tab(main, header, 4);
        View list = main.findViewById(R.id.fragment_match_comments_all_replies_recycler_view);
        // Ada likes Bo's reply: under its text the likes, then Gift, Reply and Remove, each whole in view and a finger big
        View bos = Ui.waitFor(() -> comment(main, list, "Foxes will come back"));
        Ui.clickText(bos, "Like");
        View reply = Ui.waitFor(() -> {
            View row = comment(main, list, "Foxes will come back");
            return row.findViewById(R.id.comment_lbl_likes).isShown() ? row : null;
        });
        Screens.save(main, "match-comments-reply-liked");
        actionsShowWhole(reply);
    }

    /** Gift, Reply and Remove of this comment row: each whole in view, on one line and a finger big. */
    static void actionsShowWhole(View row) {
        for (String action : List.of("Gift", "Reply", "Remove")) {
            TextView shown = Ui.withText(row, action);
            assertTrue(action, shown.getLeft() >= 0 && shown.getRight() <= ((View) shown.getParent()).getWidth() && shown.getLineCount() == 1);
            assertTrue(action, Math.min(shown.getWidth(), shown.getHeight()) >= 48 * shown.getResources().getDisplayMetrics().density);
        }
    }

    /** Tabs tapped to and fro on the live match, its comments page leaving the pager's range and coming back: each comment once. */
    @Test
    public void tabWalkShowsEachCommentOnce() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        for (int walk = 0; walk < 4; walk++) {
            for (int index : new int[] {2, 0, 1}) tab(main, header, index);
        }
        tab(main, header, 4);
        View list = main.findViewById(R.id.fragment_match_comments_all_replies_recycler_view);
        Ui.waitFor(() -> comment(main, list, "Owls look sharp today") != null);
        List<String> texts = Screens.visibleTexts(list);
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "Ada Owls look sharp today"));
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "Bo Foxes will come back"));
        Screens.save(main, "match-comments-after-tabs");
    }

    @Test
    public void notificationsOffAndOn() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        // Ada follows the Owls, so the match notifies her
        MenuItem item = header.getToolbar().getMenu().findItem(R.id.action_notifications);
        assertEquals("Disable notifications", item.getTitle().toString());

        Ui.clickText(header.getToolbar(), "Disable notifications");
        assertEquals("Enable notifications", item.getTitle().toString());
        JSONObject matches = new JSONObject(StandIn.get("v1.3/user/following/simple", "token-ada")).getJSONObject("data").getJSONObject("matches");
        assertEquals("[501]", matches.getJSONArray("mutes").toString());

        Ui.clickText(header.getToolbar(), "Enable notifications");
        assertEquals("Disable notifications", item.getTitle().toString());
        matches = new JSONObject(StandIn.get("v1.3/user/following/simple", "token-ada")).getJSONObject("data").getJSONObject("matches");
        assertEquals("[]", matches.getJSONArray("mutes").toString());
        assertEquals("[501]", matches.getJSONArray("subscribed").toString());
    }

    /** The share screen that the live match's Share opens, for a seed user. */
    private static ShareActivity share(String token) {
        MainActivity main = Ui.launch(token);
        MatchHeaderView header = openMatch(main, LIVE);
        Ui.clickText(header.getToolbar(), "Share");
        return Robolectric.buildActivity(ShareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps the share screen's Share: what the chooser it starts sends. */
    private static Intent sent(ShareActivity share) {
        Ui.click(Ui.described(share.getWindow().getDecorView(), "Share"));
        Intent chooser = Ui.waitFor(() -> shadowOf(share).getNextStartedActivity());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareGifCard() throws Exception {
        ShareActivity share = share("token-ada");
        RecyclerView gifs = share.findViewById(R.id.recyclerView);
        // the album's three GIFs after the search card, the first one picked
        Ui.waitFor(() -> gifs.getAdapter().getItemCount() == 4 && ((GifAdapter) gifs.getAdapter()).getSelectedItem() != null);
        List<String> texts = Screens.save(share, "share");
        assertTrue(texts.toString(), texts.containsAll(List.of("North Owls", "Iron Foxes", "1 - 0")));

        Intent send = sent(share);
        assertEquals("image/gif", send.getType());
        // the card: the picked GIF's frames under the match header, written to the cache the stream points at
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File card = new File(share.getCacheDir(), stream.getLastPathSegment());
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(card));
        assertEquals(2, reader.getNumImages(true));
        assertEquals(400, reader.getWidth(0));
    }

    @Test
    public void searchSheetLoadsFullGifs() throws Exception {
        ShareActivity share = share("token-ada");
        RecyclerView cells = share.findViewById(R.id.recyclerView);
        Ui.waitFor(() -> cells.getAdapter().getItemCount() == 4);
        Ui.clickText(share, "Search GIFs");
        RecyclerView found = ShadowDialog.getLatestDialog().findViewById(R.id.gifRecyclerView);
        Ui.waitFor(() -> found.getAdapter().getItemCount() == 6);
        // the sheet asks for large images: its cells load the full GIFs, not the downsized ones
        Ui.waitFor(() -> StandIn.requests("gifs/gg-wave.gif") > 0);
        assertEquals(0, StandIn.requests("gifs/gg-wave-downsized.gif"));
    }

    @Test
    public void searchGifForCard() throws Exception {
        ShareActivity share = share("token-ada");
        RecyclerView cells = share.findViewById(R.id.recyclerView);
        Ui.waitFor(() -> cells.getAdapter().getItemCount() == 4);
        // the first cell opens the search sheet on the seed's six trending GIFs
        Ui.clickText(share, "Search GIFs");
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView found = sheet.findViewById(R.id.gifRecyclerView);
        View loading = sheet.findViewById(R.id.progressBar);
        Ui.waitFor(() -> found.getAdapter().getItemCount() == 6);
        EditText term = sheet.findViewById(R.id.searchEditText);
        // "win" finds two, too few, so it is fetched again; the field cleared as the search goes out brings the trending six back
        int sent = StandIn.requests("v1/gifs/search");
        term.setText("win");
        for (long end = System.currentTimeMillis() + 5000; StandIn.requests("v1/gifs/search") == sent && System.currentTimeMillis() < end; ) Thread.sleep(5);
        term.setText("");
        Ui.settle();
        assertEquals(6, found.getAdapter().getItemCount());
        // "ow" cleared within the 1 s delay: its search never goes out, the trending six stay
        term.setText("ow");
        term.setText("");
        long past = System.currentTimeMillis() + 1500;
        Ui.waitFor(() -> System.currentTimeMillis() > past);
        Ui.settle();
        assertEquals(6, found.getAdapter().getItemCount());
        Screens.save(sheet, "share-gif-cleared");
        // a term that finds none is fetched again at most 10 times, not for as long as the sheet is open (here 2 s)
        sent = StandIn.requests("v1/gifs/search");
        term.setText("zebra");
        Ui.waitFor(() -> found.getAdapter().getItemCount() == 0 && loading.getVisibility() == View.GONE);
        long open = System.currentTimeMillis() + 2000;
        Ui.waitFor(() -> System.currentTimeMillis() > open);
        int searches = StandIn.requests("v1/gifs/search") - sent;
        assertTrue("searches for a term with no GIFs: " + searches, searches <= 11);
        term.setText("owl");
        Ui.waitFor(() -> found.getAdapter().getItemCount() == 2 && loading.getVisibility() == View.GONE);
        Ui.tapOn(found.getChildAt(1));
        Screens.save(sheet, "share-gif-search");
        // the picked GIF is the card's picture, and the card is shared
        assertTrue("the picked GIF is not the card's picture", ((CloudinaryView) share.findViewById(R.id.second_icon)).imageUrl.endsWith("/gifs/owl-hoot.gif"));
        sheet.cancel();
        Screens.save(share, "share-gif-picked");
        assertEquals("image/gif", sent(share).getType());
    }
}
