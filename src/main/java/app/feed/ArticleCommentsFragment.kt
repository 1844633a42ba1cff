/*
 * Shows the comment thread for one feed article, lets the user post comments or replies to it, and
 * lets them send coin gifts on individual comments. The article arrives through the fragment
 * arguments, and its uuid keys a fragment-scoped CommentsViewModel. The view model's comments and
 * status LiveData drive the list, the loading spinner and the empty state. List taps route back
 * into the view model for likes, into the post bar for replies, or into a gift dialog that calls
 * back through sendGiftCoin. The view model and its observers must be set up in onViewCreated,
 * because observing uses viewLifecycleOwner and every view lookup calls requireView.
 */
package app.feed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import account.CurrentUser
import app.base2.BaseScreenFragment
import app.comments.CommentService
import app.comments.CommentsViewModel
import app.comments2.CommentsAdapter
import app.dialogs.GiftCoinDialog
import app.extensions.addPaginationListener
import app.extensions.loadCloudinaryImageDefaults
import app.extensions.setOnRefresh
import app.ui.comments.CommentViewHolder
import com.obsalor.android.graphql.type.CommentEntityType
import com.obsalor.android.ui.dialogs.views.CommentPostBar
import com.obsalor.android.ui.global.views.ListEmptyView
import com.obsalor.android.ui.profile.fragments.ProfileFragment
import com.obsalor.android.ui.views.StrafeProgressView
import com.obsalor.android.utils.SnackBarType
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.api.StrafeError
import com.elrirel.android.models.feed20.FeedItem
import com.elrirel.android.models.match.comments.Comment
import com.elrirel.android.views.CloudinaryPreset
import com.obsalor.android.R

class ArticleCommentsFragment : BaseScreenFragment(), GiftCoinDialog.GiftCoinListener {


