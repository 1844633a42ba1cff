/*
 * Polls the API for an update while the UI observes it, through a LiveData subclass. When the
 * LiveData becomes active it starts a single-thread scheduler that checks at once and then every
 * two minutes; when it becomes inactive it shuts that scheduler down. Each check posts LOADING,
 * asks UpdateRepository and posts DONE with the update, or ERROR. If no observer is active when
 * the answer arrives, the update is saved to shared preferences and DONE is posted without data.
 * refresh runs one check at once, outside the schedule.
 */
package app.update;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.preferences.SharedPreferencesHandler;
import app.profile.sports.LiveDataExtensionsKt;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.update.Update;

import kotlin.Unit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UpdateViewModel extends ViewModel {
  private final UpdatePoller updates;

  public static final class UpdateViewModelFactory implements ViewModelProvider.Factory {
    private final UpdateRepository repo;

    public UpdateViewModelFactory(UpdateRepository repo) {
      this.repo = repo;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      //noinspection unchecked
      return (T) new UpdateViewModel(repo);
    }
  }

  private static final class UpdatePoller extends MutableLiveData<Resource<Update>> {
    private final UpdateRepository networkRepo;
    private ScheduledExecutorService pollExecutor;
    /**
     * Shared by scheduled checks and refresh: set by the check that wins compareAndSet, cleared
     * when its answer arrives.
     */
    private final AtomicBoolean inFlight = new AtomicBoolean(false);

    public UpdatePoller(UpdateRepository networkRepo) {
      super();
      this.networkRepo = networkRepo;
    }

    private static void runPeriodicCheck(UpdatePoller self) {
      self.checkUpdate();
    }

    @Override
    protected void onActive() {
      super.onActive();
      startPolling();
    }

    @Override
    protected void onInactive() {
      super.onInactive();
      stopPolling();
    }

    public void checkUpdate() {
      Resource<Update> value = this.getValue();
      Resource.Status status = value == null ? null : value.getStatus();

      // getValue can still miss a posted LOADING value, so the AtomicBoolean is what stops two
      // requests from overlapping.
      if (status == Resource.Status.LOADING || !inFlight.compareAndSet(false, true)) {
        return;
      }

      // postValue is needed because scheduled checks run on the executor's thread, not the main
      // thread.
      this.postValue(new Resource<>(Resource.Status.LOADING, null, null));

      final class UpdateHandler extends Lambda<Unit> implements Function2<Update, StrafeError, Unit> {
        UpdateHandler() {
          super(2);
        }

        public void onResult(Update build, StrafeError serror) {
          inFlight.set(false);
          // Active observers are checked when the answer arrives, not when the request started.
          if (!UpdatePoller.this.hasActiveObservers()) {
            Context context = UpdatePoller.this.networkRepo.getContext();
            // The update, which may be null, goes to SharedPreferencesHandler; the value posted
            // then carries no data.
            SharedPreferencesHandler.setTempUpdate(context, build);
            UpdatePoller.this.postValue(new Resource<Update>(Resource.Status.DONE, null, null));
            return;
          }

          if (build != null) {
            UpdatePoller.this.postValue(new Resource<Update>(Resource.Status.DONE, build, null));
          } else {
            UpdatePoller.this.postValue(new Resource<Update>(Resource.Status.ERROR, null, null));
          }
        }

        @Override
        public Unit invoke(Update update, StrafeError error) {
          onResult(update, error);
          return Unit.INSTANCE;
        }
      }

      networkRepo.loadUpdate(new UpdateHandler());
    }

    public void startPolling() {
      ExecutorService pe = this.pollExecutor;
      // Any earlier scheduler is shut down first, so activating again never leaves two schedules
      // running.
      if (pe != null) pe.shutdownNow();

      // With an initial delay of 0 the first check runs as soon as polling starts; fixed rate
      // counts from start times, so checks begin at 0, 2 and 4 minutes.
      this.pollExecutor = Executors.newSingleThreadScheduledExecutor();
      ScheduledExecutorService e = this.pollExecutor;

      // poll for an update every 2 minutes
      if (e != null)
        e.scheduleAtFixedRate(() -> runPeriodicCheck(this), 0, 2, TimeUnit.MINUTES);
    }

    public void stopPolling() {
      ExecutorService pe = this.pollExecutor;
      // shutdownNow also tries to interrupt a running check; the field keeps the stopped executor
      // until the next start.
      if (pe != null) pe.shutdownNow();
    }
  }

  public UpdateViewModel(UpdateRepository networkRepo) {
    this.updates = new UpdatePoller(networkRepo);
  }

  public void observe(@NonNull LifecycleOwner owner, Observer<Resource<Update>> observer) {
    LiveDataExtensionsKt.observeReset(updates, owner, observer);
  }

  public void refresh() {
    // Runs a check at once on the caller's thread; while an earlier check is pending, inFlight
    // makes it return without a request.
    this.updates.checkUpdate();
  }
}
