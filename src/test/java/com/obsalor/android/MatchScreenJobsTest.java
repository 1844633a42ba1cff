package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.MatchStream;
import com.elrirel.android.models.match.comments.Comment;
import com.elrirel.android.models.match.h2h.H2HPage;
import com.elrirel.android.models.match.match.GameDetails;
import com.elrirel.android.models.match.standings.Standings;
import com.obsalor.android.graphql.type.CommentEntityType;

import java.util.List;

import app.comments.CommentService;
import app.comments.MatchRepository;
import app.strafe.data.StrafeRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Match page jobs beyond voting: standings, head-to-head, a game's details, the live stream, liking and replying to comments. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreenJobsTest {
    private static final String MATCH_501 = "00000000-0000-4000-8000-000000000501";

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

    private static Comment comment(int id) {
        Await<List<? extends Comment>> thread = new Await<>();
        new CommentService(context(), CommentEntityType.MATCH).fetchEntityComments(MATCH_501, 0, 20, thread);
        assertNull(thread.get().error);
        for (Comment comment : thread.data) {
            if (comment.getId() == id) return comment;
        }
        throw new AssertionError("no comment " + id);
    }

    @Test
    public void matchStandings() {
        StandIn.signIn("token-ada");
        Await<Standings> standings = new Await<>();
        new MatchRepository(context()).fetchStandings(501, standings);
        assertNull(standings.get().error);
        Standings.StandingsData.GroupData group = (Standings.StandingsData.GroupData) standings.data.getData();
        assertEquals("Harbor Cup", group.getEvent());
        assertEquals("Group A", group.getStage());
    }

    @Test
    public void headToHead() {
        StandIn.signIn("token-ada");
        Await<H2HPage> page = new Await<>();
        new MatchRepository(context()).fetchH2HPage(502, page);
        assertNull(page.get().error);
        assertFalse(page.data.isEmpty());
        assertEquals(1, page.data.getH2h().size());
    }

    @Test
    public void openAGameOfTheMatch() {
        StandIn.signIn("token-ada");
        Await<GameDetails> game = new Await<>();
        new MatchRepository(context()).fetchGameDetails(501, 1, game);
        assertNull(game.get().error);
        assertEquals(GameInfo.CSGO, game.data.getSport());
    }

    @Test
    public void watchTheLiveStream() {
        StandIn.signIn("token-ada");
        Await<MatchStream> stream = new Await<>();
        new StrafeRepository(context()).fetchMatchStream(MATCH_501, stream);
        assertNull(stream.get().error);
        assertEquals("harborcup", stream.data.getChannelID());
        assertEquals(4200, stream.data.getViewers());
    }

    @Test
    public void likeAComment() {
        StandIn.signIn("token-ada");
        Await<Boolean> liked = new Await<>();
        new CommentService(context(), CommentEntityType.MATCH).likeComment(1, liked);
        assertNull(liked.get().error);
        assertEquals(Boolean.TRUE, liked.data);
        Comment first = comment(1);
        assertTrue(first.getUserLiked());
        assertEquals(2, first.getLikes());
    }

    @Test
    public void replyToAComment() {
        StandIn.signIn("token-bo");
        CommentService comments = new CommentService(context(), CommentEntityType.MATCH);
        Await<Comment> reply = new Await<>();
        comments.editComment(1, "Not so fast", reply);
        assertNull(reply.get().error);

        Await<List<? extends Comment>> replies = new Await<>();
        comments.fetchMatchComments(1, 0, 20, replies);
        assertNull(replies.get().error);
        assertEquals(2, replies.data.size());
        assertTrue(replies.data.stream().anyMatch(c -> c.getMessage().equals("Not so fast")));
    }
}
