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

import hj.y_2;

import java.util.List;

import sj.p_2;

/**
 * Methods return nothing; each hands its outcome to the receiver, whose type parameters name the
 * result type and StrafeError.
 */
public interface GearShop {

    void getSport(final String sportName, final p_2<? super Sport, ? super StrafeError, y_2> receiver);
    void getBoxes(final p_2<? super List<Box>, ? super StrafeError, y_2> receiver);
    void getGears(final p_2<? super List<Gear>, ? super StrafeError, y_2> receiver);
    void getShopItems(final p_2<? super ShopItems, ? super StrafeError, y_2> receiver);
    void getQuests(final p_2<? super Quest.QuestWrapper, ? super StrafeError, y_2> receiver);
    void openBox(final Box box, final p_2<? super OpenedBox, ? super StrafeError, y_2> receiver);

    /**
     * Fetches an opened box again by its id and answers with the same OpenedBox type as openBox.
     */
    void getOpenedBox(int openedBoxId, final p_2<? super OpenedBox, ? super StrafeError, y_2> receiver);
    /**
     * Yields a Box, the same type openBox accepts, rather than an OpenedBox.
     */
    void openShopBox(ShopBox shopBox, final p_2<? super Box, ? super StrafeError, y_2> receiver);
    void renameGear(Gear gear, String newName, final p_2<? super Gear, ? super StrafeError, y_2> receiver);
    void getConsumables(final p_2<? super List<Consumable>, ? super StrafeError, y_2> receiver);
    void renewGear(Gear gear, long renewalTimeStampOrPlayCount, final p_2<? super Gear, ? super StrafeError, y_2> receiver);
    void applyConsumable(Consumable consumable, Gear gear, final p_2<? super Gear, ? super StrafeError, y_2> receiver);

    void verifyPurchase(Purchase purchase, final p_2<? super VerifyTransactionResponse, ? super StrafeError, y_2> receiver);
    /**
     * Takes a ShopBox like openShopBox but answers with ShopBoxContentDetails instead of a Box.
     */
    void getShopBoxDetails(ShopBox shopBox, final p_2<? super ShopBoxContentDetails, ? super StrafeError, y_2> receiver);
    void getWallet(final p_2<? super Wallet, ? super StrafeError, y_2> receiver);
    void upgradeGear(final Gear gear, final p_2<? super Gear, ? super StrafeError, y_2> receiver);
}
