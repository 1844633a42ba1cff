/*
 * Feeds a TableView with three kinds of holders: date column headers, leaderboard row headers and
 * daily-points cells. Each create method inflates one layout into one holder type, and each bind
 * method casts the item to the matching nested class and hands it to that holder. An optional
 * column width, set through setColumnWidth, is applied at bind time to both column headers and
 * cells so each column shares one width. Every view-type method returns 1, giving each region a
 * single holder type.
 */
package norbenex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.inflateView
import com.obsalor.android.R
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.elrirel.android.models.Sport
import com.elrirel.android.models.StrafeNorbeNex
import scoreboard.ui.DailyPointsViewHolder
import scoreboard.ui.DateViewHolder
import scoreboard.ui.LeaderboardViewHolder

class TableViewAdapter(
    private val ctx: Context,
    private val callback: LeaderboardViewHolder.OnItemClickListener
) : AbstractTableAdapter<TableViewAdapter.ColumnHeader, TableViewAdapter.RowHeader, TableViewAdapter.Cell>(ctx) {

    /**
     * Null keeps the width from the inflated layout.
     */
    private var columnWidth: Int? = null

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder(parent.inflateView(R.layout.item_score_date))
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        return LeaderboardViewHolder(parent.inflateView(R.layout.item_score_leaderboard))
    }

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return DailyPointsViewHolder(parent.inflateView(R.layout.item_daily_points))
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder?,
        columnHeader: Any?,
        columnPosition: Int
    ) {
        // Both casts assume the holder came from onCreateColumnHeaderViewHolder and the item is a
        // ColumnHeader; anything else throws ClassCastException.
        val viewHolder = holder as DateViewHolder
        viewHolder.bind(columnHeader as ColumnHeader)
        columnWidth?.let { width ->
            viewHolder.itemView.layoutParams.width = width
            // requestLayout is needed for a width changed on an already laid-out view to take
            // effect.
            viewHolder.itemView.requestLayout()
        }

    }

    override fun onBindRowHeaderViewHolder(holder: AbstractViewHolder?, rowHeader: Any?, rowPosition: Int) {
        val viewHolder = holder as LeaderboardViewHolder
        // The listener given at construction goes to every row header holder.
        viewHolder.bind(rowHeader as RowHeader, callback)
    }

    override fun onBindCellViewHolder(holder: AbstractViewHolder?, cell: Any?, columnPosition: Int, rowPosition: Int) {
        // Unlike the header binds, a holder of another type is skipped rather than cast, so it
        // stays unbound.
        if (holder is DailyPointsViewHolder) {
            holder.bind(cell as Cell)
            columnWidth?.let { width ->
                holder.itemView.layoutParams.width = width
                holder.itemView.requestLayout()
            }
        }
    }

    override fun getColumnHeaderItemViewType(columnPosition: Int): Int {
        // The unique ID for this type of column header item
        return 1
    }

    override fun getRowHeaderItemViewType(rowPosition: Int): Int {
        // The unique ID for this type of row header item
        return 1
    }

    override fun getCellItemViewType(position: Int): Int {
        // The unique ID for this type of cell item
        return 1
    }

    override fun onCreateCornerView(): View {
        // It is possible to get an inflated view.
        return LayoutInflater.from(ctx).inflate(R.layout.table_view_corner_layout, null)
    }

    class Cell(
        val entry: StrafeNorbeNex.DailyPointsEntry?,
        val isPlayed: Boolean,
        val isActive: Boolean
    )

    class ColumnHeader(
        val date: String,
        val periodStart: String
    )

    class RowHeader(
        val points: StrafeNorbeNex?,
        val isStarted: Boolean,
        val isFinal: Boolean,
        val sport: Sport,
        val isHighlighted: Boolean
    )

    /**
     * Only holders bound after this call pick up the new width; nothing here rebinds views already
     * shown.
     */
    fun setColumnWidth(columnWidth: Int?){
        this.columnWidth = columnWidth
    }
}
