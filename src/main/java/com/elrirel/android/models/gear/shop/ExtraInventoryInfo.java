/*
 * Carries a single count, the number of locked gears, parsed from JSON and passed through Android
 * parcels. The nested Factory takes the count from the length of the locked_gears_ids array. It
 * returns null, after logging, when the input is null or the array cannot be read. The nested
 * Creator rebuilds an instance from the single int that writeToParcel writes.
 */
package com.elrirel.android.models.gear.shop;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;
import app.util2.MissingKeyException;

import kotlin.jvm.internal.Intrinsics;

import com.elrirel.android.models.Creatable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtraInventoryInfo implements Parcelable {

    public static final Parcelable.Creator<ExtraInventoryInfo> CREATOR = new ExtraInventoryInfo.Creator();

    /**
     * Only the length of the array is kept, not the ids themselves.
     */
    private final int lockedGearsAmount;

    public ExtraInventoryInfo(int lockedGearsAmount) {
        this.lockedGearsAmount = lockedGearsAmount;
    }

    public final int getLockedGearsAmount() {
        return lockedGearsAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Must stay the only value written, because createFromParcel reads back exactly one int.
        parcel.writeInt(lockedGearsAmount);
    }

    public static final class Factory extends Creatable<ExtraInventoryInfo> {

        @Override
        public ExtraInventoryInfo createOptional(JSONObject json) {
            // The outer catch passes any other throwable through without declaring it.
            try {
                try {
                    if  (json == null) {
                        return null;
                    }
                    // lets the checked exception be caught below
                    if (false) {
                        throw (MissingKeyException) null;
                    }
                    // A payload with locked_gears_ids [4, 9] yields a count of 2. A missing key or
                    // a non-array value raises JSONException, which is handled below.
                    return new ExtraInventoryInfo(json.getJSONArray("locked_gears_ids").length());
                } catch (MissingKeyException e) {
                    Logger.logErrorMessage("PARSING", "Could not parse " + ExtraInventoryInfo.class + " with key " + e.getKey());
                    return null;
                } catch (JSONException e) {
                    Logger.logErrorMessage("PARSING", "Could not parse " + ExtraInventoryInfo.class + ": " + e.getMessage());
                    return null;
                }
            } catch (Throwable undeclared) {
                // rethrow never returns, so this throw statement only satisfies the compiler's
                // flow checks.
                throw rethrow(undeclared);
            }
        }

        @Override
        public String key() {
            // Names the JSON key under which this object is expected.
            return "extra_inventory_info";
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    public static final class Creator implements Parcelable.Creator<ExtraInventoryInfo> {
        @Override
        public final ExtraInventoryInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single int written by writeToParcel.
            return new ExtraInventoryInfo(parcel.readInt());
        }

        @Override
        public final ExtraInventoryInfo[] newArray(int size) {
            return new ExtraInventoryInfo[size];
        }
    }
}
