/*
 * Holds one result against an opponent: kill, assist and death counts plus a race string.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class LatestResult {
    public String against;
    public int k;
    public int a;
    public int d;
    public String race;

    public LatestResult() { }

    /**
     * k, a and d go out as "kill", "assist" and "death"; no field is null-checked, and the object
     * is returned even if a put throws, so a partial object can come back.
     */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();

        try {
            json.put("against", this.against);
            json.put("kill", this.k);
            json.put("assist", this.a);
            json.put("death", this.d);
            json.put("race", this.race);
        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
        }

        return json;
    }
}
