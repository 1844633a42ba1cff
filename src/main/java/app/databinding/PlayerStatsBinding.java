/*
 * Holds an image view and three text views of one layout as final fields, assigned in declaration
 * order by the constructor after the root is passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerStatsBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * The three text parameters share one type, so their order alone decides which view each field
     * gets.
     */
    protected PlayerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, AppCompatTextView firstText, AppCompatTextView secondText,
        AppCompatTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
