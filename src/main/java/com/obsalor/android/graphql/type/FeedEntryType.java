/*
 * Feed entry type enum whose constants hold their wire strings; Companion.fromRawValue resolves a
 * string by a linear scan, with UNKNOWN__ as the fallback.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FeedEntryType implements EnumValue {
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

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * For example "FEATURED" returns FEATURED, while "featured" or "PINNED" return UNKNOWN__; null
     * is rejected by the parameter check before the loop.
     */
    public final FeedEntryType fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (FeedEntryType enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
