/*
 * Consumable target enum with GEAR and the UNKNOWN__ fallback; each constant stores its wire
 * string, and Companion.fromRawValue maps strings back to constants.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ConsumableUsableItem implements EnumValue {
  GEAR("GEAR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ConsumableUsableItem(String rawValue) {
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
     * Scans all constants for an equal rawValue; "UNKNOWN__" itself matches UNKNOWN__, any other
     * unlisted string also returns UNKNOWN__, and null throws at the check.
     */
    public final ConsumableUsableItem fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (ConsumableUsableItem enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
