/*
 * Enumerates the kinds of object a search can target, each constant storing its GraphQL raw
 * string; the static Companion instance exposes no members beyond its private constructor.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

public enum SearchObjectType implements EnumValue {
  TEAM("TEAM"),
  PLAYER("PLAYER"),
  USER("USER"),
  TOURNAMENT("TOURNAMENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion();

  private final String rawValue;

  SearchObjectType(String rawValue) {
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
