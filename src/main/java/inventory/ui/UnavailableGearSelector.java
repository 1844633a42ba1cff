/*
 * Sort key that returns true for gear whose mold is not available. Because false orders before
 * true, sorting by this key puts available gear first, as GearListViewHolder does.
 */
package inventory.ui;

import com.elrirel.android.models.gear.Gear;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class UnavailableGearSelector extends Lambda<Comparable<?>> implements Function1<Gear, Comparable<?>> {
    public static final UnavailableGearSelector INSTANCE = new UnavailableGearSelector();

    @Override
    public final Comparable<?> invoke(Gear it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getMold().getAvailable() ^ true);
    }

    UnavailableGearSelector() {
        super(1);
    }
}
