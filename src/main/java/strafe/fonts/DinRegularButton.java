/*
 * Button that sets the regular DIN face in normal style from each constructor, after the
 * superclass has applied XML attributes and style, so a typeface from a layout or theme is
 * replaced.
 */
package strafe.fonts;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

public class DinRegularButton extends AppCompatButton {

    public DinRegularButton(Context context) {
        super(context);
        setFont();
    }

    public DinRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public DinRegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }


    private void setFont() {
        setTypeface(Font.get(getContext(), "din_regular.otf"));
    }
}
