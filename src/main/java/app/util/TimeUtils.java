/*
 * Parses and formats dates, times and durations for display, mostly around ISO-8601 strings. Most
 * text inputs go through parseCalendarWithPattern, which returns a Calendar or null, and the
 * formatters then pick a pattern, the device's 12/24-hour setting or a relative word (today,
 * tomorrow, yesterday) from string resources. A parse failure never throws out of that helper;
 * callers turn its null into null, "", "N/A", "-" or a fallback string. Durations are printed with
 * Joda-Time periods or by splitting millisecond counts by hand. All state is static, and each
 * formatting call builds its own SimpleDateFormat.
 */
package app.util;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import app.util2.LocaleUtils;

import com.elrirel.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatterBuilder;

public class TimeUtils {

    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");
    /**
     * Read once when the class loads, so a later change of the device default zone is not seen
     * here; methods that call TimeZone.getDefault() or Calendar.getInstance() directly do see it.
     */
    public static final TimeZone defaultZone = TimeZone.getDefault();

    /**
     * The quoted 'Z' and 'T' are literals, not zone or field letters, so parsing with this pattern
     * ignores any offset in the text and uses the zone given to the formatter.
     */
    public static String isoDateTimeZPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static String isoDateTimePattern = "yyyy-MM-dd'T'HH:mm:ss";
    public static String datePattern = "yyyy-MM-dd";

    public static String monthDayLongPattern = "MMMM dd";
    public static String monthDayShortPattern = "MMM dd";
    public static String monthDayCompactPattern = "MMMd";
    public static String fullDatePattern = "MMMM dd yyyy";
    public static String shortDatePattern = "MMM dd yyyy";
    /** ISO date-time patterns the GraphQL mappers format Calendars with (see getFormattedDate). */
    public static String FORMAT_FULL = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static String FORMAT_FULL_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssXXX";

    /** Formats the calendar's instant in UTC with the pattern (FORMAT_FULL's literal Z means UTC). */
    public static String getFormattedDate(Calendar calendar, String pattern) {
        // Locale.US keeps the digits ASCII whatever the user's locale is.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(utcZone);
        return format.format(calendar.getTime());
    }

    public static long currentTimeMillis() {
        return LocaleUtils.getCalendar().getTimeInMillis();
    }

    /**
     * Returns a zero-based weekday with Sunday as 0 and Saturday as 6.
     */
    public static int currentDayOfWeekIndex() {
        Calendar cal = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK is 1-7 (Sunday-Saturday)
        int firstDayOfWeek = cal.getFirstDayOfWeek();
        int dayOfWeekIndex = cal.get(Calendar.DAY_OF_WEEK);
        dayOfWeekIndex = dayOfWeekIndex + (firstDayOfWeek - 1);
        Logger.logDebug("TimeUtils", "Day of week: " + dayOfWeekIndex + " - " + firstDayOfWeek);
        // Adding firstDayOfWeek - 1 and then subtracting firstDayOfWeek nets DAY_OF_WEEK - 1, so
        // the locale's first day of week does not change the result; e.g. Monday (2) gives 1.
        dayOfWeekIndex = dayOfWeekIndex - firstDayOfWeek;
        return dayOfWeekIndex;
    }

    public static long parseMillisIso(String date, TimeZone timeZone) {
        return parseMillis(date, isoDateTimeZPattern, timeZone);
    }

    /**
     * Returns 0 rather than throwing when the date is null or does not match the pattern, so
     * callers cannot tell a failed parse from the epoch.
     */
    public static long parseMillis(String date, String pattern, TimeZone timeZone) {
        long millis = 0L;
        if(date != null) {
            Calendar cal = parseCalendarWithPattern(date, pattern, LocaleUtils.getCurrentLocale(), timeZone);;
            if(cal != null)
                millis = cal.getTimeInMillis();
        }
        return millis;
    }

    public static String formatTime(Context context, Long millis, TimeZone zone){
        Locale locale = LocaleUtils.getCurrentLocale();
        Calendar cal = calendarFromMillis(millis, zone);
        if(cal != null) {
            // Picks "h:mm a" or "HH:mm" from the user's 24-hour setting; the formatter is set to
            // the given zone so the clock time is shown in that zone.
            java.text.DateFormat timeFormat = !DateFormat.is24HourFormat(context)
                    ? new SimpleDateFormat("h:mm a", locale) : new SimpleDateFormat("HH:mm", locale);
            timeFormat.setTimeZone(zone);
            return timeFormat.format(cal.getTime());
        }
        // Reached only when millis is null, since calendarFromMillis returns null for it.
        return "";
    }

