/*
 * Shows a match's comments in a paged, pull-to-refresh list backed by MatchCommentsViewModel, and
 * reports deletions and empty or content state to a parent fragment that implements Listener.
 * onViewCreated finds that parent, builds the view model from a DataBindModel, then wires its
 * observers, the adapter and paging. Each list emission goes through updateComments, which picks
 * the empty or content state, while status emissions drive the progress spinner. Delete, like and
 * gift actions from rows and dialogs are passed to the view model, and a gift's outcome is shown
 * as a snack bar.
 */
package com.obsalor.android.ui.match.fragments.tabs

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsalor.android.R
import com.obsalor.android.ui.dialogs.GiftCoinDialog
import com.obsalor.android.ui.match.fragments.BaseMatchFragment
import com.obsalor.android.ui.match.viewholders.comments.CommentViewHolder
import com.obsalor.android.ui.match.adapters.CommentsAdapter
import com.obsalor.android.ui.match.viewmodels.MatchCommentsViewModel
import com.obsalor.android.ui.match.viewmodels.MatchPageViewModel
import com.obsalor.android.ui.profile.fragments.ProfileFragment
import com.obsalor.android.utils.SnackBarType
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.api.StrafeError
import com.elrirel.android.extensions.setupPaging
import com.elrirel.android.extensions.setupRefresh
import com.elrirel.android.bundleOf
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.comments.MatchComment
import kotlinx.android.parcel.Parcelize

class MatchCommentsFragment : BaseMatchFragment(), GiftCoinDialog.Listener, MatchCommentActions.Callbacks {

    /**
     * Null until initViewModel runs, and stays null if that runs while the fragment has no
     * context.
     */
    private var viewModel: MatchCommentsViewModel? = null

    /**
     * initViewModel uses this before the arguments, so it only takes effect if set before the view
     * is created.
     */
    private var dataModel: DataBindModel? = null
    private var listener: Listener? = null

    override val iconResource: Int
        @DrawableRes
        get() = R.drawable.ic_comments

    override val layoutResId: Int
        get() = R.layout.fragment_match_comments

