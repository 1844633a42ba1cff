/*
 * Sort key function returning a gear's mold id. GearListViewHolder uses it as the second key, so
 * gears with equal availability are ordered by that id.
 */
package inventory.ui;

import com.elrirel.android.models.gear.Gear;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class GearIdSelector extends Lambda<Comparable<?>> implements Function1<Gear, Comparable<?>> {
    public static final GearIdSelector INSTANCE = new GearIdSelector();

    @Override
    public final Comparable<?> invoke(Gear it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMold().getId();
    }

    GearIdSelector() {
        super(1);
    }
}
