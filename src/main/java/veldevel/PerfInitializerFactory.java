package veldevel;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.inject.Provider;
import javax.inject.Provider;
import com.google.android.datatransport.TransportFactory;

/**
 * Factory used to create a new instance of {@link PerformanceComponent}
 */
public final class PerfInitializerFactory implements Provider<PerformanceComponent> {

    /**
     * Providers are stored unresolved. They are asked for values only in get(), and each call asks
     * all of them again.
     */
    private final Provider<FirebaseApp> firebaseAppProvider;
    private final Provider<Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> remoteConfigClientProvider;
    /**
     * This provider yields an FirebaseInstallationsApi, whatever the field name suggests.
     */
    private final Provider<FirebaseInstallationsApi> configResolverProvider;
    private final Provider<Provider<TransportFactory>> transportFactoryProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public PerfInitializerFactory(
            Provider<FirebaseApp> firebaseAppProvider,
            Provider<Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> remoteConfigClientProvider,
            Provider<FirebaseInstallationsApi> configResolverProvider,
            Provider<Provider<TransportFactory>> transportFactoryProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.remoteConfigClientProvider = remoteConfigClientProvider;
        this.configResolverProvider = configResolverProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.perfConfigProvider = perfConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static counterpart of the constructor. Arguments are passed through in the same order, and
     * nothing is resolved here.
     */
    public static PerfInitializerFactory create(
            Provider<FirebaseApp> firebaseAppProvider,
            Provider<Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> remoteConfigClientProvider,
            Provider<FirebaseInstallationsApi> configResolverProvider,
            Provider<Provider<TransportFactory>> transportFactoryProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new PerfInitializerFactory(
                firebaseAppProvider,
                remoteConfigClientProvider,
                configResolverProvider,
                transportFactoryProvider,
                remoteConfigManagerProvider,
                perfConfigProvider,
                sessionManagerProvider);
    }

    /**
     * Builds the component from values that are already resolved. The argument order must follow
     * the PerformanceComponent constructor, since the arguments are passed by position.
     */
    public static PerformanceComponent newInstance(
            FirebaseApp firebaseApp,
            Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> firebaseRemoteConfigProvider,
            FirebaseInstallationsApi configResolver,
            Provider<TransportFactory> transportFactory,
            RemoteConfigManager remoteConfigManager,
            com.google.firebase.perf.config.ConfigResolver configManager,
            SessionManager sessionManager) {
        return new PerformanceComponent(
                firebaseApp,
                firebaseRemoteConfigProvider,
                configResolver,
                transportFactory,
                remoteConfigManager,
                configManager,
                sessionManager);
    }

    /**
     * Resolves all seven providers in field order and builds a new component on each call. Nothing
     * is cached, so whether dependencies are shared depends on the providers.
     */
    @Override
    public PerformanceComponent get() {
        return newInstance(
                firebaseAppProvider.get(),
                remoteConfigClientProvider.get(),
                configResolverProvider.get(),
                transportFactoryProvider.get(),
                remoteConfigManagerProvider.get(),
                perfConfigProvider.get(),
                sessionManagerProvider.get());
    }
}
