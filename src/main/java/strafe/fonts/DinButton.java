/*
 * Button that replaces its typeface with the medium DIN face in bold style from every constructor,
 * after the superclass has finished initialising.
 */
package strafe.fonts;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

public class DinButton extends AppCompatButton {

    public DinButton(Context context) {
        super(context);
        setFont();
    }

    public DinButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public DinButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }


    private void setFont() {
        // Passing Typeface.BOLD makes TextView draw synthetic bold strokes when the loaded face
        // has no bold variant of its own.
        setTypeface(Font.get(getContext(), "din_medium.otf"), Typeface.BOLD);
    }
}
