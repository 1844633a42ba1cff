/*
 * Holds direct references to the views of one row layout, a ConstraintLayout with four text views
 * and an image button, so callers reach them as fields instead of looking each one up by id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
    public final ConstraintLayout rowLayout;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatImageButton closeButton;

    /**
     * Each view argument is stored as given; the four label parameters share one type, so a
     * subclass that passes them out of order still compiles but wires the wrong view to each
     * field.
     */
    protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rowLayout, AppCompatTextView label1, AppCompatTextView label2,
        AppCompatTextView label3, AppCompatTextView label4, AppCompatImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.closeButton = closeButton;
    }
}
