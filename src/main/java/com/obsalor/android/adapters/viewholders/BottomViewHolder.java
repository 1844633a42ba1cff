/*
 * Wraps a padding cell used as a list's bottom spacer, optionally with a fixed height and text.
 * Both factories inflate the same layout, and the constructor casts its root to BottomPadding, so
 * that layout's root must be that view type.
 */
package com.obsalor.android.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obsalor.android.R;
import com.obsalor.android.views.bottombar.BottomPadding;

public class BottomViewHolder extends ParentViewHolder {

    public BottomPadding view;

    public static BottomViewHolder createEmpty(ViewGroup parent) {
        // Inflates without attaching (attachToRoot false) because RecyclerView attaches the row
        // itself; the height comes from the layout.
        return new BottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_bottom, parent, false));
    }

    /**
     * Same inflation as the plain factory, then sizes the cell to full width and the given height.
     */
    public static BottomViewHolder createEmpty(ViewGroup parent, int height) {
        BottomViewHolder holder = new BottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_bottom, parent, false));
        holder.view.setSize(FrameLayout.LayoutParams.MATCH_PARENT, height);
        holder.setHeight(height);
        return holder;
    }

    public BottomViewHolder(View itemView) {
        super(itemView);
        view = (BottomPadding) itemView;
    }

    /**
     * Keeps the width at MATCH_PARENT, so only the height changes.
     */
    public void setHeight(int height) {
        view.setSize(FrameLayout.LayoutParams.MATCH_PARENT, height);
    }

    public void setText(String text) {
        view.setText(text);
    }
}
