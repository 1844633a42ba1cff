/*
 * Holds the loading state of one entity's information as LiveData for a screen, fetched through
 * EntityRepository. load marks the state LOADING while keeping any earlier data, then replaces it
 * with DONE or ERROR when the repository's result function runs. Observers attach through observe,
 * and the nested factory builds the view model around a repository supplied from outside.
 */
package app.entity3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.sports.LiveDataExtensionsKt;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.entity.EntityInfo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class EntityViewModel extends ViewModel {
    private final EntityRepository repository;
    private final MutableLiveData<Resource<EntityInfo>> result;

    public EntityViewModel(EntityRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        this.result = new MutableLiveData<>();
    }

    public final void load(long id, boolean isTeam) {
        // Skip when a request is already running
        Resource<EntityInfo> value = this.result.getValue();
        // While a request is in flight, further load calls return without fetching, even for a
        // different id or flag. Only the first request's result is published.
        if (value != null && value.isLoading()) {
            return;
        }
        // Switch to loading while keeping the previously loaded data
        MutableLiveData<Resource<EntityInfo>> liveData = this.result;
        Resource it = liveData.getValue();
        // Keeping the old data lets the screen go on showing the last entity during a reload. On
        // the first load there is none, so the data is null.
        Resource newValue = new Resource(
            Resource.Status.LOADING,
            it != null ? (EntityInfo) it.getData() : null, 
            null, 
            4, 
            null
        );
        liveData.setValue(newValue);

        this.repository.fetchEntityInfo(id, isTeam, (result1, error1) -> {
            if (result1 != null && result1.getData() != null && error1 == null) {
                this.result.setValue(new Resource(Resource.Status.DONE, result1.getData(), null, 4, null));
            } else {
                // Any other outcome publishes ERROR without data, so the data kept during loading
                // is dropped.
                this.result.setValue(new Resource(Resource.Status.ERROR, null, error1));
            }

            return Unit.INSTANCE;
        });
    }

    public final void observe(LifecycleOwner owner, Observer<Resource<EntityInfo>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveDataExtensionsKt.observeReset(this.result, owner, observer);
    }
    
    public static final class EntityViewModelFactory implements ViewModelProvider.Factory {
        private final EntityRepository repository;
        
        public EntityViewModelFactory(EntityRepository repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repository = repo;
        }
        
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            
            // modelClass is only null-checked, and an EntityViewModel built on the shared
            // repository is returned for any requested class.
            EntityViewModel viewModel = new EntityViewModel(this.repository);
            return (T) viewModel;
        }
    }
}
