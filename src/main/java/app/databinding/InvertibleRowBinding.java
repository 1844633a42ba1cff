package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

/**
 * Base for a row with four icons and two InvertibleTextView labels. rootLayout is passed in here
 * rather than held by subclasses.
 */
public abstract class InvertibleRowBinding extends ViewDataBinding {

    //field
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final InvertibleTextView leftLabel;

    public final ConstraintLayout secondaryLayout;

    public final AppCompatImageView topIcon;

    public final AppCompatImageView bottomIcon;

    public final InvertibleTextView bottomLabel;

    //constructor
    protected InvertibleRowBinding(Object object, View root, int localFieldCount,
                                   ConstraintLayout rootLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                                   InvertibleTextView leftLabel, ConstraintLayout secondaryLayout,
                                   AppCompatImageView topIcon, AppCompatImageView bottomIcon, InvertibleTextView bottomLabel) {
        // Takes seven views, four of them AppCompatImageView. Swapping two of those still
        // compiles, so their order must match the caller's.
        super(object, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftLabel = leftLabel;
        this.secondaryLayout = secondaryLayout;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.bottomLabel = bottomLabel;
    }
}
