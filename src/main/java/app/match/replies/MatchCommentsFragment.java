/*
 * Shows the comments of one match in a RecyclerView with swipe refresh, paging, a progress view
 * and an empty view, and routes row actions to profile, replies, gift-coin, report and moderation
 * handling. A CommentsViewModel keyed by the id and uuid of the match in bindModel holds the
 * comments and a load status. onViewCreated creates that model and observes both values with the
 * view's lifecycle, so showComments redraws the list and empty state while onStatusChanged drives
 * the progress view. The model is keyed when it is first created, so setBindModel must run before
 * the view exists for its match to apply. A parent fragment that implements CommentsCallback
 * receives empty-state, post-bar, keyboard and parent-comment calls, and gift reactions return
 * through sendGiftCoin and CommentsResultCallback.
 */
package app.match.replies;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.TabFragment;
import app.comments.CommentsViewModel;
import app.comments.MatchRepository;
import app.comments2.CommentsAdapter;
import app.dialogs.GiftCoinDialog;
import app.extensions.ViewExtensionsKt;
import app.gear.GearViewModel;
import app.ui.comments.CommentViewHolder;
import app.util2.BundleUtils;
import calrivan.LinkUtils;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.profile.fragments.ProfileFragment;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gear.shop.Wallet;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.comments.Comment;

