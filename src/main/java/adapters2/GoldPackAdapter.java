/*
 * Shows a list of GoldPack items in a RecyclerView, with one inflated shop_gold_packs_item row per
 * pack. The adapter compares submitted lists through DIFF_CALLBACK, gives every holder the same
 * click function, and on each bind hands the current pack to the holder. Each holder looks up its
 * amount, price and image views lazily, fills them from the pack, and sends a click on the whole
 * row back to the function along with that pack.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;

import com.obsalor.android.R;
import com.elrirel.android.models.gear.shop.GoldPack;
import com.elrirel.android.models.lottie.ImageResource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoldPackAdapter extends ListAdapter<GoldPack, GoldPackAdapter.GoldPackViewHolder> {

    /**
     * Packs are matched by sku. A matched pack counts as unchanged only when its sku, name and
     * resource are all equal. Intrinsics.areEqual treats two nulls as equal instead of throwing,
     * so a null on both sides compares as the same.
     */
    private static final DiffUtil.ItemCallback<GoldPack> DIFF_CALLBACK = new DiffUtil.ItemCallback<GoldPack>() {
        @Override
        public boolean areItemsTheSame(GoldPack oldItem, GoldPack newItem) {
            return Intrinsics.areEqual(oldItem.getSku(), newItem.getSku());
        }

        @Override
        public boolean areContentsTheSame(GoldPack oldItem, GoldPack newItem) {
            return Intrinsics.areEqual(oldItem.getSku(), newItem.getSku())
                    && Intrinsics.areEqual(oldItem.getName(), newItem.getName())
                    && Intrinsics.areEqual(oldItem.getResource(), newItem.getResource());
        }
    };

    private final Context context;
    /**
     * The same function is handed to every holder, and it receives the pack of whichever row was
     * clicked.
     */
    private final Function1<GoldPack, Unit> onClick;

    public GoldPackAdapter(Context context, Function1<? super GoldPack, Unit> onClick) {
        super(DIFF_CALLBACK);

        this.context = context;
        this.onClick = (Function1<GoldPack, Unit>) onClick;
    }

    @Override
    public GoldPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.shop_gold_packs_item, parent, false);

        return new GoldPackViewHolder(view, onClick);
    }

    @Override
    public void onBindViewHolder(GoldPackViewHolder holder, int position) {
        final GoldPack goldPack = getItem(position);
        holder.bind(goldPack);
    }

    public static final class GoldPackViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        
        /**
         * Each lookup runs findViewById once, on the first getter call, and caches the view for
         * the life of the holder, which is reused across many packs.
         */
        private final Lazy amountText$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return itemView.findViewById(R.id.shop_gold_packs_amount);
            }
        });
        
        private final Lazy imageView$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public AppCompatImageView invoke() {
                return itemView.findViewById(R.id.shop_gold_packs_image);
            }
        });
        
        private final Lazy priceText$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return itemView.findViewById(R.id.shop_gold_packs_price);
            }
        });

        private final Function1<GoldPack, Unit> onClick;

        public GoldPackViewHolder(View view, Function1<? super GoldPack, Unit> onClick) {
            super(view);
            this.view = view;
            this.onClick = (Function1<GoldPack, Unit>) onClick;
        }

        private final AppCompatImageView getImageView() {
            Object value = imageView$delegate.getValue();
            return (AppCompatImageView) value;
        }
        
        private final AppCompatTextView getAmountText() {
            Object value = amountText$delegate.getValue();
            return (AppCompatTextView) value;
        }
        
        private final AppCompatTextView getPriceText() {
            Object value = priceText$delegate.getValue();
            return (AppCompatTextView) value;
        }

        /**
         * The listener is replaced on every bind so it captures the pack now shown; without this a
         * recycled holder would report the pack it showed earlier.
         */
        public final void bind(GoldPack pack) {
            /**
             * Click listener for this {@link GoldPackViewHolder}
             */
            final class GoldPackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                GoldPackClickListener() {
                    super(1);
                }

                public final void onClick(View it) {
                    onClick.invoke(pack);
                }

                @Override
                public Unit invoke(View view) {
                    onClick(view);
                    return Unit.INSTANCE;
                }
            }

            ViewExtensionsKt.setOnClick(view, new GoldPackClickListener());

            // The amount is written in its plain string form, so an amount of 500 shows as "500".
            getAmountText().setText(String.valueOf(pack.getAmount()));
            // The formatted price is shown only when it is non-empty and the sku details are
            // present. If either check fails, the row shows the price_not_available string
            // instead, which also overwrites any price left over from a previous pack.
            if (!pack.getPriceFormatted().isEmpty() && pack.getSkuDetails() != null) {
                getPriceText().setText(pack.getPriceFormatted());
            } else {
                getPriceText().setText(view.getContext().getString(R.string.price_not_available));
            }

            ImageResource resource = pack.getResource();
            // A pack without a resource passes null to setAssetImage rather than skipping the
            // call, so the image call happens on every bind.
            ViewExtensionsKt.setAssetImage(getImageView(), resource != null ? resource.getStillNoPadding() : null);
        }
    }
}
