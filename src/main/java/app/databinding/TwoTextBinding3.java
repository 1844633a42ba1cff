/*
 * Stores a title and a subtitle text view as public final fields, which a concrete subclass passes
 * to the protected constructor in that order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    protected TwoTextBinding3(Object bindingComponent, View root,
            int localFieldCount, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
