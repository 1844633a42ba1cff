/*
 * Base type exposing a title, two FrameLayouts and two further text views as public final fields,
 * set once by the protected constructor after ViewDataBinding is initialised with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final FrameLayout firstFrame;
    public final AppCompatTextView middleText;
    public final FrameLayout secondFrame;
    public final AppCompatTextView footerText;

    protected FrameTextBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView title
        , FrameLayout firstFrame
        , AppCompatTextView middleText
        , FrameLayout secondFrame
        , AppCompatTextView footerText
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.firstFrame = firstFrame;
        this.middleText = middleText;
        this.secondFrame = secondFrame;
        this.footerText = footerText;
    }
}
