/*
 * Dagger factory that returns the session provider stored in PerfModule. get() uses the static
 * provideSessionProvider, which throws NullPointerException with Dagger's message if that value is
 * null.
 */
package app.perf.di;

import dagger.internal.Preconditions;

public final class SessionProviderFactory implements dj.a_2 {
  private final PerfModule module;

  public SessionProviderFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public cb.b_2<y5.f_2> get() {
    return provideSessionProvider(module);
  }

  public static SessionProviderFactory create(PerfModule module) {
    return new SessionProviderFactory(module);
  }

  public static cb.b_2<y5.f_2> provideSessionProvider(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getSessionProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
