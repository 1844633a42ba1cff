/*
 * Binds one daily-points cell of the table. The constructor looks up the points view and two
 * divider views once from the item view. For each cell, bind then sets what they show. An active
 * cell hides the points view and the right divider. Any other cell gets its entry's score, or 0
 * when it has no entry, and shows the right divider. The bottom divider is shown in both cases.
 */
package scoreboard.ui;

import android.view.View;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.obsalor.android.R;
import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView;
import com.elrirel.android.models.StrafeNorbeNex;

import kotlin.jvm.internal.Intrinsics;

import norbenex.TableViewAdapter;

/**
 * A ViewHolder implementation for the daily points cell.
 */
public final class DailyPointsViewHolder extends AbstractViewHolder {

    private final StrafeScorePointsView pointsView;
    private final View bottomDividerView;
    private final View rightDividerView;

    /**
     * Each lookup fails at once through Intrinsics if the inflated layout lacks the id, so a
     * layout mismatch surfaces when the holder is created, not in bind.
     */
    public DailyPointsViewHolder(View view) {
        super(view);

        Intrinsics.checkNotNullParameter(view, "view");

        View child = this.itemView.findViewById(R.id.pointsView);
        Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.pointsView)");
        this.pointsView = (StrafeScorePointsView)child;
        View divider = this.itemView.findViewById(R.id.bottomDividerView);
        Intrinsics.checkNotNullExpressionValue(divider, "itemView.findViewById(R.id.bottomDividerView)");
        this.bottomDividerView = divider;
        child = this.itemView.findViewById(R.id.rightDividerView);
        Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.rightDividerView)");
        this.rightDividerView = child;
    }

    public final void bind(TableViewAdapter.Cell item) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (item.isActive()) {
            this.pointsView.setVisibility(View.GONE);
            this.rightDividerView.setVisibility(View.GONE);

        } else {
            StrafeNorbeNex.DailyPointsEntry entry = item.getEntry();

            int points;
            // A cell without an entry shows 0, so the points view is always given a value in this
            // branch.
            if (entry != null) {
                points = entry.getScore();
            } else {
                points = 0;
            }

            this.pointsView.setPoints(points, true);
            this.rightDividerView.setVisibility(View.VISIBLE);
        }

        // Set on every bind so that a reused holder shows the bottom divider whichever branch ran.
        this.bottomDividerView.setVisibility(View.VISIBLE);
    }
}
