// Stand-in for ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter of header-decor
// (ca.barrenechea.header-decor:header-decor is not served at 0.2.6 or 0.2.8): what an adapter
// supplies for its sticky section headers.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /** Rows with the same id share one header. */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
