/*
 * Stores four constructor-supplied values and returns each one unchanged from a getter, while
 * three more getters obtain their objects at call time. Each factory class beside it calls exactly
 * one of these getters.
 */
package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Dagger module for Firebase Performance.
 */
public class PerfModule {

  private final ca.e_2 perfConfigProvider;
  private final db.e_2 configResolver;
  private final cb.b_2<com.google.firebase.remoteconfig.e_2> remoteConfigProvider;
  private final cb.b_2<y5.f_2> sessionProvider;

  public PerfModule(
          ca.e_2 perfConfigProvider,
          db.e_2 configResolver,
          cb.b_2<com.google.firebase.remoteconfig.e_2> remoteConfigProvider,
          cb.b_2<y5.f_2> sessionProvider) {
    this.perfConfigProvider = perfConfigProvider;
    this.configResolver = configResolver;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionProvider = sessionProvider;
  }

  com.google.firebase.perf.config.a_2 getPerfConfig() {
    return com.google.firebase.perf.config.a_2.g();
  }

  ca.e_2 getConfigResolver() {
    // Returns the first constructor argument, stored as perfConfigProvider.
    return perfConfigProvider;
  }

  db.e_2 getClock() {
    // Returns the second constructor argument, stored as configResolver; its type is db.e_2, which
    // is the type ClockFactory provides.
    return configResolver;
  }

  cb.b_2<com.google.firebase.remoteconfig.e_2> getRemoteConfigProvider() {
    return remoteConfigProvider;
  }

  RemoteConfigManager getRemoteConfigManager() {
    // Nothing is stored for this one: each call returns whatever RemoteConfigManager.getInstance()
    // gives at that moment, as getSessionManager does with SessionManager.
    return RemoteConfigManager.getInstance();
  }

  SessionManager getSessionManager() {
    return SessionManager.getInstance();
  }

  cb.b_2<y5.f_2> getSessionProvider() {
    return sessionProvider;
  }
}
