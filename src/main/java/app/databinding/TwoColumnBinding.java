/*
 * Exposes a left group and a right group, each made of an icon, a LinearLayout panel and a divider
 * view, plus a center text, as final fields set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoColumnBinding extends ViewDataBinding {
    public final AppCompatTextView centerText;
    public final View leftDivider;
    public final AppCompatImageView leftIcon;
    public final LinearLayout leftPanel;
    public final View rightDivider;
    public final AppCompatImageView rightIcon;
    public final LinearLayout rightPanel;

    /**
     * Arguments come as the left trio, then the right trio, then centerText. Since both trios
     * share types, crossing left and right compiles but binds the left fields to the right views.
     */
    protected TwoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftIcon, LinearLayout leftPanel, View leftDivider, AppCompatImageView rightIcon, LinearLayout rightPanel, View rightDivider, AppCompatTextView centerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.leftPanel = leftPanel;
        this.leftDivider = leftDivider;
        this.rightIcon = rightIcon;
        this.rightPanel = rightPanel;
        this.rightDivider = rightDivider;
        this.centerText = centerText;
    }
}
