/*
 * Shows a profile module that lists followed games as tinted icons in a flexbox, under a header
 * whose text depends on whether the profile is the viewer's own. newInstance packs the sport list
 * and the own-profile flag into a Parcelable DataBindModel and hands it to the base fragment. Once
 * the view exists, observeModel passes the model to updateFragment, which rebuilds the icons. A
 * null list hides the header, divider and flexbox, while any non-null list shows them, even an
 * empty one. Views are reached through the extension properties at the end, which call
 * requireView, so they work only while the fragment has a view.
 */
package com.obsalor.android.ui.profile.fragments.modules

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.flexbox.FlexboxLayout
import com.obsalor.android.R
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.elrirel.android.DimensionUtils
import app.mapping.SportMapper
import com.elrirel.android.models.Sport

class ProfileFollowingGamesFragment : BaseBindFragment<ProfileFollowingGamesFragment.DataBindModel>() {

    companion object {
        fun newInstance(sports: List<Sport>?, me: Boolean): ProfileFollowingGamesFragment {
            return ProfileFollowingGamesFragment().withArgs(DataBindModel(sports, me)) as ProfileFollowingGamesFragment
        }
    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return infl.inflate(R.layout.fragment_profile_following_sports, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each model delivered here replaces the whole module, because updateFragment clears and
        // recreates the icons instead of updating them in place.
        observeModel { data, lifecycle ->
            this.updateFragment(data.me, data.sports)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateFragment(me: Boolean, sports: List<Sport>?) {
        // Without a context, no dimensions or image views can be made, so the update is dropped
        // without any change to the views.
        val context = activeContext ?: return

        // Null means there is nothing to show. An empty list differs: it leaves the header,
        // divider and flexbox visible with no icons.
        if (sports == null) {
            flexBoxLayout.setVisibility(View.GONE)
            divider.setVisibility(View.GONE)
            profileGamesHeader.setVisibility(View.GONE)
        } else {
            if (me) {
                profileGamesHeaderView.text = getString(R.string.user_module_title_following_games_you)
            } else {
                profileGamesHeaderView.text = getString(R.string.user_module_title_following_games_other)
            }

            flexBoxLayout.setVisibility(View.VISIBLE)
            divider.setVisibility(View.VISIBLE)
            profileGamesHeader.setVisibility(View.VISIBLE)

            // Views are rebuilt on every update, so a new list of the same length replaces the
            // icons already shown.
            run {
                flexBoxLayout.removeAllViews()

                // Adjust the size based on whether we fit into a 4x2 grid
                // we do it by margins so the view does not look scrunched
                val margin = if (sports.size in 7..8)
                    // The size test uses the input list, before mapNotNull drops sports that have
                    // no game info. For example, 8 sports give 32dp on each side, while 6 or 9
                    // give no margin.
                    DimensionUtils.dpToPx(32, context)
                else
                    0

                    // The cast needs the flexbox's parent in the layout to be a LinearLayout, or
                    // it throws ClassCastException. requestLayout makes the new margins take
                    // effect.
                    val layoutParams = flexBoxLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.rightMargin = margin
                    layoutParams.leftMargin = margin
                    flexBoxLayout.requestLayout()

                    // Generate views
                    val games = sports.mapNotNull { SportMapper.toGameInfo(it) }
                    var i =  0
                    for (game in games) {

                        val checkedIndex = i++
                        if (checkedIndex < 0) throw ArithmeticException("Index overflow has happened.")

                        // logic for rows
                        val size = DimensionUtils.dpToPx(48, context)
                        // Each icon is a fixed 48dp square with 8dp padding on every side, which
                        // leaves 32dp for the drawable.
                        val padding = DimensionUtils.dpToPx(8, context)
                        val layoutParams = FlexboxLayout.LayoutParams(size, size)

                        // logic for 7 and 8 elements
                        if(sports.size in 7..8) {
                            // A basis of a quarter of the line width puts four icons in each row.
                            // So 8 sports fill two rows of four, and 7 leave the second row one
                            // short.
                            layoutParams.setFlexBasisPercent(1f / 4)
                        }

                        // Add view
                        val view = AppCompatImageView(context)
                        val resId = game.icon
                        val color = game.color
                        view.setImageResource(resId)
                        // setColorFilter with a plain color tints the whole drawable in the game's
                        // color, using the SRC_ATOP mode by default.
                        view.setColorFilter(color)
                        view.setPadding(padding, padding, padding, padding)
                        flexBoxLayout.addView(view, layoutParams)
                    }
                }
        }
    }

    /**
     * equals and hashCode compare the sports list by content together with the flag, so two models
     * built from equal lists count as equal.
     */
    class DataBindModel(val sports: List<Sport>?, val me: Boolean) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is DataBindModel)
                return false
            return other.sports == this.sports && other.me == this.me
        }

        override fun hashCode(): Int {
            // Example: null sports with me set to true hash to 0 * 31 + 1 = 1.
            return (this.sports?.hashCode() ?: 0) * 31 + (if (this.me) 1 else 0)
        }

        override fun toString(): String {
            return "DataBindModel(sports=${this.sports}, me=${this.me})"
        }

        /**
         * The parcel holds a presence int (0 for null, 1 for present), then the count and each
         * Sport as a Parcelable, then me as an int. createFromParcel must read the values in
         * exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val builderSports = this.sports
            if (builderSports == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(builderSports.size)
                builderSports.forEach { dest.writeParcelable(it, flags) }
            }
            // compareTo(false) gives 1 for true and 0 for false.
            dest.writeInt(this.me.compareTo(false))
        }

        companion object CREATOR : Parcelable.Creator<DataBindModel> {
            override fun createFromParcel(src: Parcel): DataBindModel {
                val valSports: List<Sport>?
                if (src.readInt() == 0) {
                    valSports = null
                } else {
                    val sizeSports = src.readInt()
                    val builderSports = mutableListOf<Sport>()
                    for (i in 0 until sizeSports) {
                        // The count read before the loop fixes how many entries are taken, and
                        // each Sport is resolved with this class's class loader.
                        builderSports.add(src.readParcelable(DataBindModel::class.java.classLoader))
                    }
                    valSports = builderSports
                }
                // The flag is read last, matching writeToParcel, and any non-zero value counts as
                // true.
                return DataBindModel(valSports, src.readInt() != 0)
            }

            override fun newArray(length: Int): Array<DataBindModel?> {
                return arrayOfNulls(length)
            }
        }
    }
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val ProfileFollowingGamesFragment.divider: android.view.View get() = requireView().findViewById(R.id.divider)
/**
 * Each access runs findViewById again, so every use of flexBoxLayout in updateFragment searches
 * the view tree anew.
 */
private val ProfileFollowingGamesFragment.flexBoxLayout: com.google.android.flexbox.FlexboxLayout get() = requireView().findViewById(R.id.flexBoxLayout)
private val ProfileFollowingGamesFragment.profileGamesHeader: android.view.View get() = requireView().findViewById(R.id.profileGamesHeader)
private val ProfileFollowingGamesFragment.profileGamesHeaderView: android.widget.TextView get() = requireView().findViewById(R.id.profileGamesHeaderView)
