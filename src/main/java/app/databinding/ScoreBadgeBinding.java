/*
 * Pairs a BadgeView with a label text view, both final and assigned through the protected
 * constructor of this abstract binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.scorebadges.views.BadgeView;

public abstract class ScoreBadgeBinding extends ViewDataBinding {

    public final BadgeView badgeView;

    public final AppCompatTextView labelText;

    /**
     * Badge first, then label, the same order as the fields.
     */
    protected ScoreBadgeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            BadgeView badgeView,
            AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.labelText = labelText;
    }
}
