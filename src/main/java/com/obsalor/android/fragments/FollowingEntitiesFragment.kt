/*
 * Shows the followed players or teams in a RecyclerView backed by EntityAdapter. The adapter is
 * built in onViewCreated, and callers then push items through setEntities or redraw through
 * refresh. Row clicks come back through the adapter callback and open the entity with LinkUtil,
 * passing true for players and false for teams.
 */
package com.obsalor.android.fragments

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obsalor.android.R
import com.obsalor.android.adapters.entities.EntityAdapter
import com.obsalor.android.utilities.LinkUtil
import com.elrirel.android.models.EntityItem
import com.elrirel.android.models.TeamOrPlayerEntity

/**
 * Type and title are kept in the arguments, so a fragment the system recreates keeps them.
 */
class FollowingEntitiesFragment : StrafeFragment(), EntityAdapter.Callback {
    /**
     * Read from the arguments on every access; this throws if newInstance was not used, because
     * the arguments or the "type" entry are missing.
     */
    val type: Type get() = requireArguments().getSerializable("type") as Type
    val title: String get() = requireArguments().getString("title")!!

    /**
     * Stays null until onViewCreated, so setEntities and refresh called before then do nothing.
     */
    private var mAdapter: EntityAdapter? = null

    companion object {
        fun newInstance(type: Type, title: String): FollowingEntitiesFragment {
            val fragment = FollowingEntitiesFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("type", type)
                putString("title", title)
            }
            return fragment
        }
    }

    enum class Type {
        Player,
        Team,
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_entities_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made each time the view is created, so items set on a previous view are
        // not carried over.
        mAdapter = EntityAdapter(requireContext(), false, this)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).adapter = mAdapter
    }

    fun setEntities(entities: ArrayList<TeamOrPlayerEntity>?) {
        // Items are ignored when the fragment is no longer active or the list is null, and the
        // rows already shown stay as they are.
        if (isStillActive() && entities != null) {
            mAdapter?.setItems(entities)
        }
    }

    override fun onTeamClicked(item: EntityItem, logo: View, name: View) {
        // The logo and name views are passed so the opened screen can use them as shared elements;
        // false marks the item as a team.
        LinkUtil.openEntity(activity, item, false, logo, name)
    }

    override fun onPlayerClicked(item: EntityItem, picture: View, name: View) {
        LinkUtil.openEntity(activity, item, true, picture, name)
    }

    /**
     * Sign-in and account events are left empty and have no effect on this screen.
     */
    override fun onSignInClicked() {

    }

    override fun onCreateAccountClicked() {

    }

    /**
     * Rebinds every row from the adapter's current items without replacing them.
     */
    fun refresh() {
        mAdapter?.notifyDataSetChanged()
    }

}