    companion object {
        /**
         * The article is the only state passed in, stored under the key that onCreate reads back.
         */
        fun newInstance(article: FeedItem): BaseScreenFragment {
            val args = Bundle()

            args.putSerializable("article", article)

            val fragment = ArticleCommentsFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set in onCreate from the arguments. A fragment created without newInstance has no "article"
     * argument, so the non-null cast there throws.
     */
    private lateinit var article: FeedItem

    /**
     * Stays null until initViewModel runs with an attached context, which is why every caller
     * below uses safe calls.
     */
    var viewModel: CommentsViewModel? = null
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        article = arguments?.getSerializable("article") as FeedItem
    }

    override fun onCreateView(
        infl: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = infl.inflate(R.layout.fragment_comments_match, container, false)

        return view
    }

    /**
     * Each lookup lambda calls requireView, so these views can only be touched between
     * onCreateView and the destruction of the view.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout by lookup { requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container) }
    private val emptyView: ListEmptyView by lookup { requireView().findViewById<ListEmptyView>(R.id.list_empty_view) }
    private val progressView: StrafeProgressView by lookup { requireView().findViewById<StrafeProgressView>(R.id.progress_view) }

    private val commentsRecyclerView: RecyclerView by lookup { requireView().findViewById<RecyclerView>(R.id.list) }

    private val newsCommentPostBarEmptyMessage: AppCompatTextView by lookup { requireView().findViewById<AppCompatTextView>(R.id.empty_message_view) }
    private val newsCommentPostBarEmptyIcon: AppCompatImageView by lookup { requireView().findViewById<AppCompatImageView>(R.id.empty_icon_view) }

    private val newsCommentPostBar: CommentPostBar by lookup { requireView().findViewById<CommentPostBar>(R.id.match_comment_post_bar) }

    /**
     * Built on first use, which happens when onViewCreated assigns it to the list, so the
     * listener's callbacks only fire while a view exists.
     */
    private val commentsAdapter: CommentsAdapter by lazy {
        CommentsAdapter(object : CommentViewHolder.CommentListener {
            override fun onUserClick(userId: Int, userIsVerified: Boolean) {
                val fragment = ProfileFragment.newInstance(null, userId.toLong(), userIsVerified, false, null)
                findParentTab()?.showFragment(fragment)
            }

            override fun onCommentClick(comment: Comment) {
                // The gift dialog needs loaded wallet data; if the wallet has not arrived yet, the
                // tap does nothing. onViewCreated requests a wallet refresh so the data is usually
                // ready.
                val wallet = mainActivity?.getGearViewModel()?.getWallet()?.value?.data
                wallet?.let {
                    val dialog = GiftCoinDialog.newInstance(it, comment)
                    dialog.show(childFragmentManager, "MatchCommentGiftCoinDialog")
                }
            }

            override fun onRepliesClick(comment: Comment) {
            }

            // A report tap makes the comment the post bar's parent and raises the keyboard, so the
            // next post goes out as a reply to it.
            override fun onReportClick(comment: Comment) {
                setReplyComment(comment)
                focusCommentInput()
            }

            override fun onModerateClick(comment: Comment) {}

            override fun onLikeClick(comment: Comment) {
                viewModel?.toggleLike(comment)
            }
        }, false, true)
    }


    /**
     * The empty icon and message show only when loading has finished with no comments. For
     * example, an empty list delivered while status is LOADING keeps them hidden, so a "no
     * comments" message never flashes before the first page arrives.
     */
    private fun showComments(comments: List<Comment>, error: StrafeError?) {
        swipeRefreshLayout.isRefreshing = false
        commentsAdapter.setComments(comments)
        progressView.visibility = View.GONE

        if (viewModel?.status?.value == Resource.Status.DONE && comments.isEmpty()) {
            emptyView.applyVisibility(View.VISIBLE)
            showEmptyState()
        } else {
            emptyView.applyVisibility(1)
            hideEmptyState()
        }
    }

    private fun initViewModel() {
        // Without a context, the view model stays null and later calls are skipped.
        val context = context ?: return
        // Scoped to this fragment, so repeated calls return the same instance while the fragment
        // lives. Its comment service is created for FEED entities and keyed by the article uuid.
        viewModel = ViewModelProviders.of(
            this, CommentsViewModel.Factory(
                0L,
                article.uuid,
                CommentService(context, CommentEntityType.FEED))
        ).get(CommentsViewModel::class.java)
    }

    /**
     * Refresh comments list
     */
    private fun refreshComments() {
        // A swipe can fire before setup finished, so the view model is created on demand.
        if (viewModel == null) initViewModel()
        viewModel?.refresh()
    }


    private fun observeViewModel() {
        if (viewModel == null) initViewModel()

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel?.comments?.observe(viewLifecycleOwner, Observer { comments ->
            showComments(comments, null)
        })

        viewModel?.status?.observe(viewLifecycleOwner, Observer { status ->
            commentsAdapter.setLoadStatus(status)

            when (status) {
                // The full-screen spinner appears only when a list is already present and empty.
                // Later pages load with comments on screen, and a null list also skips the
                // spinner, leaving only the adapter's load status to show progress.
                Resource.Status.LOADING -> if (viewModel?.comments?.value?.isEmpty() == true) progressView.visibility = View.VISIBLE
                Resource.Status.DONE -> progressView.visibility = View.GONE
                else -> Unit
            }
        })
    }

    private fun setupCommentPostBar() {
        val context = context ?: return

        newsCommentPostBar.matchCommentPostBarIcon.loadCloudinaryImageDefaults(
            CurrentUser.getInstance(context).profilePicture,
            CloudinaryPreset.Profile128)

        // The message text is read at click time, not when the listener is set up.
        newsCommentPostBar.setPostClickListener { parentComment ->
            val message = newsCommentPostBar.matchCommentPostBarMessage.text.toString()

            // The callback may arrive off the main thread, so the input is cleared through the
            // main looper; only a post that succeeded clears it, a failed one shows an error.
            val postCallback: (Boolean) -> Unit = { completed ->
                Handler(Looper.getMainLooper()).post {
                    if (completed) {
                        newsCommentPostBar.clearMessage()
                    } else {
                        mainActivity?.showMessage("Error posting comment! Try again later", SnackBarType.Alert)
                    }
                }
            }

            // A parent comment set by a reply action routes the text to postReply with that
            // comment's id. Otherwise the text goes out as a top-level comment.
            parentComment?.let { viewModel?.postReply(it.id, message, postCallback) } ?: viewModel?.postComment(message, postCallback)
        }
    }

    private fun showEmptyState() {
        newsCommentPostBarEmptyIcon.visibility = View.VISIBLE
        newsCommentPostBarEmptyMessage.visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        newsCommentPostBarEmptyIcon.visibility = View.GONE
        newsCommentPostBarEmptyMessage.visibility = View.GONE
    }

    fun setReplyComment(comment: Comment) {
        newsCommentPostBar.setParentComment(comment)
    }

    fun focusCommentInput() {
        val context = context ?: return
        // Focus requests are ignored in touch mode unless the view is focusable in touch mode, so
        // this comes first. The keyboard is then forced open for the post bar.
        newsCommentPostBar.isFocusableInTouchMode = true
        newsCommentPostBar.requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(newsCommentPostBar, InputMethodManager.SHOW_FORCED)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emptyView.setIconResource(R.drawable.ic_subject_light)
        // The view model must exist before observeViewModel attaches observers to its LiveData.
        initViewModel()
        observeViewModel()
        swipeRefreshLayout.setOnRefresh { refreshComments() }

        commentsRecyclerView.adapter = commentsAdapter
        commentsRecyclerView.layoutManager = LinearLayoutManager(view.context)
        // A zero change duration lets item updates, such as like toggles, redraw in place without
        // a cross-fade.
        commentsRecyclerView.itemAnimator?.apply { changeDuration = 0L }
        // Loading is blocked while status is LOADING, and paging stops once nextOffset is null.
        // Otherwise reaching the threshold reloads the current page through the view model.
        commentsRecyclerView.addPaginationListener(10, { viewModel?.status?.value == Resource.Status.LOADING }, { viewModel?.nextOffset == null }) { viewModel?.reloadCurrentPage() }
        emptyView.setTexts(getString(R.string.no_comments_title), getString(R.string.no_comments_message))

        setupCommentPostBar()
        mainActivity?.getGearViewModel()?.refreshWallet()
    }


    /**
     * Called by GiftCoinDialog. The dialog's own callback always runs with the result, even when
     * no activity is available to show the snackbar.
     */
    override fun sendGiftCoin(comment: Comment, currentRating: Int, callback: ((Boolean) -> Unit)?) {
        viewModel?.react(comment, currentRating) { success ->
            callback?.invoke(success)

            val ma = mainActivity ?: return@react
            if (success) {
                ma.showSnackBarResource(R.string.gift_sent_message, SnackBarType.Done)
            } else {
                ma.showSnackBarResource(R.string.coin_already_amount, SnackBarType.Alert)
            }
        }
    }

}
