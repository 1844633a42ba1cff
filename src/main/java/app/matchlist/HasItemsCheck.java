/*
 * A zero-argument callback returning the view model's hasPage() result. The event row passes it to
 * the horizontal load-more listener as its more-pages check.
 */
package app.matchlist;

import app.bradafen.BradaFenViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HasItemsCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final BradaFenViewModel viewModel;

    HasItemsCheck(BradaFenViewModel vm) {
        super(0);
        this.viewModel = vm;
    }

    @Override
    public final Boolean invoke() {
        return viewModel.hasPage();
    }
}
