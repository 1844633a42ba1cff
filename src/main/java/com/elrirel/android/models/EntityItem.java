/*
 * Holds an immutable id, name, image and sport. Gson can fill it through the SerializedName keys,
 * Java serialization can store it, a Parcel can carry it, and toJSON turns it back into a
 * JSONObject.
 */
package com.elrirel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.enums.GameInfo;

import java.io.Serializable;

public class EntityItem implements Parcelable, Serializable {

    @SerializedName("id")
    public final long id;
    @SerializedName("name")
    public final String name;
    /**
     * Gson fills this from image, or from picture or logo when the JSON uses one of those keys
     * instead.
     */
    @SerializedName(value = "image", alternate = {"picture", "logo"})
    public final String image;
    /**
     * Gson reads either sport or game into this field, while toJSON writes the id back under sport
     * only.
     */
    @SerializedName(value = "sport", alternate = "game")
    public final GameInfo sport;

    /** An empty item (id 0, no name, image or sport), for placeholder rows. */
    public EntityItem() {
        this(0, null, null, null);
    }

    public EntityItem(final long id, final String name, final String image, final GameInfo sport) {

        this.id = id;
        this.name = name;
        this.image = image;
        this.sport = sport;
    }

    /**
     * The keys the entity parsers read back: id, name, image and sport (the game id). Null on
     * failure.
     */
    public org.json.JSONObject toJSON() {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("id", id);
            // In org.json, put with a null value removes the key, so a null name or image is left
            // out rather than stored.
            json.put("name", name);
            json.put("image", image);
            // A missing sport leaves the key out rather than writing a null.
            if (sport != null) {
                json.put("sport", sport.getId());
            }
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getImage() {
        return image;
    }

    public final GameInfo getSport() {
        return sport;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EntityItem> CREATOR = new EntityItem.Creator();

    /**
     * The write order must match the read order in Creator. sport is written by name, or as a null
     * string when absent.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
        out.writeString(image);
        out.writeString(sport == null ? null : sport.name());
    }

    public static final class Creator implements Parcelable.Creator<EntityItem> {
        @Override
        public final EntityItem createFromParcel(Parcel parcel) {
            // Reads id, name, image and the sport name in the same order writeToParcel wrote them.
            return new EntityItem(parcel.readLong(), parcel.readString(), parcel.readString(),
                    readSport(parcel.readString()));
        }

        /**
         * A null name gives null. A name that is not a GameInfo constant makes valueOf throw
         * IllegalArgumentException.
         */
        static GameInfo readSport(final String sportName) {
            return sportName == null ? null : GameInfo.valueOf(sportName);
        }

        @Override
        public final EntityItem[] newArray(int size) {
            return new EntityItem[size];
        }
    }
}
