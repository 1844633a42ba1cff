/*
 * Shows a live pick and ban feed as rows, each pairing the home and away side of one entry with a
 * hero image, a name and a pick or ban icon between them. Three pieces of adapter state feed every
 * row: the entry list, replaced through setEntries with a DiffUtil pass, and the teams and theme,
 * which trigger a full refresh unless told to skip it. onBindViewHolder hands the entry and teams
 * to bind, which redraws only when either differs from what the holder last drew, and then always
 * applies the theme.
 */
package app.match.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.diff2.PickBanDiffCallback;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;

import com.obsalor.android.ui.global.views.SquaredLinearLayoutInverted;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.Hero;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.LoL;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PickBanAdapter2 extends RecyclerView.Adapter<PickBanAdapter2.PickBanViewHolder> {
    /**
     * Null until setTeams is called; pick borders then fall back to the default color.
     */
    private HomeAway<? extends Camp> teams;
    /**
     * Starts empty, so the first setEntries diffs against no rows and reports every entry as
     * inserted.
     */
    private List<LoL.Live.PickBanEntry> entries = new ArrayList();
    private Invertible.Theme theme = Invertible.Theme.Light;

    public final class PickBanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Last entry and teams drawn by this holder, compared in bind to skip redundant redraws.
         */
        private LoL.Live.PickBanEntry boundAction;
        private HomeAway<? extends Camp> boundTeams;
        private final Lazy dividerView$delegate;
        private final Lazy homeNameView$delegate;
        private final Lazy homeImageViewHolder$delegate;
        private final Lazy homeImageView$delegate;
        private final Lazy middleView$delegate;
        private final Lazy awayImageViewHolder$delegate;
        private final Lazy awayImageView$delegate;
        private final Lazy awayNameView$delegate;

        public PickBanViewHolder(ViewGroup viewGroup) {
            super(ViewExtensionsKt.inflateView(viewGroup, 2131558585));
            this.dividerView$delegate = LazyKt.lazy(() -> (InvertibleView) itemView.findViewById(2131362478));
            this.homeNameView$delegate = LazyKt.lazy(() -> (InvertibleTextView) itemView.findViewById(2131362985));
            this.homeImageViewHolder$delegate =
                    LazyKt.lazy(() -> (SquaredLinearLayoutInverted) itemView.findViewById(2131362967));
            this.homeImageView$delegate = LazyKt.lazy(() -> (RoundedCloudinaryView) itemView.findViewById(2131362966));
            this.middleView$delegate = LazyKt.lazy(() -> (AppCompatImageView) itemView.findViewById(2131363296));
            this.awayImageViewHolder$delegate =
                    LazyKt.lazy(() -> (SquaredLinearLayoutInverted) itemView.findViewById(2131361941));
            this.awayImageView$delegate = LazyKt.lazy(() -> (RoundedCloudinaryView) itemView.findViewById(2131361940));
            this.awayNameView$delegate = LazyKt.lazy(() -> (InvertibleTextView) itemView.findViewById(2131361959));
        }

        private final RoundedCloudinaryView getAwayImageView() {
            return (RoundedCloudinaryView) this.awayImageView$delegate.getValue();
        }

        private final SquaredLinearLayoutInverted getAwayImageViewHolder() {
            return (SquaredLinearLayoutInverted) this.awayImageViewHolder$delegate.getValue();
        }

        private final InvertibleTextView getAwayNameView() {
            return (InvertibleTextView) this.awayNameView$delegate.getValue();
        }

        private final InvertibleView getDividerView() {
            return (InvertibleView) this.dividerView$delegate.getValue();
        }

        private final RoundedCloudinaryView getHomeImageView() {
            return (RoundedCloudinaryView) this.homeImageView$delegate.getValue();
        }

        private final SquaredLinearLayoutInverted getHomeImageViewHolder() {
            return (SquaredLinearLayoutInverted) this.homeImageViewHolder$delegate.getValue();
        }

        private final InvertibleTextView getHomeNameView() {
            return (InvertibleTextView) this.homeNameView$delegate.getValue();
        }

        private final AppCompatImageView getMiddleView() {
            return (AppCompatImageView) this.middleView$delegate.getValue();
        }

        public final void bind(LoL.Live.PickBanEntry pickBanEntry, HomeAway<? extends Camp> homeAway) {
            int cachedDpPixels;
            int colorCompat;
            int colorCompat2;
            int colorCompat3;
            int colorCompat4;
            int i;
            String string;
            // Rebinding the same entry with the same teams is skipped.
            if (!Intrinsics.areEqual(this.boundAction, pickBanEntry) || !Intrinsics.areEqual(this.boundTeams, homeAway)) {
                this.boundAction = pickBanEntry;
                this.boundTeams = homeAway;
                Context context = this.itemView.getContext();
                CloudinaryPreset cloudinaryPreset2 = CloudinaryPreset.Hero128;
                CloudinaryPreset[] cloudinaryPresetArr = {CloudinaryPreset.Grayscale};
                // Used as the border width of both hero images.
                cachedDpPixels = AppUtils.getCachedDpPixels(context, 2.0f);
                // Default border color, used for bans and for picks whose team has no color
                // source.
                int parseColor = Color.parseColor("#3f3f3f");
                int pickColor = ContextCompat.getColor(context, 2131099935);
                int banColor = ContextCompat.getColor(context, 2131100511);
                colorCompat = AppUtils.getColorCompat(context, 2131099959);
                colorCompat2 = AppUtils.getColorCompat(context, 2131099960);
                colorCompat3 = AppUtils.getColorCompat(context, 2131099957);
                colorCompat4 = AppUtils.getColorCompat(context, 2131099958);
                Hero hero = pickBanEntry.getHome().getHero();
                Hero hero2 = pickBanEntry.getAway().getHero();
                // Every view property the branches below may change is reset first, since holders
                // are recycled: images cleared, names emptied, alpha back to 1. Without this a
                // dimmed name or an old hero image could carry into a new row.
                getHomeImageViewHolder().setVisibility(View.VISIBLE);
                getAwayImageViewHolder().setVisibility(View.VISIBLE);
                getHomeImageView().setBorderWidth(cachedDpPixels);
                getAwayImageView().setBorderWidth(cachedDpPixels);
                getHomeImageView().setBorderColor(parseColor);
                getAwayImageView().setBorderColor(parseColor);
                // A side with no hero keeps this empty image, and its empty name unless that side
                // is next.
                getHomeImageView().setImageDrawable(null);
                getAwayImageView().setImageDrawable(null);
                getHomeImageView().setOval(true);
                getAwayImageView().setOval(true);
                getHomeNameView().setAlpha(1.0f);
                getAwayNameView().setAlpha(1.0f);
                getHomeNameView().setText("");
                getAwayNameView().setText("");
                LoL.Live.PickBanEntry.Type type = pickBanEntry.getType();
                // Only Pick and Ban set the name colors and the middle icon; the reset above does
                // not touch them.
                if (type != LoL.Live.PickBanEntry.Type.Pick) {
                    if (type == LoL.Live.PickBanEntry.Type.Ban) {
                        // Bans give both names the same dark and light pair, distinct from the
                        // pair picks use.
                        getHomeNameView().setDarkColor(colorCompat3);
                        getHomeNameView().setLightColor(colorCompat4);
                        getAwayNameView().setDarkColor(colorCompat3);
                        getAwayNameView().setLightColor(colorCompat4);
                        // Ban borders stay the default color for both sides, whatever the teams.
                        getHomeImageView().setBorderColor(parseColor);
                        getAwayImageView().setBorderColor(parseColor);
                        getMiddleView().setImageResource(2131231437);
                        getMiddleView().setColorFilter(banColor);
                        if (hero != null) {
                            getHomeNameView().setText(hero.getName());
                            RoundedCloudinaryView homeImageView = getHomeImageView();
                            String imgUrl = hero.getImgUrl();
                            // Ban images add the grayscale preset on top of Hero128; pick images
                            // below pass none.
                            ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, imgUrl, cloudinaryPreset2, cloudinaryPresetArr, null, false, 24, null);
                        }
                        if (hero2 != null) {
                            getAwayNameView().setText(hero2.getName());
                            RoundedCloudinaryView awayImageView = getAwayImageView();
                            String imgUrl2 = hero2.getImgUrl();
                            ImageExtensionsKt.loadCloudinaryImageDefaults(awayImageView, imgUrl2, cloudinaryPreset2, cloudinaryPresetArr, null, false, 24, null);
                        }
                        // Finished bans are dimmed while neither side is up next.
                        if (!pickBanEntry.getHome().isNext() && !pickBanEntry.getAway().isNext()) {
                            getHomeNameView().setAlpha(0.25f);
                            getAwayNameView().setAlpha(0.25f);
                        }
                        // A side that is next has its hero name, if any, replaced by a fixed
                        // string, because this runs after the names are set. With the home side
                        // next and the away side done, only the home name changes and neither name
                        // is dimmed.
                        if (pickBanEntry.getHome().isNext()) {
                            getHomeNameView().setText(context.getString(2131952920));
                        }
                        if (pickBanEntry.getAway().isNext()) {
                            i = 2131952920;
                            string = context.getString(i);
                            getAwayNameView().setText(string);
                        }
                    }
                } else {
                    getHomeNameView().setDarkColor(colorCompat);
                    getHomeNameView().setLightColor(colorCompat2);
                    getAwayNameView().setDarkColor(colorCompat);
                    getAwayNameView().setLightColor(colorCompat2);
                    // Each side's border takes its team's color from bgColor when teams and that
                    // side are present, else the default.
                    getHomeImageView().setBorderColor(homeAway != null && homeAway.getHome() != null ? homeAway.getHome().bgColor(context) : parseColor);
                    RoundedCloudinaryView awayImageView2 = getAwayImageView();
                    if (homeAway != null && homeAway.getAway() != null) {
                        // parseColor is reassigned here only after the home border is set, so the
                        // home side keeps its own choice.
                        parseColor = homeAway.getAway().bgColor(context);
                    }
                    awayImageView2.setBorderColor(parseColor);
                    getMiddleView().setImageResource(2131231438);
                    getMiddleView().setColorFilter(pickColor);
                    if (hero != null) {
                        getHomeNameView().setText(hero.getName());
                        RoundedCloudinaryView homeImageView2 = getHomeImageView();
                        String imgUrl3 = hero.getImgUrl();
                        // Pick images load in color, and unlike bans, pick names are never dimmed.
                        ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView2, imgUrl3, cloudinaryPreset2, null, null, false, 28, null);
                    }
                    if (hero2 != null) {
                        getAwayNameView().setText(hero2.getName());
                        RoundedCloudinaryView awayImageView3 = getAwayImageView();
                        String imgUrl4 = hero2.getImgUrl();
                        ImageExtensionsKt.loadCloudinaryImageDefaults(awayImageView3, imgUrl4, cloudinaryPreset2, null, null, false, 28, null);
                    }
                    // Same next rule as for bans, with a different string.
                    if (pickBanEntry.getHome().isNext()) {
                        getHomeNameView().setText(context.getString(2131952922));
                    }
                    if (pickBanEntry.getAway().isNext()) {
                        i = 2131952922;
                        string = context.getString(i);
                        getAwayNameView().setText(string);
                    }
                }
            }
        }

        public final void applyTheme(Invertible.Theme theme) {
            // Only the two names and the divider take the theme; images and the middle icon do
            // not.
            getHomeNameView().setTheme(theme);
            getAwayNameView().setTheme(theme);
            getDividerView().setTheme(theme);
        }
    }

    @Override
    public void onBindViewHolder(PickBanViewHolder pickBanViewHolder, int i) {
        pickBanViewHolder.bind(this.entries.get(i), this.teams);
        // Runs after bind and outside its equality check, so a theme change reaches rows whose
        // entry and teams are unchanged.
        pickBanViewHolder.applyTheme(this.theme);
    }

    @Override
    public PickBanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PickBanViewHolder(viewGroup);
    }

    /**
     * When skipRefresh is true no refresh is triggered, and the new teams apply only to rows bound
     * afterwards.
     */
    public final void setTeams(HomeAway<? extends Camp> homeAway, boolean skipRefresh) {
        this.teams = homeAway;
        if (!skipRefresh) {
            // All rows are rebound, and bind redraws each row whose stored teams differ from the
            // new ones.
            notifyDataSetChanged();
        }
    }

    public final void setEntries(List<LoL.Live.PickBanEntry> list) {
        // A null list is ignored and the current rows stay. The diff runs against the old list
        // before it is replaced, and updates are dispatched after, so counts already match the new
        // list.
        if (list != null) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PickBanDiffCallback(this.entries, list));
            this.entries = list;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    /**
     * Same rule as setTeams: when skipRefresh is true the refresh is left to the caller.
     */
    public final void setTheme(Invertible.Theme theme, boolean skipRefresh) {
        this.theme = theme;
        if (!skipRefresh) {
            // Rebinding every row reaches applyTheme on each, whether or not bind redraws.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry, with no header or status row.
        return this.entries.size();
    }
}
