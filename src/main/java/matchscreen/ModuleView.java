package matchscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A page of a live-match module (overview, scoreboard, pick/bans...); the tab layout above the
 * pager shows each page's title.
 */
public abstract class ModuleView extends FrameLayout {

    /**
     * position is the page's place among the module's pages (1 overview, 2 scoreboard, 3 pick/bans).
     */
    public ModuleView(Context context, AttributeSet attrs, int defStyleAttr, int position) {
        super(context, attrs, defStyleAttr);
    }

    public abstract String getTitle();
}
