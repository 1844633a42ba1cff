/*
 * Shows a profile's sports as a wrapping grid of tinted game icons under a header whose text
 * depends on whether the profile is the user's own. Factory.create attaches a DataBindModel as
 * arguments, and onViewCreated subscribes so that each emission reaches bindSports. bindSports
 * hides everything for a null list and otherwise rebuilds the icons, with renderedSports letting a
 * repeated identical list skip the rebuild.
 */
package app.profile.badges

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.list.DataBindFragment
import app.mapping.SportMapper.toGameInfo
import app.util2.toDp
import com.google.android.flexbox.FlexboxLayout
import com.obsalor.android.ui.match.views.DividerView
import com.elrirel.android.models.Sport
import kotlinx.parcelize.Parcelize
import com.obsalor.android.R

class ProfileGamesFragment : DataBindFragment<ProfileGamesFragment.DataBindModel>() {

    @Parcelize
    data class DataBindModel(val sports: List<Sport>?, val me: Boolean) : Parcelable

    private val profileGamesHeader by lookup { requireView().findViewById<RelativeLayout>(R.id.games_header) }
    private val profileGamesHeaderView by lookup { requireView().findViewById<AppCompatTextView>(R.id.games_header_view) }
    private val flexBoxLayout by lookup { requireView().findViewById<FlexboxLayout>(R.id.flexBoxLayout) }
    private val divider by lookup { requireView().findViewById<DividerView>(R.id.divider) }
    /**
     * Last list turned into icons, compared with each new list to decide whether rebuilding can be
     * skipped.
     */
    private var renderedSports: List<Sport>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe { data, _ -> bindSports(data.me, data.sports) }
    }

    /**
     * Method that renders sports on fragment view
     *
     * @param me - whether the profile belongs to the current user
     * @param sports - sports to render as game icons
     */
    private fun bindSports(me: Boolean, sports: List<Sport>?) {
        // With a null safeContext the bind ends without touching any view.
        val context = safeContext ?: return

        // Only null hides the section; an empty list keeps the header and divider visible with no
        // icons.
        if (sports == null) {
            flexBoxLayout.visibility = View.GONE
            divider.visibility = View.GONE
            profileGamesHeader.visibility = View.GONE
            return
        }

        if (me) {
            profileGamesHeaderView.text = getString(R.string.games_i_have_played)
        } else {
            profileGamesHeaderView.text = getString(R.string.games_recently_played)
        }

        // Visibility is restored here because an earlier null emission may have hidden these
        // views.
        flexBoxLayout.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE
        profileGamesHeader.visibility = View.VISIBLE

        // Rebuilding is skipped when the child count equals sports.size and the sports equal the
        // ones last rendered.
        if (flexBoxLayout.childCount == sports.size && sports == renderedSports) return
        flexBoxLayout.removeAllViews()
        // Recorded after clearing, so the next equal list with the same child count hits the early
        // return.
        renderedSports = sports

        val sportSize = sports.size
        // Only 7 or 8 sports get 32dp side margins and flexGrow; 6 or 9 get zero margins and fixed
        // 48dp icons.
        val sizeBetween7And8 = sportSize in 7..8
        val margin = if (sizeBetween7And8) 32.toDp(context) else 0
        (flexBoxLayout.layoutParams as LinearLayout.LayoutParams).apply {
            this.rightMargin = margin
            this.leftMargin = margin
        }
        flexBoxLayout.requestLayout()

        // Sports whose toGameInfo is null are dropped, so fewer icons than sports can appear.
        sports.map { toGameInfo(it) }
            .filterNotNull()
            .forEach { gameInfo ->
                val size = 48.toDp(context)
                // A 48dp square with 8dp padding on each side leaves 32dp for the drawn icon.
                val padding = 8.toDp(context)

                val layoutParams = FlexboxLayout.LayoutParams(size, size)
                if (sizeBetween7And8) {
                    layoutParams.flexGrow = 0.25f
                }

                val imageView = AppCompatImageView(context)

                val icon = gameInfo.icon
                val color = gameInfo.color

                imageView.setImageResource(icon)
                imageView.setColorFilter(color)
                imageView.setPadding(padding, padding, padding, padding)

                flexBoxLayout.addView(imageView, layoutParams)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_profile_games, container, false)
    }

    companion object Factory {

        fun create(sports: List<Sport>?, me: Boolean): ProfileGamesFragment {
            // Passes sports and me through fragment arguments rather than constructor fields.
            return DataBindFragment.ARGS_HELPER.attach(ProfileGamesFragment(), DataBindModel(sports, me))
        }
    }
}
