/*
 * Holds a match's start time with its format, stage and event labels.
 */
package com.elrirel.android.models.gametab

import java.util.Calendar

data class Info(
    val time: Calendar,
    val format: String,
    val stage: String,
    val event: String
)
