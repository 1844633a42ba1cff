/*
 * Pairs separate home and away lists of ResultSource result items.
 */
package com.elrirel.android.models.gametab

import app.auth.signup.ResultSource

data class ExpectedRoster(
    val home: List<ResultSource.ResultItem>,
    val away: List<ResultSource.ResultItem>
)
