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

  // The default onStart/onFinish/onError of a ListenerCallback, under the names its implementers
  // call from their overrides.
  public static void onStart(ListenerCallback listenerCallback) {
  }

  public static void onFinish(ListenerCallback listenerCallback) {
  }

  public static void onError(ListenerCallback listenerCallback, StrafeError error) {
  }
}
