/*
 * Gear target enum (STAKE, ODDS, POINTS, UNKNOWN__) whose constants keep their wire strings;
 * Companion.fromRawValue maps a received string back to a constant.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum GearUsableItem implements EnumValue {
  STAKE("STAKE"),
  ODDS("ODDS"),
  POINTS("POINTS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  GearUsableItem(String rawValue) {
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
     * Exact match over values(): "ODDS" returns ODDS and anything unlisted returns UNKNOWN__; null
     * throws at the check before the scan.
     */
    public final GearUsableItem fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (GearUsableItem enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  /**
   * Shared Companion instance, built through the marker constructor with null.
   */
  public static final Companion Companion = new Companion(null);
}
