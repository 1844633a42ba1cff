package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import java.util.Objects;

public enum MatchCompetitorSide implements EnumValue {
  HOME("HOME"),
  AWAY("AWAY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion();

  private final String rawValue;

  MatchCompetitorSide(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }


  public static final class Companion {
    private Companion() {
    }

    /**
     * Safely create an enum value from it's {@link String} representation.
     * In case of unknown enum value {@link MatchCompetitorSide#UNKNOWN__} value returned.
     */
    public final MatchCompetitorSide fromRawValue(String rawValue) {
      MatchCompetitorSide[] values = MatchCompetitorSide.values();


      MatchCompetitorSide result = null;


      // Case-sensitive comparison, so "home" does not match HOME. Null input matches nothing here.
      for (MatchCompetitorSide value : values) {
        if (Objects.equals(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }

      // An unmatched or null string yields UNKNOWN__, so callers never receive null from this
      // lookup.
      if (result == null) {
        result = MatchCompetitorSide.UNKNOWN__;
      }

      return result;
    }
  }
}
