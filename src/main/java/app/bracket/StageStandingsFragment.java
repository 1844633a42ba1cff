/*
 * Shows the standings of one group stage as swipeable pages, one per group, with a title bar and
 * an empty state. A factory in Companion packs the stage id and an optional group id into a
 * Parcelable argument. onViewCreated reads it back, wires the pager, tabs and back button, and
 * asks the events repository for the stage through stageCallback. When the stage arrives,
 * onSuccess fills the pager adapter and then binds the titles, flattens the pager styling, toggles
 * empty and tab visibility, and turns to the requested group, in that order. Every view is reached
 * through a lazy holder that reads the inflated layout, so none may be touched before onCreateView
 * returns.
 */
package app.bracket;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import app.adapters.GroupsPagerAdapter;
import app.base2.BaseScreenFragment;
import app.util.AppUtils;
import app.util2.BundleUtils;
import app.util2.NumberUtils;
import app.extensions.ViewExtensionsKt;
import app.repository.EventsRepository;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.views.ScrollBarView;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.GroupStage;
import com.elrirel.android.models.Stage;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements StrafeCallback itself, yet the load request is given stageCallback, which forwards
 * each result to the methods of this class.
 */
public final class StageStandingsFragment extends BaseScreenFragment implements StrafeCallback<GroupStage> {

    /**
     * Static holder of the factory methods; it is built through the marker constructor because its
     * no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each view is looked up on the first getValue and the same instance is returned on later
     * calls until the fragment has a new view, so first access must wait until the layout is inflated.
     */
    private final Lazy<CoordinatorLayout> coordinatorLayout;
    /**
     * Like coordinatorLayout, each holder below resolves one view id from requireView() on first
     * use, so reading one before the view exists throws IllegalStateException.
     */
    private final Lazy<AppBarLayout> appBarLayout;
    private final Lazy<ToolbarTextView> titleView;
    private final Lazy<AppCompatTextView> subTitleView;
    private final Lazy<AppCompatImageButton> backButton;
    private final Lazy<LinearLayout> tabHolder;
    private final Lazy<CustomFontTabLayout> tabLayout;
    private final Lazy<ScrollBarView> scrollBarView;
    private final Lazy<ListEmptyView> emptyView;
    private final Lazy<ViewPager> viewPager;

    /**
     * Set in onViewCreated from the arguments bundle; it stays null until then, and also when no
     * arguments were given. selectPageForStage reads the requested group id from it.
     */
    private StageStandingsArgs stageArgs;

    /**
     * Only registers the view holders; nothing is looked up here because the layout does not exist
     * yet.
     */
    public StageStandingsFragment() {
        super();

        coordinatorLayout = lookup(new CoordinatorLayoutProvider());
        appBarLayout = lookup(new AppBarLayoutProvider());
        titleView = lookup(new TitleViewProvider());
        subTitleView = lookup(new SubTitleViewProvider());
        backButton = lookup(new BackButtonProvider());
        tabHolder = lookup(new TabHolderProvider());
        tabLayout = lookup(new TabLayoutProvider());
        scrollBarView = lookup(new ScrollBarViewProvider());
        emptyView = lookup(new EmptyViewProvider());
        viewPager = lookup(new ViewPagerProvider());
    }

    private final ToolbarTextView getTitleView() {
        return titleView.getValue();
    }

    private final CustomFontTabLayout getTabLayout() {
        return tabLayout.getValue();
    }

    private final ViewPager getViewPager() {
        return viewPager.getValue();
    }

    /**
     * Turns the pager to the page whose group id equals the requested specificId by scanning the
     * adapter's group fragments in order. It returns without change when args, specificId, the
     * adapter or its fragment list is missing.
     */
    private final void selectPageForStage() {
        GroupsPagerAdapter groupsAdapter = null;
        // The adapter is null until onViewCreated sets one, and a null adapter fails the
        // instanceof test below.
        androidx.viewpager.widget.PagerAdapter vp_adapter = getViewPager().getAdapter();
        // An adapter of any other type leaves groupsAdapter null, which ends the method at the
        // next check.
        if (vp_adapter instanceof GroupsPagerAdapter == true) groupsAdapter = (GroupsPagerAdapter) (vp_adapter);

        final StageStandingsArgs args = stageArgs;
        if (args == null) {
            return;
        }
        if (args.getSpecificId() == null || groupsAdapter == null) {
            return;
        }
        final List<GroupEntriesFragment> list = groupsAdapter.getGroupFragments();
        if (list == null) {
            return;
        }
        // The loop does not stop at a match, so when pages 1 and 3 both match, the pager ends on
        // page 3. When nothing matches, the current page is kept.
        for (int i = 0, size = list.size(); i < size; i++) {
            final GroupEntriesFragment item = list.get(i);
            // Intrinsics.areEqual handles null, so a fragment with a null group id never matches
            // the non-null specificId checked above.
            if (Intrinsics.areEqual(item.getGroupId(), args.getSpecificId())) getViewPager().setCurrentItem(i);
        }
    }

