/*
 * Gson maps the wire strings "pick" and "ban" to these two constants.
 */
package com.elrirel.android.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum PickBanType {

    @SerializedName("pick")
    Pick,

    @SerializedName("ban")
    Ban;
}
