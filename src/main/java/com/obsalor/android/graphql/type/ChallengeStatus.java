package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

public enum ChallengeStatus implements f_2 {
  UPCOMING("UPCOMING"),
  LIVE("LIVE"),
  FINISHED("FINISHED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ChallengeStatus(String rawValue) {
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

    /**
     * The scan includes UNKNOWN__, so the string "UNKNOWN__" resolves to it here or below.
     * Anything else unmatched also ends at UNKNOWN__.
     */
    public final ChallengeStatus fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (ChallengeStatus enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
