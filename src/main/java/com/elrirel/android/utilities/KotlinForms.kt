@file:JvmName("KotlinForms")

package com.elrirel.android.utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util.AppUtils
import app.util2.NumberUtils

// Kotlin forms (extensions) under this package's top-level names of the statics in ColorUtils,
// AppUtils and NumberUtils. Each passes through.

/** dp in pixels, rounded. */
fun Context.dpToPx(dp: Float): Int = ColorUtils.dpToPx(this, dp)

/** A dimension resource in pixels. */
fun Context.getDimen(dimenRes: Int): Float = ColorUtils.getDimension(this, dimenRes)

fun Context.screenWidth(): Int = ColorUtils.getScreenWidth(this)

/** True for null or "". */
val CharSequence?.isEmptyText: Boolean
    get() = this == null || this.isEmpty()

/** Rounded half up to the given decimals. */
fun Float.roundTo(decimals: Int): Float = NumberUtils.roundToDecimals(this, decimals)

/** The drawable as a bitmap, clipped round (overflowHidden) or as a circle (photoCircular). */
fun Drawable.tint(overflowHidden: Boolean, photoCircular: Boolean, padding: Int): Bitmap =
    AppUtils.createRoundedBitmap(this, overflowHidden, photoCircular, padding)
