package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * There are four named sources. UNKNOWN__ lets values outside this list still map to a constant.
 */
public enum BoxSource implements f_2 {
  QUEST("QUEST"),
  GIFT("GIFT"),
  SHOP("SHOP"),
  CHALLENGE("CHALLENGE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  BoxSource(String rawValue) {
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

    public final BoxSource fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (BoxSource enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // Fallback when nothing matches, so a call that returns always gives a non-null constant.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
