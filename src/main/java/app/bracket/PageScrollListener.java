/*
 * Watches the pager's scroll progress and, when the adapter has no grouped items, passes the
 * nearest page to its sort mode, recording the last page in a shared IntRef.
 */
package app.bracket;

import app.adapters.BracketsPagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class PageScrollListener extends Lambda<Unit> implements Function2<Integer, Float, Unit> {
    final BracketsPagerAdapter adapter;
    final Ref.IntRef lastPage;

    PageScrollListener(BracketsPagerAdapter bracketsPagerAdapter, Ref.IntRef intRef) {
        super(2);
        this.adapter = bracketsPagerAdapter;
        this.lastPage = intRef;
    }

    @Override
    public Unit invoke(Integer num, Float f) {
        invoke(num.intValue(), f.floatValue());
        return Unit.INSTANCE;
    }

    // Tells the adapter only when the rounded page actually changes
    public final void invoke(int position, float positionOffset) {
        if (!this.adapter.hasGroupItems()) {
            // Rounds position plus fraction: 2 + 0.6 gives page 3, so the switch happens past the
            // halfway point.
            int page = Math.round(((float) position) + positionOffset);
            if (page != this.lastPage.element) {
                this.lastPage.element = page;
                this.adapter.setSortMode(page);
            }
        }
    }
}