    public static String formatTimeInDefaultZone(Context context, Long millis){
        return formatTime(context, millis, defaultZone);
    }

    /**
     * The string is read as UTC, first with the trailing literal Z and then without it; the
     * formatter is left in the JVM default zone, so the time is shown in local time.
     */
    public static String formatTimeFromString(Context context, String date) {
        if(date == null) return null;
        String pattern = isoDateTimeZPattern;
        Locale locale = LocaleUtils.getCurrentLocale();
        TimeZone timeZone = utcZone;
        Calendar calendar = parseCalendarWithPattern(date, pattern, locale, timeZone);
        if(calendar == null) calendar = parseCalendarWithPattern(date, isoDateTimePattern, LocaleUtils.getCurrentLocale(), timeZone);
        java.text.DateFormat timeFormat;
        if(!DateFormat.is24HourFormat(context)) {
            timeFormat = new SimpleDateFormat("h:mm a", LocaleUtils.getCurrentLocale());
            // Both branches return null for an unparseable date before formatting, so the null
            // check is the same whatever the hour format.
            if(calendar == null) return null;
        } else {
            timeFormat = new SimpleDateFormat("HH:mm", LocaleUtils.getCurrentLocale());
            if(calendar == null) return null;
        }
        return timeFormat.format(calendar.getTime());
    }

    public static String formatTimeFromStringInZone(Context context, String date, TimeZone timeZone){
        String pattern = isoDateTimeZPattern;
        Locale locale = LocaleUtils.getCurrentLocale();
        // The zone decides how the text is read; formatCalendarTime then prints the instant in the
        // JVM default zone.
        Calendar calendar = parseCalendarWithPattern(date, pattern, locale, timeZone);
        return formatCalendarTime(context, calendar, timeZone);
    }

    public static String formatCalendarTimeInDefaultZone(Context context, Calendar calendar){
        return formatCalendarTime(context, calendar, defaultZone);
    }

    /**
     * The formatter is built without a zone, so the calendar's instant is printed in the JVM
     * default zone whatever zone the calendar carries; a null calendar gives "".
     */
    public static String formatCalendarTime(Context context, Calendar calendar, TimeZone timeZone) {
        Locale locale = LocaleUtils.getCurrentLocale();
        java.text.DateFormat timeFormat;

        boolean is24Hour = android.text.format.DateFormat.is24HourFormat(context);
        if(!is24Hour) {
            timeFormat = new SimpleDateFormat("h:mm a", locale);
            if(calendar == null) return "";
            return timeFormat.format(calendar.getTime());
        } else {
            timeFormat = new SimpleDateFormat("HH:mm", locale);
            if (calendar == null) return "";
            return timeFormat.format(calendar.getTime());
        }
    }

    /**
     * Appends a lowercase relative word after the time; when the day is neither today, tomorrow
     * nor yesterday the result ends in a single trailing space.
     */
    public static String formatDateWithRelativeDay(Context context, Calendar calendar){
        String appendedText = "";
        if(isToday(calendar))
            appendedText = context.getString(R.string.today_lowercase);
        else if(isTomorrow(calendar))
            appendedText = context.getString(R.string.tomorrow_lowercase);
        else if(isYesterday(calendar))
            appendedText = context.getString(R.string.yesterday_lowercase);

        return formatCalendarTime(context, calendar, defaultZone) + " " + appendedText;
    }

    public static String formatDateShort(String date) {
        return formatDate(date, false);
    }

    public static String formatDate(String date, boolean showDayOfWeek) {
        return formatDateString(date, showDayOfWeek, false);
    }

    /**
     * The string must match isoDateTimeZPattern and is read as UTC; otherwise formatCalendarDate
     * gets null and returns "N/A".
     */
    public static String formatDateString(String date, final boolean showDayOfWeek, boolean excludeCurrentYear) {
        String pattern = isoDateTimeZPattern;
        Locale locale =  LocaleUtils.getCurrentLocale();
        Calendar calendar = parseCalendarWithPattern(date, pattern, locale, utcZone);
        return formatCalendarDate(calendar, showDayOfWeek, excludeCurrentYear);
    }

