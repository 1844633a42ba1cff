/*
 * Lists a match's rounds in a module whose header shows the fragment title, and a tapped round
 * opens that round. newInstance reads the game colour from the match through setMatch before the
 * fragment is attached. onCreate then passes that colour and mOnRoundClickListener to the
 * RoundAdapter. onViewCreated attaches the adapter and calls refresh. refresh calls the superclass
 * refresh first, then, while the fragment is active, hands the stored rounds to the adapter and
 * sets the header text.
 */
package com.obsalor.android.fragments.modules.match

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obsalor.android.R
import com.obsalor.android.adapters.modules.RoundAdapter
import com.obsalor.android.adapters.modules.RoundAdapter.OnRoundClickListener
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.models.modules.match.ModularMatch
import com.obsalor.android.models.modules.match.ModularMiniRound
import com.obsalor.android.utilities.LinkUtil
import com.obsalor.android.views.DividerItemDecoration
import com.obsalor.android.views.HeaderView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class RoundsFragment : MatchModuleFragment<ArrayList<ModularMiniRound>>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mColor is read here, so setMatch must already have run; otherwise the adapter gets the
        // default 0. mOnRoundClickListener is a property initializer and is set at construction.
        mAdapter = RoundAdapter(context,mColor, mOnRoundClickListener)
    }

    private var mColor:Int = 0
    private var mAnythingNew = true
    private var mAdapter: RoundAdapter? = null

    private var mHeaderView: HeaderView? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_module_list, container, false)
        mHeaderView = view.findViewById(R.id.header)
        // The header is left without text here; refresh fills it each time the data is refreshed.
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.addItemDecoration(DividerItemDecoration(context))
        recyclerview.adapter = mAdapter
        recyclerview.isNestedScrollingEnabled = false
        refresh(true)
    }

    override fun refresh(animateIfPossible: Boolean) {
        super.refresh(animateIfPossible)
        if (isStillActive() && mAdapter != null) {
            mAdapter!!.setData(data)

            // The header text is rebuilt from fixTitle of the stored title on every active
            // refresh, not only once.
            mHeaderView?.setText(fixTitle(super.title))
        }
    }

    var mOnRoundClickListener: OnRoundClickListener = object : OnRoundClickListener {
        override fun onRoundClicked(round: ModularMiniRound?) {
            // Null rounds and rounds whose isClickable is false are ignored, with neither
            // navigation nor an analytics event.
            if (round != null && round.isClickable) {
                // The same colour given to the adapter is passed on, so the round screen receives
                // the match's game colour.
                LinkUtil.openMatchRound(activity, round,mColor,mGame)
                AnalyticsManager.sendEvent(context, AnalyticsManager.Category.Match, AnalyticsManager.Action.Push, AnalyticsManager.Label.RoundMatchModule)
            }
        }

    }

    private fun setMatch(match: ModularMatch?) {
        // When the match or its game is null, mColor keeps its previous value, which is 0 on a new
        // fragment.
        if (match?.game != null) mColor = match.game.color
    }

    companion object {

        fun newInstance(
                title: String,
                match: ModularMatch,
                data: ArrayList<ModularMiniRound>): RoundsFragment {
            val f = RoundsFragment()
            // setMatch runs before the fragment is attached so that onCreate sees the colour.
            f.setMatch(match)
            f.title = title
            f.setData(data)

            f.setGame(match.game)

            return f
        }

    }
}

// View lookups by id (formerly kotlinx.android.synthetic).
private val Fragment.recyclerview: RecyclerView get() = requireView().findViewById(R.id.recyclerview)
