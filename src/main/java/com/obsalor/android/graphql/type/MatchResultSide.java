/*
 * Maps GraphQL result sides (tie, home, away) to Java constants, each holding the raw string used
 * on the wire; its nested Companion has only a private constructor.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

public enum MatchResultSide implements EnumValue {
  TIE("TIE"),
  HOME("HOME"),
  AWAY("AWAY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion();

  private final String rawValue;

  MatchResultSide(String rawValue) {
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
