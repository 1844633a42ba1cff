/*
 * Reports the adapter's item count as the size of the captured summary list, read again on every
 * call.
 */
package app.profile.badges;

import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// ProfileLeaderboardsFragment.bindLeaderboard
final class ItemCountProvider extends Lambda<Integer> implements Function0<Integer> {
    /**
     * Shared with BindItemAction; the count and the indexed list must agree.
     */
    final List<StrafeScoreLeaderboardSummary> summaries;

    ItemCountProvider(List<StrafeScoreLeaderboardSummary> summaries) {
        super(0);
        this.summaries = summaries;
    }

    @Override
    public final Integer invoke() {
        return summaries.size();
    }
}
