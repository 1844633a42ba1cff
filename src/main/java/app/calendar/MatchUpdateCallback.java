/*
 * Receives a row position and an updated match, and passes both to the fragment's schedule adapter
 * through updateMatch. ScheduleFragment creates one for each match click and hands it to
 * CalriVan.updateMatchRow.
 */
package app.calendar;

import app.schedule.ScheduleRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elrirel.android.models.ScheduleMatchItem;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class MatchUpdateCallback extends Lambda implements Function2 {
    final ScheduleFragment fragment;

    MatchUpdateCallback(ScheduleFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void updateMatch(int position, ScheduleMatchItem m) {
        Intrinsics.checkNotNullParameter(m, "m");
        // The adapter is read when the call arrives, not when the callback is built, so it is the
        // one that onViewCreated set last.
        ScheduleRecyclerAdapter adapter = ScheduleFragment.getAdapter2(fragment);
        adapter.updateMatch(position, m);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The first argument is unboxed from any Number and the second is cast to a match; any
        // other types throw ClassCastException.
        updateMatch(((Number) object).intValue(), (ScheduleMatchItem) object2);
        return Unit.INSTANCE;
    }
}
