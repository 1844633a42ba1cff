package app.roster.holders

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelationshipBinding2
import app.extensions.inflateView
import app.extensions.loadCloudinaryImage
import com.elrirel.android.enums.RelationshipStatus
import com.elrirel.android.models.User
import com.elrirel.android.views.CloudinaryPreset
import com.obsalor.android.R
import com.obsalor.android.ui.dialogs.CreateAccountBottomSheet.AccountActionCallback
import com.obsalor.android.ui.profile.fragments.ProfileInnerFragment.ProfileStatusCallback

/**
 * A user row of EntityAdapter2: avatar, name and the relationship button, which acts on the user
 * and reports status changes to the profile.
 */
class UserViewHolder(private val binding: RelationshipBinding2) : RecyclerView.ViewHolder(binding.root) {

    /** The status the relationship button shows now (it changes as the user acts on it). */
    val relationshipStatus: RelationshipStatus?
        get() = binding.relationshipButton.status

    fun bind(user: User, fm: () -> FragmentManager?, statusCallback: ProfileStatusCallback?, accountActionCallback: AccountActionCallback?) {
        binding.avatarImage.loadCloudinaryImage(user.picture, CloudinaryPreset.Profile128)
        binding.statusText.text = user.name
        binding.relationshipButton.setFragmentManager(fm())
        binding.relationshipButton.setStatusChangedCallback(statusCallback)
        binding.relationshipButton.setAccountActionCallback(accountActionCallback)
        binding.relationshipButton.setRelationshipStatus(user)
    }

    companion object {
        fun create(parent: ViewGroup) = UserViewHolder(RelationshipBinding2(null, parent.inflateView(R.layout.cell_entity_user)))
    }
}
