/*
 * Shows a list of Gear items in a RecyclerView with one GearView per row, inflated from a compact
 * or full layout that is chosen once at construction. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK. Rows keep their identity by mold id, and when their tracked fields differ, the
 * old Gear becomes the change payload. The payload-aware onBindViewHolder passes that old Gear to
 * the holder, which hands it to GearView.setPreviousGear before binding the new one; a full rebind
 * passes null instead. Enabled state, health pack count and activation are read through the
 * supplied functions on every bind, so a rebind picks up their current values.
 */
package adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsalor.android.R
import com.obsalor.android.ui.inventory.views.GearView
import com.elrirel.android.models.gear.Gear

class GearAdapter(
    private val context: Context,
    private val callback: GearView.GearEventListener,
    private val compact: Boolean,
    private val healthPackCount: () -> Int,
    private val itemsEnabled: () -> Boolean,
    private val isItemActivated: (Gear) -> Boolean,
) : ListAdapter<Gear, GearAdapter.GearViewHolder>(DIFF_CALLBACK) {
    /**
     * Holds one row and keeps the functions rather than their values, so each bind queries them
     * again.
     */
    class GearViewHolder(
        private val view: View,
        private val callback: GearView.GearEventListener,
        private val itemsEnabled: () -> Boolean,
        private val healthPackCount: () -> Int,
        private val isItemActivated: (Gear) -> Boolean,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, on the first bind, and reused whenever the holder is
         * recycled.
         */
        private val gearItem by lazy { view.findViewById<GearView>(R.id.gear_item) }

        fun bind(
            gear: Gear,
            previous: Gear?,
        ) {
            // The previous gear is set before bind so the view can compare against it; null means
            // there is nothing to compare with.
            gearItem.setPreviousGear(previous)
            gearItem.isEnabled = itemsEnabled.invoke()
            gearItem.bind(gear, isItemActivated(gear), healthPackCount.invoke(), callback)
        }
    }

    override fun onBindViewHolder(
        holder: GearViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // A full bind has no earlier version of the item, so the previous gear is cleared.
        holder.bind(item, null)
    }

    override fun onBindViewHolder(
        holder: GearViewHolder,
        position: Int,
        payloads: List<Any>,
    ) {
        // Only the first payload is read; if several changes were queued for this position, the
        // other payloads are ignored.
        if (payloads.isNotEmpty()) {
            val item = getItem(position)
            // the payload is the previous version of the gear
            holder.bind(item, payloads[0] as Gear)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GearViewHolder {
        // The holder looks up a GearView with id gear_item in whichever of the two layouts is
        // inflated here.
        val layoutId = if (compact) R.layout.view_gear_compact else R.layout.view_gear
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return GearViewHolder(
            view,
            callback,
            itemsEnabled,
            healthPackCount,
            isItemActivated,
        )
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Gear>() {
                override fun areContentsTheSame(
                    oldItem: Gear,
                    newItem: Gear,
                ): Boolean {
                    // Decides whether a row needs rebinding: only the listed mold fields,
                    // placement, tracking objects and action flag count, so a change elsewhere in
                    // Gear does not update the row.
                    return (
                        oldItem.mold.name == newItem.mold.name &&
                            oldItem.mold.description == newItem.mold.description &&
                            oldItem.mold.available == newItem.mold.available &&
                            oldItem.placedInMatch == newItem.placedInMatch &&
                            oldItem.mold.levelingRules == newItem.mold.levelingRules &&
                            oldItem.mold.modifyingRules == newItem.mold.modifyingRules &&
                            oldItem.mold.breakingRules == newItem.mold.breakingRules &&
                            oldItem.levelingTracking == newItem.levelingTracking &&
                            oldItem.breakingTracking == newItem.breakingTracking &&
                            oldItem.breakingTracking?.brokenUntil == newItem.breakingTracking?.brokenUntil &&
                            oldItem.breakingTracking?.lives == newItem.breakingTracking?.lives &&
                            oldItem.actionInProgress == newItem.actionInProgress
                    )
                }

                override fun areItemsTheSame(
                    oldItem: Gear,
                    newItem: Gear,
                ): Boolean {
                    // Identity is the mold id, so a Gear whose other fields change keeps its row
                    // and is updated in place instead of being removed and inserted.
                    return oldItem.mold.id == newItem.mold.id
                }

                override fun getChangePayload(
                    oldItem: Gear,
                    newItem: Gear,
                ): Any? {
                    // Returning the old item instead of null is what lets the payload bind path
                    // receive the previous Gear; DiffUtil asks for it only for items that are the
                    // same but whose contents differ.
                    return oldItem
                }
            }
    }
}
