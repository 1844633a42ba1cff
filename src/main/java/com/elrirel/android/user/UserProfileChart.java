/*
 * Holds a list of per-day score changes read from a JSON array and can write them back out as
 * JSON. createWithData builds each ChartDay through ChartDay.createWithData, and toJSON reverses
 * that trip. ChartDay also formats its points with a sign and picks a text color from the sign of
 * the change.
 */
package com.elrirel.android.user;

import android.content.Context;
import androidx.core.content.ContextCompat;

import com.elrirel.android.R;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileChart extends ArrayList<UserProfileChart.ChartDay>{

	/*
	 *
	 * Static Methods
	 *
	 */
	public static UserProfileChart createWithData(JSONArray json){
		// A null array yields null rather than an empty chart.
		UserProfileChart profileDeclines = null;
		if(json != null){
			profileDeclines = new UserProfileChart();
			for(int i = 0; i < json.length(); i++){
				// For an element that is not an object, optJSONObject returns null, so
				// ChartDay.createWithData returns null and that element is dropped.
				ChartDay profileDecline = ChartDay.createWithData(json.optJSONObject(i));
				if(profileDecline != null){
					profileDeclines.add(profileDecline);
				}
			}
		}
		return profileDeclines;
	}

	/*
	 *
	 * Public Methods
	 *
	 */
	public JSONArray toJSON() throws JSONException{
		JSONArray arr = new JSONArray();
		for(ChartDay chartDay: this){
			// Null entries added straight to the list are skipped, so the array holds only
			// objects.
			if(chartDay != null){
				arr.put(chartDay.toJSON());
			}
		}
		return arr;
	}

	/*
	 *
	 * Class ChartDay
	 *
	 */
	public static class ChartDay implements Serializable {
		/**
		 * Both fields read 0 when their key is missing, because optInt falls back to 0.
		 */
		public int offset;
		public int points;

		/*
		 *
		 * Static Methods
		 *
		 */
		public static ChartDay createWithData(JSONObject json){
			ChartDay chartDay = null;
			if(json != null){
				chartDay = new ChartDay();
				chartDay.offset = json.optInt("offset");
				chartDay.points = json.optInt("points");
			}
			return chartDay;
		}

		/* Public Methods */
		public JSONObject toJSON() throws JSONException{
			JSONObject json = new JSONObject();
			json.put("offset", offset);
			json.put("points", points);
			return json;
		}

		public String getPointsAsText(){
			// Only a positive value gets an explicit plus: 12 gives "+12", -3 gives "-3", and 0
			// gives "0".
			return (points > 0 ? "+" : "") + points;
		}

		public String getPointsAsText(float multiplier){
			// The int cast truncates the scaled value toward zero: points 5 with multiplier 1.5
			// gives 7.5, shown as "+7".
			return (points > 0 ? "+" : "") + (int)(points * multiplier);
		}

		public int getTextcolor(Context context){
			// Gains are green, losses are red, and zero gets the neutral color.
			return ContextCompat.getColor(context, points > 0 ? R.color.change_green : points < 0 ? R.color.change_red : R.color.dark_300);
		}
	}
}
