/*
 * Static date and time helpers that parse timestamp strings in FORMAT_FULL into Calendar objects,
 * then render them as yyyy-MM-dd keys, localized labels, clock times or relative "ago" text, or
 * test them against the current moment. Most string inputs go through getDateAsCalendar, which
 * returns null for blank or unparsable text, so callers test for null and fall back to "", "N/A",
 * null, false or 0. The day predicates isTomorrow, isYesterday and isDayAfterTomorrow compare
 * yyyy-MM-dd strings built by getSimplifiedDate rather than calendar fields. The only shared state
 * is the public static format fields, which are read on every call.
 */
package com.elrirel.android.utilities;

import android.content.Context;
import android.os.Build;
import androidx.annotation.Nullable;

import com.elrirel.android.LocaleUtils;
import com.elrirel.android.R;
import com.elrirel.android.models.SimpleMatch;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    /**
     * The quoted 'Z' in FORMAT_FULL is matched as literal text, not as a zone, so the zone of a
     * parsed timestamp comes only from the formatter's zone; UTC is passed for that here.
     */
    public static final TimeZone TIMEZONE_UTC     = TimeZone.getTimeZone("UTC");
    /**
     * Read once when the class loads, so a later change to the device default zone is not
     * reflected in this field.
     */
    public static final TimeZone TIMEZONE_LOCAL   = TimeZone.getDefault();
    /**
     * Not final: reassigning this or FORMAT_yyyyMMdd changes the pattern every method below parses
     * and formats with.
     */
    public static       String   FORMAT_FULL      = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static       String   FORMAT_yyyyMMdd  = "yyyy-MM-dd";
    private static      String   TAG              = "TimeUtils";

    public static String getDate() {
        return getDate(0);
    }

    public static String getDate(String format) {
        return getDate(0, format);
    }

    public static String getDate(int offsetDays) {
        return getDate(offsetDays, FORMAT_yyyyMMdd);
    }

    /**
     * Calendar.add rolls over months and years. For example, offset 1 on the last day of a month
     * gives the first day of the next month, and negative offsets go back.
     */
    public static String getDate(int offsetDays, String format) {
        Calendar cal = LocaleUtils.getCalendar();
        cal.add(Calendar.DATE, offsetDays);
        // No zone is set on this formatter, so the day is printed in the JVM default zone,
        // whatever zone the calendar carries.
        SimpleDateFormat sdf = new SimpleDateFormat(format, LocaleUtils.getLocale());

        String date = sdf.format(cal.getTime());

        return date;
    }

    /**
     * Grab the date from a string
     */
    public static String getSimplifiedDate(String startDate, TimeZone timeZone) {
        String dateOfBirth = "";
        // Parsed in the given zone but reformatted in the default zone, so the day can shift:
        // 23:30 parsed as UTC is 01:30 on the next day in UTC+2.
        Calendar cal = getDateAsCalendar(startDate, FORMAT_FULL, LocaleUtils.getLocale(), timeZone);

        // This overload returns null when parsing fails, while the Context overload returns "".
        if (cal == null) {
            return null;
        }
        else
        {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_yyyyMMdd, LocaleUtils.getLocale());
            dateOfBirth = sdf.format(cal.getTime());
        }

        return dateOfBirth;
    }


    /**
     * Grab the date from a match
     */
    public static String getSimplifiedDate(Context context, SimpleMatch match) {
        // A null match gives "", and a match start time is always read as UTC.
        return (match != null) ? getSimplifiedDate(context, match.startDate, TIMEZONE_UTC) : "";
    }


    public static String getSimplifiedDate(Context context, String startDate, TimeZone timeZone) {
        String dateOfBirth = "";
        Calendar cal = getDateAsCalendar(startDate, FORMAT_FULL, LocaleUtils.getLocale(), timeZone);

        if (cal == null) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_yyyyMMdd, LocaleUtils.getLocale());
            dateOfBirth = sdf.format(cal.getTime());

            Date date = null;

            try {
                // Round-tripping through yyyy-MM-dd gives midnight of that day in the default
                // zone, so the time of day is dropped before locale formatting.
                date = sdf.parse(dateOfBirth);
            } catch (ParseException e) {
                Log.e(e);
            }

            // The Android helper returns the short date format that follows the user's locale and
            // date settings.
            DateFormat df = android.text.format.DateFormat.getDateFormat(context);

            dateOfBirth = df.format(date);
        }

        return dateOfBirth;
    }

    /**
     * Future start times are wrapped in the starts_in resource and past ones use getTimeAgo's text
     * directly. Any exception, or a date that does not parse, leaves the result as "N/A".
     */
    public static String getDateAgo(Context context, String datePublished) {
        String timePassedString = "N/A";

        Log.d(TAG, "Date published: " + datePublished);

        try {
            Calendar cal = getDateAsCalendar(datePublished, FORMAT_FULL, LocaleUtils.getLocale(), TIMEZONE_UTC);
            Calendar now = LocaleUtils.getCalendar();

            if (cal != null) {
                if (now.getTimeInMillis() < cal.getTimeInMillis()) {
                    // For a future time getTimeAgo returns a negative amount, such as "-5" plus
                    // the minutes suffix. The replace call then strips every hyphen in the final
                    // string, including any inside the resource text.
                    timePassedString = context.getString(R.string.starts_in, getTimeAgo(context, now.getTimeInMillis(), cal.getTimeInMillis())).replace("-", "");
                } else {
                    timePassedString = getTimeAgo(context, now.getTimeInMillis(), cal.getTimeInMillis());
                }
            }
        } catch (Exception e) {
            Log.e(e);

            if (datePublished != null) {
                Log.d(TAG, "Date '" + datePublished + "' could not be parsed");
            } else {
                Log.d(TAG, "Date was null");
            }
        }

        return timePassedString;
    }

    /**
     * The time is in milliseconds or seconds, as shown below, and the result is a signed amount
     * with a unit suffix, or an "MMM dd" label once the gap reaches a day.
     */
    public static String getTimeAgo(Context context, long now, long time) {
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        // Zero or negative timestamps, after any scaling, give null instead of text.
        if (time <= 0) {
            return null;
        }

        String timePassedString = "";
        // The unit is chosen from the absolute gap, and the direction is restored later through
        // signum.
        long diff = Math.abs(now - time);

        // Get string resources
        String secondsStr = context.getString(R.string.feed_time_seconds);
        String minutesStr = context.getString(R.string.feed_time_minutes);
        String hoursStr   = context.getString(R.string.feed_time_hours);

        // Integer division truncates toward zero. For example, 45,000 ms gives 45 seconds, 150,000
        // ms gives 2 minutes and 7,200,000 ms gives 2 hours.
        if (diff < 1000 * 60) {
            diff = diff / 1000;
            timePassedString = secondsStr;
        } else if (diff < 1000 * 60 * 60) {
            diff = diff / (1000 * 60);
            timePassedString = minutesStr;
        } else if (diff < 1000 * 60 * 60 * 24) {
            diff = diff / (1000 * 60 * 60);
            timePassedString = hoursStr;
        } else {
            // At one day or more the result is a date, not a count. The LocaleUtils calendar is
            // shifted back by the signed day count, so 3 days in the past shows that earlier date
            // and 3 days ahead shows a later one.
            diff = (long) Math.floor(diff / (1000 * 60 * 60 * 24));
            int daysPassed = (int) (diff * Math.signum(now - time));

            SimpleDateFormat     sdf = new SimpleDateFormat("MMM dd",                         LocaleUtils.getLocale());
            Calendar             cal = LocaleUtils.getCalendar();

            cal.add(Calendar.DATE, -daysPassed);

            return sdf.format(cal.getTime());
        }

        String ago = "";
        // The amount is negative for future times: now minus time of -300,000 gives diff 5 and
        // amount -5. The suffix is appended with no separator.
        int amount = (int) (diff * Math.signum(now - time));

        ago = amount + timePassedString;

        return ago;
    }

    /**
     * Uses the offset at the current instant, so daylight saving time is included, and formats it
     * as a sign plus HHMM.
     */
    public static String getCurrentTimeZoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);

        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());

        // Java division and remainder keep the sign of a negative offset, hence abs. For example,
        // -12,600,000 ms gives hours -3 and minutes -210 % 60 = -30, which become "0330" with the
        // sign "-" added below.
        String offset = String.format("%02d%02d", Math.abs(offsetInMillis / 3600000), Math.abs((offsetInMillis / 60000) % 60));

        offset = (offsetInMillis >= 0 ? "+" : "-") + offset;

        return offset;
    }

    public static String getReadableDate(int offset) {
        Calendar           cal = LocaleUtils.getCalendar();
        cal.add(Calendar.DATE, offset);
        // The day of month is zero-padded, and the month abbreviation comes from the LocaleUtils
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", LocaleUtils.getLocale());
        return sdf.format(cal.getTime());
    }

    public static String getReadableDate(String startDate) {
        SimpleDateFormat   sdf  = new SimpleDateFormat("MMM dd", LocaleUtils.getLocale());
        Calendar           cal  = getDateAsCalendar(startDate, FORMAT_FULL, LocaleUtils.getLocale(), TIMEZONE_UTC);
        // An unparsable or blank start date gives "N/A".
        return (cal != null) ? sdf.format(cal.getTime()) : "N/A";
    }

    public static String getDayOfWeek(int offset) {
        return getShortDayName(offset);
    }

    /**
     * The argument is a day offset added to the LocaleUtils calendar, not a weekday index. The
     * result is that day's short weekday name in the LocaleUtils locale.
     */
    public static String getShortDayName(int day) {
        Calendar c = LocaleUtils.getCalendar();
        c.add(Calendar.DATE, day);
        return c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, LocaleUtils.getLocale());
    }

    public static int getDayOfWeek() {
        Calendar now = Calendar.getInstance();

        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so this yields Monday 0 through
        // Saturday 5, and Sunday -1.
        int dayOfWeek = now.get(Calendar.DAY_OF_WEEK) - 2;

        Log.d(TAG, "Day of week: " + dayOfWeek);

        return dayOfWeek;
    }

    /**
     * Parses with the default locale but names the month with the LocaleUtils locale. "LLLL" is
     * the stand-alone full month name, and the result is null when parsing fails.
     */
    public static String getMonth(String date, String format, TimeZone timeZone) {
        Locale locale = Locale.getDefault();
        Calendar cal = getDateAsCalendar(date, format, locale, timeZone);
        String month = null;
        if (cal != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("LLLL", LocaleUtils.getLocale());
            month = sdf.format(cal.getTime());
            Log.d(TAG, "Month: " + month);
        }
        return month;
    }

    public static String getSimplifiedDate(Calendar cal, int offset) {
        // This mutates the caller's calendar, so a nonzero offset moves that object as well. With
        // 0 it only formats the calendar.
        cal.add(Calendar.DATE, offset);
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_yyyyMMdd, LocaleUtils.getLocale());

        String date = sdf.format(cal.getTime());

        return date;
    }

    /**
     * Gives the same result as getDate(offset).
     */
    public static String getSimplifiedDate(int offset) {
        Calendar cal = LocaleUtils.getCalendar();
        cal.add(Calendar.DATE, offset);

        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_yyyyMMdd, LocaleUtils.getLocale());

        String date = sdf.format(cal.getTime());

        return date;
    }

    public static boolean isToday(String date, String format, TimeZone timeZone) {
        boolean isToday = false;
        // A null or blank date returns false without parsing.
        if (!Utils.isNull(date)) {
            Calendar cal = getDateAsCalendar(date, format, Locale.getDefault(), timeZone);
            isToday = isToday(cal);
        }
        return isToday;
    }
    /**
     * The day and year of each calendar are read in that calendar's own zone, and the reference
     * calendar is Calendar.getInstance() in the default zone.
     */
    public static boolean isToday(Calendar cal) {
        boolean result = false;
        if (cal != null) {
            Calendar lhsCal = Calendar.getInstance();
            int lhsDay  = lhsCal.get(Calendar.DAY_OF_YEAR);
            int lhsYear = lhsCal.get(Calendar.YEAR);
            int rhsDay  = cal.get(Calendar.DAY_OF_YEAR);
            int rhsYear = cal.get(Calendar.YEAR);

            result = (rhsDay == lhsDay && rhsYear == lhsYear);
        }
        return result;
    }

    public static boolean isTomorrow(Calendar date) {
        boolean result = false;
        if (date != null) {
            // Both sides are yyyy-MM-dd strings formatted in the default zone. Passing 0 leaves
            // the argument calendar unchanged.
            String today = getSimplifiedDate(1);
            String dateToCompare = getSimplifiedDate(date, 0);

            result = today.equals(dateToCompare);
        }

        return result;
    }

    public static boolean isDayAfterTomorrow(Calendar date) {
        boolean result = false;
        if (date != null) {
            // Same comparison as isTomorrow, with the reference day two days ahead.
            String today = getSimplifiedDate(2);
            String dateToCompare = getSimplifiedDate(date, 0);

            result = today.equals(dateToCompare);
        }

        return result;
    }

    public static boolean isYesterday(Calendar date) {
        boolean result = false;
        if (date != null) {
            // Same comparison as isTomorrow, with the reference day one day back.
            String today = getSimplifiedDate(-1);
            String dateToCompare = getSimplifiedDate(date, 0);

            result = today.equals(dateToCompare);
        }

        return result;
    }

    /**
     * Returns true if the current time is within 15 minutes from the start
     * date
     */
    public static boolean isWithinFifteenMinutes(String startDate, TimeZone timeZone) {
        // The test is one-sided: any current time earlier than start plus 900,000 ms returns true.
        // That includes an hour before the start, while twenty minutes after the start returns
        // false.
        boolean result = false;

        Calendar nowCal = LocaleUtils.getCalendar();

        // Get current time in milliseconds
        long now = nowCal.getTimeInMillis();

        // Parse match begin as a calendar
        Calendar matchCal = getDateAsCalendar(startDate, FORMAT_FULL, Locale.getDefault(), timeZone);

        // Make sure we were able to parse the start date
        if (matchCal != null) {
            // Get the fixture begin time in milliseconds
            long match = matchCal.getTimeInMillis();

            // Is the current time within 15 minutes from the start of the match?
            if (now < (match + (60L * 1000L * 15L))) {
                result = true;
            }
        }

        return result;
    }

    public static String formatDate(Date date, Locale locale, TimeZone timeZone) {
        // Pass UTC here so the literal 'Z' in FORMAT_FULL matches the instant written.
        return getDateFormat(FORMAT_FULL, locale, timeZone).format(date);
    }

    public static SimpleDateFormat getDateFormat(String format, Locale locale, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);

        // A null zone leaves the formatter on the default zone.
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }

        return sdf;
    }

    public static String getFormattedDate(String date, TimeZone timeZone) {
        Locale locale = LocaleUtils.getLocale();
        Calendar cal = getDateAsCalendar(date, FORMAT_FULL, locale, timeZone);
        // "%te %tb" is the unpadded day of month and the abbreviated month, for example "5 MAY" in
        // English. toUpperCase uses the default locale.
        String out = String.format(locale, "%te %tb", cal, cal).toUpperCase();

        return out;
    }

    /**
     * Utility method to get a Calendar object from a string with the given date format
     *
     * @param date       The date string to create from
     * @param format     The format of the date string
     * @param timeZone   The time zone of the date string
     */
    public static Calendar getDateAsCalendar(String date, String format, Locale locale, TimeZone timeZone) {
        // A new calendar is taken on every call. setTime below replaces its instant but keeps the
        // zone of the calendar LocaleUtils returns.
        Calendar cal = LocaleUtils.getCalendar();

        try {
            // Whitespace-only strings return null. Any exception raised in this block also returns
            // null.
            if (!Utils.isNull(date) && date.trim().length() > 0) {
                SimpleDateFormat sdf = getDateFormat(format, locale, timeZone);

                // SimpleDateFormat is lenient by default and parse reads from the start, ignoring
                // trailing text. So an out-of-range field such as month 13 rolls into the next
                // year instead of failing.
                cal.setTime(sdf.parse(date));
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e(e);
            return null;
        }

        return cal;
    }

    /**
     * Utility method to get a Calendar object from milliseconds with the given time zone.
     *
     * @param ms         The milliseconds to convert
     * @param timeZone   The time zone to use
     */
    public static Calendar getMillisecondsAsCalendar(long ms, TimeZone timeZone) {
        Calendar cal = LocaleUtils.getCalendar();
        // The zone only affects field reads such as HOUR_OF_DAY. The instant set next is the same
        // in every zone.
        cal.setTimeZone(timeZone);
        cal.setTimeInMillis(ms);

        return cal;
    }

    /**
     * Grabs the formatted time based on a general format
     */
    public static String getFormattedTime(Context context, String date, TimeZone timeZone) {
        Locale locale = LocaleUtils.getLocale();
        Calendar cal  = getDateAsCalendar(date, FORMAT_FULL, locale, timeZone);

        // Chooses "h:mm a" or "HH:mm" from the device's 24-hour setting. The formatter has no
        // zone, so the clock shown is in the default zone: 18:00 parsed as UTC shows as 20:00 in
        // UTC+2.
        if (!android.text.format.DateFormat.is24HourFormat(context)) {
            SimpleDateFormat formatter = new SimpleDateFormat("h:mm a", locale);
            return (cal != null) ? formatter.format(cal.getTime()) : "";
        } else {
            SimpleDateFormat date_format = new SimpleDateFormat("HH:mm", locale);
            return (cal != null) ? date_format.format(cal.getTime()) : "";
        }
    }

    public static String getFormattedTime(Context context, long ms) {
        return getFormattedTime(context, ms, TIMEZONE_LOCAL);
    }

    public static String getFormattedTime(Context context, long ms, TimeZone timeZone) {
        Locale locale = LocaleUtils.getLocale();
        // The timeZone only sets the calendar's zone, which getTime() does not carry. The clock
        // shown is therefore in the default zone.
        Calendar cal  = getMillisecondsAsCalendar(ms, timeZone);

        if (!android.text.format.DateFormat.is24HourFormat(context)) {
            SimpleDateFormat formatter = new SimpleDateFormat("h:mm a", locale);
            return (cal != null) ? formatter.format(cal.getTime()) : "";
        } else {
            SimpleDateFormat date_format = new SimpleDateFormat("HH:mm", locale);
            return (cal != null) ? date_format.format(cal.getTime()) : "";
        }
    }


    /**
     * Takes out the leading zero in the AM or PM time
     */
    public static String fixAMPMLeadingZero(String time) {
        // Null or strings of two characters or fewer come back unchanged.
        if (time == null || time.length() <= 2) {
            return time;
        } else {
            if (DataUtils.isNumeric(time.substring(0, 2))) {
                // When the first two characters are numeric and below 10, the first character is
                // dropped: "09:30 PM" becomes "9:30 PM" and "12:00" is unchanged.
                if (Double.parseDouble(time.substring(0, 2)) < 10) {
                    return time.substring(1, time.length());
                }
            }
        }
        return time;
    }

    public static boolean isWithinTenMinutesAgo(String date, TimeZone timeZone) {
        boolean startingSoon = false;

        if (date != null) {
            Calendar cal = getDateAsCalendar(date, FORMAT_FULL, LocaleUtils.getLocale(), timeZone);

            if (cal == null) {
                return false;
            } else {
                long   currentTime  = Calendar.getInstance().getTimeInMillis();
                long   startTime    = cal.getTimeInMillis();
                // Positive when the start is still ahead, negative once it has passed.
                long   remaining    = startTime - currentTime;
                long   hours        = getHours(remaining);

                // Only gaps under one hour are checked. For example, a gap of -25 hours has hours
                // -1 and days -1 and stays false.
                if (hours != 0 || getDays(remaining) != 0) {
                    Log.d(TAG, "Within ten minutes ago: " + hours + "h = " + startingSoon);
                } else {
                    long remainingTime = getMinutes(remaining);

                    // Started 7 minutes ago gives -7 and true, while 12 minutes ago gives -12 and
                    // false. A start still less than an hour ahead, such as 30 minutes, also gives
                    // true.
                    startingSoon = remainingTime > -10;

                    Log.d(TAG, "Started within ten minutes: " + hours + "h " + remainingTime + "m = " + startingSoon);
                }
            }
        }

        return startingSoon;
    }

    public static String getFormattedDateForScheduleHeaders(Context context, String startDate, String format, boolean day, TimeZone timeZone) {
        Calendar date         = getDateAsCalendar(startDate, format, Locale.getDefault(), timeZone);
        if (date == null) {
            return "";
        }
        // The full weekday name is the default label, replaced by the today string or the
        // month-day text below.
        String   dayOfTheWeek = (String) android.text.format.DateFormat.format("EEEE", date);
        String   month        = "MMMMd";

        // getBestDateTimePattern exists only from API 18, so older devices keep the raw "MMMMd"
        // pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            month = android.text.format.DateFormat.getBestDateTimePattern(LocaleUtils.getLocale(), "MMMMd");
        }

        String stringMonth = (String) android.text.format.DateFormat.format(month, date);
        boolean isToday      = isToday(date);

        // With day false the month-day text is used even when the date is today.
        if (isToday && day) {
            dayOfTheWeek = context.getString(R.string.today);
        } else if (!day) {
            dayOfTheWeek = stringMonth;
        }

        return dayOfTheWeek;
    }

    public static boolean isWithinThirtyMinutesBefore(String date, TimeZone timeZone) {
        boolean startingSoon = false;

        if (date != null) {
            Calendar cal = getDateAsCalendar(date, FORMAT_FULL, Locale.getDefault(), timeZone);

            if (cal == null) {
                return false;
            } else {
                long   currentTime  = LocaleUtils.getCalendar().getTimeInMillis();
                long   startTime    = cal.getTimeInMillis();
                // The sign here is the opposite of isWithinTenMinutesAgo: negative while the start
                // is still ahead.
                long   remaining    = currentTime - startTime;
                long   hours        = getHours(remaining);
                long   days         = getDays(remaining);

                Log.d(TAG, "DAYS WITHIN: " + days);

                if (days == 0) {
                    if (hours != 0) {
                        Log.d(TAG, "Within thirty minutes before: " + hours + "h = " + startingSoon);
                    } else {
                        long remainingTime = getMinutes(remaining);

                        // True only for 1 to 29 whole minutes before the start. Twenty minutes
                        // ahead gives -20 and true, 45 seconds ahead truncates to 0 and gives
                        // false, and exactly 30 minutes ahead gives false.
                        startingSoon = remainingTime > -30 && remainingTime < 0;

                        Log.d(TAG, "Within thirty minutes before: " + hours + "h " + remainingTime + "m = " + startingSoon);
                    }
                }
            }
        }

        return startingSoon;
    }

    public static long getSeconds(long millis) {
        // Each getter returns one clock component. Division truncates toward zero, so negative
        // input gives negative parts: getMinutes(-420,000) is -7, and getHours(90,000,000) is 25 %
        // 24 = 1.
        return millis / 1000 % 60;
    }

    public static long getHours(long millis) {
        return millis / (1000 * 60 * 60) % 24;
    }

    public static long getDays(long millis) {
        return millis / (1000 * 60 * 60 * 24);
    }

    public static long getMinutes(long millis) {
        return millis / (60 * 1000) % 60;
    }

    public static String convertMillisecondsToReadable(long millis) {
        // Formats minutes and seconds below the hour and drops the hours. For example, 3,725,000
        // ms gives 62 - 60 = 2 minutes and 3,725 - 3,720 = 5 seconds, which is "02:05".
        return String.format(LocaleUtils.getLocale(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    public static String convertSecondsToReadable(long seconds) {
        // Same layout from seconds, so 3,725 also gives "02:05".
        return String.format(LocaleUtils.getLocale(), "%02d:%02d", TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds)), TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds)));
    }

	public static boolean isDate(String dateString) {
		boolean isDate = false;
		try {
			// getDateAsCalendar returns null on failure, so the getTime() call throws and the
			// catch leaves the result false.
			getDateAsCalendar(dateString, FORMAT_FULL, LocaleUtils.getLocale(), TIMEZONE_UTC).getTime();
			isDate = true;
		} catch (Exception e) {
            Log.e(e);
		}
		return isDate;
	}

    public static String getFormattedDateForSeasonEnds(String startDate, String endDate, TimeZone timeZone) {
        Calendar startCalendar = getDateAsCalendar(startDate, FORMAT_FULL, LocaleUtils.getLocale(), timeZone);
        Calendar endCalendar   = getDateAsCalendar(endDate,   FORMAT_FULL, LocaleUtils.getLocale(), timeZone);
        // Either date failing to parse makes the whole range "".
        if (startCalendar == null || endCalendar == null) {
            return "";
        }

        String month = "MMM dd";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            month = android.text.format.DateFormat.getBestDateTimePattern(LocaleUtils.getLocale(), "MMMd");
        }

        // Each end is formatted on its own with the same locale pattern and joined with " - ".
        String startMonth = (String) android.text.format.DateFormat.format(month, startCalendar);
        String endMonth   = (String) android.text.format.DateFormat.format(month, endCalendar);

        String result = startMonth + " - " + endMonth;

        return result;
    }

    public static String getFormattedDateForStage(Context context, String date, String format, boolean skipIfToday, TimeZone timeZone) {
        String result = null;
        // Null, empty and the literal text "null" give null, as does a date that fails to parse.
        if (date != null && date.length() > 0 && !date.equals("null")) {
            Calendar cal = getDateAsCalendar(date, format, LocaleUtils.getLocale(), timeZone);
            if (cal == null) {
                return result;
            }
            String month = "MMMd";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                month = android.text.format.DateFormat.getBestDateTimePattern(LocaleUtils.getLocale(), "MMMd");
            }
            // Uses the locale's best pattern for "MMMd" on API 18 and above, otherwise the raw
            // pattern.
            String stringMonth = (String) android.text.format.DateFormat.format(month, cal);
            String stringDate  = (String) android.text.format.DateFormat.format("dd", cal);

            // The today check parses the string again with the given format and the local zone,
            // whatever zone was passed in.
            if (isToday(date, format, TIMEZONE_LOCAL)) {
                // Today takes priority over tomorrow and yesterday. skipIfToday gives "" in place
                // of the today label.
                result = skipIfToday ? "" : context.getString(R.string.today);
            } else if (isTomorrow(cal)) {
                result = context.getString(R.string.tomorrow);
            } else if (isYesterday(cal)) {
                result = context.getString(R.string.yesterday);
            } else {
                // Any day outside yesterday, today and tomorrow falls back to the localized
                // month-day text.
                result = stringMonth;
            }
        }
        return result;
    }

    public static long getMilliseconds(@Nullable String date, TimeZone timeZone) {
        // Null or unparsable input returns 0, which cannot be told apart from the epoch itself.
        if (date != null) {
            Calendar cal = getDateAsCalendar(date, FORMAT_FULL, LocaleUtils.getLocale(), timeZone);
            if (cal != null) {
                return cal.getTimeInMillis();
            }
        }
        return 0l;
    }

    public static long getCurrentTimeInMilliseconds() {
        // Gives the instant of the LocaleUtils calendar.
        return LocaleUtils.getCalendar().getTimeInMillis();
    }

    public static boolean isWithinDaysAgo(@org.jetbrains.annotations.Nullable Calendar matchCal, int withinDays, TimeZone timeZone) {
        Calendar cal = LocaleUtils.getCalendar();
        // Setting the zone does not change the instant, so now is the same in every zone.
        cal.setTimeZone(timeZone);
        long now = cal.getTimeInMillis();

        boolean isWithinDays = false;
        if (matchCal != null) {
            long match = matchCal.getTimeInMillis();
            // getDays truncates toward zero, so a match less than a day in the future gives 0, not
            // a negative count.
            long daysAgo = getDays(now - match);

            // Future matches more than a day ahead count as within range for any withinDays value.
            if (daysAgo < 0) {
                isWithinDays = true;
                Log.e("TimeUtils", "Days ago " + daysAgo + ": in the future!");
            } else {
                // For example, with withinDays 3, a match 2.9 days ago gives 2 and true, while 3.0
                // days ago gives 3 and false.
                isWithinDays = daysAgo < withinDays;
                Log.e("TimeUtils", "Days ago " + daysAgo + ": " + isWithinDays);
            }
        }

        return isWithinDays;
    }
}
