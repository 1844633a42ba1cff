package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * NEWS, VIDEO and STREAM are the named sources. Any other string maps to UNKNOWN__ through
 * fromRawValue.
 */
public enum FeedEntrySourceType implements f_2 {
  NEWS("NEWS"),
  VIDEO("VIDEO"),
  STREAM("STREAM"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  FeedEntrySourceType(String rawValue) {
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
     * The first match returns. Raw values are all distinct, so constant order does not change the
     * result.
     */
    public final FeedEntrySourceType fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (FeedEntrySourceType enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
