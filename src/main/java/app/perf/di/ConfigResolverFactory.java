/*
 * Dagger factory for PerfModule.getConfigResolver(). get() calls the static provideConfigResolver,
 * which throws NullPointerException with Dagger's message when the module returns null, so a null
 * never reaches a consumer.
 */
package app.perf.di;

import dagger.internal.Preconditions;

public final class ConfigResolverFactory implements dj.a_2 {
  private final PerfModule module;

  public ConfigResolverFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public ca.e_2 get() {
    return provideConfigResolver(module);
  }

  public static ConfigResolverFactory create(PerfModule module) {
    return new ConfigResolverFactory(module);
  }

  public static ca.e_2 provideConfigResolver(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getConfigResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
