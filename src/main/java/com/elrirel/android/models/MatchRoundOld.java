/*
 * A round record holding its name, status, VOD link, score, per-player metadata and bans. toJSON
 * writes the plain fields directly and nests score, metadata and bans through their own toJSON
 * methods. Null fields are left out, and any exception is logged and makes the result null.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class MatchRoundOld {
    public String name;
    public String status;
    public String vod;
    public Score score;
    public MatchRoundMetadata metadata;
    public MatchBans bans;

    public MatchRoundOld() { }

    public JSONObject toJSON() {
        JSONObject json;

        try {
            json = new JSONObject();

            if (this.name != null) {
                json.put("name", this.name);
            }

            if (this.status != null) {
                json.put("status", this.status);
            }

            if (this.vod != null) {
                json.put("vod", this.vod);
            }

            if (this.score != null) {
                json.put("score", this.score.toJSON());
            }

            if (this.metadata != null) {
                // Written under the plural key "metadatas", not "metadata".
                json.put("metadatas", this.metadata.toJSON());
            }

            if (this.bans != null) {
                json.put("bans", this.bans.toJSON());
            }
        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
            return null;
        }

        return json;
    }
}
