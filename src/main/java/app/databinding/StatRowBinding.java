/*
 * Holds a stat row's four text views and one trend image view, set once by a subclass through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatRowBinding extends ViewDataBinding {

    public final AppCompatTextView changeText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView unitText;

    public final AppCompatImageView trendIcon;

    public final AppCompatTextView valueText;

    /**
     * Parameters run label, value, trend icon, change, unit, which differs from the field
     * declaration order, so callers must pass views by this list.
     */
    protected StatRowBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView labelText,
            AppCompatTextView valueText,
            AppCompatImageView trendIcon,
            AppCompatTextView changeText,
            AppCompatTextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.trendIcon = trendIcon;
        this.changeText = changeText;
        this.unitText = unitText;
    }
}
