package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * Raw strings equal the constant names. UNKNOWN__ is returned for anything else.
 */
public enum FeedEntryType implements f_2 {
  ANNOUNCEMENT("ANNOUNCEMENT"),
  FEATURED("FEATURED"),
  COMMON("COMMON"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  FeedEntryType(String rawValue) {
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

    public final FeedEntryType fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (FeedEntryType enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // This fallback keeps the result non-null for any string that passes the first check.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
