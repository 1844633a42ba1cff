/*
 * Draws one game row: a checkbox label, a color swatch, an icon, and a clickable overlay on top.
 * The name, color and icon come from XML attributes or from a GameInfo; a GameInfo, when present,
 * overrides the attributes and also supplies the Setting that says whether the game is enabled. A
 * tap on the overlay notifies the listeners and then calls update. update brings the checkbox in
 * line with the Setting and fades the swatch color and the row alpha between the off and on looks,
 * either at once or through a 300 ms animation. The overlay refuses to switch off the last enabled
 * game.
 */
package com.obsalor.android.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.fragments.StrafeFragment;
import com.elrirel.android.Constants;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Setting;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinCheckBox;
import strafe.fonts.Font;

public class GameView extends LinearLayout {

    private String TAG = GameView.class.getSimpleName();

    private int gameColor;
    private int iconRes;
    private String gameName;
    private DinCheckBox checkbox;
    private View color;
    private AppCompatImageView icon;
    private OnClickListener clickListener;
    private StrafeFragment fragment;
    private StrafeActivity activity;
    /**
     * Stays -1 unless the attributes or a GameInfo provide an id, and getId returns it in place of
     * the view id.
     */
    private int gameId = -1;
    private GameClickListener gameClickListener;
    private int position;
    private View overlay;
    private int offColor;
    /**
     * Animates from 0 (off look) to 1 (on look). update plays it forward to enable the row and in
     * reverse to disable it.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    private AppCompatImageView bg;
    private AttributeSet attrs;
    private GameInfo mGameInfo;
    private Setting mSetting;

    public GameView(Context ctx) {
        super(ctx);
        init();
    }

    public GameView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.attrs = attrs;
        init();
    }

    public GameView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        this.attrs = attrs;
        init();
    }

    public GameView(Context ctx, GameInfo gameInfo) {
        super(ctx);
        mGameInfo = gameInfo;

        init();
    }

    public GameView(Context ctx, String gameName) {
        super(ctx);
        this.gameName = gameName;

        init();
    }

    private void init() {
        offColor = ContextCompat.getColor(getContext(), R.color.font_grey_alternate);
        animator.setDuration(300);
        animator.setInterpolator(Constants.ANIMATION_INTERPOLATOR);
        animator.addUpdateListener(animatorUpdateListener);

        // The attribute block must run after inflation, since it sets fields that are applied to
        // the inflated views at the end of init.
        inflate(getContext(), R.layout.cell_game_label_image, this);
        overlay = findViewById(R.id.game_overlay);
        bg = (AppCompatImageView) findViewById(R.id.game_bg);
        checkbox = (DinCheckBox) findViewById(R.id.game_label_check);
        checkbox.setTypeface(Font.get(getContext(), "din_regular.otf"));
        color = findViewById(R.id.game_label_color);
        icon = (AppCompatImageView) findViewById(R.id.game_label_icon);

        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GameView, 0, 0);

            try {
                // The styleable is read by index: 0 is the color, 1 the icon, 2 the game id and 3
                // the name.
                gameId = a.getInteger(2, -1);
                gameName = a.getString(3);
                gameColor = a.getColor(0, 0);
                iconRes = a.getResourceId(1, 0);

                if (gameName != null) {
                    // Every "2" in the name is shown as "II".
                    gameName = gameName.replace("2", "II");
                }

                mGameInfo = GameInfo.getGameById(gameId);
            } finally {
                a.recycle();
            }
        }

        // A GameInfo, whether passed in or looked up from the attribute id, replaces the values
        // read from the attributes.
        if (mGameInfo != null) {
            gameId = mGameInfo.getId();
            gameName = mGameInfo.getFullNameKt();
            gameColor = mGameInfo.getColor();
            iconRes = mGameInfo.getIcon();

            if (gameName != null) {
                gameName = gameName.replace("2", "II");
            }

            mSetting = mGameInfo.getSettingKt(getContext());
        }

        checkbox.setText(gameName);
        color.setBackgroundColor(gameColor);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
    }

    /**
     * The parameter chooses animation, not the checked value: true runs the animator, false
     * applies the final alpha and color at once. Nothing happens when there is no GameInfo or
     * Setting, or when the checkbox already matches the Setting.
     */
    public void update(boolean checked) {
        if (mGameInfo != null) {
            Setting setting = mGameInfo.getSettingKt(getContext());

            if (setting != null && setting.value != checkbox.isChecked()) {
                setChecked(setting.value, checked);
                if (setting.value) {
                    if (!checked) {
                        setAlpha(1f);
                        color.setBackgroundColor(blendColors(offColor, gameColor, 1f));
                    } else {
                        animator.start();
                    }
                } else {
                    if (!checked) {
                        setAlpha(0.25f);
                        color.setBackgroundColor(blendColors(offColor, gameColor, 0f));
                    } else {
                        animator.reverse();
                    }
                }
            }
        }
    }

