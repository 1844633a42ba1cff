/*
 * Shows a list of reward entries in a RecyclerView. Submitted lists of RewardItem values are
 * diffed with DIFF_CALLBACK; each row is inflated by RewardViewHolder.FACTORY and filled by bind,
 * which receives the adapter's click callback. A row whose score or item id is null is drawn as an
 * empty placeholder with no click handling. Otherwise it shows the image, name, formatted points
 * and an optional badge and reward icon, and a click reports the item id.
 */
package rewards;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class RewardAdapter extends ListAdapter<RewardAdapter.RewardItem, RewardAdapter.RewardViewHolder> {


    /**
     * Immutable row value. Equality and hash cover all eight fields, which the diff's content
     * check relies on; only title must be non-null.
     */
    public static final class RewardItem {
        private final Long itemId;
        private final String name;
        private final String imageUrl;
        private final Integer score;
        private final String badgeImage;
        private final Integer rewardIcon;
        private final String title;
        private final Integer titleColor;

        public RewardItem(Long itemId, String name, String imageUrl, Integer score,
                          String badgeImage, Integer rewardIcon, String title,
                          Integer titleColor) {
            // title is the only field checked; any other value may be null and changes how bind
            // draws the row.
            Intrinsics.checkNotNullParameter(title, "title");
            this.itemId = itemId;
            this.name = name;
            this.imageUrl = imageUrl;
            this.score = score;
            this.badgeImage = badgeImage;
            this.rewardIcon = rewardIcon;
            this.title = title;
            this.titleColor = titleColor;
        }

        /**
         * When bit 128 of mask is set, titleColor is replaced by null; the marker and all other
         * mask bits are ignored.
         */
        public RewardItem(Long itemId, String name, String imageUrl, Integer score,
                          String badgeImage, Integer rewardIcon, String title,
                          Integer titleColor, int mask, DefaultConstructorMarker marker) {
            this(itemId, name, imageUrl, score, badgeImage, rewardIcon, title,
                    (mask & 128) != 0 ? null : titleColor);
        }

        public final String getBadgeImage() {
            return this.badgeImage;
        }

        public final Long getItemId() {
            return this.itemId;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final String getName() {
            return this.name;
        }

        public final Integer getRewardIcon() {
            return this.rewardIcon;
        }

        public final Integer getScore() {
            return this.score;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Integer getTitleColor() {
            return this.titleColor;
        }

        /**
         * Uses null-aware areEqual, so two items are equal only when all eight fields match, with
         * two nulls counting as a match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RewardItem)) {
                return false;
            }
            RewardItem rewardItem = (RewardItem) other;
            if (!Intrinsics.areEqual(this.itemId, rewardItem.itemId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, rewardItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, rewardItem.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.score, rewardItem.score)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.badgeImage, rewardItem.badgeImage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rewardIcon, rewardItem.rewardIcon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, rewardItem.title)) {
                return false;
            }

            return Intrinsics.areEqual(this.titleColor, rewardItem.titleColor);
        }

        /**
         * Combines the fields in order with a factor of 31, counting null as 0; title is used
         * directly since it is never null. Example: with only title "A" set, the result is 65 * 31
         * = 2015.
         */
        public int hashCode() {
            Long itemId = this.itemId;
            int hashCode = (itemId == null ? 0 : itemId.hashCode()) * 31;
            String name = this.name;
            int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
            String imageUrl = this.imageUrl;
            int hashCode3 = (hashCode2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
            Integer score = this.score;
            int hashCode4 = (hashCode3 + (score == null ? 0 : score.hashCode())) * 31;
            String badgeImage = this.badgeImage;
            int hashCode5 = (hashCode4 + (badgeImage == null ? 0 : badgeImage.hashCode())) * 31;
            Integer rewardIcon = this.rewardIcon;
            int hashCode6 = (((hashCode5 + (rewardIcon == null ? 0 : rewardIcon.hashCode())) * 31) + this.title.hashCode()) * 31;
            Integer titleColor = this.titleColor;
            return hashCode6 + (titleColor != null ? titleColor.hashCode() : 0);
        }

        public String toString() {
            // Labels use short names such as id and image rather than the field names.
            return "Item(id=" + this.itemId + ", name=" + this.name + ", image=" + this.imageUrl + ", score=" + this.score + ", badgeImage=" + this.badgeImage + ", rewardIcon=" + this.rewardIcon + ", title=" + this.title + ", titleColor=" + this.titleColor + ")";
        }
    }

    /**
     * Passed to every bind; receives the item id of a clicked row.
     */
    private final Function1<Long, Unit> onItemClick;

    /**
     * Holds no members.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Rows are matched by item id plus title, and redrawn when any field differs.
     */
    private static final DiffUtil.ItemCallback<RewardItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<RewardItem>() {
        @Override
        public boolean areContentsTheSame(RewardItem oldItem, RewardItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(RewardItem oldItem, RewardItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two placeholder items with null ids and the same title count as the same row.
            if (!Intrinsics.areEqual(oldItem.getItemId(), newItem.getItemId())) {
                return false;
            }
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }
    };

    public RewardAdapter(Function1<? super Long, Unit> callback) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onItemClick = (Function1<Long, Unit>) callback;
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list most recently submitted to the adapter.
        RewardItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item, this.onItemClick);
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // All rows use one view type, so viewType is not read.
        return RewardViewHolder.FACTORY.create(parent);
    }

    /**
     * Holder for one reward row; its child views are resolved on demand and reused across binds.
     */
    public static final class RewardViewHolder extends RecyclerView.ViewHolder {
        public static final Factory FACTORY = new Factory(null);
        /**
         * Each child view is looked up by id on first use and kept for later binds, so
         * findViewById runs at most once per view per holder.
         */
        private final Lazy badgeView;
        private final Lazy imageView;
        private final Lazy nameView;
        private final Lazy pointsView;
        private final Lazy rewardView;
        private final Lazy titleView;

        public static final class Factory {
            private Factory() {
            }

            public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final RewardViewHolder create(ViewGroup vg) {
                Intrinsics.checkNotNullParameter(vg, "vg");
                // Inflates listitem_reward_simple with the parent as root through a helper.
                return new RewardViewHolder(ViewExtensionsKt.inflateViewWithRoot(vg, R.layout.listitem_reward_simple, vg));
            }
        }

        public RewardViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each local Lambda class supplies the lookup for one lazy field.
            final class TitleViewInit extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
                TitleViewInit() {
                    super(0);
                }
                @Override
                public final AppCompatTextView invoke() {
                    return (AppCompatTextView) itemView.findViewById(R.id.reward_title);
                }
            }
            this.titleView = LazyKt.lazy(new TitleViewInit());

            final class ImageViewInit extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
                ImageViewInit() {
                    super(0);
                }
                @Override
                public final AppCompatImageView invoke() {
                    return (AppCompatImageView) itemView.findViewById(R.id.rewardImageView);
                }
            }
            this.imageView = LazyKt.lazy(new ImageViewInit());

            final class BadgeViewInit extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
                BadgeViewInit() {
                    super(0);
                }
                @Override
                public final AppCompatImageView invoke() {
                    return (AppCompatImageView) itemView.findViewById(R.id.rewardBadgeView);
                }
            }
            this.badgeView = LazyKt.lazy(new BadgeViewInit());

            final class NameViewInit extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
                NameViewInit() {
                    super(0);
                }
                @Override
                public final AppCompatTextView invoke() {
                    return (AppCompatTextView) itemView.findViewById(R.id.rewardNameView);
                }
            }
            this.nameView = LazyKt.lazy(new NameViewInit());

            final class RewardViewInit extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
                RewardViewInit() {
                    super(0);
                }
                @Override
                public final AppCompatImageView invoke() {
                    return (AppCompatImageView) itemView.findViewById(R.id.rewardImageRewardView);
                }
            }
            this.rewardView = LazyKt.lazy(new RewardViewInit());

            final class PointsViewInit extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
                PointsViewInit() {
                    super(0);
                }
                @Override
                public final AppCompatTextView invoke() {
                    return (AppCompatTextView) itemView.findViewById(R.id.rewardPoints);
                }
            }
            this.pointsView = LazyKt.lazy(new PointsViewInit());
        }

        /**
         * Each getter throws a NullPointerException naming the getter if the layout lacks the view
         * id, so the failure appears at first use.
         */
        private final AppCompatImageView getBadgeView() {
            Object value = this.badgeView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-badgeView>(...)");
            return (AppCompatImageView) value;
        }

        private final AppCompatImageView getImageView() {
            Object value = this.imageView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-imageView>(...)");
            return (AppCompatImageView) value;
        }

        private final AppCompatTextView getNameView() {
            Object value = this.nameView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-nameView>(...)");
            return (AppCompatTextView) value;
        }

        private final AppCompatTextView getPointsView() {
            Object value = this.pointsView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-pointsView>(...)");
            return (AppCompatTextView) value;
        }

        private final AppCompatImageView getRewardView() {
            Object value = this.rewardView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-rewardView>(...)");
            return (AppCompatImageView) value;
        }

        private final AppCompatTextView getTitleView() {
            Object value = this.titleView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
            return (AppCompatTextView) value;
        }

        /**
         * callback is required even for placeholder rows, where it goes unused.
         */
        public final void bind(RewardItem data, Function1<? super Long, Unit> callback) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(callback, "callback");

            Integer score = data.getScore();
            Long itemId = data.getItemId();
            // Title and its color are set for every row, placeholders included; with no titleColor
            // the default_title_color resource is used.
            getTitleView().setText(data.getTitle());
            getTitleView().setTextColor(data.getTitleColor() != null ? data.getTitleColor().intValue() : this.itemView.getContext().getResources().getColor(R.color.default_title_color));
            // Placeholder path. RecyclerView reuses holders, so every view and the click listener
            // are cleared here to keep an earlier row's data from showing.
            if (score == null || itemId == null) {
                getImageView().setImageDrawable(null);
                getBadgeView().setImageDrawable(null);
                getBadgeView().setVisibility(View.GONE);
                getRewardView().setImageDrawable(null);
                getRewardView().setVisibility(View.GONE);
                getNameView().setText("");
                getPointsView().setText("");
                this.itemView.setOnClickListener(null);
                return;
            }
            // The score is formatted by AppUtils.formatNumber and inserted into the score_number
            // string.
            String formattedScore = AppUtils.formatNumber(data.getScore());
            // The main image uses the Profile256 preset; the badge below uses Badge128.
            ImageExtensionsKt.loadCloudinaryImageDefaults(getImageView(), data.getImageUrl(), CloudinaryPreset.Profile256, null, null, false, 28, null);
            getNameView().setText(data.getName());
            getPointsView().setText(this.itemView.getContext().getString(R.string.score_number, formattedScore));
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The handler captures this bind's itemId and passes it to callback on click.
            ViewExtensionsKt.setOnClick(itemView, new ItemClickHandler(callback, itemId));
            // The badge and reward icon are shown only when present; otherwise their images are
            // cleared and hidden, so a reused holder shows nothing stale.
            if (data.getBadgeImage() != null) {
                getBadgeView().setVisibility(View.VISIBLE);
                ImageExtensionsKt.loadCloudinaryImageDefaults(getBadgeView(), data.getBadgeImage(), CloudinaryPreset.Badge128, null, null, false, 28, null);
            } else {
                getBadgeView().setImageDrawable(null);
                getBadgeView().setVisibility(View.GONE);
            }
            if (data.getRewardIcon() != null) {
                getRewardView().setVisibility(View.VISIBLE);
                // rewardIcon is used as a drawable resource id.
                getRewardView().setImageResource(data.getRewardIcon());
            } else {
                getRewardView().setImageDrawable(null);
                getRewardView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has no members; only the static Companion instance exists.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
