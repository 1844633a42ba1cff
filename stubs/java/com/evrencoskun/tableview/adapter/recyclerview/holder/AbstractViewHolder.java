// Stand-in for com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
// (evrencoskun TableView is not served by the registry): the base view holder of every table region.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
