package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * There are two named themes plus UNKNOWN__, which fromRawValue returns for any other string.
 */
public enum AdTheme implements f_2 {
  NORMAL("NORMAL"),
  DARK("DARK"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  AdTheme(String rawValue) {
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
     * The first match wins. Raw values are all distinct, so constant order does not change the
     * result.
     */
    public final AdTheme fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (AdTheme enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
