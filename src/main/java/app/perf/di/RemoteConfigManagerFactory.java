/*
 * Dagger factory for PerfModule.getRemoteConfigManager(). Because the module calls getInstance()
 * each time, every get() asks the library again, and the static provider throws
 * NullPointerException with Dagger's message if the result is null.
 */
package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import dagger.internal.Preconditions;

public final class RemoteConfigManagerFactory implements dj.a_2 {
  private final PerfModule module;

  public RemoteConfigManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }

  public static RemoteConfigManagerFactory create(PerfModule module) {
    return new RemoteConfigManagerFactory(module);
  }

  public static RemoteConfigManager provideRemoteConfigManager(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
