package switches;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose sticky content may be told to leave out the toolbar's height as top
 * padding (the settings screen, whose toolbar does not overlap the content, sets this).
 */
public class StickyNestedScrollView extends NestedScrollView {

    private boolean skipToolbarPadding;

    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSkipToolbarPadding(boolean skipToolbarPadding) {
        this.skipToolbarPadding = skipToolbarPadding;
        requestLayout();
    }
}
