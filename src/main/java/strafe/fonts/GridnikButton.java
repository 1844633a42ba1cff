/*
 * Button that sets the medium Gridnik face in normal style from every constructor.
 * GridnikBoldButton extends it and then sets the same face again in bold.
 */
package strafe.fonts;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

public class GridnikButton extends AppCompatButton {

    public GridnikButton(Context context) {
        super(context);
        setFont();
    }

    public GridnikButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public GridnikButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }


    private void setFont() {
        setTypeface(Font.get(getContext(), "gridnik_medium.otf"));
    }
}
