package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import java.util.Objects;

public enum MatchStatus implements EnumValue {
  UPCOMING("UPCOMING"),
  LIVE("LIVE"),
  FINISHED("FINISHED"),
  WALKOVER("WALKOVER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion();

  private final String rawValue;

  MatchStatus(String rawValue) {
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
     * In case of unknown enum value {@link MatchStatus#UNKNOWN__} value returned.
     */
    public final MatchStatus fromRawValue(String rawValue) {
      // values() returns a fresh array on each call, and the scan is linear over the five
      // constants.
      MatchStatus[] values = MatchStatus.values();


      MatchStatus result = null;


      for (MatchStatus value : values) {
        if (Objects.equals(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }

      // An unmatched or null raw value becomes UNKNOWN__ instead of an exception.
      if (result == null) {
        result = MatchStatus.UNKNOWN__;
      }

      return result;
    }
  }
}
