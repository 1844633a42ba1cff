/*
 * Match states read by Gson from wire names, each holding its accepted lower-case aliases in alts.
 * getFromString resolves a raw string by lower-casing it and scanning every constant's aliases.
 * The boolean helpers group states into over, live and upcoming for callers.
 */
package com.elrirel.android.enums;

import android.content.Context;

import androidx.annotation.Keep;

import kotlin.text.StringsKt;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;

@Keep
public enum Status {

    @SerializedName("finished")
    Finished("finished"),

    @SerializedName("live")
    Live("live"),

    @SerializedName(value = "upcoming", alternate = "coming")
    Upcoming("coming", "upcoming"),

    @SerializedName(value = "walkover", alternate = "wo")
    Walkover("wo", "walkover"),

    @SerializedName("not_played")
    NotPlayed("not_played"),

    /**
     * Has no SerializedName, so Gson matches it only by its constant name.
     */
    NotLoadedYet("NotLoadedYet");

    Status(String... alts) {
        this.alts = alts;
    }

    public enum Type {
        Rounds,
        Schedule
    }

    public String[] alts;

    /**
     * Null, empty or whitespace-only keys return null. Example: "COMING" lowers to "coming",
     * Upcoming's first alias, so Upcoming is returned.
     */
    public static Status getFromString(String key) {
        if (key == null || StringsKt.isBlank(key))
            return null;

        for (Status status : Status.values())
            for (String statusAlias : status.alts)
                if (statusAlias.equals(key.toLowerCase()))
                    return status;

        switch (key.toLowerCase()) {
            case "finished":
                return Status.Finished;
            case "live":
                return Status.Live;
            case "upcoming":
            case "coming":
                return Status.Upcoming;
            case "walkover":
                return Status.Walkover;
            case "not_played":
                return Status.NotPlayed;
        }

        return null;
    }

    /**
     * True for any other constant and for null, since this is plain reference inequality.
     */
    public boolean diff(Status otherStatus) {
        return otherStatus != this;
    }

    /**
     * Whether the key names this status, in any case (legacy callers compared status strings).
     */
    public boolean equalsIgnoreCase(String key) {
        // Example: Walkover.equalsIgnoreCase("WO") is true because "wo" is one of its aliases.
        return key != null && getFromString(key) == this;
    }

    public String getName() {
        // Returns the first alias, which is the short form where there are two: Upcoming gives
        // "coming" and Walkover gives "wo".
        return alts.length > 0 ? alts[0] : null;
    }

    /**
     * Walkover uses a fixed "W.O." label instead of a resource, and NotLoadedYet falls through to
     * null.
     */
    public String getText(Context ctx) {
        switch (this) {
            case Finished:
                return ctx.getString(R.string.module_rounds_finished);
            case Live:
                return ctx.getString(R.string.module_rounds_live);
            case Upcoming:
                return ctx.getString(R.string.module_rounds_upcoming);
            case Walkover:
                return "W.O.";
            case NotPlayed:
                return ctx.getString(R.string.module_rounds_not_played);
        }

        return null;
    }

    /**
     * Finished, Walkover and NotPlayed count as over; Live, Upcoming and NotLoadedYet do not.
     */
    public boolean isOver() {
        return this == Finished || this == Walkover || this == NotPlayed;
    }

    public boolean isOverOrLive() {
        return this.isOver() || this.isLive();
    }

    public boolean isLive() {
        return this == Live;
    }

    public boolean isUpcoming() {
        return this == Upcoming;
    }

    public boolean isUpcomingOrLive() {
        return this.isUpcoming() || this.isLive();
    }
}
