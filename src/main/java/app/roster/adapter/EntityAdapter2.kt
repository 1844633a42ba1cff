/*
 * Shows a mixed list of teams, players, users and header rows in a RecyclerView. A new list passed
 * to submitList is diffed against the current one, and the diff then drives the row animations.
 * getItemViewType picks a view type from each item's class, and onCreateViewHolder and
 * onBindViewHolder rely on that choice to cast the holder. Row clicks go through notifyItemClick,
 * which reports the item and its current position to the optional listener.
 */
package app.roster.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setOnClick
import app.loading.LoadingViewHolder
import app.roster.holders.HeaderViewHolder
import app.roster.holders.PlayerViewHolder
import app.roster.holders.TeamViewHolder
import app.roster.holders.UserViewHolder
import com.obsalor.android.ui.dialogs.CreateAccountBottomSheet.AccountActionCallback
import com.obsalor.android.ui.main.activities.BaseActivity
import com.obsalor.android.ui.profile.fragments.ProfileInnerFragment.ProfileStatusCallback
import com.elrirel.android.enums.RelationshipStatus
import com.elrirel.android.models.NewEntity
import com.elrirel.android.models.User

class EntityAdapter2<T>(
    val fm: () -> FragmentManager?,
    val itemClickListener: ItemClickListener<T>?,
    private val type: String = "NONE",
    activityProvider: ActivityProvider? = null,
    private val profileFragment: ProfileStatusCallback? = null,
    private val accountActionCallback: AccountActionCallback? = null,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list currently shown. It starts empty and is replaced whole, never edited in place.
     */
    private var items: List<T> = mutableListOf()

    /**
     * The diff runs on the calling thread against the old list. The new list is stored before the
     * updates are sent, because those notify calls make the RecyclerView read getItemCount and
     * bind rows from items.
     */
    private fun updateItems(oldItems: List<T>, newItems: List<T>) {
        val diffCallback = EntityDiffCallback(oldItems, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    @SuppressLint("NotifyDatasetChanged")
    fun submitList(newItems: List<T>?) {
        // A null list is ignored, so the rows already shown stay as they are.
        if (newItems == null) return
        updateItems(items, newItems)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Teams, players and users each get their own type, and the two header classes share
     * VIEW_TYPE_HEADER. Any other item falls to the else branch. It becomes a header only for a
     * User with id -1L. Otherwise it gets RecyclerView's default type of 0, which
     * onCreateViewHolder turns into a LoadingViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NewEntity.Team -> VIEW_TYPE_TEAM
            is NewEntity.Player -> VIEW_TYPE_PLAYER
            is User -> VIEW_TYPE_USER
            is User.UserFacebookHeader, is User.UserContactsHeader -> VIEW_TYPE_HEADER
            else -> if ((items[position] as? User)?.id == -1L) VIEW_TYPE_HEADER else super.getItemViewType(position)
        }
    }

    /**
     * Each cast depends on getItemViewType having sent this item's class to the matching holder.
     * Items of any other class are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is NewEntity.Team -> {
                (holder as TeamViewHolder).bind(item)
                holder.itemView.setOnClickListener {
                    notifyItemClick(holder, item)
                }
            }
            is NewEntity.Player -> {
                (holder as PlayerViewHolder).bind(item)
                holder.itemView.setOnClickListener {
                    notifyItemClick(holder, item)
                }
            }
            is User -> {
                (holder as UserViewHolder).bind(
                    item,
                    fm,
                    profileFragment,
                    accountActionCallback
                )
                holder.itemView.setOnClick {
                    // The holder's relationship status is copied onto the item before the listener
                    // runs, or NONE if the holder has none. This changes the shared item object
                    // itself.
                    item.relationshipStatus = holder.relationshipStatus ?: RelationshipStatus.NONE
                    notifyItemClick(holder, item)
                }
            }
            is User.UserContactsHeader, is User.UserFacebookHeader -> {
                (holder as HeaderViewHolder).bind(null)
                holder.itemView.setOnClick {
                    notifyItemClick(holder, item)
                }
            }
        }
    }

    /** The position is read from the holder on click, not captured at bind time. */
    private fun notifyItemClick(holder: RecyclerView.ViewHolder, item: T) {
        // A click on a row that is being removed reports NO_POSITION, so that click is dropped.
        holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { itemClickListener?.onItemClick(item, it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The branches must match the constants returned by getItemViewType, or the casts in
        // onBindViewHolder fail.
        return when (viewType) {
            VIEW_TYPE_TEAM -> TeamViewHolder.create(parent)
            VIEW_TYPE_PLAYER -> PlayerViewHolder.create(parent)
            VIEW_TYPE_USER -> UserViewHolder.create(parent)
            VIEW_TYPE_HEADER -> HeaderViewHolder.create(parent)
            else -> LoadingViewHolder(parent.context)
        }
    }

    interface ItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    interface ActivityProvider {
        fun getActivity(): BaseActivity?
    }

    private class EntityDiffCallback(private val oldItems: List<*>, private val newItems: List<*>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        /**
         * Users, players and teams count as the same row when their ids match, so an edited entity
         * is animated as a change and not as a removal plus an insert. Headers and other items
         * compare by equals.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return when {
                oldItem is User && newItem is User -> oldItem.id == newItem.id
                oldItem is NewEntity.Player && newItem is NewEntity.Player -> oldItem.id == newItem.id
                oldItem is NewEntity.Team && newItem is NewEntity.Team -> oldItem.id == newItem.id
                else -> oldItem == newItem
            }
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return when {
                oldItem is User && newItem is User -> oldItem == newItem
                oldItem is NewEntity.Player && newItem is NewEntity.Player -> oldItem == newItem
                oldItem is NewEntity.Team && newItem is NewEntity.Team -> oldItem == newItem
                else -> oldItem == newItem
            }
        }
    }

    companion object {
        /**
         * Type 0 is left unused, so the default type goes to the loading row.
         */
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_TEAM = 3
        private const val VIEW_TYPE_PLAYER = 4
        private const val VIEW_TYPE_USER = 5
    }
}
