/*
 * Shows a round colour swatch. Each setter stores its value and calls updateDrawable, which
 * rebuilds an oval GradientDrawable for the fill image. When selected, the oval gets a thicker
 * stroke in the selected border colour. The check image is shown only when the colour is
 * transparent.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

import com.obsalor.android.R;

public class ColorSwatchView extends RelativeLayout {
    private int color;
    private int borderColor;
    private int selectedBorderColor;
    /**
     * Mirrors the View's selected state and sets both the stroke width and which border colour is
     * used.
     */
    private boolean selected;

    //views
    private AppCompatImageView fillImage;
    private AppCompatImageView checkImage;

    /**
     * A new drawable is built on every call, so the setters can run in any order. It depends on
     * fillImage and checkImage having been found by the constructor.
     */
    private void updateDrawable() {
        Resources resources = getContext().getResources();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);

        // The stroke is 3 dp when selected and 1 dp otherwise. At a display density of 2 that is 6
        // or 2 px, and the int cast truncates any fraction.
        drawable.setStroke((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, selected ? 3 : 1, resources.getDisplayMetrics())), selected ? selectedBorderColor : borderColor);

        if(getColor() == Color.TRANSPARENT) {
            AppUtils.setVisibilityIfChanged(checkImage, VISIBLE);
        } else {
            AppUtils.setVisibilityIfChanged(checkImage, GONE);
        }

        fillImage.setImageDrawable(drawable);
    }

    public int getColor() {
        return color;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;

        updateDrawable();
    }

    public void setColor(int color) {
        this.color = color;

        updateDrawable();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.selected = selected;

        updateDrawable();
    }

    public void setSelectedBorderColor(int color) {
        this.selectedBorderColor = color;

        updateDrawable();
    }

    /**
     * No drawable is set until one of the setters runs, so until then the check image keeps the
     * visibility given in the layout.
     */
    public ColorSwatchView(Context context) {
        super(context);
        // The same layout as the older ColorBlob: the fill image, and the check image that a transparent colour shows.
        inflate(context, R.layout.widget_config_color_blob, this);
        fillImage = findViewById(R.id.colorblob);
        checkImage = findViewById(R.id.colorblob_bg);
    }
}
