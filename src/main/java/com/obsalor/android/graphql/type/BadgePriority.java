/*
 * Badge priority enum with SELECTED and the UNKNOWN__ fallback, each constant storing its wire
 * string for getRawValue.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BadgePriority implements EnumValue {
  SELECTED("SELECTED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  BadgePriority(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override public String getRawValue() {
    return rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Single shared Companion instance; its constructor disregards the null marker.
   */
  public static final Companion Companion = new Companion(null);
}
