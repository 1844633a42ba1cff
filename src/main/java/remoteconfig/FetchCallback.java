package remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Receives config updates and errors.
 */
public interface FetchCallback {

    /**
     * Called with a config update.
     *
     * @param configUpdate the update.
     */
    void onUpdate(ConfigUpdate configUpdate);

    /**
     * Called when an error occurs.
     *
     * @param error the exception which occurred.
     */
    void onError(@NonNull FirebaseRemoteConfigException error);

}
