/*
 * A zero-argument callback that asks the stored view model to load its next page and returns Unit.
 * The event row hands it to the horizontal load-more listener.
 */
package app.matchlist;

import app.bradafen.BradaFenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearViewModelAction extends Lambda implements Function0 {
    final BradaFenViewModel viewModel;

    ClearViewModelAction(BradaFenViewModel vm) {
        super(0);
        this.viewModel = vm;
    }

    @Override
    public Object invoke() {
        loadNextPage();
        return Unit.INSTANCE;
    }

    public final void loadNextPage() {
        viewModel.loadNextPage();
    }
}
