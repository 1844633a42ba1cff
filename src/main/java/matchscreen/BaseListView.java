package matchscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A page of the live-match pager shown as an icon tab; key identifies the page to its tab.
 */
public abstract class BaseListView extends FrameLayout {

    private final int key;

    public BaseListView(Context context, AttributeSet attrs, int defStyleAttr, int key) {
        super(context, attrs, defStyleAttr);
        this.key = key;
    }

    public final int getKey() {
        return key;
    }

    /**
     * The drawable shown on this page's tab.
     */
    public abstract int getIcon();
}
