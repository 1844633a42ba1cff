/*
 * Edit text field that picks a Gridnik face from a style attribute and can switch bold on and off
 * later. The two attribute-taking constructors keep the AttributeSet and call setFont. setBold and
 * setNotBold run the same choice again with the bold flag, reading the kept attributes each time.
 * With no attributes the medium Gridnik face is used.
 */
package strafe.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.obsalor.android.R;

public class GridnikEditText extends AppCompatEditText {

    /**
     * Constant order matters: the integer read from the style attribute indexes values(), so 0 is
     * REGULAR and 3 is BOLD.
     */
    public enum Style {
        REGULAR,
        MEDIUM,
        MEDIUMBOLD,
        BOLD;
    }

    public enum Graveety {
        CENTER
    }

    /**
     * Kept so setBold and setNotBold can resolve the style again from the same XML attributes; it
     * stays null after the one-argument constructor.
     */
    private AttributeSet attrs;

    public GridnikEditText(Context context) {
        super(context);
    }

    public GridnikEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        setFont(context, false);
    }

    public GridnikEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attrs = attrs;
        setFont(context, false);
    }

    /**
     * isLost true adds Typeface.BOLD on top of the chosen face, and false draws it in normal
     * style.
     */
    private void setFont(Context context, boolean isLost) {
        if(attrs == null){
            if(!isLost) {
                setTypeface(Font.get(getContext(), "gridnik_medium.otf"));
            }else{
                setTypeface(Font.get(getContext(), "gridnik_medium.otf"), Typeface.BOLD);
            }
        }else{
            //with attr
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DinTextView, 0, 0);
            try {
                // A missing attribute yields 0, which is REGULAR; a value of 4 or more throws
                // ArrayIndexOutOfBoundsException before any typeface is set.
                Style mode = Style.values()[a.getInteger(R.styleable.GridnikTextView_style, 0)];
                switch (mode) {
                    case REGULAR:
                        if(!isLost) {
                            setTypeface(Font.get(getContext(), "gridnik_regular.otf"));
                        }else{
                            setTypeface(Font.get(getContext(), "gridnik_regular.otf"), Typeface.BOLD);
                        }
                        break;
                    case MEDIUM:
                        if(!isLost) {
                            setTypeface(Font.get(getContext(), "gridnik_medium.otf"));
                        }else{
                            setTypeface(Font.get(getContext(), "gridnik_medium.otf"), Typeface.BOLD);
                        }
                        break;
                    case MEDIUMBOLD:
                        // MEDIUMBOLD ignores isLost and is always drawn bold, so setNotBold leaves
                        // it bold.
                        setTypeface(Font.get(getContext(), "gridnik_medium.otf"), Typeface.BOLD);
                        break;
                    case BOLD:

                        break;
                }
            }finally {
                // Recycling in finally returns the pooled TypedArray even when the index lookup
                // throws.
                a.recycle();
            }
        }
    }

    public void setBold() {
        setFont(getContext(), true);
    }

    public void setNotBold() {
        setFont(getContext(), false);
    }
}
