package com.elrirel.android.utilities;

import android.content.Context;

import com.elrirel.android.LocaleUtils;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

public class UUIDHelper {

	/**
	 * The ID is the UUID, "_" and the creation timestamp; each part is created and saved only when
	 * missing, so repeated calls give the same ID.
	 */
	public static String generateAnalyticsUserID(Context context) {
        // Try getting from saved preferences
        String uuid     = SharedPreferencesHandler.getUUID(      context);
        String uuidDate = SharedPreferencesHandler.getUUIDDate(context);

        // Create and save any missing part
        if (uuid     == null) { uuid     = createUUID(     context); }
        if (uuidDate == null) { uuidDate = createUUIDDate( context); }

        String analyticsUserID = null;

        // Only build the analytics ID when both parts are available
        if (uuid != null && uuidDate != null) {
            analyticsUserID = uuid + "_" + uuidDate;

            // Save
            SharedPreferencesHandler.setAnalyticsUserID(context, analyticsUserID);
        }

        return analyticsUserID;
	}

    public static String getMyUUIDDate(Context context) {
        String uuidDate = SharedPreferencesHandler.getUUIDDate(context);

        // Only a 6-character stored value is reformatted; values written by createUUIDDate are
        // full timestamps and come back unchanged, and a failure is logged and leaves the stored
        // value.
        if (uuidDate != null && uuidDate.length() == 6) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(TimeUtils.FORMAT_FULL, LocaleUtils.getLocale());

                // Format as a full date
                uuidDate = sdf.format(uuidDate);
            } catch (Exception e) {
                Log.e(e);
            }
        }

        return uuidDate;
    }

	private static String createUUIDDate(Context context) {
        Calendar calendar = LocaleUtils.getCalendar();

        SimpleDateFormat sdf = new SimpleDateFormat(TimeUtils.FORMAT_FULL, LocaleUtils.getLocale());

        // format time and date for entry
        String date = sdf.format(calendar.getTime());

        // Save UUID date
        SharedPreferencesHandler.setUUIDDate(context, date);

        return date;
		
	}

	private static String createUUID(Context context) {
		// generate a UUID string
		String uuid = UUID.randomUUID().toString();
		// The saved, upper-cased text is exactly what later analytics IDs reuse.
		uuid = uuid.toUpperCase();
		
		// save the UUID
		SharedPreferencesHandler.setUUID(context, uuid);

		return uuid;
	}
}
