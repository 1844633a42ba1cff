package com.elrirel.android.api;

/**
 * Static helpers that each take a listener; the class holds no state.
 */
public final class CallbackNotifier<T> {

  public static void notifyStart(ListenerCallback listenerCallback) {
  }

  public static void notifyError(ListenerCallback listenerCallback, StrafeError error) {
  }

  public static void notifyCancel(ListenerCallback listenerCallback) {
  }
}
