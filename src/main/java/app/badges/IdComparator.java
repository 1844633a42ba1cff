/*
 * Diff identity check for badge rows: two items are the same row when their getId values compare
 * equal with ==, whatever else differs, and ContentsComparator then decides whether that row
 * changed.
 */
package app.badges;

import app.auth.signup.BadgeItems;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

final class IdComparator extends Lambda<Boolean> implements Function2<BadgeItems.BadgeItem, BadgeItems.BadgeItem, Boolean> {
    public static final IdComparator INSTANCE = new IdComparator();

    IdComparator() {
        super(2);
    }

    @Override
    public final Boolean invoke(BadgeItems.BadgeItem o, BadgeItems.BadgeItem n) {
        Intrinsics.checkNotNullParameter(o, "o");
        Intrinsics.checkNotNullParameter(n, "n");
        return o.getId() == n.getId();
    }
}
