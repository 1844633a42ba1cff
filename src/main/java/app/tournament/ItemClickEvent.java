/*
 * Wraps one non-null Video as a DraneRenRow with value semantics. Equality and the hash follow the
 * video alone. getItem and getVideo expose the same field.
 */
package app.tournament;

import com.elrirel.android.models.draneren.Video;

import kotlin.jvm.internal.Intrinsics;

/**
 * A hub row showing one video; tapping it opens the video. Rows with the same video are equal.
 */
public final class ItemClickEvent extends DraneRenRow {
    private final Video item;

    public ItemClickEvent(Video item) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        // A null video throws here, which keeps hashCode free of null checks.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    public final Video getItem() {
        return this.item;
    }

    /**
     * Returns the same field as getItem, so callers may use either name.
     */
    public final Video getVideo() {
        return this.item;
    }

    @Override
    public boolean equals(Object other) {
        // Rows built from equal videos are equal, so list diffing can treat them as one row.
        return this == other || (other instanceof ItemClickEvent && Intrinsics.areEqual(this.item, ((ItemClickEvent) other).item));
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "ItemClickEvent(item=" + this.item + ')';
    }
}
