package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * SUM and MULTIPLY are the named actions. An unlisted string becomes UNKNOWN__.
 */
public enum GearModifyAction implements f_2 {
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

    public Companion(g_2 marker) {
      this();
    }

    public final GearModifyAction fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (GearModifyAction enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // Returned instead of throwing, so callers must treat UNKNOWN__ as a possible result.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
