/*
 * Dagger factory for PerfModule.getSessionManager(), which calls SessionManager.getInstance() on
 * every request; the static provider throws NullPointerException with Dagger's message instead of
 * returning null.
 */
package app.perf.di;

import com.google.firebase.perf.session.SessionManager;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements dj.a_2 {
  private final PerfModule module;

  public SessionManagerFactory(PerfModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }

  public static SessionManagerFactory create(PerfModule module) {
    return new SessionManagerFactory(module);
  }

  public static SessionManager provideSessionManager(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
