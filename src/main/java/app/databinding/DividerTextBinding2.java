/*
 * Holds final references to a DividerView and two text views, set once by a subclass through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.DividerView;

public abstract class DividerTextBinding2 extends ViewDataBinding {
    public final DividerView dividerView;
    public final AppCompatTextView subtitleText;

    /**
     * titleText is declared below this constructor, but as a blank final field it is still
     * assigned here. The title comes before the subtitle, and both share a type.
     */
    protected DividerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , DividerView dividerView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public final AppCompatTextView titleText;
}
