package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

public enum AdSize implements f_2 {
  /**
   * DEFAULT is the only named size. Every other raw string resolves to UNKNOWN__.
   */
  DEFAULT("DEFAULT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  AdSize(String rawValue) {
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

    public final AdSize fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (AdSize enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // The string "UNKNOWN__" ends at this constant either way, whether it matches in the loop or
      // falls through.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
