package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.consumable.Consumable;
import com.elrirel.android.models.gear.quest.Quest;
import com.elrirel.android.models.gear.shop.ShopBoxContentDetails;
import com.elrirel.android.models.gear.shop.ShopItems;
import com.elrirel.android.models.gear.shop.Wallet;

import java.util.List;

import app.gear.GearRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inventory screen jobs: wallet, shop and a shop box's contents, gear and consumables, quests. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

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
    public void walletShopAndABoxsContents() {
        StandIn.signIn("token-ada");
        GearRepository gear = new GearRepository(context());
        Await<Wallet> wallet = new Await<>();
        gear.getWallet(wallet);
        assertNull(wallet.get().error);
        assertEquals(300, wallet.data.getAmount());

        Await<ShopItems> shop = new Await<>();
        gear.getShopItems(shop);
        assertNull(shop.get().error);
        assertEquals(2, shop.data.getGoldPacks().size());
        assertEquals(2, shop.data.getBoxes().size());

        Await<ShopBoxContentDetails> contents = new Await<>();
        gear.getShopBoxDetails(shop.data.getBoxes().get(0), contents);
        assertNull(contents.get().error);
        assertFalse(contents.data.getContent().isEmpty());
    }

    @Test
    public void gearAndConsumables() {
        StandIn.signIn("token-admin");
        GearRepository gear = new GearRepository(context());
        Await<List<Gear>> gears = new Await<>();
        gear.getGears(gears);
        assertNull(gears.get().error);
        assertEquals(3, gears.data.size()); // one gear per mold
        assertEquals(801, gears.data.get(0).getMold().getId());

        Await<List<Consumable>> consumables = new Await<>();
        gear.getConsumables(consumables);
        assertNull(consumables.get().error);
        assertEquals(901, consumables.data.get(0).getId());
        assertEquals(Integer.valueOf(2), consumables.data.get(0).getAmount());
    }

    @Test
    public void quests() {
        StandIn.signIn("token-ada");
        Await<Quest.QuestWrapper> quests = new Await<>();
        new GearRepository(context()).getQuests(quests);
        assertNull(quests.get().error);
        assertEquals(2, quests.data.getQuests().size());
    }
}
