package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrirel.android.models.gametab.MatchStream;
import com.obsalor.android.ui.dialogs.views.CommentPostBar;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.video.activities.EmbedTwitchActivity;
import com.obsalor.android.ui.video.activities.HighlightsActivity;

import app.match.replies.MatchVideoFragment;
import app.strafe.data.StrafeRepository;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** News and video jobs: the feed and an article with its comments (and Back from it), the Videos tab, a match's highlights, a Twitch stream embedded. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void readTheFeedAndAnArticle() throws Exception {
        StandIn.add("feed", "{\"id\": \"00000000-0000-4000-8000-000000000809\", \"legacy_id\": \"809\", \"title\": \"Harbor Cup long read\", \"excerpt\": \"A long one.\", "
                + "\"body\": \"" + "A long made-up story.\\n".repeat(80) + "\", \"image\": \"https://images.example/f/809.png\", \"url\": \"https://news.example/809\", "
                + "\"source\": \"Stub News\", \"source_type\": \"NEWS\", \"sport_id\": 1, \"published_at\": \"now-1m\", \"language\": \"ENGLISH\", "
                + "\"entry_type\": \"COMMON\", \"author\": \"Stub Writer\"}");
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.Feed);
        Ui.waitFor(() -> Ui.texts(main).contains("Spring Rift roster changes"));
        assertFooterIsARow(Ui.waitFor(() -> rowOf(main.getWindow().getDecorView(), app.feed.holders.StatusHolder.class)));
        Screens.save(main, "feed");

        Ui.clickText(main, "Harbor Cup kicks off");
        Ui.waitFor(() -> Ui.texts(main).contains("CS:GO The made-up Harbor Cup started today."));
        assertTrue(Ui.texts(main).contains("Harbor Cup kicks off"));
        Screens.save(main, "feed_article");
        // the link to the full story reads "Read more" on the page, a finger high, and opens the story's url
        Ui.readable(main.getWindow().getDecorView(), android.graphics.Color.WHITE, R.id.articleMore);
        assertTrue(main.findViewById(R.id.articleMore).getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
        Ui.clickText(main, "Read more");
        assertEquals("https://news.example/801", shadowOf(main).getNextStartedActivity().getDataString());

        // its comments page: Bo's comment with the coins gifted to it, a new comment (a blank one refused), a reply, a like
        Ui.clickText(main, "Comments");
        RecyclerView list = Ui.shown(main, R.id.list);
        Ui.waitFor(() -> comment(main, list, "Can't wait") != null);
        View gifted = comment(main, list, "Can't wait");
        assertTrue(((TextView) gifted.findViewById(R.id.goldCoinsText)).getText().toString().startsWith("5 "));
        assertTrue("gifted comment's text not shown", gifted.findViewById(R.id.comment_text).getWidth() > gifted.getWidth() / 3);
        assertFalse("a blank comment was taken", post(main, "   "));
        assertTrue(post(main, "Good luck to the Owls"));
        Ui.waitFor(() -> comment(main, list, "Good luck to the Owls") != null);
        Ui.click(comment(main, list, "Can't wait").findViewById(R.id.comment_lbl_report));
        assertTrue(post(main, "Me neither"));
        Ui.clickText(comment(main, list, "Can't wait"), "Like");
        Ui.waitFor(() -> ((TextView) comment(main, list, "Can't wait").findViewById(R.id.comment_lbl_likes)).getText().toString().startsWith("1"));
        Screens.save(main, "feed_article_comments");
        JSONArray thread = new JSONObject(StandIn.get("graphql?query=" + URLEncoder.encode("{ comments(entity_id: \"00000000-0000-4000-8000-000000000801\", "
                + "entity_type: FEED) { comment user_liked replies { comment } } }", "UTF-8"), "token-ada")).getJSONObject("data").getJSONArray("comments");
        assertEquals(2, thread.length());
        assertEquals("Good luck to the Owls", thread.getJSONObject(0).getString("comment"));
        assertEquals("Can't wait", thread.getJSONObject(1).getString("comment"));
        assertTrue(thread.getJSONObject(1).getBoolean("user_liked"));
        assertEquals("Me neither", thread.getJSONObject(1).getJSONArray("replies").getJSONObject(0).getString("comment"));

        main.onBackPressed();
        Ui.settle();
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).contains("Spring Rift roster changes"));
        assertTrue(Ui.texts(main).contains("Harbor Cup kicks off"));

        // a story longer than the screen: its Read more is reached by scrolling down the page
        Ui.clickText(main, "Harbor Cup long read");
        View more = Ui.waitFor(() -> Ui.shown(main, R.id.articleMore));
        Ui.texts(main); // the window laid out as the screen's
        View page = more;
        while (page != null && !page.canScrollVertically(1)) {
            page = page.getParent() instanceof View ? (View) page.getParent() : null;
        }
        assertNotNull("the long story's page does not scroll", page);
        page.scrollTo(0, more.getBottom());
        Screens.save(main, "feed_article_long");
        // the link is whole on the screen above the bottom bar, and a tap there opens the story's url
        int[] at = new int[2];
        more.getLocationInWindow(at);
        int[] bar = new int[2];
        main.findViewById(BottomBar.Index.Feed.id).getLocationInWindow(bar);
        assertTrue("Read more at " + at[1] + ", " + more.getHeight() + " px high; the bottom bar at " + bar[1],
                more.getHeight() >= 48 * main.getResources().getDisplayMetrics().density && at[1] + more.getHeight() <= bar[1]);
        Ui.tapOn(more);
        assertEquals("https://news.example/809", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Types into the article's comment bar and taps Post; false when Post refuses the tap. */
    private static boolean post(MainActivity main, String message) {
        CommentPostBar bar = Ui.shown(main, R.id.match_comment_post_bar);
        bar.getMatchCommentPostBarMessage().setText(message);
        if (!Ui.withText(bar, "Post").performClick()) return false;
        Ui.settle();
        return true;
    }

    /** The laid-out comment of the list whose text ends with this message, or null. */
    private static View comment(MainActivity main, RecyclerView list, String message) {
        Ui.texts(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.comment_content);
            if (row != null && ((TextView) row.findViewById(R.id.comment_text)).getText().toString().endsWith(message)) return row;
        }
        return null;
    }

    @Test
    public void videosTabShowsLiveAndRecentRowsAndClips() throws Exception {
        // a match that has just gone live: no score yet
        StandIn.add("matches", "{\"id\": 507, \"uuid\": \"00000000-0000-4000-8000-000000000507\", \"sport_id\": 2, \"tournament_id\": 302, \"stage_id\": 402, \"type\": \"TEAM\", "
                + "\"status\": \"LIVE\", \"start_time\": \"now-1m\", \"format\": \"bo3\", \"staff_pick\": false, \"home_id\": 103, \"away_id\": 104, \"score\": [], \"result\": null, "
                + "\"stream\": {\"channel\": {\"id\": \"springrift\", \"name\": \"SpringRift\", \"type\": \"TWITCH\"}, \"num_viewers\": 50, \"image_url\": \"https://images.example/s/507.png\", "
                + "\"url\": \"https://player.example/twitch/video-player?channel=springrift\"}, \"games\": [], \"votes\": {\"HOME\": 0, \"AWAY\": 0, \"TIE\": 0}, \"odds\": {\"HOME\": 1.7, \"AWAY\": 2.1}, \"stake\": 100}");
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.DraneRen);
        // the live row (a live match with its stream's viewers), the tournaments' rows with their matches and clips
        Ui.waitFor(() -> Ui.texts(main).contains("Clutch 1v3"));
        assertTrue(Ui.texts(main).contains("Views 4,200"));
        assertTrue(Ui.texts(main).contains("Spring Rift"));
        // the live row holds that match too, without a score (not the word null)
        assertTrue(Ui.texts(main).contains("Highlight item view 50"));
        assertFalse(Ui.texts(main).toString(), Ui.texts(main).contains("null"));
        Screens.save(main, "videos");
    }

    @Test
    public void aClipFromTheVideosTabPlays() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.DraneRen);
        Ui.clickText(main, "Drane ren fragment"); // the clips page's tab
        View clips = Ui.waitFor(() -> Ui.currentPage(main.findViewById(R.id.view_pager)));
        Ui.clickText(clips, "Clutch 1v3");
        MatchVideoFragment.VideoPlayerFragment player = Ui.waitFor(() -> Ui.fragment(main, MatchVideoFragment.VideoPlayerFragment.class));
        WebView web = player.requireView().findViewById(R.id.liveVideoPlayerWebView);
        assertTrue(web.isShown());
        assertEquals("https://player.example/twitch/clip-player?clip=clutch&start_time=0", shadowOf(web).getLastLoadedUrl());
        Screens.save(main, "videos-clip");
    }

    /** The clips page goes on past its first page (ten clips): the clips of the next page come below them. */
    @Test
    public void theClipsPageGoesOnToItsNextPage() throws Exception {
        // ten clips older than the seed's one, so the oldest is alone on the second page
        for (int i = 1; i <= 10; i++) {
            StandIn.add("videos", "{\"id\": \"00000000-0000-4000-8000-0000000008" + (10 + i) + "\", \"title\": \"Ace " + i + "\", \"channel\": {\"id\": \"harborcup\", \"name\": \"HarborCup\", \"type\": \"TWITCH\"}, "
                    + "\"video_type\": \"CLIP\", \"url\": \"https://player.example/twitch/clip-player?clip=ace" + i + "\", \"source_id\": \"ace" + i + "\", \"sport_id\": 1, \"match_id\": null, \"tournament_id\": null, "
                    + "\"image_url\": \"https://images.example/v/8" + (10 + i) + ".png\", \"published_at\": \"now-" + i + "h\", \"start_time\": \"0\", \"duration\": 30, \"views\": 10}");
        }
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.DraneRen);
        Ui.clickText(main, "Drane ren fragment"); // the clips page's tab
        View clips = Ui.waitFor(() -> Ui.currentPage(main.findViewById(R.id.view_pager)));
        RecyclerView list = clips.findViewById(R.id.fragment_inventory_recyclerview_recycler_view);
        // scrolled to its end, the list shows the oldest clip there
        Ui.waitFor(() -> {
            if (list.getAdapter() != null) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return Ui.withText(list, "Ace 10");
        });
    }

    @Test
    public void aMatchsHighlightsFromItsNotification() throws Exception {
        // what a new-highlight push opens: the launcher with the match id and its sport
        Intent push = MainActivity.Companion.createIntent(StandIn.context(), "com.obsalor.android.redirect.highlights", null, null);
        push.putExtra("id", 504L);
        push.putExtra("string_id", "504");
        push.putExtra("sport", 1);
        MainActivity main = Ui.launch("token-ada", push);
        Intent opened = next(main, HighlightsActivity.class);
        assertNotNull("highlights not opened", opened);
        HighlightsActivity.HighlightParams params = opened.getExtras().getParcelable("data");
        assertEquals(504L, params.getMatchId());

        HighlightsActivity highlights = Robolectric.buildActivity(HighlightsActivity.class, opened).setup().get();
        Ui.settle();
        assertTrue("finished at once", !highlights.isFinishing());
        RecyclerView list = highlights.findViewById(R.id.recycler_view);
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // the player above, the list below it with the match's highlight
        View row = Ui.waitFor(() -> Ui.withText(list, "Harbor Cup day 1 highlights"));
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        assertTrue(Screens.visibleTexts(row).toString(), Screens.visibleTexts(row).contains("5:00"));
        Screens.save(highlights, "highlights");
        highlights.getWindow().getDecorView().requestLayout(); // back to the window's size for the tap
        Ui.settle();
        Ui.tapAt(Ui.described(row, "Share"), 0.5f);
        Intent share = shadowOf(highlights).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(highlights.getString(R.string.strafe_video) + " - https://player.example/twitch/video-player?video=1001", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aMatchsTwitchStreamEmbedded() throws Exception {
        // the live match's stream, and the intent the match screen builds for it (its embed player page with the channel);
        // the match screen itself is reached and tested elsewhere
        StandIn.signIn("token-ada");
        Await<MatchStream> stream = new Await<>();
        new StrafeRepository(StandIn.context()).fetchMatchStream("00000000-0000-4000-8000-000000000501", stream);
        String url = "https://score.example/twitch/video-player?channel=" + Uri.encode(stream.get().data.getChannelID());
        Intent embed = new Intent(StandIn.context(), EmbedTwitchActivity.class).putExtra("url", url);

        ActivityController<EmbedTwitchActivity> opened = Robolectric.buildActivity(EmbedTwitchActivity.class, embed).create();
        WebView web = opened.get().findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        EmbedTwitchActivity player = opened.start().resume().visible().get();
        Ui.settle();
        Screens.save(player, "twitch_embed");
    }

    /** The laid-out row of a list in root whose holder is of this type, or null. */
    static View rowOf(View root, Class<?> holderType) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holderType.isInstance(list.getChildViewHolder(list.getChildAt(i)))) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) root).getChildAt(i), holderType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A list's loading footer is a row's height (its 48 dp logo and a line), not the window's. */
    static void assertFooterIsARow(View footer) {
        float dp = footer.getResources().getDisplayMetrics().density;
        assertTrue("footer " + footer.getHeight() + " px high", footer.getHeight() <= 96 * dp);
    }

    static Intent next(Activity activity, Class<?> type) {
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(type.getName())) {
                return started;
            }
        }
        return null;
    }
}
