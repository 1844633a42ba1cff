package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * STAKE, ODDS and POINTS are the named items. UNKNOWN__ covers the rest.
 */
public enum GearUsableItem implements f_2 {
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

    public Companion(g_2 marker) {
      this();
    }

    public final GearUsableItem fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (GearUsableItem enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // Input with no match falls through to here. The string "UNKNOWN__" reaches the same
      // constant from the loop.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
