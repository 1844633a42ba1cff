/*
 * Displays one row of a video list, either a recorded highlight through bindItem or a live match
 * stream through bindStream, inside a layout it inflates into itself. The constructor picks one of
 * two layouts and then looks up the child views once. Every later method null-checks those
 * children, so a layout without one of them skips that part instead of failing. Selection drives
 * the colours: setBackgrounds stores the two backgrounds and forces setSelected to repaint, and
 * setSelected repaints only when the state tracked in selectedState actually changes.
 */
package com.obsalor.android.ui.video.viewholders;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import app.util.TimeUtils;

import app.util2.NumberUtils;
import app.util2.ViewUtils;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.HighlightItem;
import com.elrirel.android.models.gametab.MatchStream;
import com.elrirel.android.models.gametab.VideoChannelType;
import com.elrirel.android.views.CloudinaryView;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import callbacks.Callback;

/**
 * Custom UI view for the video item in the list.
 */
public final class HighlightItemView extends LinearLayout {

    /**
     * Child views are looked up once, after inflation. findViewById returns null when the inflated
     * layout lacks an id, which is why every use of these fields is guarded.
     */
    private final CloudinaryView thumbnailView;
    private final AppCompatTextView durationText;
    private final AppCompatImageView liveIcon;
    private final AppCompatTextView titleText;
    private final AppCompatImageView viewersIcon;
    private final AppCompatTextView viewersText;
    private final AppCompatImageButton shareButton;

    /**
     * Last state painted by setSelected. Null means nothing has been painted yet, so the next
     * setSelected always repaints whatever its argument.
     */
    private Boolean selectedState;
    /**
     * Backgrounds for the two states. While selectedBackground is null, the next setSelected fills
     * both with defaults.
     */
    private Drawable selectedBackground;
    private Drawable normalBackground;

