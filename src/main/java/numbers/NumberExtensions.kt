@file:JvmName("NumberExtensions")

package numbers

/** The value as a float, 0 for null, so that a ratio of two counters is not an integer division. */
fun Number?.orZero(): Float = this?.toFloat() ?: 0f

fun Number.asFloat(): Float = toFloat()

fun Number.asInt(): Int = toInt()
