/*
 * Text view, built on the shared custom-font base, that turns a style attribute into a DIN font
 * file and a bold flag. The constructor reads the attribute and maps it through getFontFromStyle.
 * It stores the result in the inherited mFontName and mBold fields, then passes both to setFont.
 * setBold uses the same mapping later, for BOLD or REGULAR only.
 */
package strafe.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import android.util.AttributeSet;

import com.obsalor.android.R;

public class DinTextView extends CustomFontTextView {
    public DinTextView(Context context) {
        this(context, null);
    }

    public DinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DinTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DinTextView, 0, 0);

        Style mode;
        try {
            // The attribute is read as an index into Style.values(); when it is absent it defaults
            // to 0, the first constant.
            mode = Style.values()[a.getInteger(R.styleable.DinTextView_style, 0)];
        } finally {
            // Recycled in finally, after mode has been read, because a TypedArray must not be read
            // once recycled.
            a.recycle();
        }

        Font.FontStyle fontStyle = getFontFromStyle(mode);
        // Stored in the inherited fields so the chosen font and bold flag stay on the view after
        // construction.
        mFontName = fontStyle.filename;
        mBold = fontStyle.bold;

        setFont(mFontName, mBold);
    }

    public void setText(String text, boolean animated) {
        if (getText() != null && !getText().toString().equals(text)) {
        }
        super.setText(text);
    }


    /**
     * Bold text in the DIN bold font, otherwise the regular one.
     */
    public void setBold(boolean bold) {
        // true maps to BOLD (din_bold.otf, bold flag set) and false maps to REGULAR
        // (din_regular.otf, no bold).
        Font.FontStyle fontStyle = getFontFromStyle(bold ? Style.BOLD : Style.REGULAR);
        setFont(fontStyle.filename, fontStyle.bold);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(tf, style);
    }


    @Override
    @NonNull
    public Font.FontStyle getFontFromStyle(Style mode) {
        // For example, MEDIUMBOLD resolves to din_medium.otf with bold true; null or any constant
        // not listed falls through to the regular face.
        if (mode != null) {
            switch (mode) {
                case REGULAR:
                    return new Font.FontStyle("din_regular.otf", false);
                case MEDIUM:
                    return new Font.FontStyle("din_medium.otf", false);
                case MEDIUMBOLD:
                    return new Font.FontStyle("din_medium.otf", true);
                case BOLD:
                    return new Font.FontStyle("din_bold.otf", true);
                case LIGHT:
                    return new Font.FontStyle("din_light.otf", false);
            }
        }
        return new Font.FontStyle("din_regular.otf", false);
    }
}
