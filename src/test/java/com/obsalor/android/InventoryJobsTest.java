package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabGearsFragment;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.views.LottieView;

import java.time.Duration;
import java.util.List;

import account.AccountService;
import app.auth.SignInMutation;
import app.gametab.MatchesFragment;
import ui.boxopening.BoxOpeningDialog;
import ui.dialogs.gears.ConsumableDetailsFragment;
import ui.dialogs.gears.WalletDetailsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Inventory jobs: the inventory from the Quests tab, opening a box, repairing a gear, the quests and rewards shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class InventoryJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void inventoryShowsWalletGearConsumablesQuestsAndShop() throws Exception {
        MainActivity main = ShopJobsTest.inventory("token-admin");
        List<String> texts = Screens.save(main, "inventory");
        // wallet 1,000; two health kits; the Nitro at level 1 with 2 of 3 toward level 2; one gear per mold
        assertTrue(texts.toString(), texts.containsAll(List.of("1,000", "2", "Gear default level 02 1", "2 / 3")));
        assertTrue(texts.toString(), texts.containsAll(List.of("Vote on 3 matches", "Post a comment")));
        assertTrue(texts.toString(), texts.containsAll(List.of("Starter Box", "Pro Box", "500", "3000")));
        InventoryTabGearsFragment gears = Ui.fragment(main, InventoryTabGearsFragment.class);
        assertEquals(3, ((RecyclerView) gears.requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // the kits' amount opens their dialog: its texts read (4.5:1) on its own surface, not on the dimmed screen behind its clear window
        Ui.clickText(Ui.shown(main, R.id.hpv), "2");
        ConsumableDetailsFragment kits = Ui.waitFor(() -> Ui.fragment(main, ConsumableDetailsFragment.class));
        Screens.save(kits.requireDialog(), "inventory-health-kits");
        View surface = (View) Ui.withText(kits.requireView(), "Health Kit").getParent();
        for (String text : List.of("x2", "Health Kit", "Repairs one broken gear", main.getString(R.string.label_go_to_shop))) assertTrue("no surface under " + text, Ui.readsOn(surface, Ui.withText(kits.requireView(), text)));
        // a tap outside its surface closes it and changes nothing on the server; opened again, its Go to shop still acts
        String held = StandIn.inventory("token-admin");
        Ui.tapAbove(surface);
        assertTrue("the kits' dialog still open after a tap outside it", Ui.fragment(main, ConsumableDetailsFragment.class) == null);
        assertEquals(held, StandIn.inventory("token-admin"));
        Ui.clickText(Ui.shown(main, R.id.hpv), "2");
        kits = Ui.waitFor(() -> Ui.fragment(main, ConsumableDetailsFragment.class));
        // its Go to shop scrolls the inventory (a smooth scroll moves on drawn frames: this is the frame's step) until the shop's rows are on screen
        Ui.clickText(kits.requireDialog().getWindow().getDecorView(), main.getString(R.string.label_go_to_shop));
        ((androidx.core.widget.NestedScrollView) main.findViewById(R.id.inventoryScrollView)).computeScroll();
        Ui.texts(main); // lays the scrolled screen out
        assertTrue("the shop not scrolled into view", Ui.withText(main.getWindow().getDecorView(), "Starter Box").getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void openABox() throws Exception {
        MainActivity main = ShopJobsTest.inventory("token-ada");
        assertTrue(Ui.texts(main).contains("Gear and a health kit")); // Ada's Pro Box
        Ui.clickText(main, "Open loot box");
        BoxOpeningDialog opening = Ui.waitFor(() -> Ui.fragment(main, BoxOpeningDialog.class));
        assertTrue(Screens.save(opening.getDialog(), "box-opening").contains("Pro Box"));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 6 && opening.isAdded(); i++) {
            Ui.click(opening.requireView());
            if (opening.getDialog() != null) {
                List<String> step = Screens.visibleTexts(opening.getDialog().getWindow().getDecorView());
                shown.append(step);
                if (step.contains("Kevlar")) {
                    Screens.save(opening.getDialog(), "box-opening-revealed");
                    // the gear's picture shows above its name
                    ImageView picture = opening.requireView().findViewById(R.id.lottieViewItem);
                    assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getHeight() > 0 && picture.getDrawable() != null);
                }
            }
        }
        assertTrue(shown.toString(), shown.toString().contains("Kevlar"));
        assertTrue(shown.toString(), shown.toString().contains("Health Kit"));
        assertFalse(Ui.texts(main).contains("Gear and a health kit")); // the box is gone from the inventory
    }

    @Test
    public void aBoxsHealthKitCountsToTheKitsHeld() throws Exception {
        // a user of the test's own with two health kits and a Pro Box (Kevlar, a health kit)
        StandIn.add("users", "{\"id\": 10, \"username\": \"fi\", \"display_name\": \"Fi\", \"password\": \"fi123456\", \"anonymous\": false, \"account_type\": \"SECURED\", \"quest_progress\": {}, \"scores\": {}, \"settings\": {}, "
                + "\"gears\": [], \"consumables\": {\"1\": 2}, \"boxes\": [{\"id\": 9001, \"mold_id\": 6, \"source\": \"CHALLENGE\", \"created_at\": \"now-1d\"}]}");
        StandIn.signIn(null);
        Await<SignInMutation.Data> signIn = new Await<>();
        new AccountService(StandIn.context()).signInWithEmail("fi", "fi123456", signIn);
        MainActivity main = ShopJobsTest.inventory(signIn.get().data.getSignIn().getAuthInfo().getToken());
        Ui.clickText(main, "Open loot box");
        BoxOpeningDialog opening = Ui.waitFor(() -> Ui.fragment(main, BoxOpeningDialog.class));
        // tapped through, the kit's count runs to the three she holds now (it showed 1, the kinds of consumable)
        List<String> kits = null;
        for (int i = 0; i < 6 && opening.isAdded(); i++) {
            Ui.click(opening.requireView());
            View count = opening.getView() == null ? null : opening.getView().findViewById(R.id.clLootInfoHealthpacks);
            if (count != null && count.isShown()) kits = Screens.visibleTexts(count);
        }
        assertEquals(List.of("3"), kits);
    }

    @Test
    public void goToShopFromAChallengesCoins() throws Exception {
        // Bo's challenge matches: the coins by the top bar show his wallet, whose "Go to shop" opens the inventory's shop
        MainActivity main = ChallengeJobsTest.hub("token-bo");
        Ui.clickText(main, "Harbor Cup Pick'em");
        Ui.waitFor(() -> Ui.shown(main, R.id.vote_view_frame));
        Ui.clickText(main, main.getString(R.string.label_back_to_overview));
        Ui.clickText(Ui.fragment(main, MatchesFragment.class).requireView(), main.getString(R.string.wallet_gg));
        // its "Go to shop" reads (4.5:1) on the dialog's own surface, not on the dimmed screen behind its transparent window
        WalletDetailsFragment wallet = Ui.fragment(main, WalletDetailsFragment.class);
        Screens.save(wallet.requireDialog(), "challenge-wallet");
        TextView goToShop = Ui.withText(wallet.requireView(), main.getString(R.string.label_go_to_shop));
        View surface = (View) goToShop.getParent();
        assertTrue("no surface under Go to shop", Ui.readsOn(surface, goToShop));
        // a tap outside the surface closes the dialog and changes nothing: the screen behind (his coins) reads as before, the server holds the same; opened again, its Go to shop works
        List<String> behind = Ui.texts(main);
        String held = StandIn.inventory("token-bo");
        Ui.tapAbove(surface);
        assertNull("the wallet dialog still open after a tap outside it", Ui.fragment(main, WalletDetailsFragment.class));
        assertEquals(behind, Ui.texts(main));
        assertEquals(held, StandIn.inventory("token-bo"));
        Ui.clickText(Ui.fragment(main, MatchesFragment.class).requireView(), main.getString(R.string.wallet_gg));
        Ui.clickText(Ui.fragment(main, WalletDetailsFragment.class).requireDialog().getWindow().getDecorView(), main.getString(R.string.label_go_to_shop));
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("Starter Box", "Pro Box")));
        Screens.save(main, "challenge-go-to-shop");
        // his broken Rune, with no health kit to mend it: its dialog's repair opens the shop too
        main.onBackPressed();
        Ui.clickText(Ui.waitFor(() -> Ui.shown(main, R.id.top_view)), "Rune");
        View gear = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the repair's word lies on its panel (a 1 dp line over the white dialog before)
        assertTrue(gear.findViewById(R.id.gear_action_panel).getHeight() >= Ui.withText(gear, main.getString(R.string.gear_repair_full)).getHeight());
        Screens.save(ShadowDialog.getLatestDialog(), "challenge-gear-repair");
        Ui.clickText(gear, main.getString(R.string.gear_repair_full));
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("Starter Box", "Pro Box")));
    }

    @Test
    public void repairABrokenGearWithAHealthKit() throws Exception {
        // a user of the test's own with Bo's broken Rune and one health kit (Bo keeps none: his repair above opens the shop)
        StandIn.add("users", "{\"id\": 9, \"username\": \"di\", \"display_name\": \"Di\", \"password\": \"di123456\", \"anonymous\": false, \"account_type\": \"SECURED\", \"quest_progress\": {}, \"scores\": {}, \"settings\": {}, "
                + "\"gears\": [{\"mold_id\": 3, \"lives\": 0, \"amount\": 0, \"level\": 1, \"broken_until\": \"now+30m\"}], \"consumables\": {\"1\": 1}}");
        Ui.framesOnClock();
        StandIn.signIn(null);
        Await<SignInMutation.Data> signIn = new Await<>();
        new AccountService(StandIn.context()).signInWithEmail("di", "di123456", signIn);
        MainActivity main = ShopJobsTest.inventory(signIn.get().data.getSignIn().getAuthInfo().getToken());
        // the Rune's row, tapped, offers the repair; the kit mends it and its icon plays the repair picture (1 s)
        View gears = Ui.fragment(main, InventoryTabGearsFragment.class).requireView();
        View rune = gears.findViewById(R.id.gear_icon_view);
        Ui.click(rune);
        Ui.clickText(gears, main.getString(R.string.gear_repair_full));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.settle();
        Screens.save(main, "inventory-gear-repaired");
        // it ends on the plain Rune, its lottie held on its still frame (ImageAsset.Rune: 29 to 29), not the broken Rune's drawable; no timer
        LottieView picture = rune.findViewById(R.id.imageLottieView);
        assertTrue("the Rune shows " + picture.getDrawable() + " from frame " + picture.getMinFrame(), picture.getDrawable() instanceof LottieDrawable && picture.getMinFrame() == 29);
        assertFalse("the Rune's timer", rune.findViewById(R.id.timeoutView).isShown());
    }

    @Test
    public void theGearOfALostVoteBreaks() throws Exception {
        // Bo's Kevlar (2 lives) lost one on an earlier vote: placed on Blue Comets, Quiet Storm won (this test settles
        // matches 503 and 502, and runs last here by JUnit's order)
        StandIn.post("graphql", "{\"query\": \"mutation { use_gear(input: {mold_id: 2, match_uuid: \\\"00000000-0000-4000-8000-000000000503\\\"}) { user_gear { placed_in_match } } }\"}", "token-bo");
        StandIn.post("v1.3/match/503/vote/h", "", "token-bo");
        StandIn.post("stub/matches/503/finish", "{\"result\": \"AWAY\"}", "token-bo");
        // he places it with an Iron Foxes vote on his challenge's match, and opens the inventory: Kevlar in play
        Ui.framesOnClock(); // the gears' animations run as the clock moves
        MainActivity main = ChallengeJobsTest.hub("token-bo");
        Ui.clickText(main, "Harbor Cup Pick'em");
        View card = Ui.waitFor(() -> Ui.shown(main, R.id.vote_view_frame));
        Ui.click(Ui.withText(card, "Kevlar"));
        Ui.tapAt(card, 0.1f);
        Ui.waitFor(() -> Ui.texts(main).contains("+300")); // 100 and Kevlar's 50 at odds 2.0
        Ui.tab(main, BottomBar.Index.GameTab);
        Ui.clickText(main, "Challenges fragment inv");
        // North Owls win: back on the Quests tab his Kevlar's row (Nitro, Kevlar, Rune) plays the break and ends broken, its timer shown
        StandIn.post("stub/matches/502/finish", "{\"result\": \"AWAY\"}", "token-bo");
        Ui.tab(main, BottomBar.Index.Calendar);
        Ui.tab(main, BottomBar.Index.GameTab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the break (1 s) plays to its end
        View kevlar = ((RecyclerView) Ui.fragment(main, InventoryTabGearsFragment.class).requireView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView;
        Screens.save(main, "inventory-gear-broken");
        ImageView picture = kevlar.findViewById(R.id.imageLottieView);
        boolean timer = kevlar.findViewById(R.id.timeoutView).isShown();
        assertTrue("the row shows " + picture.getDrawable() + (timer ? " with" : " without") + " its timer",
                picture.getDrawable().getConstantState() == main.getDrawable(R.drawable.ic_gear_kevlar_broken).getConstantState() && timer);
    }

    @Test
    public void questsAndRewardsShortcutsOpenTheInventory() throws Exception {
        for (String action : new String[] {"com.obsalor.android.SHORTCUT_QUESTS", "com.obsalor.android.SHORTCUT_REWARDS"}) {
            // as a quest notification opens the app (PushProcessor): the action, and its name under "redirect"
            android.os.Bundle extras = new android.os.Bundle();
            extras.putString("redirect", action);
            MainActivity main = Ui.launch("token-ada", MainActivity.Companion.createIntent(StandIn.context(), action, extras, null));
            List<String> texts = Ui.waitFor(() -> {
                List<String> now = Ui.texts(main);
                return now.contains("Vote on 3 matches") ? now : null;
            });
            assertTrue(texts.toString(), texts.contains("Open loot box"));
            Screens.save(main, "shortcut-" + action.substring(action.lastIndexOf('_') + 1).toLowerCase());
        }
    }
}
