/*
 * Base view holder for the calendar and schedule lists, giving empty defaults for the
 * ViewHolderRequirements methods so each subclass overrides only what its row needs.
 */
package com.obsalor.android.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.obsalor.android.activities.StrafeActivity;
import com.elrirel.android.models.CalendarMatchItem;

public class ParentViewHolder extends RecyclerView.ViewHolder implements ViewHolderRequirements {

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Ignores the match by default; rows that show a match override this.
     */
    @Override
    public void setMatch(CalendarMatchItem match) {

    }

    @Override
    public void setActivity(StrafeActivity activity) {

    }
}
