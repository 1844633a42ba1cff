package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * Raw strings equal the constant names. UNKNOWN__ is the fallback for any string that no other
 * constant carries.
 */
public enum AccountType implements f_2 {
  UNSECURED("UNSECURED"),
  PENDING("PENDING"),
  SECURED("SECURED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  AccountType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override public String getRawValue() {
    return rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The argument is ignored. The one shared instance below is built with null.
     */
    public Companion(g_2 marker) {
      this();
    }

    public final AccountType fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (AccountType enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // Reached when no constant matches, so an unlisted string yields UNKNOWN__ rather than an
      // exception.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
