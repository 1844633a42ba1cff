package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * WIN and LOSS are the named triggers. Any other string resolves to UNKNOWN__.
 */
public enum GearTrigger implements f_2 {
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

    public Companion(g_2 marker) {
      this();
    }

    public final GearTrigger fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (GearTrigger enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // Unmatched input gives callers UNKNOWN__ rather than an exception, so every branch on this
      // type should expect it.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
