package app.tournament;

import com.elrirel.android.models.Tournament;

import kotlin.jvm.internal.Intrinsics;

/**
 * A hub row for one tournament (event); its matches and videos load while the row is shown. The
 * skeleton placeholder uses a tournament named "skeletonskeletonskeleton".
 */
public final class SkeletonItem extends DraneRenRow {
    private final Tournament item;

    public SkeletonItem(Tournament item) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    public final Tournament getItem() {
        return this.item;
    }

    public final Tournament getEvent() {
        return this.item;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SkeletonItem && Intrinsics.areEqual(this.item, ((SkeletonItem) other).item));
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "SkeletonItem(item=" + this.item + ')';
    }
}
