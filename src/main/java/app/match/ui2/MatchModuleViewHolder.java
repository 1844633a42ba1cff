/*
 * A RecyclerView row that draws one finished game of a match: a titled wrapper card, an optional
 * step graph, the score and the two competitor images. Companion.create inflates item_match_module
 * and pairs it with a listener. bindFinishedGame then looks up each child view by id and fills it
 * from the LoL.Finished data, taking the images from the HomeAway competitors. The listener is
 * handed to the wrapper together with the bound game for overlay clicks.
 */
package app.match.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.TimeUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible.Theme;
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
import com.elrirel.android.models.match.modules.game.LoL;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatchModuleViewHolder extends RecyclerView.ViewHolder {
    /**
     * A single shared Factory instance; the constructor that takes the marker exists only to reach
     * the private one.
     */
    public static final Factory Companion = new Factory(null);
    private final MatchPageModuleWrapperView.Listener<ModuleData> callback;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Inflates the row layout under vg and wraps it, and the callback is kept for every later
         * bind of this holder.
         */
        public final MatchModuleViewHolder create(ViewGroup vg, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            Intrinsics.checkNotNullParameter(callback, "callback");
            return new MatchModuleViewHolder(ViewExtensionsKt.inflateView(vg, R.layout.item_match_module), callback);
        }
    }

    public MatchModuleViewHolder(View view, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    public final void bindFinishedGame(LoL.Finished data, HomeAway<Competitor> competitors) {
        Intrinsics.checkNotNullParameter(data, "data");
        View findViewById = itemView.findViewById(R.id.wrapperView);

        View findViewById2 = itemView.findViewById(R.id.stepGraph);

        View findViewById3 = itemView.findViewById(R.id.stepGraphHolder);

        View findViewById4 = itemView.findViewById(R.id.scoreView);

        View findViewById5 = itemView.findViewById(R.id.homeImageView);

        View findViewById6 = itemView.findViewById(R.id.awayImageView);

        // Competitors may be null, in which case the images further down are left unbound.
        Competitor home = competitors != null ? competitors.getHome() : null;
        Competitor away = competitors != null ? competitors.getAway() : null;
        MatchPageModuleWrapperView wrapperView = (MatchPageModuleWrapperView) findViewById;
        VerticalStepGraph verticalStepGraph = (VerticalStepGraph) findViewById2;
        SquaredLinearLayout squaredLinearLayout = (SquaredLinearLayout) findViewById3;
        ScoreView scoreView = (ScoreView) findViewById4;
        CloudinaryView cloudinaryView = (CloudinaryView) findViewById5;
        CloudinaryView cloudinaryView2 = (CloudinaryView) findViewById6;
        // The game index starts at zero, so index 0 is shown as "1" inside the
        // match_tabs_mixed_game string.
        String string = itemView.getContext().getString(R.string.match_tabs_mixed_game, String.valueOf(data.getIndex() + 1));
        Long duration = data.getGame().getDuration();
        // The duration is multiplied by 1000 before formatting, so 1800 becomes 1800000; a missing
        // duration passes null through to the formatter.
        String formattedDurationFromEpoch = TimeUtils.formatDurationFromEpoch(duration != null ? Long.valueOf(duration.longValue() * 1000) : null);
        wrapperView.setTitle(string);
        wrapperView.setSubTitle(formattedDurationFromEpoch);
        wrapperView.setChevron(true);
        wrapperView.setOverlayClickListener(data, this.callback);
        wrapperView.setTheme(Theme.Light);
        // The top connector line shows for every row after the first; position 0, or
        // RecyclerView.NO_POSITION (-1) when the holder is unbound, hides it.
        wrapperView.setTopLineVisibility(getAdapterPosition() > 0, true);
        wrapperView.setBottomLineVisibility(true, true);
        ArrayList<Dota2.GraphItem> graph = data.getGame().getGraph();
        HomeAway<Camp> sides = data.getGame().getSides();
        Camp camp = sides != null ? sides.getHome() : null;
        // Missing side info falls back to Red for home and Blue for away, so the graph always
        // receives two non-null camps.
        if (camp == null) {
            camp = Camp.Red;
        }
        HomeAway<Camp> sides2 = data.getGame().getSides();
        Camp awayCamp = sides2 != null ? sides2.getAway() : null;
        if (awayCamp == null) {
            awayCamp = Camp.Blue;
        }
        // An empty or missing graph hides the whole squared holder (GONE), not just the
        // graph inside it.
        if (graph == null || graph.isEmpty()) {
            squaredLinearLayout.setVisibility(View.GONE);
        } else {
            verticalStepGraph.setCamps(new HomeAway<>(camp, awayCamp));
            verticalStepGraph.setData(graph);
            squaredLinearLayout.setVisibility(View.VISIBLE);
        }
        // The game must carry a score, since getScore() is read directly for both sides, and the
        // two values are joined with "-".
        scoreView.setScores(data.getGame().getScore().getHome(), "-", data.getGame().getScore().getAway());
        scoreView.setResult(data.getWinner());
        // Images load only when both competitors are known; if either is missing, both views keep
        // their earlier image and alpha, which matters because rows are recycled.
        if (home != null && away != null) {
            // Both presets follow the home competitor's type
            boolean pvp = home.pvp();

            // The one-element Grayscale array is passed only for the losing side's image.
            CloudinaryPreset[] presets = new CloudinaryPreset[]{CloudinaryPreset.Grayscale};

            CloudinaryPreset homePreset = (pvp ? CloudinaryPreset.Player256Sticker : CloudinaryPreset.Team256Sticker);
            CloudinaryPreset awayPreset = (pvp ? CloudinaryPreset.Player256Sticker : CloudinaryPreset.Team256Sticker);

            // The losing side is dimmed and shown in grayscale
            if (data.getWinner() == MatchResult.Home) {
                cloudinaryView.setAlpha(1.0f);
                cloudinaryView2.setAlpha(0.25f);
                ImageExtensionsKt.loadCloudinaryImageDefaults(cloudinaryView, home.getImage(), homePreset, null, null, false, 28, null);
                ImageExtensionsKt.loadCloudinaryImageDefaults(cloudinaryView2, away.getImage(), awayPreset, presets, null, false, 24, null);
            } else if (data.getWinner() == MatchResult.Away) {
                cloudinaryView.setAlpha(0.25f);
                cloudinaryView2.setAlpha(1.0f);
                ImageExtensionsKt.loadCloudinaryImageDefaults(cloudinaryView, home.getImage(), awayPreset, presets, null, false, 24, null);
                ImageExtensionsKt.loadCloudinaryImageDefaults(cloudinaryView2, away.getImage(), homePreset, null, null, false, 28, null);
            } else {
                cloudinaryView.setAlpha(1.0f);
                cloudinaryView2.setAlpha(1.0f);
                ImageExtensionsKt.loadCloudinaryImageDefaults(cloudinaryView, home.getImage(), homePreset, null, null, false, 28, null);
                ImageExtensionsKt.loadCloudinaryImageDefaults(cloudinaryView2, away.getImage(), homePreset, null, null, false, 28, null);
            }
        }
    }
}
