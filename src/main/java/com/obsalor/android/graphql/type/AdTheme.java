/*
 * Ad theme enum (NORMAL, DARK, UNKNOWN__) whose constants store their wire strings;
 * Companion.fromRawValue maps a string back by comparing it with every rawValue.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AdTheme implements EnumValue {
  NORMAL("NORMAL"),
  DARK("DARK"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  AdTheme(String rawValue) {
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

    public final AdTheme fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      // values() returns a fresh array on each call and the first equal rawValue wins; a miss such
      // as "LIGHT" falls back to UNKNOWN__.
      for (AdTheme enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
