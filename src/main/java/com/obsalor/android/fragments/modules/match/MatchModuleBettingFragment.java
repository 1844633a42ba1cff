/*
 * Base for match modules that show a betting ad, holding the ad name and match id that trackClick
 * reports to analytics.
 */
package com.obsalor.android.fragments.modules.match;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.SuperProperty;

public abstract class MatchModuleBettingFragment<T> extends MatchModuleFragment<T> {

    public String mName;
    public long mMatchId;

    public void setVisibility(boolean visible, boolean animate) {

    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setMatchId(long matchId) { this.mMatchId = matchId; }

    /**
     * Sends a Match/Push/Ad event; mName is null and mMatchId is 0 unless they were set first, and
     * the id is sent as decimal text.
     */
    public void trackClick() {
        AnalyticsManager.sendEvent(
                getContext(),
                AnalyticsManager.Category.Match,
                AnalyticsManager.Action.Push,
                AnalyticsManager.Label.Ad,
                new SuperProperty("ad-name", mName),
                new SuperProperty("match_id", String.valueOf(mMatchId)),
                new SuperProperty("game", getMGame())
        );
    }
}
