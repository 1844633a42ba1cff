/*
 * Keeps two JSON arrays in shared preferences, one of reported object ids and one of reported user
 * ids, and sends report requests to the backend. A single instance comes from getInstance, but the
 * preferences are a static field that setPreferences must fill first. Until then every write is
 * skipped, reads return an empty array and the checks return false. Each add reads the whole
 * array, appends to it and writes it back.
 */
package calrivan;

import android.content.Context;
import android.content.SharedPreferences;

import app.preferences.BaseModel;
import app.util.Logger;
import app.util2.MainApplication;

import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.ApiTask;
import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.TaskResult;

import org.json.JSONArray;
import org.json.JSONException;

public class ReportCache extends BaseModel {
	private static SharedPreferences preferences;
	private static ReportCache instance;

	private ReportCache() { }

	public static void setPreferences(SharedPreferences prefs) {
		preferences = prefs;
	}

	public static ReportCache getInstance() {
		if (instance == null) {
			instance = new ReportCache();
		}

		return instance;
	}

	public void addReportedObject(String id) {
		if (preferences != null) {
            JSONArray reported = getReportedObjects();
            // Duplicates are not filtered, so reporting the same id twice stores it twice.
            reported.put(id);
			preferences.edit().putString("com.obsalor.android.shared.preferences.reports.objs", reported.toString()).apply();
		}
    }

    public void clearReportedObjects() {
		if (preferences != null) {
			// Putting null removes the key, so later reads fall back to the "[]" default.
			preferences.edit().putString("com.obsalor.android.shared.preferences.reports.objs", null).apply();
		}
	}

	public void addReportedUser(Long id) {
		if (preferences != null) {
			JSONArray reportedUsers = getReportedUsers();
			reportedUsers.put(id);
			preferences.edit().putString("com.obsalor.android.shared.preferences.reports.users", reportedUsers.toString()).apply();
		}
	}

	public JSONArray getReportedObjects() {
        if (preferences != null) {
            try {
                // Stored text that cannot be parsed is logged, and an empty array is returned,
                // without rewriting the stored value.
                return new JSONArray(preferences.getString("com.obsalor.android.shared.preferences.reports.objs", "[]"));
            } catch (JSONException e) {
                Logger.logException(e);
            }
        }
		return new JSONArray();
	}

	public boolean hasReportedObject(String id) {
		if (preferences != null) {
			try {
				JSONArray reported = new JSONArray(preferences.getString("com.obsalor.android.shared.preferences.reports.objs", "[]"));
				for(int i = 0; i < reported.length(); i++) {
					if (reported.getString(i) != null && reported.getString(i).equals(id)) {
						return true;
					}
				}
			} catch (JSONException e) {
				Logger.logException(e);
			}
		}
		return false;
    }

	public JSONArray getReportedUsers() {
		if (preferences != null) {
			try {
				return new JSONArray(preferences.getString("com.obsalor.android.shared.preferences.reports.users", "[]"));
			} catch (JSONException e) {
				Logger.logException(e);
			}
		}
		return new JSONArray();
	}

	public boolean hasReportedUser(Long id) {
		if (preferences != null) {
			try {
				JSONArray reportedUsers = getReportedUsers();
				for(int i = 0; i < reportedUsers.length(); i++) {
					// Each stored entry is read as a long and compared with the unboxed id; a
					// non-numeric entry throws, is logged, and the check returns false.
					if (reportedUsers.getLong(i) == id) {
						return true;
					}
				}
			} catch (JSONException e) {
				Logger.logException(e);
			}
		}
		return false;
	}

	public void submitReport(Context context, String id, ApiCallback<Boolean> callback) {
		// This only sends the request; it does not add the id to the reported list.
		new SubmitReportTask(context, callback).execute(id);
	}

	public static class SubmitReportTask extends ApiTask<String, Void, Boolean> {
		public SubmitReportTask(Context activity, ApiCallback<Boolean> listener) {
			super(activity, listener);
		}

		@Override
		protected TaskResult<Boolean> doInBackground(String... params) {
			TaskResult<Boolean> status = createResult();

			try {
				Context context = contextRef.get();
				// The URL is the base URL plus "v1.4/feed/entry/<id>/report". The result is true
				// only when the pair's second element is 200, and an exception leaves the data as
				// createResult set it.
				status.data = ((Integer) StrafeApi.executeRequest(context, MainApplication.getBaseUrl(context) + "v1.4/feed/entry/" + params[0] + "/report").second) == 200;
			} catch (Exception ex) {
				Logger.logException(ex);
			}

			return status;
		}
	}
}
