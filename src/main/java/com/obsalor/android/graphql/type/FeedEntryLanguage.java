/*
 * Feed language enum whose constants store their wire strings; Companion.fromRawValue maps a
 * received language string back to a constant.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FeedEntryLanguage implements EnumValue {
  ENGLISH("ENGLISH"),
  RUSSIAN("RUSSIAN"),
  PORTUGUESE_BR("PORTUGUESE_BR"),
  GERMAN("GERMAN"),
  FRENCH("FRENCH"),
  SPANISH("SPANISH"),
  POLISH("POLISH"),
  TURKISH("TURKISH"),
  /**
   * Fallback that fromRawValue returns for any language string not listed above.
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

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Does an exact, case-sensitive scan over values(): "GERMAN" returns GERMAN, while a locale
     * code such as "de" returns UNKNOWN__. Null throws at the check.
     */
    public final FeedEntryLanguage fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (FeedEntryLanguage enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
