package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

public enum ConsumableUsableItem implements f_2 {
  /**
   * GEAR is the only named item. fromRawValue maps every other string to UNKNOWN__.
   */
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

    public Companion(g_2 marker) {
      this();
    }

    public final ConsumableUsableItem fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (ConsumableUsableItem enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // Returns a fallback instead of throwing, so unlisted input still yields a constant.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
