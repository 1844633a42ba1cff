package utils;

import android.content.Context;

import org.joda.time.DateTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats the ISO-8601 start dates of schedule items for display in the device's time zone.
 */
public final class DateFormatUtils {

    public static final TimeZone timeZone = TimeZone.getDefault();

    /** Used when the device shows 24-hour time. */
    public static final String timePattern = "HH:mm";

    /** Used when the device shows 12-hour time. */
    public static final int timeStyle = DateFormat.SHORT;

    private DateFormatUtils() {
    }

    /**
     * The time of day of isoDate, or "" when it cannot be read.
     */
    public static String formatTime(Context context, String isoDate, TimeZone zone, String pattern, int style) {
        Date date = parse(isoDate);
        if (date == null) {
            return "";
        }
        DateFormat format = android.text.format.DateFormat.is24HourFormat(context)
                ? new SimpleDateFormat(pattern, Locale.getDefault())
                : DateFormat.getTimeInstance(style, Locale.getDefault());
        format.setTimeZone(zone);
        return format.format(date);
    }

    /**
     * The calendar date of isoDate in the device's medium date format, or "" when it cannot be read.
     */
    public static String formatDate(Context context, String isoDate, TimeZone zone) {
        Date date = parse(isoDate);
        if (date == null) {
            return "";
        }
        DateFormat format = android.text.format.DateFormat.getMediumDateFormat(context);
        format.setTimeZone(zone);
        return format.format(date);
    }

    private static Date parse(String isoDate) {
        if (isoDate == null) {
            return null;
        }
        try {
            return new DateTime(isoDate).toDate();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
