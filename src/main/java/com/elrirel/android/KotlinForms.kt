@file:JvmName("KotlinForms")

package com.elrirel.android

import android.os.Bundle
import android.os.Parcelable
import app.util2.BundleUtils
import app.util2.ListUtils
import app.util2.NumberUtils

// Kotlin forms (extensions) under this package's top-level names of helpers the app keeps as
// Java statics (app.util2). Each passes through.

/** A count (followers and the like) written for the user's locale. */
fun Number.formatCount(): String = NumberUtils.formatFitLocale(this)

/** A number (rating, points) written for the user's locale. */
fun Number.formatNumber(): String = NumberUtils.formatFitLocale(this)

/** Adds item to the list unless it is null. */
@Suppress("UNCHECKED_CAST")
fun <E> MutableList<E>.addItem(item: E?) = ListUtils.addIfNotNull(this as MutableList<E?>, item)

fun Int.toLongValue(): Long = NumberUtils.toLong(this)

/** The Parcelable kept under "data" (as toBundle puts it), or null. */
fun <T : Parcelable> Bundle.fromBundle(): T? = BundleUtils.getParcelableData(this)
