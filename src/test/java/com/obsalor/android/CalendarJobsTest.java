package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.dialogs.MatchActionsBottomSheet;
import app.ui.list.IconListItemView;

import com.obsalor.android.ui.calendar.views.CalendarTabView;
import com.obsalor.android.ui.main.activities.MainActivity;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Calendar job: the signed-in user pages through the days and weeks of the calendar tab; each day shows the
 * stand-in's matches of that day (the stand-in dates them in UTC, the device's zone here).
 */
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

    private static String month(LocalDate day) {
        return day.getMonth().getDisplayName(TextStyle.FULL, Locale.US);
    }

    /** The week-strip tab of this date: the week pager moves to its week (a swipe), then the tab is tapped. */
    private static void openDay(MainActivity main, LocalDate day) {
        ViewPager weeks = main.findViewById(R.id.weekPager);
        CalendarTabView tab = Ui.waitFor(() -> tabOf(main.getWindow().getDecorView(), day.toString()));
        weeks.setCurrentItem(tab.getIndex() / 7, false);
        Ui.settle();
        Ui.click(tab);
    }

    private static CalendarTabView tabOf(View root, String date) {
        if (root instanceof CalendarTabView && date.equals(((CalendarTabView) root).getDate())) {
            return (CalendarTabView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarTabView found = tabOf(group.getChildAt(i), date);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the day page the user sees, once its matches are shown. */
    private static List<String> dayShows(MainActivity main, String text) {
        ViewPager days = main.findViewById(R.id.dayPager);
        Ui.waitFor(() -> {
            View page = Ui.currentPage(days);
            return page != null && Ui.withText(page, text) != null;
        });
        return Screens.visibleTexts(Ui.currentPage(days));
    }

    /** Taps (a finger's touch) the "More" of the row in root that shows home before away; returns the sheet it opens. */
    static View openMatchSheet(MainActivity main, View root, String home, String away) {
        View more = Ui.waitFor(() -> moreOf(root, home, away));
        Ui.tapAt(more, 0.5f);
        MatchActionsBottomSheet sheet = Ui.waitFor(() -> Ui.fragment(main, MatchActionsBottomSheet.class));
        View shown = sheet.requireDialog().getWindow().getDecorView();
        assertEquals(home + " - " + away, ((TextView) shown.findViewById(R.id.txt_match_title)).getText().toString());
        return shown;
    }

    private static View moreOf(View root, String home, String away) {
        if (root.getContentDescription() != null && "More".contentEquals(root.getContentDescription()) && root.isShown()) {
            List<String> texts = Screens.visibleTexts(Ui.row(root));
            return texts.contains(away) && texts.indexOf(home) >= 0 && texts.indexOf(home) < texts.indexOf(away) ? root : null;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = moreOf(group.getChildAt(i), home, away);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps (a finger's touch) the row of the match sheet that shows this title. */
    static void tapSheetRow(View sheet, String title) {
        View row = Ui.waitFor(() -> Ui.withText(sheet, title));
        while (!(row instanceof IconListItemView)) {
            row = (View) row.getParent();
        }
        Ui.tapAt(row, 0.5f);
    }

    @Test
    public void aMatchRowsSheetTurnsNotificationsOnAndOpensTheEvent() throws Exception {
        MainActivity main = Ui.launch("token-bo");
        ViewPager days = main.findViewById(R.id.dayPager);
        dayShows(main, "Harbor Cup");

        // the upcoming Harbor Cup match: its notifications on, stored by the server
        View sheet = openMatchSheet(main, Ui.currentPage(days), "Iron Foxes", "North Owls");
        tapSheetRow(sheet, main.getString(R.string.notifications_on_match));
        JSONObject matches = new JSONObject(StandIn.get("v1.3/user/following/simple", "token-bo")).getJSONObject("data").getJSONObject("matches");
        assertEquals("[502]", matches.getJSONArray("subscribed").toString());

        // the path: the match's event page (asked by the event's uuid)
        sheet = openMatchSheet(main, Ui.currentPage(days), "Iron Foxes", "North Owls");
        List<String> shown = Screens.save(Ui.fragment(main, MatchActionsBottomSheet.class).requireDialog(), "calendar-match-sheet");
        // when it starts, as the stand-in holds it (in 3 h, or at the day's end late in the day)
        String start = new JSONObject(StandIn.get("graphql?query=" + java.net.URLEncoder.encode("{ match(uuid: \"00000000-0000-4000-8000-000000000502\") { start_time } }", "UTF-8"), "token-bo"))
                .getJSONObject("data").getJSONObject("match").getString("start_time");
        String startsIn = app.util.TimeUtils.formatRelativeTime(main, System.currentTimeMillis(), app.util.TimeUtils.parseMillisIso(start, app.util.TimeUtils.utcZone));
        assertTrue(shown.toString(), shown.containsAll(List.of("Iron Foxes - North Owls", startsIn)));
        sheet.requestLayout(); // back to the window's size for the tap
        Ui.settle();
        tapSheetRow(sheet, main.getString(R.string.part_of_path, "Harbor Cup"));
        Ui.waitFor(() -> Ui.texts(main).contains("A made-up cup."));
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).contains("Group A"));
        Screens.save(main, "calendar-match-event");
    }

    @Test
    public void aFollowedMatchsToggleShowsItsTap() throws Exception {
        // the admin follows North Owls: their upcoming match's row shows "Following"; a tap mutes the match, and the row
        // shows it (its toggle goes)
        MainActivity main = Ui.launch("token-admin");
        dayShows(main, "Harbor Cup");
        View row = Ui.row(Ui.waitFor(() -> moreOf(Ui.currentPage(main.findViewById(R.id.dayPager)), "Iron Foxes", "North Owls")));
        Ui.clickText(row, main.getString(R.string.label_following));
        JSONObject matches = new JSONObject(StandIn.get("v1.3/user/following/simple", "token-admin")).getJSONObject("data").getJSONObject("matches");
        assertEquals("[502]", matches.getJSONArray("mutes").toString());
        assertEquals(null, Ui.described(row, main.getString(R.string.label_following)));
        Screens.save(main, "calendar-match-muted");
    }

    @Test
    public void pageThroughDaysAndWeeks() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);

        // today: the live and the next match of the Harbor Cup, the live count on
        // the Event button, the comment count of the live match and the calendar ad as the day's second row
        List<String> shown = dayShows(main, "Harbor Cup");
        assertTrue(shown.toString(), shown.contains("North Owls") && shown.contains("Iron Foxes"));
        assertTrue(shown.toString(), shown.contains("Stub calendar ad"));
        assertTrue(shown.toString(), shown.contains("2 comments"));
        assertEquals(month(today), ((TextView) main.findViewById(R.id.tv_month)).getText().toString());
        assertTrue(Ui.texts(main).toString(), Ui.texts(main).contains(" 1"));
        Screens.save(main, "calendar-today");
        // the strip's day and its name read (3:1) on their cell: today's, selected, and tomorrow's
        for (LocalDate day : List.of(today, today.plusDays(1))) {
            CalendarTabView cell = tabOf(main.getWindow().getDecorView(), day.toString());
            Ui.readable(cell, ((ColorDrawable) cell.getBackground()).getColor(), R.id.calendar_item_title, R.id.calendar_item_month_text);
        }

        // tomorrow: the Spring Rift match
        LocalDate tomorrow = today.plusDays(1);
        openDay(main, tomorrow);
        shown = dayShows(main, "Spring Rift");
        assertTrue(shown.toString(), shown.contains("Blue Comets") && shown.contains("Quiet Storm"));
        assertEquals(month(tomorrow), ((TextView) main.findViewById(R.id.tv_month)).getText().toString());
        // today's cell, no longer selected, keeps its today colours
        CalendarTabView todays = tabOf(main.getWindow().getDecorView(), today.toString());
        assertEquals(main.getColor(R.color.calendar_today_background), ((ColorDrawable) todays.getBackground()).getColor());
        assertEquals(main.getColor(R.color.calendar_today_text), ((TextView) todays.findViewById(R.id.calendar_item_month_text)).getCurrentTextColor());
        Screens.save(main, "calendar-tomorrow");

        // the tournaments and back, then today again: its kept page shows its matches again
        Ui.click(main.findViewById(R.id.bt_task));
        main.onBackPressed();
        Ui.settle();
        openDay(main, today);
        shown = dayShows(main, "Harbor Cup");
        assertTrue(shown.toString(), shown.contains("North Owls") && shown.contains("Iron Foxes"));

        // yesterday: the finished Harbor Cup match with its score
        LocalDate yesterday = today.minusDays(1);
        openDay(main, yesterday);
        shown = dayShows(main, "Harbor Cup");
        assertTrue(shown.toString(), shown.contains("2") && shown.contains("1"));
        assertEquals(month(yesterday), ((TextView) main.findViewById(R.id.tv_month)).getText().toString());

        // the day the league period ends: its divider with the time it ends
        String end = new org.json.JSONObject(StandIn.get("graphql?query=" + java.net.URLEncoder.encode("{ current_period { end_date } }", "UTF-8"), "token-ada"))
                .getJSONObject("data").getJSONObject("current_period").getString("end_date");
        openDay(main, LocalDate.parse(end.substring(0, 10)));
        dayShows(main, "Starts at " + app.util.TimeUtils.formatTimeFromString(main, end));
        Screens.save(main, "calendar-period-end");

        // a week later by the week strip: the same weekday, the month of that day
        ViewPager weeks = main.findViewById(R.id.weekPager);
        ViewPager days = main.findViewById(R.id.dayPager);
        int weekday = days.getCurrentItem() % 7;
        weeks.setCurrentItem(4, false);
        Ui.settle();
        assertEquals(4 * 7 + weekday, days.getCurrentItem());
        int todayIndex = tabOf(main.getWindow().getDecorView(), today.toString()).getIndex();
        LocalDate later = today.plusDays(days.getCurrentItem() - todayIndex);
        assertEquals(month(later), ((TextView) main.findViewById(R.id.tv_month)).getText().toString());
        Screens.save(main, "calendar-next-week");
    }
}
