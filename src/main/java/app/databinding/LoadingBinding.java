/*
 * Abstract holder for a loading layout: two icons, a content container, a progress bar, a message
 * text and a divider. A subclass hands the views in once, and each is exposed as a final public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final LinearLayout contentLayout;

    public final ProgressBar progressBar;

    public final AppCompatTextView messageText;

    public final View dividerView;

    /**
     * iconOne and iconTwo share a type, so a subclass that passes them in swapped compiles
     * silently; order follows the parameter list, not the view ids.
     */
    protected LoadingBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatImageView iconOne,
        final AppCompatImageView iconTwo, final LinearLayout contentLayout,
        final ProgressBar progressBar, final AppCompatTextView messageText,
        final View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.dividerView = dividerView;
    }
}
