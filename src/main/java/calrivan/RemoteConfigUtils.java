/*
 * Wraps the shared FirebaseRemoteConfig instance, obtained once in the static initializer, behind
 * a RemoteConfigFlags singleton whose methods read single keys, plus static shortcuts that forward
 * to it. fetchConfig must run to get fresh values: it installs the XML defaults, fetches, and
 * activates the result only if the fetch succeeds. Until activation, reads return the defaults or
 * the previously activated values.
 */
package calrivan;

import android.annotation.SuppressLint;

import com.google.android.gms.tasks.Task;
import app.util.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obsalor.android.R;

public final class RemoteConfigUtils {
    /**
     * Built through the marker constructor with null, which simply calls the private constructor.
     */
    public static final RemoteConfigFlags flags = new RemoteConfigFlags(null);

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
         * Intrinsics throws if the task is null; only a successful task activates the fetched
         * values.
         */
        private static final void onFetchComplete(Task<Void> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.isSuccessful()) {
                RemoteConfigUtils.getRemoteConfig().activate();
            }
        }

        public final boolean isDiscoverAllEnabled() {
            boolean enabled = RemoteConfigUtils.getRemoteConfig().getBoolean("discover_all_enabled");
            Logger.logDebug("RemoteConfigUtils", "Discover all limit: " + enabled);
            return enabled;
        }

        /**
         * This anonymous limit flag also backs isRestrictionEnabled, so changing its key changes
         * both.
         */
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
            // The long is narrowed to int by a cast, so values outside the int range wrap around
            // instead of failing.
            return (int) RemoteConfigUtils.getRemoteConfig().getLong("start_tab_index");
        }

        /**
         * Unverified users are held back from boxes and coins while gears_anonymous_limit is on.
         */
        public final boolean isRestrictionEnabled() {
            return isAnonymousLimitEnabled();
        }

        public final boolean isMaintenanceMode() {
            boolean enabled = RemoteConfigUtils.getRemoteConfig().getBoolean("maintenance_mode");
            Logger.logDebug("RemoteConfigUtils", "Maintenance mode: " + enabled);
            return enabled;
        }

        /**
         * The bottom bar's first tab, start_tab_index.
         */
        public final int getDefaultTabPosition() {
            return getStartTabIndex();
        }

        public final String getTwitchClientId() {
            String clientId = RemoteConfigUtils.getRemoteConfig().getString("twitch_client_id");
            // Intrinsics throws a NullPointerException if the config ever returns null here,
            // rather than handing null to callers.
            Intrinsics.checkNotNullExpressionValue(clientId, "remoteConfig.getString(\"twitch_client_id\")");
            Logger.logDebug("RemoteConfigUtils", "Twitch client ID: " + clientId);
            return clientId;
        }

        public final void fetchRemoteConfig() {
            // Defaults are requested before fetching so that keys missing on the server still
            // resolve to the XML values.
            RemoteConfigUtils.getRemoteConfig().setDefaultsAsync(R.xml.remote_config_defaults);
            (RemoteConfigUtils.getRemoteConfig().fetch()).addOnCompleteListener(RemoteConfigFlags::onFetchComplete);
        }
    }

    /**
     * The static methods below forward to the flags object and add no logic of their own.
     */
    public static boolean isRestrictionEnabled() {
        return flags.isRestrictionEnabled();
    }

    public static boolean isMaintenanceMode() {
        return flags.isMaintenanceMode();
    }

    public static int getDefaultTabPosition() {
        return flags.getDefaultTabPosition();
    }

    public static int getStartTabIndex() {
        return flags.getStartTabIndex();
    }

    public static void fetchConfig() {
        flags.fetchRemoteConfig();
    }

    static {
        // Runs when the class is first used, so every getter sees a non-null instance; the check
        // throws if getInstance ever returned null.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
        remoteConfig = config;
    }
}
