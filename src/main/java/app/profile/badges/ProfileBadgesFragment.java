/*
 * Shows up to four of a profile owner's badges in a four-column grid, under a header that
 * summarises badge progress. onCreate reads the owner id, username and own-profile flag from the
 * arguments and builds a MatchModuleViewModel for that owner. onViewCreated wires the grid and
 * adapter, subscribes to the view model's details and calls reload to start a load. Each resource
 * update goes through onResourceChanged: on DONE it fills the list, header and empty text, and in
 * any other status it shows a progress view only while no items are known. Tapping the header
 * opens the full badges screen in the parent tab, and the badge actions Open and SelectShowcase
 * trigger a reload.
 */
package app.profile.badges;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.signup.BadgeItems.BadgeItem;
import app.auth.signup.BadgeItems.BadgeProgress.ProgressValues;
import app.auth.signup.BadgeItems.BadgeSection;
import app.badges.BadgesFragment;
import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.extensions.ViewExtensionsKt;
import app.match.data.MatchModuleViewModel;
import app.match.data.StrafeApiClient;
import app.util2.FragmentExtensionsKt;
import app.util2.ListUtils;

import adapters.ListDiffAdapter;

import com.obsalor.android.R;
import com.obsalor.android.ui.dialogs.strafescore.SequencesFragment;
import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.badge.BadgeViewHolder;

import java.util.List;

public final class ProfileBadgesFragment extends BaseScreenFragment {

    /**
     * Holds the newInstance factory; the static create method forwards to it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Filled from the arguments in onCreate and passed to the view model factory, and to the
     * badges screen when the header is tapped.
     */
    private long ownerId;
    private String username;
    /**
     * Chooses the self wording for the empty text, allows the unopened count in the header, and is
     * handed to each badge row when it binds.
     */
    private boolean ownProfile;
    /**
     * Assigned in onCreate; onViewCreated throws if it is still unset, so it relies on onCreate
     * running first.
     */
    private MatchModuleViewModel viewModel;

