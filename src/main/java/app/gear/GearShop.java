/*
 * Declares an asynchronous gear and shop API in which each method returns nothing and hands its
 * outcome to a Kotlin Function2 receiver that takes a result value and a StrafeError. The
 * receivers use ? super wildcards, so a callback typed for a supertype of the result is accepted.
 * Operations cover reading catalogue and inventory data, opening boxes, changing a given Gear and
 * verifying a Play Billing Purchase.
 */
package app.gear;

import com.android.billingclient.api.Purchase;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.box.opened.OpenedBox;
import com.elrirel.android.models.gear.consumable.Consumable;
import com.elrirel.android.models.gear.quest.Quest;
import com.elrirel.android.models.gear.shop.ShopBox;
import com.elrirel.android.models.gear.shop.ShopBoxContentDetails;
import com.elrirel.android.models.gear.shop.ShopItems;
import com.elrirel.android.models.gear.shop.VerifyTransactionResponse;
import com.elrirel.android.models.gear.shop.Wallet;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface GearShop {

    void getSport(final String sportName, final Function2<? super Sport, ? super StrafeError, Unit> receiver);
    void getBoxes(final Function2<? super List<Box>, ? super StrafeError, Unit> receiver);
    void getGears(final Function2<? super List<Gear>, ? super StrafeError, Unit> receiver);
    void getShopItems(final Function2<? super ShopItems, ? super StrafeError, Unit> receiver);
    void getQuests(final Function2<? super Quest.QuestWrapper, ? super StrafeError, Unit> receiver);
    /**
     * Opening a Box yields an OpenedBox, which getOpenedBox can also fetch later by its int id.
     */
    void openBox(final Box box, final Function2<? super OpenedBox, ? super StrafeError, Unit> receiver);

    void getOpenedBox(int openedBoxId, final Function2<? super OpenedBox, ? super StrafeError, Unit> receiver);
    /**
     * Delivers a Box rather than an OpenedBox, the same type openBox accepts.
     */
    void openShopBox(ShopBox shopBox, final Function2<? super Box, ? super StrafeError, Unit> receiver);
    void renameGear(Gear gear, String newName, final Function2<? super Gear, ? super StrafeError, Unit> receiver);
    void getConsumables(final Function2<? super List<Consumable>, ? super StrafeError, Unit> receiver);
    /**
     * The single long carries either a renewal timestamp or a play count; the signature itself
     * does not tell the two apart.
     */
    void renewGear(Gear gear, long renewalTimeStampOrPlayCount, final Function2<? super Gear, ? super StrafeError, Unit> receiver);
    void applyConsumable(Consumable consumable, Gear gear, final Function2<? super Gear, ? super StrafeError, Unit> receiver);

    /**
     * Takes the Play Billing Purchase object as it is.
     */
    void verifyPurchase(Purchase purchase, final Function2<? super VerifyTransactionResponse, ? super StrafeError, Unit> receiver);
    void getShopBoxDetails(ShopBox shopBox, final Function2<? super ShopBoxContentDetails, ? super StrafeError, Unit> receiver);
    void getWallet(final Function2<? super Wallet, ? super StrafeError, Unit> receiver);
    void upgradeGear(final Gear gear, final Function2<? super Gear, ? super StrafeError, Unit> receiver);
}
