/*
 * Shows a single feed item, fetched by its numeric id, in a one-entry list with a refresh spinner.
 * newInstance stores the id in a DataBindModel as the arguments. onViewCreated reads it back,
 * installs a FeedAdapter and calls loadItem. loadItem asks FeedRepository for the item. In the
 * callback it empties the adapter, then either adds the item (logging analytics for news items) or
 * shows an error dialog whose retry calls loadItem again and whose other action goes back.
 */
package com.obsalor.android.ui.feed.fragments

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obsalor.android.R
import com.obsalor.android.analytics.EventParameter as AnalyticsEvent
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.dialogs.views.WrapLinearLayoutManager
import app.feed2.FeedAdapter
import app.feed4.FeedRepository as FeedItemService
import com.obsalor.android.ui.main.base.BaseFragment
import com.obsalor.android.utils.ErrorDialogHelper
import com.elrirel.android.api.JsonWrapper as ApiResult
import com.elrirel.android.api.StrafeError
import com.elrirel.android.models.feed.FeedItemDataNews
import com.elrirel.android.models.feed.FeedItemKt
import extensions.toBundle

/**
 * Feed cell fragment
 */
class FeedSingleItemFragment : BaseFragment() {

    companion object {
        fun newInstance(feedItemId: Long): FeedSingleItemFragment {
            val model = DataBindModel(feedItemId)
            val fragment = FeedSingleItemFragment()
            fragment.arguments = model.toBundle()

            return fragment
        }
    }

    /**
     * Stays null when the arguments hold no parcelable under "data", in which case loadItem
     * returns without loading.
     */
    private var model: DataBindModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feed_single_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get model
        model = arguments?.getParcelable<DataBindModel>("data")

        // Create feed adapter
        recyclerView.layoutManager = WrapLinearLayoutManager(view.context)
        recyclerView.adapter = FeedAdapter(mainActivity, null, true)

        // Try to load item
        loadItem()
    }

    private fun setRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * Each guard returns silently, before the spinner starts, when there is no model, no active
     * context or the fragment is not attached.
     */
    private fun loadItem() {
        val model = model ?: return
        val context = activeContext ?: return

        if (!isAttached) return

        setRefreshing(true)

        // An id of -1 is never requested. The spinner stops and an unknown-error dialog opens at
        // once, with the same retry and back actions as a failed load; retrying reaches this
        // branch again.
        if (model.id == -1L) {
            setRefreshing(false)
            ErrorDialogHelper().showError(baseActivity, StrafeError.UnknownError, { loadItem() }, { activity?.onBackPressed() })
            return
        }

        // A new repository is built for each call, including every retry.
        val feedItemService = FeedItemService(context)
        feedItemService.loadItem(model.id) { result: ApiResult<FeedItemKt>?, error: StrafeError? ->
            val activeContext = activeContext ?: return@loadItem

            // The callback runs after the request is made, so activeContext is checked again and
            // the result is dropped when there is none.
            val adapter = recyclerView.adapter as? FeedAdapter
            // Clearing first keeps a retried load from showing the item twice. On failure the list
            // is left empty behind the dialog.
            adapter?.clearAndReload()
            val feedItem = result?.data
            // Success needs both no error and non-null data. A null error with null data still
            // goes to the error dialog, which then receives null.
            if (error == null && feedItem != null) {
                adapter?.addItem(feedItem)

                setRefreshing(false)

                // If its a news --> analytics
                if (feedItem.data != null && feedItem.data is FeedItemDataNews) {
                    val url = (feedItem.data as FeedItemDataNews).url
                    AnalyticsManager.trackEventWithParameter(
                        activeContext,
                        AnalyticsManager.Category.PushNotification,
                        AnalyticsManager.Action.Push,
                        AnalyticsManager.Label.NewsItem,
                        AnalyticsEvent(11, url)
                    )
                    AnalyticsManager.trackScreenWithParameter(
                        activeContext,
                        AnalyticsManager.Category.PushNotification,
                        AnalyticsEvent(11, url)
                    )
                }

            } else {
                setRefreshing(false)

                ErrorDialogHelper().showError(baseActivity, error, { loadItem() }, { activity?.onBackPressed() })
            }
        }

    }

    /**
     * Model for interaction with fragment
     */
    data class DataBindModel(val id: Long) : Parcelable {

        /**
         * A single long is written, and createFromParcel reads it back with readLong.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataBindModel> {
                override fun createFromParcel(parcel: Parcel): DataBindModel {
                    return DataBindModel(parcel.readLong())
                }

                override fun newArray(size: Int): Array<DataBindModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val FeedSingleItemFragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
/**
 * setRefreshing is the only code in this fragment that drives this spinner.
 */
private val FeedSingleItemFragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
