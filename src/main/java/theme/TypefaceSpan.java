/*
 * Span that draws and measures the text it covers with a given typeface and with subpixel text
 * positioning.
 */
package theme;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public TypefaceSpan(Context context, Typeface typeface) {
        super();
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(typeface);
        // The OR keeps every flag already on the paint and only adds subpixel positioning.
        tp.setFlags(tp.getFlags() | TextPaint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // Measuring applies the same changes as drawing, so the measured widths match the drawn
        // glyphs.
        tp.setTypeface(typeface);
        tp.setFlags(tp.getFlags() | TextPaint.SUBPIXEL_TEXT_FLAG);
    }

}
