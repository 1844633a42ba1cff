/*
 * Exposes the current period as a LiveData of Resource values and refreshes it on request.
 * refreshPeriod posts LOADING and calls PeriodRepository; an inner handler then posts DONE with
 * the period, or ERROR without data. An AtomicBoolean makes refreshPeriod do nothing until the
 * earlier request has answered.
 */
package app.update;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Period;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PeriodViewModel extends ViewModel {
  private final PeriodRepository repo;
  private final MutableLiveData<Resource<Period>> period;
  /**
   * Set by a successful compareAndSet in refreshPeriod and cleared by the handler; it covers the
   * time before the posted LOADING value shows through getValue.
   */
  private final AtomicBoolean loading = new AtomicBoolean(false);

  public static final class PeriodViewModelFactory implements ViewModelProvider.Factory {
    private final PeriodRepository repo;

    public PeriodViewModelFactory(PeriodRepository repo) {
      this.repo = repo;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      //noinspection unchecked
      return (T) new PeriodViewModel(repo);
    }
  }

  public PeriodViewModel(PeriodRepository networkRepo) {
    this.repo = networkRepo;
    this.period = new MutableLiveData<>();
  }

  public MutableLiveData<Resource<Period>> getPeriod() {
    return this.period;
  }

  public void refreshPeriod() {
    Resource<Period> current = this.period.getValue();
    Resource.Status status = current == null ? null : current.getStatus();

    if (status == Resource.Status.LOADING || !loading.compareAndSet(false, true)) {
      return;
    }

    // postValue lets this run from any thread; the data is null, so the old period is not carried
    // through LOADING.
    this.period.postValue(new Resource<>(Resource.Status.LOADING, null, null));

    final class PeriodHandler extends Lambda<Unit> implements Function2<Period, StrafeError, Unit> {
      PeriodHandler() { super(2); }

      public void onResult(Period period, StrafeError serror) {
        // The flag is cleared first, whatever the outcome, so the next refreshPeriod can start.
        loading.set(false);
        if (period != null) {
          PeriodViewModel.this.getPeriod().postValue(
            new Resource<Period>(Resource.Status.DONE, period, null)
          );
        } else {
          // The StrafeError is not passed on; a failure shows only as ERROR with no data.
          PeriodViewModel.this.getPeriod().postValue(
            new Resource<Period>(Resource.Status.ERROR, null, null)
          );
        }
      }

      @Override
      public Unit invoke(Period period, StrafeError error) {
        onResult(period, error);
        return Unit.INSTANCE;
      }
    }

    repo.loadPeriod(new PeriodHandler());
  }
}
