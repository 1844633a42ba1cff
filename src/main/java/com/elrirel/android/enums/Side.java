/*
 * Match sides read by Gson from short codes or aliases. Helpers write each side back as a short
 * code, a lower-case name, an upper-case cast key or a vote choice. Companion.fromAlias repeats
 * the Gson alias table for plain strings.
 */
package com.elrirel.android.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.models.UserVoteResultObject;

import kotlin.NoWhenBranchMatchedException;

@Keep
public enum Side {

    @SerializedName(value = "h", alternate = { "home", "HOME", "left", "l" })
    Home,

    @SerializedName(value = "a", alternate = { "away", "AWAY", "right", "r" } )
    Away,

    @SerializedName(value = "t", alternate = { "tie", "TIE", "t" })
    Tie;

    /**
     * True only for Home; Tie gives false both here and in isAwayOrRight.
     */
    public boolean isHomeOrLeft() {
        return this == Home;
    }
    public boolean isAwayOrRight() {
        return this == Away;
    }

    public String getShort() {
        switch (this) {
            case Home:
                return "h";
            case Away:
                return "a";
            case Tie:
                return "t";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public String getFullName() {
        switch (this) {
            case Home:
                return "home";
            case Away:
                return "away";
            case Tie:
                return "tie";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public String getCastKey() {
        switch (this) {
            case Home:
                return  "HOME";
            case Away:
                return  "AWAY";
            case Tie:
                return  "TIE";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Home and Away map directly; Tie reaches the default branch and becomes Choice.Tie.
     */
    public UserVoteResultObject.Choice toChoice() {
        switch (this) {
            case Home:
                return UserVoteResultObject.Choice.Home;
            case Away:
                return UserVoteResultObject.Choice.Away;
            default:
                return UserVoteResultObject.Choice.Tie;
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The string switch is exact and case-sensitive, so "HOME" gives Home but "Home" or " h"
         * gives null, as does any unlisted alias. The null check must come first because a switch
         * on a null String throws NullPointerException.
         */
        public final Side fromAlias(String alias) {
            if (alias == null) return null;

            switch (alias) {
                case "h":
                case "home":
                case "HOME":
                case "left":
                case "l":
                    return Side.Home;

                case "a":
                case "away":
                case "AWAY":
                case "r":
                case "right":
                    return Side.Away;

                case "t":
                case "tie":
                case "TIE":
                    return Side.Tie;

                default:
                    return null;
            }
        }
    }

    /**
     * Single shared instance; the nested class's constructor is private.
     */
    public static final Companion Companion = new Companion();
}