    private val commentsAdapter: CommentsAdapter by lazy {
        CommentsAdapter(object : CommentViewHolder.Listener {
            override fun onCoinGiftClick(comment: MatchComment) {
                // The gift dialog opens only once the wallet data is loaded; until then the click
                // does nothing.
                mainActivity?.inventoryViewModel?.wallet?.value?.data?.let {
                    GiftCoinDialog
                        .newInstance(it, comment)
                        .show(childFragmentManager, "MatchCommentGiftCoinDialog")
                }
            }

            override fun onUserClick(userId: Int, isSelf: Boolean) {
                mainNavigator?.navigate(ProfileFragment.newInstance(null, userId.toLong(), isSelf, false, null))
            }

            override fun onDeleted(comment: MatchComment) {
                // Both calls are skipped when the parent fragment does not implement Listener.
                listener?.onCommentDeleted(comment)
                listener?.clearViewCache()
            }

            override fun onDeleteClick(comment: MatchComment) {
                viewModel?.deleteComment(comment)
            }

            override fun onGiftClick(comment: MatchComment) {
                mainNavigator?.navigate(MatchCommentActions.Factory.create(comment, this@MatchCommentsFragment))
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is resolved only here, so callbacks that arrive before the view is created
        // reach no parent.
        this.listener = parentFragment as? Listener

        emptyView.setIconResource(iconResource)

        // The view model is created before observing so the observers attach to it;
        // observeViewModel retries creation if it is still null.
        this.initViewModel()
        this.observeViewModel()

        swipeRefreshLayout.setupRefresh { reloadComments() }

        commentsRecyclerView.apply {
            adapter = commentsAdapter
            layoutManager = LinearLayoutManager(view.context)
            // sets one of the item animator's durations to zero
            itemAnimator?.changeDuration = 0L
        }

        // The lambdas read the view model on each call, so they follow a model that reloadComments
        // creates later.
        commentsRecyclerView.setupPaging(
            threshold = 10,
            isLoading = { viewModel?.status?.value == Resource.Status.LOADING },
            isEmpty = { viewModel?.error == null },
            retry = { viewModel?.retry() }
        )

        emptyView.setTitles(
            getString(R.string.empty_common),
            getString(R.string.comments_empty_subtitle)
        )

        // Signals the parent only after the list, paging and empty view are all set up.
        this.listener?.onCommentsReady()
    }

    fun setMatchArguments(model: Match?) {
        // Does nothing unless arguments were already set, for example by newInstance.
        arguments?.putParcelable("data", MatchVideosFragment.DataBindModel(model))
    }

    fun setModel(model: DataBindModel?) {
        this.dataModel = model
    }

    private fun observeViewModel() {
        if (viewModel == null) {
            this.initViewModel()
        }

        viewModel?.comments?.observe(viewLifecycleOwner, Observer { updateComments(it, null) })
        viewModel?.status?.observe(viewLifecycleOwner, Observer { status ->
            commentsAdapter.setStatus(status)
            when (status) {
                Resource.Status.LOADING -> {
                    // The spinner appears only when a loaded list exists and is empty; a null list
                    // leaves it unchanged.
                    if (viewModel?.comments?.value?.isEmpty() == true) progressView.visibility = View.VISIBLE
                }
                Resource.Status.DONE -> progressView.visibility = View.GONE
                else -> Unit
            }
        })
    }

    private fun reloadComments() {
        if (viewModel == null) {
            this.initViewModel()
        }

        viewModel?.refresh()
    }

    private fun initViewModel() {
        // Searches every argument value for the first DataBindModel, so the key that bundleOf uses
        // does not matter; for newInstance(match) this yields that match's id and uuid.
        val model = dataModel ?: arguments?.let { args -> args.keySet().mapNotNull { args.get(it) as? DataBindModel }.firstOrNull() }
        val matchId = model?.match?.id
        val uuid = model?.match?.uuid
        // ViewModelProviders keeps one instance per fragment, so the factory and its ids are used
        // only the first time; later calls return the existing model.
        viewModel = ViewModelProviders
            .of(this, MatchCommentsViewModel.Factory(matchId, uuid, MatchPageViewModel(context ?: return)))
            .get(MatchCommentsViewModel::class.java)
    }

    private fun updateComments(comments: List<MatchComment>, error: StrafeError?) {
        // Every list emission ends a pull-to-refresh and hides the spinner, whatever the status.
        swipeRefreshLayout.isRefreshing = false

        commentsAdapter.setComments(comments)

        progressView.visibility = View.GONE

        // state 0 shows the empty view, state 1 the content
        if (comments.isEmpty()) {
            // An empty list shows the empty state only once loading is DONE; while loading, the
            // content state is kept so the empty view does not flash.
            if (viewModel?.status?.value == Resource.Status.DONE) {
                emptyView.setState(0)
                listener?.onEmptyState()
                return
            }
        }

        emptyView.setState(1)
        listener?.onContentState()
    }

    //region Comment gift callbacks
    override fun onCommentGift(matchComment: MatchComment, giftCoinCount: Int, callback: ((Boolean) -> Unit)?) {
        // The caller's callback runs before the snack bar, with the same success flag.
        viewModel?.giftComment(matchComment, giftCoinCount) { success ->
            callback?.invoke(success)

            if (success) {
                mainActivity?.showSnackBar(R.string.comments_gift_comment_dialog_done, SnackBarType.Done)
            } else {
                mainActivity?.showSnackBar(R.string.comments_gift_comment_dialog_error, SnackBarType.Alert)
            }
        }
    }
    //endregion

    override fun onCommentLike(matchComment: MatchComment?) {
        // Null comments are ignored.
        if (matchComment != null) viewModel?.likeComment(matchComment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Parcelize
    data class DataBindModel(val match: Match? = null) : Parcelable

    interface Listener{
        fun clearViewCache()
        fun onCommentsReady()
        fun onEmptyState()
        fun onContentState()
        fun onCommentDeleted(comment: MatchComment)
    }

    companion object {

        /**
         * The match goes into the arguments so initViewModel can find it when no model was set
         * with setModel.
         */
        fun newInstance(match: Match? = null) = MatchCommentsFragment().apply {
            arguments = bundleOf(DataBindModel(match))
        }
    }

}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val MatchCommentsFragment.commentsRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.commentsRecyclerView)
/**
 * Each access calls requireView and findViewById again, so these throw before the view exists or
 * after it is destroyed.
 */
private val MatchCommentsFragment.emptyView: com.obsalor.android.views.ScheduleEmptyView get() = requireView().findViewById(R.id.emptyView)
private val MatchCommentsFragment.progressView: android.view.View get() = requireView().findViewById(R.id.progressView)
private val MatchCommentsFragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
