/*
 * Text view on the shared custom-font base that maps its style attribute to a Gridnik font file
 * and bold flag. It stores them in the inherited mFontName and mBold fields before applying them
 * with setFont.
 */
package strafe.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.NonNull;
import android.util.AttributeSet;

import com.obsalor.android.R;

public class GridnikTextView extends CustomFontTextView {
    public GridnikTextView(Context context) {
        this(context, null);
    }

    public GridnikTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridnikTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GridnikTextView, 0, 0);

        Style mode;
        try {
            // The attribute is read as an index into Style.values(); when it is absent it defaults
            // to 0, the first constant.
            mode = Style.values()[a.getInteger(R.styleable.GridnikTextView_style, 0)];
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
                // LIGHT falls through to REGULAR and shares the regular Gridnik face, unlike the
                // DIN mapping.
                case LIGHT:
                case REGULAR:
                    return new Font.FontStyle("gridnik_regular.otf", false);
                case MEDIUM:
                    return new Font.FontStyle("gridnik_medium.otf", false);
                case MEDIUMBOLD:
                    return new Font.FontStyle("gridnik_medium.otf", true);
                // For example, BOLD gives gridnik_bold.otf with the bold flag set; null falls
                // through to the regular face.
                case BOLD:
                    return new Font.FontStyle("gridnik_bold.otf", true);
            }
        }
        return new Font.FontStyle("gridnik_regular.otf", false);
    }
}
