/*
 * Tells RecyclerView's DiffUtil how two snapshots of schedule rows relate, so that only changed
 * rows are redrawn. Identity comes from the match id for match rows and from position for every
 * other row kind. Content equality is dispatched by row type to comparers that check ids, team
 * presence, scores, start date, status, vote and comment count. Rows of differing types are never
 * equal in content. DiffUtil calls areItemsTheSame first and asks about contents only for pairs it
 * treats as the same item.
 */
package schedule.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.ScheduleAdItem;
import com.elrirel.android.models.ScheduleAdMobItem;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.SchedulePeriodDividerItem;

import java.util.ArrayList;

public class ScheduleDiffCallback extends DiffUtil.Callback {

    private final ArrayList<ScheduleItem> oldItems;
    private final ArrayList<ScheduleItem> newItems;

    public ScheduleDiffCallback(ArrayList<ScheduleItem> oldItems, ArrayList<ScheduleItem> newItems) {
        // A null list becomes an empty one, so the size and get calls need no null checks;
        // DiffUtil then treats every row on the other side as inserted or removed.
        this.oldItems = oldItems == null ? new ArrayList<>() : oldItems;
        this.newItems = newItems == null ? new ArrayList<>() : newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        final ScheduleItem old = oldItems.get(oldItemPosition);
        final ScheduleItem newItem = newItems.get(newItemPosition);

        // Each branch requires both rows to share a type; a match compared with a divider, for
        // example, falls through to false.
        if (old instanceof ScheduleMatchItem && newItem instanceof ScheduleMatchItem) {
            return matchItemsEqual((ScheduleMatchItem) old, (ScheduleMatchItem) newItem);
        }
        if (old instanceof SchedulePeriodDividerItem && newItem instanceof SchedulePeriodDividerItem) {
            return dividerItemsEqual((SchedulePeriodDividerItem) old, (SchedulePeriodDividerItem) newItem);
        }

        if (old instanceof ScheduleAdItem && newItem instanceof ScheduleAdItem) {
            return adItemsEqual((ScheduleAdItem) old, (ScheduleAdItem) newItem);
        }

        if (old instanceof ScheduleAdMobItem && newItem instanceof ScheduleAdMobItem) {
            // AdMob rows are compared by identity alone, so only the same instance counts as
            // unchanged and a newly built row is always rebound.
            return old == newItem;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        final ScheduleItem old = oldItems.get(oldItemPosition);
        final ScheduleItem newItem = newItems.get(newItemPosition);

        if (old instanceof ScheduleMatchItem && newItem instanceof ScheduleMatchItem) {
            final ScheduleMatchItem oldMatch = (ScheduleMatchItem) oldItems.get(oldItemPosition);
            final ScheduleMatchItem newMatch = (ScheduleMatchItem) newItems.get(newItemPosition);
            // Match rows are the same item whenever their ids match, whatever their positions, so
            // a match that shifts index is treated as a move rather than a remove plus insert.
            return oldMatch.getId() == newMatch.getId();
        }
        // Non-match rows are paired by index: old row 3 and new row 3 count as the same item even
        // if one is an ad and the other a divider, and areContentsTheSame then returns false so
        // the row is rebound.
        return oldItemPosition == newItemPosition;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base implementation returns null, so changed rows are rebound in full rather than
        // with a partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    public boolean adItemsEqual(ScheduleAdItem h1, ScheduleAdItem h2) {
        // Ads are compared with equals, using h2's ad as the receiver, so that ad must not be
        // null.
        return h2.getAd().equals(h1.getAd());
    }

    public boolean matchItemsEqual(ScheduleMatchItem h1, ScheduleMatchItem h2) {

        // match ids
        if (h1.getId() != h2.getId()) {
            return false;
        }

        // home and away statuses
        final boolean h1Away = h1.getAway() != null;
        final boolean h1Home = h1.getHome() != null;

        final boolean h2Away = h2.getAway() != null;
        final boolean h2Home = h2.getHome() != null;

        // A team present on one side but absent on the other counts as a change, for example an
        // away team assigned after the first snapshot.
        if (h1Away != h2Away) {
            return false;
        }
        if (h1Home != h2Home) {
            return false;
        }

        // team ids
        if (h1.getHome() != null && h2.getHome() != null && h1.getHome().getId() != h2.getHome().getId()) {
            return false;
        }
        if (h1.getAway() != null && h2.getAway() != null && h1.getAway().getId() != h2.getAway().getId()) {
            return false;
        }

        // scores
        final boolean h1Score = h1.getScore() != null;
        final boolean h2Score = h2.getScore() != null;

        // diff is called in both directions, so a difference reported from either side makes the
        // rows unequal; a score present on only one side also differs.
        if (h1Score && h2Score) {
            if (h1.getScore().diff(h2.getScore())) {
                return false;
            }
            if (h2.getScore().diff(h1.getScore())) {
                return false;
            }
        } else if (h1Score != h2Score) {
            return false;
        }

        // start date
        if (!h1.getStartDate().equals(h2.getStartDate())) {
            return false;
        }

        // status
        if (h1.getStatus() != h2.getStatus()) {
            return false;
        }

        // vote
        final boolean h1Vote = h1.getVote() != null;
        final boolean h2Vote = h2.getVote() != null;
        // As with scores, a vote on only one side differs; when both exist, diff is called from
        // h1's side only.
        if (h1Vote && h2Vote && h1.getVote().diff(h2.getVote())) {
            return false;
        }
        if (h1Vote != h2Vote) {
            return false;
        }

        // comments count
        return h1.getCommentsCount() == h2.getCommentsCount();
    }

    public boolean dividerItemsEqual(SchedulePeriodDividerItem h1, SchedulePeriodDividerItem h2) {
        return h2.getTime().equals(h1.getTime());
    }
}