    /**
     * Stores the listener instead of passing it to the superclass, and ignores null. The overlay
     * click handler calls it: with this view when a Setting exists, otherwise with null.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        if (l != null) {
            clickListener = l;
        }
    }

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float ratio = (float) animation.getAnimatedValue();
            int blended = blendColors(offColor, gameColor, ratio);
            color.setBackgroundColor(blended);

            // Alpha follows the animated ratio but never drops below 0.25, the same alpha a
            // disabled row gets without animation.
            if (ratio > 0.25f) {
                setAlpha(ratio);
            } else {
                setAlpha(0.25f);
            }
        }
    };

    /**
     * Blends each RGB channel linearly and truncates; the result is always opaque. Example: from
     * (0,0,0) to (200,100,50) at ratio 0.5 gives (100,50,25).
     */
    private int blendColors(int from, int to, float ratio) {
        final float inverseRatio = 1f - ratio;

        final float r = Color.red(to) * ratio + Color.red(from) * inverseRatio;
        final float g = Color.green(to) * ratio + Color.green(from) * inverseRatio;
        final float b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio;

        return Color.rgb((int) r, (int) g, (int) b);
    }

    public void setFragment(StrafeFragment fragment) {
        this.fragment = fragment;
    }

    public void setChecked(boolean checked, boolean skipOnCheckedChangedListener) {
        checkbox.setChecked(checked);
    }

    public CompoundButton.OnCheckedChangeListener onCheckedChangedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        }
    };

    public void setActivity(StrafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getId() {
        return gameId;
    }

    public void setOnClickListener(final int pos, GameClickListener gameClickListener) {
        position = pos;
        this.gameClickListener = gameClickListener;
        overlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetting != null) {
                    boolean newValue = !mSetting.value;

                    // Example: with 5 games counted and 4 already excluded, disabling this one
                    // would leave none, so the checkbox is set back to checked and a snackbar is
                    // shown instead.
                    int excludedGames = Setting.getExcludedGames(getContext());
                    int total = GameInfo.getGames().size() - Setting.getEventualNotEnabledGames(getContext());

                    Log.d(TAG, "Excluded games: " + excludedGames + "/" + total);

                    // At least one game has to stay enabled
                    if (excludedGames == total - 1 && newValue == false) {
                        setChecked(true, false);
                        if (fragment != null) {
                            // The message goes through the fragment's main activity if a fragment
                            // is set, otherwise through the activity, but only when it contains
                            // settings_wrapper.
                            fragment.getMainActivity().snackBar(getContext().getString(R.string.error_games_too_few_message), !Utils.isPreLollipop());
                        } else if (activity != null && activity.findViewById(R.id.settings_wrapper) != null) {
                            activity.snackBar(activity.findViewById(R.id.settings_wrapper), getContext().getString(R.string.error_games_too_few_message), false);
                        }
                        setChecked(!newValue, false);
                        return;
                    }

                    if (clickListener != null) {
                        clickListener.onClick(GameView.this);
                    }

                    if (GameView.this.gameClickListener != null) {
                        GameView.this.gameClickListener.onGameClicked(GameView.this, gameId, position);
                    }

                    // The checkbox is set back to the old value so that, if the listeners changed
                    // the Setting, update sees a difference and applies the new state without
                    // animation.
                    setChecked(!newValue, false);
                    update(false);
                } else {
                    if (clickListener != null) {
                        clickListener.onClick(null);
                    }
                }
            }
        });
    }

    public void setIconVisibility(int visibility) {
        Utils.setVisibility(icon, visibility);
    }

    public interface GameClickListener {
        void onGameClicked(GameView gameView, int gameId, int pos);
    }
}
