/*
 * Races read by Gson from one-letter wire codes, each resolving to a drawable icon.
 */
package com.elrirel.android.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;

import kotlin.NoWhenBranchMatchedException;

@Keep
public enum Race {

    @SerializedName("p")
    Protoss,

    @SerializedName("t")
    Terran,

    @SerializedName("z")
    Zerg;

    /**
     * Returns a drawable resource id. Every constant has a case, so the exception is hit only if a
     * constant is added without one.
     */
    public int getResId() {
        switch (this) {
            case Zerg:
                return R.drawable.race_zerg;
            case Terran:
                return R.drawable.race_terran;
            case Protoss:
                return R.drawable.race_protoss;
        }

        throw new NoWhenBranchMatchedException();
    }
}
