/*
 * Shows a stage's brackets as pages in a ViewPager, with a spinner for picking a bracket and tabs
 * that follow the pager. onViewCreated reads a parcelled DataBindModel from the arguments,
 * attaches the pager adapter, tabs and spinner callback, and asks the events repository for the
 * bracket stage. The request's callbacks drive setLoading and bindStage, which stores the brackets
 * in the model, rebuilds the pager and updates titles, loading and empty states. Spinner picks
 * swap currentBracket and rebuild the pager, and scroll reports from child pages adjust the app
 * bar elevation, the scroll bar and the adapter. Most methods look views up through requireView
 * each time, so they only work while the fragment's view exists.
 */
package com.obsalor.android.ui.event.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import app.adapters.BracketsPagerAdapter as BracketPagerAdapter
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout
import com.obsalor.android.ui.global.fonts.ToolbarTextView
import com.obsalor.android.views.CustomSpinnerView
import com.obsalor.android.ui.global.views.ListEmptyView
import com.obsalor.android.ui.main.base.BaseFragment
import com.obsalor.android.views.ScrollBarView
import com.obsalor.android.ui.views.ThemedProgressView
import com.elrirel.android.AppInterpolators
import app.util2.BundleUtils
import com.elrirel.android.api.ApiCallback
import com.elrirel.android.api.StrafeError
import app.extensions.addPageScrollListener
import app.extensions.updateOffscreenPageLimit
import app.repository.EventsRepository
import app.bracket.BracketPageFragment
import com.elrirel.android.models.Bracket
import com.elrirel.android.models.BracketStage
import com.elrirel.android.models.Stage
import com.elrirel.android.utilities.ColorUtils
import com.elrirel.android.utilities.Logger

class BracketFragment : BaseFragment(), CustomSpinnerView.Callback {
    /**
     * Always false, because the enabled getter returns a constant.
     */
    fun isSpinnerEnabled(): Boolean = enabled

    /**
     * Reached through bracketCallback once the stage has loaded.
     */
    fun onSuccess(result: BracketStage) {
        bindStage(result)
    }

    override fun getAnalyticsCategory(): AnalyticsManager.Category? =
        AnalyticsManager.Category.StageBrackets
    /**
     * Null when the fragment has no arguments, in which case onViewCreated sets nothing up and no
     * load is requested.
     */
    private var dataModel: DataBindModel? = null

    private var currentBracket: Bracket? = null
    /**
     * Spinner position of currentBracket; onItemClicked ignores a click on this position, and
     * updateAdapter passes it to the adapter's selectBracket.
     */
    private var selectedIndex = 0

    /**
     * Handed to every adapter built here, so child pages report their horizontal scroll offset
     * back to this fragment.
     */
    private val scrollListener = object: BracketPageFragment.ScrollListener {
        override fun onScrolled(offsetX: Float, extent: Float, currentPage: Int, pageOffset: Int) {
            activeContext?.also { context ->
                val elevationDpResult = ColorUtils.dpToPx(context, 3f)
                // The app bar gets 3dp of elevation once content is scrolled away from the start
                // and drops back to 0 at exactly 0; the current elevation is checked first so it
                // is only set when it changes, and a negative offset changes nothing.
                if (offsetX > 0 && ViewCompat.getElevation(requireView().findViewById<AppBarLayout>(R.id.appBarLayout)) != elevationDpResult.toFloat()) {
                    ViewCompat.setElevation(requireView().findViewById<AppBarLayout>(R.id.appBarLayout), elevationDpResult.toFloat())
                } else if (offsetX == 0f && ViewCompat.getElevation(requireView().findViewById<AppBarLayout>(R.id.appBarLayout)) != 0f) {
                    ViewCompat.setElevation(requireView().findViewById<AppBarLayout>(R.id.appBarLayout), 0f)
                }

                requireView().findViewById<ScrollBarView>(R.id.scrollBarView).apply {
                    // Fraction of the extent scrolled, e.g. offsetX 150 over extent 600 gives
                    // 0.25.
                    val position = offsetX / extent
                    scroll(position.toFloat(), extent, pageCount)
                }
                (requireView().findViewById<ViewPager>(R.id.viewPager).adapter as? BracketPagerAdapter)?.notifyPlayerChanged(offsetX.toInt(), currentPage)
            }
        }
    }
    /**
     * Number of adapter pages, or 0 while the pager has no adapter.
     */
    private val pageCount: Int
        get() {
            val pageCount = requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter?.count ?: 0
            return pageCount
        }
    val enabled: Boolean
        get() = false

