/*
 * Shows one user's score activity for one sport as a paged list, and opens a match screen when an
 * entry is tapped. onCreate builds the view model from the user id and sport id in the fragment
 * arguments and passes each new paged list to the adapter. onActivityCreated then starts watching
 * the load status. Status changes, item insertions and item removals all call updateEmptyState.
 */
package com.obsalor.android.ui.scoreactivity.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsalor.android.R
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.ui.match.fragments.MatchFragment
import ui.scorehistory.ScoreAdapter as ScoreActivityAdapter
import ui.scorehistory.ScoreAdapter.ScoreClickListener as OnScoreActivityClickListener
import app.scores.ApiRepository as ScoreActivityRepository
import app.scores.ScoreActivityViewModel
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.DimensionUtils
import app.extensions.scrollToPositionSmart
import com.elrirel.android.models.ScoreActivity
import com.elrirel.android.models.Sport
import kotlinx.android.parcel.Parcelize

class StrafeScoreActivityPageFragment : BaseBindFragment<StrafeScoreActivityPageFragment.DataBindModel>() {

  companion object {
    /**
     * The three values are bundled into one DataBindModel; onCreate reads userId and sport back
     * through dataModel and throws a NullPointerException if either is missing.
     */
    fun newInstance(sport: Sport, userId: Long, nested: Boolean) = StrafeScoreActivityPageFragment()
      .withArgs(DataBindModel(userId, sport, nested))
  }

  private var viewModel: ScoreActivityViewModel? = null
  /**
   * The adapter is created with the fragment, so it outlives any single view and is reattached in
   * each onViewCreated.
   */
  private val adapter: ScoreActivityAdapter = createAdapter()

  private val statusObserver = object : Observer<Resource.Status> {
    override fun onChanged(status: Resource.Status) {
      adapter.setStatus(status)
      // A status change can flip adapter.isLoading, so the empty view is rechecked.
      updateEmptyState()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This guard keeps one view model and one pagedList observer per fragment instance.
    if (viewModel == null) {
      val userId = dataModel?.userId!!
      val sportId = dataModel?.sport!!.id
      val repository = ScoreActivityRepository(activity!!.applicationContext)
      // The provider is scoped to this fragment, so the factory is only used when no
      // ScoreActivityViewModel exists yet for it.
      viewModel = ViewModelProviders.of(this, ScoreActivityViewModel.ScoreActivityViewModelFactory(repository, userId, sportId))
        .get(ScoreActivityViewModel::class.java)
      viewModel?.pagedList?.observe(this, Observer<PagedList<ScoreActivity>> {
        adapter.submitList(it)
      })
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    viewModel?.apply {
      status?.observe(this@StrafeScoreActivityPageFragment, statusObserver)
    }
  }

  override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = infl.inflate(R.layout.fragment_strafescore_activity_page, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    recyclerView.layoutManager = LinearLayoutManager(view.context)
    recyclerView.adapter = adapter
    recyclerView.visibility = View.VISIBLE
    recyclerView.clipToPadding = false
    // The list gets 56dp of bottom padding, and with clipping turned off the rows still draw
    // inside that padding while the last row can scroll clear of it.
    recyclerView.setPadding(0, 0, 0, DimensionUtils.dpToPx(56, view.context))

    // Earlier calls return early while there is no view, so the empty state is first applied here.
    updateEmptyState()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  private fun createAdapter(): ScoreActivityAdapter {
    // Inserting or removing items can change adapter.isEmpty, so each of these callbacks rechecks
    // the empty view.
    val observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        updateEmptyState()
      }

      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        updateEmptyState()
      }
    }

    return ScoreActivityAdapter(object : OnScoreActivityClickListener {
      override fun onScoreClick(activity: ScoreActivity) {
        val fragment = MatchFragment.newInstanceByScoreMatch(activity.vote.match)
        // If findParentTab returns null, the tap does nothing.
        findParentTab()?.showFragment(fragment)
      }
    })
      .also { adapter -> adapter.registerAdapterDataObserver(observer) }
  }

  private fun updateEmptyState() {
    // Observers can fire before the view exists or after it is destroyed; emptyViewLarge calls
    // requireView, which would throw then.
    if (view == null) return
    // The empty view shows only when loading has stopped and the list has no items.
    if (!adapter.isLoading && adapter.isEmpty) {
      emptyViewLarge?.visibility = View.VISIBLE
    } else {
      emptyViewLarge?.visibility = View.GONE
    }
  }

  override fun propagateVisibility(visible: Boolean) {
    // The visible flag is ignored, so every call scrolls the list back to the top.
    recyclerView.scrollToPositionSmart(0)
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }

  @Parcelize
  data class DataBindModel(val userId: Long, val sport: Sport, val nested: Boolean) : Parcelable
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val StrafeScoreActivityPageFragment.emptyViewLarge: android.view.View get() = requireView().findViewById(R.id.emptyViewLarge)
/**
 * Each access calls findViewById again with no caching, and throws if the fragment has no view.
 */
private val StrafeScoreActivityPageFragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
