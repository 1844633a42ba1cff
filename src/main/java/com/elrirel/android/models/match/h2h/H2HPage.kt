/*
 * Groups head-to-head modules into three parcelable lists (previous, h2h and overall) and exposes
 * them as ModuleData under the Head2HeadWrapper key.
 */
package com.elrirel.android.models.match.h2h

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.Module
import kotlinx.parcelize.Parcelize

@Parcelize
data class H2HPage(
    @SerializedName("previous") val previous: List<Module>,
    @SerializedName("h2h") val h2h: List<Module>,
    @SerializedName("overall") val overall: List<Module>,
): ModuleData(ModuleKey.Head2HeadWrapper), Parcelable {

    /**
     * True only when all three lists are empty; a single non-empty list makes the page non-empty.
     */
    val isEmpty get() = previous.isEmpty() && h2h.isEmpty() && overall.isEmpty()

}
