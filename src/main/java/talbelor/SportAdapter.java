/*
 * Shows sports as icon-only rows in a RecyclerView, with ListAdapter diffing each submitted list
 * through diffCallback. onCreateViewHolder gets a SportViewHolder from its factory, and
 * onBindViewHolder passes it the sport at that position. No clicks are handled here.
 */
package talbelor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.elrirel.android.models.onboarding.SportWithFans;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SportAdapter extends ListAdapter<SportWithFans, SportViewHolder> {
    public static final Companion companion = new Companion(null);
    /**
     * Rows match by sport id. Contents are judged by the selection flag alone, although
     * SportViewHolder draws only the icon, so a selection change rebinds a row without changing
     * how it looks.
     */
    private static final DiffUtil.ItemCallback<SportWithFans> diffCallback = new DiffUtil.ItemCallback<SportWithFans>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(SportWithFans oldItem, SportWithFans newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getSport().getId() == newItem.getSport().getId();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(SportWithFans oldItem, SportWithFans newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.isSelected() == newItem.isSelected();
        }
    };

    public SportAdapter() {
        super(diffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SportViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SportWithFans item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return SportViewHolder.companion.create(parent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
