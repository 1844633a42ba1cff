package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.core.graphics.ColorUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.elrirel.android.models.lottie.ImageResource;
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabGearsFragment;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import java.time.Duration;
import java.util.List;

import ui.boxopening.BoxOpeningDialog;
import ui.dialogs.gears.BoxDetailsDialogFragment;
import ui.dialogs.gears.GearDetailsDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Shop jobs in the inventory: buying a box with coins, too few coins, a coin pack that no store sells here. */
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

    /** The inventory as its user opens it: Quests tab, then the inventory button. */
    static MainActivity inventory(String token) {
        MainActivity main = Ui.launch(token);
        Ui.tab(main, BottomBar.Index.GameTab);
        Ui.clickText(main, "Challenges fragment inv");
        Ui.waitFor(() -> Ui.texts(main).contains("Starter Box"));
        return main;
    }

    /** Taps the Starter Box's price (100) in the shop, then the buy button of the box's details. */
    private static BoxDetailsDialogFragment buyStarterBox(MainActivity main) throws Exception {
        Ui.clickText(main, "100");
        BoxDetailsDialogFragment details = Ui.waitFor(() -> Ui.fragment(main, BoxDetailsDialogFragment.class));
        Ui.waitFor(() -> Screens.visibleTexts(details.requireView()).contains("Gold skins unlock price 100"));
        Screens.save(details.getDialog(), "shop-box-details");
        View buy = details.requireView().findViewById(R.id.box_details_buy_button).findViewById(R.id.wrapper);
        assertTrue("buy button under a finger's 48 dp", buy.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
        Ui.click(buy);
        return details;
    }

    /** Once the opening's recap shows its items: saves the screen, and fails unless each item shows its picture beside its count. */
    private static boolean recapShown(BoxOpeningDialog opening, String name) throws Exception {
        android.view.ViewGroup recap = opening.requireView().findViewById(R.id.rvRecap);
        if (recap.getChildCount() == 0 || !recap.getChildAt(0).isShown()) return false;
        Screens.save(opening.getDialog(), name);
        for (int i = 0; i < recap.getChildCount(); i++) {
            ImageView icon = recap.getChildAt(i).findViewById(R.id.icon);
            assertTrue("no picture beside " + Screens.visibleTexts(recap.getChildAt(i)), icon.getDrawable() != null && icon.isShown() && icon.getWidth() > 0);
            // the dialog's window is clear: each count reads on its own surface
            assertTrue("count unreadable", Ui.readsOn(opening.requireView(), recap.getChildAt(i).findViewById(R.id.title)));
        }
        return true;
    }

    @Test
    public void buyABoxWithCoins() throws Exception {
        MainActivity main = inventory("token-admin");
        buyStarterBox(main);
        BoxOpeningDialog opening = Ui.waitFor(() -> Ui.fragment(main, BoxOpeningDialog.class));
        Screens.save(opening.getDialog(), "shop-box-opening");
        StringBuilder shown = new StringBuilder();
        boolean recap = false;
        for (int i = 0; i < 6 && opening.isAdded(); i++) {
            Ui.click(opening.requireView());
            if (opening.getDialog() != null) {
                shown.append(Screens.visibleTexts(opening.getDialog().getWindow().getDecorView()));
                recap |= recapShown(opening, "shop-box-recap");
            }
        }
        assertTrue(shown.toString(), shown.toString().contains("Nitro") && recap);
        // 1,000 less 100 plus the coins the box held (20 to 50)
        List<String> after = Screens.save(main, "shop-after-buy");
        assertFalse(after.toString(), after.contains("1,000"));
        assertTrue(after.toString(), after.stream().anyMatch(t -> t.matches("9[2-5]0")));
        // a tap outside the Pro Box's details (on the dim above its surface) closes them and changes nothing on the server (no buy); the loop below opens them again and buys
        Ui.clickText(main, "300");
        View proSurface = ((android.view.ViewGroup) Ui.waitFor(() -> Ui.fragment(main, BoxDetailsDialogFragment.class)).requireView()).getChildAt(0);
        String held = StandIn.inventory("token-admin");
        Ui.tapAbove(proSurface);
        assertTrue("the details stay open after a tap outside them", Ui.fragment(main, BoxDetailsDialogFragment.class) == null && Ui.fragment(main, BoxOpeningDialog.class) == null);
        assertEquals("a tap outside the details changed the server", held, StandIn.inventory("token-admin"));
        // the Pro Box (Kevlar, a health kit) tapped through 300 ms and 1.5 s apart: each item shows its count (x0 until it runs in, 500 ms on), then the dialog closes
        Ui.framesOnClock();
        for (int pace : new int[] {300, 1500}) {
            Ui.clickText(main, "300");
            BoxDetailsDialogFragment details = Ui.waitFor(() -> Ui.fragment(main, BoxDetailsDialogFragment.class));
            if (pace == 300) { // each content row shows its picture
                Ui.waitFor(() -> Screens.visibleTexts(details.requireView()).contains("x1 Health Kit"));
                Screens.save(details.getDialog(), "shop-pro-box-details");
                for (String row : new String[] {"x1 Kevlar", "x1 Health Kit"}) assertTrue(row + " without a picture", ((ImageView) Ui.row(Ui.withText(details.requireView(), row)).findViewById(R.id.cell_boxcontent_item_icon_view)).getDrawable() != null);
                // its window is clear: the rows read on the dialog's own surface, not on the dimmed shop behind it
                assertTrue("rows unreadable on the dialog", Ui.readsOn(((android.view.ViewGroup) details.requireView()).getChildAt(0), Ui.withText(details.requireView(), "x1 Kevlar")));
            }
            Ui.click(details.requireView().findViewById(R.id.box_details_buy_button).findViewById(R.id.wrapper));
            BoxOpeningDialog pro = Ui.waitFor(() -> Ui.fragment(main, BoxOpeningDialog.class));
            StringBuilder steps = new StringBuilder();
            recap = false;
            for (int i = 0; i < 20 && pro.isAdded(); i++) {
                pro.requireView().performClick();
                for (int ms = 0; ms < pace; ms += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                if (pro.getDialog() != null) {
                    steps.append(Screens.visibleTexts(pro.getDialog().getWindow().getDecorView()));
                    recap |= recapShown(pro, "shop-pro-box-recap");
                }
            }
            String count = pace == 300 ? "[Pro Box, x0, " : "[Pro Box, x1, ";
            assertTrue(steps.toString(), !pro.isAdded() && steps.toString().contains(count + "Kevlar, ") && steps.toString().contains(count + "Health Kit, ") && recap);
        }
        // the box's Nitro makes his 3 of 3: on a challenge's matches he joins, the upgradable Nitro's slot shows its word on the upgradable fill
        MainActivity hub = ChallengeJobsTest.hub("token-admin");
        Ui.clickText(hub, "Harbor Cup Pick'em");
        Ui.clickText(hub, "Join");
        Ui.clickText(hub, hub.getString(R.string.label_back_to_overview)); // from the match to vote on that opens by itself
        ImageView nitro = Ui.waitFor(() -> Ui.shown(hub, R.id.third_image_view));
        Screens.save(hub, "challenge-matches-upgradable");
        assertTrue("the Nitro slot shows a one-colour picture", ChallengeJobsTest.carriesAWord(nitro));
        // his gear dialog offers the Nitro's upgrade: its word reads (4.5:1) on the button's fill
        Ui.clickText(hub.findViewById(R.id.top_view), "Nitro");
        View gear = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.save(ShadowDialog.getLatestDialog(), "challenge-gear-upgrade");
        int fill = ((BitmapDrawable) gear.findViewById(R.id.gear_action_panel).getBackground()).getBitmap().getPixel(0, 0);
        assertTrue("upgrade unreadable on its fill", ColorUtils.calculateContrast(Ui.withText(gear, hub.getString(R.string.gear_upgrade)).getCurrentTextColor(), fill) >= 4.5);
        // the gear's name reads (4.5:1) on the dialog's own surface (its card), not on the dimmed screen behind its transparent window
        View surface = Ui.fragment(hub, GearDetailsDialog.class).requireView().findViewById(R.id.gear_details_content);
        assertTrue("no surface under the gear's name", Ui.readsOn(surface, Ui.withText(surface, "Nitro")));
        // a tap on the dim above the card closes the dialog and changes nothing on the server (no upgrade); the Rune's (nothing to upgrade) closes with its Close
        held = StandIn.inventory("token-admin");
        Ui.tapAbove(surface);
        assertTrue("a tap outside the card left the dialog open", Ui.fragment(hub, GearDetailsDialog.class) == null);
        assertEquals("a tap outside the card changed the server", held, StandIn.inventory("token-admin"));
        Ui.clickText(hub.findViewById(R.id.top_view), "Rune");
        Ui.click(Ui.fragment(hub, GearDetailsDialog.class).requireView().findViewById(R.id.gear_no_action));
        assertTrue("Close left the dialog open", Ui.fragment(hub, GearDetailsDialog.class) == null);
        // back in the inventory, the Nitro row's upgrade opens the same dialog; its upgrade (level 1 to 2) plays on both icons (1 s),
        // then each rests on the plain Nitro still (frames 29 to 29), not on the upgradable picture (0 to 0)
        View gears = Ui.fragment(main, InventoryTabGearsFragment.class).requireView();
        View row = gears.findViewById(R.id.gear_icon_view);
        Ui.click(row);
        Ui.clickText(gears, main.getString(R.string.gear_upgrade_full));
        View upgrade = Ui.waitFor(() -> Ui.fragment(main, GearDetailsDialog.class)).requireView();
        Ui.clickText(upgrade, main.getString(R.string.gear_upgrade));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Ui.settle(); // the still's animation loads on a background thread
        Screens.save(main, "inventory-gear-upgraded");
        for (View icon : List.of(upgrade, row)) assertEquals((icon == row ? "the row" : "the dialog") + " not on the plain Nitro still", ImageResource.ImageAsset.Nitro.getMinMaxFrames().getMin(), ((LottieAnimationView) icon.findViewById(R.id.imageLottieView)).getMinFrame(), 0);
    }

    @Test
    public void tooFewCoinsForABoxOffersTheCheapestCoinPackInstead() throws Exception {
        MainActivity main = inventory("token-bo"); // 50 coins; the Starter Box costs 100
        BoxDetailsDialogFragment details = buyStarterBox(main);
        List<String> offer = Ui.waitFor(() -> {
            List<String> now = Screens.visibleTexts(details.requireView());
            return now.contains("x500 GG Coins") ? now : null;
        });
        Screens.save(details.getDialog(), "shop-too-few-coins");
        // the one buy button the dialog binds, with its word; the layout's other two (blank) and a spinner no code drives show nothing
        assertTrue(offer.toString(), offer.contains("Buy now"));
        for (int blank : new int[] {R.id.open_or_buy_button, R.id.box_button, R.id.progress_view}) assertFalse(main.getResources().getResourceEntryName(blank), details.requireView().findViewById(blank).isShown());
        assertTrue(Ui.fragment(main, BoxOpeningDialog.class) == null); // nothing bought
        assertTrue(Ui.texts(main).contains("50"));
        // Bo leaves the offer with Back: its window (a frame pending since the drawing above) closes in this test, not in a later one
        details.requireDialog().onBackPressed();
        Ui.settle();
        assertFalse(details.isAdded());
    }

    @Test
    public void aCoinPackEndsUnpaid() throws Exception {
        MainActivity main = inventory("token-bo");
        // No store app answers the billing client here: the pack has no store price and a tap is refused.
        assertTrue(Ui.texts(main).contains("Price not available"));
        for (String amount : new String[] {"500", "3000"}) assertTrue(amount + " pack has no picture", ((ImageView) Ui.row(Ui.withText(main.getWindow().getDecorView(), amount)).findViewById(R.id.shop_gold_packs_image)).getDrawable() != null);
        Ui.clickText(main, "500");
        List<String> texts = Ui.waitFor(() -> {
            List<String> now = Ui.texts(main);
            return now.contains("Purchase error") ? now : null;
        });
        Screens.save(main, "shop-coin-pack");
        assertTrue(texts.toString(), texts.contains("50")); // no coins granted
    }
}
