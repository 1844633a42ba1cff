/*
 * Maps social network values from the GraphQL schema to constants whose raw strings equal their
 * names, returned by getRawValue() for serialization; Companion holds no lookup logic.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

public enum SocialNetworks implements EnumValue {
  FACEBOOK("FACEBOOK"),
  GOOGLE("GOOGLE"),
  APPLE("APPLE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion();

  private final String rawValue;

  SocialNetworks(String rawValue) {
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
