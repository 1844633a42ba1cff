/*
 * Shows a Dota 2 pick/ban sequence in a RecyclerView, one entry per row, with a home slot and an
 * away slot. The adapter holds the entry list, the camps used for pick border colours, and the
 * current theme. onBindViewHolder fills a PickBanViewHolder with bind and then applies the theme.
 * The holder finds each child view on first use and keeps it. Because rows are reused, bind resets
 * text, visibility and alpha before styling the row as a pick or a ban.
 */
package app.match.adapters;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.SquaredLinearLayoutInverted;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class PickBanAdapter extends RecyclerView.Adapter<PickBanAdapter.PickBanViewHolder> {
    private List<Dota2.Tabs.PickBanEntry> entries = new ArrayList<>();
    /**
     * May stay null. bind then uses the default border colour for picks.
     */
    private HomeAway<? extends Camp> camps;

    @Override public void onBindViewHolder(@NonNull PickBanViewHolder vh, int i) {
        vh.bind(entries.get(i), camps);
        // The theme goes on after bind, once bind has set the dark and light name colours for the
        // row's type.
        vh.applyTheme(theme);
    }

    @Override public PickBanViewHolder onCreateViewHolder(@NotNull ViewGroup view, int i) {
        // Each holder inflates its own row, and viewType is ignored.
        return new PickBanViewHolder(view);
    }

    public final void setCamps(HomeAway<? extends Camp> camps) {
        // No refresh happens here. New camps show as rows are next bound.
        this.camps = camps;
    }

    public final void setEntries(List<Dota2.Tabs.PickBanEntry> data) {
        // The given list itself becomes the backing list. Every row is redrawn because no diff is
        // made.
        this.entries = data;
        notifyDataSetChanged();
    }

    private Invertible.Theme theme = Invertible.Theme.Light;
    public final void setTheme(Invertible.Theme theme, boolean animate) {
        // Without animate the theme is only stored and reaches rows on their next bind.
        this.theme = theme;
        if(animate) notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        // The count follows the current list, which starts empty.
        return this.entries.size();
    }

    /**
     * Caches its child views lazily and redraws them entirely from one entry on each bind.
     */
    public final class PickBanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the parent passed in, not the inflated row, which is itemView.
         */
        private final ViewGroup root;
        public PickBanViewHolder(ViewGroup root) {
            // The row view comes from item_pick_ban. Every lookup below searches itemView.
            super(ViewExtensionsKt.inflateView(root, R.layout.item_pick_ban));
            this.root = root;
        }

        /**
         * The last entry bound, replaced on each bind.
         */
        private Dota2.Tabs.PickBanEntry entry;

        /**
         * Each Lazy runs its lookup class once, on the first getValue, and returns the same view
         * after that. So findViewById runs at most once per child per holder.
         */
        private final Lazy homeIndexView$delegate = LazyKt.lazy(new HomeIndexViewLookup());

        private final AppCompatTextView getHomeIndexView() {
            return (AppCompatTextView)this.homeIndexView$delegate.getValue();
        }

        /**
         * The image holders are touched only by bind, which sets them visible.
         */
        private final Lazy homeImageViewHolder$delegate = LazyKt.lazy(new HomeImageHolderLookup());

        private final SquaredLinearLayoutInverted getHomeImageViewHolder() {
            return (SquaredLinearLayoutInverted)this.homeImageViewHolder$delegate.getValue();
        }

        private final Lazy homeImageView$delegate = LazyKt.lazy(new HomeImageLookup());

        private final RoundedCloudinaryView getHomeImageView() {
            return (RoundedCloudinaryView)this.homeImageView$delegate.getValue();
        }

        private final Lazy homeNameView$delegate = LazyKt.lazy(new HomeNameLookup());

        private final InvertibleTextView getHomeNameView() {
            return (InvertibleTextView)this.homeNameView$delegate.getValue();
        }

        private final Lazy middleView$delegate = LazyKt.lazy(new MiddleViewLookup());

        private final AppCompatImageView getMiddleView() {
            return (AppCompatImageView)this.middleView$delegate.getValue();
        }

        private final Lazy awayNameView$delegate = LazyKt.lazy(new AwayNameLookup());

        private final InvertibleTextView getAwayNameView() {
            return (InvertibleTextView)this.awayNameView$delegate.getValue();
        }

        private final Lazy awayIndexView$delegate = LazyKt.lazy(new AwayIndexLookup());

        private final AppCompatTextView getAwayIndexView() {
            return (AppCompatTextView)this.awayIndexView$delegate.getValue();
        }

        private final Lazy awayImageViewHolder$delegate = LazyKt.lazy(new AwayImageHolderLookup());

        private final SquaredLinearLayoutInverted getAwayImageViewHolder() {
            return (SquaredLinearLayoutInverted)this.awayImageViewHolder$delegate.getValue();
        }

        private final Lazy awayImageView$delegate = LazyKt.lazy(new AwayImageLookup());

        private final RoundedCloudinaryView getAwayImageView() {
            return (RoundedCloudinaryView)this.awayImageView$delegate.getValue();
        }

        private final Lazy dividerView$delegate = LazyKt.lazy(new DividerLookup());

        private final InvertibleView getDividerView() {
            return (InvertibleView)this.dividerView$delegate.getValue();
        }


        /**
         * Fills both slots for one pick/ban step. Colours are read from resources on each call.
         * colors supplies camp border colours for picks only.
         */
        public final void bind(Dota2.Tabs.PickBanEntry action, HomeAway<? extends Camp> colors) {
            entry = action;

            var ctx = itemView.getContext();
            // The border colour for bans, and for a pick side whose camp is missing.
            @ColorInt var DEFAULT_COLOR = Color.parseColor("#3f3f3f");
            @ColorInt var pickColor = ContextCompat.getColor(ctx, R.color.colorPick);
            @ColorInt var banColor = ContextCompat.getColor(ctx, R.color.colorBan);
            @ColorInt var pickDark = AppUtils.getColorCompat(ctx, R.color.blue);
            @ColorInt var pickLight =  AppUtils.getColorCompat(ctx, R.color.blue_pre);
            @ColorInt var banDark =  AppUtils.getColorCompat(ctx, R.color.red);
            @ColorInt var banLight =  AppUtils.getColorCompat(ctx, R.color.red_pre);

            // Either hero may be null. Each use below checks for null before reading the name or
            // image URL.
            var home = action.getHome().getHero();
            var away = action.getAway().getHero();

            // Both image slots are made visible and both names are cleared on every bind, so a
            // reused row keeps nothing from its last entry.
            getHomeImageViewHolder().setVisibility(View.VISIBLE);
            getAwayImageViewHolder().setVisibility(View.VISIBLE);

            getHomeNameView().setText("");
            getAwayNameView().setText("");

            // A null index hides the number with INVISIBLE, which keeps its space so the row
            // layout doesn't shift.
            var homeInt = action.getHome().getIndex();
            var awayInt = action.getAway().getIndex();

            if(null != homeInt){
                // Indices are shown one-based: index 0 displays as 1, and index 9 as 10.
                getHomeIndexView().setText(
                        String.format("%01d", homeInt + 1));
                getHomeIndexView().setVisibility(View.VISIBLE);
            } else{
                getHomeIndexView().setVisibility(View.INVISIBLE);
            }
            if(null != awayInt){
                getAwayIndexView().setText(
                        String.format("%01d", awayInt+1));
                getAwayIndexView().setVisibility(View.VISIBLE);
            } else{
                getAwayIndexView().setVisibility(View.INVISIBLE);
            }

            // Both types load the Hero128 preset. Bans add the greyscale transform array, and
            // picks pass null for it.
            var preset = CloudinaryPreset.Hero128;
            var greyscale = new CloudinaryPreset[]{CloudinaryPreset.Grayscale};
            switch(action.getType()){
                case Pick:

                    // Picks use the blue dark and light name colours and a plus icon tinted with
                    // colorPick.
                    getHomeNameView().setDarkColor(pickDark);
                    getAwayNameView().setDarkColor(pickDark);
                    getHomeNameView().setLightColor(pickLight);
                    getAwayNameView().setLightColor(pickLight);

                    // The middle icon and its tint are set per type on each bind, so a reused row
                    // switches between the plus and the cross.
                    getMiddleView().setImageResource(R.drawable.ic_add_black_24dp);
                    getMiddleView().setColorFilter(pickColor);
                        // Alpha is reset to full because a reused row may have been dimmed by a
                        // ban.
                        getHomeNameView().setAlpha(1);
                        getAwayNameView().setAlpha(1);

                    // The border takes the side's camp background colour. A null camps pair or a
                    // null side falls back to the default colour.
                    getHomeImageView().setBorderColor(null == colors || null == colors.getHome() ? DEFAULT_COLOR: colors.getHome().bgColor(ctx));
                    // A missing hero or name leaves the name blank and passes a null image URL to
                    // the loader.
                    getHomeNameView().setText(null == home || null == home.getName() ? "": home.getName());
                    // the last two arguments are the default-argument mask and its marker
                    ImageExtensionsKt.loadCloudinaryImageDefaults(
                            getHomeImageView(),
                            null == home ? null: home.getImgUrl(),
                            preset, null, null, false, 28, null);

                    // The away side mirrors the home side, using its own camp colour.
                    getAwayImageView().setBorderColor(null == colors || null == colors.getAway() ? DEFAULT_COLOR: colors.getAway().bgColor(ctx));
                    getAwayNameView().setText(null == away || null == away.getName() ? "": away.getName());
                    ImageExtensionsKt.loadCloudinaryImageDefaults(
                            getAwayImageView(),
                            null == away ? null: away.getImgUrl(),
                            preset, null, null, false, 28, null);

                    // Runs after the hero name is set, so the side whose turn it is shows the
                    // choosing label instead.
                    if(action.getHome().isNext()) getHomeNameView().setText(ctx.getString(R.string.label_choosing));
                    if(action.getAway().isNext()) getAwayNameView().setText(ctx.getString(R.string.label_choosing));
                    break;
                case Ban:
                    // Bans use the red name colours and a cross icon tinted with colorBan.
                    getHomeNameView().setDarkColor(banDark);
                    getAwayNameView().setDarkColor(banDark);
                    getHomeNameView().setLightColor(banLight);
                    getAwayNameView().setLightColor(banLight);

                    // Ban borders ignore camps, so both sides use the default colour.
                    getHomeImageView().setBorderColor(DEFAULT_COLOR);
                    getAwayImageView().setBorderColor(DEFAULT_COLOR);

                    getMiddleView().setImageResource(R.drawable.ic_close_black_24dp);
                    getMiddleView().setColorFilter(banColor);

                    getHomeNameView().setText(null == home || null == home.getName() ? "": home.getName());
                    ImageExtensionsKt.loadCloudinaryImageDefaults(
                            getHomeImageView(),
                            null == home ? null: home.getImgUrl(),
                            preset, greyscale, null, false, 24, null);

                    getAwayNameView().setText(null == away || null == away.getName() ? "": away.getName());
                    ImageExtensionsKt.loadCloudinaryImageDefaults(
                            getAwayImageView(),
                            null == away ? null: away.getImgUrl(),
                            preset, greyscale, null, false, 24, null);

                    // Completed bans are dimmed to 25% on both names. If either side is still to
                    // ban, both names stay fully opaque.
                    if(!action.getHome().isNext() && !action.getAway().isNext()){
                        getHomeNameView().setAlpha(0.25f);
                        getAwayNameView().setAlpha(0.25f);
                    } else {
                        getHomeNameView().setAlpha(1);
                        getAwayNameView().setAlpha(1);
                    }

                    // As with picks, this overrides the hero name for the side that is currently
                    // banning.
                    if(action.getHome().isNext()) getHomeNameView().setText(ctx.getString(R.string.label_banning));
                    if(action.getAway().isNext()) getAwayNameView().setText(ctx.getString(R.string.label_banning));
                    break;
            }

        }

        /**
         * Only the two name views and the divider follow the theme. The index texts, images and
         * middle icon stay as bind set them.
         */
        public final void applyTheme(Invertible.Theme theme) {
            getHomeNameView().setTheme(theme);
            getAwayNameView().setTheme(theme);
            getDividerView().setTheme(theme);
        }

        /**
         * Each lookup class is the zero-argument function behind one Lazy and finds its child by
         * id in this holder's itemView.
         */
        private final class HomeNameLookup extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
            HomeNameLookup() {
                // Arity 0 matches Function0.
                super(0);
            }

            public final InvertibleTextView invoke() {
                // Reads the outer holder's itemView. The lookup runs only when the getter is first
                // called, which is after construction has inflated the row.
                View vi = PickBanViewHolder.this.itemView;
                return (InvertibleTextView)vi.findViewById(R.id.homeName);
            }
        }


        private final class AwayIndexLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
            AwayIndexLookup() {
                super(0);
            }

            public final AppCompatTextView invoke() {
                View vi = PickBanViewHolder.this.itemView;
                return (AppCompatTextView)vi.findViewById(R.id.awayIndex);
            }
        }
        /**
         * Finds the divider by the dividerYourScore id. It is the only view that applyTheme themes
         * besides the two names.
         */
        private final class DividerLookup extends Lambda<InvertibleView> implements Function0<InvertibleView> {
            DividerLookup() {
                super(0);
            }

            public final InvertibleView invoke() {
                View vi = PickBanViewHolder.this.itemView;
                return (InvertibleView)vi.findViewById(R.id.dividerYourScore);
            }
        }
        private final class AwayImageLookup extends Lambda<RoundedCloudinaryView> implements Function0<RoundedCloudinaryView> {
            AwayImageLookup() {
                super(0);
            }

            public final RoundedCloudinaryView invoke() {
                View vi = PickBanViewHolder.this.itemView;
                return (RoundedCloudinaryView)vi.findViewById(R.id.awayImage);
            }
        }
        private final class AwayImageHolderLookup extends Lambda<SquaredLinearLayoutInverted> implements Function0<SquaredLinearLayoutInverted> {
            AwayImageHolderLookup() {
                super(0);
            }

            public final SquaredLinearLayoutInverted invoke() {
                View vi = PickBanViewHolder.this.itemView;
                return (SquaredLinearLayoutInverted)vi.findViewById(R.id.awayImageHolder);
            }
        }
        private final class AwayNameLookup extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
            AwayNameLookup() {
                super(0);
            }

            public final InvertibleTextView invoke() {
                View vi = PickBanViewHolder.this.itemView;
                return (InvertibleTextView)vi.findViewById(R.id.awayName);
            }
        }
        private final class MiddleViewLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
            MiddleViewLookup() {
                super(0);
            }

            public final AppCompatImageView invoke() {
                View vi = PickBanViewHolder.this.itemView;
                return (AppCompatImageView)vi.findViewById(R.id.middleView);
            }
        }
        private final class HomeImageLookup extends Lambda<RoundedCloudinaryView> implements Function0<RoundedCloudinaryView> {
            HomeImageLookup() {
                super(0);
            }

            public final RoundedCloudinaryView invoke() {
                View vi = PickBanViewHolder.this.itemView;
                return (RoundedCloudinaryView)vi.findViewById(R.id.homeImage);
            }
        }
        private final class HomeImageHolderLookup extends Lambda<SquaredLinearLayoutInverted> implements Function0<SquaredLinearLayoutInverted> {
            HomeImageHolderLookup() {
                super(0);
            }

            public final SquaredLinearLayoutInverted invoke() {
                View vi = PickBanViewHolder.this.itemView;
                return (SquaredLinearLayoutInverted)vi.findViewById(R.id.homeImageHolder);
            }
        }
        private final class HomeIndexViewLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
            HomeIndexViewLookup() {
                super(0);
            }

            public final AppCompatTextView invoke() {
                View vi = PickBanViewHolder.this.itemView;
                return (AppCompatTextView)vi.findViewById(R.id.homeIndex);
            }
        }
    }
}
