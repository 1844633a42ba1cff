package com.obsalor.android;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import ui.dialogs.gears.BoxDetailsDialogFragment;
import ui.boxopening.BoxOpeningDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shop jobs: buying a box with coins, too few coins, a coin pack that the store cannot sell. */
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

    static MainActivity inventory(String token) {
        MainActivity main = Ui.launch(token);
        Ui.tab(main, BottomBar.Index.GameTab);
        Ui.clickText(main, "Challenges fragment inv");
        return main;
    }

    @Test
    public void buyABox() throws Exception {
        MainActivity main = inventory("token-admin");
        Ui.clickText(main, "100");
        BoxDetailsDialogFragment details = Ui.waitFor(() -> Ui.fragment(main, BoxDetailsDialogFragment.class));
        System.out.println("TEXTS " + Screens.save(details.getDialog(), "shop-box"));
        System.out.println("TEXTS " + Screens.visibleTexts(details.requireView()));
    }

    @Test
    public void coinPack() throws Exception {
        MainActivity main = inventory("token-bo");
        Ui.clickText(main, "500");
        System.out.println("TEXTS " + Screens.save(main, "coin-pack"));
    }
}
