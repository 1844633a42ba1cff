/*
 * Describes a player with identity, game, ranking, country and an optional team.
 * Companion.createWithData parses it from JSON, and writeToParcel and Creator carry it across
 * Parcels. The constructor passes the shared values to TeamPlayerItem and also keeps its own
 * copies, which are what parcelling reads. Parsing rejects input that lacks an id, a name or a
 * game that maps to a GameInfo, and fills defaults for the other values.
 */
package com.elrirel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.extensions.GameInfoKt;
import app.util.JsonKt;
import app.util.Logger;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.GameInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Player extends TeamPlayerItem {
    /**
     * Single Companion instance that backs the static createWithData.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this public static CREATOR to rebuild a Player from a Parcel.
     */
    public static final Parcelable.Creator<Player> CREATOR = new Creator();
    private final long _id;
    private final String _name;
    private final String _image;
    private final GameInfo _sport;
    private final int _rank;
    private final int _followers;
    private final String _country;
    @SerializedName("real_name")
    private final String irlName;
    @SerializedName("age")
    private final String age;
    @SerializedName("team")
    private final Team team;

    /**
     * _name and _sport must be non-null. The same values go both to TeamPlayerItem and to the
     * private fields that writeToParcel reads.
     */
    public Player(long _id, String _name, String _image, GameInfo _sport, int _rank, int _followers, String _country,
            String irlName, String age, Team team) {
        super(_id, _name, _image, _sport, _rank, _followers, _country);
        Intrinsics.checkNotNullParameter(_name, "_name");
        Intrinsics.checkNotNullParameter(_sport, "_sport");
        this._id = _id;
        this._name = _name;
        this._image = _image;
        this._sport = _sport;
        this._rank = _rank;
        this._followers = _followers;
        this._country = _country;
        this.irlName = irlName;
        this.age = age;
        this.team = team;
    }

    public int describeContents() {
        return 0;
    }

    public final String getAge() {
        return this.age;
    }

    public final String getIrlName() {
        return this.irlName;
    }

    public final Team getTeam() {
        return this.team;
    }

    /**
     * The order of fields here is the parcel format. Creator reads them back in the same order,
     * with the sport stored as its enum constant name and the team placed after a presence int.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this._id);
        out.writeString(this._name);
        out.writeString(this._image);
        out.writeString(this._sport.name());
        out.writeInt(this._rank);
        out.writeInt(this._followers);
        out.writeString(this._country);
        out.writeString(this.irlName);
        out.writeString(this.age);
        Team team = this.team;
        if (team == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            team.writeToParcel(out, flags);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator<Player> {
        @Override
        public Player createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are evaluated left to right, which matches writeToParcel. GameInfo.valueOf
            // turns the stored name back into the constant, and a zero flag gives a null team
            // without reading a team payload.
            return new Player(in.readLong(), in.readString(), in.readString(), GameInfo.valueOf(in.readString()), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt() == 0 ? (Team) null : (Team) Team.CREATOR.createFromParcel(in));
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    }

    /** Static form of Companion.createWithData, as Kotlin callers write it. */
    public static Player createWithData(JSONObject json) {
        return Companion.createWithData(json);
    }

    public static final class Companion {

        /**
         * Returns null for null input. A missing id, name or game stops parsing early: the label
         * of the missing field goes to Logger.fail, and its result, cast to Player, is returned.
         */
        public final Player createWithData(JSONObject json) {
            if (json == null) {
                return null;
            }
            Long id = JsonKt.optLongOrNull(json, "id");
            if (id == null) {
                return (Player) Logger.fail("Player", "Id");
            }
            long idValue = ((Number) id).longValue();
            String name = JsonKt.optStringOrNull(json, "name");
            if (name == null) {
                return (Player) Logger.fail("Player", "Name");
            }

            String gameName = JsonKt.optStringOrNull(json, "game");
            GameInfo sport = GameInfo.Companion.fromString(gameName);
            if (sport == null) {
                return (Player) Logger.fail("Player", "Game");
            }

            // The abbreviation is passed to SimpleMatch.createWithData for each match entry.
            String gameInit = GameInfoKt.getAbbreviation(sport);
            Integer rankValue = JsonKt.optIntOrNull(json, "rank");
            // Rank and followers fall back to -1 when the helper gives null, so -1 marks a missing
            // value; for example, JSON with no rank key gives rank -1.
            int rank = rankValue != null ? rankValue.intValue() : -1;
            String age = JsonKt.optStringOrNull(json, "age");
            Integer followersValue = JsonKt.optIntOrNull(json, "followers");
            int followers = followersValue != null ? followersValue.intValue() : -1;
            String irlName = JsonKt.optStringOrNull(json, "real_name");
            // org.json optString returns the fallback for an absent key, so country becomes
            // unknown, and image falls back to the value under picture.
            String country = json.optString("country", "unknown");
            String image = json.optString("image", json.optString("picture"));
            // optJSONObject gives null when there is no team object, and that null is passed on to
            // createTeam.
            Team team = (Team) TeamOrPlayerEntity.Companion.createTeam(json.optJSONObject("team"));
            // the match lists below are parsed but not kept on the player
            JSONArray resultsArray = JsonKt.optJSONArray(json, "results");
            JSONArray latest = JsonKt.optJSONArray(json, "latest_results");
            ArrayList<SimpleMatch> results = resultsArray == null && latest == null ? null : new ArrayList<>();
            if (resultsArray != null && results != null) {
                int length = resultsArray.length();
                for (int i = 0; i < length; ++i) {
                    SimpleMatch match = SimpleMatch.createWithData(resultsArray.optJSONObject(i), gameInit);
                    if (match != null) {
                        results.add(match);
                    }
                }
            } else if (latest != null && results != null) {
                int length = latest.length();
                for (int i = 0; i < length; ++i) {
                    SimpleMatch match = SimpleMatch.createWithData(latest.optJSONObject(i), gameInit);
                    if (match != null) {
                        results.add(match);
                    }
                }
            }

            ArrayList<SimpleMatch> upMatchesArray = null;
            JSONArray upMatches = JsonKt.optJSONArray(json, "upcoming_matches");
            if (upMatches != null) {
                upMatchesArray = new ArrayList<>();
            }

            if (upMatches != null && upMatchesArray != null) {
                int length = upMatches.length();
                for (int i = 0; i < length; ++i) {
                    SimpleMatch match = SimpleMatch.createWithData(upMatches.optJSONObject(i), gameInit);
                    if (match != null) {
                        upMatchesArray.add(match);
                    }
                }
            }

            return new Player(idValue, name, image, sport, rank, followers, country, irlName, age, team);
        }

        private Companion() {
        }

        /**
         * The public constructor takes a marker argument that it ignores; the static Companion
         * field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
