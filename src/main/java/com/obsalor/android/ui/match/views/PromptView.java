/*
 * Renders a message card with an icon, a title and a subtitle, filled either from a preset Type or
 * from a live-data warning. showType and showWarning both end by setting the texts and the icon.
 * Setting a non-null icon records whether it should be tinted and reapplies setTheme with the
 * stored theme field. setTheme picks the text colors, the background and, when tinting is on, an
 * icon color filter. Child views are found lazily once the constructor has inflated the layout.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;
import com.elrirel.android.models.match.modules.edges.MatchLiveData;
import app.util2.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.util.AppUtils;

public final class PromptView extends LinearLayout {
    private final Lazy wrapperView = LazyKt.lazy(new PromptLinearLayoutProvider(this));
    private final Lazy iconView = LazyKt.lazy(new PromptImageProvider(this));
    private final Lazy titleView = LazyKt.lazy(new PromptTextSecondProvider(this));
    private final Lazy subTitleView = LazyKt.lazy(new PromptTextProvider(this));
    /**
     * When true, setTheme applies a color filter to the icon; setIconDrawable sets it only for a
     * non-null drawable, and showWarning sets it directly.
     */
    private boolean tinted;

    /**
     * Only the constructor assigns this field. setIconDrawable passes it to setTheme, where NotSet
     * falls to the default branch and changes nothing.
     */
    private Invertible.Theme theme;

    public PromptView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromptView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.theme = Invertible.Theme.NotSet;
        // The layout must be inflated before setTheme reads the lazily found child views. tinted
        // is still false here, so the initial Light theme leaves the icon unfiltered.
        inflate(context, R.layout.prompt_view, this);
        this.setTheme(Invertible.Theme.Light);
    }

    private AppCompatImageView getIconView() {
        Object value = this.iconView.getValue();
        return (AppCompatImageView) value;
    }

    private AppCompatTextView getSubTitleView() {
        Object value = this.subTitleView.getValue();
        return (AppCompatTextView) value;
    }

    private AppCompatTextView getTitleView() {
        Object value = this.titleView.getValue();
        return (AppCompatTextView) value;
    }

    private LinearLayout getWrapperView() {
        Object value = this.wrapperView.getValue();
        return (LinearLayout) value;
    }

    public final void setIconRes(int res, boolean tinted) {
        // Resolves the resource through AppUtils and delegates, so the null-drawable rule of
        // setIconDrawable applies here too.
        this.setIconDrawable(AppUtils.getDrawableCompat(this.getContext(), res), tinted);
    }

    public final void setIconDrawable(Drawable drawable, boolean tinted) {
        // A null drawable is ignored entirely: the icon, the tinted flag and the theme stay as
        // they were.
        if (drawable != null) {
            this.getIconView().setImageDrawable(drawable);
            this.tinted = tinted;
            this.setTheme(this.theme);
        }
    }

    public final void setTexts(String textPrimary, String textSecondary) {
        this.getTitleView().setText(textPrimary);
        this.getSubTitleView().setText(textSecondary);
    }

    /**
     * Fills the card from a preset type. Only Walkover uses the two string arguments, as format
     * arguments to its title and subtitle strings, and a null type throws NullPointerException at
     * the switch.
     */
    public final void showType(final PromptView.Type type, String textPrimaryStringArgument, String textSecondaryStringArgument) {
        String textPrimary = null;
        String textSecondary = null;

        switch (type) {
            case FirstEncounter:
            case UpdatesEvery5Min:
            case ScoreboardUpdatedAfterGame:
                textPrimary = this.getContext().getString(type.getTextRes());
                textSecondary = this.getContext().getString(type.getSubTextRes());
                break;
            case Walkover:
                textPrimary = this.getContext().getString(type.getTextRes(), textPrimaryStringArgument);
                textSecondary = this.getContext().getString(type.getSubTextRes(), textSecondaryStringArgument);
                break;
            // All four constants have cases above, and this branch leaves the view unchanged.
            default:
                return;
        }


        this.setTexts(textPrimary, textSecondary);
        // Preset icons are set with tinting on.
        this.setIconRes(type.getDrawableRes(), true);
    }

    public final void showWarning(MatchLiveData.Warning warning, boolean tinted) {
        // The flag is stored before the null check, so a null warning changes only tinted and
        // nothing on screen.
        this.tinted = tinted;
        if (warning != null) {
            int titleRes = warning.getTitleRes();
            int textRes = warning.getTextRes();
            int iconRes = warning.getIconRes();

            String titleText = ViewUtils.getStringFormatted(this.getContext(), titleRes);

            String bodyText = ViewUtils.getStringFormatted(this.getContext(), textRes);

            this.setTexts(titleText, bodyText);
            // If the drawable comes back null, the old icon stays while the texts have already
            // been replaced.
            this.setIconDrawable(AppUtils.getDrawableCompat(this.getContext(), iconRes), tinted);
        }
    }

    public final void setTheme(Invertible.Theme theme) {
        int darkText = AppUtils.getColorCompat(this.getContext(), R.color.white);
        int darkTextSecondary = AppUtils.getColorCompat(this.getContext(), R.color.gray_extra_light);
        int lightText = AppUtils.getColorCompat(this.getContext(), R.color.white);
        // NotSet, or any theme other than Dark and Light, leaves the colors, the background and
        // the icon filter as they are.
        switch (theme) {
            case Dark:
                this.getTitleView().setTextColor(lightText);
                this.getSubTitleView().setTextColor(darkTextSecondary);
                this.getWrapperView().setBackground(AppUtils.getDrawableCompat(this.getContext(), R.drawable.drawable_prompt_view_dark));
                // Without tinting, no filter is set, and a filter applied by an earlier call stays
                // on the icon.
                if (this.tinted) {
                    this.getIconView().setColorFilter(lightText);
                }
                break;
            case Light:
                this.getTitleView().setTextColor(darkText);
                this.getSubTitleView().setTextColor(darkTextSecondary);
                this.getWrapperView().setBackground(AppUtils.getDrawableCompat(this.getContext(), R.drawable.drawable_prompt_view_dark));
                if (this.tinted) {
                    this.getIconView().setColorFilter(darkText);
                }
                break;
            default:
                break;
        }
    }

    public final void setWarning(MatchLiveData.Warning warning) {
        // Warnings shown through this method never tint the icon.
        this.showWarning(warning, false);
    }

    /**
     * Each preset holds three resource ids: title string, subtitle string and icon drawable.
     * Walkover's strings each take one format argument in showType.
     */
    public enum Type {
        Walkover(R.string.scorebug_walkover_player,  R.string.walkover, R.drawable.icon_chairumpire),
        FirstEncounter( R.string.first_encounter,  R.string.first_encounter_run, R.drawable.icon_tennis_racket),
        UpdatesEvery5Min(R.string.live_score_updates,  R.string.live_score_updates_run,  R.drawable.icon_chairumpire),
        ScoreboardUpdatedAfterGame(R.string.live_score_updates, R.string.what_is_live_scoring_run, R.drawable.icon_chairumpire);
       private final int textRes;
       private final int subTextRes;
       private final int drawableRes;

        private Type(final int textRes, final int subTextRes, final int drawableRes) {
            this.textRes = textRes;
            this.subTextRes = subTextRes;
            this.drawableRes = drawableRes;
        }

        public final int getDrawableRes() {
            return this.drawableRes;
        }

        public final int getSubTextRes() {
            return this.subTextRes;
        }

        public final int getTextRes() {
            return this.textRes;
        }
    }
}
