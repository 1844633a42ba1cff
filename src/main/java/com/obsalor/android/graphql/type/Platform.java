/*
 * Enum of client platforms whose raw wire strings differ in case from the constant names, so
 * getRawValue(), not name(), gives the schema value.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

public enum Platform implements EnumValue {
  IOS("iOS"),
  ANDROID("Android"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion();

  private final String rawValue;

  Platform(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }


  public static final class Companion {
    private Companion() {
    }
  }
}
