package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.box.opened.OpenedBox;

import java.util.List;

import app.gear.GearRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inventory job: open a box the user owns. */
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

    private static Context context() {
        return StandIn.context();
    }

    @Test
    public void openABoxFromTheInventory() {
        StandIn.signIn("token-ada");
        GearRepository gear = new GearRepository(context());
        Await<List<Box>> boxes = new Await<>();
        gear.getBoxes(boxes);
        assertNull(boxes.get().error);
        assertEquals(1, boxes.data.size());
        assertEquals(702, boxes.data.get(0).getMold().getId());

        Await<OpenedBox> opened = new Await<>();
        gear.getOpenedBox(boxes.data.get(0).getId(), opened);
        assertNull(opened.get().error);
        assertFalse(opened.data.getContent().isEmpty());

        Await<List<Box>> left = new Await<>();
        gear.getBoxes(left);
        assertTrue(left.get().data.isEmpty());
    }
}
