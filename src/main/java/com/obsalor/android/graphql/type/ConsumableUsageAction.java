package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

public enum ConsumableUsageAction implements f_2 {
  /**
   * FIX is the only named action. Every other string resolves to UNKNOWN__.
   */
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

    public Companion(g_2 marker) {
      this();
    }

    public final ConsumableUsageAction fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (ConsumableUsageAction enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // The string "UNKNOWN__" reaches this same constant whether it matches in the loop or ends
      // here.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
