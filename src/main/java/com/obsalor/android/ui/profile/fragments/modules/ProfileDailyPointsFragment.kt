/*
 * Shows a user's daily-points recap as a table on the profile, with an empty-state message and a
 * progress view. The fragment receives its arguments as a parcelable DataBindModel and builds a
 * fragment-scoped view model from them, then observes that view model's load status. Each status
 * switches visibility between the progress view, the table and the empty view. On DONE,
 * updateViews reads rows and date headers from the view model, sizes the table's columns to the
 * available width and hands the data to the adapter. A model update with changed data triggers a
 * reload once the view model exists.
 */
package com.obsalor.android.ui.profile.fragments.modules

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obsalor.android.R
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import app.profile.sports.LiveDataExtensionsKt as FragmentLiveDataUtils
import norbenex.TableViewAdapter as DailyPointsAdapter
import app.dailypoints.ui.DailyPointsFragment as DailyPointsDetailFragment
import scoreboard.ui.LeaderboardViewHolder.OnItemClickListener as DailyPointsItemListener
import app.scores2.RemoteDataSource as DailyPointsRecapRepository
import com.obsalor.android.ui.norbenex.viewmodels.ProfileDailyPointsViewModel as DailyPointsRecapViewModel
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.DimensionUtils
import app.extensions.ifNotNull
import app.extensions.setOnClick
import com.elrirel.android.models.StrafeNorbeNex
import com.elrirel.android.models.User
import account.CurrentUser
import com.elrirel.android.utilities.ColorUtils

/**
 * The adapter is created in onCreate and attached in onViewCreated, so both must run before the
 * first status update reaches updateViews.
 */
class ProfileDailyPointsFragment : BaseBindFragment<ProfileDailyPointsFragment.DataBindModel>() {

    companion object {
        fun newInstance(user: User,
                        type: StrafeNorbeNex.Type,
                        horizontalLimit: Int?,
                        verticalLimit: Int?,
                        me: Boolean) : ProfileDailyPointsFragment {

            val bundle = ProfileDailyPointsFragment()
            // The fragment's arguments are carried by BaseBindFragment.withModel, and the result
            // is cast back to this fragment type.
            return BaseBindFragment.withModel(bundle, DataBindModel(user, type, horizontalLimit, verticalLimit, me)) as ProfileDailyPointsFragment
        }
    }

    private lateinit var viewModelDailyPointsRecap: DailyPointsRecapViewModel
    private lateinit var adapter: DailyPointsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is only assigned when a context is present; it is lateinit, so
        // configureTable and updateViews depend on this branch having run.
        context.ifNotNull { contextCompat ->
            adapter = DailyPointsAdapter(contextCompat, itemListener)
        }

        // This callback is registered before the view model is created, so the isInitialized check
        // stops a model change arriving first from touching an unset property.
        onModelUpdate { _, changed ->
            if (changed && this::viewModelDailyPointsRecap.isInitialized) {
                viewModelDailyPointsRecap.loadData()
            }
        }

