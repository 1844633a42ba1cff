/*
 * Shows a list of rewards, one RewardViewHolder each, bound with the reward alone and no listener.
 * Both diff checks use equality, so an unchanged reward keeps its row. A changed reward is handled
 * as a removal and an insertion rather than an in-place rebind.
 */
package app.challenge.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.gametab.holders.RewardViewHolder;

import com.elrirel.android.models.gametab.Reward;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdapter extends ListAdapter<Reward, RewardViewHolder> {
    private static final RewardDiffCallback diffCallback = new RewardDiffCallback();
    public static final Companion Companion = new Companion(null);

    public RewardAdapter() {
        super(diffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        Reward item = getItem(position);
        holder.bind(item);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardViewHolder(parent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Identity is full equality, so areContentsTheSame is reached only for equal rewards and then
     * always returns true.
     */
    private static final class RewardDiffCallback extends DiffUtil.ItemCallback<Reward> {
        @Override
        public boolean areItemsTheSame(Reward oldItem, Reward newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Reward oldItem, Reward newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
