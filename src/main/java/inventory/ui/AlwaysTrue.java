/*
 * Shared zero-argument function that always yields Boolean.TRUE; GearListViewHolder hands it to
 * GearAdapter as a fixed value.
 */
package inventory.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class AlwaysTrue extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    public final Boolean invoke() {
        return Boolean.TRUE;
    }

    AlwaysTrue() {
        super(0);
    }
}
