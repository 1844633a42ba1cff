package util

import android.os.Bundle
import android.os.Parcelable
import app.util2.BundleUtils

/** The Parcelable a fragment's arguments carry under "data" (see BundleUtils.parcelableToBundle). */
fun <T : Parcelable> Bundle.getBundleData(): T? = BundleUtils.getParcelableData<T>(this)