    /**
     * False while no bracket has been chosen yet.
     */
    val isGenericBracket: Boolean
        get() {
            currentBracket?.also {
                return it.type == Bracket.Type.Generic
            }
            return false
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_event_brackets, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are the bundle built by newInstance.
        dataModel = if (arguments != null) BundleUtils.getParcelableData<DataBindModel>(arguments!!) as DataBindModel? else null
        dataModel?.also { dataModel ->
            val pagerAdapter = BracketPagerAdapter(childFragmentManager, scrollListener)
            requireView().findViewById<ViewPager>(R.id.viewPager).apply {
                adapter = pagerAdapter
                updateOffscreenPageLimit()

                // Select the page nearest to the scroll position unless the adapter is locked
                var index = 0
                // index remembers the last rounded page, so setSortMode runs once per change:
                // position 1 with offset 0.6 rounds to 2 and calls setSortMode(2), and later
                // offsets still rounding to 2 do nothing. Nothing is done while the adapter has
                // group items.
                addPageScrollListener { position, positionOffset ->
                    if (!pagerAdapter.hasGroupItems()) {
                        val pos = Math.round(position + positionOffset)
                        if (pos != index) {
                            index = pos
                            pagerAdapter.setSortMode(pos)
                        }
                    }
                }
            }

            requireView().findViewById<CustomFontTabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
            requireView().findViewById<CustomSpinnerView>(R.id.spinnerView).setCallback(this)

            // The result comes back through bracketCallback, which routes onStart to
            // onRequestStart and onSuccess to bindStage.
            EventsRepository.getInstance().loadBracketStage(context, dataModel.id, bracketCallback)
        }
    }

    fun onComplete() {

    }

    /**
     * An error changes nothing, so the view stays as onRequestStart left it: progress shown and
     * pager hidden.
     */
    fun onError(error: StrafeError?) {

    }

    // The request's callbacks, passed on to the methods here (the fragment's own onStart is the
    // lifecycle one).
    private val bracketCallback = object : ApiCallback<BracketStage> {
        override fun onStart() = onRequestStart()
        override fun onSuccess(result: BracketStage) = this@BracketFragment.onSuccess(result)
        override fun onError(error: StrafeError?) = this@BracketFragment.onError(error)
        override fun onComplete() = this@BracketFragment.onComplete()
    }

    /**
     * Does nothing unless isAlive holds and the model exists. A null or empty bracket list skips
     * binding but still clears loading and recomputes the empty state.
     */
    fun bindStage(result: BracketStage) {
        if (isAlive) {
            dataModel?.also { dataModel ->
                result.brackets?.also {
                    if (it.size > 0) {
                        val firstBracket = it[0]

                        dataModel.brackets = it
                        // currentBracket and the model's type are set before resetPager because
                        // updateAdapter skips all work without a current bracket and passes the
                        // type to the adapter.
                        currentBracket = firstBracket
                        dataModel.type = firstBracket.type

                        requireView().findViewById<CustomSpinnerView>(R.id.spinnerView).setItems(it)
                        requireView().findViewById<CustomSpinnerView>(R.id.spinnerView).setSelected(0, firstBracket)

                        resetPager()
                        bindTitles(result)
                    }
                }

                // Order matters: setLoading(false) makes the pager visible, then updateEmptyState
                // may hide it again when there are no pages.
                setLoading(false)
                updateEmptyState()
                // Runs after resetPager, which moves the pager to page 0, so the jump to the
                // requested stage is not overwritten.
                scrollToCurrentBracket()
            }
        }
    }

    fun onRequestStart() {
        setLoading(true)
    }

    /**
     * position indexes the model's bracket list, and item is the title shown in the spinner.
     */
    override fun onItemClicked(position: Int, item: String?) {
        dataModel?.also { dataModel ->
            if (selectedIndex != position) {
                currentBracket = dataModel.brackets?.get(position)
                requireView().findViewById<CustomSpinnerView>(R.id.spinnerView).setTitle(item)
                requireView().findViewById<CustomSpinnerView>(R.id.spinnerView).setSelected(position, currentBracket)
                selectedIndex = position
                resetPager()
                Logger.d(tag, "Bracket chosen: $position")
            }
        }
    }

    /**
     * The title shows the parent's name and the subtitle the stage's own name; both are null when
     * the stage is null.
     */
    private fun bindTitles(stage: BracketStage?) {
        requireView().findViewById<ToolbarTextView>(R.id.titleView).setText(stage?.parent?.name)
        requireView().findViewById<AppCompatTextView>(R.id.subTitleView).setText(stage?.name)
    }

