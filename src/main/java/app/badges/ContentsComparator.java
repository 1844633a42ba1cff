/*
 * Diff contents check for badge rows: two items count as unchanged only when equals holds and both
 * report the same isSelected.
 */
package app.badges;

import app.auth.signup.BadgeItems;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

final class ContentsComparator extends Lambda<Boolean> implements Function2<BadgeItems.BadgeItem, BadgeItems.BadgeItem, Boolean> {
    public static final ContentsComparator INSTANCE = new ContentsComparator();

    ContentsComparator() {
        super(2);
    }

    @Override
    public final Boolean invoke(BadgeItems.BadgeItem o, BadgeItems.BadgeItem n) {
        Intrinsics.checkNotNullParameter(o, "o");
        Intrinsics.checkNotNullParameter(n, "n");
        // The isSelected check is added to equals, so a change in selection alone still marks the
        // row changed.
        return Intrinsics.areEqual(o, n) && o.isSelected() == n.isSelected();
    }
}
