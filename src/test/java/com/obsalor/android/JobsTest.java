/*
 * Drives three everyday flows through the same repositories and user object the screens call: the
 * feed, the ongoing tournaments and one notification setting. Each test signs Ada in by token,
 * issues one request against the StandIn server and checks what comes back. The settings test also
 * reads the value back with a second request, which proves it was stored and not only accepted.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.models.EventItem;
import com.elrirel.android.models.Setting;
import com.elrirel.android.models.feed20.FeedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import account.CurrentUser;
import app.api.tasks.UpdateSettingTask;
import app.repository.EventsRepository;
import feed.FeedRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One short test per job of the modern app (tournaments, feed, settings), through its own repositories, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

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
    public void feedFirstPage() {
        StandIn.signIn("token-ada");
        Await<List<FeedItem>> page = new Await<>();
        new FeedRepository(context()).loadFirstPage(page);
        assertNull(page.get().error);
        assertEquals(1, page.data.size());
        // The seed feed holds exactly one item for Ada, so both the count and its title are fixed.
        assertEquals("App maintenance tonight", page.data.get(0).getTitle());
    }

    @Test
    public void browseOngoingTournaments() {
        StandIn.signIn("token-ada");
        Await<List<EventItem>> ongoing = new Await<>();
        // The check only asks that Harbor Cup be among the names, so other ongoing events in the
        // seed do not break it.
        EventsRepository.getInstance().getEvents(context(), "ongoing", ongoing);
        assertNull(ongoing.get().error);
        List<String> names = new ArrayList<>();
        for (EventItem event : ongoing.data) {
            names.add(event.name);
        }
        // The collected names are the failure message, so a miss shows what did come back.
        assertTrue(names.toString(), names.contains("Harbor Cup"));
    }

    @Test
    public void changeANotificationSetting() {
        StandIn.signIn("token-ada");
        CurrentUser user = CurrentUser.getInstance(context());
        // updateSettingRemote answers through a callback rather than an Await, so a latch of one
        // and a one-slot array carry the outcome back to this thread.
        CountDownLatch saved = new CountDownLatch(1);
        String[] failure = new String[1];
        user.updateSettingRemote(context(), "push.match.live", true, new UpdateSettingTask.UpdateSettingCallback() {
            @Override
            public void onSuccess(UpdateSettingTask.SettingUpdateResult result) {
                saved.countDown();
            }

            @Override
            public void onFailure(UpdateSettingTask.SettingUpdateResult result) {
                // Both paths count the latch down, so waitFor also returns on failure, and the
                // error code is kept for the null check below.
                failure[0] = result.errorCode;
                saved.countDown();
            }
        });
        Await.waitFor(saved);
        assertNull(failure[0]);

        Await<List<Setting>> settings = new Await<>();
        user.fetchSettings(context(), settings);
        // Starts false, so a missing push.match.live entry fails the test instead of passing it.
        boolean live = false;
        for (Setting setting : settings.get().data) {
            if (setting.key.equals("push.match.live")) live = setting.value;
        }
        assertTrue(live);
    }
}
