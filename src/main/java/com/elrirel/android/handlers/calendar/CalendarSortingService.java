package com.elrirel.android.handlers.calendar;

import app.util.TimeUtils;

import com.elrirel.android.models.ScheduleHeaderItem;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Groups matches into day sections for a calendar list. Each section is a header item followed by
 * that day's matches.
 */
public class CalendarSortingService {

    public enum CalendarType {
        FollowingUpcoming,
        FollowingResults,
        Schedule,
        Today,
        Results,
        Upcoming,
        TournamentResults,
        TournamentUpcoming;

        /** Result lists run newest day first. */
        public boolean isResults() {
            return this == FollowingResults || this == Results || this == TournamentResults;
        }

        /** Lists that span several days get a header per day; Schedule and Today show one day. */
        public boolean shouldAddHeader() {
            return this != Schedule && this != Today;
        }

        public int getInt() {
            return ordinal();
        }

        /** The type whose getInt() is the given value, or null. */
        public static CalendarType getByInt(int value) {
            return value >= 0 && value < values().length ? values()[value] : null;
        }
    }

    /**
     * Takes {@param matches} and sorts them into sections based on their start date.
     *
     * @param matches   The list of matches to be sorted.
     * @param type      The calendar type which describes the current calendar display. For example, the Results calendar should display it's header date in descending order, where as the Schedule calendar
     *                  should display it's header date in ascending order.
     * @return A list of {@link ScheduleItem}'s, header entries are of type {@link ScheduleHeaderItem}.
     */
    public static ArrayList<ScheduleItem> buildScheduleList(List<ScheduleMatchItem> matches, CalendarType type) {
        // Keys are ordered by string comparison, so the section order follows the text that
        // formatDateOnlyInZone produces.
        TreeMap<String, List<ScheduleMatchItem>> matchMap = new TreeMap<>();

        for (ScheduleMatchItem matchItem : matches) {
            // Days are cut in UTC, so a match near midnight lands on its UTC date rather than the
            // device's local date.
            String day = TimeUtils.formatDateOnlyInZone(matchItem.getStartDate(), TimeUtils.utcZone);
            if (matchMap.get(day) == null) {
                matchMap.put(day, new ArrayList<>());
            }
            matchMap.get(day).add(matchItem);
        }

        // An empty input list gives an empty result with no headers.
        ArrayList<ScheduleItem> adapterList = new ArrayList<>();
        // Results views show the newest day first, so their keys are walked backwards. Every other
        // type keeps ascending key order.
        if (type == CalendarType.Results || type == CalendarType.FollowingResults || type == CalendarType.TournamentResults) {
            int dateCount = matchMap.size();
            String dates[] = new String[dateCount];
            matchMap.keySet().toArray(dates);
            // Walks the sorted keys from last to first. For example, keys A < B < C give the
            // sections C, B, A.
            for (int i = dates.length - 1; i > -1; i--) {
                String date = dates[i];
                List<ScheduleMatchItem> dateMatches = matchMap.get(date);
                if (dateMatches != null) {
                    ScheduleHeaderItem headerItem = new ScheduleHeaderItem(date);
                    adapterList.add(headerItem);
                    // Within a day, matches keep the order they had in the input list.
                    adapterList.addAll(dateMatches);
                }
            }
        } else {
            for (String date : matchMap.keySet()) {
                List<ScheduleMatchItem> dateMatches = matchMap.get(date);
                if (dateMatches != null) {
                    ScheduleHeaderItem headerItem = new ScheduleHeaderItem(date);
                    adapterList.add(headerItem);
                    adapterList.addAll(dateMatches);
                }
            }
        }

        return adapterList;
    }
}
