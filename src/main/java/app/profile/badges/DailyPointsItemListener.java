/*
 * Receives row header clicks from the table adapter that DailyPointsRecapFragment builds, and does
 * nothing with them.
 */
package app.profile.badges;

import scoreboard.ui.LeaderboardViewHolder;
import norbenex.TableViewAdapter;

public final class DailyPointsItemListener implements LeaderboardViewHolder.OnItemClickListener {
    DailyPointsItemListener() {
    }

    @Override
    public void onItemClick(TableViewAdapter.RowHeader item) {
        // Row header clicks are ignored.
    }
}
