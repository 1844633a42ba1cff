// Stand-in for com.evrencoskun.tableview.TableView (evrencoskun TableView is not served by the registry):
// a table of a corner view, a row of column headers, a column of row headers and the cell rows, each
// region a CellRecyclerView filled from an AbstractTableAdapter; the row headers scroll with the cells.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

/**
 * Lays out the corner and row headers in a left column, and the column headers above the cell rows
 * inside one HorizontalScrollView, and keeps row headers and cells scrolling together through one
 * shared listener. Unlike the library, whose cell rows are nested horizontal CellRecyclerViews,
 * each cell row here is a plain LinearLayout.
 */
public class TableView extends FrameLayout {

    private final CellRecyclerView columnHeaderRecyclerView;
    private final CellRecyclerView rowHeaderRecyclerView;
    private final CellRecyclerView cellRecyclerView;
    private final HorizontalScrollView horizontalScroll;
    private final FrameLayout cornerContainer;
    private AbstractTableAdapter adapter;
    private boolean hasFixedWidth;
    private boolean ignoreSelectionColors;
    /**
     * Stored and returned only, like the ignore flag: nothing in this stub paints selected or
     * unselected cells, unlike the library, whose selection handling colors them unless selection
     * colors are ignored.
     */
    private int selectedColor;
    private int unSelectedColor;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.VERTICAL);
        cornerContainer = new FrameLayout(context);
        rowHeaderRecyclerView = newRegion(context, RecyclerView.VERTICAL);
        left.addView(cornerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        left.addView(rowHeaderRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.VERTICAL);
        columnHeaderRecyclerView = newRegion(context, RecyclerView.HORIZONTAL);
        columnHeaderRecyclerView.setNestedScrollingEnabled(false);
        cellRecyclerView = newRegion(context, RecyclerView.VERTICAL);
        right.addView(columnHeaderRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        right.addView(cellRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
        horizontalScroll = new HorizontalScrollView(context);
        horizontalScroll.addView(right, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(left, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(horizontalScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Row headers and cell rows move together: a scroll of one is applied to the other.
        RecyclerView.OnScrollListener sync = new RecyclerView.OnScrollListener() {
            private boolean syncing;

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (syncing || dy == 0) {
                    return;
                }
                syncing = true;
                (view == cellRecyclerView ? rowHeaderRecyclerView : cellRecyclerView).scrollBy(0, dy);
                syncing = false;
            }
        };
        rowHeaderRecyclerView.addOnScrollListener(sync);
        cellRecyclerView.addOnScrollListener(sync);
    }

    private static CellRecyclerView newRegion(Context context, int orientation) {
        CellRecyclerView view = new CellRecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        return view;
    }

    public void setAdapter(AbstractTableAdapter tableAdapter) {
        adapter = tableAdapter;
        columnHeaderRecyclerView.setAdapter(new Region(Region.COLUMN_HEADERS));
        rowHeaderRecyclerView.setAdapter(new Region(Region.ROW_HEADERS));
        cellRecyclerView.setAdapter(new Region(Region.CELL_ROWS));
        cornerContainer.removeAllViews();
        if (tableAdapter == null) {
            return;
        }
        View corner = tableAdapter.onCreateCornerView();
        if (corner != null) {
            cornerContainer.addView(corner);
        }
        tableAdapter.addAdapterDataSetChangedListener((columnHeaders, rowHeaders, cells) -> {
            if (tableAdapter != adapter) {
                return;
            }
            columnHeaderRecyclerView.getAdapter().notifyDataSetChanged();
            rowHeaderRecyclerView.getAdapter().notifyDataSetChanged();
            cellRecyclerView.getAdapter().notifyDataSetChanged();
        });
    }

    public AbstractTableAdapter getAdapter() {
        return adapter;
    }

    public CellRecyclerView getColumnHeaderRecyclerView() {
        return columnHeaderRecyclerView;
    }

    public CellRecyclerView getRowHeaderRecyclerView() {
        return rowHeaderRecyclerView;
    }

    public CellRecyclerView getCellRecyclerView() {
        return cellRecyclerView;
    }

    public void scrollToRowPosition(int row) {
        rowHeaderRecyclerView.scrollToPosition(row);
        cellRecyclerView.scrollToPosition(row);
    }

    public void scrollToColumnPosition(int column) {
        columnHeaderRecyclerView.scrollToPosition(column);
        View header = columnHeaderRecyclerView.getLayoutManager() != null
                ? columnHeaderRecyclerView.getLayoutManager().findViewByPosition(column) : null;
        // The horizontal offset is the header view's left edge, found only if that header is
        // already laid out; otherwise the table scrolls back to 0, unlike the library, which
        // scrolls the headers and cell rows to the column.
        horizontalScroll.scrollTo(header != null ? header.getLeft() : 0, 0);
    }

    public void setHasFixedWidth(boolean hasFixedWidth) {
        this.hasFixedWidth = hasFixedWidth;
        columnHeaderRecyclerView.setHasFixedSize(hasFixedWidth);
    }

    public boolean hasFixedWidth() {
        return hasFixedWidth;
    }

    public void setIgnoreSelectionColors(boolean ignoreSelectionColors) {
        this.ignoreSelectionColors = ignoreSelectionColors;
    }

    public boolean isIgnoreSelectionColors() {
        return ignoreSelectionColors;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setUnSelectedColor(int unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
    }

    public int getUnSelectedColor() {
        return unSelectedColor;
    }

    /** One region's RecyclerView adapter, reading the table adapter's items and holders. */
    private final class Region extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final int COLUMN_HEADERS = 0;
        static final int ROW_HEADERS = 1;
        static final int CELL_ROWS = 2;
        private final int kind;

        Region(int kind) {
            this.kind = kind;
        }

        @Override
        public int getItemCount() {
            if (adapter == null) {
                return 0;
            }
            if (kind == COLUMN_HEADERS) {
                return adapter.getColumnHeaderItems().size();
            }
            return kind == ROW_HEADERS ? adapter.getRowHeaderItems().size() : adapter.getCellItems().size();
        }

        @Override
        public int getItemViewType(int position) {
            if (kind == COLUMN_HEADERS) {
                return adapter.getColumnHeaderItemViewType(position);
            }
            return kind == ROW_HEADERS ? adapter.getRowHeaderItemViewType(position) : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (kind == COLUMN_HEADERS) {
                return adapter.onCreateColumnHeaderViewHolder(parent, viewType);
            }
            if (kind == ROW_HEADERS) {
                return adapter.onCreateRowHeaderViewHolder(parent, viewType);
            }
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (kind == COLUMN_HEADERS) {
                adapter.onBindColumnHeaderViewHolder((AbstractViewHolder) holder, adapter.getColumnHeaderItem(position), position);
            } else if (kind == ROW_HEADERS) {
                adapter.onBindRowHeaderViewHolder((AbstractViewHolder) holder, adapter.getRowHeaderItem(position), position);
            } else {
                LinearLayout row = (LinearLayout) holder.itemView;
                // Cell holders are not recycled here: the row is emptied, and one holder per
                // column is created and bound on each bind, where the library recycles them in a
                // RecyclerView per row.
                row.removeAllViews();
                List<?> cells = (List<?>) adapter.getCellItems().get(position);
                int count = cells != null ? cells.size() : 0;
                for (int column = 0; column < count; column++) {
                    AbstractViewHolder cell = adapter.onCreateCellViewHolder(row, adapter.getCellItemViewType(column));
                    adapter.onBindCellViewHolder(cell, cells.get(column), column, position);
                    row.addView(cell.itemView);
                }
            }
        }
    }
}
