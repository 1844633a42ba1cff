/*
 * Shows a bottom sheet with a horizontal list of gifs fetched through GiphyApi, starting with a
 * null-query fetch and then searching as the user types. Typing goes through searchGifs, which
 * cancels any pending Timer and schedules a new one, so only the last edit within one second is
 * fetched. Every fetch reports to the shared GifResultCallback, which fills the GifAdapter on the
 * UI thread and may fetch again using the stored query, page and loading fields. Tapping an item
 * forwards the gif to the listener, which newInstance sets before the sheet is shown, and moves
 * the highlight.
 */
package app.dialogs

import android.animation.TimeInterpolator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obsalor.android.R
import com.obsalor.android.ui.main.activities.MainActivityCallbacks
import com.obsalor.android.ui.views.ThemedProgressView
import com.elrirel.android.api.ApiCallback
import com.elrirel.android.api.StrafeError
import app.gif.GifAdapter
import app.util.Logger as AppLog
import app.util.GifUtil.GifItem
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import app.util2.Interpolators
import gifs.GiphyApi
import java.util.Timer
import java.util.TimerTask

class GifSearchSheet : BottomSheetDialogFragment() {

    private var dismissed = false
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the pending delayed search; each searchGifs call cancels it before anything else is
     * fetched.
     */
    private var searchTimer: Timer? = null
    /**
     * Last query sent; tryUpdateAdapter reads it when it fetches again, and null stands for the
     * no-query fetch.
     */
    private var query: String? = null
    private var progressBar: ProgressBar? = null
    /**
     * Counts refetches made by tryUpdateAdapter; it stays below 10 and is reset to 0 once a result
     * set needs no more refetching.
     */
    private var page = 0

    /**
     * Set when a refetch comes back empty; while it is set, tryUpdateAdapter makes no further
     * refetch.
     */
    private var loading = false
    private var listener: OnGifSelectedListener? = null
    /**
     * Adapter position of the highlighted item, so the old row can be redrawn when another is
     * picked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private val resultCallback = GifResultCallback()

    /**
     * Null when the fragment is detached or its activity does not implement MainActivityCallbacks.
     */
    val searchHost: MainActivityCallbacks?
        get() {
            val activity = activity
            return if (activity is MainActivityCallbacks) {
                activity
            } else null

        }

    private val sheetCallback = SheetCallback()

    interface OnGifSelectedListener {
        fun onGifSelected(gif: GifItem)
    }

