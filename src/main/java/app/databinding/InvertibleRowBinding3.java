/*
 * Stores four typed view references for a row with a title, a value and an icon on each side. A
 * subclass resolves the views and passes them in, and this class keeps them only as public final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public abstract class InvertibleRowBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final InvertibleTextView titleText;
    @NonNull
    public final InvertibleTextView valueText;

    /**
     * The two icon parameters share a type, and so do the two text parameters. A swapped argument
     * therefore compiles and silently binds the wrong view.
     */
    protected InvertibleRowBinding3(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final InvertibleTextView titleText, @NonNull final AppCompatImageView leftIcon, @NonNull final AppCompatImageView rightIcon, @NonNull final InvertibleTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
    }
}
