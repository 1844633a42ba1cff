/*
 * Shows a challenge leaderboard's podium as a list of SpotlightItem cards. ListAdapter diffs each
 * new list against the old one with DIFF_CALLBACK and creates one card per row. onBindViewHolder
 * passes each Item and the click callback to ViewHolder.bind, which fills the card and decides
 * whether it answers taps. Item's equality covers every field, and the diff relies on it.
 */
package spotlight;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;

import com.elrirel.android.views.CloudinaryPreset;
import com.obsalor.android.R;
import com.obsalor.android.ui.gametab.views.SpotlightItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The podium of a challenge's leaderboard: one SpotlightItem card per place. A card of a real
 * entry opens that user's profile through onClick; placeholder cards (no id) are not clickable.
 */
public final class SpotlightAdapter extends ListAdapter<SpotlightAdapter.Item, SpotlightAdapter.ViewHolder> {

    private static final DiffUtil.ItemCallback<Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<Item>() {
        @Override
        public boolean areItemsTheSame(Item oldItem, Item newItem) {
            // Rows match only when both id and rank text agree, so placeholders (null id) are
            // matched by rank text alone. An entry that moves from one rank to another counts as a
            // removed row plus a new row.
            return Objects.equals(oldItem.id, newItem.id) && Objects.equals(oldItem.rankText, newItem.rankText);
        }

        @Override
        public boolean areContentsTheSame(Item oldItem, Item newItem) {
            // Goes through Item.equals over all eight fields, so any change, even to colour alone,
            // rebinds the card.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Receives the id of the tapped entry; placeholder cards never call it.
     */
    private final Function1<Long, Unit> onClick;

    public SpotlightAdapter(Function1<Long, Unit> onClick) {
        super(DIFF_CALLBACK);
        this.onClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row is the same card, built in code with no attribute
        // set.
        SpotlightItem view = new SpotlightItem(parent.getContext(), null);
        // A view built in code has no layout params, so they are set here to size the card to its
        // content rather than to the LayoutManager's defaults.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position), onClick);
    }

    /**
     * One podium place. Placeholders carry only the rank text.
     */
    public static final class Item {
        /**
         * Null for a placeholder. Together with rankText it identifies the row in the diff, and it
         * decides whether the card is clickable.
         */
        public final Long id;
        public final String name;
        public final String image;
        /**
         * Shown as the number followed by p, for example 120 becomes "120p"; null shows "-".
         */
        public final Integer score;
        public final String badgeImage;
        /**
         * A drawable resource id; null hides the reward image.
         */
        public final Integer rewardAsset;
        public final String rankText;
        /**
         * A colour int for the rank text; null leaves the view's current text colour unchanged,
         * and the shorter constructor passes null.
         */
        public final Integer color;

        public Item(Long id, String name, String image, Integer score, String badgeImage, Integer rewardAsset, String rankText, Integer color) {
            this.id = id;
            this.name = name;
            this.image = image;
            this.score = score;
            this.badgeImage = badgeImage;
            this.rewardAsset = rewardAsset;
            this.rankText = rankText;
            this.color = color;
        }

        public Item(Long id, String name, String image, Integer score, String badgeImage, Integer rewardAsset, String rankText) {
            this(id, name, image, score, badgeImage, rewardAsset, rankText, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item that = (Item) other;
            // Null-tolerant comparison of each field, kept in step with hashCode.
            return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(image, that.image)
                    && Objects.equals(score, that.score) && Objects.equals(badgeImage, that.badgeImage)
                    && Objects.equals(rewardAsset, that.rewardAsset) && Objects.equals(rankText, that.rankText)
                    && Objects.equals(color, that.color);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, image, score, badgeImage, rewardAsset, rankText, color);
        }
    }

    /**
     * Binds an Item into the SpotlightItem card's views (the same views SpotlightItem.bind fills).
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public void bind(Item item, Function1<Long, Unit> onClick) {
            AppCompatTextView titleView = itemView.findViewById(2131364030);
            AppCompatImageView imageView = itemView.findViewById(2131363620);
            AppCompatImageView badgeView = itemView.findViewById(R.id.badge);
            AppCompatTextView nameView = itemView.findViewById(R.id.name);
            AppCompatTextView pointsView = itemView.findViewById(2131363472);
            AppCompatImageView rewardView = itemView.findViewById(R.id.reward);

            titleView.setText(item.rankText);
            if (item.color != null) {
                titleView.setTextColor(item.color);
            }
            nameView.setText(item.name);
            ImageExtensionsKt.loadCloudinaryImageDefaults(imageView, item.image, CloudinaryPreset.Profile256, null, null, false, 28, null);
            ImageExtensionsKt.loadCloudinaryImageDefaults(badgeView, item.badgeImage, CloudinaryPreset.Badge128, null, null, false, 28, null);
            pointsView.setText(item.score != null ? item.score + "p" : "-");
            if (item.rewardAsset != null) {
                rewardView.setVisibility(View.VISIBLE);
                rewardView.setImageResource(item.rewardAsset);
            } else {
                // GONE rather than INVISIBLE, so a card with no reward keeps no space for it.
                rewardView.setVisibility(View.GONE);
            }

            // Both branches must run on every bind because cards are recycled: a placeholder bound
            // into a card that showed a real entry has to lose the old listener.
            if (item.id != null) {
                itemView.setClickable(true);
                itemView.setOnClickListener(v -> onClick.invoke(item.id));
            } else {
                // The listener is cleared before clickability is turned off, because
                // View.setOnClickListener makes the view clickable even when given null. The
                // reverse order would leave the card clickable.
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }
        }
    }
}
