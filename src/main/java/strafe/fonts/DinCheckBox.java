/*
 * Check box whose three-argument constructor sets the medium DIN face after the superclass has
 * applied the XML attributes and the default style.
 */
package strafe.fonts;

import android.content.Context;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class DinCheckBox extends AppCompatCheckBox {
    public DinCheckBox(Context context) {
        super(context);
    }

    public DinCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DinCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Font.get(context, "din_medium.otf"));
    }
}
