/*
 * Holds the fetch timeout and the minimum interval between fetches as values set through a
 * builder. The builder starts from defaults, rejects negative values as they are set, and on build
 * copies its current values into a new settings object, so later builder changes don't affect
 * settings already built.
 */
package remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfigSettings {

    private final long fetchTimeout;
    private final long minimumFetchInterval;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {

        // Default fetch timeout.
        private long fetchTimeout = 60;

        /**
         * Defaults to the fetch handler's minimum fetch interval constant, which is in seconds.
         */
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        @NonNull
        public Builder setFetchTimeout(long fetchTimeout) {
            // Zero is accepted; only negative values throw IllegalArgumentException.
            if (fetchTimeout < 0) {
                throw new IllegalArgumentException(
                        String.format(
                                "Fetch connection timeout has "
                                        + "to be a non-negative number. %d is an invalid argument",
                                fetchTimeout));
            }
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        @NonNull
        public Builder setMinimumFetchInterval(long minimumFetchInterval) {
            // Same rule as the timeout: zero passes, negatives throw.
            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be "
                                + "a non-negative number. "
                                + minimumFetchInterval
                                + " is an invalid argument");
            }
            this.minimumFetchInterval = minimumFetchInterval;
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }

    }

}
