/*
 * Consumable usage action enum with FIX plus UNKNOWN__; constants keep their wire strings, and
 * Companion.fromRawValue resolves a string to a constant without throwing on unlisted values.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ConsumableUsageAction implements EnumValue {
  FIX("FIX"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ConsumableUsageAction(String rawValue) {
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
     * "FIX" returns FIX; a miss such as "fix" returns UNKNOWN__, and only a null argument throws,
     * at the parameter check.
     */
    public final ConsumableUsageAction fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (ConsumableUsageAction enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
