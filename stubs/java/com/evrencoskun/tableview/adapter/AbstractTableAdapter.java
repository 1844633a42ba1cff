// Stand-in for com.evrencoskun.tableview.adapter.AbstractTableAdapter (evrencoskun TableView is not
// served by the registry): holds the column headers, row headers and cell rows of a table, and the
// callbacks a table view uses to create and bind the holders of each region.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a table's column headers, row headers and cell rows, replaced together by setAllItems,
 * which also notifies the registered listeners; subclasses supply the create and bind callbacks
 * for each region.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    public interface DataSetListener<CH, RH, C> {
        void onDataSetChanged(List<CH> columnHeaders, List<RH> rowHeaders, List<List<C>> cells);
    }

    protected final Context mContext;
    protected List<CH> mColumnHeaderItems = new ArrayList<>();
    protected List<RH> mRowHeaderItems = new ArrayList<>();
    protected List<List<C>> mCellItems = new ArrayList<>();
    private final List<DataSetListener<CH, RH, C>> listeners = new ArrayList<>();

    public AbstractTableAdapter(Context context) {
        this.mContext = context;
    }

    /** Replaces the whole table and tells the attached table view. */
    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        mColumnHeaderItems = columnHeaderItems != null ? columnHeaderItems : new ArrayList<>();
        mRowHeaderItems = rowHeaderItems != null ? rowHeaderItems : new ArrayList<>();
        mCellItems = cellItems != null ? cellItems : new ArrayList<>();
        for (DataSetListener<CH, RH, C> listener : new ArrayList<>(listeners)) {
            listener.onDataSetChanged(mColumnHeaderItems, mRowHeaderItems, mCellItems);
        }
    }

    public void addAdapterDataSetChangedListener(DataSetListener<CH, RH, C> listener) {
        listeners.add(listener);
    }

    public List<CH> getColumnHeaderItems() {
        return mColumnHeaderItems;
    }

    public List<RH> getRowHeaderItems() {
        return mRowHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return mCellItems;
    }

    public CH getColumnHeaderItem(int position) {
        return position >= 0 && position < mColumnHeaderItems.size() ? mColumnHeaderItems.get(position) : null;
    }

    public RH getRowHeaderItem(int position) {
        return position >= 0 && position < mRowHeaderItems.size() ? mRowHeaderItems.get(position) : null;
    }

    public C getCellItem(int columnPosition, int rowPosition) {
        if (rowPosition < 0 || rowPosition >= mCellItems.size()) {
            return null;
        }
        List<C> row = mCellItems.get(rowPosition);
        return row != null && columnPosition >= 0 && columnPosition < row.size() ? row.get(columnPosition) : null;
    }

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition);

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition);

    public abstract View onCreateCornerView();

    public int getColumnHeaderItemViewType(int position) {
        return 0;
    }

    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    public int getCellItemViewType(int position) {
        return 0;
    }
}
