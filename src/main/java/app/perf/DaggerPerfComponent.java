/*
 * Dependency-injection component that builds one PerfInitializer from a PerfModule. The builder
 * requires a module, and the constructor turns each module-supplied dependency into a provider.
 * Those seven providers feed a single PerfInitializer factory, and getPerfInitializer returns
 * whatever the wrapped provider yields.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import components.ComponentProvider;

import core.CoreApp;

import dagger.internal.Preconditions;

import inject.Provider;

import installations.InstallationsApi;

import app.perf.di.PerfConfigFactory;
import perfdi.CoreAppFactory;
import perfdi.InstallationsFactory;
import app.perf.di.PerfModule;
import perfdi.RemoteConfigComponentFactory;
import app.perf.di.RemoteConfigManagerFactory;
import app.perf.di.SessionManagerFactory;
import perfdi.TransportFactoryProviderFactory;

import veldevel.PerfInitializer;
import veldevel.PerfInitializerFactory;

import transport.TransportFactory;

public final class DaggerPerfComponent implements PerfComponent {
    private Provider<CoreApp> appProvider;
    private Provider<ComponentProvider<com.google.firebase.remoteconfig.e_2>> remoteConfigComponentProvider;
    private Provider<InstallationsApi> installationsProvider;
    private Provider<ComponentProvider<TransportFactory>> transportFactoryProvider;
    private Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private Provider<com.google.firebase.perf.config.a_2> configResolverProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<PerfInitializer> perfInitializerProvider;

    private DaggerPerfComponent(PerfModule perfModule) {
        initialize(perfModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider comes from its factory's create(perfModule), so all of them draw on the same
     * module instance.
     */
    private void initialize(PerfModule perfModule) {
        this.appProvider = CoreAppFactory.create(perfModule);
        this.remoteConfigComponentProvider = RemoteConfigComponentFactory.create(perfModule);
        this.installationsProvider = InstallationsFactory.create(perfModule);
        this.transportFactoryProvider = TransportFactoryProviderFactory.create(perfModule);
        this.remoteConfigManagerProvider = RemoteConfigManagerFactory.create(perfModule);
        this.configResolverProvider = PerfConfigFactory.create(perfModule);
        this.sessionManagerProvider = SessionManagerFactory.create(perfModule);
        // The seven providers are created above first because the initializer factory takes them
        // all as arguments; its result is then wrapped by dagger.internal.a_2.a.
        this.perfInitializerProvider = dagger.internal.a_2.a(PerfInitializerFactory.create(this.appProvider, this.remoteConfigComponentProvider, this.installationsProvider, this.transportFactoryProvider, this.remoteConfigManagerProvider, this.configResolverProvider, this.sessionManagerProvider));
    }

    @Override
    public PerfInitializer getPerfInitializer() {
        return this.perfInitializerProvider.get();
    }

    public static final class Builder {
        private PerfModule perfModule;

        private Builder() {
        }

        public PerfComponent build() {
            // build fails if perfModule was never set, so perfModule(...) must be called before
            // it.
            Preconditions.checkBuilderRequirement(this.perfModule, PerfModule.class);
            return new DaggerPerfComponent(this.perfModule);
        }

        public Builder perfModule(PerfModule perfModule) {
            // A null module is rejected here, when it is passed in, rather than later at build
            // time.
            this.perfModule = Preconditions.checkNotNull(perfModule);
            return this;
        }
    }
}
