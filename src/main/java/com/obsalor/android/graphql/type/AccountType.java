/*
 * Models the account-type enum as constants that each carry their wire string, and
 * Companion.fromRawValue maps a received string back to a constant, returning UNKNOWN__ for any
 * string not listed instead of failing.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AccountType implements EnumValue {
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

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final AccountType fromRawValue(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      // The scan is linear and case-sensitive, so "SECURED" returns SECURED but "secured" falls
      // through to UNKNOWN__; a null argument throws at the parameter check above.
      for (AccountType enumValue : values()) {
        if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