    /**
     * Entry point for inflation from XML. It delegates with style 0 and, through the
     * three-argument constructor, with useDefaultLayout false.
     */
    public HighlightItemView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        this(context, attrs, defStyle, false);
    }

    /**
     * useDefaultLayout is honoured only when attrs is null. When attributes are present, the
     * layout choice comes from the first entry of the styleable instead.
     */
    public HighlightItemView(
        final Context context,
        final AttributeSet attrs,
        final int defStyle,
        final boolean useDefaultLayout
    ) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            // Reads the layout choice from this view's XML attributes, using defStyle as the
            // default style attribute.
            final TypedArray attributes =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.HighlightItemView, defStyle, 0);
            try {
                final boolean useDefaultLayout2 =
                    attributes.getBoolean(0, false);

                this.inflateLayout(context, useDefaultLayout2);
            } catch (final Exception e) {
                this.inflateLayout(context, false);
            } finally {
                // Recycling in finally returns the TypedArray even when inflation throws.
                attributes.recycle();
            }
        } else {
            this.inflateLayout(context, useDefaultLayout);
        }

        // Child views exist only once the layout has been inflated
        this.thumbnailView = findViewById(R.id.thumbnailView);
        this.durationText = findViewById(R.id.durationText);
        this.liveIcon = findViewById(R.id.liveIcon);
        this.titleText = findViewById(R.id.videoTitle);
        this.viewersIcon = findViewById(R.id.viewersIcon);
        this.viewersText = findViewById(R.id.viewersText);
        this.shareButton = findViewById(R.id.shareButton);
    }

    private void inflateLayout(final Context context, final boolean useDefaultLayout) {
        this.setId(R.id.highlightItem);

        // true selects the first layout resource and false the second. Either one is inflated
        // directly into this view as its children.
        final int layout = useDefaultLayout ? 2131558552 : 2131558551;
        inflate(context, layout, this);
    }

    /**
     * Fills the row from a highlight. A null item returns without touching anything, so a recycled
     * row keeps whatever it showed before.
     */
    public void bindItem(final HighlightItem highlightItem, final Drawable emptyThumbnail) {
        if (highlightItem != null) {
            if (this.titleText != null) {
                this.titleText.setText(highlightItem.getTitle());
            }

            if (this.viewersText != null) {
                // The view count is locale-formatted and inserted into a format string resource.
                // bindStream uses the same resource for live viewers.
                this.viewersText.setText(
                    this.getContext().getString(2131953721,
                        NumberUtils.formatFitLocale(highlightItem.getViews())));
            }

            if (this.durationText != null) {
                // The duration is cast to long and formatted as milliseconds.
                this.durationText.setText(TimeUtils.formatMillis((long) highlightItem.getDuration(), true));
            }

            final String thumbnail = highlightItem.getThumbnail(false);
            // A null or empty thumbnail shows the caller's drawable instead of starting a load.
            if (AppUtils.isNullOrEmptyString(thumbnail)) {
                if (this.thumbnailView != null) {
                    this.thumbnailView.setImageDrawable(emptyThumbnail);
                }
            } else if (this.thumbnailView != null) {
                this.thumbnailView.loadImage(thumbnail, CloudinaryView.Type.VideoThumbnailUncached);
            }
        }
    }

    /**
     * Fills the row from a live stream. A null stream hides the whole row and returns, leaving any
     * earlier listeners in place.
     */
    public void bindStream(
        final MatchStream matchStream,
        final String channelName,
        final GameInfo game,
        final Callback<Triple<String, VideoChannelType, Unit>> clickCallback,
        final Callback<Pair<Integer, String>> shareCallback
    ) {
        if (matchStream == null) {
            this.setVisibility(View.GONE);
            return;
        }

        this.setVisibility(View.VISIBLE);
        // The channel name and type are read from matchStream when the row is clicked, not when it
        // is bound. The third Triple slot is always Unit.
        this.setOnClickListener(v -> {
            clickCallback.call(new Triple<>(matchStream.getChannelName(), matchStream.getChannelType(), Unit.INSTANCE));
        });

        if (this.shareButton != null) {
            this.shareButton.setOnClickListener(v -> {
            // Every share passes -1 as the Pair's first value and the stream URL as its second.
            shareCallback.call(new Pair<>(-1, matchStream.getUrl()));
            });
        }

        if (this.liveIcon != null) {
            this.liveIcon.setVisibility(View.VISIBLE);
        }

        if (this.titleText != null) {
            // The title shows the channelName argument, not matchStream.getChannelName(); the
            // stream's own name only feeds the click callback.
            this.titleText.setText(channelName);
        }

        final int viewersCount = matchStream.getViewers();
        if (this.viewersText != null) {
            this.viewersText.setText(
                this.getContext().getString(2131953721, NumberUtils.formatFitLocale(viewersCount)));
        }

        if (this.durationText != null) {
            // The duration slot is reused for a fixed formatted string resource and then made
            // visible.
            this.durationText.setText(ViewUtils.getStringFormatted(this.getContext(), 2131953720));
        }

        if (this.durationText != null) {
            this.durationText.setVisibility(View.VISIBLE);
        }

        final String thumbnailUrl = matchStream.getImage();
        // When there is no image, a solid colour from a colour resource fills the thumbnail.
        if (AppUtils.isNullOrEmptyString(thumbnailUrl)) {
            if (this.thumbnailView != null) {
                final Drawable gradient = new ColorDrawable(androidx.core.content.ContextCompat.getColor(this.getContext(), 2131099713));
                this.thumbnailView.setImageDrawable(gradient);
            }
        } else if (this.thumbnailView != null) {
            this.thumbnailView.loadImage(thumbnailUrl, CloudinaryView.Type.VideoThumbnailUncached);
        }
    }

    /**
     * Returns null when the layout has no share button.
     */
    public AppCompatImageButton getShareView() {
        return shareButton;
    }

    /**
     * Clearing selectedState makes the setSelected call below repaint with the new drawables even
     * when isSelected matches the old state. For example, on a selected row, setBackgrounds(true,
     * a, b) sets selectedState to null; areEqual(null, true) is then false, so the row repaints
     * with a.
     */
    public void setBackgrounds(final boolean isSelected, final Drawable selected, final Drawable normal) {
        this.selectedBackground = selected;
        this.normalBackground = normal;
        this.selectedState = null;

        this.setSelected(isSelected);
    }

    @Override
    public void setSelected(final boolean isSelected) {
        super.setSelected(isSelected);
        // Defaults are created lazily here. This also happens when setBackgrounds was given a null
        // selected drawable, and in that case its normal drawable is replaced too.
        if (this.selectedBackground == null) {
            this.selectedBackground = new ColorDrawable(androidx.core.content.ContextCompat.getColor(this.getContext(), 2131099939));
            this.normalBackground = AppUtils.getSelectableBackground(this.getContext(), true, false);
        }

        // areEqual tolerates the null selectedState. Repeated calls with the same state skip all
        // of the view work below.
        if (!Intrinsics.areEqual(this.selectedState, isSelected)) {
            this.selectedState = isSelected;

            // Selected rows use white text; other rows take their text colour from a colour
            // resource.
            final int textColor = isSelected
                ? Color.parseColor("#ffffff")
                : AppUtils.getColorCompat(this.getContext(), 2131099887);

            final Drawable background = isSelected ? this.selectedBackground : this.normalBackground;

            // The viewers icon and the share button share one tint, picked from one of two colour
            // resources according to the state.
            final int viewerIconTint =
                AppUtils.getColorCompat(this.getContext(), isSelected ? 2131099705 : 2131099887);

            this.setBackground(background);

            if (this.titleText != null) {
                this.titleText.setTextColor(textColor);
            }

            if (this.viewersText != null) {
                this.viewersText.setTextColor(textColor);
            }

            if (this.viewersIcon != null) {
                // The icon resources are set again on every repaint, before the tint is applied.
                this.viewersIcon.setImageResource(2131231418);
            }

            if (this.viewersIcon != null) {
                this.viewersIcon.setColorFilter(viewerIconTint);
            }

            if (this.shareButton != null) {
                this.shareButton.setImageResource(2131231455);
            }

            if (this.shareButton != null) {
                this.shareButton.setColorFilter(viewerIconTint);
            }
        }
    }
}
