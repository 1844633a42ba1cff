/*
 * Dagger factory that hands out the remote-config provider PerfModule received at construction.
 * get() and the static provideRemoteConfigProvider share one path, which throws
 * NullPointerException with Dagger's message if the module holds null.
 */
package app.perf.di;

import dagger.internal.Preconditions;

public final class RemoteConfigProviderFactory implements dj.a_2 {
  private final PerfModule module;

  public RemoteConfigProviderFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public cb.b_2<com.google.firebase.remoteconfig.e_2> get() {
    return provideRemoteConfigProvider(module);
  }

  public static RemoteConfigProviderFactory create(PerfModule module) {
    return new RemoteConfigProviderFactory(module);
  }

  public static cb.b_2<com.google.firebase.remoteconfig.e_2> provideRemoteConfigProvider(
      PerfModule instance) {
    return Preconditions.checkNotNull(instance.getRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
