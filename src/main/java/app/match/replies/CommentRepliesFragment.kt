/*
 * Shows one comment above a paged list of its replies and lets the user reply, like, gift coins
 * to, or moderate any of them. create() stores the comment in the arguments and sets the listener.
 * onViewCreated builds the view model from that comment, puts the comment in a fixed item on top,
 * and observes the parent, replies and status LiveData. User actions go through one shared
 * callback to the view model, and results are reported back through ReplyListener. Without the
 * "comment" argument the view model stays null, so every action silently does nothing.
 */
package app.match.replies

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseScreenFragment
import app.comments.CommentViewModel
import app.comments.MatchRepository
import app.dialogs.GiftCoinDialog
import app.extensions.addPaginationListener
import app.extensions.setOnRefresh
import app.match.adapters.CommentsAdapter
import app.ui.comments.CommentViewHolder
import calrivan.LinkUtils
import com.obsalor.android.ui.dialogs.views.CommentPostBar
import com.obsalor.android.ui.profile.fragments.ProfileFragment
import com.obsalor.android.utils.SnackBarType
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.api.StrafeError
import com.elrirel.android.models.match.comments.Comment
import com.obsalor.android.R

class CommentRepliesFragment: BaseScreenFragment(), GiftCoinDialog.GiftCoinListener {

    /**
     * requireView() throws until onCreateView has returned a view, so these are only safe to touch
     * from onViewCreated on; each is looked up again in a new view (Back from a profile pushed over).
     */
    private val commentPostBar by lookup { requireView().findViewById<CommentPostBar>(R.id.matchCommentPostBar)}
    private val replyContainer by lookup { requireView().findViewById<FrameLayout>(R.id.matchCommentReplyContainer) }
    private val swipeRefreshLayout by lookup { requireView().findViewById<SwipeRefreshLayout>(R.id.matchCommentSwipeRefreshLayout) }
    private val commentsRecyclerView by lookup { requireView().findViewById<RecyclerView>(R.id.matchCommentRecyclerView) }

    /**
     * Null until initViewModel finds a Comment under "comment"; every use goes through ?. for that
     * reason.
     */
    private var viewModel: CommentViewModel? = null
    /**
     * Set only in create(). It is not kept in the arguments, so it is null in any instance not
     * built there, and change reports are then dropped.
     */
    private var replyListener: ReplyListener? = null

