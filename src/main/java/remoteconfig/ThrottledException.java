/*
 * Carries the end time of a fetch throttle alongside the error message; the one-argument
 * constructor supplies a default message.
 */
package remoteconfig;

import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Exception thrown when a fetch is throttled.
 */
public class ThrottledException extends FirebaseRemoteConfigException {

    private final long throttleEndTime;

    public ThrottledException(long throttleEndTime) {
        this("Fetch was throttled.", throttleEndTime);
    }

    public ThrottledException(@Nullable String message, long throttleEndTime) {
        super(message);
        this.throttleEndTime = throttleEndTime;
    }

}
