package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.comments.Comment;
import com.elrirel.android.models.match.modules.VoteData;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.graphql.type.CommentEntityType;

import java.util.List;

import app.comments.CommentService;
import app.comments.MatchRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Match page jobs: vote on a match, comment on it. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {
    private static final String MATCH_502 = "00000000-0000-4000-8000-000000000502";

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
    public void matchPageVote() {
        StandIn.signIn("token-bo");
        MatchRepository repository = new MatchRepository(context());
        Await<Match> match = new Await<>();
        repository.fetchMatch(502, match);
        assertNull(match.get().error);

        Await<VoteData> votes = new Await<>();
        repository.fetchVoteData(match.data, votes);
        assertTrue(votes.get().data.getCanVote());
        assertNull(votes.data.getCastedVote());

        Await<VoteData> voted = new Await<>();
        repository.submitVote(502, AnalyticsManager.Category.Match, GameInfo.CSGO, votes.data, Side.Home, voted);
        assertNull(voted.get().error);
        assertEquals(Side.Home, voted.data.getCastedVote().getSide());
        assertEquals(votes.data.getTotalVotes() + 1, voted.data.getTotalVotes());
    }

    @Test
    public void commentOnAMatch() {
        StandIn.signIn("token-ada");
        CommentService comments = new CommentService(context(), CommentEntityType.MATCH);
        Await<Comment> posted = new Await<>();
        comments.addComment(MATCH_502, "Owls in two", posted);
        assertNull(posted.get().error);
        assertEquals("Owls in two", posted.data.getMessage());

        Await<List<? extends Comment>> thread = new Await<>();
        comments.fetchEntityComments(MATCH_502, 0, 20, thread);
        assertNull(thread.get().error);
        Comment mine = null;
        for (Comment comment : thread.data) {
            if (comment.getId() == posted.data.getId()) mine = comment;
        }
        assertEquals("Owls in two", mine.getMessage());
        assertEquals("Ada", mine.getUserDisplayName());
    }
}
