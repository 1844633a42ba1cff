/*
 * Abstract base that exposes ten views of a badge layout as public final fields: a divider, an
 * icon, several text views, a score LinearLayout, a BadgeView and the root ConstraintLayout. A
 * concrete subclass locates the views and passes them in parameter order; nothing here changes the
 * fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.scorebadges.views.BadgeView;

public abstract class BadgeBinding2 extends ViewDataBinding {

    public final View dividerView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final LinearLayout scoreLayout;

    public final AppCompatTextView subtitleView;

    public final BadgeView badgeView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView labelView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView footerView;

    /**
     * Five parameters share the AppCompatTextView type, so a subclass that passes them in the
     * wrong order compiles without error but points titleView, subtitleView, labelView, valueView
     * or footerView at the wrong view.
     */
    protected BadgeBinding2(Object bindingComponent, View root, int localFieldCount, View dividerView, AppCompatImageView iconView, AppCompatTextView titleView, LinearLayout scoreLayout, AppCompatTextView subtitleView, BadgeView badgeView, ConstraintLayout rootLayout, AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.scoreLayout = scoreLayout;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
    }
}
