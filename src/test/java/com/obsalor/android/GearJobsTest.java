/*
 * Exercises gear and coin calls against the StandIn server. One test places the first listed gear
 * on match 502 and takes it back; the other gifts coins to a comment and reads the count back.
 * Each test signs in with its own token first, so its requests go as that user. Every result is
 * read through its Await's get() before its data or error is checked.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.match.comments.Comment;
import com.obsalor.android.graphql.type.CommentEntityType;

import java.util.List;

import app.comments.CommentService;
import app.gear.GearRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coin and gear rules: place gear on a match and take it back, gift coins to a comment. */
@RunWith(RobolectricTestRunner.class)
public class GearJobsTest {
    /**
     * The uuid the server reports for match 502. Placing asks by the numeric id 502, and the
     * gear's placed-in-match comes back as this string.
     */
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
    public void placeGearOnAMatchAndTakeItBack() {
        StandIn.signIn("token-admin");
        GearRepository gear = new GearRepository(context());
        Await<List<Gear>> gears = new Await<>();
        gear.getGears(gears);
        Await<Gear> placed = new Await<>();
        // Placing uses the first gear in the fetched list, so that list must not be empty.
        gear.renewGear(gears.get().data.get(0), 502, placed);
        assertNull(placed.get().error);
        assertEquals(MATCH_502, placed.data.getPlacedInMatch());

        Await<Gear> released = new Await<>();
        // Taking the gear back passes the same match uuid it was just placed in.
        gear.renameGear(placed.data, MATCH_502, released);
        assertNull(released.get().error);
        assertEquals("", released.data.getPlacedInMatch()); // the mapper's "not placed"
    }

    @Test
    public void giftCoinsToAComment() {
        StandIn.signIn("token-ada");
        CommentService comments = new CommentService(context(), CommentEntityType.MATCH);
        Await<Boolean> gifted = new Await<>();
        comments.reactToComment(2, 10, gifted);
        assertNull(gifted.get().error);
        assertEquals(Boolean.TRUE, gifted.data);
        Await<List<? extends Comment>> replies = new Await<>();
        comments.fetchMatchComments(1, 0, 20, replies);
        // The 10 passed to reactToComment above is the coin count expected on the first comment
        // fetched.
        assertEquals(10, replies.get().data.get(0).getCoins());
    }
}