import matchscreen.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MatchCommentsFragment extends BaseFragment implements GiftCoinDialog.GiftCoinListener, CommentRepliesFragment.ReplyListener {
    public static final Companion Companion = new Companion(null);

    /** Companion.newInstance(null) in the static form Kotlin callers (matchscreen.MatchFragment) can reach. */
    public static MatchCommentsFragment newInstance() {
        return Companion.newInstance(null);
    }

    /**
     * Each view is found through requireView() the first time its getter runs, so these getters
     * work only while the fragment has a view.
     */
    private final Lazy swipeRefreshLayout$delegate = lookup((Function0) (() -> (SwipeRefreshLayout) MatchCommentsFragment.this.requireView().findViewById(2131363909)));
    private final Lazy emptyView$delegate = lookup((Function0) (() -> (ListEmptyView) MatchCommentsFragment.this.requireView().findViewById(2131362507)));
    private final Lazy progressView$delegate = lookup((Function0) (() -> (StrafeProgressView) MatchCommentsFragment.this.requireView().findViewById(2131363557)));
    private final Lazy commentsRecyclerView$delegate = lookup((Function0) (() -> (RecyclerView) MatchCommentsFragment.this.requireView().findViewById(2131362356)));
    /**
     * Built on the first getCommentsAdapter() call and then kept for the fragment's life. Its
     * listener turns each row action into navigation, a dialog, a call to the parent callback or a
     * view-model call.
     */
    private final Lazy commentsAdapter$delegate = LazyKt.lazy((Function0) (() -> new CommentsAdapter(new CommentViewHolder.CommentListener() {
        @Override  // app.ui.comments.CommentViewHolder.CommentListener
        public void onUserClick(int userId, boolean anonymous) {
            TabFragment tabFragment;
            ProfileFragment fragment;
            // The int user id is widened to long for ProfileFragment.Companion.create. The profile
            // opens in the parent tab, and nothing happens when there is none.
            fragment = ProfileFragment.Companion.create(null, (long) userId, anonymous, false, null);
            tabFragment = MatchCommentsFragment.this.findParentTab();
            if (tabFragment != null) {
                tabFragment.showFragment(fragment);
            }
        }

        @Override  // app.ui.comments.CommentViewHolder.CommentListener
        public void onCommentClick(Comment comment) {
            Intrinsics.checkNotNullParameter(comment, "comment");

            MainActivity activity = MatchCommentsFragment.this.getMainActivity();
            Wallet myWallet = null;
            if (activity != null) {
                MainActivity mainActivity = activity;
                GearViewModel gearViewModel = mainActivity.getGearViewModel();
                if (gearViewModel != null) {
                    GearViewModel viewModel = gearViewModel;
                    LiveData<Resource<Wallet>> wallet = viewModel.getWallet();
                    if (wallet != null) {
                        LiveData<Resource<Wallet>> liveData = wallet;
                        Resource<Wallet> resourceWallet = liveData.getValue();
                        if (resourceWallet != null) {
                            Wallet wallet2 = resourceWallet.getData();
                            myWallet = wallet2;
                        }
                    }
                }
            }

            // With no activity, gear view model, wallet value or wallet data, the tap does
            // nothing; otherwise the gift dialog opens in the child fragment manager under this
            // tag.
            if (myWallet != null) {
                GiftCoinDialog.Companion.newInstance(myWallet, comment).show(MatchCommentsFragment.this.getChildFragmentManager(), "MatchCommentGiftCoinDialog");
            }
        }

        @Override  // app.ui.comments.CommentViewHolder.CommentListener
        public void onRepliesClick(Comment comment) {
            TabFragment tabFragment;
            Intrinsics.checkNotNullParameter(comment, "comment");

            tabFragment = MatchCommentsFragment.this.findParentTab();
            if (tabFragment != null) {
                // This fragment, which implements ReplyListener, is passed along with the comment;
                // onCommentChanged is where that listener's calls arrive.
                tabFragment.showFragment(CommentRepliesFragment.Factory.create(comment, MatchCommentsFragment.this));
            }
        }

        @Override  // app.ui.comments.CommentViewHolder.CommentListener
        public void onReportClick(Comment comment) {
            CommentsCallback callback;
            Intrinsics.checkNotNullParameter(comment, "comment");

            // The comment is given to the parent as its parent comment before the keyboard is
            // shown. Both steps are skipped when there is no parent callback.
            callback = MatchCommentsFragment.this.callback;
            if (callback != null) {
                callback.setParentComment(comment);
            }
            callback = MatchCommentsFragment.this.callback;
            if (callback != null) {
                callback.showKeyboard();
            }
        }

        @Override  // app.ui.comments.CommentViewHolder.CommentListener
        public void onModerateClick(Comment comment) {
            Intrinsics.checkNotNullParameter(comment, "comment");

            // Needs both a bindModel and its match, because LinkUtils.emailComment takes the match
            // along with the comment; otherwise the tap does nothing.
            BindModel bindModel = MatchCommentsFragment.this.bindModel;
            if (bindModel != null) {
                Match match = bindModel.getMatch();
                if (match != null) {
                    LinkUtils.emailComment(MatchCommentsFragment.this.requireActivity(), match, comment);
                }
            }
        }

        @Override  // app.ui.comments.CommentViewHolder.CommentListener
        public void onLikeClick(Comment comment) {
            CommentsViewModel viewModel;
            Intrinsics.checkNotNullParameter(comment, "comment");

            // Null until initViewModel has found a context; in that case the like tap is dropped.
            viewModel = MatchCommentsFragment.this.commentsViewModel;
            if (viewModel != null) {
                viewModel.toggleLike(comment);
            }
        }
    }, true, true)));
    /**
     * Null until initViewModel succeeds. Every use checks for null, and the paging lambdas reach
     * it through getViewModel().
     */
    private CommentsViewModel commentsViewModel;
    /**
     * Resolved from the parent fragment in onViewCreated.
     */
    private CommentsCallback callback;
    /**
     * Set only through setBindModel. initViewModel reads it to key the view model, and
     * onModerateClick reads it to find the match.
     */
    private BindModel bindModel;

    public final BindModel getBindModel () {
        return this.bindModel;
    }

    public final CommentsViewModel getViewModel () {
        return this.commentsViewModel;
    }

    public final void setBindModel(BindModel value) {
        this.bindModel = value;
    }
    @Override  // matchscreen.BaseFragment
    public int getEmptyIconRes() {
        // Used in onViewCreated as the empty view's icon.
        return 2131231281;
    }

    @Override  // matchscreen.BaseFragment
    public int getLayoutId() {
        return 2131558742;
    }

    private final CommentsAdapter getCommentsAdapter() {
        return (CommentsAdapter) this.commentsAdapter$delegate.getValue();
    }

    private final RecyclerView getCommentsRecyclerView() {
        Object value = this.commentsRecyclerView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-commentsRecyclerView>(...)");
        return (RecyclerView) value;
    }

    private final ListEmptyView getEmptyView() {
        Object value = this.emptyView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (ListEmptyView) value;
    }

    private final StrafeProgressView getProgressView() {
        Object value = this.progressView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (StrafeProgressView) value;
    }

    private final SwipeRefreshLayout getSwipeRefreshLayout() {
        Object value = this.swipeRefreshLayout$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-swipeRefreshLayout>(...)");
        return (SwipeRefreshLayout) value;
    }

    /**
     * On every update the refresh indicator stops and the progress view is hidden (GONE). The empty view gets 0 only when the list is empty and the status is DONE. An
     * empty list that is still loading, or has no status value, takes the path with 1 and
     * onContentState.
     */
    private final void showComments(List<Comment> comments, StrafeError error) {
        LiveData<Resource.Status> status;
        getSwipeRefreshLayout().setRefreshing(false);
        // The adapter gets the new list before the empty check, so an empty list clears the old
        // rows whichever branch follows.
        getCommentsAdapter().setComments(comments);
        getProgressView().setVisibility(View.GONE);
        if (comments.isEmpty()) {

            // f stays null when there is no view model or the status has no value, so that empty
            // list takes the visible-content path below.
            Resource.Status f = null;
            CommentsViewModel commentsViewModel = this.commentsViewModel;
            if (commentsViewModel == null || (status = commentsViewModel.getStatus()) == null) {
                status = null;
            } else {
                LiveData i = status;
                f = (Resource.Status)i.getValue();
            }
            if (f == Resource.Status.DONE) {
                getEmptyView().applyVisibility(0);
                CommentsCallback commentsCallback = this.callback;
                if (commentsCallback != null) {
                    commentsCallback.showEmptyState();
                    return;
                }
                return;
            }
        }
        // Non-empty lists always end here, so 3 comments with status DONE also set 1 and call
        // hideEmptyState.
        getEmptyView().applyVisibility(1);
        CommentsCallback commentsCallback2 = this.callback;
        if (commentsCallback2 != null) {
            commentsCallback2.hideEmptyState();
        }
    }

    /**
     * id and uuid are null when bindModel or its match is missing. If getContext() is null this returns
     * without a view model, which is why loadComments and observeViewModel retry it.
     * ViewModelProviders keeps one model per fragment, so repeated calls yield the same instance.
     */
    private final void initViewModel() {
        Long id;
        Match match;
        BindModel bindModel = this.bindModel;
        if (bindModel == null || (match = bindModel.getMatch()) == null) {
            id = null;
        } else {
            Match match2 = match;
            id = match2.getId();
        }
        BindModel bindModel2 = this.bindModel;
        String uuid = null;
        if (bindModel2 != null) {
            Match match3 = bindModel2.getMatch();
            if (match3 != null) {
                uuid = match3.getUuid();
            }
        }
        final String str = uuid;
        final Context context = this.getContext();
        if (context == null) {
            return;
        }
        final Context ctx = context;
        // The factory and MatchRepository are built on every call, but ViewModelProviders uses the
        // factory only when this fragment has no CommentsViewModel yet.
        this.commentsViewModel = ViewModelProviders.of(this, new CommentsViewModel.Factory(id, str, new MatchRepository(ctx))).get(CommentsViewModel.class);
    }

    /**
     * Run by swipe refresh. It retries initViewModel in case no model exists yet, and calls
     * refresh only once one does.
     */
    private final void loadComments() {
        if (this.commentsViewModel == null) {
            initViewModel();
        }
        CommentsViewModel commentsViewModel = this.commentsViewModel;
        if (commentsViewModel != null) {
            commentsViewModel.refresh();
        }
    }

    /**
     * Registers one observer on the comments and one on the status, each tied to
     * getViewLifecycleOwner(), so they end with the current view and a recreated view registers
     * its own. Without a model, nothing is observed.
     */
    private final void observeViewModel() {
        if (this.commentsViewModel == null) {
            initViewModel();
        }
        CommentsViewModel commentsViewModel = this.commentsViewModel;
        if (commentsViewModel != null) {
            LiveData<List<Comment>> comments = commentsViewModel.getComments();
            if (comments != null) {
                LiveData<List<Comment>> liveData = comments;
                MatchCommentsFragment matchCommentsFragment = this;
                liveData.observe(matchCommentsFragment.getViewLifecycleOwner(), (Observer<List<Comment>>)((List<Comment> it) -> MatchCommentsFragment.onCommentsChanged(matchCommentsFragment, it)));
            }
        }
        CommentsViewModel commentsViewModel2 = this.commentsViewModel;
        if (commentsViewModel2 != null) {
            LiveData<Resource.Status> status = commentsViewModel2.getStatus();
            if (status != null) {
                LiveData<Resource.Status> liveData2 = status;
                MatchCommentsFragment matchCommentsFragment = this;
                liveData2.observe(matchCommentsFragment.getViewLifecycleOwner(), (Observer<Resource.Status>)((Resource.Status status2) -> MatchCommentsFragment.onStatusChanged(matchCommentsFragment, status2)));
            }
        }
    }

    private static final void onCommentsChanged(MatchCommentsFragment fragment, List it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The error argument is always null from here, so showComments works from the list alone.
        fragment.showComments(it, null);
    }

    private static final void onStatusChanged(MatchCommentsFragment fragment, Resource.Status status) {
        LiveData<List<Comment>> comments;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The adapter receives every status, including those that leave the progress view
        // unchanged.
        fragment.getCommentsAdapter().setLoadStatus(status);

        boolean showProgress = true;
        // For example, LOADING while the comments LiveData holds an empty list shows the progress
        // view, but LOADING with 20 comments already loaded leaves it, so a page load does not
        // cover the list. DONE hides it.
        switch (status) {
            case LOADING: {
                CommentsViewModel commentsViewModel = fragment.commentsViewModel;
                // The progress view is shown only when the comments LiveData
                // holds a list and that list is empty. With no value yet, a non-empty list, or no
                // view model, it is left as it is.
                if (commentsViewModel == null || (comments = commentsViewModel.getComments()) == null || (comments.getValue() == null || comments.getValue().size() != 0)) {
                    showProgress = false;
                }
                if (showProgress) {
                    fragment.getProgressView().setVisibility(View.VISIBLE);
                }
                return;
            }
            case DONE:
                fragment.getProgressView().setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // callback is non-null only when getParentFragment() implements CommentsCallback. Every later use checks
        // it for null.
        this.callback = getParentFragment() instanceof CommentsCallback ? (CommentsCallback) getParentFragment() : null;

        getEmptyView().setIconResource(getEmptyIconRes());

        // initViewModel runs before observeViewModel so the observers attach to a model keyed by
        // the current bindModel; observeViewModel retries the creation if this call found no
        // context.
        initViewModel();
        observeViewModel();

        // Pull-to-refresh calls loadComments; showComments turns the indicator off when the next
        // comment list arrives.
        ViewExtensionsKt.setOnRefresh(getSwipeRefreshLayout(), (Function0<Unit>) (() -> {
            this.loadComments();
            return Unit.INSTANCE;
        }));

        getCommentsRecyclerView().setAdapter(getCommentsAdapter());
        getCommentsRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));

        RecyclerView.ItemAnimator itemAnimator = getCommentsRecyclerView().getItemAnimator();
        if (itemAnimator != null) {
            // Change animations take zero time, so rows updated in place redraw at once.
            itemAnimator.setChangeDuration(0L);
        }

        // The three lambdas give addPaginationListener its inputs. The first returns true while
        // the status value is LOADING. The second returns true when there is no view model or
        // getNextOffset() is null. The third calls reloadCurrentPage(). Each reads getViewModel()
        // on every call, so a model created later is picked up.
        ViewExtensionsKt.addPaginationListener(getCommentsRecyclerView(), 10, (Function0<Boolean>) (() -> {
            LiveData<Resource.Status> status;

            CommentsViewModel commentsViewModel;
            commentsViewModel = this.getViewModel();
            Resource.Status f = null;
            if (commentsViewModel != null && (status = commentsViewModel.getStatus()) != null) {
                LiveData i = status;
                f = (Resource.Status)i.getValue();
            }
            return f == Resource.Status.LOADING;
        }), (Function0<Boolean>) (() -> {
            CommentsViewModel commentsViewModel;
            commentsViewModel = this.getViewModel();
            Integer nextOffset = null;
            if (commentsViewModel != null) {
                nextOffset = commentsViewModel.getNextOffset();
            }
            return nextOffset == null;
        }), (Function0<Unit>) (() -> {
            CommentsViewModel commentsViewModel;
            commentsViewModel = this.getViewModel();
            if (commentsViewModel != null) {
                commentsViewModel.reloadCurrentPage();
            }
            return Unit.INSTANCE;
        }));

        getEmptyView().setTexts(getString(2131952512), getString(2131952401));

        // The post bar is bound last, after the list and the empty view are configured.
        CommentsCallback commentsCallback = this.callback;
        if (commentsCallback != null) {
            commentsCallback.bindCommentPostBar();
        }
    }

    public final void putMatchArgument(Match match) {
        MatchVideoFragment.DataBindModel dataModel =
                new MatchVideoFragment.DataBindModel(match, null, null);

        // Stores under "data" only when getArguments() returns a bundle; otherwise the match is not kept.
        // Mask 6 is 2 + 4, so bits 1 and 2 are set and bit 0 is clear.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // putParcelable replaces any value already stored under "data".
            bundle.putParcelable("data", dataModel);
        }
    }

    @Override  // app.match.replies.CommentRepliesFragment.ReplyListener
    public void onCommentChanged(Comment comment) {
        // A null comment is ignored, as is any change that arrives before a view model exists.
        if (comment != null) {
            CommentsViewModel commentsViewModel = this.commentsViewModel;
            if (commentsViewModel != null) {
                commentsViewModel.updateComment(comment);
            }
        }
    }

    @Override  // app.dialogs.GiftCoinDialog.GiftCoinListener
    public void sendGiftCoin(Comment comment, int giftCoinCount, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(comment, "comment");

        CommentsViewModel commentsViewModel = this.commentsViewModel;
        if (commentsViewModel != null) {
            commentsViewModel.react(comment, giftCoinCount, new CommentsResultCallback(callback, this));
        }
    }

    /**
     * Parcelable holder of a nullable Match. equals and hashCode depend on the match alone, so two
     * models with null matches are equal and both hash to 0.
     */
    public static final class BindModel implements Parcelable {

        public static final Parcelable.Creator<BindModel> CREATOR = new BindModelCreator();
        private Match match;

        public static final class BindModelCreator implements Parcelable.Creator<BindModel> {

            @Override
            public final BindModel createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single match field with this class's loader, in the same order
                // writeToParcel writes it.
                return new BindModel((Match) parcel.readParcelable(BindModel.class.getClassLoader()));
            }

            @Override
            public final BindModel[] newArray(int size) {
                return new BindModel[size];
            }
        }

        public BindModel() {
            // Mask 1 marks the match as omitted, so the delegated constructor stores null.
            this(null, 1, null);
        }

        public BindModel(Match match) {
            this.match = match;
        }

        public BindModel(Match match, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 of the mask decides: i = 1 gives null whatever match is passed, and i = 0
            // keeps the given match.
            this((i & 1) != 0 ? null : match);
        }

        public final Match getMatch() {
            return this.match;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BindModel)) {
                return false;
            }
            BindModel bindModel = (BindModel) other;
            if (!Intrinsics.areEqual(this.match, bindModel.match)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Match match = this.match;
            if (match == null) {
                return 0;
            }
            return match.hashCode();
        }

        @Override
        public String toString() {
            return "DataBindModel(match=" + this.match + ')';

        }

        @Override  // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override  // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.match, flags);
        }
    }

    /**
     * Holds the static factory; the static Companion field is built through the constructor that
     * takes a DefaultConstructorMarker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Same mask rule: with bit 0 set, as in i = 1, match is replaced by null before
         * newInstance runs.
         */
        public static MatchCommentsFragment newInstance$default(Companion companion, Match match, int i, Object obj) {
            if ((i & 1) != 0) {
                match = null;
            }
            return companion.newInstance(match);
        }

        /**
         * The match goes into the arguments bundle as a BindModel through
         * BundleUtils.parcelableToBundle. Only the arguments are set here; the bindModel field is
         * left to setBindModel.
         */
        public final MatchCommentsFragment newInstance(Match match) {
            MatchCommentsFragment fragment = new MatchCommentsFragment();
            BindModel bindModel = new BindModel(match);
            fragment.setArguments(BundleUtils.parcelableToBundle(bindModel));
            return fragment;
        }
    }

    /**
     * Notifications sent to the fragment from getParentFragment() when it implements this interface.
     */
    public interface CommentsCallback {
        void bindCommentPostBar();

        void setParentComment(Comment comment);

        void showKeyboard();

        void showEmptyState();

        void hideEmptyState();

        void selectCommentsTab();
    }
}
