/*
 * Tournament row that pairs a required Match with an optional Video and is serializable through
 * its base class. Equality, hash code and string form cover both fields, so two rows with equal
 * matches are still different when one has a video and the other has none. The four-argument
 * constructor serves callers that pass a default mask, where bit 2 replaces the given video with
 * null. The constructor rejects a null match, so only the video needs null handling.
 */
package app.tournament;

import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.draneren.Video;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentRowMatch extends TournamentRow {
    private final Match match;
    private final Video video;

    public TournamentRowMatch(Match match, Video video) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(match, "match");
        this.match = match;
        this.video = video;
    }

    // bit 2 of the mask means the video was left out and defaults to null
    public TournamentRowMatch(Match match, Video video, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 2 gives a row with a null video even if one was passed, while mask 0
        // keeps the given video.
        this(match, (mask & 2) != 0 ? null : video);
    }

    public final Match getMatch() {
        return this.match;
    }

    public final Video getVideo() {
        return this.video;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TournamentRowMatch)) {
            return false;
        } else {
            TournamentRowMatch row = (TournamentRowMatch) other;
            // areEqual handles the nullable video field; match is never null.
            if (!Intrinsics.areEqual(this.match, row.match)) {
                return false;
            } else if (!Intrinsics.areEqual(this.video, row.video)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, a match hash of 5 with no video gives 5 × 31 + 0 = 155.
        int result = this.match.hashCode();
        result *= 31;
        return result + (this.video == null ? 0 : this.video.hashCode());
    }

    @Override
    public String toString() {
        return "TournamentRowMatch(match=" + this.match + ", video=" + this.video + ')';
    }
}
