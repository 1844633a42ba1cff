/*
 * Holds a SequenceIndicatorView and a ViewPager together; it only stores them and does not connect
 * the indicator to the pager's page changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.global.views.SequenceIndicatorView;

public abstract class SequenceBinding extends ViewDataBinding {

    public final SequenceIndicatorView indicatorView;

    public final ViewPager contentPager;

    /**
     * The indicator is passed first and the pager second, matching the fields.
     */
    protected SequenceBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            SequenceIndicatorView indicatorView,
            ViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.contentPager = contentPager;
    }
}
