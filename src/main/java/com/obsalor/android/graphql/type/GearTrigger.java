/*
 * Gear trigger enum (WIN, LOSS, UNKNOWN__) whose constants carry their wire strings;
 * Companion.fromRawValue turns a string into a constant.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum GearTrigger implements EnumValue {
  WIN("WIN"),
  LOSS("LOSS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  GearTrigger(String rawValue) {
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
     * Unmatched strings, including differently cased ones like "Win", return UNKNOWN__ instead of
     * throwing; a null argument throws at the parameter check.
     */
    public final GearTrigger fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (GearTrigger enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
