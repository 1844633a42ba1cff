/*
 * Holds a team or player entry with id, name, image, sport, rank, follower count and country, and
 * moves it through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order into the seven-argument constructor,
 * so the two must change together. The sport travels as its enum constant name.
 * Companion.createWithData picks a builder from the JSON "type" field and hands off to
 * TeamOrPlayerEntity.
 */
package com.elrirel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.GameInfo;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class TeamPlayerItem extends EntityItem {

    /**
     * These four keep their own copies of the values also passed to the EntityItem constructor,
     * and writeToParcel reads these copies.
     */
    private final long _id;
    private final String _name;
    private final String _image;
    private final GameInfo _sport;
    @SerializedName("followers") private final int followers;
    @SerializedName("rank") private final int rank;
    @SerializedName("country") private final String country;

    public final int getRank() {
        return this.rank;
    }


    public final int getFollowers() {
        return followers;
    }

    public final String getCountry() {
        return country;
    }

    /**
     * Android uses this to rebuild items from a Parcel; it is set once in the static block below.
     */
    public static final Parcelable.Creator<TeamPlayerItem> CREATOR;

    public static final Companion Companion = new Companion(null);


    static {
        Creator creator = new Creator();
        CREATOR = creator;
    }

    /** An empty item (id 0, no name, image, sport or country), for placeholder rows. */
    public TeamPlayerItem() {
        this(0, null, null, null, 0, 0, null);
    }

    public TeamPlayerItem(long id, String _name, String _image, GameInfo _sport, int rank, int followers, String country) {
        super(id, _name, _image, _sport);
        this._id = id;
        this._name = _name;
        this._image = _image;
        this._sport = _sport;
        this.rank = rank;
        this.followers = followers;
        this.country = country;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this._id);
        out.writeString(this._name);
        out.writeString(this._image);
        // A null sport is written as a null string, otherwise as the constant's name, which
        // EntityItem.Creator.readSport turns back on read.
        out.writeString(this._sport == null ? null : this._sport.name());
        out.writeInt(this.rank);
        out.writeInt(this.followers);
        out.writeString(this.country);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        /**
         * Returns null for null data or for any type other than "player" or "team".
         */
        public final TeamPlayerItem createWithData(JSONObject data) {
            TeamPlayerItem item = null;
            if (data != null) {
                Object type;
                // optString gives an empty string for a missing "type", which matches neither
                // branch and ends in null.
                if ((type = data.optString("type")) != null) {
                    if (Intrinsics.areEqual(type, "player")) {

                        item = TeamOrPlayerEntity.Companion.createPlayer(data);
                        return item;
                    }

                    if (Intrinsics.areEqual(type, "team")) {

                        item = TeamOrPlayerEntity.Companion.createTeam(data);
                        return item;
                    }
                }
            }
            return item;
        }

    }


    public static final class Creator implements Parcelable.Creator<TeamPlayerItem> {
        @Override
        public final TeamPlayerItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");


            // Arguments are evaluated left to right, so the reads run id, name, image, sport name,
            // rank, followers, country, as written.
            TeamPlayerItem item = new TeamPlayerItem(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    EntityItem.Creator.readSport(parcel.readString()),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
            );
            return item;
        }

        @Override
        public final TeamPlayerItem[] newArray(int size) {
            return new TeamPlayerItem[size];
        }
    }
}
