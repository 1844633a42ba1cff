/*
 * Base for a mutable set of map entries. contains and remove accept any object, answer false for
 * anything that is not a Map.Entry, and pass entries on to the subclass hooks containsEntry and
 * removeEntry.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class EntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends kotlin.collections.AbstractMutableSet<E> {
    // Only map entries can be members of this set.
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            // The instanceof test checks only that obj is an entry, not its key or value types,
            // before the cast.
            return containsElement((E) obj);
        }
        return false;
    }

    public final boolean containsElement(E element) {
        // A null element is rejected by throwing; contains never passes null here.
        Intrinsics.checkNotNullParameter(element, "element");
        return containsEntry(element);
    }

    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> entry);

    public abstract boolean removeEntry(Map.Entry<?, ?> entry);

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Map.Entry) {
            return removeEntry((Map.Entry<?, ?>) obj);
        }
        return false;
    }
}