    /**
     * Platform visibility codes: VISIBLE, INVISIBLE (still takes space), GONE.
     */
    private final void updateVisibility() {
        GroupsPagerAdapter groupsAdapter = null;
        androidx.viewpager.widget.PagerAdapter vp_adapter = getViewPager().getAdapter();
        if (vp_adapter instanceof GroupsPagerAdapter == true) groupsAdapter = (GroupsPagerAdapter) (vp_adapter);

        // Without a GroupsPagerAdapter all three views keep their current visibility.
        if (groupsAdapter == null) return;
        // With no groups the empty view shows, the pager stays laid out but invisible, and the tab
        // holder is removed from layout.
        if (groupsAdapter.getCount() == 0) {
            getEmptyView().setVisibility(View.VISIBLE);
            getViewPager().setVisibility(View.INVISIBLE);
            getTabHolder().setVisibility(View.GONE);
        } else {
            getEmptyView().setVisibility(View.INVISIBLE);
            getViewPager().setVisibility(View.VISIBLE);
            getTabHolder().setVisibility(View.VISIBLE);
            // Tabs appear only for two or more groups: a count of 1 gives GONE, so a single group
            // shows only its page with no tab strip.
            getTabLayout().setVisibility(groupsAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Puts the parent's name in the title, or null when the stage has no parent, and puts the
     * stage's own name in the subtitle.
     */
    private final void bindStage(GroupStage stage) {
        final ToolbarTextView titleView = getTitleView();
        GroupStage.Parent parent = stage.parent;
        String parentName = null;
        if (parent != null) {
            parentName = parent.name;
        }
        titleView.setText(parentName);
        // stage.name must be non-null, because toString is called on it directly.
        getSubTitleView().setText(stage.name.toString());
    }

    /**
     * Clears the pager padding and page margin, sets the app bar elevation to 0 and hides the
     * scroll bar view. It runs again on every successful load.
     */
    private final void setupViewPager() {
        getViewPager().setClipToPadding(true);
        getViewPager().setPadding(0, 0, 0, 0);
        getViewPager().setPageMargin(0);
        ViewCompat.setElevation(getAppBarLayout(), 0.0F);
        getScrollBarView().setVisibility(View.INVISIBLE);
    }

    @Override
    public Boolean getLightStatusBar2() {
        return Boolean.FALSE;
    }

    /**
     * Reached only through stageCallback.onStart; its body is empty.
     */
    public void onLoadingStarted() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.StageStandings;
    }

    /**
     * The result reaches the views only while isAlive() holds and the pager still has a
     * GroupsPagerAdapter; otherwise it is dropped. setGroups must come before updateVisibility and
     * selectPageForStage, because they read the adapter's count and group fragments.
     */
    @Override
    public void onSuccess(final GroupStage result) {
        // A null result is rejected with an exception before any view is touched.
        Intrinsics.checkNotNullParameter(result, "result");
        if (isAlive()) {
            GroupsPagerAdapter groupsAdapter = null;
            androidx.viewpager.widget.PagerAdapter vp_adapter = getViewPager().getAdapter();
            if (vp_adapter instanceof GroupsPagerAdapter == true) groupsAdapter = (GroupsPagerAdapter) (vp_adapter);

            if (groupsAdapter != null) {
                bindStage(result);
                groupsAdapter.setGroups(result.groups, result.sport);
                setupViewPager();
                updateVisibility();
                selectPageForStage();
            }
        }
    }

    /**
     * Errors change nothing: no message is shown and the views keep the state they already had.
     */
    @Override
    public void onError(final StrafeError error) {
    }

    /**
     * The request reports through this object, since StrafeCallback.onStart would otherwise stand
     * for the lifecycle Fragment.onStart.
     */
    private final StrafeCallback<GroupStage> stageCallback = new StrafeCallback<GroupStage>() {
        @Override
        public void onStart() {
            // Loading start is routed to onLoadingStarted, so the lifecycle onStart of the
            // fragment is not involved.
            onLoadingStarted();
        }

        @Override
        public void onSuccess(GroupStage result) {
            // Qualified with the outer class because a bare onSuccess inside this anonymous class
            // would call itself.
            StageStandingsFragment.this.onSuccess(result);
        }

        @Override
        public void onError(StrafeError error) {
            StageStandingsFragment.this.onError(error);
        }

        @Override
        public void onCancel() {
            StageStandingsFragment.this.onCancel();
        }
    };

    /**
     * Wires the views after inflation and then loads the stage. The pager gets its adapter before
     * setupWithViewPager, so the tab layout is linked to a pager that already holds one.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The back button hands off to the activity's own back handling.
        backButton.getValue().setOnClickListener(v -> requireActivity().onBackPressed());
        // A new adapter is created for each view; it is given the child fragment manager, so the
        // group pages are nested under this fragment.
        getViewPager().setAdapter(new GroupsPagerAdapter(getChildFragmentManager()));
        ViewExtensionsKt.updateOffscreenPageLimit(getViewPager());
        getTabLayout().setSelectedTabIndicatorColor(AppUtils.getColorCompat(view.getContext().getApplicationContext(), 2131100586));
        getTabLayout().setSelectedTabIndicatorHeight(NumberUtils.toDp(Integer.valueOf(1), view.getContext()));
        getTabLayout().setTabGravity(1);
        getTabLayout().setupWithViewPager(getViewPager());
        // When there are no arguments or no args object can be read from them, stageArgs stays
        // null and no request is made, so the screen stays as inflated.
        final Bundle arguments = getArguments();
        StageStandingsArgs parsedArgs;
        if (arguments != null) {
            parsedArgs = (StageStandingsArgs) BundleUtils.getParcelableData(arguments);
        } else {
            parsedArgs = null;
        }
        stageArgs = parsedArgs;
        if (parsedArgs == null) {
            return;
        }
        // The result comes back through stageCallback, which routes it to onSuccess, onError or
        // onCancel of this fragment.
        EventsRepository.getInstance().loadGroupStage(view.getContext().getApplicationContext(), parsedArgs.getId(), this.stageCallback);
    }

    /**
     * Only inflates the layout; view lookups wait until onViewCreated, which runs after this
     * returns.
     */
    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        return infl.inflate(2131558711, group, false);
    }

    private final AppBarLayout getAppBarLayout() {
        return appBarLayout.getValue();
    }

    private final ListEmptyView getEmptyView() {
        return emptyView.getValue();
    }

    private final ScrollBarView getScrollBarView() {
        return scrollBarView.getValue();
    }

    private final AppCompatTextView getSubTitleView() {
        return subTitleView.getValue();
    }

    private final LinearLayout getTabHolder() {
        return tabHolder.getValue();
    }

    /**
     * Each provider holds one view id and casts the found view to its field's type. An id absent
     * from the layout yields null, and a view of another type fails with ClassCastException on
     * first use.
     */
    private final class CoordinatorLayoutProvider extends Lambda<CoordinatorLayout> implements Function0<CoordinatorLayout> {
        CoordinatorLayoutProvider() {
            super(0);
        }

        @Override
        public final CoordinatorLayout invoke() {
            return (CoordinatorLayout) StageStandingsFragment.this.requireView().findViewById(2131362390);
        }
    }

    private final class AppBarLayoutProvider extends Lambda<AppBarLayout> implements Function0<AppBarLayout> {
        AppBarLayoutProvider() {
            super(0);
        }

        @Override
        public final AppBarLayout invoke() {
            return (AppBarLayout) StageStandingsFragment.this.requireView().findViewById(2131361905);
        }
    }

    private final class TitleViewProvider extends Lambda<ToolbarTextView> implements Function0<ToolbarTextView> {
        TitleViewProvider() {
            super(0);
        }

        @Override
        public final ToolbarTextView invoke() {
            return (ToolbarTextView) StageStandingsFragment.this.requireView().findViewById(2131364030);
        }
    }

    private final class SubTitleViewProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        SubTitleViewProvider() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) StageStandingsFragment.this.requireView().findViewById(2131363900);
        }
    }

    private final class BackButtonProvider extends Lambda<AppCompatImageButton> implements Function0<AppCompatImageButton> {
        BackButtonProvider() {
            super(0);
        }

        @Override
        public final AppCompatImageButton invoke() {
            return (AppCompatImageButton) StageStandingsFragment.this.requireView().findViewById(2131364035);
        }
    }

    private final class TabHolderProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        TabHolderProvider() {
            super(0);
        }

        @Override
        public final LinearLayout invoke() {
            return (LinearLayout) StageStandingsFragment.this.requireView().findViewById(2131363921);
        }
    }

    private final class TabLayoutProvider extends Lambda<CustomFontTabLayout> implements Function0<CustomFontTabLayout> {
        TabLayoutProvider() {
            super(0);
        }

        @Override
        public final CustomFontTabLayout invoke() {
            return (CustomFontTabLayout) StageStandingsFragment.this.requireView().findViewById(2131363922);
        }
    }

    private final class ScrollBarViewProvider extends Lambda<ScrollBarView> implements Function0<ScrollBarView> {
        ScrollBarViewProvider() {
            super(0);
        }

        @Override
        public final ScrollBarView invoke() {
            return (ScrollBarView) StageStandingsFragment.this.requireView().findViewById(2131363663);
        }
    }

    private final class EmptyViewProvider extends Lambda<ListEmptyView> implements Function0<ListEmptyView> {
        EmptyViewProvider() {
            super(0);
        }

        @Override
        public final ListEmptyView invoke() {
            return (ListEmptyView) StageStandingsFragment.this.requireView().findViewById(2131362507);
        }
    }

    private final class ViewPagerProvider extends Lambda<ViewPager> implements Function0<ViewPager> {
        ViewPagerProvider() {
            super(0);
        }

        @Override
        public final ViewPager invoke() {
            return (ViewPager) StageStandingsFragment.this.requireView().findViewById(2131364245);
        }
    }

    /**
     * Arguments carried in the fragment's bundle: a required stage id and an optional group id
     * whose page is opened first.
     */
    public static final class StageStandingsArgs implements Parcelable {
        public static final Creator<StageStandingsArgs> CREATOR = new StageStandingsArgsCreator();

        private final String id;
        private final String specificId;

        /**
         * id is checked for null at once; specificId may be null, in which case no page is
         * preselected.
         */
        public StageStandingsArgs(String id, String specificId) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.specificId = specificId;
        }

        public final String getId() {
            return this.id;
        }

        public final String getSpecificId() {
            return this.specificId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two args are equal when both ids match, with two null specificIds counting as equal.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            } else if (o instanceof StageStandingsArgs == false) {
                return false;
            } else {
                final StageStandingsArgs other = (StageStandingsArgs) o;
                if (Intrinsics.areEqual(this.id, other.id) == true) {
                    if (Intrinsics.areEqual(this.specificId, other.specificId) == true) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the two ids as 31 times the id hash plus the specificId hash, using 0 for a
            // null specificId. For example, an id hash of 2 with specificId null gives 62.
            int result = this.id.hashCode();
            String specificId = this.specificId;
            result = 31 * result + (specificId == null ? 0 : specificId.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "DataBindModel(id=" + this.id + ", specificId=" + this.specificId + ")";
        }

        /**
         * Writes id and then specificId; createFromParcel reads them back in this same order, so
         * the two methods must change together.
         */
        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            out.writeString(this.specificId);
        }

        public static final class StageStandingsArgsCreator implements Creator<StageStandingsArgs> {
            @Override
            public final StageStandingsArgs createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the id read here is null, the constructor check throws, so a parcel without
                // an id cannot be restored.
                return new StageStandingsArgs(parcel.readString(), parcel.readString());
            }

            @Override
            public final StageStandingsArgs[] newArray(final int size) {
                return new StageStandingsArgs[size];
            }
        }
    }

    /**
     * Factories that build the fragment with its arguments already attached.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Takes the id from the stage and hands off to newInstanceForStage.
         */
        public final StageStandingsFragment newInstance(final Stage stage, final String specificId) {
            Intrinsics.checkNotNullParameter(stage, "stage");
            return newInstanceForStage(stage.getId(), specificId);
        }

        /**
         * Stores the args in the arguments bundle rather than in fields, so onViewCreated reads
         * them back through BundleUtils.
         */
        public final StageStandingsFragment newInstanceForStage(final String stageId, final String specificId) {
            Intrinsics.checkNotNullParameter(stageId, "stageId");
            final StageStandingsArgs args = new StageStandingsArgs(stageId, specificId);
            final StageStandingsFragment fragment = new StageStandingsFragment();
            fragment.setArguments(BundleUtils.parcelableToBundle(args));
            return fragment;
        }

        /**
         * Used by the static Companion field with a null marker; it only calls the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
