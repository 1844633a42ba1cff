/*
 * Shows one entity's ranking for a sport as a paged list, with an optional pinned row under the
 * sport's icon. newInstance packs the entity id and sport into a parcelable RankingArgs, and
 * onCreate reads it back from the fragment arguments. onViewCreated builds the list, resets the
 * page and calls loadRanks, which asks StrafeApi for one page of 50 rows. The request reports
 * through rankCallback: its onStart sets the shared loading flag, and onSuccess, onError and
 * onCancel clear it. A scroll listener reads that flag before it requests the next page. Tapping a
 * competitor opens its entity screen inside the parent tab.
 */
package app.entity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityRankWrapper;
import com.elrirel.android.models.EntityRankWrapper.EntityRankItem;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import app.util2.BundleUtils;
import app.util2.ListUtils;
import app.util2.NumberUtils;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;

import app.extensions.ImageExtensionsKt;

import kotlin.Lazy;

import com.elrirel.android.api.StrafeApi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.adapters.EntityRankAdapter;
import ui.decoration2.DividerDecoration;

import java.util.ArrayList;

import callbacks.Callback;

/**
 * The fragment is both the StrafeCallback whose onSuccess, onError and onCancel handle ranking
 * results, reached through rankCallback, and the Callback<Competitor> that onViewCreated hands to
 * the list adapter.
 */
public final class RankingFragment extends BaseScreenFragment implements StrafeCallback<EntityRankWrapper>, Callback<Competitor> {
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point so Java callers need not go through Companion.
     */
    public static RankingFragment newInstance(long id, GameInfo sport) {
        return Companion.newInstance(id, sport);
    }
    private final Lazy actionButton;
    private RankingArgs args;
    private final Lazy emptyView;
    /**
     * The scroll listener requests no more pages while this is true; it starts false.
     */
    private boolean finished;
    private final Lazy gameIconView;
    private final Lazy headerContainer;
    /**
     * True from the request's onStart until any result arrives, so scrolling cannot start a second
     * page request while one is running.
     */
    private boolean loading;
    /**
     * One-based page number sent to the API; onViewCreated resets it to 1 and the scroll listener
     * increments it before each further load.
     */
    private int page;
    /**
     * Rows asked for per request, and also the smallest list size at which scrolling may load
     * more.
     */
    private final int pageSize;
    private final Lazy progressView;
    private final Lazy recyclerView;
    private final Lazy toolbarTitle;
    private final RecyclerView.OnScrollListener scrollListener;
    private final Lazy singleRankView;
    private final Lazy singleRankViewHolder;

    /**
     * Parcelable pair of entity id and sport, carried in the fragment arguments.
     */
    public static final class RankingArgs implements Parcelable {
        public static final Parcelable.Creator<RankingArgs> CREATOR = new RankingArgsCreator();
        private final long id;
        private final GameInfo sport;

        public static final class RankingArgsCreator implements Creator<RankingArgs> {
            @Override
            public RankingArgs createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The sport travels as its enum name, so Enum.valueOf throws if the name is null
                // or matches no constant.
                return new RankingArgs(parcel.readLong(), GameInfo.valueOf(parcel.readString()));
            }

            @Override
            public RankingArgs[] newArray(int i) {
                return new RankingArgs[i];
            }
        }

        /**
         * Rejects a null sport, so getSport never returns null for args built here.
         */
        public RankingArgs(long id2, GameInfo sport2) {
            Intrinsics.checkNotNullParameter(sport2, "sport");
            this.id = id2;
            this.sport = sport2;
        }

        public final long getId2() {
            return this.id;
        }

