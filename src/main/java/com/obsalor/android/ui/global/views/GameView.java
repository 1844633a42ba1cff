/*
 * Selectable row for one game, whose checked state mirrors a stored Setting for that game. bind
 * inflates the layout and takes the name, colors, icon and setting from the GameInfo, or keeps
 * only a plain name. It also styles the check mark. setListener routes taps on the inner click
 * target to onRowClicked. That method may refuse the tap, and otherwise notifies both listeners
 * and calls updateSelection. updateSelection re-reads the setting and either snaps or animates the
 * row between its selected look and its dimmed look, using one shared fade animator.
 */
package com.obsalor.android.ui.global.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;

import app.base2.BaseScreenFragment;
import app.util.AppUtils;
import app.util.Logger;
import app.util2.Interpolators;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.utils.SnackBarType;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Setting;

/**
 * View for selecting a game.
 */
public class GameView extends LinearLayout {
    /**
     * Log tag for the excluded-games debug line in onRowClicked.
     */
    private final String             tag             = "GameView";
    private       int                checkedTint, uncheckedTint;
    private       GameSelectListener listener;
    private       Setting            setting;
    private       GameInfo           gameInfo;
    private       int                position;
    /**
     * Stays -1 when no game is bound, and getId then returns -1.
     */
    private       int                gameId          = -1;
    private       BaseActivity       activity;
    private       BaseScreenFragment fragment;
    private       String             name;
    private       View               clickTarget;
    private       View               backgroundView;
    private       View               overlayView;
    private       AppCompatImageView imageView;
    private       AppCompatCheckedTextView checkedText;
    private       AppCompatImageView iconView;
    private       AttributeSet       attrs;

    private int      iconRes;
    private int      accentColor;
    /**
     * Runs from 0 to 1. Starting it fades the row into the selected look, and reversing it fades
     * the row back to the dimmed look.
     */
    private final ValueAnimator          fadeAnimator    = ValueAnimator.ofFloat(0, 1);
    private final ValueAnimator.AnimatorUpdateListener animatorListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            float value = (float) animator.getAnimatedValue();
            // The overlay fades opposite to the content. At value 1 the overlay is fully
            // transparent, and at value 0 it is fully opaque.
            overlayView.setAlpha(1 - value);

