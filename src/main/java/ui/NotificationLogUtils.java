package ui;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The debug log of received notifications shown by NotificationsLogActivity: a JSON array of
 * {time, message} entries kept in its own preferences file, newest last.
 */
public final class NotificationLogUtils {

    private static final String PREFS = "notification_log";
    private static final String KEY_ENTRIES = "entries";

    private final SharedPreferences prefs;

    public NotificationLogUtils(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored entries; an unreadable log gives what could be read before the fault.
     */
    public List<LoggedNotification> getNotifications() {
        List<LoggedNotification> result = new ArrayList<>();
        try {
            JSONArray entries = new JSONArray(prefs.getString(KEY_ENTRIES, "[]"));
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                result.add(new LoggedNotification(entry.optString("time"), entry.optString("message")));
            }
        } catch (JSONException e) {
            // keep the entries read so far
        }
        return result;
    }

    public void clearNotifications() {
        prefs.edit().remove(KEY_ENTRIES).apply();
    }

    public static final class LoggedNotification {
        private final String time;
        private final String message;

        public LoggedNotification(String time, String message) {
            this.time = time;
            this.message = message;
        }

        public String getTime() {
            return time;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoggedNotification)) {
                return false;
            }
            LoggedNotification that = (LoggedNotification) other;
            return Objects.equals(time, that.time) && Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            return Objects.hash(time, message);
        }
    }
}