    public static String formatCalendarDate(Calendar calendar, final boolean showDayOfWeek, final boolean excludeCurrentYear) {
        return formatCalendarDateWithOptions(calendar, showDayOfWeek, excludeCurrentYear, false);
    }

    public static String formatCalendarDateWithOptions(Calendar calendar, final boolean showDayOfWeek,
                                                       boolean excludeCurrentYear , boolean useShort) {
        String dayOfWeekPrefix = "EEE, ";
        String monthDayPattern;
        String fullDatePattern = useShort ? shortDatePattern : TimeUtils.fullDatePattern;
        String monthDayPatternAny = useShort ? monthDayShortPattern : monthDayLongPattern;
        // With excludeCurrentYear false the pattern has no year at all; with it true the year is
        // shown, and the check below drops it again only for dates in the current year.
        monthDayPattern = (showDayOfWeek ? dayOfWeekPrefix : "") + (!excludeCurrentYear? monthDayPatternAny: fullDatePattern);

        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        // Example: showDayOfWeek true, useShort true and a date in this year gives "EEE, MMM dd";
        // the same date in another year gives "EEE, MMM dd yyyy".
        if(excludeCurrentYear && calendar != null && calendar.get(Calendar.YEAR) == currentYear){
            monthDayPattern = (showDayOfWeek ? dayOfWeekPrefix : "") + monthDayPatternAny;
        }

        String pattern = monthDayPattern;
        java.text.DateFormat format = new SimpleDateFormat(pattern, LocaleUtils.getCurrentLocale());
        if(calendar != null) {
            return format.format(calendar.getTime());
        }
        return "N/A";
    }

