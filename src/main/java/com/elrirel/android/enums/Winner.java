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

    /**
     * The constant whose wire name (its @SerializedName value or alternate) is text, as Gson
     * reads it; null for null or unknown text.
     */
    public static Winner getFromText(String text) {
        return text == null ? null : new com.google.gson.Gson().fromJson(new com.google.gson.JsonPrimitive(text), Winner.class);
    }
}
