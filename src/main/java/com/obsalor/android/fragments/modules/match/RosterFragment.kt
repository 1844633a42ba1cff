/*
 * Shows both sides' players of a match as a two-column grid. The data maps each Side to a player
 * list. refresh flattens that map into one list that alternates Left and Right players, so each
 * grid row pairs the Left and Right players at the same position. onCreate builds the adapter with
 * mCallback, and onViewCreated attaches the adapter and calls refresh. A tapped player opens that
 * entity's page, and the clicked views are handed along with it.
 */
package com.obsalor.android.fragments.modules.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obsalor.android.R
import com.obsalor.android.adapters.modules.RosterAdapter
import com.obsalor.android.utilities.LinkUtil
import com.obsalor.android.views.DividerItemDecoration
import com.obsalor.android.views.HeaderView
import com.obsalor.android.views.WrapGridLayoutManager
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.interfaces.ClickWithViewsCallback
import com.elrirel.android.models.MatchPlayer
import com.elrirel.android.models.Side
import com.elrirel.android.utilities.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap

class RosterFragment : MatchModuleFragment<HashMap<Side, ArrayList<MatchPlayer>>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mCallback is a property initializer, so it is already set when onCreate runs and the
        // adapter never receives null.
        mAdapter = RosterAdapter(mCallback)
    }

    private var mAdapter: RosterAdapter? = null

    private var mHeaderView: HeaderView? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_module_list, container, false)
        mHeaderView = view.findViewById(R.id.header)
        mHeaderView?.setText(getString(R.string.module_lineup))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerview.adapter = mAdapter
        // Two columns match the Left/Right pairs that refresh emits, keeping Left players in the
        // first column.
        recyclerview.layoutManager = WrapGridLayoutManager(context,2)
        recyclerview.addItemDecoration(DividerItemDecoration(context))
        recyclerview.isNestedScrollingEnabled = false

        refresh(true)
    }

    override fun refresh(animateIfPossible: Boolean) {
        if (isStillActive() && mAdapter != null) {
            val d = data

            // When the map is null, the adapter keeps whatever it already shows.
            d?.let {
                val home = it[Side.Left]
                val away = it[Side.Right]

                // A side missing from the map counts as zero players. maxAmount takes the longer
                // side so every position of either side gets a row, and with both sides missing
                // the adapter receives an empty list.
                val homeAmount = if (home != null) home.size else 0
                val awayAmount = if (away != null) away.size else 0
                var maxAmount = if (homeAmount > awayAmount) homeAmount else awayAmount

                Log.d("RosterFragment","MaxAmount: $maxAmount")

                // Interleave home and away players row by row, padding the shorter side with empty entries
                val res = ArrayList<MatchPlayer>()

                // Example: Left has 3 players and Right has 2, so maxAmount is 3. res becomes L0,
                // R0, L1, R1, L2, then an empty entry. That is six items, always twice maxAmount,
                // with Left items at even indexes.
                for (i in 0 until maxAmount) {
                    if (home != null && i < home.size) {
                        res.add(home[i])
                    } else {
                        res.add(MatchPlayer.createEmpty())
                    }

                    if (away != null && i < away.size) {
                        res.add(away[i])
                    } else {
                        res.add(MatchPlayer.createEmpty())
                    }
                }

                mAdapter!!.setData(res)
            }


        }
    }

    private val mCallback = object : ClickWithViewsCallback<MatchPlayer> {
        override fun onItemClicked(item: MatchPlayer?, views: Array<View>) {
            // Clicks are ignored when the item is null or no game is set. The clicked views are
            // spread into openEntity's vararg parameter.
            if (item != null && mGame != null) LinkUtil.openEntity(activity,item,mGame,*views)
        }
    }

    companion object {
        /**
         * Stores title, data, game and index on the fragment before it is attached. The data is
         * only turned into grid items by refresh once the view exists.
         */
        fun newInstance(
                index: Int,
                title: String,
                game: GameInfo,
                data: HashMap<Side,ArrayList<MatchPlayer>>): RosterFragment {
            val f = RosterFragment()

            f.title = title
            f.setData(data)
            f.setGame(game)
            f.setIndex(index)
            return f
        }

    }
}

// View lookups by id (formerly kotlinx.android.synthetic).
private val Fragment.recyclerview: RecyclerView get() = requireView().findViewById(R.id.recyclerview)
