/*
 * One entry of a header stats bar: a title key, a value, an image and a change marker that chooses
 * the arrow icon.
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;
import com.elrirel.android.enums.BarItemTitleKey;

@Keep
public class EntityInfoBarItem {
    @SerializedName("key") public BarItemTitleKey key;
    @SerializedName("value") public String value;
    @SerializedName("change") public Change change;
    @SerializedName("image") public String image;

    /**
     * Returns 0, meaning no drawable, when change is null; the null check comes first because
     * switching on a null enum throws NullPointerException.
     */
    public int getArrow() {
        if (change == null) {
            return 0;
        }
        switch (change) {
            case Up:
                return R.drawable.ic_rank_up;
            case Down:
                return R.drawable.ic_rank_down;
            case New:
                return R.drawable.ic_rank_new;
            case NoChange:
                return R.drawable.ic_rank_no_change;
        }
        return 0;
    }

    @Keep
    public enum Change {
        @SerializedName("new") New,
        @SerializedName("up") Up,
        @SerializedName("down") Down,
        /**
         * Matches the JSON string "no-change", which cannot be a Java name.
         */
        @SerializedName("no-change") NoChange
    }
}
