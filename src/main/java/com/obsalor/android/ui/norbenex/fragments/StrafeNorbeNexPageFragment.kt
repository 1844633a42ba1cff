/*
 * Shows a user's daily points for one sport as a paged table, using the user and sport carried by
 * the bind model. Setting the view model's sportIdInput to a page number starts a load, and the
 * status observer reacts to each load state: LOADING shows the progress view, DONE rebuilds the
 * table from the view model's rows, headers and sections, and ERROR shows the large empty view. A
 * new bind model resets the adapter and the pagination listener, then requests page 1. Scrolling
 * the row headers asks for further pages.
 */
package com.obsalor.android.ui.norbenex.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.evrencoskun.tableview.TableView
import com.obsalor.android.R
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.ui.global.views.ListEmptyView
import com.obsalor.android.ui.profile.fragments.ProfileFragment
import app.profile.sports.LiveDataExtensionsKt as FragmentLiveDataUtils
import norbenex.TableViewAdapter as DailyPointsAdapter
import norbenex.TableViewAdapter.RowHeader as DailyPointsRow
import scoreboard.ui.LeaderboardViewHolder.OnItemClickListener as DailyPointsItemListener
import app.scores2.RemoteDataSource as DailyPointsRecapRepository
import com.obsalor.android.ui.norbenex.viewmodels.SingleSportDailyPointsViewModel as NorbeNexViewModel
import app.dailypoints.ui.DailyPointsFragment as DailyPointsDetailFragment
import com.obsalor.android.ui.views.StrafeProgressView
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.DimensionUtils
import app.extensions.addPagedScrollListener
import app.extensions.ifNotNull
import com.elrirel.android.models.Sport
import com.elrirel.android.models.User
import account.CurrentUser
import com.elrirel.android.utilities.ColorUtils
import app.util.Logger as LogUtils

class StrafeNorbeNexPageFragment : BaseBindFragment<StrafeNorbeNexPageFragment.DataBindModel>() {


    // region view models and adapter
    private lateinit var viewModel: NorbeNexViewModel
    /**
     * Built in onCreate when a context exists and replaced by createAdapter when a new bind model
     * arrives; the table is given whichever instance is current.
     */
    private lateinit var adapter: DailyPointsAdapter
    // endregion


    // region observers
    private val statusObserver = Observer<Resource.Status> { status ->
        when (status) {
            // The loading flag is cleared before the table is rebuilt, because the pagination
            // listener reads isLoading to decide whether it may request another page.
            Resource.Status.DONE -> {
                isLoading = false
                updateTable()
            }
            Resource.Status.LOADING -> isLoading = true
            // The empty view stays visible after an error until the bind-model callback in
            // onViewCreated hides it again.
            Resource.Status.ERROR -> {
                isLoading = false
                requireView().findViewById<ListEmptyView>(R.id.emptyViewLarge).visibility = View.VISIBLE
            }
            else -> {
                isLoading = false
            }
        }
        // The safe call is used because a status can arrive while no view exists; in that case
        // only isLoading changes. The progress view is visible for LOADING only.
        view?.findViewById<StrafeProgressView>(R.id.progressView)?.let { progressView ->
            progressView.visibility = if (status != Resource.Status.LOADING) View.GONE else View.VISIBLE
        }
    }
    // endregion


    // region variables
    private var isLoading = false
    /**
     * Passed to the pagination scroll listener as the number of rows expected per page.
     */
    private val pageSize = 25
    private var canLoadMore = true
    private var scrollListener: RecyclerView.OnScrollListener? = null
    // endregion


    // region adapter listener
    private val itemListener = object : DailyPointsItemListener {
        // Opens the tapped row's user profile in the parent tab. If the row has no points or no
        // user, null is passed for both the user and its id. If there is no parent tab, nothing is
        // shown.
        override fun onItemClick(item: DailyPointsRow) {
            findParentTab()?.showFragment(
                    ProfileFragment.newInstance(
                            item.points?.user,
                            item.points?.user?.id, false, false, null
                    )
            )
            LogUtils.d("DailyPoints", "CLICK")
        }
    }
    // endregion


