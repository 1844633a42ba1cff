/*
 * Holds three strings; the left and right ones may be null.
 */
package com.elrirel.android.models.gametab

data class Simple(
    val left: String?,
    val center: String,
    val right: String?
)
