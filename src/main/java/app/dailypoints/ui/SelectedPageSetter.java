/*
 * Takes a page number from the paged scroll listener and writes it into the view model's
 * sportIdInput, the value that updateTableLayout reads back as the current page.
 */
package app.dailypoints.ui;

import com.obsalor.android.ui.norbenex.viewmodels.SingleSportDailyPointsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectedPageSetter
        extends Lambda
        implements Function1
{
    final DailyPointsFragment2 fragment;

    SelectedPageSetter(DailyPointsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Throws if the fragment has no view model yet; onCreate creates it before the view, and so
     * before any scrolling.
     */
    public final void setPage(int it) {
        SingleSportDailyPointsViewModel viewModel = DailyPointsFragment2.access$getViewModelForSport$p(this.fragment);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelForSport");
            viewModel = null;
        }
        viewModel.getSportIdInput().setValue(it);
    }

    @Override
    public Object invoke(Object page) {
        // The page arrives boxed as a Number and is narrowed to int; any other type would throw
        // ClassCastException.
        this.setPage(((Number) page).intValue());
        return Unit.INSTANCE;
    }
}
