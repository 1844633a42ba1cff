/*
 * Shows the brackets of one tournament stage as horizontal pages, with a spinner to switch between
 * brackets and a tab strip bound to the pager. The launch arguments travel as a parcelable
 * BracketArgs inside the fragment's arguments. onViewCreated reads them, attaches an empty
 * BracketsPagerAdapter, wires the scroll listeners and the spinner, and asks EventsRepository to
 * load the stage by id. The load reports through stageCallback: onStart shows the progress view,
 * onSuccess stores the returned brackets on args, picks the first one and rebuilds the pager, and
 * both success and error end in updateViews. Views are found lazily through requireView(), so no
 * view getter may run before the view exists.
 */
package app.bracket;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapters.BracketsPagerAdapter;
import app.base2.BaseScreenFragment;
import app.extensions.ViewExtensionsKt;
import app.repository.EventsRepository;
import app.util.AppUtils;
import app.util.Logger;
import app.util2.BundleUtils;
import app.util2.Interpolators;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomSpinnerView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.views.ScrollBarView;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.BracketStage;
import com.elrirel.android.models.Stage;
import com.elrirel.android.models.Tier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Serves both as the target of the stage load and as the spinner's selection callback. The fields
 * selectedIndex and bracket together hold the spinner's current choice, and args doubles as
 * mutable state once brackets arrive.
 */
public final class BracketFragment extends BaseScreenFragment implements StrafeCallback<BracketStage>, CustomSpinnerView.Callback {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onViewCreated parses the arguments; setupAdapter, onItemClicked, onSuccess and
     * selectBracketById all do nothing while it is null.
     */
    private BracketArgs args;
    /**
     * The bracket currently chosen; its tiers drive updateViews and hasEqualMatchCounts, and its
     * type drives isGenericBracket.
     */
    private Bracket bracket;
    private final Lazy appBarLayout;
    private final Lazy emptyView;
    private final Lazy progressView;
    /**
     * Given to each BracketsPagerAdapter built here, so that page scrolls reach onPageScrolled.
     */
    private final BracketPageFragment.ScrollListener pageScrollListener;
    private final Lazy scrollBarView;
    /**
     * Spinner position of bracket. It starts at 0, which matches the first bracket picked in
     * onSuccess, so picking index 0 again in the spinner is ignored.
     */
    private int selectedIndex;
    private final Lazy spinnerView;
    private final Lazy subTitleView;
    private final Lazy tabLayout;
    private final Lazy tabLayoutHolder;
    private final Lazy titleView;
    private final Lazy viewPager;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Pixel width of one bracket column, derived from 143dp by the cached dp helper.
         */
        public final int getItemWidth(Context ctx) {
            return AppUtils.getCachedDpPixels(ctx, 143.0f);
        }

        /**
         * Keeps only the stage's id; the rest of the Stage is not passed on.
         */
        public final BracketFragment newInstance(Stage stage, final String specificStageId, final Long matchId) {
            return newInstanceById(stage.getId(), specificStageId, matchId);
        }

