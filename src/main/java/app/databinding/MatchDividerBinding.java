/*
 * Holds three LinearLayout sections and two DividerView instances for a match layout, all set once
 * by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.DividerView;

public abstract class MatchDividerBinding extends ViewDataBinding {

    public final DividerView bottomDivider;

    public final LinearLayout firstSection;

    public final LinearLayout secondSection;

    public final DividerView topDivider;

    public final LinearLayout thirdSection;

    /**
     * The top divider is taken first and the bottom second, then the sections in order; the fields
     * declare bottom before top, so assignments pair by name, not position.
     */
    protected MatchDividerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            DividerView topDivider,
            DividerView bottomDivider,
            LinearLayout firstSection,
            LinearLayout secondSection,
            LinearLayout thirdSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
    }
}
