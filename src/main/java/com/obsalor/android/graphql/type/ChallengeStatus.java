/*
 * Challenge status enum that pairs each constant with its wire string. Companion.fromRawValue
 * resolves incoming strings by scanning all constants and yields UNKNOWN__ when none match, so an
 * unlisted status does not raise an error.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ChallengeStatus implements EnumValue {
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

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ChallengeStatus fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      // The comparison is exact and case-sensitive: "LIVE" gives LIVE, while "live" gives
      // UNKNOWN__.
      for (ChallengeStatus enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