        /**
         * Brackets and type start null and are filled in by onSuccess after the stage loads;
         * specificStageId and matchId may be null.
         */
        public final BracketFragment newInstanceById(String id, final String specificStageId, final Long matchId) {
            BracketFragment result = new BracketFragment();
            result.setArguments(BundleUtils.parcelableToBundle(new BracketArgs(id, specificStageId, matchId, null, null)));
            return result;
        }
    }

    /**
     * Holds the launch arguments plus the loaded brackets. brackets and type are mutable so that
     * the fragment can store the load result in this same object.
     */
    public static final class BracketArgs implements Parcelable {
        private ArrayList<Bracket> brackets;
        private final String id;
        private final Long matchId;
        private final String specificStageId;
        private Bracket.Type type;
        public static final Parcelable.Creator<BracketArgs> CREATOR = new ArgsCreator();

        public static final class ArgsCreator implements Parcelable.Creator<BracketArgs> {
            @Override // android.os.Parcelable$Creator
            public final BracketArgs createFromParcel(Parcel parcel) {
                // Reads the fields in the same order writeToParcel writes them; each nullable
                // field is preceded by an int flag where 0 means null.
                String id = parcel.readString();
                String specificId = parcel.readString();
                Long l = null;
                if (parcel.readInt() != 0) {
                    l = Long.valueOf(parcel.readLong());
                }
                ArrayList arrayList = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    ArrayList arrayList2 = new ArrayList(size);
                    // Reads exactly the number of brackets written after the size, using this
                    // class's loader to match writeParcelable on the write side.
                    for (int i = 0; i != size; i++) {
                        arrayList2.add(parcel.readParcelable(BracketArgs.class.getClassLoader()));
                    }
                    arrayList = arrayList2;
                }
                // The enum travels by its name and is rebuilt with valueOf.
                Bracket.Type type = parcel.readInt() != 0 ? Bracket.Type.valueOf(parcel.readString()) : null;
                return new BracketArgs(id, specificId, l, arrayList, type);
            }

            @Override // android.os.Parcelable$Creator
            public final BracketArgs[] newArray(int size) {
                return new BracketArgs[size];
            }
        }

        public BracketArgs(String id, String specificStageId, Long matchId, ArrayList<Bracket> brackets, Bracket.Type type) {
            this.id = id;
            this.specificStageId = specificStageId;
            this.matchId = matchId;
            this.brackets = brackets;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final ArrayList<Bracket> getBrackets() {
            return this.brackets;
        }

        public final String getId() {
            return this.id;
        }

        public final String getSpecificStageId() {
            return this.specificStageId;
        }

        public final Bracket.Type getType() {
            return this.type;
        }

        public final void setBrackets(ArrayList<Bracket> arrayList) {
            this.brackets = arrayList;
        }

        public final void setType(Bracket.Type type) {
            this.type = type;
        }

        public String toString() {
            return "DataBindModel(id=" + this.id + ", specificStageId=" + this.specificStageId + ", matchId=" + this.matchId + ", brackets=" + this.brackets + ", type=" + this.type + ')';
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.specificStageId);
            Long l = this.matchId;
            if (l == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeLong(l.longValue());
            }
            ArrayList<Bracket> arrayList = this.brackets;
            if (arrayList == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(arrayList.size());
                for (Bracket item : arrayList) {
                    dest.writeParcelable(item, flags);
                }
            }
            Bracket.Type type = this.type;
            if (type == null) {
                dest.writeInt(0);
                return;
            }
            dest.writeInt(1);
            dest.writeString(type.name());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BracketArgs)) {
                return false;
            }
            BracketArgs bracketArgs = (BracketArgs) other;
            // Compares field by field: brackets through ArrayList equality, type by identity,
            // which is enough for enum constants.
            if (!Intrinsics.areEqual(this.id, bracketArgs.id) || !Intrinsics.areEqual(this.specificStageId, bracketArgs.specificStageId) || !Intrinsics.areEqual(this.matchId, bracketArgs.matchId) || !Intrinsics.areEqual(this.brackets, bracketArgs.brackets) || this.type != bracketArgs.type) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the five fields with the usual 31 multiplier, mapping null to 0. id is
            // dereferenced directly, so it must be non-null.
            int result = this.id.hashCode();
            String str = this.specificStageId;
            int hashCode = str == null ? 0 : str.hashCode();
            int result2 = result * 31;
            Long l = this.matchId;
            int hashCode2 = l == null ? 0 : l.hashCode();
            int result3 = ((result2 + hashCode) * 31) + hashCode2;
            ArrayList<Bracket> arrayList = this.brackets;
            int hashCode3 = arrayList == null ? 0 : arrayList.hashCode();
            int result4 = ((result3 * 31) + hashCode3) * 31;
            Bracket.Type type = this.type;
            int hashCode4 = type != null ? type.hashCode() : 0;
            return result4 + hashCode4;
        }
    }

    /**
     * Each lookup defers requireView().findViewById until first access, which must come after
     * onCreateView has returned a view.
     */
    public BracketFragment() {
        this.appBarLayout = lookup(() -> {
            return (AppBarLayout) requireView().findViewById(R.id.app_bar_layout);
        });
        this.titleView = lookup(() -> {
            return (ToolbarTextView) requireView().findViewById(R.id.title);
        });
        this.subTitleView = lookup(() -> {
            return (AppCompatTextView) requireView().findViewById(R.id.stage_title);
        });
        this.spinnerView = lookup(() -> {
            return (CustomSpinnerView) requireView().findViewById(R.id.brackets);
        });
        this.tabLayoutHolder = lookup(() -> {
            return (RelativeLayout) requireView().findViewById(R.id.tab_layout_holder);
        });
        this.tabLayout = lookup(() -> {
            return (CustomFontTabLayout) requireView().findViewById(R.id.tab_layout);
        });
        this.scrollBarView = lookup(() -> {
            return (ScrollBarView) requireView().findViewById(R.id.scroll_bar);
        });
        this.emptyView = lookup(() -> {
            return (ListEmptyView) requireView().findViewById(R.id.empty);
        });
        this.viewPager = lookup(() -> {
            return (ViewPager) requireView().findViewById(R.id.view_pager);
        });
        this.progressView = lookup(() -> {
            return (ThemedProgressView) requireView().findViewById(R.id.progress_view);
        });
        // Routes scroll events from the page fragments into the static onPageScrolled with this
        // fragment.
        this.pageScrollListener = (scrollOffset, pageWidth, position, scrollRange) -> {
            BracketFragment.onPageScrolled(this, scrollOffset, pageWidth, position, scrollRange);
        };
    }

    private final ThemedProgressView getProgressView() {
        Object value = this.progressView.getValue();
        return (ThemedProgressView) value;
    }

    private final ScrollBarView getScrollBarView() {
        Object value = this.scrollBarView.getValue();
        return (ScrollBarView) value;
    }

    private final CustomSpinnerView getSpinnerView() {
        Object value = this.spinnerView.getValue();
        return (CustomSpinnerView) value;
    }

    private final AppCompatTextView getSubTitleView() {
        Object value = this.subTitleView.getValue();
        return (AppCompatTextView) value;
    }

    private final CustomFontTabLayout getTabLayout() {
        Object value = this.tabLayout.getValue();
        return (CustomFontTabLayout) value;
    }

    private final RelativeLayout getTabLayoutHolder() {
        Object value = this.tabLayoutHolder.getValue();
        return (RelativeLayout) value;
    }

    private final ToolbarTextView getTitleView() {
        Object value = this.titleView.getValue();
        return (ToolbarTextView) value;
    }

    private final ViewPager getViewPager() {
        Object value = this.viewPager.getValue();
        return (ViewPager) value;
    }

    /**
     * INVISIBLE hides but keeps the space, GONE removes. No pages and no tiers
     * hides the tabs and spinner too. No pages with tiers shows the empty view but keeps the tabs
     * and spinner.
     */
    private final void updateViews() {
        Bracket bracket = this.bracket;
        ArrayList<Tier> tiers;
        if (bracket != null) {
            tiers = bracket.getTiers();
        } else {
            tiers = null;
        }
        // getPageCount is also 0 when the pager has no adapter yet, not only when the adapter is
        // empty.
        if (getPageCount() == 0) {
            if (tiers == null || tiers.size() <= 0) {
                getEmptyView().setVisibility(View.VISIBLE);
                getViewPager().setVisibility(View.INVISIBLE);
                getTabLayoutHolder().setVisibility(View.GONE);
                getSpinnerView().setVisibility(View.GONE);
                return;
            }
            getEmptyView().setVisibility(View.VISIBLE);
            getViewPager().setVisibility(View.INVISIBLE);
        } else {
            getEmptyView().setVisibility(View.INVISIBLE);
            getViewPager().setVisibility(View.VISIBLE);
        }
        // Reached both when pages exist and when tiers exist without pages.
        getTabLayoutHolder().setVisibility(View.VISIBLE);
        getSpinnerView().setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing once the fragment has no context. Otherwise it updates app bar elevation, the
     * scroll bar and the adapter's player tracking from one scroll event.
     */
    private static final void onPageScrolled(BracketFragment bracketFragment, float scrollOffset, float pageWidth, int index, int max) {
        Context ctx = bracketFragment.getSafeContext();
        if (ctx != null) {
            int value = AppUtils.getCachedDpPixels(ctx, 3.0f);
            // Lift the app bar while the bracket is scrolled away from its start
            if ((scrollOffset > 0.0f && ViewCompat.getElevation(bracketFragment.getAppBarLayout()) != (float) value) || (scrollOffset == 0.0f && ViewCompat.getElevation(bracketFragment.getAppBarLayout()) != 0.0f)) {
                // The outer check only acts when the elevation differs from its target, so
                // repeated scroll events don't set it again. For example, at offset 0 with
                // elevation already 0, nothing happens.
                if (scrollOffset > 0.0f) {
                    ViewCompat.setElevation(bracketFragment.getAppBarLayout(), (float) value);
                } else if (scrollOffset == 0.0f) {
                    ViewCompat.setElevation(bracketFragment.getAppBarLayout(), 0.0f);
                }
            }
            // The scroll bar gets the offset in page widths: an offset of 540 over a 360 px page
            // passes 1.5, along with the page count.
            bracketFragment.getScrollBarView().scroll(scrollOffset / pageWidth, pageWidth, bracketFragment.getPageCount());
            PagerAdapter adapter = bracketFragment.getViewPager().getAdapter();
            BracketsPagerAdapter bracketsPagerAdapter = adapter instanceof BracketsPagerAdapter ? (BracketsPagerAdapter) adapter : null;
            if (bracketsPagerAdapter != null) {
                // The offset is truncated to whole pixels before it reaches the adapter.
                bracketsPagerAdapter.notifyPlayerChanged((int) scrollOffset, index);
            }
        }
    }

    /**
     * A null stage or null parent clears the toolbar title. The title shows the parent's name and
     * the subtitle shows the stage's own name.
     */
    private final void showStageTitles(BracketStage stage) {
        TextView titleView = getTitleView();
        String str = null;
        if (stage != null) {
            BracketStage.Parent parent = stage.getParent();
            if (parent != null) {
                str = parent.getName();
            }
        }
        titleView.setText(str);
        TextView subTitleView = getSubTitleView();
        subTitleView.setText(stage != null ? stage.getName() : null);
    }

    /**
     * The order matters: the adapter gets the new bracket first, then the pager styling is
     * applied, then the scroll position and current item reset to the first page.
     */
    private final void refreshPager() {
        setupAdapter();
        setupPager();
        getViewPager().scrollTo(0, 0);
        getViewPager().setCurrentItem(0);
    }

    /**
     * Toggles the progress view and the pager together and fades the pager's alpha over 225 ms
     * toward 0 when loading and toward 1 when done.
     */
    private final void showProgress(boolean active) {
        getProgressView().setVisibility(active ? View.VISIBLE : View.INVISIBLE);
        getViewPager().setVisibility(active ? View.INVISIBLE : View.VISIBLE);
        getViewPager().animate().alpha(active ? 0.0f : 1.0f).setDuration(225).setInterpolator((TimeInterpolator) Interpolators.LINEAR_OUT_SLOW_IN).start();
    }

    /**
     * Needs a context, args and a chosen bracket; if any is missing, the adapter is left
     * untouched.
     */
    private final void setupAdapter() {
        Context safeContext = getSafeContext();
        if (safeContext == null) {
            return;
        }
        BracketArgs bracketArgs = this.args;
        if (bracketArgs == null) {
            return;
        }
        if (this.bracket == null) {
            return;
        }
        PagerAdapter adapter = getViewPager().getAdapter();
        BracketsPagerAdapter bracketsPagerAdapter = adapter instanceof BracketsPagerAdapter ? (BracketsPagerAdapter) adapter : null;
        if (bracketsPagerAdapter == null) {
            bracketsPagerAdapter = new BracketsPagerAdapter(getChildFragmentManager(), this.pageScrollListener);
        }
        // Hands over every loaded bracket with the stored type, then selects the spinner's current
        // index.
        bracketsPagerAdapter.setBrackets(bracketArgs.getBrackets(), bracketArgs.getType());
        bracketsPagerAdapter.selectBracket(safeContext, this.selectedIndex);
    }

    /**
     * 56dp of right padding with clipToPadding off lets the next page show at the right edge. The
     * app bar starts flat until onPageScrolled sees a positive offset.
     */
    private final void setupPager() {
        Context ctx = getSafeContext();
        if (ctx == null) {
            return;
        }
        int pad = AppUtils.getCachedDpPixels(ctx, 56.0f);
        getViewPager().setClipToPadding(false);
        getViewPager().setPadding(0, 0, pad, 0);
        getViewPager().setPageMargin(0);
        ViewCompat.setElevation(getAppBarLayout(), 0.0f);
        getScrollBarView().setVisibility(View.VISIBLE);
    }

    private final AppBarLayout getAppBarLayout() {
        Object value = this.appBarLayout.getValue();
        return (AppBarLayout) value;
    }

    private final ListEmptyView getEmptyView() {
        Object value = this.emptyView.getValue();
        return (ListEmptyView) value;
    }

    /**
     * Returns 0 when no adapter is set.
     */
    private final int getPageCount() {
        PagerAdapter adapter = getViewPager().getAdapter();
        if (adapter != null) {
            return adapter.getCount();
        }
        return 0;
    }

    /**
     * True only when both indices lie in 0..size-1 of the current bracket's tiers and those two
     * tiers have the same match count. With tiers of 4, 2 and 2 matches, (1,2) gives true, while
     * (0,1) and (0,3) give false.
     */
    public final boolean hasEqualMatchCounts(int i, int y) {
        ArrayList<Tier> tiers;
        Bracket bracket = this.bracket;
        if (bracket != null) {
            tiers = bracket.getTiers();
        } else {
            tiers = null;
        }
        if (tiers == null) {
            return false;
        }
        int size = tiers.size();
        if (size > y && size > i && y > -1 && i > -1) {
            Object obj = tiers.get(i);
            Tier left = (Tier) obj;
            Object obj2 = tiers.get(y);
            Tier right = (Tier) obj2;
            if (left.getMatchCount() == right.getMatchCount()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Moves the pager to the bracket whose id equals specificStageId. The loop does not stop at a
     * match, so the last match wins, and no match leaves the page unchanged.
     */
    public final void selectBracketById() {
        BracketArgs bracketArgs = this.args;
        if (bracketArgs != null && bracketArgs.getSpecificStageId() != null) {
            PagerAdapter adapter = getViewPager().getAdapter();
            List<Bracket> list = null;
            BracketsPagerAdapter bracketsPagerAdapter = adapter instanceof BracketsPagerAdapter ? (BracketsPagerAdapter) adapter : null;
            if (bracketsPagerAdapter != null) {
                list = bracketsPagerAdapter.getBrackets();
            }
            if (list != null) {
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    if (Intrinsics.areEqual(list.get(index).getId(), bracketArgs.getSpecificStageId())) {
                        getViewPager().setCurrentItem(index);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClicked(int index, String type) {
        BracketArgs bracketArgs = this.args;
        if (this.selectedIndex != index && bracketArgs != null) {
            ArrayList<Bracket> brackets = bracketArgs.getBrackets();
            // index is read straight from the stored list, so it must be within its bounds.
            this.bracket = brackets != null ? brackets.get(index) : null;
            getSpinnerView().setTitle(type);
            getSpinnerView().setSelected(index, this.bracket);
            this.selectedIndex = index;
            refreshPager();
            Logger.logDebug(getTag(), "Bracket chosen: " + index);
        }
    }

    /**
     * Forwards a touch event to the page fragment currently shown. A null event, a foreign adapter
     * or a missing page does nothing.
     */
    public final void dispatchTouchEvent(MotionEvent event) {
        int currentItem = getViewPager().getCurrentItem();
        PagerAdapter adapter = getViewPager().getAdapter();
        MotionAwareFragment bracketPageFragment = null;
        BracketsPagerAdapter bracketsPagerAdapter = adapter instanceof BracketsPagerAdapter ? (BracketsPagerAdapter) adapter : null;
        if (event != null) {
            if (bracketsPagerAdapter != null) {
                bracketPageFragment = bracketsPagerAdapter.getItem(currentItem);
            }
            if (bracketPageFragment != null) {
                bracketsPagerAdapter.getItem(currentItem).handleMotionEvent(event);
            }
        }
    }

    @Override
    public void onSuccess(BracketStage result) {
        if (isAlive()) {
            BracketArgs bracketArgs = this.args;
            if (bracketArgs == null) {
                return;
            }
            if (result.getBrackets() != null && result.getBrackets().size() > 0) {
                Object obj = result.getBrackets().get(0);
                Bracket firstBracket = (Bracket) obj;
                // Stored on args so that setupAdapter and onItemClicked can read the list later.
                bracketArgs.setBrackets(result.getBrackets());
                this.bracket = firstBracket;
                bracketArgs.setType(firstBracket.getType());
                getSpinnerView().setItems(result.getBrackets());
                getSpinnerView().setSelected(0, firstBracket);
                refreshPager();
                showStageTitles(result);
            }
            showProgress(false);
            updateViews();
            // Runs after the pager refresh, so the adapter already holds the brackets when
            // searching for specificStageId.
            selectBracketById();
        }
    }

    @Override
    public void onError(StrafeError error) {
        if (isAlive()) {
            showProgress(false);
            updateViews();
        }
    }

    /**
     * The request reports through this object, since StrafeCallback.onStart would otherwise stand
     * for the lifecycle Fragment.onStart.
     */
    private final StrafeCallback<BracketStage> stageCallback = new StrafeCallback<BracketStage>() {
        @Override
        public void onStart() {
            // Shows the progress view and fades the pager out before the response arrives.
            onLoadingStarted();
        }

        @Override
        public void onSuccess(BracketStage result) {
            BracketFragment.this.onSuccess(result);
        }

        @Override
        public void onError(StrafeError error) {
            BracketFragment.this.onError(error);
        }

        @Override
        public void onCancel() {
            BracketFragment.this.onCancel();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BracketArgs bracketArgs;
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            bracketArgs = (BracketArgs) BundleUtils.getParcelableData(arguments);
        } else {
            bracketArgs = null;
        }
        this.args = bracketArgs;
        if (bracketArgs == null) {
            return;
        }
        // Page index shared with PageScrollListener, starting at 0.
        Ref.IntRef lastPage = new Ref.IntRef();
        BracketsPagerAdapter adapter = new BracketsPagerAdapter(getChildFragmentManager(), this.pageScrollListener);
        // Attached empty; onSuccess fills it through setupAdapter once the stage loads.
        getViewPager().setAdapter(adapter);
        ViewExtensionsKt.updateOffscreenPageLimit(getViewPager());
        ViewExtensionsKt.addPageScrollListener(getViewPager(), new PageScrollListener(adapter, lastPage));
        getTabLayout().setupWithViewPager(getViewPager());
        getSpinnerView().setCallback(this);
        // Starts the load; the results come back through stageCallback rather than through this
        // fragment's own callback methods.
        EventsRepository.getInstance().loadBracketStage(getContext(), bracketArgs.getId(), this.stageCallback);
    }

    /**
     * False while no bracket is chosen; otherwise true only for the Generic type.
     */
    public final boolean isGenericBracket() {
        Bracket bracket = this.bracket;
        if (bracket == null) {
            return false;
        }
        if (bracket.getType() == Bracket.Type.Generic) {
            return true;
        }
        return false;
    }

    @Override
    public Boolean getLightStatusBar2() {
        return Boolean.FALSE;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.StageBrackets;
    }

    public void onLoadingStarted() {
        showProgress(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bracket, container, false);
    }

    /**
     * Index of the page the pager currently shows.
     */
    public final int getCurrentPage() {
        return getViewPager().getCurrentItem();
    }
}
