/*
 * Shows a list of Match items in a RecyclerView, and DiffUtil works out the row changes whenever a
 * new list is submitted. Each holder is inflated from one layout and gets the click handler passed
 * to the constructor.
 */
package app.matches2;

import com.obsalor.android.R;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.elrirel.android.models.gametab.Match;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.matchlist.MatchViewHolder;

public final class MatchAdapter extends ListAdapter<Match, MatchViewHolder> {

    /**
     * The Companion class has a private constructor and no members, so this instance is the only
     * one.
     */
    public static final Companion Companion = new Companion();

    private final Function1<Match, Unit> onItemClick;

    public MatchAdapter(Function1<? super Match, Unit> onItemClick) {
        super(diffCallback);
        // The unchecked cast only drops the ? super wildcard; under erasure it does no run-time
        // check.
        this.onItemClick = (Function1<Match, Unit>) onItemClick;
    }

    @Override
    public MatchViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new MatchViewHolder(parent, R.layout.match_2_list_item, onItemClick);
    }

    @Override
    public void onBindViewHolder(final MatchViewHolder holder, final int position) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        holder.bind(getItem(position));
    }

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Being static, this is initialised when the class loads, before any constructor passes it to
     * super.
     */
    private static final DiffUtil.ItemCallback<Match> diffCallback = new DiffUtil.ItemCallback<Match>() {
        @Override
        public boolean areItemsTheSame(
                Match oldItem,
                Match newItem) {
            // Matching ids mark the same row, so a changed match is rebound in place rather than
            // removed and inserted.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(
                final Match oldItem,
                final Match newItem) {
            // When equals returns false for the same id, DiffUtil rebinds that row.
            return oldItem.equals(newItem);
        }
    };
}
