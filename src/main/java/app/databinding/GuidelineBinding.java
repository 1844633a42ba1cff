/*
 * Abstract base that exposes eight views of a constraint layout: three Guideline positions, three
 * text views, an icon and the root ConstraintLayout. Subclasses look up the views and pass them in
 * parameter order, and the public final fields let callers reach each view directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {

    public final Guideline startGuideline;

    public final Guideline centerGuideline;

    public final Guideline endGuideline;

    public final AppCompatTextView titleView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView captionView;

    public final ConstraintLayout rootLayout;

    /**
     * titleView, valueView and captionView share one type, and so do the three guidelines, so
     * swapping those arguments compiles but binds the wrong views.
     */
    protected GuidelineBinding(Object bindingComponent, View root, int localFieldCount, Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatTextView valueView, AppCompatTextView captionView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.captionView = captionView;
        this.rootLayout = rootLayout;
    }
}
