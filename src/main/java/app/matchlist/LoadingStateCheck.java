/*
 * A zero-argument callback that is true only while the view model's load-status LiveData currently
 * holds LOADING. A null value gives false, and so does any other status.
 */
package app.matchlist;

import app.bradafen.BradaFenViewModel;

import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingStateCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final BradaFenViewModel viewModel;

    LoadingStateCheck(BradaFenViewModel vm) {
        super(0);
        this.viewModel = vm;
    }

    @Override
    public final Boolean invoke() {
        return viewModel.getLoadStatus().getValue() == Resource.Status.LOADING;
    }
}
