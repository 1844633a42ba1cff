/*
 * Shows a list of matches, giving each one a view type based on whether it is finished, and
 * forwards clicks to the listener. updateMatches replaces the list and lets DiffUtil work out the
 * row changes between the old list and the new one.
 */
package ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.MatchViewHolder;

import com.elrirel.android.enums.Status;
import com.elrirel.android.models.entity.EntityInfoMatchesModule.Match;

import java.util.ArrayList;
import java.util.List;

import diff.MatchDiffCallback;

public class MatchesAdapter extends RecyclerView.Adapter<MatchViewHolder> {
    private List<Match> matches = new ArrayList();
    final private int viewTypeFinished = 1;
    private final int viewTypeLive = 2;
    private final OnMatchClickListener listener;

    public interface OnMatchClickListener {
        void onMatchClick(Match match);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        holder.bind(this.matches.get(position), this.listener);
    }

    public MatchesAdapter(OnMatchClickListener listener) {
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MatchViewHolder.Factory factory;
        boolean finished;
        // View type 1, used for finished matches, creates a holder in finished mode; any other
        // type creates it in live mode.
        if (viewType == 1) {
            factory = MatchViewHolder.FACTORY;
            finished = true;
        } else {
            factory = MatchViewHolder.FACTORY;
            finished = false;
        }
        return factory.create(parent, finished);
    }

    public void updateMatches(List<Match> updatedMatches) {
        // A null list is ignored and the current rows stay as they are.
        if (updatedMatches == null) {
            return;
        }
        // The diff must be computed before the field is swapped, since it compares the old list
        // with the new one. The new list is kept by reference, so later changes by the caller
        // reach the adapter without any notification.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MatchDiffCallback(this.matches, updatedMatches));
        this.matches = updatedMatches;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.matches.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Matches with no status are shown as finished (type 1), as are finished matches; every
        // other status gives type 2.
        return (this.matches.get(position).status == null || this.matches.get(position).status == Status.Finished) ? 1 : 2;
    }
}
