/*
 * Wraps a non-null list of matches as a DraneRenRow. Equality and the hash follow the list's
 * contents, and getData and getMatches return the same list.
 */
package app.tournament;

import com.elrirel.android.models.gametab.Match;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The hub's header row: the live matches, shown side by side in a nested list.
 */
public final class LiveRowItem extends DraneRenRow {
    private final List<Match> data;

    public LiveRowItem(List<Match> data) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        // A null list throws at construction, so equals and hashCode can rely on it.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final List<Match> getData() {
        return this.data;
    }

    /**
     * Returns the same list as getData.
     */
    public final List<Match> getMatches() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        // List equality compares elements in order, so a new list with the same matches in the
        // same order counts as equal.
        return this == other || (other instanceof LiveRowItem && Intrinsics.areEqual(this.data, ((LiveRowItem) other).data));
    }

    @Override
    public int hashCode() {
        // The hash comes from the list's elements, so it changes if the list is modified after the
        // row is built.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "LiveRowItem(data=" + this.data + ')';
    }
}
