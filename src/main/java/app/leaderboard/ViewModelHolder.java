/*
 * Gives callers the ViewModel of type T through getViewModel.
 */
package app.leaderboard;

import androidx.lifecycle.ViewModel;

public interface ViewModelHolder<T extends ViewModel> {
    T getViewModel();
}
