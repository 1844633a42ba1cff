/*
 * Builds a compound view for a match's video links: a play button for a live or soon-starting
 * stream or a finished match's recording, plus an optional highlights button with an unseen dot.
 * setMatch reads the match state and link fields, styles the play button and wires its listeners,
 * while the fixed listener fields turn taps into Callback.onClick with a Type. Long presses copy
 * the link to the clipboard. The child views are looked up once in init and reused by every
 * setMatch.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.obsalor.android.R;
import com.obsalor.android.models.modules.match.ModularMatch;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.utilities.CollectionUtils;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;

public class OpenVideoButton extends RelativeLayout {
    /**
     * Found in init from the inflated layout; if one is missing, setMatch returns without drawing.
     */
    @Nullable private RelativeLayout mHighlightButton;
    @Nullable private ImageButton mVideoPlayButton;
    @Nullable private Callback mCallback;
    @Nullable private AppCompatImageView mHighlightIcon;
    @Nullable private View mHighlightActiveIcon;
    @Nullable private View mHolder;
    @Nullable private ModularMatch mMatch;

    /**
     * Tint for the play and highlights icons; setMatch replaces it with the game's color when the
     * match has a game, so setColor matters only for matches without one and must come before
     * setMatch.
     */
    private int mColor;

    public OpenVideoButton(Context context) {
        super(context);
        init();
    }

    public OpenVideoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpenVideoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflating with this as root adds the layout's views as children, so the findViewById
        // calls below search this view's subtree.
        inflate(getContext(), R.layout.video_button, this);
        mHolder = findViewById(R.id.video_button_holder);
        mHighlightButton = (RelativeLayout) findViewById(R.id.video_button_highlights);
        mHighlightIcon = (AppCompatImageView) findViewById(R.id.video_button_highlights_icon);
        mHighlightActiveIcon = findViewById(R.id.video_button_highlights_active);
        mVideoPlayButton = (ImageButton) findViewById(R.id.video_button_play);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private boolean isStillActive() {
        return getContext() != null;
    }

    public void setMatch(final ModularMatch match) {
        // Stored before the guard so the listeners and the highlights indicator see the latest
        // match even when drawing is skipped.
        mMatch = match;

        if(!isStillActive() || mHolder == null || mVideoPlayButton == null || mHighlightButton == null || mHighlightIcon == null)
            return;


        if(mMatch != null) {
            if(mMatch.game != null)
                mColor = mMatch.game.getColor();

            // Branches in priority order: a live match with a stream, then a finished match with a
            // recording, then an upcoming match with a stream starting within thirty minutes;
            // anything else hides the holder and shows a dimmed no-video icon with listeners
            // removed. Example: a live match with both stream and vod takes the stream branch.
            if (!Utils.isNull(mMatch.stream) && mMatch.isLive()) {
                mHolder.setVisibility(VISIBLE);
                mVideoPlayButton.setAlpha(1f);
                // Every branch resets padding to zero because the highlights block below may add
                // left padding, and a view reused for another match would otherwise keep it.
                mVideoPlayButton.setPadding(0, 0, 0, 0);
                mVideoPlayButton.setOnClickListener(mOnStreamClickListener);
                mVideoPlayButton.setOnLongClickListener(mOnStreamLongClickListener);
                mVideoPlayButton.setImageResource(R.drawable.ic_matchpage_playstream);
                mVideoPlayButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_match_stream));
                mVideoPlayButton.setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
            } else if (!Utils.isNull(mMatch.vod) && mMatch.isFinished()) {
                mHolder.setVisibility(VISIBLE);
                mVideoPlayButton.setAlpha(1f);
                mVideoPlayButton.setPadding(0,0,0,0);
                mVideoPlayButton.setOnClickListener(mOnVodClickListener);
                mVideoPlayButton.setOnLongClickListener(mOnVodLongClickListener);
                mVideoPlayButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_match_stream));
                mVideoPlayButton.setImageResource(R.drawable.ic_matchpage_playstream);
                mVideoPlayButton.setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
            } else if(!Utils.isNull(mMatch.stream) && mMatch.isUpcoming() && TimeUtils.isWithinThirtyMinutesBefore(match.startDateString, TimeUtils.TIMEZONE_UTC)) {
                mHolder.setVisibility(VISIBLE);
                mVideoPlayButton.setAlpha(1f);
                mVideoPlayButton.setPadding(0, 0, 0, 0);
                mVideoPlayButton.setOnClickListener(mOnStreamClickListener);
                mVideoPlayButton.setOnLongClickListener(mOnStreamLongClickListener);
                mVideoPlayButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_match_stream));
                mVideoPlayButton.setImageResource(R.drawable.ic_matchpage_playstream);
                mVideoPlayButton.setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
            }
            else {
                mHolder.setVisibility(GONE);
                mVideoPlayButton.setPadding(0,0,0,0);
                // Dimmed to 0.3 and tinted white instead of the match color; the holder can still
                // be shown again below if the match has highlights.
                mVideoPlayButton.setAlpha(0.3f);
                mVideoPlayButton.setOnClickListener(null);
                mVideoPlayButton.setOnLongClickListener(null);
                mVideoPlayButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_match_stream_empty));
                mVideoPlayButton.setImageResource(R.drawable.ic_matchpage_no_vod);
                mVideoPlayButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }

            // Highlights make the holder visible even when the play branch hid it; the play button
            // then gets left padding of one button height, shifting its icon to the right.
            if(mMatch.hasHighlights) {
                mHolder.setVisibility(VISIBLE);
                mHighlightButton.setVisibility(VISIBLE);
                mHighlightButton.setOnClickListener(mOnHighlightClickListener);
                mHighlightIcon.setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
                mVideoPlayButton.setPadding(Utils.getDimensionFromResource(getContext(), R.dimen.video_button_height), 0, 0, 0);
            } else {
                mHighlightButton.setOnClickListener(null);
                mHighlightButton.setVisibility(GONE);
            }

            // The dot follows the stored seen flag for the match id whether or not the match has
            // highlights.
            setHighlightsIndicatorState();
        }
        else {
            mHolder.setVisibility(GONE);
        }
    }

    private void setHighlightsIndicatorState() {
        if(mHighlightActiveIcon != null) {
            // Shows the dot until SharedPreferences holds a seen mark for this match id; with no
            // match it is hidden.
            if (mMatch != null && !SharedPreferencesHandler.getSeenHighlights(getContext(), mMatch.id)) {
                mHighlightActiveIcon.setVisibility(VISIBLE);
            } else {
                mHighlightActiveIcon.setVisibility(GONE);
            }
        }
    }

    private View.OnClickListener mOnStreamClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null)
                mCallback.onClick(Type.Stream);
        }
    };

    private View.OnClickListener mOnVodClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null)
                mCallback.onClick(Type.Vod);
        }
    };

    private View.OnClickListener mOnHighlightClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both a callback and a match are needed; without a callback the tap does nothing and
            // no seen mark is stored. The mark is written after the callback and the dot is
            // updated straight away.
            if (mCallback != null && mMatch != null) {
                mCallback.onClick(Type.Highlight);
                SharedPreferencesHandler.setSeenHighlights(getContext(), mMatch.id);
                setHighlightsIndicatorState();
            }
        }
    };

    private View.OnLongClickListener mOnVodLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if(mMatch != null && !Utils.isNull(mMatch.vod)) {
                CollectionUtils.copyToClipboard(getContext(), mMatch.vod);

                if(mCallback != null)
                    mCallback.onLongClicked();
            }
            // Returning true consumes the press, so the click listener does not fire on
            // release after the link is copied.
            return true;
        }
    };

    private View.OnLongClickListener mOnStreamLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Works like the recording long press, copying the stream link instead.
            if(mMatch != null && !Utils.isNull(mMatch.stream)) {
                CollectionUtils.copyToClipboard(getContext(), mMatch.stream);

                if(mCallback != null)
                    mCallback.onLongClicked();
            }
            return true;
        }
    };

    public boolean getIsVisible() {
        // Reflects only the holder, which setMatch shows when a video branch matches or the match
        // has highlights.
        return (mHolder != null && mHolder.getVisibility() == View.VISIBLE);
    }

    public interface Callback {
        void onClick(Type type);
        void onLongClicked();
    }

    /**
     * The listeners here send Stream, Vod and Highlight.
     */
    public enum Type {
        Source,
        Stream,
        Vod,
        Highlight
    }
}
