/*
 * Pairs home and away lists of form results taken from H2HModuleData.
 */
package com.elrirel.android.models.gametab

import com.elrirel.android.models.match.h2h.H2HModuleData

data class Form(
    val home: List<H2HModuleData.Form.Result>,
    val away: List<H2HModuleData.Form.Result>
)
