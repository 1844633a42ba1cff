/*
 * Box source enum whose constants carry their wire strings; Companion.fromRawValue turns a
 * received string into a constant by exact comparison against each rawValue, falling back to
 * UNKNOWN__.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BoxSource implements EnumValue {
  QUEST("QUEST"),
  GIFT("GIFT"),
  SHOP("SHOP"),
  CHALLENGE("CHALLENGE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  BoxSource(String rawValue) {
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

    /**
     * For example "SHOP" returns SHOP while "Shop" returns UNKNOWN__; passing null throws at the
     * parameter check before any comparison.
     */
    public final BoxSource fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (BoxSource enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
