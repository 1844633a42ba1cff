package app.profile.badges;

import scoreboard.ui.LeaderboardViewHolder;
import norbenex.NorbeNexAdapter;

/**
 * Passed to the table adapter. Clicks on row headers take no action.
 */
public final class DailyPointsItemListener implements LeaderboardViewHolder.OnItemClickListener {
    DailyPointsItemListener() {
    }

    @Override
    public void onItemClick(NorbeNexAdapter.RowHeader item) {
        // Row header clicks are ignored.
    }
}
