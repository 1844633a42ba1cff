/*
 * Builds PerformanceComponent instances for a dependency injection graph. It keeps seven
 * providers, and each get call asks every provider for its value and passes the results in the
 * same order to newInstance, which calls the PerformanceComponent constructor. create is a static
 * shortcut for the constructor, and newInstance lets callers that already hold the values skip the
 * providers.
 */
package veldevel;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import core.AppInstance;
import db.InstallationsClient;
import deps.Dependency;
import inject.Provider;
import transport.TransportFactory;

/**
 * Factory used to create a new instance of {@link PerformanceComponent}
 */
public final class PerfInitializerFactory implements Provider<PerformanceComponent> {

    private final Provider<AppInstance> firebaseAppProvider;
    private final Provider<Dependency<com.google.firebase.remoteconfig.e_2>> remoteConfigClientProvider;
    /**
     * Although named for a config resolver, this provider yields an InstallationsClient, which get
     * passes on as newInstance's configResolver argument.
     */
    private final Provider<InstallationsClient> configResolverProvider;
    private final Provider<Dependency<TransportFactory>> transportFactoryProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<com.google.firebase.perf.config.a_2> perfConfigProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Providers are stored as given; none is called or null-checked here, so a null provider only
     * fails when get runs and dereferences it.
     */
    public PerfInitializerFactory(
            Provider<AppInstance> firebaseAppProvider,
            Provider<Dependency<com.google.firebase.remoteconfig.e_2>> remoteConfigClientProvider,
            Provider<InstallationsClient> configResolverProvider,
            Provider<Dependency<TransportFactory>> transportFactoryProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<com.google.firebase.perf.config.a_2> perfConfigProvider,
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
     * Does the same as the constructor with no caching, so two create calls give two independent
     * factories.
     */
    public static PerfInitializerFactory create(
            Provider<AppInstance> firebaseAppProvider,
            Provider<Dependency<com.google.firebase.remoteconfig.e_2>> remoteConfigClientProvider,
            Provider<InstallationsClient> configResolverProvider,
            Provider<Dependency<TransportFactory>> transportFactoryProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<com.google.firebase.perf.config.a_2> perfConfigProvider,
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
     * Takes resolved values in the same order as the providers and forwards them unchanged to the
     * PerformanceComponent constructor; no argument is checked here.
     */
    public static PerformanceComponent newInstance(
            AppInstance firebaseApp,
            Dependency<com.google.firebase.remoteconfig.e_2> firebaseRemoteConfigProvider,
            InstallationsClient configResolver,
            Dependency<TransportFactory> transportFactory,
            RemoteConfigManager remoteConfigManager,
            com.google.firebase.perf.config.a_2 configManager,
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
     * Builds a new PerformanceComponent on every call. Java evaluates the arguments left to right,
     * so the providers are asked in declaration order, app first and SessionManager last, and any
     * side effects of their get calls happen in that order.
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
