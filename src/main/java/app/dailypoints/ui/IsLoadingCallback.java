/*
 * Lets the paged scroll listener ask, on every call, whether the fragment is loading, using the
 * flag that onStatusChanged sets.
 */
package app.dailypoints.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsLoadingCallback
        extends Lambda<Boolean>
        implements Function0<Boolean>
{
    final DailyPointsFragment2 fragment;

    IsLoadingCallback(DailyPointsFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Boolean invoke() {
        return DailyPointsFragment2.access$isLoading(this.fragment);
    }
}
