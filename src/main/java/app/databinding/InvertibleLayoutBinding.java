/*
 * Abstract base exposing two matching groups of custom views, each with a RoundedCloudinaryView, a
 * SquaredLinearLayoutInverted and an InvertibleTextView, plus one InvertibleView and one
 * AppCompatImageView. A subclass finds the eight views and passes them through the constructor,
 * which stores each in a public final field so callers can use it directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredLinearLayoutInverted;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;

public abstract class InvertibleLayoutBinding extends ViewDataBinding {

    public final RoundedCloudinaryView cloudinaryView;

    public final SquaredLinearLayoutInverted squaredLayout;

    public final InvertibleTextView invertibleText;

    public final InvertibleView invertibleView;

    public final RoundedCloudinaryView secondCloudinaryView;

    public final SquaredLinearLayoutInverted secondSquaredLayout;

    public final InvertibleTextView secondInvertibleText;

    public final AppCompatImageView iconView;

    /**
     * Both groups use identical types, so passing the second group's views in the first group's
     * positions compiles silently and swaps which views callers receive.
     */
    protected InvertibleLayoutBinding(Object bindingComponent, View root, int localFieldCount, RoundedCloudinaryView cloudinaryView, SquaredLinearLayoutInverted squaredLayout, InvertibleTextView invertibleText, InvertibleView invertibleView, RoundedCloudinaryView secondCloudinaryView, SquaredLinearLayoutInverted secondSquaredLayout, InvertibleTextView secondInvertibleText, AppCompatImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.cloudinaryView = cloudinaryView;
        this.squaredLayout = squaredLayout;
        this.invertibleText = invertibleText;
        this.invertibleView = invertibleView;
        this.secondCloudinaryView = secondCloudinaryView;
        this.secondSquaredLayout = secondSquaredLayout;
        this.secondInvertibleText = secondInvertibleText;
        this.iconView = iconView;
    }
}
