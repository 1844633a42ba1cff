/*
 * Screen that lists a user's friends, fetched through RelationshipHandler and shown by
 * EntityAdapter2 in a pull-to-refresh list. The factory packs a FriendsArgs into the fragment's
 * arguments. onViewCreated builds the adapter, unpacks those args, loads the toolbar image, wires
 * pull-to-refresh and starts the first load. The load callback either fills the adapter and
 * toggles the empty view, or shows an error dialog whose retry and close actions are
 * RetryFriendsAction and CloseActivityAction. Tapping a friend opens a ProfileFragment in the
 * parent tab.
 */
package com.obsalor.android.ui.profile.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.CalriVan;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.roster.adapter.EntityAdapter2;
import app.util2.BundleUtils;
import ui.decoration2.DividerDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.User;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FriendsFragment extends BaseScreenFragment implements EntityAdapter2.ItemClickListener<User> {
    /**
     * Built in the static initializer; newInstance on it is how the fragment gets its FriendsArgs
     * bundle.
     */
    public static final FriendsFragment.FriendsFragmentFactory factory;
    /**
     * Assigned only in onViewCreated, from the arguments bundle. Every reader throws
     * UninitializedPropertyAccessException while it is still unset.
     */
    private FriendsFragment.FriendsArgs args;
    /**
     * Created anew in each onViewCreated. The load callback reads it through getAdapter when the
     * result arrives, not when the request is sent.
     */
    private EntityAdapter2<User> adapter;
    /**
     * Each delegate wraps a finder that calls requireView(), so its value must first be read while
     * the fragment has a view.
     */
    private final Lazy toolbarIconView$delegate;
    private final Lazy progressView$delegate;
    private final Lazy swipeRefreshLayout$delegate;
    private final Lazy recyclerView$delegate;
    private final Lazy emptyView$delegate;
    private final Lazy emptyTitleView$delegate;

    public FriendsFragment() {
        class ToolbarIconFinder extends Lambda implements Function0 {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) FriendsFragment.this.requireView().findViewById(R.id.toolbar_icon);
            }

            ToolbarIconFinder() {
                super(0);
            }
        }

        this.toolbarIconView$delegate = lookup(new ToolbarIconFinder());

        class ProgressViewFinder extends Lambda implements Function0 {
            @Override
            public final ThemedProgressView invoke() {
                return (ThemedProgressView) FriendsFragment.this.requireView().findViewById(R.id.progressBar);
            }

            ProgressViewFinder() {
                super(0);
            }
        }

        this.progressView$delegate = lookup(new ProgressViewFinder());

        class SwipeRefreshFinder extends Lambda implements Function0 {
            @Override
            public final CustomAnimSwipeRefreshLayout invoke() {
                return (CustomAnimSwipeRefreshLayout) FriendsFragment.this.requireView().findViewById(R.id.swipeRefreshLayout);
            }

            SwipeRefreshFinder() {
                super(0);
            }
        }

        this.swipeRefreshLayout$delegate = lookup(new SwipeRefreshFinder());

        class RecyclerViewFinder extends Lambda implements Function0 {
            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) FriendsFragment.this.requireView().findViewById(R.id.recyclerView);
            }

            RecyclerViewFinder() {
                super(0);
            }
        }

        this.recyclerView$delegate = lookup(new RecyclerViewFinder());

        class EmptyViewFinder extends Lambda implements Function0 {
            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) FriendsFragment.this.requireView().findViewById(R.id.emptyView);
            }

            EmptyViewFinder() {
                super(0);
            }
        }

        this.emptyView$delegate = lookup(new EmptyViewFinder());

        class EmptyTitleFinder extends Lambda implements Function0 {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) FriendsFragment.this.requireView().findViewById(R.id.emptyTitleView);
            }

            EmptyTitleFinder() {
                super(0);
            }
        }

        this.emptyTitleView$delegate = lookup(new EmptyTitleFinder());
    }

    /**
     * Each getter unwraps its delegate and fails with an exception if findViewById found nothing
     * for that id, rather than returning null.
     */
    private final LinearLayout getEmptyView() {
        Object value = this.emptyView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (LinearLayout) value;
    }

    private final ThemedProgressView getProgressView() {
        Object value = this.progressView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (ThemedProgressView) value;
    }

    private final RecyclerView getRecyclerView() {
        Object value = this.recyclerView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private final CustomAnimSwipeRefreshLayout getSwipeRefreshLayout() {
        Object value = this.swipeRefreshLayout$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-swipeRefreshLayout>(...)");
        return (CustomAnimSwipeRefreshLayout) value;
    }

    private final AppCompatImageView getToolbarIconView() {
        Object value = this.toolbarIconView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbarIconView>(...)");
        return (AppCompatImageView) value;
    }

    private final AppCompatTextView getEmptyTitleView() {
        Object value = this.emptyTitleView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyTitleView>(...)");
        return (AppCompatTextView) value;
    }

    @Override
    public void onItemClick(User item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // findParentTab may return null. In that case the ProfileFragment is still built but never
        // shown, so the tap has no visible effect.
        TabFragment parentTab = this.findParentTab();
        // mask 14 leaves the remaining arguments at their defaults
        ProfileFragment fragment = ProfileFragment.Companion.createWithDefaults(ProfileFragment.Companion, item, null, false, false, position, 14, null);
        if (parentTab != null) {
            parentTab.showFragment(fragment);
        }

    }

    /**
     * Requests friends of args.getUserId(), so args must already be set by onViewCreated. If
     * requireContext() gives null, it returns without a request and the spinners are left as they
     * are. The refresh flag only travels on to the retry action.
     */
    private final void loadFriends(final boolean refresh) {
        FriendsArgs currentArgs = this.args;
        if (currentArgs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            currentArgs = null;
        }

        Context context = this.requireContext();
        if (context == null) {
            return;
        }

        // Receives either a result list or an error. invoke casts the two untyped arguments and
        // forwards them to handleResult.
        class FriendsCallback extends Lambda implements Function2 {
            FriendsCallback() {
                super(2);
            }

            /**
             * Results are applied only while isAdded() holds. Otherwise the response is dropped,
             * errors included.
             */
            public final void handleResult(List<User> results, StrafeError error) {
                if (FriendsFragment.this.isAdded()) {
                    // Refreshing is turned off before the branch, so an applied response stops the
                    // pull-to-refresh spinner whether it succeeded or failed.
                    FriendsFragment.access$getSwipeRefreshLayout(FriendsFragment.this).setRefreshing(false);
                    if (results != null) {
                        // INVISIBLE, so the progress view keeps its space in the layout instead of
                        // collapsing.
                        FriendsFragment.access$getProgressView(FriendsFragment.this).setVisibility(View.INVISIBLE);
                        // The adapter is fetched again here rather than captured when the request
                        // is sent, so the results go into whichever adapter the fragment holds
                        // now.
                        EntityAdapter2 current = FriendsFragment.getAdapter(FriendsFragment.this);
                        EntityAdapter2 listAdapter;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            listAdapter = null;
                        } else {
                            listAdapter = current;
                        }

                        listAdapter.submitList(results);
                        FriendsFragment fragment = FriendsFragment.this;
                        current = FriendsFragment.getAdapter(fragment);
                        EntityAdapter2 countAdapter;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            countAdapter = null;
                        } else {
                            countAdapter = current;
                        }

                        // The empty state is driven by the adapter's getItemCount(), not by results.size().
                        FriendsFragment.access$updateEmptyState(fragment, countAdapter.getItemCount());
                    } else {
                        // On error the progress view is left as it was. The dialog's retry reloads
                        // with the same refresh flag, and its close action backs out of the
                        // activity.
                        new CalriVan().showErrorDialog(FriendsFragment.this.getBaseActivity(), error, new RetryFriendsAction(FriendsFragment.this, refresh), new CloseActivityAction(FriendsFragment.this));
                    }
                }

            }

            @Override
            public Object invoke(Object results, Object error) {
                this.handleResult((List) results, (StrafeError) error);
                return Unit.INSTANCE;
            }
        }

        // The user id from args decides whose friends are requested. Because handleResult checks
        // isAdded(), a callback that arrives after the fragment is no longer added changes
        // nothing.
        new RelationshipHandler().loadFriends(context, currentArgs.getUserId(), new FriendsCallback());
    }

    /**
     * A positive count hides the empty view (GONE). Zero shows it with a title chosen by isMe:
     * empty_followers for the user's own list, empty_content otherwise.
     */
    private final void updateEmptyState(int itemCount) {
        if (itemCount > 0) {
            this.getEmptyView().setVisibility(View.GONE);
        } else {
            this.getEmptyView().setVisibility(View.VISIBLE);
            TextView titleView = (TextView) this.getEmptyTitleView();
            FriendsArgs currentArgs = this.args;
            if (currentArgs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                currentArgs = null;
            }

            titleView.setText(this.getString(currentArgs.isMe() ? R.string.empty_followers : R.string.empty_content));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter, layout manager and divider are set up before the arguments are checked, so
        // the list is always attached to an adapter even when no load follows.
        super.onViewCreated(view, savedInstanceState);
        class ChildFragmentManagerProvider extends Lambda implements Function0 {
            @Override
            public final FragmentManager invoke() {
                FragmentManager manager = FriendsFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                return manager;
            }

            ChildFragmentManagerProvider() {
                super(0);
            }
        }

        ChildFragmentManagerProvider fragmentManagerProvider = new ChildFragmentManagerProvider();
        // mask 60 leaves the optional callbacks at their defaults
        this.adapter = new EntityAdapter2<>(fragmentManagerProvider, this, "NONE", null, null, null);
        this.getRecyclerView().setAdapter(this.adapter);
        // Vertical linear list with a divider between rows.
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
        this.getRecyclerView().addItemDecoration(DividerDecoration.create(view.getContext()));
        // If there is no arguments bundle, or it does not unpack to FriendsArgs, args stays unset.
        // Then no image, refresh handler or load is set up, and the list stays empty.
        Bundle input = this.getArguments();
        if (input != null) {
            FriendsArgs incomingArgs = (FriendsArgs) BundleUtils.getParcelableData(input);
            if (incomingArgs != null) {
                this.args = incomingArgs;
                AppCompatImageView toolbarIcon = this.getToolbarIconView();
                FriendsArgs currentArgs = this.args;
                if (currentArgs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    currentArgs = null;
                }

                // The toolbar icon shows the profile image of the user whose friends are listed,
                // using the Profile128 preset.
                ImageExtensionsKt.loadCloudinaryImageDefaults(toolbarIcon, currentArgs.getImageUrl(), CloudinaryPreset.Profile128, null, null, false, 28, null);
                CustomAnimSwipeRefreshLayout swipeRefreshLayout = this.getSwipeRefreshLayout();
                class RefreshAction extends Lambda implements Function0 {
                    public final void reload() {
                        FriendsFragment.reloadFriends(FriendsFragment.this, true);
                    }

                    @Override
                    public Object invoke() {
                        this.reload();
                        return Unit.INSTANCE;
                    }

                    RefreshAction() {
                        super(0);
                    }
                }

                // Pull-to-refresh reloads with refresh set to true; the first load below passes
                // false.
                ViewExtensionsKt.setOnRefresh(swipeRefreshLayout, new RefreshAction());
                // Runs only after args has been assigned, which loadFriends depends on.
                this.loadFriends(false);
            }
        }

    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.UserProfileFriends;
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = infl.inflate(R.layout.fragment_friends, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "infl.inflate(R.layout.fr…riends, container, false)");
        return view;
    }

    static {
        // The public constructor ignores its DefaultConstructorMarker argument, so null is enough.
        factory = new FriendsFragment.FriendsFragmentFactory((DefaultConstructorMarker) null);
    }

    /**
     * These public static bridges let the local callback and refresh classes, and
     * RetryFriendsAction, reach private members. Each one only forwards to its instance member.
     */
    public static final EntityAdapter2 getAdapter(FriendsFragment fragment) {
        return fragment.adapter;
    }

    public static final ThemedProgressView access$getProgressView(FriendsFragment fragment) {
        return fragment.getProgressView();
    }

    public static final CustomAnimSwipeRefreshLayout access$getSwipeRefreshLayout(FriendsFragment fragment) {
        return fragment.getSwipeRefreshLayout();
    }

    public static final void reloadFriends(FriendsFragment fragment, boolean refresh) {
        fragment.loadFriends(refresh);
    }

    public static final void access$updateEmptyState(FriendsFragment fragment, int itemCount) {
        fragment.updateEmptyState(itemCount);
    }

    /**
     * Arguments bundle payload: whose friends to load, whether that user is the current one (which
     * picks the empty-state title), and the toolbar image URL. The constructor rejects a null
     * imageUrl.
     */
    public static final class FriendsArgs implements Parcelable {
        private final long userId;
        private final boolean isMe;
        private final String imageUrl;
        public static final Parcelable.Creator<FriendsFragment.FriendsArgs> CREATOR = new FriendsFragment.FriendsArgs.FriendsArgsCreator();

        public FriendsArgs(long userId, boolean me, String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.userId = userId;
            this.isMe = me;
            this.imageUrl = imageUrl;
        }

        public final long getUserId() {
            return this.userId;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final boolean isMe() {
            return this.isMe;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            FriendsFragment.FriendsArgs otherArgs;
            // Equal when other is this same object, or a FriendsArgs whose three fields all match;
            // imageUrl is compared with areEqual.
            if (this != other) {
                label30: {
                    if (other instanceof FriendsArgs) {
                        otherArgs = (FriendsFragment.FriendsArgs) other;
                        if (this.userId == otherArgs.userId && this.isMe == otherArgs.isMe && Intrinsics.areEqual(this.imageUrl, otherArgs.imageUrl)) {
                            break label30;
                        }
                    }

                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Example: userId 5 and isMe true give (1 + 5 * 31) * 31 = 4836, which is then added
            // to imageUrl's hash code.
            int result = Long.hashCode(this.userId);
            int meHash = this.isMe ? 1 : 0;

            return (meHash + result * 31) * 31 + this.imageUrl.hashCode();
        }

        @Override
        public String toString() {
            return "DataBindModel(id=" + this.userId + ", me=" + this.isMe + ", imageUrl=" + this.imageUrl + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The field order here (long, int 1 or 0, string) must match the reads in
            // createFromParcel; changing one side alone makes the other misread the parcel.
            out.writeLong(this.userId);
            out.writeInt(this.isMe ? 1 : 0);
            out.writeString(this.imageUrl);
        }

        public static final class FriendsArgsCreator implements Parcelable.Creator<FriendsFragment.FriendsArgs> {
            @Override
            public final FriendsFragment.FriendsArgs createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the order writeToParcel wrote, and any non-zero int becomes true. A
                // null string read back would fail the constructor's non-null check.
                return new FriendsFragment.FriendsArgs(parcel.readLong(), parcel.readInt() != 0, parcel.readString());
            }

            @Override
            public final FriendsFragment.FriendsArgs[] newArray(int size) {
                return new FriendsFragment.FriendsArgs[size];
            }
        }
    }

    /**
     * The private constructor plus the marker constructor leave the static initializer as the only
     * place shown that creates this factory.
     */
    public static final class FriendsFragmentFactory {
        private FriendsFragmentFactory() {
        }

        public FriendsFragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds the fragment with its arguments packed as a Parcelable bundle, which
         * onViewCreated unpacks with BundleUtils.getParcelableData.
         */
        public final FriendsFragment newInstance(long userId, boolean me, String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            FriendsFragment fragment = new FriendsFragment();
            fragment.setArguments(BundleUtils.parcelableToBundle((Parcelable) (new FriendsFragment.FriendsArgs(userId, me, imageUrl))));
            return fragment;
        }
    }
}