            // The content alpha never drops below 0.25. For example, value 0.1 gives content 0.25
            // and overlay 0.9, while value 0.6 gives content 0.6 and overlay 0.4.
            if (value > 0.25f) setAlphaToViews(value);
            else setAlphaToViews(0.25f);
        }
    };
    /**
     * Filled only through the overridden setOnClickListener and called from onRowClicked. It is
     * not attached to any view directly.
     */
    private       View.OnClickListener clickListener;

    /**
     * Constructs a game selector view.
     *
     * @param context view context.
     * @param game    game shown by this view.
     */
    public GameView(Context context, GameInfo game) {
        // With a GameInfo, bind derives the id, name, colors, icon and setting, so the row can
        // toggle.
        super(context);
        this.gameInfo = game;
        bind();
    }

    /**
     * Only a name is set here, so setting stays null. A tap then just calls the click listener
     * with a null view.
     */
    public GameView(Context context, String name) {
        super(context);
        this.name = name;
        bind();

    }

    /**
     * The layout must be inflated before the findViewById calls, because every later step writes
     * to the views they return.
     */
    private void bind() {
        checkedTint = AppUtils.getColorCompat(getContext(), R.color.themeAccent);
        uncheckedTint = AppUtils.getColorCompat(getContext(), R.color.grey3);

        // A 225 ms fade, which the listener above maps onto the alpha of the overlay and the
        // content.
        fadeAnimator.setDuration(225L);
        fadeAnimator.setInterpolator(Interpolators.FAST_OUT_SLOW_IN);
        fadeAnimator.addUpdateListener(animatorListener);


        inflate(getContext(), R.layout.game_view, this);
        clickTarget = findViewById(R.id.lyt_game_view);
        imageView = findViewById(R.id.image);
        checkedText = findViewById(R.id.checked_text);
        checkedText.setTypeface(Font.loadTypeface(getContext(), Font.Style.Book));
        backgroundView = findViewById(R.id.background_fill);
        overlayView = findViewById(R.id.overlay_fill);

        iconView = findViewById(R.id.icon);

        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.GameView, 0, 0);

            try {
                gameId = typedArray.getInteger(R.styleable.GameView_gameId, -1);

                name = typedArray.getString(R.styleable.GameView_title);

                accentColor = typedArray.getColor(R.styleable.GameView_accentColor, 0x00000000);

                iconRes = typedArray.getResourceId(R.styleable.GameView_gameIcon, 0);

                if (name != null) {
                    // Every "2" in the name becomes "II". For example, "Title 2" becomes "Title
                    // II".
                    name = name.replace("2", "II");
                }

                gameInfo = GameInfo.Companion.fromId(gameId);
            } finally {
                typedArray.recycle();
            }
        }

        // Values from the GameInfo overwrite anything read from attributes, so the game wins
        // whenever both are present.
        if (gameInfo != null) {
            gameId = gameInfo.getId();
            name = gameInfo.getFullNameKt();
            accentColor = gameInfo.getColor();
            iconRes = gameInfo.getIcon();

            if (name != null) {
                name = name.replace("2", "II");
            }

            // The cached setting also acts as the flag in onRowClicked that decides whether this
            // row is a toggle at all.
            setting = gameInfo.getSettingKt(getContext());
        }

        checkedText.setText(name);

        if (gameInfo != null) {
            int fromColor = gameInfo.getColor();
            int toColor   = gameInfo.getSecondaryColor();
            // The background is a gradient from the game's primary color to its secondary color.
            backgroundView.setBackground(AppUtils.createGradientDrawable(fromColor, toColor));
        }

        // Zero means no icon, so the layout's own image is left in place.
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
        }

        // The first matching state set wins: checked rows get the theme accent and all other rows
        // get grey3.
        ColorStateList colorStateList = new ColorStateList(
            new int[][] { new int[] { android.R.attr.state_checked }, new int[] { -android.R.attr.state_checked } },
            new int[] { checkedTint, uncheckedTint }
        );

        checkedText.setCheckMarkTintList(colorStateList);
    }

    /**
     * When all but one game are excluded and this row's setting is on, the tap is refused. For
     * example, with 5 games and 4 excluded, the row stays checked and an alert may show. Otherwise
     * the click listener and then the GameSelectListener are told, and updateSelection re-reads
     * the setting after them.
     */
    private void onRowClicked(View view) {
        if (setting != null) {
            boolean settingValue  = setting.value;
            int     excludedGames = Setting.getExcludedGames(getContext());
            int     totalGames    = GameInfo.values().length;

            Logger.logDebug(tag, "Excluded sports: " + excludedGames + "/" + totalGames);

            if (excludedGames == (totalGames - 1)) {
                if (settingValue) {
                    checkedText.setChecked(true);
                    // The snackbar shows only when an activity was supplied and its layout has the
                    // snackbar container.
                    if (activity != null && activity.findViewById(R.id.lyt_snackbar_container) != null) {
                        activity.showSnackBarResource(R.string.base_at_least_one_sport, SnackBarType.Alert);
                    }

                    return;
                }
            }

            if (this.clickListener != null) this.clickListener.onClick(this);
            if (listener != null) listener.onGameSelected(this, gameId, position);

            updateSelection(true);
        }
        else {
            // Rows without a setting pass null instead of this view.
            if (this.clickListener != null) this.clickListener.onClick(null);
        }
    }

    /**
     * Covers the image, background and text only. The overlay and icon keep their own alpha.
     */
    private void setAlphaToViews(final float value) {
        imageView.setAlpha(value);
        backgroundView.setAlpha(value);
        checkedText.setAlpha(value);
    }

    /**
     * Set the listener and position for this view.
     *
     * @param position position this view occupies in a list of views.
     * @param listener listener for game clicks.
     */
    public void setListener(int position, GameSelectListener listener) {
        this.position = position;
        this.listener = listener;

        // The tap handler sits on the inner click target. The row stays untappable until
        // setListener is called.
        clickTarget.setOnClickListener(view -> GameView.this.onRowClicked(view));
    }

    /**
     * Reads a fresh setting from gameInfo rather than using the cached one. When that setting is
     * null, nothing changes. The snapped values are the same as the animator's end points:
     * selected is content 1 with overlay 0, and dimmed is content 0.25 with overlay 1.
     */
    public void updateSelection(boolean animate) {
        Setting localSetting = gameInfo.getSettingKt(getContext());

        if (localSetting != null) {
            checkedText.setChecked(localSetting.value);
            if (localSetting.value) {
                if (!animate) {
                    setAlphaToViews(1);
                    overlayView.setAlpha(0);
                }
                else {
                    // start runs the fade forward from 0 toward the selected look. reverse runs it
                    // back toward the dimmed look.
                    fadeAnimator.start();
                }
            }
            else {
                if (!animate) {
                    setAlphaToViews(0.25f);
                    overlayView.setAlpha(1);
                }
                else {
                    fadeAnimator.reverse();
                }
            }


            // The cache is updated so later taps check the latest value.
            setting = localSetting;
        }
    }

    /**
     * Returns the game id instead of the Android view id. It is -1 when no game is set.
     */
    @Override
    public int getId() {
        return gameId;
    }

    /** While a change is being saved the row takes no taps. */
    public void setLoading(boolean loading) {
        clickTarget.setEnabled(!loading);
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setFragment(BaseScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored and the previous one is kept. super is not called, so the
        // LinearLayout itself gets no click handler.
        if (listener != null) this.clickListener = listener;
    }

    /**
     * Interface that must be implemented in order
     * to listen for this view's click events.
     */
    public interface GameSelectListener {
        /**
         * Called when this view is clicked.
         *
         * @param gameView game view being clicked.
         * @param id       id of this view.
         * @param position position of this view.
         */
        void onGameSelected(GameView gameView, int id, int position);
    }
}