        public final GameInfo getSport() {
            return this.sport;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RankingArgs)) {
                return false;
            }
            RankingArgs rankingArgs = (RankingArgs) o;
            if (this.id != rankingArgs.id) {
                return false;
            }
            // Identity comparison is enough because sport is an enum constant.
            if (this.sport != rankingArgs.sport) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields that equals compares, so equal args hash alike.
            return (Long.hashCode(this.id) * 31) + this.sport.hashCode();
        }

        @Override
        public String toString() {
            return "DataBindModel(id=" + this.id + ", sport=" + this.sport + ')';
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags apply.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Write order must match createFromParcel: the long id first, then the sport name.
            out.writeLong(this.id);
            out.writeString(this.sport.name());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the arguments bundle through BundleUtils; onCreate later reads it back under the
         * key "data".
         */
        public final RankingFragment newInstance(long id, GameInfo sport) {
            Intrinsics.checkNotNullParameter(sport, "sport");
            RankingFragment fragment = new RankingFragment();
            Bundle bundle = BundleUtils.parcelableToBundle(new RankingArgs(id, sport));
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Each view lookup below runs on first use, and again once the fragment has a new view;
     * requireView throws if the first use comes when the fragment has no view.
     */
    public RankingFragment() {
        final class ActionButtonLookup extends Lambda<AppCompatImageButton> implements Function0<AppCompatImageButton> {
            ActionButtonLookup() {
                super(0);
            }

            @Override
            public final AppCompatImageButton invoke() {
                return (AppCompatImageButton) RankingFragment.this.requireView().findViewById(R.id.action_button);
            }
        }
        this.actionButton = lookup(new ActionButtonLookup());
        final class GameIconLookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
            GameIconLookup() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView) RankingFragment.this.requireView().findViewById(R.id.game_icon);
            }
        }
        this.gameIconView = lookup(new GameIconLookup());
        final class ToolbarTitleLookup extends Lambda<ToolbarTextView> implements Function0<ToolbarTextView> {
            ToolbarTitleLookup() {
                super(0);
            }

            @Override
            public final ToolbarTextView invoke() {
                return (ToolbarTextView) RankingFragment.this.requireView().findViewById(R.id.toolbar_title);
            }
        }
        this.toolbarTitle = lookup(new ToolbarTitleLookup());
        final class HeaderContainerLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {
            HeaderContainerLookup() {
                super(0);
            }

            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) RankingFragment.this.requireView().findViewById(R.id.top_bar_container);
            }
        }
        this.headerContainer = lookup(new HeaderContainerLookup());
        final class RecyclerViewLookup extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            RecyclerViewLookup() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) RankingFragment.this.requireView().findViewById(R.id.feed_recyclerview);
            }
        }
        this.recyclerView = lookup(new RecyclerViewLookup());
        final class EmptyViewLookup extends Lambda<ListEmptyView> implements Function0<ListEmptyView> {
            EmptyViewLookup() {
                super(0);
            }

            @Override
            public final ListEmptyView invoke() {
                return (ListEmptyView) RankingFragment.this.requireView().findViewById(R.id.empty_view);
            }
        }
        this.emptyView = lookup(new EmptyViewLookup());
        final class SingleRankViewHolderLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {
            SingleRankViewHolderLookup() {
                super(0);
            }

            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) RankingFragment.this.requireView().findViewById(R.id.single_rank_view_holder);
            }
        }
        this.singleRankViewHolder = lookup(new SingleRankViewHolderLookup());
        final class SingleRankViewLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {
            SingleRankViewLookup() {
                super(0);
            }

            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) RankingFragment.this.requireView().findViewById(R.id.single_rank_view);
            }
        }
        this.singleRankView = lookup(new SingleRankViewLookup());
        final class ProgressViewLookup extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
            ProgressViewLookup() {
                super(0);
            }

            @Override
            public final StrafeProgressView invoke() {
                return (StrafeProgressView) RankingFragment.this.requireView().findViewById(R.id.spinner);
            }
        }
        this.progressView = lookup(new ProgressViewLookup());
        this.pageSize = 50;
        this.page = 1;
        // Loads the next page once the list is scrolled to its end.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // Only a LinearLayoutManager gives the visible-position data used below; with any
                // other manager the listener does nothing.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager manager;
                if (layoutManager instanceof LinearLayoutManager) {
                    manager = (LinearLayoutManager) layoutManager;
                } else {
                    manager = null;
                }
                if (manager == null) {
                    return;
                }
                int visibleCount = manager.getChildCount();
                int totalCount = manager.getItemCount();
                int firstVisible = manager.findFirstVisibleItemPosition();
                // Example: 10 rows on screen, first visible at 40, 50 rows loaded gives 50 >= 50,
                // so page 2 loads. A first page shorter than 50 never meets totalCount >=
                // pageSize, and firstVisible >= 0 rules out the -1 returned when no row is shown.
                if (!loading && !finished && visibleCount + firstVisible >= totalCount && firstVisible >= 0 && totalCount >= pageSize) {
                    // The page is incremented before the request, so loadRanks sends the new page
                    // number.
                    page = page + 1;
                    loadRanks();
                }
            }
        };
    }

    /**
     * Each getter unwraps its Lazy and throws if findViewById found no view with that id in the
     * layout.
     */
    private final CloudinaryView getGameIconView() {
        Object value = this.gameIconView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-gameIconView>(...)");
        return (CloudinaryView) value;
    }

    private final RecyclerView getRecyclerView() {
        Object value = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private final ListEmptyView getEmptyView() {
        Object value = this.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (ListEmptyView) value;
    }

    private final LinearLayout getSingleRankViewHolder() {
        Object value = this.singleRankViewHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-singleRankViewHolder>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getSingleRankView() {
        Object value = this.singleRankView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-singleRankView>(...)");
        return (LinearLayout) value;
    }

    private final StrafeProgressView getProgressView() {
        Object value = this.progressView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (StrafeProgressView) value;
    }

    /**
     * Setting this empty handler makes the pinned row's holder clickable, so it takes taps without
     * acting on them.
     */
    private static void onPinnedRowClick(View view) {
    }

    /**
     * Same empty handler, set while the pinned row is hidden.
     */
    private static void onPinnedRowClickHidden(View view) {
    }

    @Override
    public void call(Competitor item) {
        Intrinsics.checkNotNullParameter(item, "item");
        TabFragment tab = findParentTab();
        if (tab == null) {
            return;
        }
        RankingArgs rankingArgs = args;
        if (rankingArgs == null) {
            return;
        }
        GameInfo sport = rankingArgs.getSport();
        if (sport == null) {
            return;
        }
        // Passes the competitor's id, name and image, the negation of isPlayerVsPlayer, and the
        // sport taken from this fragment's args.
        BaseScreenFragment entityFragment = EntityFragment.Companion.newInstance(item.getId(), item.getName(), !item.isPlayerVsPlayer(), sport, item.getImage());
        if (entityFragment == null) {
            return;
        }
        tab.showFragment(entityFragment);
    }

    /**
     * The request reports through this object, since StrafeCallback.onStart would otherwise stand
     * for the lifecycle Fragment.onStart.
     */
    private final StrafeCallback<EntityRankWrapper> rankCallback = new StrafeCallback<EntityRankWrapper>() {
        @Override
        public void onStart() {
            // Marks a request as running so the scroll listener holds off further pages.
            onLoadStart();
        }

        @Override
        public void onSuccess(EntityRankWrapper result) {
            RankingFragment.this.onSuccess(result);
        }

        @Override
        public void onError(StrafeError error) {
            RankingFragment.this.onError(error);
        }

        @Override
        public void onCancel() {
            RankingFragment.this.onCancel();
        }
    };

    /**
     * Does nothing when the arguments are missing or the fragment has no context, so no request
     * starts and loading stays unchanged.
     */
    private final void loadRanks() {
        RankingArgs rankingArgs = args;
        if (rankingArgs == null) {
            return;
        }
        Context safeContext = getSafeContext();
        if (safeContext == null) {
            return;
        }
        // Sport id, entity id, page and page size are all sent as longs; results come back through
        // rankCallback.
        StrafeApi.getInstance().fetchRanks(safeContext, rankingArgs.getSport().getId(), rankingArgs.getId2(), NumberUtils.toLong(this.page), NumberUtils.toLong(this.pageSize), this.rankCallback);
    }

    @Override
    public void onSuccess(EntityRankWrapper result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Cleared first, so paging can resume even when the method returns early for want of a
        // context or a matching adapter.
        this.loading = false;
        Context safeContext = getSafeContext();
        if (safeContext == null) {
            return;
        }
        RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
        EntityRankAdapter rankAdapter = null;
        if (adapter instanceof EntityRankAdapter) {
            rankAdapter = (EntityRankAdapter) adapter;
        }
        if (rankAdapter == null) {
            return;
        }
        ArrayList<EntityRankItem> items = result.getEntries();
        // The empty view appears only when the list had no rows and this page brought none; an
        // empty later page leaves earlier rows on screen.
        if (rankAdapter.getItemCount() == 0 && (items == null || items.isEmpty())) {
            getProgressView().setVisibility(View.GONE);
            getEmptyView().setVisibility(View.VISIBLE);
            getRecyclerView().setVisibility(View.INVISIBLE);
        } else {
            getEmptyView().setVisibility(View.INVISIBLE);
            getRecyclerView().setVisibility(View.VISIBLE);
            getProgressView().setVisibility(View.GONE);
            if (items != null) {
                // addIfNotNull skips null entries, so the inserted count is measured as the size
                // change. Example: 50 rows plus a page of 50 with 2 nulls notifies 48 rows
                // inserted at position 50.
                int sizeBefore = rankAdapter.getItemCount();
                for (EntityRankItem entry : items) {
                    ListUtils.addIfNotNull(rankAdapter.getItems(), entry);
                }
                rankAdapter.notifyItemRangeInserted(sizeBefore, rankAdapter.getItemCount() - sizeBefore);
            }
        }
        // The pinned row is refilled or hidden on every page, so a later page without a pinned
        // entry hides a row shown earlier.
        EntityRankItem pinnedEntry = result.getPinnedEntry();
        AppCompatTextView firstRow = getSingleRankView().findViewById(R.id.player_name);
        AppCompatTextView second = getSingleRankView().findViewById(R.id.player_rank);
        AppCompatTextView third = getSingleRankView().findViewById(R.id.player_rating);
        AppCompatTextView fourth = getSingleRankView().findViewById(R.id.player_change);
        CloudinaryView image = getSingleRankView().findViewById(R.id.player_image);
        if (pinnedEntry != null) {
            firstRow.setText(pinnedEntry.getCompetitor().getName());
            second.setText(pinnedEntry.rank());
            third.setText(NumberUtils.formatFitLocale(Integer.valueOf(pinnedEntry.getRating())));
            fourth.setText(pinnedEntry.change(safeContext));
            // The change text is hidden when the change is missing or zero.
            fourth.setVisibility(pinnedEntry.getChange() == null || pinnedEntry.getChange() == 0 ? View.GONE : View.VISIBLE);
            // Player-versus-player competitors get the player sticker preset and fallback
            // drawable; all others get the team ones.
            CloudinaryPreset sticker = pinnedEntry.getCompetitor().pvp() ? CloudinaryPreset.Player128Sticker : CloudinaryPreset.Team128Sticker;
            int fallback = pinnedEntry.getCompetitor().pvp() ? R.drawable.fallback_player_round : R.drawable.fallback_team_round;
            // The remote image loads only for a non-empty image string; otherwise the round
            // fallback drawable is shown.
            if (!AppUtils.isNullOrEmptyString(pinnedEntry.getCompetitor().getImage())) {
                Intrinsics.checkNotNullExpressionValue(image, "image");
                // 28 marks the arguments left at their defaults
                ImageExtensionsKt.loadCloudinaryImageDefaults(image, pinnedEntry.getCompetitor().getImage(), sticker, null, null, false, 28, null);
            } else {
                image.setImageResource(fallback);
            }
            getSingleRankViewHolder().setOnClickListener(RankingFragment::onPinnedRowClick);
            getSingleRankViewHolder().setVisibility(View.VISIBLE);
            getSingleRankView().setVisibility(View.VISIBLE);
            // While the pinned row shows, the list gets 56dp of bottom padding and the holder gets
            // 8dp elevation so it draws above the list.
            getRecyclerView().setPadding(0, 0, 0, AppUtils.getCachedDpPixels(safeContext, 56.0f));
            ViewCompat.setElevation(getSingleRankViewHolder(), NumberUtils.toFloat(AppUtils.getCachedDpPixels(safeContext, 8.0f)));
            // Returns so the hiding steps below do not undo the pinned row.
            return;
        }
        // No pinned entry: the row is hidden and the padding and elevation return to zero.
        getSingleRankViewHolder().setOnClickListener(RankingFragment::onPinnedRowClickHidden);
        getSingleRankViewHolder().setVisibility(View.GONE);
        getSingleRankView().setVisibility(View.GONE);
        getRecyclerView().setPadding(0, 0, 0, 0);
        ViewCompat.setElevation(getSingleRankViewHolder(), 0.0f);
    }

    @Override
    public void onError(StrafeError error) {
        this.loading = false;
        getProgressView().setVisibility(View.GONE);
        getEmptyView().setVisibility(View.VISIBLE);
        getRecyclerView().setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCancel() {
        this.loading = false;
    }

    public void onLoadStart() {
        this.loading = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        RankingArgs parcelable = null;
        super.onCreate(savedInstanceState);
        Bundle bundle = null;
        if (Build.VERSION.SDK_INT >= 33) {
            bundle = getArguments();
            if (bundle == null) {
                parcelable = null;
            } else {
                parcelable = bundle.getParcelable("data", RankingArgs.class);
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                parcelable = (RankingArgs) arguments.getParcelable("data");
            }
        }
        this.args = parcelable;
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedState) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // The container is passed only for layout parameters; attachToRoot is false because the
        // fragment manager attaches the view itself.
        return infl.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RankingArgs argsVal = this.args;
        // Without args no adapter is set, so a later onSuccess would find none and return early.
        if (argsVal == null) {
            return;
        }
        // The adapter gets the entity id and this fragment as its Competitor callback, so taps on
        // rows reach call.
        getRecyclerView().setAdapter(new EntityRankAdapter(argsVal.getId2(), this));
        getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
        getRecyclerView().setItemAnimator(new SlideInUpAnimator());
        getRecyclerView().addItemDecoration(DividerDecoration.create(view.getContext()));
        // Each new view has its own RecyclerView, so the listener is added once per view.
        getRecyclerView().addOnScrollListener(this.scrollListener);
        int icon = argsVal.getSport().getIcon();
        int color = argsVal.getSport().getColor();
        // The sport icon is tinted with the sport's colour.
        getGameIconView().setColorFilter(color);
        getGameIconView().setImageResource(icon);
        // The spinner stays visible until the first result hides it.
        getProgressView().setVisibility(View.VISIBLE);
        // A recreated view starts again from page 1 with a fresh, empty adapter.
        this.page = 1;
        loadRanks();
    }
}
