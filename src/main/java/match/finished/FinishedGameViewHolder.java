/*
 * Binds one finished CS:GO game of a match page to a RecyclerView row. The nested Factory inflates
 * the row layout and builds the holder, and bind then fills it. bind looks up the child views,
 * sets up the wrapper's lines, title, map subtitle and click routing, and then reads the game's
 * scores. The concrete scores subtype decides the row labels, the values in the two score rows and
 * their text colours. The final totals then set the score view's result and each team image's
 * opacity and grayscale. The click callback is the only state kept between binds.
 */
package match.finished;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.ModularNameUrlEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.modules.game.CSGO;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FinishedGameViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared instance through which callers create holders; the constructor that takes a marker
     * argument ignores it and only delegates to the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Receives the game data when the row or the wrapper overlay is clicked; it is set once in the
     * constructor and reused by every bind.
     */
    private final MatchPageModuleWrapperView.Listener<ModuleData> clickCallback;

    /**
     * Both arguments are checked up front, so a null view or callback throws here rather than on
     * the first bind or click.
     */
    public FinishedGameViewHolder(View view, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.clickCallback = callback;
    }

    /**
     * Target of the listener installed in bind; it forwards the data captured at that bind to the
     * stored callback.
     */
    private static final void onClick(FinishedGameViewHolder holder, CSGO.Finished data, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        holder.clickCallback.onResult(data);
    }

    public final void bind(final CSGO.Finished data, HomeAway<Competitor> competitors) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Each bind replaces the previous listener, so a recycled holder always reports the data
        // of its latest bind.
        this.itemView.setOnClickListener(view -> onClick(this, data, view));
        Context context = this.itemView.getContext();
        // Views are looked up again on every bind rather than cached. Each lookup is checked for
        // null, so a layout missing any of these ids throws here, and a view of another type fails
        // its cast.
        View foundWrapper = this.itemView.findViewById(R.id.wrapperView);
        Intrinsics.checkNotNullExpressionValue(foundWrapper, "itemView.findViewById(R.id.wrapperView)");
        MatchPageModuleWrapperView wrapperView = (MatchPageModuleWrapperView) foundWrapper;
        View foundLowerType = this.itemView.findViewById(R.id.extraScoreLowerTypeView);
        Intrinsics.checkNotNullExpressionValue(foundLowerType, "itemView.findViewById(R.….extraScoreLowerTypeView)");
        TextView lowerTypeView = (AppCompatTextView) foundLowerType;
        View foundType = this.itemView.findViewById(R.id.extraScoreTypeView);
        Intrinsics.checkNotNullExpressionValue(foundType, "itemView.findViewById(R.id.extraScoreTypeView)");
        TextView typeView = (AppCompatTextView) foundType;
        View foundLeft = this.itemView.findViewById(R.id.extraScoreLeftView);
        Intrinsics.checkNotNullExpressionValue(foundLeft, "itemView.findViewById(R.id.extraScoreLeftView)");
        TextView leftView = (AppCompatTextView) foundLeft;
        View foundRight = this.itemView.findViewById(R.id.extraScoreRightView);
        Intrinsics.checkNotNullExpressionValue(foundRight, "itemView.findViewById(R.id.extraScoreRightView)");
        TextView rightView = (AppCompatTextView) foundRight;
        View foundLowerLeft = this.itemView.findViewById(R.id.extraScoreLowerLeftView);
        Intrinsics.checkNotNullExpressionValue(foundLowerLeft, "itemView.findViewById(R.….extraScoreLowerLeftView)");
        TextView lowerLeftView = (AppCompatTextView) foundLowerLeft;
        View foundLowerRight = this.itemView.findViewById(R.id.extraScoreLowerRightView);
        Intrinsics.checkNotNullExpressionValue(foundLowerRight, "itemView.findViewById(R.…extraScoreLowerRightView)");
        TextView lowerRightView = (AppCompatTextView) foundLowerRight;
        View foundScore = this.itemView.findViewById(R.id.extraScoreView);
        Intrinsics.checkNotNullExpressionValue(foundScore, "itemView.findViewById(R.id.extraScoreView)");
        ScoreView scoreView = (ScoreView) foundScore;
        View foundLeftImage = this.itemView.findViewById(R.id.leftImageView);
        Intrinsics.checkNotNullExpressionValue(foundLeftImage, "itemView.findViewById(R.id.leftImageView)");
        RoundedCloudinaryViewOriginal leftImageView = (RoundedCloudinaryViewOriginal) foundLeftImage;
        View foundRightImage = this.itemView.findViewById(R.id.rightImageView);
        Intrinsics.checkNotNullExpressionValue(foundRightImage, "itemView.findViewById(R.id.rightImageView)");
        RoundedCloudinaryViewOriginal rightImageView = (RoundedCloudinaryViewOriginal) foundRightImage;
        // The top line and diamond appear only for rows after the first; position 0 hides them,
        // and so does NO_POSITION (-1) when the holder is no longer bound to an adapter item.
        wrapperView.setTopLineVisibility(getAdapterPosition() > 0, true);
        wrapperView.setShowDiamond(getAdapterPosition() > 0);
        wrapperView.setBottomLineVisibility(true, true);
        wrapperView.setDividerVisibility(true);
        ModularNameUrlEntity map = data.getMap();
        // Games are shown one-based, so index 0 is formatted into the title resource as "1".
        String title = context.getString(R.string.module_game_title, new Object[]{String.valueOf(data.getIndex() + 1)});
        Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(R.string.m…ta.index + 1).toString())");
        // A game without a map leaves the subtitle null.
        String mapName = map == null ? null : map.getName();
        wrapperView.setTitle(title);
        wrapperView.setSubTitle(mapName);
        wrapperView.setChevron(true);
        // The overlay is given the same data and callback as the row click listener.
        wrapperView.setOverlayClickListener(data, this.clickCallback);
        wrapperView.setTheme(Invertible.Theme.Light);
        int nonHighlightColor = ContextCompat.getColor(context, R.color.text_grey_secondary);
        int highlightColor = ContextCompat.getColor(context, R.color.text_grey_primary);
        CSGO.Finished.Scores scores = data.getGame().getScores();
        // These defaults stay when scores is neither Overtime nor Regulation. All four row values
        // then show "0" in the secondary grey, both totals are 0, the result is a tie, and both
        // images stay fully opaque.
        int homeScore = 0;
        int awayScore = 0;
        String homeRegulationScore = "0";
        String homeOvertimeScore = "0";
        String awayRegulationScore = "0";
        String awayOvertimeScore = "0";
        int lowerRightColor = nonHighlightColor;
        int lowerLeftColor = nonHighlightColor;
        int rightColor = nonHighlightColor;
        int leftColor = nonHighlightColor;
        // For Overtime, leftView and rightView show the regulation score and the lower pair shows
        // the overtime score. Each side is highlighted only when it is strictly higher.
        if (scores instanceof CSGO.Finished.Scores.Overtime) {
            CSGO.Finished.Scores.Overtime overtimeScores = (CSGO.Finished.Scores.Overtime) scores;
            homeScore = overtimeScores.getFinal().getHome().intValue();
            awayScore = overtimeScores.getFinal().getAway().intValue();
            homeRegulationScore = String.valueOf(overtimeScores.getRegulation().getHome().intValue());
            awayRegulationScore = String.valueOf(overtimeScores.getRegulation().getAway().intValue());
            homeOvertimeScore = String.valueOf(overtimeScores.getOvertime().getHome().intValue());
            awayOvertimeScore = String.valueOf(overtimeScores.getOvertime().getAway().intValue());
            lowerTypeView.setText(context.getString(R.string.label_regulation));
            typeView.setText(context.getString(R.string.label_overtime));
            // Equal strings mean equal counts, so both sides stay secondary grey. Otherwise the
            // parsed values pick the higher side: regulation 15-13 makes the left value primary
            // grey and the right secondary.
            if (Intrinsics.areEqual(homeRegulationScore, awayRegulationScore)) {
                leftColor = nonHighlightColor;
                rightColor = nonHighlightColor;
            } else if (Integer.parseInt(homeRegulationScore) < Integer.parseInt(awayRegulationScore)) {
                leftColor = nonHighlightColor;
                rightColor = highlightColor;
            } else {
                leftColor = highlightColor;
                rightColor = nonHighlightColor;
            }
            // Same rule for the overtime pair; for example, overtime 3-4 highlights only
            // lowerRightView.
            if (Intrinsics.areEqual(homeOvertimeScore, awayOvertimeScore)) {
                lowerLeftColor = nonHighlightColor;
                lowerRightColor = nonHighlightColor;
            } else if (Integer.parseInt(homeOvertimeScore) < Integer.parseInt(awayOvertimeScore)) {
                lowerLeftColor = nonHighlightColor;
                lowerRightColor = highlightColor;
            } else {
                lowerLeftColor = highlightColor;
                lowerRightColor = nonHighlightColor;
            }
        } else if (scores instanceof CSGO.Finished.Scores.Regulation) {
            CSGO.Finished.Scores.Regulation regulationScores = (CSGO.Finished.Scores.Regulation) scores;
            homeScore = regulationScores.getFinal().getHome().intValue();
            awayScore = regulationScores.getFinal().getAway().intValue();
            homeRegulationScore = String.valueOf(regulationScores.getFirst().getHome().intValue());
            awayRegulationScore = String.valueOf(regulationScores.getFirst().getAway().intValue());
            homeOvertimeScore = String.valueOf(regulationScores.getSecond().getHome().intValue());
            awayOvertimeScore = String.valueOf(regulationScores.getSecond().getAway().intValue());
            lowerTypeView.setText(context.getString(R.string.label_first_half));
            typeView.setText(context.getString(R.string.label_second_half));
            // The starting camps are read twice from the same getter. Camp colouring applies only
            // when both the home and away camps are present; if either is missing, the winner
            // highlighting is used instead.
            HomeAway<Camp> startingCamps = regulationScores.getStartingCamps();
            Camp homeCamp = startingCamps == null ? null : startingCamps.getHome();
            HomeAway<Camp> startingCampsAway = regulationScores.getStartingCamps();
            Camp awayCamp = startingCampsAway == null ? null : startingCampsAway.getAway();
            if (!(homeCamp == null || awayCamp == null)) {
                // With known starting camps the scores are colored by camp instead of by winner
                Intrinsics.checkNotNullExpressionValue(context, "ctx");
                leftColor = homeCamp.bgColor(context);
                rightColor = awayCamp.bgColor(context);
                // The lower row swaps the camp colours: the home value gets the away camp's colour
                // and the away value gets the home camp's.
                lowerLeftColor = awayCamp.bgColor(context);
                lowerRightColor = homeCamp.bgColor(context);
            } else {
                // Same strictly-higher highlighting as the Overtime case, applied here to the
                // first-half and second-half scores.
                if (Intrinsics.areEqual(homeRegulationScore, awayRegulationScore)) {
                    leftColor = nonHighlightColor;
                    rightColor = nonHighlightColor;
                } else if (Integer.parseInt(homeRegulationScore) < Integer.parseInt(awayRegulationScore)) {
                    leftColor = nonHighlightColor;
                    rightColor = highlightColor;
                } else {
                    leftColor = highlightColor;
                    rightColor = nonHighlightColor;
                }
                if (Intrinsics.areEqual(homeOvertimeScore, awayOvertimeScore)) {
                    lowerLeftColor = nonHighlightColor;
                    lowerRightColor = nonHighlightColor;
                } else if (Integer.parseInt(homeOvertimeScore) < Integer.parseInt(awayOvertimeScore)) {
                    lowerLeftColor = nonHighlightColor;
                    lowerRightColor = highlightColor;
                } else {
                    lowerLeftColor = highlightColor;
                    lowerRightColor = nonHighlightColor;
                }
            }
        }
        // Every branch, including the defaults, ends here, so the four text views are always
        // rewritten. No value from a previous bind of a recycled holder survives.
        leftView.setText(homeRegulationScore);
        rightView.setText(awayRegulationScore);
        leftView.setTextColor(leftColor);
        rightView.setTextColor(rightColor);
        lowerLeftView.setText(homeOvertimeScore);
        lowerRightView.setText(awayOvertimeScore);
        lowerLeftView.setTextColor(lowerLeftColor);
        lowerRightView.setTextColor(lowerRightColor);
        // The totals come from getFinal in either subtype. A strictly larger side gives Home or
        // Away, and equal totals, including the 0-0 default, give Tie.
        scoreView.setScores(homeScore, "-", awayScore);
        scoreView.setResult(homeScore > awayScore ? MatchResult.Home : awayScore > homeScore ? MatchResult.Away : MatchResult.Tie);
        CloudinaryPreset preset = CloudinaryPreset.Team256Sticker;
        // The winner is drawn at full opacity with its normal image, and the loser at quarter
        // opacity with Grayscale added to the preset. For example, a final of 16-10 leaves the
        // left image at 1.0 and makes the right one 0.25 and grey.
        if (homeScore > awayScore) {
            leftImageView.setAlpha(1.0f);
            rightImageView.setAlpha(0.25f);
            // A null competitors pair, or a null competitor, passes a null image to the loader.
            Competitor homeCompetitor = competitors == null ? null : competitors.getHome();
            ImageExtensionsKt.loadCloudinaryImageDefaults(leftImageView, homeCompetitor == null ? null : homeCompetitor.getImage(), preset, null, null, false, 28, null);
            Competitor awayCompetitor = competitors == null ? null : competitors.getAway();
            ImageExtensionsKt.loadCloudinaryImageDefaults(rightImageView, awayCompetitor == null ? null : awayCompetitor.getImage(), preset, new CloudinaryPreset[]{CloudinaryPreset.Grayscale}, null, false, 24, null);
        } else if (homeScore < awayScore) {
            leftImageView.setAlpha(0.25f);
            rightImageView.setAlpha(1.0f);
            Competitor homeCompetitor = competitors == null ? null : competitors.getHome();
            ImageExtensionsKt.loadCloudinaryImageDefaults(leftImageView, homeCompetitor == null ? null : homeCompetitor.getImage(), preset, new CloudinaryPreset[]{CloudinaryPreset.Grayscale}, null, false, 24, null);
            Competitor awayCompetitor = competitors == null ? null : competitors.getAway();
            ImageExtensionsKt.loadCloudinaryImageDefaults(rightImageView, awayCompetitor == null ? null : awayCompetitor.getImage(), preset, null, null, false, 28, null);
        } else {
            leftImageView.setAlpha(1.0f);
            rightImageView.setAlpha(1.0f);
            Competitor homeCompetitor = competitors == null ? null : competitors.getHome();
            ImageExtensionsKt.loadCloudinaryImageDefaults(leftImageView, homeCompetitor == null ? null : homeCompetitor.getImage(), preset, null, null, false, 28, null);
            Competitor awayCompetitor = competitors == null ? null : competitors.getAway();
            ImageExtensionsKt.loadCloudinaryImageDefaults(rightImageView, awayCompetitor == null ? null : awayCompetitor.getImage(), preset, null, null, false, 28, null);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Inflates vh_game_result against the parent group and wraps it with the callback; a null
         * group or callback throws before inflation.
         */
        public final FinishedGameViewHolder create(ViewGroup vg, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            Intrinsics.checkNotNullParameter(callback, "callback");
            View view = ViewExtensionsKt.inflateView(vg, R.layout.vh_game_result);
            return new FinishedGameViewHolder(view, callback);
        }
    }
}
