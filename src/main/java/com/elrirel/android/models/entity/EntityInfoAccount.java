/*
 * Describes a linked social account by service type and account id, and derives its profile link,
 * icon and display name from the type.
 */
package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;

@Keep
public class EntityInfoAccount {
    @SerializedName("type") public Type type;
    @SerializedName("id") public String id;

    /**
     * Builds the link by appending the id to the service's base address; a null type throws
     * NullPointerException at the switch.
     */
    public String getUrl() {
        switch (type) {
            case Twitch:
                return "http://twitch.tv/" + id;
            case Twitter:
                return "http://twitter.com/" + id;
            default:
                return null;
        }
    }

    @Keep
    public enum Type {
        @SerializedName("twitch") Twitch,
        @SerializedName("twitter") Twitter;

        /**
         * The question-mark drawable is a fallback after the switch; with both constants covered,
         * it is reached only if a constant is added without a case.
         */
        public int getDrawableRes() {
            switch (this) {
                case Twitch:
                    return R.drawable.ic_twitch_purple;
                case Twitter:
                    return R.drawable.ic_twitter_blue;
            }
            return R.drawable.ic_empty_questionmark;
        }

        /**
         * Gives the service's display name, with "-" as the same kind of fallback.
         */
        public String getRealName() {
            switch (this) {
                case Twitch:
                    return "Twitch";
                case Twitter:
                    return "Twitter";
            }
            return "-";
        }
    }
}
