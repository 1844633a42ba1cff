/*
 * Shows one finished Dota 2 game as a card in a match page list. The static create method, or its
 * Companion, inflates the card layout and pairs it with the listener that receives overlay clicks.
 * bind then fills the title, duration subtitle, step graph, kill score and both competitors'
 * stickers. It restores or resets every visibility and alpha it touches, so a recycled holder
 * shows nothing from its previous game.
 */
package app.match;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.TimeUtils;

import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.match.views.VerticalStepGraph;
import com.obsalor.android.ui.views.SquaredLinearLayout;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.modules.game.Dota2;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Dota2FinishedViewHolder extends RecyclerView.ViewHolder {
    /**
     * Handed to the wrapper as the overlay click listener, together with the bound game data.
     */
    private final MatchPageModuleWrapperView.Listener<ModuleData> callback;
    /**
     * Instance used by the static create method. Its private constructor is reached through the
     * public one, which takes an ignored DefaultConstructorMarker.
     */
    public static final Dota2FinishedViewHolder.Companion Companion = new Dota2FinishedViewHolder.Companion(null);
    /** For Kotlin callers (MatchModuleAdapter), which cannot reach the field Companion named like the nested class. */
    public static Dota2FinishedViewHolder create(ViewGroup vg, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
        return Companion.create(vg, callback);
    }
    
    public Dota2FinishedViewHolder(View view, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
    
    /**
     * competitors may be null, in which case both stickers are hidden. data is required.
     */
    public final void bind(Dota2.Finished data, HomeAway<Competitor> competitors) {
        Intrinsics.checkNotNullParameter(data, "data");
        Competitor home = (competitors != null) ? competitors.getHome() : null;
        Competitor away = competitors != null ? competitors.getAway() : null;
        // The game index is zero-based, so index 0 is shown as game "1" in the formatted title.
        String title = this.itemView.getContext().getString(2131953018, String.valueOf(data.getIndex() + 1));
        Intrinsics.checkNotNullExpressionValue(title, "itemView.context.getStri\u2026ta.index + 1).toString())");
        Long duration = data.getGame().getDuration();
        // The duration is multiplied by 1000 before formatting, so 2400 becomes 2400000. A missing
        // duration passes null through.
        String durationTime = TimeUtils.formatDurationFromEpoch(duration != null ? Long.valueOf(duration * 1000) : null);
        // Each lookup throws if the view is absent from the inflated layout, so a layout without
        // one of these ids fails on the first bind.
        View wrapperView = this.itemView.findViewById(2131364319);
        Intrinsics.checkNotNullExpressionValue(wrapperView, "itemView.findViewById(R.id.wrapperView)");
        MatchPageModuleWrapperView wrapper = (MatchPageModuleWrapperView)wrapperView;
        
        View stepGraphView = this.itemView.findViewById(2131363838);
        Intrinsics.checkNotNullExpressionValue(stepGraphView, "itemView.findViewById(R.id.stepGraph)");
        VerticalStepGraph stepGraph = (VerticalStepGraph)stepGraphView;
        
        View stepGraphHolderView = this.itemView.findViewById(2131363839);
        Intrinsics.checkNotNullExpressionValue(stepGraphHolderView, "itemView.findViewById(R.id.stepGraphHolder)");
        // Only the holder's visibility is changed, so a plain View reference is enough.
        View stepGraphHolder = (SquaredLinearLayout)stepGraphHolderView;
        
        View scoreViewView = this.itemView.findViewById(2131363660);
        Intrinsics.checkNotNullExpressionValue(scoreViewView, "itemView.findViewById(R.id.scoreView)");
        ScoreView scoreView = (ScoreView)scoreViewView;
        
        View homeImageViewView = this.itemView.findViewById(2131362966);
        Intrinsics.checkNotNullExpressionValue(homeImageViewView, "itemView.findViewById(R.id.homeImageView)");
        CloudinaryView homeImageView = (CloudinaryView)homeImageViewView;
        
        View awayImageViewView = this.itemView.findViewById(2131361940);
        Intrinsics.checkNotNullExpressionValue(awayImageViewView, "itemView.findViewById(R.id.awayImageView)");
        CloudinaryView awayImageView = (CloudinaryView)awayImageViewView;
        wrapper.setTitle(title);
        wrapper.setSubTitle(durationTime);
        wrapper.setChevron(true);
        // Passing the game data lets the listener know which game was tapped.
        wrapper.setOverlayClickListener(data, this.callback);
        wrapper.setTheme(Invertible.Theme.Light);
        // Only rows after the first get a top line: position 0 gives false and position 3 gives
        // true. A holder not yet placed in the adapter reports NO_POSITION (-1), so it gets none
        // either.
        wrapper.setTopLineVisibility(this.getAdapterPosition() > 0, true);
        wrapper.setBottomLineVisibility(true, true);
        ArrayList graphItems = data.getGame().getGraph();
        Camp homeCamp = data.getGame().getHome().getCamp();
        Camp awayCamp = data.getGame().getAway().getCamp();
        // The graph is only shown when there are points and both camps are known
        boolean emptyGraph = (graphItems == null || graphItems.isEmpty()) ? true : false;
        if (!emptyGraph && homeCamp != null && awayCamp != null) {
            stepGraph.setCamps(new HomeAway(homeCamp, awayCamp));
            stepGraph.setData(graphItems);
            // Visibility must be set again because a recycled holder may have been
            // hidden.
            stepGraphHolder.setVisibility(View.VISIBLE);
        } else {
            // With GONE, a card without a graph takes no space for it.
            stepGraphHolder.setVisibility(View.GONE);
        }
        
        // The kills of each side form the score, with home before the "-" separator, so 32 and 18
        // show as 32 - 18.
        scoreView.setScores(data.getGame().getHome().getKills(), "-", data.getGame().getAway().getKills());
        // The same winner value also decides which sticker is faded below.
        scoreView.setResult(data.getWinner());
        
        // When either competitor is missing, no image is loaded. The image views are hidden at
        // full alpha so nothing left by a previous bind shows.
        if (home != null && away != null) {
            // Restored because a recycled holder may have hidden them.
            homeImageView.setVisibility(View.VISIBLE);
            awayImageView.setVisibility(View.VISIBLE);
            // The preset depends only on the home competitor: pvp true picks the player sticker
            // and false the team sticker. The same choice is applied to both sides.
            CloudinaryPreset playerStickerPreset = home.pvp() 
                ? CloudinaryPreset.Player256Sticker 
                : CloudinaryPreset.Team256Sticker;
            CloudinaryPreset losingStickerPreset = home.pvp() 
                ? CloudinaryPreset.Player256Sticker 
                : CloudinaryPreset.Team256Sticker;
            // Extra transformation given only to the losing sticker.
            CloudinaryPreset[] grayscalePreset = new CloudinaryPreset[]{CloudinaryPreset.Grayscale};
            // Any value other than Home or Away, null included, falls to the last branch, where
            // both stickers stay at full alpha without grayscale.
            MatchResult result = data.getWinner();
            
            // The losing side is faded and drawn in grayscale
            if (result == MatchResult.Home) {
                // For a home win, home stays at alpha 1.0 and away is drawn at 0.25 with the
                // grayscale preset added.
                homeImageView.setAlpha(1.0F);
                awayImageView.setAlpha(0.25F);
                ImageExtensionsKt.loadCloudinaryImageDefaults(
                    homeImageView, 
                    home.getImage(), 
                    playerStickerPreset, 
                    null, 
                    null, 
                    false, 
                    28, 
                    null
                );
                ImageExtensionsKt.loadCloudinaryImageDefaults(
                    awayImageView, 
                    away.getImage(), 
                    losingStickerPreset, 
                    grayscalePreset, 
                    null, 
                    false, 
                    24, 
                    null
                );
            } else if (result == MatchResult.Away) {
                // Mirror of the home-win branch with the sides swapped.
                homeImageView.setAlpha(0.25F);
                awayImageView.setAlpha(1.0F);
                ImageExtensionsKt.loadCloudinaryImageDefaults(
                    homeImageView, 
                    home.getImage(), 
                    losingStickerPreset, 
                    grayscalePreset, 
                    null, 
                    false, 
                    24, 
                    null
                );
                ImageExtensionsKt.loadCloudinaryImageDefaults(
                    awayImageView, 
                    away.getImage(), 
                    playerStickerPreset, 
                    null, 
                    null, 
                    false, 
                    28, 
                    null
                );
            } else {
                // Alpha is reset here too, since a recycled holder may still carry 0.25 from a
                // decided game.
                homeImageView.setAlpha(1.0F);
                awayImageView.setAlpha(1.0F);
                ImageExtensionsKt.loadCloudinaryImageDefaults(
                    homeImageView, 
                    home.getImage(), 
                    playerStickerPreset, 
                    null, 
                    null, 
                    false, 
                    28, 
                    null
                );
                // Both sides use the preset without grayscale because neither is the loser.
                ImageExtensionsKt.loadCloudinaryImageDefaults(
                    awayImageView, 
                    away.getImage(), 
                    playerStickerPreset, 
                    null, 
                    null, 
                    false, 
                    28, 
                    null
                );
            }
        } else {
            // With INVISIBLE, the layout keeps its space.
            homeImageView.setAlpha(1.0F);
            awayImageView.setAlpha(1.0F);
            homeImageView.setVisibility(View.INVISIBLE);
            awayImageView.setVisibility(View.INVISIBLE);
        }
    }
    
    public static final class Companion {
        /**
         * Inflates the card layout into the given parent and wraps it. Both arguments are
         * required.
         */
        public final Dota2FinishedViewHolder create(ViewGroup vg, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            Intrinsics.checkNotNullParameter(callback, "callback");
            View view = ViewExtensionsKt.inflateView(vg, 2131558773);
            return new Dota2FinishedViewHolder(view, callback);
        }
        
        private Companion() {
        }
        
        /**
         * Used by the static Companion field. The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
