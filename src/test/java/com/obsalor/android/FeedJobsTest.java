package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.draneren.Video;
import com.elrirel.android.models.feed.FeedItemKt;
import com.elrirel.android.models.feed20.FeedItem;
import com.elrirel.android.models.match.comments.Comment;
import com.obsalor.android.graphql.type.CommentEntityType;
import com.obsalor.android.graphql.type.VideoType;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.List;

import app.comments.CommentService;
import app.strafe.data.StrafeRepository;
import feed.FeedRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** News and video jobs: featured and paged news, open an article and its comments, the REST feed of a day, clips, a match's highlights. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {
    private static final String ARTICLE_801 = "00000000-0000-4000-8000-000000000801";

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

    @Test
    public void featuredAndPagedNews() {
        StandIn.signIn("token-ada");
        FeedRepository feed = new FeedRepository(context());
        Await<List<FeedItem>> featured = new Await<>();
        feed.loadLatestPage(featured);
        assertNull(featured.get().error);
        assertEquals("Harbor Cup kicks off", featured.data.get(0).getTitle());

        Await<List<FeedItem>> common = new Await<>();
        feed.loadPage(20, 0, common);
        assertNull(common.get().error);
        assertEquals(1, common.data.size());
        assertEquals("Spring Rift roster changes", common.data.get(0).getTitle());
    }

    @Test
    public void readAnArticleAndItsComments() {
        StandIn.signIn("token-ada");
        Await<FeedItem> article = new Await<>();
        new FeedRepository(context()).loadItem(ARTICLE_801, article);
        assertNull(article.get().error);
        assertEquals("Harbor Cup kicks off", article.data.getTitle());

        Await<List<? extends Comment>> comments = new Await<>();
        new CommentService(context(), CommentEntityType.FEED).fetchEntityComments(ARTICLE_801, 0, 20, comments);
        assertNull(comments.get().error);
        assertEquals(1, comments.data.size());
        assertEquals("Can't wait", comments.data.get(0).getMessage());
    }

    @Test
    public void restFeedOfADay() {
        StandIn.signIn("token-ada");
        Await<JsonWrapper<List<FeedItemKt>>> day = new Await<>();
        new app.feed4.FeedRepository(context()).loadFeed(LocalDate.now(ZoneOffset.UTC).toString(), day);
        assertNull(day.get().error);
        assertEquals(3, day.data.getData().size());
    }

    @Test
    public void videoHubClips() {
        StandIn.signIn("token-ada");
        Await<List<Video>> clips = new Await<>();
        new StrafeRepository(context()).fetchRecentVideos(0, 20, clips);
        assertNull(clips.get().error);
        assertEquals(1, clips.data.size());
        assertEquals("Clutch 1v3", clips.data.get(0).getTitle());
    }

    @Test
    public void aMatchsHighlights() {
        StandIn.signIn("token-ada");
        Await<List<Video>> videos = new Await<>();
        new StrafeRepository(context()).fetchTypedVideos("00000000-0000-4000-8000-000000000504", 20, 0,
                Collections.singletonList(VideoType.HIGHLIGHT), videos);
        assertNull(videos.get().error);
        assertEquals(1, videos.data.size());
        assertEquals("Harbor Cup day 1 highlights", videos.data.get(0).getTitle());
    }
}
