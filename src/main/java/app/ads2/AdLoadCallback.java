/*
 * Adapts a two-argument Kotlin callback so that a finished ad query is published into the LiveData
 * it was built with. A non-null result becomes a DONE resource that wraps the ad, and a null
 * result becomes an ERROR resource with no data.
 */
package app.ads2;

import androidx.lifecycle.MutableLiveData;

import app.auth.AdQuery;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class AdLoadCallback extends Lambda<Unit> implements Function2<AdQuery.Data, StrafeError, Unit> {

    /**
     * The live data that receives the loaded ad or the error status.
     */
    final MutableLiveData<Resource<AdWrapper>> liveData;

    AdLoadCallback(MutableLiveData<Resource<AdWrapper>> liveData) {
        // Declares arity 2 to match Function2.
        super(2);
        this.liveData = liveData;
    }

    public final void onAdLoaded(AdQuery.Data ad, StrafeError error) {
        if (ad != null) {
            // postValue lets this run off the main thread, and observers receive the value later
            // on the main thread.
            liveData.postValue(new Resource<>(Resource.Status.DONE, new AdWrapper(ad), null, 4, null));
        } else {
            liveData.postValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
        }
    }

    @Override
    public Unit invoke(AdQuery.Data ad, StrafeError error) {
        onAdLoaded(ad, error);
        return Unit.INSTANCE;
    }

}
