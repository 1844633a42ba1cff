/*
 * Holds two text views, a title and a subtitle, which a subclass passes in once after
 * ViewDataBinding receives the component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding5 extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    protected TwoTextBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
