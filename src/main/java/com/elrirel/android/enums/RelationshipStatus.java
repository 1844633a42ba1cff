/*
 * Friendship states between users, read by Gson from upper-case names and also found by key
 * through a shared Lookup. Each constant stores its wire name as key, so FRIEND's key is
 * "FRIENDS". Callers get a localized label from text, and findByKeyOrNone turns unknown input into
 * NONE.
 */
package com.elrirel.android.enums;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;

import kotlin.NoWhenBranchMatchedException;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum RelationshipStatus {

    @SerializedName("NONE")
    NONE("NONE"),

    @SerializedName("FRIENDS")
    FRIEND("FRIENDS"),

    @SerializedName("PENDING")
    PENDING("PENDING"),

    @SerializedName("AWAITING_RESPONSE")
    AWAITINGRESPONSE("AWAITING_RESPONSE"),

    @SerializedName("BLOCKED")
    BLOCKED("BLOCKED");

    private final String key;

    RelationshipStatus(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * NONE maps to the add-friend string rather than to a status word.
     */
    public String text(Context ctx) {
        switch (this) {
            case NONE:
                return ctx.getString(R.string.relationship_add_friend);
            case FRIEND:
                return ctx.getString(R.string.relationship_friend);
            case PENDING:
                return ctx.getString(R.string.relationship_pending);
            case AWAITINGRESPONSE:
                return ctx.getString(R.string.relationship_awaiting);
            case BLOCKED:
                return ctx.getString(R.string.relationship_blocked);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Lookup {
        private Lookup() {}

        // case-insensitive key match, null when nothing matches
        public final RelationshipStatus findByKey(String value) {
            // Both sides are lowered with the root locale. Every key is non-null, so a
            // null value never matches and the method returns null.
            for (RelationshipStatus status : RelationshipStatus.values()) {
                // Example: "awaiting_response" lowers to the same string as AWAITINGRESPONSE's
                // key, so that constant is returned. "Friend" matches nothing, since the key is
                // "FRIENDS".
                String statusKey = status.getKey().toLowerCase(Locale.ROOT);
                String lowerValue = null;
                if (value != null) {
                    lowerValue = value.toLowerCase(Locale.ROOT);
                }
                if (Intrinsics.areEqual(statusKey, lowerValue)) {
                    return status;
                }
            }

            return null;
        }

        /**
         * Never returns null: a null, blank or unknown value falls back to NONE, so "unfriended"
         * gives NONE.
         */
        public final RelationshipStatus findByKeyOrNone(String value) {
            RelationshipStatus status = this.findByKey(value);
            if (status == null) {
                status = RelationshipStatus.NONE;
            }

            return status;
        }
    }

    /**
     * The private constructor leaves this as the only Lookup instance.
     */
    public static final Lookup Companion = new Lookup();
}
