/*
 * Resolves a colour resource id to a colour int through ContextCompat.
 */
package util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.colorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