    /**
     * Shared by the fixed parent item and every reply row that the adapter builds.
     */
    private val replyCallback = object: CommentViewHolder.CommentListener {
        override fun onUserClick(userId: Int, isGroupOwner: Boolean) {
            // The Int id is widened to Long for newInstance; the other arguments are fixed values.
            val profileFragment = ProfileFragment.newInstance(null, userId.toLong(), isGroupOwner, false, null)
            findParentTab()?.showFragment(profileFragment)
        }
        override fun onCommentClick(comment: Comment) {
            // The dialog opens only when the wallet LiveData already holds data; otherwise the
            // click does nothing. This fragment is the GiftCoinDialog.GiftCoinListener, whose
            // sendGiftCoin is below.
            mainActivity?.getGearViewModel()?.getWallet()?.value?.data?.let {
                GiftCoinDialog.newInstance(it, comment)
                    .show(childFragmentManager, "MatchCommentGiftCoinDialog")
            }
        }
        override fun onRepliesClick(comment: Comment) {
        }
        override fun onReportClick(comment: Comment) {
            context?.let {
                commentPostBar.matchCommentPostBarMessage.requestFocus()
                commentPostBar.matchCommentPostBarMessage.isFocusableInTouchMode = true
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(commentPostBar.matchCommentPostBarMessage, InputMethodManager.SHOW_FORCED)
            }
        }
        override fun onModerateClick(comment: Comment) {
            // Reported as the comments list does, with the match of the list that opened this page;
            // without it the click does nothing.
            (replyListener as? MatchCommentsFragment)?.bindModel?.match?.let { LinkUtils.emailComment(requireActivity(), it, comment) }
        }
        override fun onLikeClick(comment: Comment) {
            // Whatever comment toggleLike hands back is passed on unchanged to the listener.
            viewModel?.toggleLike(comment) { replyListener?.onCommentChanged(it) }
        }
    }
    private val adapter by lazy { CommentsAdapter(replyCallback) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            // Must run before the next line, which reads parentLiveData from the view model.
            initViewModel()
            commentPostBar.setParentComment(viewModel?.parentLiveData?.value)

            // With attachToRoot true, inflate returns replyContainer itself, so the holder below
            // wraps the container that now holds the one item view.
            val parentItemBinding = LayoutInflater.from(it).inflate(R.layout.item_comment, replyContainer, true)
            val parentViewHolder = CommentViewHolder(parentItemBinding, replyCallback, true)
            // Bound to the view lifecycle, so a recreated view subscribes again and gets the
            // current parent at once.
            viewModel?.parentLiveData?.observe(viewLifecycleOwner) { onParentChanged(parentViewHolder, it) }

            observeViewModel()

            swipeRefreshLayout.setOnRefresh { reloadReplies() }
            commentsRecyclerView.adapter = adapter
            commentsRecyclerView.layoutManager = LinearLayoutManager(view.context)
            // A zero add duration makes new reply rows appear without the fade-in.
            commentsRecyclerView.itemAnimator?.addDuration = 0
            // A page is requested near the end of the list (threshold 10), but not while the
            // status is LOADING, and never once nextPage is null.
            commentsRecyclerView.addPaginationListener(
                threshold = 10,
                isLoading = { viewModel?.statusLiveData?.value == Resource.Status.LOADING },
                isLastPage = { viewModel?.nextPage == null },
                loadMore = { viewModel?.loadNextPage() }
            )

            commentPostBar.setPostClickListener {
                // The text is read when the button is tapped, not when the listener is set.
                val message = commentPostBar.matchCommentPostBarMessage.text.toString()
                viewModel?.postComment(message) { completed ->
                    // The callback is not assumed to run on the main thread, and clearing the
                    // message touches a view, so the clear is posted to the main looper. A failed
                    // post keeps the message and shows an error.
                    Handler(Looper.getMainLooper()).post {
                        if (completed) {
                            clearPostBar()
                        } else {
                            mainActivity?.showMessage("Error posting comment! Try again later", SnackBarType.Alert)
                        }
                        // The listener gets the parent comment, not the reply just posted. It runs in
                        // the posted block too, so it reads the parent the view model has posted
                        // (replies count raised).
                        replyListener?.onCommentChanged(viewModel?.parentLiveData?.value)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_comment_replies, container, false)
    }

    /**
     * onResult runs first so the dialog learns the outcome; then the listener gets the comment as
     * it was passed in, and a snackbar is picked by the same boolean.
     */
    override fun sendGiftCoin(comment: Comment, coins: Int, onResult: ((Boolean) -> Unit)?) {
        viewModel?.tipComment(comment, coins) {
            onResult?.invoke(it)
            replyListener?.onCommentChanged(comment)
            if(it) {
                mainActivity?.showSnackBarResource(R.string.gift_coin_success_partial_received, SnackBarType.Done)
            } else {
                mainActivity?.showSnackBarResource(R.string.gift_coin_error_partial_received, SnackBarType.Alert)
            }
        }
    }

    private fun initViewModel() {
        // Returns with viewModel left null when the fragment is detached or the argument is
        // missing or not a Comment.
        val context = context ?: return
        val comment = arguments?.getSerializable("comment") as? Comment ?: return
        // ViewModelProvider keeps one view model per fragment, and the factory is used only when
        // none exists yet, so later argument changes are not picked up.
        viewModel = ViewModelProvider(this, CommentViewModel.Factory(comment,
                MatchRepository(context))).get(CommentViewModel::class.java)
    }

    private fun reloadReplies() {
        // A null view model gets another setup attempt before refresh, so a refresh can recover
        // from a failed first setup.
        if(viewModel == null) initViewModel()
        viewModel?.refresh()
    }

    private fun observeViewModel() {
        if(viewModel == null) initViewModel()
        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        viewModel?.commentsLiveData?.observe(viewLifecycleOwner) { onRepliesChanged(it) }
        viewModel?.statusLiveData?.observe(viewLifecycleOwner) { onStatusChanged(it)
        }
    }

    private fun onRepliesChanged(comments: List<Comment>) {
        onCommentsLoaded(comments, null)
    }

    private fun onStatusChanged(status: Resource.Status) {
        // Only the adapter shows the status; the refresh spinner is stopped in onCommentsLoaded
        // instead.
        adapter.setStatus(status)
    }

    private fun onParentChanged(parentViewHolder: CommentViewHolder, comment: Comment) {
        // The false flag is passed the same way for every parent update.
        parentViewHolder.bind(comment, false)
    }

    private fun onCommentsLoaded(comments: List<Comment>, error: StrafeError?) {
        // Any new list stops the spinner, including lists grown by pagination rather than a pull
        // to refresh.
        swipeRefreshLayout.isRefreshing = false
        adapter.setComments(comments)
    }

    private fun clearPostBar() {
        commentPostBar.clearMessage()
    }

    interface ReplyListener {
        fun onCommentChanged(comment: Comment?)
    }

    companion object Factory {
        /**
         * The only place the listener is set; the comment is stored as Serializable under
         * "comment", the key initViewModel reads back.
         */
        fun create(comment: Comment, listener: ReplyListener?): CommentRepliesFragment {
            val fragment = CommentRepliesFragment()
            val arguments = Bundle()
            arguments.putSerializable("comment", comment)
            fragment.arguments = arguments
            fragment.replyListener = listener
            return fragment
        }
    }

}
