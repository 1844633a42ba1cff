/*
 * Fills a list of rows that set two sides against each other entry by entry. Each row shows one
 * home and one away entry, each with a portrait, a name, a gold subtitle and six item images.
 * setItems pairs the two sides' lists by index into row entries. setCamps and setTheme store
 * values that every later bind reads, and onBindViewHolder passes the row entry together with
 * those stored values to ItemHolder.bind. ItemHolder finds its twenty child views lazily and
 * caches them. Its bind writes every one of those views on each call, so a recycled holder carries
 * nothing over from an earlier row.
 */
package app.match.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import app.util2.NumberUtils;

import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.Hero;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeamItemAdapter extends RecyclerView.Adapter<TeamItemAdapter.ItemHolder> {
    /**
     * Null until setCamps is called with a value; while null, bind falls back to the default
     * border color and the second border width value.
     */
    private HomeAway<? extends Camp> camps;
    /**
     * Starts empty, so the list shows no rows until setItems runs.
     */
    private List<Dota2.Tabs.ItemEntry> items = new ArrayList();
    /**
     * Passed to every bind and applied there to the text views and dividers; it stays NotSet until
     * setTheme changes it.
     */
    private Invertible.Theme theme = Invertible.Theme.NotSet;

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each holder gets its own freshly inflated row view, which is then reused for whichever
        // row position it is bound to.
        return new ItemHolder(ViewExtensionsKt.inflateViewWithRoot(viewGroup, 2131558582, viewGroup));
    }

    /**
     * No notify call here, so the new camps reach only rows bound afterwards, for example by a
     * following setItems or a theme refresh.
     */
    public final void setCamps(HomeAway<? extends Camp> homeAway) {
        this.camps = homeAway;
    }

    public final void setItems(HomeAway<? extends List<Dota2.Tabs.ItemEntry.Item>> homeAway) {
        Intrinsics.checkNotNullParameter(homeAway, "items");
        // The row count is the length of the longer side; for example, 5 home and 3 away entries
        // give 5 rows.
        int size = homeAway.getHome().size() > homeAway.getAway().size() ? homeAway.getHome().size() : homeAway.getAway().size();
        List arrayList = new ArrayList();
        for (int i = 0; i < size; i++) {
            // getOrNull pads the shorter side with null, so in that example rows 3 and 4 carry a
            // null away entry; two empty lists give no rows at all.
            arrayList.add(new Dota2.Tabs.ItemEntry(CollectionsKt.getOrNull(homeAway.getHome(), i), CollectionsKt.getOrNull(homeAway.getAway(), i)));
        }
        // The field is replaced with a new list rather than changed in place, and the full refresh
        // that follows rebinds every visible row.
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int i) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        // The current camps and theme are read at bind time, so a change to either shows only on
        // rows bound after the change.
        itemHolder.bind(this.items.get(i), this.camps, this.theme);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Does nothing when the theme is unchanged. With refresh false the new value is stored, but
     * visible rows keep the old theme until they are rebound.
     */
    public final void setTheme(Invertible.Theme theme, boolean refresh) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        if (this.theme != theme) {
            this.theme = theme;
            if (refresh) {
                notifyDataSetChanged();
            }
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Ten delegates per side: portrait, title, subtitle, divider and six item slots. Each
         * delegate resolves its view once, on the first getter call, and then caches it.
         */
        private final Lazy awayDivider$delegate;
        private final Lazy awayImageView$delegate;
        private final Lazy awayItem1$delegate;
        private final Lazy awayItem2$delegate;
        private final Lazy awayItem3$delegate;
        private final Lazy awayItem4$delegate;
        private final Lazy awayItem5$delegate;
        private final Lazy awayItem6$delegate;
        private final Lazy awaySubTitleView$delegate;
        private final Lazy awayTitleView$delegate;
        private final Lazy homeDivider$delegate;
        private final Lazy homeImageView$delegate;
        private final Lazy homeItem1$delegate;
        private final Lazy homeItem2$delegate;
        private final Lazy homeItem3$delegate;
        private final Lazy homeItem4$delegate;
        private final Lazy homeItem5$delegate;
        private final Lazy homeItem6$delegate;
        private final Lazy homeSubTitleView$delegate;
        private final Lazy homeTitleView$delegate;

        public ItemHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "_view");
            // Creating the delegates only wraps the lookups; no findViewById runs until bind first
            // reads a getter.
            this.homeImageView$delegate = LazyKt.lazy(new HomeImageLookup());
            this.homeTitleView$delegate = LazyKt.lazy(new HomeTitleLookup());
            this.homeSubTitleView$delegate = LazyKt.lazy(new HomeSubTitleLookup());
            this.homeItem1$delegate = LazyKt.lazy(new HomeItem1Lookup());
            this.homeItem2$delegate = LazyKt.lazy(new HomeItem2Lookup());
            this.homeItem3$delegate = LazyKt.lazy(new HomeItem3Lookup());
            this.homeItem4$delegate = LazyKt.lazy(new HomeItem4Lookup());
            this.homeItem5$delegate = LazyKt.lazy(new HomeItem5Lookup());
            this.homeItem6$delegate = LazyKt.lazy(new HomeItem6Lookup());
            this.awayImageView$delegate = LazyKt.lazy(new AwayImageLookup());
            this.awayTitleView$delegate = LazyKt.lazy(new AwayTitleLookup());
            this.awaySubTitleView$delegate = LazyKt.lazy(new AwaySubTitleLookup());
            this.awayItem1$delegate = LazyKt.lazy(new AwayItem1Lookup());
            this.awayItem2$delegate = LazyKt.lazy(new AwayItem2Lookup());
            this.awayItem3$delegate = LazyKt.lazy(new AwayItem3Lookup());
            this.awayItem4$delegate = LazyKt.lazy(new AwayItem4Lookup());
            this.awayItem5$delegate = LazyKt.lazy(new AwayItem5Lookup());
            this.awayItem6$delegate = LazyKt.lazy(new AwayItem6Lookup());
            this.homeDivider$delegate = LazyKt.lazy(new HomeDividerLookup());
            this.awayDivider$delegate = LazyKt.lazy(new AwayDividerLookup());
        }

        /**
         * Each Lookup class below runs a single findViewById on the holder's item view, the first
         * time its delegate is read, and casts the result to the view type the getter expects.
         */
        final class HomeImageLookup extends Lambda<RoundedCloudinaryViewOriginal> implements Function0<RoundedCloudinaryViewOriginal> {
            HomeImageLookup() {
                super(0);
            }

            @Override
            public final RoundedCloudinaryViewOriginal invoke() {
                return (RoundedCloudinaryViewOriginal) ItemHolder.this.itemView.findViewById(2131362966);
            }
        }

        private final RoundedCloudinaryViewOriginal getHomeImageView() {
            Object obj = this.homeImageView$delegate.getValue();
            // Throws when the row layout has no such view rather than returning null; every getter
            // in this holder performs the same check.
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeImageView>(...)");
            return (RoundedCloudinaryViewOriginal) obj;
        }

        final class HomeTitleLookup extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
            HomeTitleLookup() {
                super(0);
            }

            @Override
            public final InvertibleTextView invoke() {
                return (InvertibleTextView) ItemHolder.this.itemView.findViewById(2131363003);
            }
        }

        private final InvertibleTextView getHomeTitleView() {
            Object obj = this.homeTitleView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeTitleView>(...)");
            return (InvertibleTextView) obj;
        }

        final class HomeSubTitleLookup extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
            HomeSubTitleLookup() {
                super(0);
            }

            @Override
            public final InvertibleTextView invoke() {
                return (InvertibleTextView) ItemHolder.this.itemView.findViewById(2131362998);
            }
        }

        private final InvertibleTextView getHomeSubTitleView() {
            Object obj = this.homeSubTitleView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeSubTitleView>(...)");
            return (InvertibleTextView) obj;
        }

        /**
         * The six home item lookups differ only in the view id they search for, and bind gathers
         * them into one list by slot order 1 to 6.
         */
        final class HomeItem1Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            HomeItem1Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131362969);
            }
        }

        private final CloudinaryView getHomeItem1() {
            Object obj = this.homeItem1$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeItem1>(...)");
            return (CloudinaryView) obj;
        }

        final class HomeItem2Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            HomeItem2Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131362970);
            }
        }

        private final CloudinaryView getHomeItem2() {
            Object obj = this.homeItem2$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeItem2>(...)");
            return (CloudinaryView) obj;
        }

        final class HomeItem3Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            HomeItem3Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131362971);
            }
        }

        private final CloudinaryView getHomeItem3() {
            Object obj = this.homeItem3$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeItem3>(...)");
            return (CloudinaryView) obj;
        }

        final class HomeItem4Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            HomeItem4Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131362972);
            }
        }

        private final CloudinaryView getHomeItem4() {
            Object obj = this.homeItem4$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeItem4>(...)");
            return (CloudinaryView) obj;
        }

        final class HomeItem5Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            HomeItem5Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131362973);
            }
        }

        private final CloudinaryView getHomeItem5() {
            Object obj = this.homeItem5$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeItem5>(...)");
            return (CloudinaryView) obj;
        }

        final class HomeItem6Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            HomeItem6Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131362974);
            }
        }

        private final CloudinaryView getHomeItem6() {
            Object obj = this.homeItem6$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeItem6>(...)");
            return (CloudinaryView) obj;
        }

        /**
         * The away lookups mirror the home ones, each reading the id of its own away-side view.
         */
        final class AwayImageLookup extends Lambda<RoundedCloudinaryViewOriginal> implements Function0<RoundedCloudinaryViewOriginal> {
            AwayImageLookup() {
                super(0);
            }

            @Override
            public final RoundedCloudinaryViewOriginal invoke() {
                return (RoundedCloudinaryViewOriginal) ItemHolder.this.itemView.findViewById(2131361940);
            }
        }

        private final RoundedCloudinaryViewOriginal getAwayImageView() {
            Object obj = this.awayImageView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awayImageView>(...)");
            return (RoundedCloudinaryViewOriginal) obj;
        }

        final class AwayTitleLookup extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
            AwayTitleLookup() {
                super(0);
            }

            @Override
            public final InvertibleTextView invoke() {
                return (InvertibleTextView) ItemHolder.this.itemView.findViewById(2131361977);
            }
        }

        private final InvertibleTextView getAwayTitleView() {
            Object obj = this.awayTitleView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awayTitleView>(...)");
            return (InvertibleTextView) obj;
        }

        final class AwaySubTitleLookup extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
            AwaySubTitleLookup() {
                super(0);
            }

            @Override
            public final InvertibleTextView invoke() {
                return (InvertibleTextView) ItemHolder.this.itemView.findViewById(2131361972);
            }
        }

        private final InvertibleTextView getAwaySubTitleView() {
            Object obj = this.awaySubTitleView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awaySubTitleView>(...)");
            return (InvertibleTextView) obj;
        }

        final class AwayItem1Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            AwayItem1Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131361943);
            }
        }

        private final CloudinaryView getAwayItem1() {
            Object obj = this.awayItem1$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awayItem1>(...)");
            return (CloudinaryView) obj;
        }

        final class AwayItem2Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            AwayItem2Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131361944);
            }
        }

        private final CloudinaryView getAwayItem2() {
            Object obj = this.awayItem2$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awayItem2>(...)");
            return (CloudinaryView) obj;
        }

        final class AwayItem3Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            AwayItem3Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131361945);
            }
        }

        private final CloudinaryView getAwayItem3() {
            Object obj = this.awayItem3$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awayItem3>(...)");
            return (CloudinaryView) obj;
        }

        final class AwayItem4Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            AwayItem4Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131361946);
            }
        }

        private final CloudinaryView getAwayItem4() {
            Object obj = this.awayItem4$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awayItem4>(...)");
            return (CloudinaryView) obj;
        }

        final class AwayItem5Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            AwayItem5Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131361947);
            }
        }

        private final CloudinaryView getAwayItem5() {
            Object obj = this.awayItem5$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awayItem5>(...)");
            return (CloudinaryView) obj;
        }

        final class AwayItem6Lookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            AwayItem6Lookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) ItemHolder.this.itemView.findViewById(2131361948);
            }
        }

        private final CloudinaryView getAwayItem6() {
            Object obj = this.awayItem6$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awayItem6>(...)");
            return (CloudinaryView) obj;
        }

        /**
         * Dividers are only themed in bind; their visibility is never changed here.
         */
        final class HomeDividerLookup extends Lambda<InvertibleView> implements Function0<InvertibleView> {
            HomeDividerLookup() {
                super(0);
            }

            @Override
            public final InvertibleView invoke() {
                return (InvertibleView) ItemHolder.this.itemView.findViewById(2131362956);
            }
        }

        private final InvertibleView getHomeDivider() {
            Object obj = this.homeDivider$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-homeDivider>(...)");
            return (InvertibleView) obj;
        }

        final class AwayDividerLookup extends Lambda<InvertibleView> implements Function0<InvertibleView> {
            AwayDividerLookup() {
                super(0);
            }

            @Override
            public final InvertibleView invoke() {
                return (InvertibleView) ItemHolder.this.itemView.findViewById(2131361930);
            }
        }

        private final InvertibleView getAwayDivider() {
            Object obj = this.awayDivider$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, "<get-awayDivider>(...)");
            return (InvertibleView) obj;
        }

        /**
         * Writes every child view from one row entry in this order: theme, portrait borders, six
         * item slots per side, then each side's title, subtitle and portrait. Any side of the
         * entry may be null when setItems padded it.
         */
        public final void bind(Dota2.Tabs.ItemEntry item, HomeAway<? extends Camp> camps, Invertible.Theme theme) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(theme, "theme");
            Context context = this.itemView.getContext();
            // Fallback border color used for both portraits when no camps are set.
            int defaultBorderColor = AppUtils.getColorCompat(context, 2131099885);
            // Only the text views and dividers take the theme; the image views keep their own
            // look.
            getHomeTitleView().setTheme(theme);
            getAwayTitleView().setTheme(theme);
            getHomeSubTitleView().setTheme(theme);
            getAwaySubTitleView().setTheme(theme);
            getHomeDivider().setTheme(theme);
            getAwayDivider().setTheme(theme);
            Dota2.Tabs.ItemEntry.Item home = item.getHome();
            Dota2.Tabs.ItemEntry.Item away = item.getAway();
            // Hero and player are null whenever their side is null, so a padded side behaves like
            // a side with no player or hero.
            Hero homeHero = home != null ? home.getHero() : null;
            Hero awayHero = away != null ? away.getHero() : null;
            Competitor homePlayer = home != null ? home.getPlayer() : null;
            Competitor awayPlayer = away != null ? away.getPlayer() : null;
            int borderWidth;
            // With camps, each portrait border takes its own side's camp color and the first width
            // value. Without camps, both take the shared default color and the second width value.
            if (camps != null) {
                Camp homeCamp = camps.getHome();
                RoundedCloudinaryViewOriginal homeImageView = getHomeImageView();
                Intrinsics.checkNotNullExpressionValue(context, "ctx");
                homeImageView.setBorderColor(homeCamp.bgColor(context));
                RoundedCloudinaryViewOriginal homeImageView1 = getHomeImageView();
                borderWidth = 2131165268;
                homeImageView1.setBorderWidth(2131165268);
                Camp awayCamp = camps.getAway();
                getAwayImageView().setBorderColor(awayCamp.bgColor(context));
            } else {
                getHomeImageView().setBorderColor(defaultBorderColor);
                getAwayImageView().setBorderColor(defaultBorderColor);
                RoundedCloudinaryViewOriginal homeImageView = getHomeImageView();
                borderWidth = 2131165269;
                homeImageView.setBorderWidth(2131165269);
            }
            // The away width is set once here from whichever branch ran, so both portraits always
            // share the same width value.
            getAwayImageView().setBorderWidth(borderWidth);
            // Six fixed slots per side; entries at index 6 and above in a side's item list are
            // never shown.
            ArrayList<CloudinaryView> homeItemViews = CollectionsKt.arrayListOf(new CloudinaryView[]{getHomeItem1(), getHomeItem2(), getHomeItem3(), getHomeItem4(), getHomeItem5(), getHomeItem6()});
            ArrayList<CloudinaryView> awayItemViews = CollectionsKt.arrayListOf(new CloudinaryView[]{getAwayItem1(), getAwayItem2(), getAwayItem3(), getAwayItem4(), getAwayItem5(), getAwayItem6()});
            // The same preset serves both the item images and the hero portraits further down.
            CloudinaryPreset preset = CloudinaryPreset.Item128;
            // Example: a home side with 4 items fills slots 0 to 3 with images and sets slots 4
            // and 5 to the placeholder, so a recycled row never keeps an image from a row bound
            // earlier.
            for (int i = 0; i < 6; i++) {
                AppCompatImageView homeItemView = CollectionsKt.getOrNull(homeItemViews, i);
                AppCompatImageView awayItemView = CollectionsKt.getOrNull(awayItemViews, i);
                if (homeItemView != null && awayItemView != null) {
                    ArrayList<Dota2.Tabs.ItemEntry.ItemData> homeItems;
                    Dota2.Tabs.ItemEntry.ItemData homeData;
                    String homeImage;
                    // A null side, a null item list, an index past the end of the list or a null
                    // image path all leave homeImage null, which leads to the placeholder.
                    if (home != null && (homeItems = home.getItems()) != null
                            && (homeData = CollectionsKt.getOrNull(homeItems, i)) != null) {
                        homeImage = homeData.getImage();
                    } else {
                        homeImage = null;
                    }
                    if (homeImage != null) {
                        // 28 is the mask of parameters left at their default values
                        ImageExtensionsKt.loadCloudinaryImageDefaults(homeItemView, homeImage, preset, null, null, false, 28, null);
                    } else {
                        // The same placeholder resource is used for empty item slots and for
                        // missing portraits on both sides.
                        homeItemView.setImageResource(2131231187);
                    }
                    ArrayList<Dota2.Tabs.ItemEntry.ItemData> awayItems;
                    Dota2.Tabs.ItemEntry.ItemData awayData;
                    String awayImage;
                    // Same rules as the home side: any missing step in the chain gives the
                    // placeholder for this slot.
                    if (away != null && (awayItems = away.getItems()) != null
                            && (awayData = CollectionsKt.getOrNull(awayItems, i)) != null) {
                        awayImage = awayData.getImage();
                    } else {
                        awayImage = null;
                    }
                    if (awayImage != null) {
                        ImageExtensionsKt.loadCloudinaryImageDefaults(awayItemView, awayImage, preset, null, null, false, 28, null);
                    } else {
                        awayItemView.setImageResource(2131231187);
                    }
                }
            }
            // Title and subtitle are set only when both player and hero are present. Otherwise
            // they are cleared and the portrait is reset to the placeholder.
            if (homePlayer != null && homeHero != null) {
                getHomeTitleView().setText(homePlayer.getName());
                // home cannot be null here, because homeHero is non-null only when home is. The
                // gold value is formatted for the locale and inserted into a string resource.
                getHomeSubTitleView().setText(context.getString(2131952933, NumberUtils.formatFitLocale(Integer.valueOf(home.getGold()))));
                // A hero without an image URL still resets the portrait to the placeholder, so no
                // image from an earlier row stays visible.
                if (homeHero.getImgUrl() != null) {
                    ImageExtensionsKt.loadCloudinaryImageDefaults(getHomeImageView(), homeHero.getImgUrl(), preset, null, null, false, 28, null);
                } else {
                    getHomeImageView().setImageResource(2131231187);
                }
            } else {
                getHomeTitleView().setText("");
                getHomeSubTitleView().setText("");
                getHomeImageView().setImageResource(2131231187);
            }
            // Mirrors the home side, but the placeholder reset is shared with the cleared branch
            // through the last line of the method.
            if (awayPlayer != null && awayHero != null) {
                getAwayTitleView().setText(awayPlayer.getName());
                getAwaySubTitleView().setText(context.getString(2131952933, NumberUtils.formatFitLocale(Integer.valueOf(away.getGold()))));
                if (awayHero.getImgUrl() != null) {
                    ImageExtensionsKt.loadCloudinaryImageDefaults(getAwayImageView(), awayHero.getImgUrl(), preset, null, null, false, 28, null);
                    // This early return skips the placeholder line at the end. That line therefore
                    // runs only when the away hero has no image URL, or when the away player or
                    // hero is missing. Any code added after the if-else would also be skipped on
                    // this path.
                    return;
                }
            } else {
                getAwayTitleView().setText("");
                getAwaySubTitleView().setText("");
            }
            // Reached both when an away hero has no image URL and when the away texts were
            // cleared, so the away portrait never keeps an earlier row's image.
            getAwayImageView().setImageResource(2131231187);
        }
    }
}
