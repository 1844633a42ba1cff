/*
 * Gridnik button variant that sets the medium Gridnik face again with Typeface.BOLD, after
 * GridnikButton's constructor has already set it in normal style.
 */
package strafe.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class GridnikBoldButton extends GridnikButton {

    public GridnikBoldButton(Context context) {
        super(context);
        setFont();
    }

    public GridnikBoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public GridnikBoldButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }


    /**
     * GridnikButton's setFont is private, so this is a separate method, not an override; both run,
     * the parent's first.
     */
    private void setFont() {
        setTypeface(Font.get(getContext(), "gridnik_medium.otf"), Typeface.BOLD);
    }
}
