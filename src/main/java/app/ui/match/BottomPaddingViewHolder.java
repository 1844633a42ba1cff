/*
 * Holds a blank spacer row whose height is set by the caller: create inflates the spacer layout
 * and sizes it, and bind resizes a recycled holder to a new height.
 */
package app.ui.match;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.views.BottomPadding;

public class BottomPaddingViewHolder extends RecyclerView.ViewHolder {

    public BottomPadding bottomPadding;

    public BottomPaddingViewHolder(View itemView) {
        super(itemView);
        // The inflated root view itself must be a BottomPadding; any other root makes this cast
        // throw.
        bottomPadding = (BottomPadding) itemView;
    }

    public static BottomPaddingViewHolder create(ViewGroup parent, int height) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bottompadding, parent, false);
        BottomPaddingViewHolder holder = new BottomPaddingViewHolder(v);
        holder.bottomPadding.setSizes(ViewGroup.LayoutParams.MATCH_PARENT, height);
        holder.bind(height);
        return holder;
    }

    public void bind(int height) {
        bottomPadding.setSizes(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

}
