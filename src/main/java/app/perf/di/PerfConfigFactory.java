/*
 * Dagger factory for PerfModule.getPerfConfig(). get() calls the static providePerfConfig, which
 * fetches a fresh result from the module each time and throws NullPointerException with Dagger's
 * message if it is null.
 */
package app.perf.di;

import dagger.internal.Preconditions;

public final class PerfConfigFactory implements dj.a_2 {
  private final PerfModule module;

  public PerfConfigFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public com.google.firebase.perf.config.a_2 get() {
    return providePerfConfig(module);
  }

  public static PerfConfigFactory create(PerfModule module) {
    return new PerfConfigFactory(module);
  }

  public static com.google.firebase.perf.config.a_2 providePerfConfig(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getPerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
