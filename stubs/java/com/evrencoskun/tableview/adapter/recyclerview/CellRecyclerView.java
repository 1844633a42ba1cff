// Stand-in for com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView (evrencoskun TableView is
// not served by the registry): the RecyclerView of one table region (column headers, row headers, cells).
package com.evrencoskun.tableview.adapter.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CellRecyclerView extends RecyclerView {

    public CellRecyclerView(Context context) {
        super(context);
    }

    public CellRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
