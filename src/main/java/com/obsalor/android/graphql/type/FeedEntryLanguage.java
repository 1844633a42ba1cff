package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

public enum FeedEntryLanguage implements f_2 {
  ENGLISH("ENGLISH"),
  RUSSIAN("RUSSIAN"),
  PORTUGUESE_BR("PORTUGUESE_BR"),
  GERMAN("GERMAN"),
  FRENCH("FRENCH"),
  SPANISH("SPANISH"),
  POLISH("POLISH"),
  TURKISH("TURKISH"),
  /**
   * Fallback constant that fromRawValue returns when no other raw value matches.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  FeedEntryLanguage(String rawValue) {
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

    public final FeedEntryLanguage fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (FeedEntryLanguage enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // Unlisted language strings end here rather than throwing, so the result is always a
      // constant.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
