/*
 * Feeds a RecyclerView with a list of DraneRenRow items and, whenever that list is not empty, one
 * status row after them, choosing a view holder per row type. Tournament rows get a
 * BradaFenViewModel cached by tournament id in presentersById. Their holders start loading when
 * attached to the window and stop when detached. setItems swaps the list, diffing with
 * DraneRenRowDiffCallback unless either list is empty, and setStatus refreshes only the trailing
 * status row. The click callbacks go to the holders that use them when those holders are created.
 */
package app.tournament

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import com.obsalor.android.R
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.models.gametab.Match
import app.strafe.data.StrafeRepository
import app.bradafen.BradaFenViewModel
import app.bradafen.StatusViewHolder
import app.matchlist.ItemViewHolder
import app.matchlist.LiveRowViewHolder
import app.matchlist.DraneRenEventViewHolder
import app.videos.DraneRenItemHolder

class DraneRenAdapter @JvmOverloads constructor(
    private val context: Context,
    private val onRowClick: ((DraneRenRow) -> Unit)? = null,
    private val onTournamentClick: ((TournamentRow) -> Unit)? = null,
    private val onMatchClick: ((Match) -> Unit)? = null,
) : RecyclerView.Adapter<BaseViewHolder<DraneRenRow>>() {

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_TOURNAMENT = 2
        private const val VIEW_TYPE_MATCH = 3
        private const val VIEW_TYPE_STATUS = 4

        /**
         * Two rows count as the same item only when both are SkeletonItem with equal ids or both
         * are ItemClickEvent with equal urls; LiveRowItem pairs and mixed types never match, so
         * they are treated as removed and inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DraneRenRow>() {
            override fun areContentsTheSame(oldItem: DraneRenRow, newItem: DraneRenRow): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: DraneRenRow, newItem: DraneRenRow): Boolean {
                return when {
                    oldItem is SkeletonItem && newItem is SkeletonItem -> {
                        oldItem.item.id == newItem.item.id
                    }
                    oldItem is LiveRowItem && newItem is LiveRowItem -> {
                        false
                    }
                    oldItem is ItemClickEvent && newItem is ItemClickEvent -> {
                        oldItem.item.url == newItem.item.url
                    }
                    else -> false
                }
            }
        }
    }

    private val presentersById = mutableMapOf<String, BradaFenViewModel>()
    /**
     * The status shown in the trailing row is kept here because that row has no entry in items.
     */
    private var status = Resource.Status.DONE
    private var items: List<DraneRenRow> = emptyList()

    override fun onBindViewHolder(holder: BaseViewHolder<DraneRenRow>, position: Int) {
        val item = when {
            // The status holder gets a row built from the current status, not from items, since
            // its position lies past the end of items.
            holder is StatusViewHolder -> DraneRenStatusRow(status)
            holder is DraneRenEventViewHolder -> {
                val tournamentRow = items[position] as SkeletonItem
                // One view model per tournament id is created on first bind and reused later, so a
                // recycled holder bound to the same id gets the same view model.
                val vm = presentersById.getOrPut(tournamentRow.item.id) {
                    BradaFenViewModel(tournamentRow.item.id, StrafeRepository(context))
                }
                holder.bindEvent(tournamentRow, vm)
                // Event rows are bound only through bindEvent, so the generic bind below is
                // skipped.
                return
            }
            else -> items[position]
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DraneRenRow> {
        // Any unknown type, including the -1 that getItemViewType returns for unrecognised rows,
        // falls through to the not-found holder.
        return when (viewType) {
            VIEW_TYPE_HEADER -> LiveRowViewHolder(parent, R.layout.item_match_list_live, onMatchClick)
            VIEW_TYPE_TOURNAMENT -> DraneRenEventViewHolder(parent, R.layout.item_event, onTournamentClick)
            VIEW_TYPE_MATCH -> DraneRenItemHolder(parent, R.layout.item_video, onRowClick)
            VIEW_TYPE_STATUS -> StatusViewHolder(parent)
            else -> ItemViewHolder(parent, R.layout.item_not_found)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<DraneRenRow>) {
        super.onViewAttachedToWindow(holder)
        if (holder is DraneRenEventViewHolder) {
            holder.startLoading()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<DraneRenRow>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is DraneRenEventViewHolder) {
            holder.stopLoading()
        }
    }

    fun setStatus(stat: Resource.Status) {
        status = stat
        if (itemCount > 0) {
            // The status row is always the last position; with an empty list there is no row to
            // refresh, and the new status shows once items arrive and the row is bound.
            notifyItemChanged(itemCount - 1)
        }
    }

    fun setItems(list: List<DraneRenRow>) {
        // An empty old or new list also adds or drops the status row, so the whole list is redrawn
        // instead of diffed.
        if (list.isEmpty() || items.isEmpty()) {
            items = list
            notifyDataSetChanged()
        } else {
            // The diff is computed against the old list before items is replaced, then dispatched
            // so that RecyclerView receives the individual inserts, removals, moves and changes.
            val diff = DiffUtil.calculateDiff(DraneRenRowDiffCallback(items, list))
            items = list
            diff.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        // one extra row at the end shows the loading status
        val itemCount = items.size
        // For 3 items this returns 4, with the status row at position 3; an empty list returns 0
        // and has no status row.
        return if (itemCount > 0) itemCount + 1 else itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions past the end of items, which is the status row, map to VIEW_TYPE_STATUS,
            // and a DraneRenStatusRow stored in items maps there too.
            position >= items.size -> VIEW_TYPE_STATUS
            else -> {
                val item = items[position]
                when {
                    item is LiveRowItem -> VIEW_TYPE_HEADER
                    item is SkeletonItem -> VIEW_TYPE_TOURNAMENT
                    item is ItemClickEvent -> VIEW_TYPE_MATCH
                    item is DraneRenStatusRow -> VIEW_TYPE_STATUS
                    else -> -1
                }
            }
        }
    }
}
