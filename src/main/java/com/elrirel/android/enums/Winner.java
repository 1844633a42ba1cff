package com.elrirel.android.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.models.Competitor;

@Keep
public enum Winner {

    @SerializedName(value = "home", alternate = "h")
    Home,

    @SerializedName(value = "away", alternate = "a")
    Away,

    @SerializedName(value = "tie", alternate = "t")
    Tie;

    /**
     * Returns the home or away competitor. Tie yields null, so callers must handle a null result.
     */
    public Competitor get(Competitor home, Competitor away) {
        switch (this) {
            case Home:
                return home;
            case Away:
                return away;
            default:
                return null;
        }
    }
}
