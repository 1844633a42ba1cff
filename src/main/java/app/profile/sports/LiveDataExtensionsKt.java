/*
 * Re-subscribes an observer to a LiveData: removing it first means the observe call that follows
 * binds it to the given owner, leaving at most one registration.
 */
package app.profile.sports;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LiveDataExtensionsKt {
    /**
     * Registers the observer again for the given owner.
     */
    public static final <T> void observeReset(LiveData<T> liveData, LifecycleOwner owner, Observer<T> observer) {
        liveData.removeObserver(observer);
        liveData.observe(owner, observer);
    }
}
