/*
 * Lists sports for selection, each row a GameViewHolder with a title, follower count, icon and
 * follow button. ListAdapter diffs each submitted list through diffCallback. The listener given to
 * the constructor is passed to every bind, so row and button taps reach it together with the row
 * position.
 */
package talbelor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.elrirel.android.models.onboarding.SportWithFans;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SportSelectAdapter extends ListAdapter<SportWithFans, GameViewHolder> {
    public static final Companion companion = new Companion(null);
    /**
     * Rows match by sport id, but areContentsTheSame always returns false, so every row kept
     * across a submitted list is reported as changed and rebound. Example: submitting a new list
     * holding the same five sports rebinds all five rows.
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
            return false;
        }
    };
    /**
     * Required, since the constructor rejects null; the same instance goes to every row's bind.
     */
    private final SportClickListener callback;

    public interface SportClickListener {
        void onSportClicked(int position, SportWithFans sportWithFans);
    }

    public SportSelectAdapter(SportClickListener callback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(GameViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SportWithFans item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item, this.callback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return GameViewHolder.companion.create(parent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
