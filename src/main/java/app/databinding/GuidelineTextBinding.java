/*
 * Holds typed references to a primary text, an icon, a secondary text and a Guideline of one
 * layout. A subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {

    public final AppCompatTextView textPrimary;
    public final AppCompatImageView iconView;
    public final AppCompatTextView textSecondary;
    public final Guideline guideline;

    /**
     * textPrimary and textSecondary share a type, so swapping them in a call compiles but puts
     * each in the other's field.
     */
    protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textPrimary, AppCompatImageView iconView, AppCompatTextView textSecondary,
        Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.iconView = iconView;
        this.textSecondary = textSecondary;
        this.guideline = guideline;
    }
}
