/*
 * Applies a line height taken from a text appearance to a text view, both while it is constructed
 * and whenever setTextAppearance is called later. During construction it first reads the theme
 * flag textAppearanceLineHeightEnabled. If the view's own attributes or style already give a line
 * height, the text appearance is left alone. Otherwise it resolves the android:textAppearance
 * resource, reads its line height (android:lineHeight first, then the app lineHeight attribute)
 * and applies only a non-negative pixel value.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;

import theming.ThemeAttrs;
import theming.ThemeUtils;
import themeoverlay.ThemedContextFactory;

public class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle as the default style attribute, so both attribute
        // lookups below also see TextView styles set in the theme.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context returned by ThemedContextFactory.wrap is handed to super, so getContext() in
        // applyTextAppearance returns that context for the enabled-flag and theme lookups.
        super(ThemedContextFactory.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyTextAppearance(attrs, defStyleAttr, 0);
    }

    private void applyLineHeight(Resources.Theme theme, int textAppearanceId) {
        TypedArray textAppearance =
                theme.obtainStyledAttributes(textAppearanceId, R.styleable.MaterialTextAppearance);

        int lineHeight =
                readLineHeight(
                        getContext(),
                        textAppearance,
                        R.styleable.MaterialTextAppearance_android_lineHeight,
                        R.styleable.MaterialTextAppearance_lineHeight);

        // Recycled only after readLineHeight has finished reading, because a recycled TypedArray
        // must not be read again.
        textAppearance.recycle();

        // readLineHeight returns -1 when neither attribute is set; in that case the current line
        // height is kept.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    private static boolean isLineHeightEnabled(Context context) {
        // A theme without this attribute counts as enabled, because the default passed here is
        // true.
        return ThemeUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    private static int getTextAppearanceId(
            Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray textView =
                theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);

        // -1 means no text appearance is set, and applyTextAppearance then skips applyLineHeight.
        int textAppearanceId =
                textView.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);

        textView.recycle();

        return textAppearanceId;
    }

    private void applyTextAppearance(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();

        if (!isLineHeightEnabled(context)) {
            return;
        }

        Resources.Theme theme = context.getTheme();

        // A line height set directly on the view or its style takes priority, so the text
        // appearance is not read at all.
        if (hasLineHeightAttr(context, theme, attrs, defStyleAttr, defStyleRes)) {
            return;
        }

        int textAppearanceId = getTextAppearanceId(theme, attrs, defStyleAttr, defStyleRes);

        if (textAppearanceId != -1) {
            applyLineHeight(theme, textAppearanceId);
        }
    }

    // Returns the first non-negative line height among the given attributes, or -1.
    private static int readLineHeight(Context context, TypedArray textAttr, int... attributes) {
        int index = 0;
        int lineHeight = -1;

        // Stops at the first non-negative value; for example, with android:lineHeight unset (-1)
        // and the app lineHeight at 24px, the second pass returns 24.
        while (index < attributes.length && lineHeight < 0) {
            lineHeight = ThemeAttrs.getDimensionPixelSize(context, textAttr, attributes[index], -1);
            index++;
        }
        return lineHeight;
    }

    private static boolean hasLineHeightAttr(
            Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray textView =
                theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int lineHeight =
                readLineHeight(
                        context,
                        textView,
                        R.styleable.MaterialTextView_android_lineHeight,
                        R.styleable.MaterialTextView_lineHeight);

        textView.recycle();

        return lineHeight != -1;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Unlike construction, this path does not check for an explicit line height, so a later
        // text appearance that has a line height replaces one set on the view.
        if (isLineHeightEnabled(context)) {
            applyLineHeight(context.getTheme(), resId);
        }
    }
}
