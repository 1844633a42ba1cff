package com.elrirel.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrirel.android.enums.ModuleKey;

import kotlin.jvm.internal.Intrinsics;

public class ModuleData implements Parcelable {

    private final ModuleKey key;

    public static final Parcelable.Creator<ModuleData> CREATOR = new ModuleData.Creator();

    /**
     * Constructor to initialize ModuleData with a specific ModuleKey.
     *
     * @param key The ModuleKey that identifies the type of module.
     */
    public ModuleData(ModuleKey key) {
        this.key = key;
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable instance.
     *
     * @return 0, indicating no special parcelable contents.
     */
    public int describeContents() {
        return 0;
    }

    public final ModuleKey getKey() {
        return this.key;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writes only the enum constant's name, which createFromParcel reads back with valueOf.
        // Renaming a ModuleKey constant breaks reading parcels written with the old name, and a
        // null key throws here.
        out.writeString(this.key.name());
    }

    public static final class Creator implements Parcelable.Creator<ModuleData> {
        /**
         * Reconstructs a ModuleData object from a Parcel.
         *
         * @param parcel The Parcel containing the ModuleData's data.
         * @return A new instance of ModuleData initialized from the Parcel.
         */
        public final ModuleData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // An unknown name makes valueOf throw. This always builds a plain ModuleData, so
            // subclasses need their own CREATOR.
            return new ModuleData(ModuleKey.valueOf(parcel.readString()));
        }

        public final ModuleData[] newArray(int size) {
            return new ModuleData[size];
        }
    }
}