    /**
     * The view is first moved 1000 px down instantly, then slid back up over 225 ms, so the sheet
     * rises into place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.animate()
            .yBy(1000f)
            .setDuration(0)
            .start()

        view.animate()
            .yBy(-1000f)
            .setDuration(225)
            .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN as TimeInterpolator)
            .start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val context = dialog.context
        val contentView = View.inflate(
            context,
            R.layout.sheet_news_gifs,
            null
        )
        dialog.setContentView(contentView)
        dialog.setOnDismissListener { dialogInterface -> onDismissed(dialogInterface) }

        // This must follow setContentView, because only then does the content have the bottom
        // sheet container as its parent, whose layout params carry the behavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<*>?
        if (behavior != null) {
            // Lets the sheet dismiss the fragment when it is swiped fully hidden.
            behavior.addBottomSheetCallback(sheetCallback)
            behavior.setGestureInsetBottomIgnored(false)
            behavior.setSkipCollapsed(false)
        }

        val gifRecyclerView = contentView.findViewById<RecyclerView>(R.id.gifRecyclerView)
        val searchEditText = contentView.findViewById<AppCompatEditText>(R.id.searchEditText)
        val progressBar = contentView.findViewById<ThemedProgressView>(R.id.progressBar)

        val themedAnimator: RecyclerView.ItemAnimator = SlideInUpAnimator()
        // A zero change duration keeps the notifyItemChanged calls made on selection from
        // animating.
        themedAnimator.setChangeDuration(0L)
        gifRecyclerView.itemAnimator = themedAnimator

        val layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        gifRecyclerView.layoutManager = layoutManager
        val adapter = GifAdapter(false, true, true) { itemAdapterPair -> onItemSelected(gifRecyclerView, itemAdapterPair) }
        gifRecyclerView.adapter = adapter
        recyclerView = gifRecyclerView
        this.progressBar = progressBar

        // Fills the list right away, before the user types anything.
        searchGifs(null, 0)

        searchEditText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(
                searchEditText, v, actionId, event
            )
        }

        searchEditText.addTextChangedListener(TextChangeWatcher(searchEditText))

        val window = dialog.window
        // Clears the window background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    // The pair holds the adapter position first and the gif second.
    private fun onItemSelected(gifRecyclerView: RecyclerView, itemAdapterPair: Pair<Int, GifItem>) {
        listener?.onGifSelected(itemAdapterPair.second)
        val adapter = gifRecyclerView.adapter as? GifAdapter
        if (adapter != null) {
            // On a new pick both rows are redrawn, so the old one loses its highlight and the new
            // one gains it; picking position 2 and then 5 notifies 2 and then 5.
            if (itemAdapterPair != adapter.selectedItem) {
                adapter.setSelectedItem(itemAdapterPair.second)
                adapter.notifyItemChanged(selectedPosition)
                adapter.notifyItemChanged(itemAdapterPair.first)
                selectedPosition = itemAdapterPair.first
            }
        }
    }

    /**
     * Search and Done both run the search with no delay and ask the host to dismiss; returning
     * false leaves the editor's default handling in place.
     */
    private fun onEditorAction(searchEditText: AppCompatEditText, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            searchGifs(searchEditText.text.toString(), 0)
            searchHost?.onDismissRequested()
        }
        return false
    }

    private fun onDismissed(dialogInterface: DialogInterface) {
        dismissed = true
    }

    // Restarts the delayed search on every call so typing is debounced.
    private fun searchGifs(query: String?, delay: Long) {
        // An empty or null query cancels the pending search and fetches at once.
        if (query == null || query.isEmpty()) {
            searchTimer?.cancel()
            this.query = null
            GiphyApi.fetchGifs(null, 0, resultCallback)
            return
        }

        val timer = searchTimer
        timer?.cancel()

        // The task runs on the Timer's thread, so list and progress changes are posted to the UI
        // thread while the fetch is started from the Timer thread.
        searchTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    val activity = activity
                    activity?.runOnUiThread {
                        val adapter = recyclerView?.adapter as? GifAdapter
                        if (adapter != null) {
                            val prevSize = adapter.itemCount
                            // Old results are cleared and the progress bar is shown while the new
                            // query is in flight.
                            adapter.items.clear()
                            adapter.notifyItemRangeRemoved(0, prevSize)
                        }
                        progressBar?.visibility = View.VISIBLE
                    }

                    AppLog.d("Gif", "Query: $query")

                    // Saved so a short result set can be fetched again with the same query.
                    this@GifSearchSheet.query = query

                    GiphyApi.fetchGifs(this@GifSearchSheet.query, 0, resultCallback)
                }
            }, delay)
        }

    }

    fun setListener(listener: OnGifSelectedListener?) {
        this.listener = listener
    }

    private inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {

                // Any other state is ignored; only a fully hidden sheet ends the fragment.
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                else -> {
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private inner class TextChangeWatcher(private val searchEditText: AppCompatEditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * Both this and afterTextChanged call searchGifs for one edit, but the second call cancels
         * the first one's timer, so one fetch runs after a second without typing; typing "c" and
         * then "a" within a second fetches only "ca".
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = searchEditText.text.toString()
            searchGifs(text, 1000)
        }

        override fun afterTextChanged(s: Editable?) {
            val text = searchEditText.text.toString()
            searchGifs(text, 1000)
        }
    }

    private inner class GifResultCallback : ApiCallback<ArrayList<GifItem>> {

        override fun onStart() {}

        /**
         * Results are ignored once the fragment has no context, so a detached sheet is not
         * updated.
         */
        override fun onSuccess(result: ArrayList<GifItem>) {
            if (context != null) {
                activity?.runOnUiThread { tryUpdateAdapter(this@GifSearchSheet, result, this@GifResultCallback) }
            }
        }

        override fun onError(e: StrafeError?) {}

        override fun onComplete() {}

        /**
         * Hides the progress bar and replaces the adapter's items before deciding whether to fetch
         * again. For example, with page 0 and loading off, 3 results raise page to 1 and fetch
         * again; if that fetch returns 0 results, loading is set and page stays at 1. If it
         * returns 8 results instead, page and loading are reset.
         */
        private fun tryUpdateAdapter(gifSearchSheet: GifSearchSheet?, results: ArrayList<GifItem>, gifResultCallback: GifResultCallback) {
            val progressBar = gifSearchSheet!!.progressBar
            progressBar?.visibility = View.GONE

            val recyclerView = gifSearchSheet.recyclerView
            val adapter = recyclerView?.adapter
            if (adapter is GifAdapter) {
                adapter.setItems(results)
            }

            // If page is above 0, loading is off and nothing came back, loading is set and no
            // refetch happens. If fewer than 5 results arrive while loading is off and page is
            // below 10, page is advanced and the stored query is fetched again from page 0.
            // Otherwise page and loading are reset.
            if (gifSearchSheet.page > 0 && !gifSearchSheet.loading && results.size == 0) {
                gifSearchSheet.loading = true
                return
            } else if (results.size < 5 && !gifSearchSheet.loading && gifSearchSheet.page < 10) {
                // Too few results arrived, so fetch again.
                val query = gifSearchSheet.query
                gifSearchSheet.page++
                GiphyApi.fetchGifs(query, 0, gifResultCallback)
            } else {
                gifSearchSheet.page = 0
                gifSearchSheet.loading = false
            }
        }
    }

    companion object {

        /**
         * Sets the listener on a new sheet before it is shown, since gif picks go only to that
         * listener.
         */
        fun newInstance(listener: OnGifSelectedListener?): GifSearchSheet {
            val gifSearchSheet = GifSearchSheet()
            gifSearchSheet.setListener(listener)
            return gifSearchSheet
        }
    }
}
