/*
 * Shows a Dota tower status view as a divided list inside a match module. newInstance stores
 * title, index, game and the tower data on the MatchModuleFragment base, and passes homeIsDire to
 * the constructor. onCreate builds the adapter; onViewCreated attaches it to the RecyclerView and
 * then calls refresh. refresh passes the data and side flag to the adapter and redraws all rows,
 * but only while isStillActive reports true.
 */
package com.obsalor.android.fragments.modules.round

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obsalor.android.R
import com.obsalor.android.adapters.modules.DotaTowerStatusAdapter
import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.models.modules.round.DotaTowerStatusModule
import com.obsalor.android.views.DividerItemDecoration
import com.obsalor.android.ui.dialogs.views.WrapLinearLayoutManager
import com.elrirel.android.enums.GameInfo

import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike the other round fragments there is no lint suppression, and the default value lets Kotlin
 * also emit a no-argument constructor that gives homeIsDire false.
 */
class DotaTowerStatusFragment(val homeIsDire: Boolean = false) : MatchModuleFragment<DotaTowerStatusModule.Data>() {

    /**
     * Set in onCreate; onViewCreated and refresh both need it set, and refresh asserts this with
     * !!.
     */
    private var mAdapter: DotaTowerStatusAdapter? = null

    companion object {
        fun newInstance(title: String, index: Int, game: GameInfo, stats: DotaTowerStatusModule.Data, homeIsDire: Boolean): DotaTowerStatusFragment {
            val frag = DotaTowerStatusFragment(homeIsDire)
            frag.title = title
            frag.index = index
            frag.setGame(game)
            frag.data = stats
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = DotaTowerStatusAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_module_dota_tower_status, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view gets its own layout manager.
        view!!.recyclerview.layoutManager = WrapLinearLayoutManager(context)
        view.recyclerview.adapter = mAdapter
        // Nested scrolling is off, so the list moves with its scrolling parent rather than on its
        // own.
        view.recyclerview.isNestedScrollingEnabled = false
        view.recyclerview.addItemDecoration(DividerItemDecoration(context))

        // Fills the adapter only after it is attached to the RecyclerView.
        refresh(true)
    }

    override fun refresh(animateIfPossible: Boolean) {
        if (isStillActive()) {
            // The whole tower data object and the side flag are handed over together; the adapter
            // decides which side each tower row belongs to.
            mAdapter!!.setData(data, homeIsDire)
            mAdapter!!.notifyDataSetChanged()
        }
    }
}

// View lookups by id (formerly kotlinx.android.synthetic).
private val View.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
