package com.obsalor.android;

import static org.junit.Assert.assertTrue;

import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inventory jobs: the inventory screen from the Quests tab, opening a box, the quests and rewards shortcuts. */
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
    public void inventory() throws Exception {
        MainActivity main = Ui.launch("token-admin");
        Ui.tab(main, BottomBar.Index.GameTab);
        Ui.clickText(main, "Challenges fragment inv");
        System.out.println("TEXTS " + Screens.save(main, "inventory"));
    }

    @Test
    public void openABox() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.GameTab);
        Ui.clickText(main, "Challenges fragment inv");
        System.out.println("TEXTS " + Screens.save(main, "inventory-ada"));
        Ui.clickText(main, "Open loot box");
        ui.boxopening.BoxOpeningDialog d = Ui.waitFor(() -> Ui.fragment(main, ui.boxopening.BoxOpeningDialog.class));
        System.out.println("TEXTS " + Screens.save(d.getDialog(), "box-dialog"));
        for (int i = 0; i < 6 && d.isAdded(); i++) { Ui.click(d.requireView()); System.out.println("TEXTS " + Screens.visibleTexts(d.getDialog().getWindow().getDecorView())); }
        System.out.println("TEXTS " + Screens.save(main, "box"));
    }
}
