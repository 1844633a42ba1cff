/*
 * Formats a Joda DateTime as an Android relative time span against the current time, to the
 * minute, such as "5 minutes ago".
 */
package app.extensions;

import android.text.format.DateUtils;

import org.joda.time.DateTime;

public final class RelativeTimeKt {
   public static final String formatRelativeTime(DateTime dateTime) {
      return DateUtils.getRelativeTimeSpanString(dateTime.getMillis(), DateTime.now().getMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
   }
}