    /**
     * Each view is looked up on first access and then kept until the fragment has a new view, so
     * the first call must come after the view exists, or requireView throws.
     */
    private final kotlin.Lazy profileModuleMainContainer$delegate = lookup(() -> (LinearLayout) requireView().findViewById(R.id.details_module_main_container));
    private final Lazy profileBadgesHeader$delegate = lookup(() -> (RelativeLayout) requireView().findViewById(R.id.profile_badges_header));
    private final Lazy profileBadgesHeaderView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.profile_badges_header_view));
    private final Lazy profileBadgesHeaderViewRight$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.profile_badges_header_view_right));
    private final Lazy profileBadgesHeaderChevronView$delegate = lookup(() -> (AppCompatImageView) requireView().findViewById(R.id.profile_badges_header_chevron));
    private final Lazy recyclerView$delegate = lookup(() -> (RecyclerView) requireView().findViewById(R.id.recycler_view));
    private final Lazy emptyView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.empty_view));
    private final Lazy progressView$delegate = lookup(() -> (FrameLayout) requireView().findViewById(R.id.progress_view));
    /**
     * Used with itemContentsComparator when the adapter diffs lists: this decides whether two rows
     * are the same badge, and the other decides whether that badge needs rebinding.
     */
    private final Function2<BadgeItem, BadgeItem, Boolean> itemIdComparator = ProfileBadgesFragment::sameItemId;
    private final Function2<BadgeItem, BadgeItem, Boolean> itemContentsComparator = ProfileBadgesFragment::sameItemContents;
    /**
     * Built when the fragment is constructed, before any view exists; its binder reads ownProfile
     * at bind time, not at construction.
     */
    private final ListDiffAdapter<BadgeItem, BadgeViewHolder> adapter = createAdapter();

    /**
     * Each getter unwraps its lazy lookup and rejects a null result, so an id missing from the
     * inflated layout fails here with an exception instead of later.
     */
    private final AppCompatTextView getEmptyView() {
        Object value = this.emptyView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (AppCompatTextView) value;
    }

    private final RelativeLayout getProfileBadgesHeader() {
        Object value = this.profileBadgesHeader$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-profileBadgesHeader>(...)");
        return (RelativeLayout) value;
    }

    private final AppCompatImageView getProfileBadgesHeaderChevronView() {
        Object value = this.profileBadgesHeaderChevronView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-profileBadgesHeaderChevronView>(...)");
        return (AppCompatImageView) value;
    }

    private final AppCompatTextView getProfileBadgesHeaderView() {
        Object value = this.profileBadgesHeaderView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-profileBadgesHeaderView>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getProfileBadgesHeaderViewRight() {
        Object value = this.profileBadgesHeaderViewRight$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-profileBadgesHeaderViewRight>(...)");
        return (AppCompatTextView) value;
    }

    private final LinearLayout getProfileModuleMainContainer() {
        Object value = this.profileModuleMainContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-profileModuleMainContainer>(...)");
        return (LinearLayout) value;
    }

    private final FrameLayout getProgressView() {
        Object value = this.progressView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (FrameLayout) value;
    }

    private final RecyclerView getRecyclerView() {
        Object value = this.recyclerView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    /**
     * Static, taking the fragment explicitly, and called once for each resource the view model
     * delivers.
     */
    private static final void onResourceChanged(ProfileBadgesFragment fragment, Resource<BadgeSection> resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "it");
        BadgeSection data = resource.getData();
        Resource.Status status = resource.getStatus();

        switch (status) {
            case DONE:
                fragment.getProfileModuleMainContainer().setVisibility(View.VISIBLE);
                fragment.getProgressView().setVisibility(View.GONE);
                // The cap of 4 equals the grid's span count, so the preview is a single row.
                fragment.updateList(4, data != null ? data.getItems() : null);
                ProgressValues progress = data != null ? data.getProgress() : null;
                Integer target;
                Integer current;
                Integer unopened;
                // Every missing value becomes 0; for example, a null progress gives target 0 and
                // current 0, which makes updateHeader show the empty link text.
                fragment.updateHeader(fragment.ownerId, (progress == null || (target = progress.getTarget()) == null) ? 0 : target, (progress == null || (current = progress.getCurrent()) == null) ? 0 : current, fragment.ownProfile, (progress == null || (unopened = progress.getStart()) == null) ? 0 : unopened);
                TextView emptyView = fragment.getEmptyView();
                String str;
                if (fragment.ownProfile) {
                    str = fragment.getString(R.string.profile_badges_empty_header_self);
                } else {
                    // username is null only when the fragment was built without the factory's
                    // arguments, and in that case this throws.
                    if (fragment.username == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("username");
                    }
                    // The other person's username fills the placeholder in the empty-header text.
                    str = fragment.getString(R.string.profile_badges_empty_header, new Object[]{fragment.username});
                }
                emptyView.setText(str);
                break;

            default:
                // Show the loading state only while nothing has been loaded yet
                List items = data != null ? data.getItems() : null;
                // For example, a reload that is still running while 3 items are already shown
                // changes nothing, so the old grid stays visible; with no items the spinner
                // replaces the content.
                if ((items != null ? items.size() : 0) == 0) {
                    fragment.getProgressView().setVisibility(View.VISIBLE);
                    fragment.getProfileModuleMainContainer().setVisibility(View.GONE);
                    fragment.getRecyclerView().setVisibility(View.INVISIBLE);
                    fragment.getEmptyView().setVisibility(View.GONE);
                    break;
                }
                break;

        }
    }

    /**
     * Called on each DONE update; it rewrites the header text and rebinds the tap handler with the
     * counts from that update.
     */
    private final void updateHeader(long ownerId, int target, int current, boolean ownProfile, int unopened) {
        Context safeContext = getRecyclerView().getContext();
        if (safeContext == null) {
            return;
        }
        // For example, target 12 and current 5 put " (12/5)" into the header string; if current is
        // 0 or less, the link text is used instead.
        if (current > 0) {
            getProfileBadgesHeaderView().setText(safeContext.getString(R.string.profile_badges_header, " (" + target + '/' + current + ')'));
            // The right-hand text is cleared explicitly, because a text from an earlier update
            // would otherwise stay on screen.
            if (unopened <= 0 || !ownProfile) {
                getProfileBadgesHeaderViewRight().setText("");
            } else {
                AppCompatTextView profileBadgesHeaderViewRight = getProfileBadgesHeaderViewRight();
                // An unopened count of 1 uses the singular string; for example, 3 uses the plural
                // string formatted with 3.
                String string = unopened == 1 ? safeContext.getString(R.string.profile_badges_header_unopened) : safeContext.getString(R.string.profile_badges_header_unopened_plurals, new Object[]{Integer.valueOf(unopened)});
                Intrinsics.checkNotNullExpressionValue(string, "if (unopened == 1) {\n   \u2026opened)\n                }");
                profileBadgesHeaderViewRight.setText(string);
            }
        } else {
            getProfileBadgesHeaderView().setText(safeContext.getString(R.string.profile_badges_empty_header_link));
        }
        getProfileBadgesHeaderChevronView().setVisibility(View.VISIBLE);
        // The lambda captures ownerId, target, current and ownProfile from this call, so the
        // badges screen opens with the latest counts.
        ViewExtensionsKt.setOnClick(getProfileBadgesHeader(), (View it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            BadgesFragment badges = BadgesFragment.FACTORY.newInstance(ownerId, target, current, ownProfile);
            TabFragment tab = findParentTab();
            // Without a parent tab, the tap does nothing.
            if (tab != null) {
                tab.showFragment(badges);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Null, empty and non-empty lists after the cap are the only cases: the first two show the
     * empty view and hide the grid as INVISIBLE, and the last shows the grid and diffs in the
     * items.
     */
    private final void updateList(int maxItems, List<BadgeItem> items) {
        List items2 = items != null ? ListUtils.take(items, maxItems) : null;
        if (items2 != null && items2.size() != 0) {
            getRecyclerView().setVisibility(View.VISIBLE);
            getEmptyView().setVisibility(View.GONE);
            this.adapter.updateItems(items2, this.itemIdComparator, this.itemContentsComparator);
        } else {
            getEmptyView().setVisibility(View.VISIBLE);
            getRecyclerView().setVisibility(View.INVISIBLE);
        }
    }

    private final ListDiffAdapter<BadgeItem, BadgeViewHolder> createAdapter() {
        // The holder factory ignores the parent and view type and always inflates
        // badge_profile_item.
        return new ListDiffAdapter<>((group, viewType) -> {
            Intrinsics.checkNotNullParameter(group, "<anonymous parameter 0>");
            return new BadgeViewHolder(FragmentExtensionsKt.inflateView(ProfileBadgesFragment.this, R.layout.badge_profile_item));
        }, (holder, item) -> {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            // Passing the child fragment manager makes any fragment the row shows a child of this
            // one.
            holder.bind(this.ownProfile, item, getChildFragmentManager(), new Function2() {
                public void onAction(int i, SequencesFragment.Action action) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    // The int argument is not used; only Open and SelectShowcase reload the
                    // details, and every other action is ignored.
                    switch (action) {
                        case Open:
                        case SelectShowcase:
                            reload();
                            return;
                        default:
                            return;
                    }
                }

                @Override
                public Object invoke(Object paramObject1, Object paramObject2) {
                    // Adapts the untyped Function2 call by unboxing the first argument and casting
                    // the second before delegating to onAction.
                    onAction(((Number) paramObject1).intValue(), (SequencesFragment.Action) paramObject2);
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Does nothing while the view model is unset; otherwise the result of loadDetails reaches
     * onResourceChanged through the observer registered in onViewCreated.
     */
    public final void reload() {
        MatchModuleViewModel matchModuleViewModel = this.viewModel;
        if (matchModuleViewModel != null) {
            if (matchModuleViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                matchModuleViewModel = null;
            }
            matchModuleViewModel.loadDetails();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Four columns, matching the four-item cap in onResourceChanged.
        getRecyclerView().setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        getRecyclerView().setAdapter((RecyclerView.Adapter) this.adapter);
        MatchModuleViewModel matchModuleViewModel = this.viewModel;
        if (matchModuleViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            matchModuleViewModel = null;
        }
        // The observer is registered before reload, so the state from the first load is delivered
        // to onResourceChanged.
        matchModuleViewModel.observeDetails(this, resource -> onResourceChanged(this, resource));
        reload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: ownerId 0, username null and
        // ownProfile false.
        if (args != null) {
            this.ownerId = args.getLong("ownerId");
            this.username = args.getString("username");
            this.ownProfile = args.getBoolean("ownProfile");
        }
        Context safeContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(safeContext, "requireContext()");
        // ViewModelProviders scopes the view model to this fragment, so the factory, and with it
        // the ownerId, is used only when no instance exists yet.
        this.viewModel = ViewModelProviders.of(this, new MatchModuleViewModel.Factory(this.ownerId, new StrafeApiClient(safeContext))).get(MatchModuleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return infl.inflate(R.layout.badges_skeleton_common, container, false);
    }

    private static final boolean sameItemId(BadgeItem o, BadgeItem n) {
        Intrinsics.checkNotNullParameter(o, "o");
        Intrinsics.checkNotNullParameter(n, "n");
        // Two rows are the same badge when their ids match, whatever else differs.
        return o.getId() == n.getId();
    }

    private static final boolean sameItemContents(BadgeItem o, BadgeItem n) {
        Intrinsics.checkNotNullParameter(o, "o");
        Intrinsics.checkNotNullParameter(n, "n");
        // The selected flag is compared on its own as well, so a change in selection always counts
        // as changed content and rebinds the row.
        return Intrinsics.areEqual(o, n) && o.isSelected() == n.isSelected();
    }

    /** Companion.newInstance in the static form Kotlin callers (ProfileInnerFragment) can reach. */
    public static ProfileBadgesFragment create(long ownerId, String username, boolean ownProfile) {
        return Companion.newInstance(ownerId, username, ownProfile);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * ownerId, username and ownProfile are kept in the arguments, so a fragment made without this
         * factory has username null and ownerId 0.
         */
        public final ProfileBadgesFragment newInstance(long ownerId, String username, boolean ownProfile) {
            // A null username is rejected at once with an exception.
            Intrinsics.checkNotNullParameter(username, "username");
            ProfileBadgesFragment fragment = new ProfileBadgesFragment();
            // The fields are set directly so they hold values before onCreate; onCreate reads them
            // again from the arguments, which also restores them when the fragment is recreated.
            fragment.ownerId = ownerId;
            fragment.username = username;
            fragment.ownProfile = ownProfile;
            Bundle args = new Bundle();
            args.putLong("ownerId", ownerId);
            args.putString("username", username);
            args.putBoolean("ownProfile", ownProfile);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
