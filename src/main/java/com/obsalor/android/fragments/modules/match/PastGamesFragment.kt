/*
 * Draws a match's recent results as two rows of win, loss and empty markers, one row for the home
 * side and one for the away side. setData copies the "home" and "away" boolean lists into
 * JSONArrays, reversing the home copy, and refresh turns those arrays into inflated cells that fit
 * half the screen width. The home row is padded on the left and ends with a right arrow. The away
 * row starts with a left arrow and is padded on the right. refresh skips any side whose array has
 * not been set, and onViewCreated triggers the first render.
 */
package com.obsalor.android.fragments.modules.match

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.obsalor.android.R
import com.obsalor.android.views.HeaderView
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log
import com.elrirel.android.utilities.Utils

import java.util.Collections

import org.json.JSONArray

class PastGamesFragment : MatchModuleFragment<HashMap<String, ArrayList<Boolean>>>() {
    /**
     * Codes for the lists refresh builds; any value other than WIN or LOSS draws an empty cell.
     */
    private val WIN = 1
    private val LOSS = 2
    private var EMPTY = 0

    private var mHeaderView: HeaderView? = null

    private var mHomeView: LinearLayout? = null
    private var mHome: JSONArray? = null
    private var mAwayView: LinearLayout? = null
    private var mAway: JSONArray? = null

    /**
     * Tint for win cells, read from mGame in onCreate; it stays 0 if mGame is null at that point.
     */
    private var mColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (mGame != null) {
            mColor = mGame!!.getColor()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.fragment_module_past_games, container, false)
        mHomeView = view.findViewById<View>(R.id.fragment_module_past_games_home) as LinearLayout
        mAwayView = view.findViewById<View>(R.id.fragment_module_past_games_away) as LinearLayout