    /**
     * Short weekday name for today plus offset days; e.g. 1 gives tomorrow's abbreviated name and
     * -1 yesterday's.
     */
    public static String dayNameForOffset(int offset) {
        Calendar cal = LocaleUtils.getCalendar();
        cal.add(Calendar.DAY_OF_MONTH, offset);
        return cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, LocaleUtils.getCurrentLocale());
    }

    public static String dayNameAtOffset(int offset) {
        return dayNameForOffset(offset);
    }

    public static String formatToday() {
        return formatDateAtOffset(0);
    }

    public static String formatDateAtOffset(int offset) {
        return formatDateOffsetWithPattern(offset, datePattern);
    }

    /**
     * Calendar.add rolls months and years over, so an offset of 1 on the last day of a month gives
     * the first of the next month.
     */
    public static String formatDateOffsetWithPattern(int offset, String pattern) {
        Calendar cal = LocaleUtils.getCalendar();
        cal.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern, LocaleUtils.getCurrentLocale()).format(cal.getTime());
    }

    /**
     * Parses in the given zone but formats yyyy-MM-dd in the JVM default zone, so the printed day
     * can differ from the day written in the string near midnight.
     */
    public static String formatDateOnlyInZone(String date, TimeZone timeZone) {
        String pattern = isoDateTimeZPattern;
        Locale locale = LocaleUtils.getCurrentLocale();
        Calendar calendar = parseCalendarWithPattern(date, pattern, locale, timeZone);
        if(calendar == null) calendar = parseCalendarWithPattern(date, isoDateTimePattern, LocaleUtils.getCurrentLocale(), timeZone);
        if(calendar == null) return null;
        return new SimpleDateFormat(datePattern, LocaleUtils.getCurrentLocale()).format(calendar.getTime());
    }

    public static String formatDaySpan(Context context, String firstDate, String secondDate, String pattern, TimeZone timeZone) {
        // The literal text "null" is treated like a missing value.
        if(firstDate == null || firstDate.length() < 1 || firstDate.equals("null")) return null;
        try {
            Calendar cal = parseCalendarWithPattern(firstDate, pattern, LocaleUtils.getCurrentLocale(), timeZone);
            Calendar secondCal = parseCalendarWithPattern(secondDate, pattern, LocaleUtils.getCurrentLocale(), timeZone);
            // A null or unparseable secondDate or firstDate leaves a null Calendar, and the
            // NullPointerException here is caught below, returning firstDate unchanged.
            long diffInMilis = cal.getTimeInMillis() - secondCal.getTimeInMillis();
            // Whole days are truncated and then counted inclusively; e.g. a first date 48 hours
            // after the second gives 2 + 1 = 3.
            long daysDifference = TimeUnit.DAYS.convert(diffInMilis, TimeUnit.MILLISECONDS) + 1;
            return String.format(context.getString(R.string.strafe_score_daily_points_headers_day), daysDifference);
        } catch(Exception e) {
            e.printStackTrace();
            return firstDate;
        }
    }

    public static String formatDateRange(Context context, String dateOne, String dateTwo) {
        if(dateTwo == null || dateOne == null) return "N/A";
        TimeZone timeZone = utcZone;
        String isoPattern = TimeUtils.datePattern;

        // Uses the full ISO pattern with the Z, so it yields "N/A" for a plain yyyy-MM-dd string.
        String date = formatDateShort(dateOne);
        // DateFormat.parse does not need to use the whole text, so a full ISO date-time also
        // parses here by its leading yyyy-MM-dd part.
        String startDate = formatDateFromString(context, dateOne, isoPattern, fullDatePattern);
        String endDate = formatDateFromString(context, dateTwo, isoPattern, fullDatePattern);
        // Both ends can also become the same relative word such as "Today", which counts as a
        // match as well.
        boolean startEndMatch = (startDate != null && startDate.equals(endDate));
        if(startEndMatch) {
            return date;
        }
        Tuple<String, String> datePair = formatDatePair(context, dateOne, dateTwo, isoPattern, timeZone);
        if(datePair != null) {
            return datePair.first + " - " + datePair.second;
        }
        return date;
    }

    /**
     * Mutates the given calendar when offset is not zero; isTomorrow and isYesterday pass 0 so the
     * caller's calendar stays unchanged.
     */
    public static String formatCalendarDateOffset(Calendar cal, int offset) {
        cal.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(datePattern, LocaleUtils.getCurrentLocale()).format(cal.getTime());

    }

    public static boolean isTomorrow(Calendar cal) {
        if(cal == null) return false;
        // Compares yyyy-MM-dd strings that are both printed in the JVM default zone, so the test
        // works on local calendar days.
        return formatDateOffset(1).equals(formatCalendarDateOffset(cal, 0));
    }

    public static boolean isYesterday(Calendar cal) {
        if(cal == null) return false;
        return formatDateOffset(-1).equals(formatCalendarDateOffset(cal, 0));
    }

    public static String formatDateOffset(int offset) {
        Calendar cal = LocaleUtils.getCalendar();
        cal.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(datePattern, LocaleUtils.getCurrentLocale()).format(cal.getTime());
    }

    /**
     * Only fullPattern is used; the result goes through formatRelativeOrDate and so can be a
     * relative word instead of a date.
     */
    public static String formatCalendarWithPattern(Context context, Calendar calendar, TimeZone timezone, String compactPattern, String fullPattern) {
        return formatRelativeOrDate(context, calendar, LocaleUtils.getCurrentLocale(), fullPattern);
    }

    public static boolean isTodayString(String dateString, String datePattern, TimeZone timeZoneTarget){
        if(!AppUtils.isNullOrEmptyString(dateString)) {
            Calendar calendar = parseCalendarWithPattern(dateString, datePattern, LocaleUtils.getCurrentLocale(), timeZoneTarget);
            return isToday(calendar);
        }
        return false;
    }

    /**
     * Compares day-of-year and year read in the calendar's own zone against today in the default
     * zone, so a UTC calendar is judged by its UTC date.
     */
    public static boolean isToday(Calendar calendar) {
        if(calendar == null) return false;
        Calendar today = Calendar.getInstance();
        int todayDay = today.get(Calendar.DAY_OF_YEAR);
        int todayYear = today.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        if(day == todayDay && year == todayYear) return true;
        return false;
    }

    public static String formatDateFromString(Context context, String dateString, String isoPattern, String pattern) {
        Locale locale = LocaleUtils.getCurrentLocale();
        Calendar calendar = parseCalendarWithPattern(dateString, isoPattern, locale, utcZone);
        return formatRelativeOrDate(context, calendar, locale, pattern);
    }

    public static String formatRelativeOrDate(Context context, Calendar calendar, Locale locale, String pattern) {
        return formatRelativeOrDateFull(context, calendar, locale, pattern, false);
    }

    /**
     * Returns null for a null calendar; otherwise today, tomorrow and yesterday are checked in
     * that order, and resId 0 means none matched so the pattern is used.
     */
    public static String formatRelativeOrDateFull(Context context, Calendar calendar, Locale locale,
                                                  String pattern, boolean showLowercase) {
        if (calendar == null) return null;
        int resId = 0;
        boolean isToday = isToday(calendar);
        if(isToday) resId = showLowercase ? R.string.today_lowercase : R.string.today;
        else {
            boolean isTomorrow = isTomorrow(calendar);
            if(isTomorrow) resId = showLowercase ? R.string.tomorrow_lowercase : R.string.tomorrow;
            else {
                boolean isYesterday = isYesterday(calendar);
                if(isYesterday)  resId = showLowercase ? R.string.yesterday_lowercase : R.string.yesterday;
            }
        }
        return resId != 0 ? context.getString(resId) : new SimpleDateFormat(pattern, locale).format(calendar.getTime());
    }

    public static String formatDurationFromEpoch(Long millis) {
        return formatPeriod(0L, millis, false);
    }

    /**
     * The argument is taken as seconds and multiplied by 1000 before the period is built; e.g. 90
     * gives a period of one minute and thirty seconds.
     */
    public static String formatMillis(Long millis, boolean showMillis) {
        if(millis == null) return "";
        return formatPeriod(0L, millis * 1000L, showMillis);
    }

    public static String formatSeconds(Long millis, boolean showMillis) {
        if(millis == null) return "";
        // Integer division drops the sub-second part, so 1500 becomes 1 and formatMillis prints
        // one second.
        millis = millis / 1000;
        return formatMillis(millis, showMillis);
    }

    public static String formatCountdown(Context context, long secondsdiff) {

        // The argument is divided by 1000, so it is taken as milliseconds; e.g. 90061000 gives 1d
        // 1h 1m 1s.
        int sedconds = (int) (secondsdiff / 1000) % 60;
        int minutes = (int) (secondsdiff / 1000 / 60 % 60);
        int hours = (int) (secondsdiff / 1000 / 60 / 60 % 24);
        int days = (int) (secondsdiff / 1000 / 60 / 60 / 24);

        // Each non-zero part is added with a leading space and zero parts are skipped; if all
        // parts are zero the starts_in text gets an empty value.
        StringBuffer sb = new StringBuffer();
        if(days > 0) {
            sb.append(" "); sb.append(days); sb.append("d");
        }
        if(hours > 0) {
            sb.append(" "); sb.append(hours); sb.append("h");
        }
        if(minutes > 0) {
            sb.append(" "); sb.append(minutes); sb.append("m");
        }
        if(sedconds > 0) {
            sb.append(" "); sb.append(sedconds); sb.append("s");
        }
        return context.getString(R.string.starts_in, sb);
    }

    public static String formatPeriod(Long startMillis, Long endMillis, boolean showMillis) {
        // Any failure inside Joda-Time is logged and turned into null, just like a null argument.
        if(startMillis == null || endMillis == null) return null;
        try {
            PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
            Period period = new Period(startMillis, endMillis);
            if(showMillis) {
                // Prints hours, minutes and seconds joined by colons; normalizedStandard first
                // carries overflow, e.g. 90 seconds into 1 minute 30 seconds.
                return builder.appendHours().appendSeparator(":").printZeroAlways().appendMinutes().minimumPrintedDigits(2).appendSeparator(":").printZeroAlways().appendSeconds().minimumPrintedDigits(2).printZeroAlways().toFormatter().print(period.normalizedStandard());
            }
            // Each field carries a one-letter suffix; months and minutes both use "m".
            return builder.appendYears().appendSuffix("y").appendSeparator(" ").appendMonths().appendSuffix("m").appendSeparator(" ").appendWeeks().appendSuffix("w").appendSeparator(" ").appendDays().appendSuffix("d").appendSeparator(" ")
                    .appendHours().appendSuffix("h").appendSeparator(" ").appendMinutes().appendSuffix("m").appendSeparator(" ").appendSeconds().appendSuffix("s").toFormatter().print(period.normalizedStandard());
        } catch(Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    public static String formatPeriodClock(Long startMillis, Long endMillis) {
        try {
            PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
            // Null start or end fails when unboxed into the Period constructor; the exception is
            // caught below and null is returned.
            Period period = new Period(startMillis, endMillis);
            // The two-digit minimum is set before each field is appended, so both hours and
            // minutes print with at least two digits, e.g. 65 minutes gives 01:05.
            builder.minimumPrintedDigits(2);
            builder.appendHours();
            builder.appendSeparator(":");
            builder.printZeroAlways();
            builder.minimumPrintedDigits(2);
            builder.appendMinutes();
            return builder.toFormatter().print(period.normalizedStandard());
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Calendar calendarFromMillis(Long millis, TimeZone timeZone) {
        // The zone is set before the time so the returned calendar's fields read in that zone; a
        // null millis gives null.
        Calendar calendar = LocaleUtils.getCalendar();
        calendar.setTimeZone(timeZone);
        if(millis != null) {
            calendar.setTimeInMillis(millis);
            return calendar;
        }
        return null;
    }

    public static boolean isWithinDays(Calendar cal, int days, TimeZone timeZone) {
        Calendar today = LocaleUtils.getCalendar();
        today.setTimeZone(timeZone);
        long millis = today.getTimeInMillis();
        if(cal != null) {
            long duration = millis - cal.getTimeInMillis();
            // toDays truncates toward zero, so a time less than one day ahead gives 0, not a
            // negative number.
            long diff = TimeUnit.MILLISECONDS.toDays(duration);
            // Any time at least a whole day in the future counts as within range; past times count
            // when fewer than days whole days have passed, e.g. 6.9 days ago with days 7 gives 6
            // and true.
            if(diff < 0) return true;
            if(diff < days) return true;
        }
        return false;
    }

    public static boolean isWithinMinutes(String value, int minutes, TimeZone timeZone) {
        if(value != null) {
            // The first attempt uses the JVM default locale; the fallback without the Z uses the
            // app's current locale.
            Locale locale = Locale.getDefault();
            Calendar startCal = parseCalendarWithPattern(value, isoDateTimeZPattern, locale, timeZone);
            if(startCal == null) {
                startCal = parseCalendarWithPattern(value, isoDateTimePattern,
                        LocaleUtils.getCurrentLocale(), timeZone);
            }
            if(startCal == null) {
                return false;
            }
            Calendar cal = LocaleUtils.getCalendar();
            long millis = cal.getTimeInMillis();
            long duration = millis - startCal.getTimeInMillis();
            long diff = TimeUnit.MILLISECONDS.toMinutes(duration);
            // Future times give a negative difference and so always count as within the window.
            boolean result = diff < minutes;
            Logger.logDebug("TimeUtils", "Time " + diff + " is within " + minutes + " minutes");
            return result;
        }
        return false;
    }

    public static Calendar parseCalendarUtc(String date) {
        if(date != null) {
            final String pattern = isoDateTimeZPattern;
            Calendar cal = parseCalendarWithPattern(date, pattern, LocaleUtils.getCurrentLocale(), utcZone);
            return cal;
        }
        return null;
    }

    /**
     * The most specific pattern goes first: parse ignores trailing text, so yyyy-MM-dd alone would
     * accept a full date-time and silently drop its time.
     */
    public static Calendar parseCalendar(String date) {
        String pattern = isoDateTimeZPattern;
        Locale locale = LocaleUtils.getCurrentLocale();
        TimeZone timeZone = utcZone;
        Calendar cal = parseCalendarWithPattern(date, pattern, locale, timeZone);
        if(cal == null) {
            pattern = isoDateTimePattern;
            cal = parseCalendarWithPattern(date, pattern, LocaleUtils.getCurrentLocale(), timeZone);
        }
        if(cal == null) {
            pattern = datePattern;
            cal = parseCalendarWithPattern(date, pattern, LocaleUtils.getCurrentLocale(), timeZone);
        }
        return cal;
    }

    public static String timeZoneOffsetString() {
        TimeZone timeZone = TimeZone.getDefault();
        Calendar currentTime = Calendar.getInstance(timeZone);
        long millisLocal = currentTime.getTimeInMillis();
        int offset = timeZone.getOffset(millisLocal);
        // Integer division keeps the sign on both parts; e.g. an offset of -5:30 is -19800000 ms,
        // giving -5 and -30, padded as 0530 with a "-" prefix.
        int hourOffset = offset / (60*60*1000);
        int minuteOffset = (offset / (60*1000)) % 60;
        String padded = String.format(Locale.US, "%02d%02d", Math.abs(hourOffset), Math.abs(minuteOffset));
        String addend = (offset >= 0) ? "+" : "-";
        return addend + padded;
    }

    /**
     * The trailing Z is a literal, so the text states UTC only when timeZone is utcZone; a null
     * timeZone leaves the formatter in the JVM default zone.
     */
    public static String formatIsoDateTime(Date nominatedDate, Locale locale, TimeZone timeZone) {
        SimpleDateFormat isoDateFormat = null;
        isoDateFormat = createDateFormat(isoDateTimeZPattern, locale, timeZone);
        return isoDateFormat.format(nominatedDate);
    }

    /**
     * Returns "-" when none of the three patterns in parseCalendar match.
     */
    public static String formatParsed(String dateString, String pattern) {
        Calendar date = TimeUtils.parseCalendar(dateString);
        if(date != null) {
            return formatCalendar(date, pattern);
        }
        return "-";
    }

    /**
     * The calendar must not be null.
     */
    public static String formatCalendar(Calendar calendar, String pattern) {
        Locale locale = LocaleUtils.getCurrentLocale();
        return new SimpleDateFormat(pattern, locale).format(calendar.getTime());
    }

    /**
     * With relative true the result is the "today" string or the full weekday name; with it false
     * it is a locale-ordered month and day, and "-" when the string does not parse.
     */
    public static String formatDayOrDate(Context context, String dateString, String isoPattern, boolean relative, TimeZone timeZone) {
        Calendar date = parseCalendarWithPattern(dateString, isoPattern, LocaleUtils.getCurrentLocale(), timeZone);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("EEEE", LocaleUtils.getCurrentLocale());
        String dayOfWeekName = "-";
        if(date != null) {
            dayOfWeekName = dateFormatter.format(date.getTime());
        }
        String pattern = "MMMMd";
        // getBestDateTimePattern reorders "MMMMd" for the locale, for example putting the day
        // before the month where that is usual.
        String daysDate = date == null ? "-" : (String) android.text.format.DateFormat.format(
                android.text.format.DateFormat.getBestDateTimePattern(LocaleUtils.getCurrentLocale(), pattern), date);
        String dateDescription = daysDate;
        if(isToday(date) && relative) {
            dateDescription = context.getString(R.string.today);
        } else if(relative) {
            dateDescription = dayOfWeekName;
        }
        return dateDescription;
    }

    public static String formatPublishedAgo(Context context, String inputStartTime) {
        Logger.logDebug("TimeUtils", "Date published: " + inputStartTime);
        String timeAgo = "N/A";
        try {
            Calendar startTimeCal = parseCalendarWithPattern(inputStartTime, isoDateTimeZPattern, LocaleUtils.getCurrentLocale(), utcZone);
            Calendar timeCal = LocaleUtils.getCalendar();
            if(startTimeCal != null) {
                // Taken before formatRelativeTime, which for a future start less than a day away
                // already wraps the text in starts_in.
                boolean futureStart = timeCal.getTimeInMillis() < startTimeCal.getTimeInMillis();
                timeAgo = formatRelativeTime(context, timeCal.getTimeInMillis(), startTimeCal.getTimeInMillis());
                // For a future start a day or more ahead, formatRelativeTime returns a plain date,
                // which is wrapped in starts_in here with any hyphen removed.
                if(futureStart && startTimeCal.getTimeInMillis() - timeCal.getTimeInMillis() >= DateUtils.DAY_IN_MILLIS){
                    timeAgo = context.getString(R.string.starts_in, timeAgo).replace("-", "");
                }
            }
        } catch(Exception e) {
            Logger.logException(e);
            if(inputStartTime != null) {
                Logger.logDebug("TimeUtils", "Date '" + inputStartTime + "' could not be parsed");
            } else {
                Logger.logDebug("TimeUtils", "Date was null");
            }
        }

        return timeAgo;
    }

    /**
     * Returns the count with a unit string for under a day, a "MMM dd" date for a day or more, and
     * null when time is not positive.
     */
    public static String formatRelativeTime(Context context, long now, long time) {
        // Values below this are taken as seconds
        if(time < 1000000000000L) {
            // e.g. 1700000000 becomes 1700000000000; a negative value stays negative and returns
            // null below.
            time *= 1000;
        }
        if(time <= 0) return null;
        long duration = now - time;
        // The sign is kept here because the duration is made absolute for the unit choice.
        boolean startsIn = duration < 0L;
        duration = Math.abs(duration);
        String key;
        key = context.getString(R.string.feed_time_seconds);
        if(duration < DateUtils.MINUTE_IN_MILLIS) {
            duration = duration / 1000;
        } else {
            if (duration < DateUtils.HOUR_IN_MILLIS) {
                duration = duration / DateUtils.MINUTE_IN_MILLIS;
                key = context.getString(R.string.feed_time_minutes);
            } else {
                if (duration < DateUtils.DAY_IN_MILLIS) {
                    duration = duration / DateUtils.HOUR_IN_MILLIS;
                    key = context.getString(R.string.feed_time_hours);
                } else {
                    duration = duration / DateUtils.DAY_IN_MILLIS;
                    // The day count gets the sign of now - time, so 3 days ago moves the UTC
                    // calendar back 3 days and 3 days ahead moves it forward 3.
                    int dayOffset = (int) (Math.signum(now - time) * duration);
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd", LocaleUtils.getCurrentLocale());
                    Calendar cal = LocaleUtils.getCalendar(utcZone);
                    cal.add(Calendar.DAY_OF_MONTH, -dayOffset);
                    return dateFormatter.format(cal.getTime());
                }
            }
        }

        // The duration is already non-negative, so this is just the count as an int.
        int duractionPrefix = (int) (Math.signum(duration) * duration);
        if(startsIn) {
            // For any non-zero difference this is 1, so a 90-minute future time gives starts_in
            // applied to 1 and the hours unit.
            long multiplier = Math.round(Math.signum((double) Math.abs(now - time)));
            String formatted = context.getString(R.string.starts_in, (multiplier * duration + key));
            return formatted;
        }

        return duractionPrefix + key;
    }

    public static Calendar parseCalendarWithPattern(String dateToParse, String pattern, Locale locale,
                                             TimeZone timeZone) {
        // The calendar comes from LocaleUtils, and only its time is replaced; its zone and locale
        // are kept.
        Calendar result = LocaleUtils.getCalendar();

        try {
            // Null, empty or only-whitespace input returns null without parsing.
            if(AppUtils.isNullOrEmptyString(dateToParse)) return null;
            String trimmedDate = dateToParse.trim();
            if(trimmedDate.length() > 0) {
                SimpleDateFormat format = createDateFormat(pattern, locale, timeZone);
                // The untrimmed string is parsed, so leading whitespace makes the parse fail and
                // return null, while trailing text after a match is ignored.
                result.setTime(format.parse(dateToParse));
                return result;
            }
        } catch(Exception e) {
            return null;
        }
        return null;
    }

    /**
     * A null zone leaves the formatter on the JVM default zone.
     */
    public static SimpleDateFormat createDateFormat(String pattern, Locale locale, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        if(timeZone != null) {
            format.setTimeZone(timeZone);
        }
        return format;
    }

    public static Tuple<String, String> formatDatePair(Context context,
                                                   String inputStartDate,
                                                   String inputEndDate,
                                                  String pattern,
                                                  TimeZone timeZone) {
        // When only one date is null it still fails to parse and the method returns null below.
        if(inputStartDate == null && inputEndDate == null) return null;
        Locale locale = LocaleUtils.getCurrentLocale();

        Calendar startDateCal = parseCalendarWithPattern(inputStartDate, pattern, locale, timeZone);
        Calendar endDateCal = parseCalendarWithPattern(inputEndDate, pattern, locale, timeZone);

        if(startDateCal == null || endDateCal == null) return null;

        String startDateStr = "";
        String endDateStr = "";
        String dateFormat = monthDayLongPattern;
        // The year is shown on both ends only when the two years differ, e.g. a range across New
        // Year prints "MMMM dd yyyy" on each side.
        boolean exclusiveYears = startDateCal.get(Calendar.YEAR) != endDateCal.get(Calendar.YEAR);

        if(exclusiveYears) dateFormat = fullDatePattern;

        // Either end can come out as a relative word instead of a date.
        startDateStr = formatRelativeOrDate(context, startDateCal, locale, dateFormat);
        endDateStr = formatRelativeOrDate(context, endDateCal, locale, dateFormat);

        return new Tuple<String, String>(startDateStr, endDateStr);
    }



}
