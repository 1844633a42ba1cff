/*
 * Reports a tap as a selection of the match it was last bound to. bind stores the match and
 * callback and installs the click handler, so taps do nothing before the first bind.
 */
package com.obsalor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obsalor.android.adapter.MatchPagerAdapter;
import com.elrirel.android.models.ScheduleMatchItem;

public class MatchOverlayView extends View {
    private ScheduleMatchItem match;
    private MatchPagerAdapter.Callback listener;

    public MatchOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ScheduleMatchItem match, MatchPagerAdapter.Callback listener){
        this.match = match;
        this.listener = listener;

        // The handler reads the fields at click time, so a later bind changes which match and
        // callback are used.
        this.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // A null match or callback drops the tap instead of notifying.
                if(MatchOverlayView.this.listener != null && MatchOverlayView.this.match != null) {
                    MatchOverlayView.this.listener.onMatchSelected(MatchOverlayView.this.match);
                }
            }
        });
    }
}
