/*
 * Receives one task outcome; cancel and start have empty defaults.
 */
package com.elrirel.android.api;

public interface StrafeCallback<V> {
  void onSuccess(V result);

  void onError(StrafeError error);

  default void onCancel() {
  }

  default void onStart() {
  }
}
