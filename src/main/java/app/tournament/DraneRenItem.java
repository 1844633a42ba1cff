/*
 * Holds one non-null Video as a TournamentRow with value semantics. Equality, the hash and the
 * text form all follow the video alone, as a Kotlin data class would give them.
 */
package app.tournament;

import com.elrirel.android.models.draneren.Video;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tournament row showing one of the tournament's videos, listed after its matches.
 */
public final class DraneRenItem extends TournamentRow {
    private final Video video;

    public DraneRenItem(Video video) {
        // Kotlin's null marker reaches TournamentRow's constructor from Java.
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        // A null video throws here, so hashCode can call video.hashCode() without a check.
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
    }

    public final Video getVideo() {
        return this.video;
    }

    @Override
    public boolean equals(Object other) {
        // areEqual is null-safe. Two rows holding equal videos are equal even when they are
        // different objects.
        return this == other || (other instanceof DraneRenItem && Intrinsics.areEqual(this.video, ((DraneRenItem) other).video));
    }

    @Override
    public int hashCode() {
        return this.video.hashCode();
    }

    @Override
    public String toString() {
        return "DraneRenItem(video=" + this.video + ')';
    }
}
