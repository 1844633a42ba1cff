package app.ui.match;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a view that binds no data.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Takes the view as it is; no children are looked up.
     */
    public EmptyViewHolder(View v) {
        super(v);
    }

}
