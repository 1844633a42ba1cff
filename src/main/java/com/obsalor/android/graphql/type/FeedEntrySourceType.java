/*
 * Feed source enum (NEWS, VIDEO, STREAM, UNKNOWN__) that stores a wire string per constant;
 * Companion.fromRawValue converts strings back by comparing them against every rawValue.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FeedEntrySourceType implements EnumValue {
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

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns the first constant whose rawValue equals the argument, else UNKNOWN__, so an
     * unlisted source kind still parses; null throws at the check.
     */
    public final FeedEntrySourceType fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (FeedEntrySourceType enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
