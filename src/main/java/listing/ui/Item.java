/*
 * Abstract base for list entries; subclasses construct it by passing null.
 */
package listing.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Item {
    private Item() {
    }

    public Item(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
