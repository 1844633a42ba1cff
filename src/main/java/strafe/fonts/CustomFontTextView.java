package strafe.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn in one of the bundled fonts; subclasses map the style attribute to a font file
 * through getFontFromStyle and apply it with setFont.
 */
public abstract class CustomFontTextView extends AppCompatTextView implements FontView {

    /**
     * Declaration order matters: the style attribute's integer indexes values(), so 0 is REGULAR.
     */
    public enum Style {
        REGULAR,
        MEDIUM,
        MEDIUMBOLD,
        BOLD,
        LIGHT
    }

    protected String mFontName;
    protected boolean mBold;

    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFont(String fontName, boolean bold) {
        mFontName = fontName;
        mBold = bold;
        setTypeface(Font.get(getContext(), fontName), bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
