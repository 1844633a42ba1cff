package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.ScheduleMatchItem;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calendar job: the matches of a day. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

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
    public void calendarListsTheDaysMatches() {
        StandIn.signIn("token-ada");
        String tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1).toString();
        Await<List<ScheduleMatchItem>> day = new Await<>();
        new CalendarNetworkRepository(context()).loadMatchesForDate(tomorrow, day);
        assertNull(day.get().error);
        assertEquals(1, day.data.size());
        assertEquals(503L, day.data.get(0).getId());
        assertEquals(GameInfo.LeagueOfLegends, day.data.get(0).getGame());
    }
}
