/*
 * Parcels a field-less ScheduleItem subtype as a single marker int. writeToParcel always writes 1,
 * and the CREATOR reads one int back, building a new instance when it is nonzero.
 */
package com.elrirel.android.models

import android.os.Parcel
import android.os.Parcelable

class ScheduleAdAddApptrItem : ScheduleItem() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleAdAddApptrItem> = object : Parcelable.Creator<ScheduleAdAddApptrItem> {
            override fun createFromParcel(source: Parcel): ScheduleAdAddApptrItem? {
                return createScheduleAdAddApptrItem(source)
            }

            override fun newArray(size: Int): Array<ScheduleAdAddApptrItem?> {
                return arrayOfNulls(size)
            }
        }

        private fun createScheduleAdAddApptrItem(parcel: Parcel): ScheduleAdAddApptrItem? {
            // A zero marker yields null instead of an instance.
            return if (parcel.readInt() != 0) {
                ScheduleAdAddApptrItem()
            } else null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the marker, without calling the superclass write, so the reader consumes
        // exactly one int.
        dest.writeInt(1)
    }
}
