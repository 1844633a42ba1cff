/*
 * Supplies the list's row holders: each call inflates one row layout with the captured context and
 * wraps it in a new ScoreEntryViewHolder.
 */
package app.profile.badges;

import android.content.Context;

import app.leaderboard.ui.ScoreEntryViewHolder;
import app.util2.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// ProfileLeaderboardsFragment.bindLeaderboard
final class AdapterProvider extends Lambda<ScoreEntryViewHolder> implements Function0<ScoreEntryViewHolder> {
    final Context context;

    AdapterProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ScoreEntryViewHolder invoke() {
        // A fresh view and holder are made on every call; nothing is cached or reused here.
        return new ScoreEntryViewHolder(ViewUtils.inflate3(context, 2131558613));
    }
}