    /**
     * True only when both indices fall inside the current bracket's tier list and the two tiers
     * have the same match count; e.g. with three tiers, areTiersEqual(0, 3) is false because index
     * 3 is out of range.
     */
    fun areTiersEqual(leftTierIndex: Int, rightTierIndex: Int): Boolean {
        currentBracket?.also { bracket ->
            bracket.tiers?.also { tiers ->
                if (tiers.size > rightTierIndex && tiers.size > leftTierIndex && rightTierIndex > -1 && leftTierIndex > -1) {
                    val leftTier = tiers[leftTierIndex]
                    val rightTier = tiers[rightTierIndex]
                    return leftTier.getMatchCount() == rightTier.getMatchCount()
                }
            }
        }
        return false
    }

    /**
     * Rebuilds the adapter data and layout, then returns the pager to its start, both scroll
     * position and first page.
     */
    private fun resetPager() {
        updateAdapter()
        setupPagerLayout()
        requireView().findViewById<ViewPager>(R.id.viewPager).scrollTo(0, 0)
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 0
    }

    /**
     * Reuses the pager's adapter when it is a BracketPagerAdapter, otherwise builds one; it needs
     * a context, a model and a current bracket, and does nothing if any is missing.
     */
    private fun updateAdapter() {
        activeContext?.also { context ->
            dataModel?.also { dataModel ->
                val firstBracket = currentBracket

                if (firstBracket != null) {
                    val pagerAdapter = requireView().findViewById<ViewPager>(R.id.viewPager).adapter as? BracketPagerAdapter
                            ?: BracketPagerAdapter(childFragmentManager, scrollListener)
                    pagerAdapter.setBrackets(dataModel.brackets, dataModel.type)
                    pagerAdapter.selectBracket(context, selectedIndex)
                }
            }
        }
    }

    /**
     * The 56dp end padding with clipToPadding off lets page content draw into the padding, so part
     * of the next page shows at the right edge. Elevation goes back to 0 because the pager is
     * about to return to its start.
     */
    private fun setupPagerLayout() {
        activeContext?.also { context ->
            val endSpacerDpResult = ColorUtils.dpToPx(context, 56f)

            with(requireView().findViewById<ViewPager>(R.id.viewPager)) {
                clipToPadding = false
                requireView().findViewById<ViewPager>(R.id.viewPager).setPadding(0, 0, endSpacerDpResult, 0)
                pageMargin = 0
            }

            ViewCompat.setElevation(requireView().findViewById<AppBarLayout>(R.id.appBarLayout), 0f)
            requireView().findViewById<ScrollBarView>(R.id.scrollBarView).visibility = View.VISIBLE
        }
    }

    /**
     * The progress view turns INVISIBLE rather than GONE, so it keeps its space in the layout. The
     * pager's visibility switches immediately while its alpha fades over 225 ms.
     */
    private fun setLoading(toggle: Boolean) {
        val loadingView = requireView().findViewById<ThemedProgressView>(R.id.progressView)
        loadingView.visibility = if (toggle) View.VISIBLE else View.INVISIBLE

        requireView().findViewById<ViewPager>(R.id.viewPager).apply {
            visibility = if (toggle) View.INVISIBLE else View.VISIBLE
            animate()
                    .alpha(if (toggle) 0f else 1f)
                    .setDuration(225)
                    .setInterpolator(AppInterpolators.standard)
                    .start()
        }
    }

    /**
     * Moves the pager to the bracket whose id equals specificStageId, looking at the adapter's
     * brackets; if several ids match, the last one wins. Nothing happens when no specific stage
     * was requested.
     */
    fun scrollToCurrentBracket() {
        if (dataModel?.specificStageId != null) {
            (requireView().findViewById<ViewPager>(R.id.viewPager).adapter as? BracketPagerAdapter)?.brackets?.also { brackets ->
                for (i in brackets.indices) {
                    if (brackets[i].id == dataModel!!.specificStageId) {
                        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = i
                    }
                }
            }
        }
    }

