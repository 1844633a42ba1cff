package extensions

import android.os.Bundle
import android.os.Parcelable
import app.util2.BundleUtils

/** This Parcelable as fragment arguments, under "data" (read back with getParcelableData). */
fun Parcelable.toBundle(): Bundle = BundleUtils.parcelableToBundle(this)

/** The map's entries as a Bundle. */
fun Map<String, Any?>.asBundle(): Bundle = BundleUtils.mapToBundle(this)
