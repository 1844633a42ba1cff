package app.roster.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflateView
import com.obsalor.android.R

/**
 * The invite row (contacts / Facebook) of EntityAdapter2; it shows fixed content, so bind takes
 * no data.
 */
class HeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflateView(R.layout.cell_discover_friends_invite)) {

    fun bind(item: Any?) {}

    companion object {
        fun create(parent: ViewGroup) = HeaderViewHolder(parent)
    }
}
