/*
 * Gear modifier operation enum (SUM, MULTIPLY, UNKNOWN__); each constant keeps its wire string,
 * and Companion.fromRawValue maps strings back to constants.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum GearModifyAction implements EnumValue {
  SUM("SUM"),
  MULTIPLY("MULTIPLY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  GearModifyAction(String rawValue) {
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
     * Compares the argument with each rawValue in declaration order and returns the match, so
     * "DIVIDE" falls through to UNKNOWN__. Null throws at the check.
     */
    public final GearModifyAction fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (GearModifyAction enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
