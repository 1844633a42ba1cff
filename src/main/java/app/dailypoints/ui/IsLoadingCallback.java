package app.dailypoints.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reports whether a page is being loaded, so the pagination listener skips requesting another.
 */
final class IsLoadingCallback
        extends Lambda<Boolean>
        implements Function0<Boolean>
{
    final DailyPointsFragment2 this$0;

    IsLoadingCallback(DailyPointsFragment2 dailyPointsFragment2) {
        super(0);
        this.this$0 = dailyPointsFragment2;
    }

    @Override
    public final Boolean invoke() {
        return DailyPointsFragment2.access$isLoading(this.this$0);
    }
}