    /**
     * Three outcomes: no pages but some tiers shows the empty view and keeps tabs and spinner; no
     * pages and no tiers also removes tabs and spinner from the layout; any pages show the pager
     * and hide the empty view.
     */
    private fun updateEmptyState() {
        val tierSize = currentBracket?.tiers?.size

        if (pageCount == 0) if (tierSize ?: 0 > 0) {
            requireView().findViewById<ListEmptyView>(R.id.emptyView).visibility = View.VISIBLE
            requireView().findViewById<ViewPager>(R.id.viewPager).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.tabLayoutHolder).visibility = View.VISIBLE
            requireView().findViewById<CustomSpinnerView>(R.id.spinnerView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ListEmptyView>(R.id.emptyView).visibility = View.VISIBLE
            requireView().findViewById<ViewPager>(R.id.viewPager).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.tabLayoutHolder).visibility = View.GONE
            requireView().findViewById<CustomSpinnerView>(R.id.spinnerView).visibility = View.GONE
        } else {
            requireView().findViewById<ListEmptyView>(R.id.emptyView).visibility = View.INVISIBLE
            requireView().findViewById<ViewPager>(R.id.viewPager).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.tabLayoutHolder).visibility = View.VISIBLE
            requireView().findViewById<CustomSpinnerView>(R.id.spinnerView).visibility = View.VISIBLE
        }
    }

    val currentPage: Int
        get() {
            return requireView().findViewById<ViewPager>(R.id.viewPager).currentItem
        }

    /**
     * Passes the event to the adapter's item at the pager's current index; a null event or a
     * missing item is ignored.
     */
    fun forwardTouchEvent(event: MotionEvent?) {
        val currentItem = requireView().findViewById<ViewPager>(R.id.viewPager).currentItem
        val pagerAdapter = requireView().findViewById<ViewPager>(R.id.viewPager).adapter as? BracketPagerAdapter

        if (event != null && pagerAdapter?.getItem(currentItem) != null) {
            pagerAdapter?.getItem(currentItem)?.handleMotionEvent(event)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fragment arguments: id is the stage id passed to the repository, specificStageId picks a
     * page after loading, and brackets and type stay null until bindStage fills them in.
     */
    class DataBindModel(val id: String,
                        val specificStageId: String?,
                        val matchId: Long?,
                        var brackets: ArrayList<Bracket>?,
                        var type: Bracket.Type?) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * brackets is compared with list equality, so two models holding equal brackets in the
         * same order are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataBindModel) return false

            if (id != other.id) return false
            if (specificStageId != other.specificStageId) return false
            if (matchId != other.matchId) return false
            if (brackets != other.brackets) return false
            if (type != other.type) return false

            return true
        }

        /**
         * Combines the fields with the usual 31 multiplier, counting each null field as 0, and
         * matches the fields checked in equals.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (specificStageId?.hashCode() ?: 0)
            result = 31 * result + (matchId?.hashCode() ?: 0)
            result = 31 * result + (brackets?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DataBindModel(id=$id, specificStageId=$specificStageId, matchId=$matchId, brackets=$brackets, type=$type)"
        }

        /**
         * Each nullable field after the strings is preceded by a presence flag, 1 or 0, and the
         * value is written only when present; createFromParcel reads in exactly this order, so
         * both must change together. The type is written by its enum name.
         */
        override fun writeToParcel(parcelable: Parcel, flags: Int) {
            parcelable.writeString(id)
            parcelable.writeString(specificStageId)

            matchId?.also {
                parcelable.writeInt(1)
                parcelable.writeLong(it)
            } ?: parcelable.writeInt(0)

            brackets?.also {
                parcelable.writeInt(1)
                parcelable.writeInt(it.size)

                for (bracket in it) {
                    parcelable.writeParcelable(bracket, flags)
                }
            } ?: parcelable.writeInt(0)

            type?.also {
                parcelable.writeInt(1)
                parcelable.writeString(it.name)
            } ?: parcelable.writeInt(0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DataBindModel> =
                object : Parcelable.Creator<DataBindModel> {
                    override fun createFromParcel(parcelable: Parcel): DataBindModel {
                        // id was written as a non-null string, so it is asserted non-null on the
                        // way back.
                        val id = parcelable.readString()!!
                        val specificStageId = parcelable.readString()
                        val matchId = if (parcelable.readInt() != 0) parcelable.readLong() else null
                        val brackets = if (parcelable.readInt() != 0) {
                            val size = parcelable.readInt()
                            val list = ArrayList<Bracket>(size)
                            for (i in 0 until size) {
                                // Each bracket is read with this class's class loader, and a null
                                // entry fails the assertion.
                                list.add(parcelable.readParcelable<Bracket>(DataBindModel::class.java.classLoader)!!)
                            }
                            list
                        } else null
                        // valueOf throws if the written name matches no constant of Bracket.Type.
                        val type = if (parcelable.readInt() != 0) Bracket.Type.valueOf(parcelable.readString()!!) else null

                        return DataBindModel(id, specificStageId, matchId, brackets, type)
                    }

                    override fun newArray(size: Int): Array<DataBindModel?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        /**
         * Width of one bracket: 143dp converted to pixels for the given context.
         */
        fun getBracketWidth(context: Context) = ColorUtils.dpToPx(context, 143f)

        fun newInstanceForStage(stage: Stage, specificStageId: String?, matchId: Long?) = newInstance(stage.id, specificStageId, matchId)

        /**
         * Starts with no brackets and no type; those arrive from the stage load started in
         * onViewCreated.
         */
        fun newInstance(stageId: String, specificStageId: String?, matchId: Long?): BracketFragment {
            val fragment = BracketFragment()
            val data = DataBindModel(stageId, specificStageId, matchId, null, null)
            fragment.arguments = BundleUtils.parcelableToBundle(data)
            return fragment
        }
    }
}
