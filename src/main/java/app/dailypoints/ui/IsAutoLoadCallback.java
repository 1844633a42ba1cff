/*
 * Gives the paged scroll listener the fragment's autoLoad flag, read again on every call and not
 * copied once.
 */
package app.dailypoints.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsAutoLoadCallback
        extends Lambda<Boolean>
        implements Function0<Boolean>
{
    final DailyPointsFragment2 fragment;

    IsAutoLoadCallback(DailyPointsFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Boolean invoke() {
        return DailyPointsFragment2.access$getAutoLoad$p(this.fragment);
    }
}