    // region factory
    companion object {
        /**
         * The user and sport are stored in a DataBindModel attached to the new fragment, and
         * onCreate later reads them back from it.
         */
        fun newInstance(user: User, sport: Sport): StrafeNorbeNexPageFragment {
            return BaseBindFragment.attach(StrafeNorbeNexPageFragment(), DataBindModel(user = user, sport = sport))
        }
    }
    // endregion


    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create the adapter once a context is available
        context.ifNotNull { context ->
            adapter = DailyPointsAdapter(context, itemListener)
        }
        // Each of these uses `!!`, so onCreate throws a NullPointerException if there is no bind
        // model, user, sport or attached activity.
        val user = bindModel?.user!!
        val sport = bindModel?.sport!!
        val activity = activity!!
        // The view model is built only once per fragment instance. ViewModelProviders uses the
        // factory only when this fragment's store does not already hold a model.
        if (!this::viewModel.isInitialized) {
            val repository = DailyPointsRecapRepository(activity.applicationContext)
            val currentUser = CurrentUser.getCurrentUser(activity)
            viewModel = ViewModelProviders.of(this, NorbeNexViewModel.Factory(repository, currentUser, user, sport))
                    .get(NorbeNexViewModel::class.java)
        }
    }

    /**
     * Status observing starts after onCreate has set up viewModel, with this fragment as the
     * lifecycle owner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observe the loading status
        FragmentLiveDataUtils.observeReset(viewModel.status, this, statusObserver)
    }
    // endregion



    // region views
    private fun updateTable() {
        val context: Context = activeContext ?: return

        // The current page number is read from sportIdInput. It has been set before any DONE
        // status can trigger this method.
        val cells = viewModel.rows
        val columns = viewModel.dateHeaders
        val currentPage = viewModel.sportIdInput.value!!

        // The empty view is shown only for the first page. A later page with no rows still takes
        // the table branch.
        if ((cells.isEmpty() || columns.isEmpty()) && currentPage <= 1) {
            requireView().findViewById<ListEmptyView>(R.id.emptyViewLarge).visibility = View.VISIBLE
        } else {

            // Hide the empty view
            requireView().findViewById<ListEmptyView>(R.id.emptyViewLarge).visibility = View.GONE

            // Adjust the table width
            var width = view?.width ?: 0
            val layoutParamsPrior = requireView().findViewById<TableView>(R.id.tableView).layoutParams
            val priorWidth = layoutParamsPrior?.width ?: 0
            val screenWidth = ColorUtils.getScreenWidth(context)
            val layoutParams = requireView().findViewById<TableView>(R.id.tableView).layoutParams
            // If the fragment view has not been measured yet, the table's previous width is used,
            // and if that is also unset, the screen width is used.
            if (width <= 0) {
                width = if (priorWidth > 0) priorWidth else screenWidth
            }
            val rowHeaderWidth = DimensionUtils.toPixels(ColorUtils.getDimension(context, R.dimen.score_weekly_left_width), context)
            val idealColumnWidth = DimensionUtils.toPixels(ColorUtils.getDimension(context, R.dimen.score_weekly_column_width), context)
            // For example, 5 columns of 80 px plus a 100 px row header give an ideal width of 500.
            // With a width of 1000, each column is stretched to (1000 − 100) / 5 = 180 px, using
            // integer division.
            val idealTotalWidth = (columns.size * idealColumnWidth) + rowHeaderWidth
            // The isNotEmpty check prevents a division by zero when a later page arrives with no
            // columns.
            if (idealTotalWidth < width && columns.isNotEmpty()) {
                val columnWidth = (width - rowHeaderWidth) / columns.size
                adapter.setColumnWidth(columnWidth)
            }
            // The column width is set before the items, so the cells are laid out with the
            // stretched width.
            adapter.setAllItems(viewModel.dateHeaders, viewModel.sportSections, viewModel.rows)
            // The height comes from the parent detail fragment's pager when there is one, so the
            // table fills the page.
            layoutParams.height = this.computeTableHeight()
            layoutParams.width = width
            requireView().findViewById<TableView>(R.id.tableView).layoutParams = layoutParams
        }
    }
    // endregion



    // region view lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_strafescore_weekly_statistics_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup the table view
        this.setupTableView()

        // This runs for each bind model. The removal step keeps only one pagination listener on
        // the row headers. Setting sportIdInput to 1 triggers a fresh first-page load.
        this.observeModel { _, isNewBindModel ->
            if (isNewBindModel) {
                createAdapter()
            }

            // Hide the empty view
            requireView().findViewById<ListEmptyView>(R.id.emptyViewLarge).visibility = View.GONE
            // Remove any existing scroll listeners
            this.scrollListener.ifNotNull {
                requireView().findViewById<TableView>(R.id.tableView).rowHeaderRecyclerView.removeOnScrollListener(it)
            }
            // Add a scroll listener to the score recycler view, for pagination purposes
            this.scrollListener = requireView().findViewById<TableView>(R.id.tableView).rowHeaderRecyclerView.addPagedScrollListener(
                    pageSize,
                    1, { isLoading }, { page ->
                viewModel.sportIdInput.value = page
            }, { canLoadMore })

            // Load the first page
            viewModel.sportIdInput.value = 1
        }
    }

    /**
     * If there is no active context, the method returns and the previous adapter stays attached.
     */
    fun createAdapter() {
        val context: Context = activeContext ?: return

        this.adapter = DailyPointsAdapter(context, itemListener)
        requireView().findViewById<TableView>(R.id.tableView).adapter = this.adapter
    }

    private fun setupTableView() {
        if (activeContext == null) {
            return
        }
        // Zero selected and unselected colors, with selection colors ignored, keep tapped cells
        // from being tinted.
        requireView().findViewById<TableView>(R.id.tableView).setSelectedColor(0)
        requireView().findViewById<TableView>(R.id.tableView).setUnSelectedColor(0)
        requireView().findViewById<TableView>(R.id.tableView).setIgnoreSelectionColors(true)
        requireView().findViewById<TableView>(R.id.tableView).setHasFixedWidth(true)
        requireView().findViewById<TableView>(R.id.tableView).adapter = this.adapter
    }

    /**
     * Falls back to WRAP_CONTENT when the parent is not a DailyPointsDetailFragment.
     */
    private fun computeTableHeight(): Int {
        (parentFragment as? DailyPointsDetailFragment)?.let { detailFragment ->
            return detailFragment.viewPagerHeight
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Both scroll positions are reset to the first row and column for either value of visible.
     */
    override fun propagateVisibility(visible: Boolean) {
        requireView().findViewById<TableView>(R.id.tableView).scrollToColumnPosition(0)
        requireView().findViewById<TableView>(R.id.tableView).scrollToRowPosition(0)
    }
    // endregion



    // region data bind model
    data class DataBindModel(val user: User, val sport: Sport) : Parcelable {
        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The user is written before the sport, and createFromParcel reads them back in that same
         * order; the two orders must stay in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(user, flags)
            parcel.writeParcelable(sport, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataBindModel> {
                override fun createFromParcel(parcel: Parcel): DataBindModel {
                    return DataBindModel(
                            parcel.readParcelable(DataBindModel::class.java.classLoader),
                            parcel.readParcelable(DataBindModel::class.java.classLoader)
                    )
                }

                // Returns an array of nulls of the requested size, as the Parcelable.Creator
                // contract requires.
                override fun newArray(size: Int): Array<DataBindModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    // endregion
}
