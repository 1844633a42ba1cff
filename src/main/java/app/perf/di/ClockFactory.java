/*
 * Dagger factory for the value of PerfModule.getClock(); get() and the static provideClock do the
 * same work, and both throw NullPointerException with Dagger's message if that value is null.
 */
package app.perf.di;

import dagger.internal.Preconditions;

public final class ClockFactory implements dj.a_2 {
  private final PerfModule module;

  public ClockFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public db.e_2 get() {
    return provideClock(module);
  }

  public static ClockFactory create(PerfModule module) {
    return new ClockFactory(module);
  }

  public static db.e_2 provideClock(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
