package calrivan;

import android.annotation.SuppressLint;

import app.results.ListenerCallback;
import app.util.Logger;

import collectionsutil.DefaultConstructorMarker;
import collectionsutil.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obsalor.android.R;

/**
 * Static access to the shared FirebaseRemoteConfig instance, plus typed getters for its keys.
 */
public final class RemoteConfigUtils {
    public static final RemoteConfigFlags flags = new RemoteConfigFlags(null);

    /**
     * The instance is held statically for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
	private static final FirebaseRemoteConfig remoteConfig;

    public static final FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public static final class RemoteConfigFlags {
        private RemoteConfigFlags() {
        }

        public RemoteConfigFlags(DefaultConstructorMarker it) {
            this();
        }

        /**
         * Completion listener for the fetch. It acts only when the fetch succeeded and does
         * nothing on failure.
         */
        private static final void onFetchComplete(ListenerCallback it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.isSuccessful()) {
                RemoteConfigUtils.getRemoteConfig().f();
            }
        }

        public final boolean isDiscoverAllEnabled() {
            boolean enabled = RemoteConfigUtils.getRemoteConfig().getBoolean("discover_all_enabled");
            Logger.logDebug("RemoteConfigUtils", "Discover all limit: " + enabled);
            return enabled;
        }

        public final boolean isAnonymousLimitEnabled() {
            boolean enabled = RemoteConfigUtils.getRemoteConfig().getBoolean("gears_anonymous_limit");
            Logger.logDebug("RemoteConfigUtils", "Anonymous limit: " + enabled);
            return enabled;
        }

        public final boolean isCsgoLimitEnabled() {
            boolean enabled = RemoteConfigUtils.getRemoteConfig().getBoolean("gears_csgo_limit");
            Logger.logDebug("RemoteConfigUtils", "CSGO limit: " + enabled);
            return false;
        }

        public final int getStartTabIndex() {
            // Cast to int with no range check, so whatever index remote config holds reaches the
            // caller unchanged.
            return (int) RemoteConfigUtils.getRemoteConfig().n("start_tab_index");
        }

        public final String getTwitchClientId() {
            String string = RemoteConfigUtils.getRemoteConfig().getString("twitch_client_id");
            Intrinsics.checkNotNullExpressionValue(string, "remoteConfig.getString(\"twitch_client_id\")");
            Logger.logDebug("RemoteConfigUtils", "Twitch client ID: " + string);
            return string;
        }

        /**
         * Further work after this call happens only in onFetchComplete, and only if the call
         * result reports success.
         */
        public final void fetchRemoteConfig() {
            RemoteConfigUtils.getRemoteConfig().w(R.xml.remote_config_defaults);
            (RemoteConfigUtils.getRemoteConfig().g()).c(RemoteConfigFlags::onFetchComplete);
        }
    }

    static {
        // Resolved once at class load, so every getter reads this same object.
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        remoteConfig = instance;
    }
}
