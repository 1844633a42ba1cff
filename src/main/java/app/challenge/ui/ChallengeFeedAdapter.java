/*
 * Renders a mixed feed of challenges, horizontal challenge lists, headers, seasons, empty markers,
 * history, sport extras and dividers in one RecyclerView. getItemViewType maps each item's class
 * to an integer, and onCreateViewHolder turns that integer into a holder. onBindViewHolder binds
 * only when item and holder types agree, passing the shared listener to the holders that take one.
 * FeedDiffCallback decides which rows persist between submitted lists and defers challenges to a
 * static callback that ChallengeAdapter also uses through Companion.
 */
package app.challenge.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.gametab.holders.BlankViewHolder;
import app.gametab.holders.ChallengeCardViewHolder;
import app.gametab.holders.ChallengeCompactViewHolder;
import app.gametab.holders.ChallengeHeaderViewHolder;
import app.gametab.holders.ChallengeHistoryViewHolder;
import app.gametab.holders.ChallengeViewHolder;
import app.gametab.holders.SeasonHolder;
import app.gametab.holders.SportViewHolder;

import com.obsalor.android.ui.gametab.viewholders.ChallengeHorizontalListViewHolder;
import com.obsalor.android.ui.match.views.DividerView;
import com.elrirel.android.models.Season;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengeEmpty;
import com.elrirel.android.models.gametab.ChallengeHeader;
import com.elrirel.android.models.gametab.ChallengeHistory;
import com.elrirel.android.models.gametab.ChallengeList;
import com.elrirel.android.models.gametab.SportExtras;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.loading.LoadingViewHolder;

