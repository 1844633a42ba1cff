/*
 * Binds one head-to-head row in which a home entry and an away entry each get a bar, a formatted
 * label, an image and a name. The constructor caches the six child views, and the ViewGroup
 * constructor inflates the dual-bar layout for it. Each bind scales both values by a shared
 * maximum, sizes both image columns together, tints the two bars with related colors and loads
 * both images. applyTheme changes only the two text views.
 */
package app.match.holder2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.views.graphs.HorizontalNetWorthGraphView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.h2h.H2HModuleData;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;
import app.util2.NumberUtils;
import app.util.AppUtils;
import app.util.Logger;

public final class DoubleBarViewHolder<T> extends RecyclerView.ViewHolder {

    private final InvertibleTextView leftText;
    private final InvertibleTextView rightText;
    private final AppCompatImageView leftImage;
    private final AppCompatImageView rightImage;
    private final HorizontalNetWorthGraphView leftBar;
    private final HorizontalNetWorthGraphView rightBar;

    /**
     * Expects a view holding all six ids; a child of another type makes its cast throw
     * ClassCastException, while a missing id leaves that field null.
     */
    public DoubleBarViewHolder(View view) {
        super(view);
        View findViewById = this.itemView.findViewById(R.id.leftTextView);
        this.leftText = (InvertibleTextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.rightTextView);
        this.rightText = (InvertibleTextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.leftImageView);
        this.leftImage = (AppCompatImageView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.rightImageView);
        this.rightImage = (AppCompatImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.leftBarView);
        this.leftBar = (HorizontalNetWorthGraphView) findViewById5;
        View findViewById6 = this.itemView.findViewById(R.id.rightBarView);
        this.rightBar = (HorizontalNetWorthGraphView) findViewById6;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and RecyclerView
     * attaches the row itself.
     */
    public DoubleBarViewHolder(ViewGroup vg) {
        this(LayoutInflater.from(vg.getContext()).inflate(R.layout.item_h2h_dual_bar, vg, false));
    }

    /**
     * Either side of homeAway may be null, and every read below guards for it; maxValue is the
     * divisor that scales both bars.
     */
    public final void bind(HomeAway<H2HModuleData.DoubleBarList.Entry> homeAway, GameInfo sport, float maxValue) {
        final Context ctx = this.itemView.getContext();
        // A side counts as having an image only when its image string is neither null nor empty.
        final boolean leftHasImage = !AppUtils.isNullOrEmptyString(
                homeAway.getHome() != null ? homeAway.getHome().getImage() : null
        );
        final boolean rightHasImage = !AppUtils.isNullOrEmptyString(
                homeAway.getAway() != null ? homeAway.getAway().getImage() : null
        );

        final int imageWidth = AppUtils.getCachedDpPixels(ctx, 40.0f);
        final int minWidth = AppUtils.getCachedDpPixels(ctx, 1.0f);

        // Both columns always get the same width so the bars line up; for example, one side with
        // an image makes both 40dp, and neither side having one collapses both to 1dp.
        if (leftHasImage || rightHasImage) {
            leftImage.getLayoutParams().width = imageWidth;
            rightImage.getLayoutParams().width = imageWidth;
        } else {
            leftImage.getLayoutParams().width = minWidth;
            rightImage.getLayoutParams().width = minWidth;
        }

        // A side with no entry or no value scales as 0; for example, a home value of 30 with
        // maxValue 60 gives 0.5.
        final float leftValue = (homeAway.getHome() != null && homeAway.getHome().getValue() != null
                ? NumberUtils.toFloat(homeAway.getHome().getValue().getValue()) : 0.0f) / maxValue;
        final float rightValue = (homeAway.getAway() != null && homeAway.getAway().getValue() != null
                ? NumberUtils.toFloat(homeAway.getAway().getValue().getValue()) : 0.0f) / maxValue;
        final String leftName = homeAway.getHome() != null && homeAway.getHome().getName() != null
                ? homeAway.getHome().getName().text(ctx) : null;
        final String rightName = homeAway.getAway() != null && homeAway.getAway().getName() != null
                ? homeAway.getAway().getName().text(ctx) : null;
        Logger.logNotice("DoubleBarView", "Value: " + leftValue + " vs " + rightValue + ", " + leftName + " vs " + rightName);

        // The text label is the value's own format() output, or an empty string when there is no
        // value, so setValue never gets null text.
        final H2HModuleData.Value leftBarValue = homeAway.getHome() != null ? homeAway.getHome().getValue() : null;
        final String leftLabel = leftBarValue != null ? leftBarValue.format() : null;
        this.leftBar.setValue(leftValue,
                leftLabel != null ? leftLabel : "",
                5);
        final H2HModuleData.Value rightBarValue = homeAway.getAway() != null ? homeAway.getAway().getValue() : null;
        final String rightLabel = rightBarValue != null ? rightBarValue.format() : null;
        this.rightBar.setValue(rightValue,
                rightLabel != null ? rightLabel : "",
                3);

        // Left uses the sport color and right the same color at 0.3 alpha, so the two sides share
        // a hue but differ in strength.
        final int color = sport.getColor();
        final int alphaColor = AppUtils.withAlpha(color, 0.3f);
        this.leftBar.setColor(color);
        this.rightBar.setColor(alphaColor);

        CloudinaryPreset preset = CloudinaryPreset.Hero128;

        AppCompatImageView lv = this.leftImage;
        String image = null;
        ImageExtensionsKt.loadCloudinaryImageDefaults(lv,
                homeAway.getHome() != null ? homeAway.getHome().getImage() : null,
                preset,
                null,
                null,
                false, 28, null);

        AppCompatImageView rv = this.rightImage;
        // image stays null when the away entry is missing, so the loader gets null just as it does
        // on the left.
        if(homeAway.getAway()!=null) image = homeAway.getAway().getImage();
        ImageExtensionsKt.loadCloudinaryImageDefaults(rv,
                image,
                preset,
                null,
                null,
                false, 28, null);

        this.leftText.setText(leftName);
        this.rightText.setText(rightName);
    }

    /**
     * Only the name texts follow the theme; the bars and images keep the colors set in bind.
     */
    public final void applyTheme(Invertible.Theme theme) {
        this.leftText.setTheme(theme);
        this.rightText.setTheme(theme);
    }
}
