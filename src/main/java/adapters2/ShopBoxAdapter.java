/*
 * Shows ShopBox items as shop_box_item rows, each with a name, an image, an optional extra line
 * and an OpenOrBuyProgressButton. The adapter keeps one click function and a selectedPosition. The
 * holder is an inner class, so bind can pass the current selectedPosition to the button. A tap on
 * the row and the button's own callback both call the same function with the row's box. Changing
 * the selection rebinds every row, because the selection is not part of the item diff.
 */
package adapters2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;
import com.elrirel.android.models.gear.shop.ExtraInventoryInfo;
import com.elrirel.android.models.gear.shop.ShopBox;
import com.elrirel.android.models.gear.shop.ShopBoxExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopBoxAdapter extends ListAdapter<ShopBox, ShopBoxAdapter.ShopBoxViewHolder> {

    /**
     * Boxes are matched by id. A matched box counts as unchanged only when name, description,
     * resource name, locked gear amount and actionInProgress all agree. The locked gear amount
     * compares as null for a box without extra info, so two such boxes are equal, while one box
     * with extra info and one without differ.
     */
    private static final DiffUtil.ItemCallback<ShopBox> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<ShopBox>() {
        @Override
        public boolean areItemsTheSame(@NonNull ShopBox oldItem, @NonNull ShopBox newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ShopBox oldItem, @NonNull ShopBox newItem) {
            ExtraInventoryInfo oldExtraInfo = oldItem.getExtraInfo();
            ExtraInventoryInfo newExtraInfo = newItem.getExtraInfo();
            return oldItem.getId() == newItem.getId()
                    && Intrinsics.areEqual(oldItem.getName(), newItem.getName())
                    && Intrinsics.areEqual(oldItem.getDescription(), newItem.getDescription())
                    && oldItem.getResource().getName() == newItem.getResource().getName()
                    && Intrinsics.areEqual(
                            oldExtraInfo != null ? Integer.valueOf(oldExtraInfo.getLockedGearsAmount()) : null,
                            newExtraInfo != null ? Integer.valueOf(newExtraInfo.getLockedGearsAmount()) : null)
                    && oldItem.getActionInProgress() == newItem.getActionInProgress();
        }
    };

    private final Function1<ShopBox, Unit> onClick;

    /**
     * Starts at 0 until it is set, and every holder reads it during bind.
     */
    private int selectedPosition;

    public ShopBoxAdapter(Function1<? super ShopBox, Unit> onClick) {
        super(DIFF_CALLBACK);

        this.onClick = (Function1<ShopBox, Unit>) onClick;
    }

    /**
     * notifyDataSetChanged is needed because DIFF_CALLBACK never looks at the selection, so
     * submitting a list would not redraw rows whose only change is the selected position.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

        notifyDataSetChanged();
    }

    @Override
    public ShopBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopBoxViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.shop_box_item),
                                     onClick);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopBoxViewHolder holder, int position) {
        final ShopBox shopBox = getItem(position);
        holder.bind(shopBox);
    }

    /**
     * Non-static so that bind can read the adapter's selectedPosition field directly.
     */
    public final class ShopBoxViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        
        /**
         * Views are found once, on the first getter call, and cached while the holder is reused.
         */
        private final Lazy boxNameText$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return itemView.findViewById(R.id.shop_box_item_name);
            }
        });
        
        private final Lazy boxExtraText$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return itemView.findViewById(R.id.shop_box_item_extra);
            }
        });
        
        private final Lazy boxButton$delegate = LazyKt.lazy(new Function0<OpenOrBuyProgressButton>() {
            @Override
            public OpenOrBuyProgressButton invoke() {
                return itemView.findViewById(R.id.shop_box_item_button);
            }
        });
        
        private final Lazy boxImage$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public AppCompatImageView invoke() {
                return itemView.findViewById(R.id.shop_box_item_image);
            }
        });

        private final Function1<ShopBox, Unit> onClick;

        public ShopBoxViewHolder(View view, Function1<? super ShopBox, Unit> onClick) {
            super(view);
            this.view = view;
            this.onClick = (Function1<ShopBox, Unit>) onClick;
        }
        
        private final AppCompatTextView getBoxName() {
            Object value = boxNameText$delegate.getValue();
            return (AppCompatTextView) value;
        }
        
        private final AppCompatTextView getBoxExtra() {
            Object value = boxExtraText$delegate.getValue();
            return (AppCompatTextView) value;
        }
        
        private final OpenOrBuyProgressButton getBoxButton() {
            Object value = boxButton$delegate.getValue();
            return (OpenOrBuyProgressButton) value;
        }
        
        private final AppCompatImageView getBoxImage() {
            Object value = boxImage$delegate.getValue();
            return (AppCompatImageView) value;
        }

        /**
         * Both listeners are created anew on each bind so they capture the box now shown, not a
         * box from an earlier binding of this recycled holder.
         */
        public final void bind(ShopBox box) {
            /**
             * Click listener for this {@link ShopBoxViewHolder}
             */
            final class ShopBoxClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                ShopBoxClickListener() {
                    super(1);
                }

                public final void onClick(View it) {
                    onClick.invoke(box);
                }

                @Override
                public Unit invoke(View view) {
                    onClick(view);
                    return Unit.INSTANCE;
                }
            }

            ViewExtensionsKt.setOnClick(view, new ShopBoxClickListener());

            getBoxName().setText(box.getName());

            /**
             * {@link OpenOrBuyProgressButton} listener for this {@link ShopBoxViewHolder}
             */
            final class ButtonClickListener extends Lambda<Unit> implements Function0<Unit> {
                /**
                 * Arity 0 because the button calls back with no arguments, and the listener
                 * supplies the captured box itself.
                 */
                ButtonClickListener() {
                    super(0);
                }

                public final void invokeOnClick() {
                    onClick.invoke(box);
                }

                @Override
                public Unit invoke() {
                    invokeOnClick();
                    return Unit.INSTANCE;
                }
            }

            // The button receives the box, the adapter's current selectedPosition and a
            // no-argument callback; how it uses them is decided inside OpenOrBuyProgressButton.
            getBoxButton().bindShopBox(box, selectedPosition, new ButtonClickListener());

            // getResource is called without a null check, so every box bound here must have a
            // resource; the image uses its still frame.
            ViewExtensionsKt.setAssetImage(getBoxImage(), box.getResource().getStill());

            // Both branches set the visibility, so a reused row does not keep the extra line from
            // a previous box. When the line is shown, the check_12dp drawable is placed on its
            // left at the drawable's intrinsic size.
            if (ShopBoxExtensionsKt.containsNewGearGuaranteed(box)) {
                getBoxExtra().setVisibility(View.VISIBLE);
                Drawable check = AppUtils.getDrawableCompat(view.getContext(), R.drawable.check_12dp);
                getBoxExtra().setCompoundDrawablesWithIntrinsicBounds(check, null, null, null);
            } else {
                getBoxExtra().setVisibility(View.GONE);
            }
        }
    }
}
