/*
 * Binds one followable team to a follow row. create inflates the team cell layout and wraps it in
 * the binding. bind fills in the logo and name, and points the follow button at the team's id.
 */
package app.roster.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FollowRowBinding
import app.extensions.inflateView
import app.extensions.loadCloudinaryImage
import com.elrirel.android.models.NewEntity
import com.elrirel.android.views.CloudinaryPreset
import com.obsalor.android.R

/**
 * A team row of EntityAdapter2: logo, name and the follow button for the team.
 */
class TeamViewHolder(private val binding: FollowRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(team: NewEntity.Team) {
        binding.avatarImage.loadCloudinaryImage(team.image, CloudinaryPreset.Team128Sticker)
        binding.nameText.text = team.name
        // The false flag marks a team target, where PlayerViewHolder passes true.
        binding.followButton.setFollowTarget(team.id, false)
    }

    companion object {
        /**
         * The binding is built around the inflated team cell, with null as its first argument.
         */
        fun create(parent: ViewGroup) = TeamViewHolder(FollowRowBinding(null, parent.inflateView(R.layout.cell_entity_team)))
    }
}
