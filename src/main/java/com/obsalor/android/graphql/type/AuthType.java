/*
 * Enumerates the sign-in methods as constants that each hold their wire string, exposed through
 * getRawValue for serialization.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AuthType implements EnumValue {
  IDENTIFIER("IDENTIFIER"),
  FACEBOOK("FACEBOOK"),
  GOOGLE("GOOGLE"),
  APPLE("APPLE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  AuthType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override public String getRawValue() {
    return rawValue;
  }

  /**
   * Holds only two constructors; the public one ignores its marker and forwards to the private
   * one, which lets the static field below be created with null.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
