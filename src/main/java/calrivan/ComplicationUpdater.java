/*
 * Packs a watch agenda update into one JSON object holding the type, complication id, token, date
 * and schedule, then sends it as a Wearable message on the given path. Any failure while building
 * or sending is logged and swallowed, so callers get no error back.
 */
package calrivan;

import android.content.Context;

import app.util.Logger;
import app.util.TimeUtils;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.wearable.Wearable;

public class ComplicationUpdater {
	public static void updateAgendaComplication(Context context, String token, String date, List<ScheduleMatchItem> filteredSchedule, String path, String complicationId) {
		try {
			JSONObject data = new JSONObject();
			data.put("type", "agenda");
			data.put("complicationId", complicationId);
			data.put("token", token);
			data.put("date", date);
			Gson gson = CustomGsonBuilder.createBuilder(TimeUtils.isoDateTimeZPattern).create();
			JSONArray jsonSchedule = new JSONArray();
			for(int i = 0; i < filteredSchedule.size(); i++) {
				// Each item is stored as a JSON string, not as a nested object, so the receiver
				// must parse every array entry again.
				jsonSchedule.put(i, gson.toJson(filteredSchedule.get(i)));
			}
			data.put("schedule", jsonSchedule);
			Wearable.getMessageClient(context).sendMessage(path, data.toString(), null);
		} catch (Exception ex) {
			Logger.logException(ex);
		}
	}
}