        mHeaderView = view.findViewById<View>(R.id.header) as HeaderView?
        mHeaderView?.setText(getString(R.string.latest_results))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Render
        refresh(true)
    }

    /**
     * Rebuilds both rows from scratch each call, so it can run again after setData without leaving
     * duplicate cells; animateIfPossible is not read here.
     */
    override fun refresh(animateIfPossible: Boolean) {
        if (!isStillActive()) {
            return
        }

        val fullWidth: Int = Utils.getScreenWidth(context)
        val padding: Int = Utils.dip(context, 16f)
        // For example, a 1080px-wide screen at density 3 gives padding 48 and halfWidth 540 - 96 =
        // 444.
        val halfWidth: Int = (fullWidth / 2) - (padding * 2)

        val circleWidth: Int = Utils.dip(context, 24f)
        val lineWidth: Int = Utils.dip(context, 8f)
        val totalWidth: Int = circleWidth + lineWidth

        // Continuing the example: circleWidth 72 plus lineWidth 24 gives 96, and 444 / 96 = 4
        // items by integer division. If maxItems is 0, both lists end up empty and only the arrows
        // are drawn.
        val maxItems: Int = halfWidth / totalWidth
        Log.d("PastGamesFragment", "Max items: " + maxItems)

        val inf: LayoutInflater = LayoutInflater.from(context)
        if (mHome != null) {
            mHomeView!!.removeAllViews()

            var all: MutableList<Int> = ArrayList<Int>()

            val home = mHome
            if (home != null) {
                // Pad on the left so the latest results line up against the arrow
                if (home.length() < maxItems) {
                    // With maxItems 4 and two results, this adds two EMPTY codes ahead of the
                    // results.
                    for (i in 0..(maxItems - home.length() - 1)) {
                        all.add(EMPTY)
                    }
                }

                for (i in 0..(home.length() - 1)) {
                    all.add(if (home.optBoolean(i)) WIN else LOSS)
                }

                // Keeps the last maxItems entries, next to the arrow; after the reversal in
                // setData these are the first entries of the caller's list.
                if (all.size > maxItems) {
                    all = all.subList(all.size - maxItems, all.size)
                }

                for (i in 0..(all.size - 1)) {
                    val type = all.get(i)
                    Log.d("PastGamesFragment", "TYPE: home: " + type + ", " + i + "/" + all.size)
                    if (type == WIN) {
                        var cell = inf.inflate(R.layout.cell_module_past_win, mHomeView, false)
                        // The win cell's background must resolve to a LayerDrawable. Only layer 0
                        // is tinted, and SRC_ATOP keeps that layer's shape.
                        val bg = cell.getBackground().getCurrent() as LayerDrawable
                        bg.getDrawable(0).setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP)

                        mHomeView!!.addView(cell)
                    } else if (type == LOSS) {
                        mHomeView!!.addView(inf.inflate(R.layout.cell_module_past_loss, mHomeView, false))
                    } else {
                        mHomeView!!.addView(inf.inflate(R.layout.cell_module_past_empty, mHomeView, false))
                    }

                    // Adds a connector only between cells, so the arrow added after the loop
                    // follows the last cell directly.
                    if (i < all.size - 1) {
                        mHomeView!!.addView(inf.inflate(R.layout.cell_module_past_line, mHomeView, false))
                    }
                }

                mHomeView!!.addView(inf.inflate(R.layout.cell_module_past_arrow_right, mHomeView, false))
            }
        }

        if (mAway != null) {
            mAwayView!!.removeAllViews()
            // The arrow goes first, mirroring the home row, so the first results sit beside it.
            mAwayView!!.addView(inf.inflate(R.layout.cell_module_past_arrow_left, mAwayView, false))

            var all: MutableList<Int> = ArrayList<Int>()

            val away = mAway
            if (away != null) {
                for (i in 0..(away.length() - 1)) {
                    all.add(if (away.optBoolean(i)) WIN else LOSS)
                }

                // Pads on the right, the opposite side from the home row. For example, maxItems 4
                // and one result gives the result followed by three EMPTY codes.
                if (all.size < maxItems) {
                    for (i in all.size..(maxItems - 1)) {
                        all.add(EMPTY)
                    }
                }

                if (all.size > maxItems) {
                    // Keeps the first maxItems entries, the ones nearest the arrow.
                    all = all.subList(0, maxItems)
                }

                for (i in 0..(all.size - 1)) {
                    // Places the connector before each cell except the first, which gives the same
                    // cell and line pattern as the home row.
                    if (i > 0) {
                        mAwayView!!.addView(inf.inflate(R.layout.cell_module_past_line, mAwayView, false))
                    }

                    val type = all.get(i)
                    Log.d("PastGamesFragment", "TYPE: away: " + type + ", " + i + "/" + all.size)
                    if (type == WIN) {
                        var cell = inf.inflate(R.layout.cell_module_past_win, mAwayView, false)
                        val bg = cell.getBackground().getCurrent() as LayerDrawable
                        bg.getDrawable(0).setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP)

                        mAwayView!!.addView(cell)
                    } else if (type == LOSS) {
                        mAwayView!!.addView(inf.inflate(R.layout.cell_module_past_loss, mAwayView, false))
                    } else {
                        mAwayView!!.addView(inf.inflate(R.layout.cell_module_past_empty, mAwayView, false))
                    }
                }
            }
        }
    }

    /**
     * Returns the result of super.setData. A side whose key is missing, or all sides when data is
     * null, keeps its previous array. Nothing is redrawn here until refresh runs.
     */
    override fun setData(data: HashMap<String, ArrayList<Boolean>>?): Boolean {
        val changed = super.setData(data)

        if (data != null && data.get("home") != null) {
            var arr = JSONArray()

            var home = data.get("home")?.let { ArrayList(it) }
            // Reverses a copy, so the caller's list keeps its order. After reversing, the home
            // row's last entries sit beside its right arrow,
            // which mirrors the away row, where the first entries sit beside its left arrow.
            Collections.reverse(home)

            if (home != null) {
                for (item in home) {
                    arr.put(item)
                }
            }

            mHome = arr
        }

        if (data != null && data.get("away") != null) {
            var arr = JSONArray()

            // The away list is read in the caller's order and is not reversed.
            var away = data.get("away")

            if (away != null) {
                for (item in away) {
                    arr.put(item)
                }
            }

            mAway = arr
        }
        return changed
    }

    companion object {
        /**
         * Calls setData before setGame, which fills the arrays before the fragment's view exists;
         * rendering waits for onViewCreated.
         */
        fun newInstance(title: String, game: GameInfo, data: HashMap<String, ArrayList<Boolean>>): PastGamesFragment {
            var frag: PastGamesFragment = PastGamesFragment()
            frag.title = title
            frag.setData(data)
            frag.setGame(game)

            return frag
        }
    }
}