        // VIEW MODEL
        val dailyPointsUser = dataModel?.user!!
        // The limits may be null and are passed to the factory unchanged.
        val horizontalLimit = dataModel?.horizontalLimit
        val verticalLimit = dataModel?.verticalLimit
        val activity = activity!!

        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, and the factory
        // is only consulted when no instance is stored yet.
        if (this::viewModelDailyPointsRecap.isInitialized.not()) {

            val repository = DailyPointsRecapRepository(activity.applicationContext)
            val user = CurrentUser.getInstance(activity)

            val viewModelFactory = DailyPointsRecapViewModel.Factory(
                    repository,
                    user,
                    dailyPointsUser,
                    horizontalLimit,
                    verticalLimit
            )

            viewModelDailyPointsRecap = ViewModelProviders.of(this, viewModelFactory)
                    .get(DailyPointsRecapViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the data model is absent, the empty text keeps whatever the layout defines.
        dataModel?.ifNotNull { dataBindModel ->
            if (dataBindModel.me) {
                emptyTextView.text = getString(R.string.account_daily_points_empty)
            } else {
                val name: String
                if (dataBindModel.me){
                    name = getString(R.string.account_you)
                } else {
                    name = dataBindModel.user.name
                }

                emptyTextView.text = getString(R.string.account_daily_points_empty_other, name)
            }
        }
        // The adapter is attached after the empty text is set, once the view exists.
        configureTable()
    }

    private fun configureTable() {
        // Without an active context the table keeps its layout defaults and gets no adapter.
        activeContext ?: return
        // A selected and unselected colour of 0, together with ignored selection colours, means
        // tapping cells leaves their appearance unchanged.
        tableView.setSelectedColor(0)
        tableView.setUnSelectedColor(0)
        tableView.setIgnoreSelectionColors(true)
        tableView.setHasFixedWidth(true)
        tableView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered with this fragment as lifecycle owner before loadData starts
        // the request, so LOADING and DONE reach statusObserver.
        FragmentLiveDataUtils.observeReset(viewModelDailyPointsRecap.getStatus(), this, statusObserver)
        viewModelDailyPointsRecap.loadData()
    }

    /**
     * Any status other than DONE or LOADING is treated as a failed or empty load and shows the
     * empty view.
     */
    private val statusObserver = Observer<Resource.Status> { status ->
        when (status) {
            Resource.Status.DONE -> {
                setProgressVisible(false)
                updateViews()
            }
            Resource.Status.LOADING -> {
                setProgressVisible(true)
            }
            else -> {
                // setProgressVisible(false) also sets the table to VISIBLE, so the empty view and
                // the table are visible together in this branch.
                setProgressVisible(false)
                emptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The table and the progress view are always toggled as a pair, one shown and the other GONE.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            tableView.visibility = View.GONE
            progressView.visibility = View.VISIBLE
        }
        else {
            tableView.visibility = View.VISIBLE
            progressView.visibility = View.GONE
        }
    }

    private fun updateViews() {
        // Returns without touching any view when no context is active, for example once the
        // fragment is detached.
        val context = activeContext ?: return

        val rows = viewModelDailyPointsRecap.getRows()
        val dateRows = viewModelDailyPointsRecap.getDateHeaders()

        // CHEVRON
        val user = dataModel?.user!!
        val isMe = dataModel?.me

        // The header opens the detail screen only on the user's own profile and only when there
        // are rows to show. In every other case its click listener is removed and the chevron is
        // hidden, so a header reused from an earlier state keeps no stale click.
        if (isMe!! && rows.isNotEmpty()) {
            profileDailyPointsHeader.setOnClick {
                // OPEN DETAIL FRAGMENT
                val detailFragment = DailyPointsDetailFragment.Companion.create(user, StrafeNorbeNex.Type.User)

                // Nothing opens when no parent tab is found.
                findParentTab()?.showFragment(detailFragment)
            }
            profileDailyPointsHeaderChevronView.visibility = View.VISIBLE
        } else {
            profileDailyPointsHeader.setOnClickListener(null)
            profileDailyPointsHeaderChevronView.visibility = View.GONE
        }


        // Either list being empty is enough to show the empty view, because column widths below
        // divide by the number of date headers.
        if (rows.isEmpty() || dateRows.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            tableView.visibility = View.GONE
        } else {

            emptyView.visibility = View.GONE
            tableView.visibility = View.VISIBLE


            // == SIZE
            val parent1 = view?.width ?: 0
            // A layout width of MATCH_PARENT (-1) or WRAP_CONTENT (-2) is not positive, so it
            // falls through to the screen width.
            val parent2 : Int = tableView.layoutParams?.width ?: 0
            val parent3 = ColorUtils.getScreenWidth(context)

            val widthCompat = tableView.layoutParams

            // NO CACHE OR VIEW WIDTH
            val parent = when {
                // The width comes from the first positive source: the fragment's view width, then
                // the table's layout width, then the screen width.
                parent1 <= 0 -> {
                    if (parent2 > 0) {
                        parent2
                    }
                    else {
                        parent3
                    }
                }
                else -> parent1
            }

            // Each day column gets an equal share of the width left after the fixed left column,
            // using integer division. For example, a parent of 1080 px, a left column of 200 px
            // and 7 date headers give (1080 - 200) / 7 = 125 px.
            val day =
                    (parent -
                            DimensionUtils
                                    .toPixels( // Left width
                                            ColorUtils.getDimension(context, R.dimen.score_weekly_left_width),
                                            context))/ dateRows.size


            adapter.setColumnWidth(day)
            val leftDateRow = viewModelDailyPointsRecap.getDateHeaders()
            val headerDateRow = viewModelDailyPointsRecap.getSportSections()
            val allDateRows = viewModelDailyPointsRecap.getRows()
            // The adapter takes the date headers, sport sections and rows in that order.
            adapter.setAllItems(leftDateRow, headerDateRow, allDateRows)

            // The table is pinned to the width used for the column calculation, so the columns and
            // the left column fill it exactly.
            widthCompat.width = parent
            tableView.layoutParams = widthCompat
        }


    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return infl.inflate(R.layout.fragment_profile_daily_points, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Row-header clicks are received here so that the adapter has a listener.
     */
    private val itemListener = object : DailyPointsItemListener {
        override fun onItemClick(item: DailyPointsAdapter.RowHeader) {
            // Row clicks are not handled on the profile
        }
    }

    /**
     * Holds the fragment's arguments. Its equality, checked field by field, is what lets a model
     * update be reported as changed or unchanged.
     */
    class DataBindModel(val user: User,
                        private val type: StrafeNorbeNex.Type,
                        val horizontalLimit: Int?,
                        val verticalLimit: Int?,
                        val me: Boolean): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable limit is written as a 1 or 0 presence flag, followed by the value only
         * when present. createFromParcel must read the fields in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(user, flags)
            parcel.writeString(type.name)
            if (horizontalLimit != null) {
                parcel.writeInt(1)
                parcel.writeInt(horizontalLimit)
            } else {
                parcel.writeInt(0)
            }
            if (verticalLimit != null) {
                parcel.writeInt(1)
                parcel.writeInt(verticalLimit)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(if (me) 1 else 0)
        }

        /**
         * All five fields take part, including the private type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataBindModel) return false

            if (user != other.user) return false
            if (type != other.type) return false
            if (horizontalLimit != other.horizontalLimit) return false
            if (verticalLimit != other.verticalLimit) return false
            if (me != other.me) return false

            return true
        }

        /**
         * The hash is built from the same fields as equals, with the usual 31 multiplier. A null
         * limit contributes 0, and me contributes 1 or 0.
         */
        override fun hashCode(): Int {
            var result = user.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + (horizontalLimit?.hashCode() ?: 0)
            result = 31 * result + (verticalLimit?.hashCode() ?: 0)
            result = 31 * result + (if (me) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "DataBindModel(user=$user, type=$type, horizontalLimit=$horizontalLimit, verticalLimit=$verticalLimit, me=$me)"
        }

        companion object {
            /**
             * Rebuilds the model from the order used by writeToParcel. The type is restored by
             * enum name, so valueOf fails on a name that the enum does not contain.
             */
            @JvmField val CREATOR = object : Parcelable.Creator<DataBindModel> {
                override fun createFromParcel(parcel: Parcel) =
                    DataBindModel(
                        parcel.readParcelable(DataBindModel::class.java.classLoader),
                        StrafeNorbeNex.Type.valueOf(parcel.readString()),
                        parcel.run {
                            // A non-zero flag means the next int is the horizontal limit;
                            // otherwise no value follows and the limit is null.
                            if (readInt() != 0) {
                                readInt()
                            } else {
                                null
                            }
                        },
                        parcel.run {
                            // Reads the vertical limit with the same flag-then-value layout.
                            if (readInt() != 0) {
                                readInt()
                            } else {
                                null
                            }
                        },
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<DataBindModel?> = arrayOfNulls(size)
            }
        }
    }

}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val ProfileDailyPointsFragment.emptyTextView: android.widget.TextView get() = requireView().findViewById(R.id.emptyTextView)
/**
 * Each of these properties calls findViewById through requireView() on every access. They may only
 * be used while the fragment's view exists; requireView throws before onCreateView returns a view
 * and after the view is destroyed.
 */
private val ProfileDailyPointsFragment.emptyView: android.view.View get() = requireView().findViewById(R.id.emptyView)
private val ProfileDailyPointsFragment.profileDailyPointsHeader: android.view.View get() = requireView().findViewById(R.id.profileDailyPointsHeader)
private val ProfileDailyPointsFragment.profileDailyPointsHeaderChevronView: android.view.View get() = requireView().findViewById(R.id.profileDailyPointsHeaderChevronView)
private val ProfileDailyPointsFragment.progressView: android.view.View get() = requireView().findViewById(R.id.progressView)
/**
 * The table is looked up again on each access, so configureTable and updateViews always act on the
 * view currently attached.
 */
private val ProfileDailyPointsFragment.tableView: com.evrencoskun.tableview.TableView get() = requireView().findViewById(R.id.tableView)
