/*
 * Models a player that can be filled in two ways. Gson uses the SerializedName annotations, while
 * createWithData reads the same JSON names by hand and drops players whose game key GameInfo
 * doesn't know. The two paths differ: Gson also accepts "image" or "logo" for the picture and
 * applies no game check. createWithData reads only "picture" and defaults country to "unknown".
 */
package com.elrirel.android.models;

import app.util.Logger;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.GameInfo;

import java.io.Serializable;

import org.json.JSONObject;

public class TeamPlayer implements Serializable {

    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("optional_name")
    public String nameOptional;
    @SerializedName("age")
    public String age;
    @SerializedName("real_name")
    public String irlName;
    @SerializedName(value = "picture", alternate = {"image", "logo"})
    public String imgUrl;
    @SerializedName("country")
    public String country;
    @SerializedName("followers")
    public int followers;
    @SerializedName("rank")
    public int rank;
    @SerializedName("team")
    public SimpleTeam team;
    @SerializedName("game")
    public String game;

    /**
     * Returns null for null JSON or an unrecognised game. id goes through optInt, so a missing id
     * is 0, and a missing team object leaves team null.
     */
    public static TeamPlayer createWithData(JSONObject json) {
        if (json != null) {
            Logger.logJsonObject("TeamPlayer", json);
            TeamPlayer player = new TeamPlayer();
            player.id = json.optInt("id");
            player.name = json.optString("name");
            player.nameOptional = json.optString("optional_name");
            player.age = json.optString("age");
            player.irlName = json.optString("real_name");
            player.imgUrl = json.optString("picture");
            player.country = json.optString("country", "unknown");
            player.followers = json.optInt("followers");
            player.rank = json.optInt("rank");
            player.game = json.optString("game");
            player.team = SimpleTeam.createWithData(json.optJSONObject("team"));

            if (GameInfo.Companion.getByKey(player.game) != null) {
                return player;
            }
        }
        return null;
    }
}
