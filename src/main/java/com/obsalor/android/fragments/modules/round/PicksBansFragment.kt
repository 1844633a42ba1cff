/*
 * Shows the images of a match round's picks and bans, five slots each for the home and away sides,
 * as a module of a match screen. onCreateView inflates the layout and keeps the header.
 * onViewCreated gathers the twenty image slots into four ordered lists and then calls refresh.
 * refresh reads the data given to newInstance and loads each entry's image URL into the slot with
 * the same index. The two URL maps persist across calls, so a later refresh loads only images not
 * requested before.
 */
package com.obsalor.android.fragments.modules.round

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obsalor.android.R
import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.models.modules.round.PicksBans
import com.obsalor.android.views.HeaderView
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log
import com.elrirel.android.views.CloudinaryView

class PicksBansFragment : MatchModuleFragment<PicksBans>() {
    /**
     * Each of the four slot lists holds five views in layout order, so index i shows data entry i.
     * They stay null until onViewCreated runs, and refresh skips any group whose list is still
     * null.
     */
    private var mHomePicks: MutableList<RoundedCloudinaryViewOriginal>? = null
    private var mAwayPicks: MutableList<RoundedCloudinaryViewOriginal>? = null
    private var mHomeBans: MutableList<RoundedCloudinaryViewOriginal>? = null
    private var mAwayBans: MutableList<RoundedCloudinaryViewOriginal>? = null
    private var mTitleView: HeaderView? = null
    // URLs already loaded, so each image is only requested once
    private val mLoadedBans = hashMapOf<String, String?>()
    /**
     * Kept apart from mLoadedBans, so one URL can be loaded once as a ban and once as a pick. The
     * stored value is only a marker: a lookup that returns null means the URL is not yet loaded.
     */
    private val mLoadedPicks = hashMapOf<String, String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_module_picks_bans, container, false)
        // Kept in a field because the title is set later, in onViewCreated, once the view exists.
        mTitleView = v.findViewById<View>(R.id.header) as HeaderView
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion holds because the fragment lifecycle runs onCreateView before
        // onViewCreated.
        mTitleView!!.setText(getString(R.string.module_picks_bans))
        val cViewHomeOne = view.findViewById<View>(R.id.picksHomeOne) as RoundedCloudinaryViewOriginal
        val cViewHomeTwo = view.findViewById<View>(R.id.picksHomeTwo) as RoundedCloudinaryViewOriginal
        val cViewHomeThree = view.findViewById<View>(R.id.picksHomeThree) as RoundedCloudinaryViewOriginal
        val cViewHomeFour = view.findViewById<View>(R.id.picksHomeFour) as RoundedCloudinaryViewOriginal
        val cViewHomeFive = view.findViewById<View>(R.id.picksHomeFive) as RoundedCloudinaryViewOriginal
        // The order of this list fixes which slot each home pick goes into; picksHomeOne receives
        // entry 0.
        mHomePicks = mutableListOf(cViewHomeOne, cViewHomeTwo, cViewHomeThree, cViewHomeFour, cViewHomeFive)
        val cViewAwayOne = view.findViewById<View>(R.id.picksAwayOne) as RoundedCloudinaryViewOriginal
        val cViewAwayTwo = view.findViewById<View>(R.id.picksAwayTwo) as RoundedCloudinaryViewOriginal
        val cViewAwayThree = view.findViewById<View>(R.id.picksAwayThree) as RoundedCloudinaryViewOriginal
        val cViewAwayFour = view.findViewById<View>(R.id.picksAwayFour) as RoundedCloudinaryViewOriginal
        val cViewAwayFive = view.findViewById<View>(R.id.picksAwayFive) as RoundedCloudinaryViewOriginal
        mAwayPicks = mutableListOf(cViewAwayOne, cViewAwayTwo, cViewAwayThree, cViewAwayFour, cViewAwayFive)
        val cViewHomeBanOne = view.findViewById<View>(R.id.bansHomeOne) as RoundedCloudinaryViewOriginal
        val cViewHomeBanTwo = view.findViewById<View>(R.id.bansHomeTwo) as RoundedCloudinaryViewOriginal
        val cViewHomeBanThree = view.findViewById<View>(R.id.bansHomeThree) as RoundedCloudinaryViewOriginal
        val cViewHomeBanFour = view.findViewById<View>(R.id.bansHomeFour) as RoundedCloudinaryViewOriginal
        val cViewHomeBanFive = view.findViewById<View>(R.id.bansHomeFive) as RoundedCloudinaryViewOriginal
        mHomeBans = mutableListOf(cViewHomeBanOne, cViewHomeBanTwo, cViewHomeBanThree, cViewHomeBanFour, cViewHomeBanFive)
        val cViewAwayBanOne = view.findViewById<View>(R.id.bansAwayOne) as RoundedCloudinaryViewOriginal
        val cViewAwayBanTwo = view.findViewById<View>(R.id.bansAwayTwo) as RoundedCloudinaryViewOriginal
        val cViewAwayBanThree = view.findViewById<View>(R.id.bansAwayThree) as RoundedCloudinaryViewOriginal
        val cViewAwayBanFour = view.findViewById<View>(R.id.bansAwayFour) as RoundedCloudinaryViewOriginal
        val cViewAwayBanFive = view.findViewById<View>(R.id.bansAwayFive) as RoundedCloudinaryViewOriginal
        mAwayBans = mutableListOf(cViewAwayBanOne, cViewAwayBanTwo, cViewAwayBanThree, cViewAwayBanFour, cViewAwayBanFive)
        // The first fill of the slots happens here, once all four lists exist; any earlier refresh
        // would have found them null.
        refresh(true)
    }


    /**
     * Works through four groups in turn: home bans, away bans, home picks, away picks. Each group
     * runs only when both its data list and its slot list are non-null.
     */
    override fun refresh(animateIfPossible: Boolean) {
        // Nothing loads unless isStillActive() returns true, so a refresh that arrives after this
        // test fails has no effect.
        if(isStillActive()) {
            getData()?.apply {
                bans?.apply {
                    if (homeBans != null && mHomeBans != null) {
                        // Walks data entries and slots in parallel, using the same index for both.
                        // With 7 home bans and 5 slots, the break at i = 5 drops entries 5 and 6.
                        // With 3 entries, slots 3 and 4 keep whatever they showed before. An empty
                        // list gives the range 0..-1, so the loop does not run.
                        for (i in 0..(homeBans!!.size - 1)) {
                            if (i >= mHomeBans!!.size) break
                            val url = homeBans!![i].url
                            // The literal text "null" counts as no URL, the same as a real null. A
                            // URL already in the map is skipped too, so a second refresh with
                            // unchanged data sends no requests. Both cases go to the else branch
                            // and are logged.
                            if (url != null && url != "null" && mLoadedBans[url] == null) {

                                mHomeBans!![i].loadSimply(url, CloudinaryView.Type.Hero)
                                // The URL is recorded only after loadSimply is called for it.
                                // Later refreshes treat it as loaded whether or not the image
                                // request has finished.
                                mLoadedBans[url] = ""

                                Log.e("ModularPicksBans", "Loaded: " + url)
                            } else {
                                Log.e("ModularPicksBans", "Couldnt load home bans")
                            }
                        }
                    }
                    if (awayBans != null && mAwayBans != null) {
                        for (i in 0..(awayBans!!.size - 1)) {
                            if (i >= mAwayBans!!.size) break
                            val url = awayBans!![i].url
                            if (url != null && url != "null" && mLoadedBans[url] == null) {

                                mAwayBans!![i].loadSimply(url, CloudinaryView.Type.Hero)
                                mLoadedBans[url] = ""

                                Log.e("ModularPicksBans", "Loaded: " + url)
                            } else {
                                Log.e("ModularPicksBans", "Couldnt load away bans")
                            }
                        }
                    }
                }
                // Same per-slot logic as the bans, but checked against mLoadedPicks instead.
                picks?.apply {
                    if (homePicks != null && mHomePicks != null) {
                        for (i in 0..(homePicks!!.size - 1)) {
                            if (i >= mHomePicks!!.size) break
                            val url = homePicks!![i].url
                            if (url != null && url != "null" && mLoadedPicks[url] == null) {

                                mHomePicks!![i].loadSimply(url, CloudinaryView.Type.Hero)
                                mLoadedPicks[url] = ""

                                Log.e("ModularPicksBans", "Loaded: " + url)
                            } else {
                                Log.e("ModularPicksBans", "Couldnt load home picks")
                            }
                        }
                    }
                    if (awayPicks != null && mAwayPicks != null) {
                        for (i in 0..(awayPicks!!.size - 1)) {
                            if (i >= mAwayPicks!!.size) break
                            val url = awayPicks!![i].url
                            if (url != null && url != "null" && mLoadedPicks[url] == null) {

                                mAwayPicks!![i].loadSimply(url, CloudinaryView.Type.Hero)
                                mLoadedPicks[url] = ""

                                Log.e("ModularPicksBans", "Loaded: " + url)
                            } else {
                                Log.e("ModularPicksBans", "Couldnt load away picks")
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Sets the game, title, data and index before the fragment is attached. This way getData()
         * already returns the data when onViewCreated calls refresh.
         */
        fun newInstance(title: String, index: Int, game: GameInfo, data: PicksBans): PicksBansFragment {
            val f = PicksBansFragment()
            f.setGame(game)
            f.title = title
            f.setData(data)
            f.setIndex(index)
            return f
        }
    }
}
