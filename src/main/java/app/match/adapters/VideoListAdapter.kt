/*
 * Shows a mixed list of label rows and video rows through ListAdapter, which diffs each submitted
 * list against the previous one with DIFF. getItemViewType picks the row kind from the item's
 * class, onCreateViewHolder builds the matching holder and onBindViewHolder casts back to it, so
 * these three methods must map types the same way. Whether a video row is highlighted is asked of
 * startTimeHandler each time the row binds.
 */
package app.match.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listing.ui.Item
import listing.ui.LabelItem
import listing.ui.TextViewHolder
import listing.ui.VideoClipViewHolder
import listing.ui.VideoItem

/**
 * The match video list: label rows and video rows. A tap on a video row goes to playHandler;
 * startTimeHandler tells which row is the one playing, and that row is highlighted.
 */
class VideoListAdapter(
    private val playHandler: (VideoItem) -> Unit,
    private val startTimeHandler: (VideoItem) -> Boolean
) : ListAdapter<Item, RecyclerView.ViewHolder>(DIFF) {

    companion object {
        private const val TYPE_LABEL = 0
        private const val TYPE_VIDEO = 1

        private val DIFF = object : DiffUtil.ItemCallback<Item>() {
            // Items match only when both are the same kind and hold equal labels or equal videos;
            // a label and a video never match.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                (oldItem is LabelItem && newItem is LabelItem && oldItem.label == newItem.label) ||
                    (oldItem is VideoItem && newItem is VideoItem && oldItem.video == newItem.video)

            // Contents are compared by the same test as identity, so any row the diff keeps counts
            // as unchanged.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = areItemsTheSame(oldItem, newItem)
        }
    }

    /**
     * Any item that is not a LabelItem is treated as a video row.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is LabelItem) TYPE_LABEL else TYPE_VIDEO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_LABEL) TextViewHolder(parent) else VideoClipViewHolder(parent, playHandler)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each position's view type comes from the same item class. Other
        // Item subclasses fall through without binding.
        when (val item = getItem(position)) {
            is LabelItem -> (holder as TextViewHolder).bind(item.label)
            is VideoItem -> (holder as VideoClipViewHolder).bind(item, startTimeHandler(item))
        }
    }
}
