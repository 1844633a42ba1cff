/*
 * List entry that carries one text label, which the constructor requires to be non-null.
 */
package listing.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LabelItem extends Item {

    private final String label;

    public final String getLabel() {
        return this.label;
    }

    public LabelItem(String label) {
        super(null);
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
    }


}
