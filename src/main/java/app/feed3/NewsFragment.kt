/*
 * Shows one feed item, fetched by the id passed in the fragment arguments, in a list with a
 * pull-to-refresh spinner. onViewCreated reads the id model, sets up the list and its adapter, and
 * starts loadFeedItem. loadFeedItem fetches through FeedRepository and fills the adapter, or shows
 * an error dialog whose retry runs the load again. Factory.create packs the id into the arguments
 * as a parcelable model.
 */
package app.feed3

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import calrivan.CalriVan
import app.base2.BaseScreenFragment
import app.feed2.FeedAdapter
import app.feed4.FeedRepository
import app.util2.BundleUtils
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.analytics.EventParameter
import com.obsalor.android.ui.dialogs.views.WrapLinearLayoutManager
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout
import com.elrirel.android.api.StrafeError
import com.elrirel.android.models.feed.FeedItemDataNews

class NewsFragment : BaseScreenFragment() {

    private val swipeRefreshLayout by lookup { requireView().findViewById<CustomAnimSwipeRefreshLayout>(R.id.swipeRefreshLayout) }
    private val recyclerView by lookup { requireView().findViewById<RecyclerView>(R.id.recyclerView)}
    private var arg: DataBindModel? = null

    private fun setRefreshing2(isRefreshing: Boolean) {
        swipeRefreshLayout.setRefreshing(isRefreshing)
    }

    /**
     * Returns early, without touching the spinner, when arguments or context are missing or the
     * fragment is not alive. An id of -1 skips the request and goes straight to the error dialog.
     */
    private fun loadFeedItem() {
        val args = arg ?: return
        val context = safeContext ?: return
        if(!isAlive) return
        setRefreshing2(true)
        if(args.id != -1L) {
            // The callback can arrive after the fragment is detached, so the context is read again
            // and the callback quits if it is gone.
            FeedRepository(context).loadItem(args.id) { nfp, strafeError ->
                val context = safeContext ?: return@loadItem
                val adapter = recyclerView.adapter as? FeedAdapter
                // Called on every answer, before success or error is decided.
                adapter?.clearAndReload()
                val newsItem = nfp?.data
                if (strafeError == null && newsItem != null) {
                    adapter?.addItem(newsItem)
                    setRefreshing2(false)

                    val data = newsItem.data
                    // Analytics are sent only for news items; other item types are shown without
                    // tracking.
                    if (data is FeedItemDataNews) {
                        val url = data.url
                        AnalyticsManager.trackEventWithParameter(
                                context,
                                AnalyticsManager.Category.PushNotification,
                                AnalyticsManager.Action.Push,
                                AnalyticsManager.Label.NewsItem,
                                EventParameter(11, url)
                        )
                        AnalyticsManager.trackScreenWithParameter(
                                context,
                                AnalyticsManager.Category.PushNotification,
                                EventParameter(11, url)
                        )
                    }
                } else {
                    setRefreshing2(false)
                    // Retry calls loadFeedItem again; the second callback backs out of the screen.
                    CalriVan().showErrorDialog(
                            baseActivity,
                            strafeError,
                            { loadFeedItem() },
                            { activity?.onBackPressed() }
                    )
                }
            }
        } else {
            // An id of -1 is treated as no item, and the dialog reports an unknown error.
            setRefreshing2(false)
            CalriVan().showErrorDialog(
                    baseActivity,
                    StrafeError.UnknownError,
                    { loadFeedItem() },
                    { activity?.onBackPressed() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read under the "data" key; if it is missing, arg stays null and loadFeedItem returns at
        // once.
        arg = arguments?.getParcelable("data")

        with(recyclerView) {
            layoutManager = WrapLinearLayoutManager(view.context)
            adapter = FeedAdapter(mainActivity, null, true)
        }

        loadFeedItem()
    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return infl.inflate(R.layout.frag_news, container, false)
    }

    /**
     * Carries the item id through the arguments bundle.
     */
    data class DataBindModel(val id: Long): Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel reads the single long back in the same order it is written here.
            out.writeLong(id)
        }

        /**
         * 0 means no special objects such as file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /* Parcelable */
        companion object CREATOR : Parcelable.Creator<DataBindModel> {
            override fun newArray(size: Int): Array<DataBindModel?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): DataBindModel {
                return DataBindModel(parcel.readLong())
            }
        }
    }

    /* Companion Factory */
    companion object Factory {
        /**
         * Builds the fragment with its id wrapped in DataBindModel, which BundleUtils turns into
         * the arguments bundle.
         */
        fun create(id: Long): NewsFragment {
            val fragment = NewsFragment()
            val args = DataBindModel(id)
            fragment.arguments = BundleUtils.parcelableToBundle(args)
            return fragment
        }
    }
}
