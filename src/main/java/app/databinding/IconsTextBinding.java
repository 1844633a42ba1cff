/*
 * Holds typed references to two icon views and one InvertibleTextView of one layout. They are
 * stored once through the protected constructor, so callers use the public final fields instead of
 * searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public abstract class IconsTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final InvertibleTextView invertibleText;

    protected IconsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconOne, AppCompatImageView iconTwo, InvertibleTextView invertibleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.invertibleText = invertibleText;
    }
}
