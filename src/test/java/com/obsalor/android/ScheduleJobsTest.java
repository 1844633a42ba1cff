package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.calendar.MatchScheduleItemCommentCounters;
import com.obsalor.android.graphql.type.AdSurface;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;

import java.util.Collections;
import java.util.List;

import app.auth.AdQuery;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calendar tab jobs beyond the day list: results agenda, the live-count badge, comment counters, the calendar ad. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static CalendarNetworkRepository calendar() {
        return new CalendarNetworkRepository(StandIn.context());
    }

    @Test
    public void resultsAgenda() {
        StandIn.signIn("token-ada");
        Await<List<ScheduleItem>> results = new Await<>();
        calendar().fetchScheduleByPath(CalendarNetworkRepository.Path.Results, results);
        assertNull(results.get().error);
        assertEquals(1, results.data.size());
    }

    @Test
    public void liveCountBadge() {
        StandIn.signIn("token-ada");
        Await<Integer> live = new Await<>();
        calendar().fetchScheduleCount(live);
        assertNull(live.get().error);
        assertEquals(Integer.valueOf(1), live.data);
    }

    @Test
    public void commentCountersOfTheDaysMatches() {
        StandIn.signIn("token-ada");
        Await<List<MatchScheduleItemCommentCounters>> counters = new Await<>();
        calendar().loadMatchCommentCounters(Collections.singletonList("00000000-0000-4000-8000-000000000501"), counters);
        assertNull(counters.get().error);
        assertEquals(2, counters.data.get(0).getCommentCount());
    }

    @Test
    public void calendarAd() {
        StandIn.signIn("token-ada");
        Await<AdQuery.Data> ad = new Await<>();
        calendar().queryCalendarAds(AdSurface.CALENDAR, ad);
        assertNull(ad.get().error);
        assertEquals("Stub calendar ad", ad.data.getAd().getMessage());
    }
}
