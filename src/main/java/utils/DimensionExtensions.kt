package utils

import android.content.Context
import android.util.TypedValue

/** This many dp in whole pixels for the context's display. */
fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

/** A pixel size as a float, for APIs that take float sizes. */
fun Int.pxToFloat(): Float = toFloat()
