package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.shop.ShopItems;
import com.elrirel.android.models.gear.shop.Wallet;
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

/** Coin and gear jobs: buy a shop box, place gear on a match and take it back, gift coins to a comment. */
@RunWith(RobolectricTestRunner.class)
public class GearJobsTest {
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

    private static int coins(GearRepository gear) {
        Await<Wallet> wallet = new Await<>();
        gear.getWallet(wallet);
        assertNull(wallet.get().error);
        return wallet.data.getAmount();
    }

    @Test
    public void buyAShopBoxWithCoins() {
        StandIn.signIn("token-admin");
        GearRepository gear = new GearRepository(context());
        int before = coins(gear);
        Await<ShopItems> shop = new Await<>();
        gear.getShopItems(shop);
        Await<Box> bought = new Await<>();
        gear.openShopBox(shop.get().data.getBoxes().get(0), bought);
        assertNull(bought.get().error);
        assertEquals(701, bought.data.getMold().getId());
        assertEquals(before - 100, coins(gear));
    }

    @Test
    public void placeGearOnAMatchAndTakeItBack() {
        StandIn.signIn("token-admin");
        GearRepository gear = new GearRepository(context());
        Await<List<Gear>> gears = new Await<>();
        gear.getGears(gears);
        Await<Gear> placed = new Await<>();
        gear.renewGear(gears.get().data.get(0), 502, placed);
        assertNull(placed.get().error);
        assertEquals(MATCH_502, placed.data.getPlacedInMatch());

        Await<Gear> released = new Await<>();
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
        assertEquals(10, replies.get().data.get(0).getCoins());
    }
}
