/*
 * Text view on the shared custom-font base that maps its style attribute to a Roboto font file and
 * bold flag. It stores them in the inherited mFontName and mBold fields before applying them with
 * setFont.
 */
package strafe.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.NonNull;
import android.util.AttributeSet;

import com.obsalor.android.R;

public class RobotoTextView extends CustomFontTextView {
    public RobotoTextView(Context context) {
        this(context, null);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RobotoTextView, 0, 0);

        Style mode;
        try {
            // The attribute is read as an index into Style.values(); when it is absent it defaults
            // to 0, the first constant.
            mode = Style.values()[a.getInteger(R.styleable.RobotoTextView_style, 0)];
        } finally {
            // Recycled in finally, after mode has been read, because a TypedArray must not be read
            // once recycled.
            a.recycle();
        }

        Font.FontStyle fontStyle = getFontFromStyle(mode);
        mFontName = fontStyle.filename;
        mBold = fontStyle.bold;
        setFont(mFontName, mBold);
    }

    @Override
    @NonNull
    public Font.FontStyle getFontFromStyle(Style mode) {
        if (mode != null) {
            switch (mode) {
                // LIGHT falls through to REGULAR and shares the regular Roboto face.
                case LIGHT:
                case REGULAR:
                    return new Font.FontStyle("roboto_regular.ttf", false);
                case MEDIUM:
                    return new Font.FontStyle("roboto_medium.ttf", false);
                // For example, MEDIUMBOLD gives roboto_medium.ttf with bold true; null falls
                // through to the regular face.
                case MEDIUMBOLD:
                    return new Font.FontStyle("roboto_medium.ttf", true);
                case BOLD:
                    return new Font.FontStyle("roboto_bold.ttf", true);
            }
        }
        return new Font.FontStyle("roboto_regular.ttf", false);
    }
}
