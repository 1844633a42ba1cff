/*
 * Shows a loading state, then either an error or a vertical list of insight cards in a scroll
 * view, all from one inflated layout. resetView returns the view to loading with an empty, hidden
 * list. setInsight fades out the loading view, builds one holder per item from its id, binds it
 * and reveals the scroll view.
 */
package com.obsalor.android.ui.gametab.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.obsalor.android.R
import com.obsalor.android.ui.global.views.LoadingErrorView
import com.elrirel.android.models.gametab.ExpectedRoster
import com.elrirel.android.models.gametab.Form
import com.elrirel.android.models.gametab.Info
import com.elrirel.android.models.gametab.PreviousEncounters
import com.elrirel.android.models.gametab.Simple

import app.extensions.setOnClick
import app.gametab.holders.BaseInfoHolder
import app.gametab.holders.EncountersHolder
import app.gametab.holders.FormViewHolder
import app.gametab.holders.InfoHolder
import app.gametab.holders.RosterHolder
import app.gametab.holders.SimpleStatHolder
import app.challenge.ui.InsightItem

class InsightView2(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Resolved on first access by the lookup object given to lazy; they are first touched in init,
     * after inflate has added the layout's children.
     */
    private val scrollView: NestedScrollView by lazy(InsightScrollViewLookup(this))
    private val insightContainer: LinearLayout by lazy(InsightLayoutLookup(this))
    private val loadingErrorView: LoadingErrorView by lazy(InsightLoadingErrorLookup(this))

    init {
        inflate(context, R.layout.layout_insight_recycler_view, this)
        resetView()
    }

    fun setScrollClickListener(listener: (View) -> Unit) {
        scrollView.setOnClick(listener)
    }

    fun resetView() {
        // Shows loading, hides the scroll area and drops old cards, so stale cards are cleared
        // while loading shows.
        loadingErrorView.showLoading(context.getString(R.string.loading4), null)
        scrollView.visibility = View.GONE
        insightContainer.removeAllViews()
    }

    fun showError(errorMessage: String?, retry: (() -> Unit)? = null) {
        // A null message falls back to the generic unknown-error string; retry, when given, goes
        // to the loading/error view.
        loadingErrorView.showError(errorMessage ?: context.getString(R.string.error_unknown), retry)
    }

    fun setInsight(insight: List<InsightItem>?) {
        // The loading view fades out even for a null list; in that case the previous cards and the
        // scroll view's visibility stay as they were.
        loadingErrorView.fadeOut(500, null)

        if(insight != null) {
            insightContainer.removeAllViews()
            insight.forEach {
                // Ids 1, 3 and 5 share SimpleStatHolder, which also receives the id; any unlisted
                // id gets a BaseInfoHolder with item_insight_prefered2 and is added without a bind
                // call.
                val viewHolder = when(it.id) {
                    1, 3, 5 -> SimpleStatHolder(insightContainer)
                    2 -> FormViewHolder(insightContainer)
                    7 -> RosterHolder(insightContainer)
                    4 -> InfoHolder(insightContainer)
                    6 -> EncountersHolder(insightContainer)
                    else -> BaseInfoHolder(insightContainer, R.layout.item_insight_prefered2)
                }
                // Each cast assumes the data matches the id, e.g. id 2 must carry a Form, or the
                // cast throws ClassCastException.
                when(viewHolder) {
                    is FormViewHolder -> viewHolder.bind(it.sport, it.data as Form)
                    is SimpleStatHolder -> viewHolder.bind(it.id, it.sport, it.data as Simple)
                    is EncountersHolder -> viewHolder.bind(it.sport, it.data as PreviousEncounters)
                    is RosterHolder -> viewHolder.bind(it.data as ExpectedRoster)
                    is InfoHolder -> viewHolder.bind(it.data as Info)
                }
                insightContainer.addView(viewHolder.itemView)
            }
            scrollView.visibility = View.VISIBLE
        }
    }

}