public final class ChallengeFeedAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Shared challenge diffing. Two challenges are the same row when their ids match, and they are
     * unchanged only when equal as a whole, so a change to any field rebinds the row without
     * moving it.
     */
    private static final DiffUtil.ItemCallback<Challenge> challengeDiffCallback = new DiffUtil.ItemCallback<Challenge>() {
        @Override
        public boolean areContentsTheSame(Challenge oldItem, Challenge newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Challenge oldItem, Challenge newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };
    private static final FeedDiffCallback feedDiffCallback = new FeedDiffCallback();
    public static final Companion Companion = new Companion(null);
    private final FeedListener listener;

    /**
     * Marker with no fields. Placing one in the list yields a divider row of view type 8, and that
     * row is never bound.
     */
    public static final class DividerItem {
    }

    /**
     * Callbacks from rows back to the screen. The one instance is handed to the holders whose bind
     * takes a listener, and to the horizontal list holder when it is created.
     */
    public interface FeedListener {
        void onChallengeAction(Challenge challenge);

        void onChallengeClick(Challenge challenge);

        void onEmptyAction();

        void onSportExtrasClick(SportExtras sportExtras);

        void onTitleClick(String title);
    }

    public ChallengeFeedAdapter(FeedListener callback) {
        super(feedDiffCallback);
        this.listener = callback;
    }

    /**
     * The numbers here must match the cases in onCreateViewHolder. A challenge picks its layout by
     * status: a live one gets the card (0) and any other gets the compact row (1). An unknown item
     * class returns -1, which falls to the default case and shows a loading row.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof ChallengeList) {
            return 2;
        }
        if (item instanceof Challenge) {
            return ((Challenge) item).getStatus().isLive() ? 0 : 1;
        }
        if (item instanceof ChallengeHeader) {
            return 3;
        }
        if (item instanceof Season) {
            return 4;
        }
        if (item instanceof ChallengeEmpty) {
            return 5;
        }
        if (item instanceof ChallengeHistory) {
            return 6;
        }
        if (item instanceof SportExtras) {
            return 7;
        }
        if (item instanceof DividerItem) {
            return 8;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts only after checking both the item and the holder, so a mismatch
        // between view type and item leaves the row unbound instead of throwing. Empty markers and
        // dividers have no branch and are shown as created.
        Object item = getItem(position);
        if ((item instanceof Challenge) && (holder instanceof ChallengeViewHolder)) {
            ((ChallengeViewHolder) holder).bind((Challenge) item, this.listener);
        } else if ((item instanceof Challenge) && (holder instanceof ChallengeCardViewHolder)) {
            ((ChallengeCardViewHolder) holder).bind((Challenge) item, this.listener);
        } else if ((item instanceof Challenge) && (holder instanceof ChallengeCompactViewHolder)) {
            ((ChallengeCompactViewHolder) holder).bind((Challenge) item, this.listener);
        } else if ((item instanceof ChallengeList) && (holder instanceof ChallengeHorizontalListViewHolder)) {
            ((ChallengeHorizontalListViewHolder) holder).bind((ChallengeList) item);
        } else if ((item instanceof ChallengeHeader) && (holder instanceof ChallengeHeaderViewHolder)) {
            ((ChallengeHeaderViewHolder) holder).bind((ChallengeHeader) item);
        } else if ((item instanceof ChallengeHistory) && (holder instanceof ChallengeHistoryViewHolder)) {
            ((ChallengeHistoryViewHolder) holder).bind((ChallengeHistory) item, this.listener);
        } else if ((item instanceof SportExtras) && (holder instanceof SportViewHolder)) {
            ((SportViewHolder) holder).bind((SportExtras) item, this.listener);
        } else if ((item instanceof Season) && (holder instanceof SeasonHolder)) {
            ((SeasonHolder) holder).bind((Season) item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 receives the listener at creation rather than at bind time, since its bind takes
        // only the list. Any type not listed, including -1, becomes a loading row built from the
        // parent's context.
        switch (viewType) {
            case 0:
                return new ChallengeCardViewHolder(parent);
            case 1:
                return new ChallengeCompactViewHolder(parent);
            case 2:
                return new ChallengeHorizontalListViewHolder(parent, this.listener);
            case 3:
                return new ChallengeHeaderViewHolder(parent);
            case 4:
                return new SeasonHolder(parent);
            case 5:
                return new BlankViewHolder(parent);
            case 6:
                return new ChallengeHistoryViewHolder(parent);
            case 7:
                return SportViewHolder.Companion.create(parent);
            case 8:
                return new DividerView.DividerHolder(parent, true);
            default:
                Context context = parent.getContext();
                return new LoadingViewHolder(context);
        }
    }

    /**
     * Diffing for the whole mixed feed. Items of different classes are never the same row or the
     * same content, because every check needs both sides to be of one class and the fall-through
     * returns false.
     */
    private static final class FeedDiffCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if ((oldItem instanceof SportExtras) && (newItem instanceof SportExtras)) {
                if (((SportExtras) oldItem).getNumMatches() == ((SportExtras) newItem).getNumMatches() && Intrinsics.areEqual(((SportExtras) oldItem).getSport(), ((SportExtras) newItem).getSport())) {
                    return true;
                }
                return false;
            } else if ((oldItem instanceof ChallengeHistory) && (newItem instanceof ChallengeHistory)) {
                if (((ChallengeHistory) oldItem).getId() == ((ChallengeHistory) newItem).getId()) {
                    return true;
                }
                return false;
            } else if ((oldItem instanceof ChallengeEmpty) && (newItem instanceof ChallengeEmpty)) {
                return true;
            } else {
                if ((oldItem instanceof Challenge) && (newItem instanceof Challenge)) {
                    return Companion.getDiffCallback().areContentsTheSame((Challenge) oldItem, (Challenge) newItem);
                }
                if ((oldItem instanceof ChallengeList) && (newItem instanceof ChallengeList)) {
                    return Intrinsics.areEqual(((ChallengeList) oldItem).getChallenges(), ((ChallengeList) newItem).getChallenges());
                }
                if ((oldItem instanceof ChallengeHeader) && (newItem instanceof ChallengeHeader)) {
                    if (!Intrinsics.areEqual(((ChallengeHeader) oldItem).getTitle(), ((ChallengeHeader) newItem).getTitle()) || !Intrinsics.areEqual(((ChallengeHeader) oldItem).getSub(), ((ChallengeHeader) newItem).getSub())) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if ((oldItem instanceof ChallengeHistory) && (newItem instanceof ChallengeHistory)) {
                return true;
            }
            if ((oldItem instanceof ChallengeEmpty) && (newItem instanceof ChallengeEmpty)) {
                return true;
            }
            if ((oldItem instanceof SportExtras) && (newItem instanceof SportExtras)) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            if ((oldItem instanceof Challenge) && (newItem instanceof Challenge)) {
                return Companion.getDiffCallback().areItemsTheSame((Challenge) oldItem, (Challenge) newItem);
            }
            if ((oldItem instanceof ChallengeList) && (newItem instanceof ChallengeList)) {
                return true;
            }
            if ((oldItem instanceof ChallengeHeader) && (newItem instanceof ChallengeHeader)) {
                if (!Intrinsics.areEqual(((ChallengeHeader) oldItem).getTitle(), ((ChallengeHeader) newItem).getTitle()) || !Intrinsics.areEqual(((ChallengeHeader) oldItem).getSub(), ((ChallengeHeader) newItem).getSub())) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Gives access to the static challenge callback, so ChallengeAdapter and the feed's own
     * diffing share one instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DiffUtil.ItemCallback<Challenge> getDiffCallback() {
            return ChallengeFeedAdapter.challengeDiffCallback;
        }
    }
}
