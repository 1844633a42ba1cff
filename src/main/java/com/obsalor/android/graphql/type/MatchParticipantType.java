package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import java.util.Objects;

public enum MatchParticipantType implements EnumValue {
  TEAM("TEAM"),
  PLAYER("PLAYER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion();

  private final String rawValue;

  MatchParticipantType(String rawValue) {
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
     * In case of unknown enum value {@link MatchParticipantType#UNKNOWN__} value returned.
     */
    public final MatchParticipantType fromRawValue(String rawValue) {
      MatchParticipantType[] values = MatchParticipantType.values();


      MatchParticipantType result = null;


      // Exact match on raw value. Null never matches, since no constant has a null raw value.
      for (MatchParticipantType value : values) {
        if (Objects.equals(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }

      // An unlisted server value or null maps to UNKNOWN__ rather than failing, so new server
      // values are tolerated.
      if (result == null) {
        result = MatchParticipantType.UNKNOWN__;
      }

      return result;
    }
  }
}
