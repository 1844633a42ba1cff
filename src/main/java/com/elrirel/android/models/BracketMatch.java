/*
 * Holds one bracket match in final fields: id, name, two competitors, status, score and competitor
 * type, plus a mutable sport. It can be written to a Parcel and rebuilt from one. writeToParcel
 * puts an int flag before each nullable object (0 absent, 1 present) and writes enums by name, and
 * Creator reads the same sequence, so the two must change together. EmptyMatch is a placeholder
 * with its own single-int parcel form and its own CREATOR.
 */
package com.elrirel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrirel.android.enums.Status;

public class BracketMatch implements Parcelable {

    private final long id;

    private final String name;

    private final Competitor home;
    private final Competitor away;

    private final Status status;

    private final Score score;

    private final Competitor.Type type;

    /** The match's sport (GameInfo id), JSON "sport". */
    public int sport;

    public BracketMatch(final long id, final String name, final Competitor home, final Competitor away, final Status status,
                        final Score score, final Competitor.Type type) {
        this.id = id;
        this.name = name;
        this.home = home;
        this.away = away;
        this.status = status;
        this.score = score;
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final Competitor getHome() {
        return this.home;
    }

    public final long getId() {
        return this.id;
    }

    public final Competitor getAway() {
        return this.away;
    }

    public final Score getScore() {
        return this.score;
    }

    public final Competitor.Type getType() {
        return this.type;
    }

    /**
     * False for any other type and also when type is null.
     */
    public final boolean isPlayerVsPlayer() {
        return this.type == Competitor.Type.Player;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BracketMatch> CREATOR = new Creator();

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is id, name, home, away, status, score, type, sport. status has no presence
        // flag, so it must be non-null here or name() throws.
        out.writeLong(this.id);
        out.writeString(this.name);
        if (this.home == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.home.writeToParcel(out, flags);
        }

        if (this.away == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.away.writeToParcel(out, flags);
        }

        out.writeString(this.status.name());
        if (this.score == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.score.writeToParcel(out, flags);
        }

        if (this.type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.type.name());
        }
        out.writeInt(this.sport);
    }

    public static final class Creator implements Parcelable.Creator<BracketMatch> {
        @Override
        public final BracketMatch createFromParcel(Parcel parcel) {
            BracketMatch match;
            // Java evaluates these arguments left to right, so each readInt flag is consumed just
            // before the object it guards, mirroring writeToParcel. A 0 flag yields null, and
            // status is read by name with no flag.
            match = new BracketMatch(parcel.readLong(), parcel.readString(), parcel.readInt() == 0 ? (Competitor)null : Competitor.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? (Competitor)null : Competitor.CREATOR.createFromParcel(parcel), Status.valueOf(parcel.readString()), parcel.readInt() == 0 ?
                    (Score)null : Score.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? (Competitor.Type)null : Competitor.Type.valueOf(parcel.readString()));
            // sport is not a constructor argument and was written last, so it is read after the
            // object is built.
            match.sport = parcel.readInt();
            return match;
        }

        @Override
        public final BracketMatch[] newArray(int size) {
            return new BracketMatch[size];
        }
    }

    /**
     * Placeholder with id -1, status NotLoadedYet and every other constructor field null. Its
     * parcel form is a lone int 1, which its Creator reads and discards, so it must be rebuilt
     * through EmptyMatch.CREATOR and not BracketMatch.CREATOR.
     */
    public static final class EmptyMatch extends BracketMatch {
        /**
         * Hides BracketMatch.CREATOR for this subclass.
         */
        public static final Parcelable.Creator<BracketMatch.EmptyMatch> CREATOR = new Creator();

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Only a marker int is written; sport and every other field are dropped, and a rebuilt
            // instance gets the constructor defaults again.
            out.writeInt(1);
        }

        public EmptyMatch() {
            super(-1L, null, null, null, Status.NotLoadedYet, null, null);
        }

        public static final class Creator implements Parcelable.Creator<BracketMatch.EmptyMatch> {
            @Override
            public final BracketMatch.EmptyMatch createFromParcel(Parcel parcel) {
                parcel.readInt();
                return new BracketMatch.EmptyMatch();
            }

            @Override
            public final BracketMatch.EmptyMatch[] newArray(int size) {
                return new BracketMatch.EmptyMatch[size];
            }
        }
    }
}
