/*
 * Binds one followable player to a follow-card row. create inflates the player cell layout and
 * wraps it in the binding. bind fills in the image and name, and points the follow button at the
 * player's id.
 */
package app.roster.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FollowCardBinding
import app.extensions.inflateView
import app.extensions.loadCloudinaryImage
import com.elrirel.android.models.NewEntity
import com.elrirel.android.views.CloudinaryPreset
import com.obsalor.android.R

/**
 * A player row of EntityAdapter2: picture, name and the follow button for the player.
 */
class PlayerViewHolder(private val binding: FollowCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(player: NewEntity.Player) {
        binding.avatarImage.loadCloudinaryImage(player.image, CloudinaryPreset.Player128Sticker)
        binding.nameText.text = player.name
        // The true flag marks the target as a player; TeamViewHolder passes false for teams.
        binding.followButton.setFollowTarget(player.id, true)
    }

    companion object {
        /**
         * The binding is built around an already inflated view, with null as its first argument.
         */
        fun create(parent: ViewGroup) = PlayerViewHolder(FollowCardBinding(null, parent.inflateView(R.layout.cell_entity_player)))
    }
}
