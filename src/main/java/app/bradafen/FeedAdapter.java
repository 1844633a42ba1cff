/*
 * Fixed three-row adapter whose rows are all created from one layout and are never bound to data.
 */
package app.bradafen;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.matchlist.DraneRenViewHolder;

public final class FeedAdapter extends RecyclerView.Adapter<DraneRenViewHolder> {
    @Override
    public void onBindViewHolder(DraneRenViewHolder holder, int i) {
    }

    @Override
    public DraneRenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same layout resource; binding is empty, so rows show only what that
        // layout holds.
        return new DraneRenViewHolder(parent, 2131558627, null, 4, null);
    }

    // Always shows three placeholder rows
    @Override
    public int getItemCount() {
        return 3;
    }
}
