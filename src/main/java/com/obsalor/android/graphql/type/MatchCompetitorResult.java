package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import java.util.Objects;

public enum MatchCompetitorResult implements EnumValue {
  WIN("WIN"),
  LOSS("LOSS"),
  TIE("TIE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion();

  private final String rawValue;

  MatchCompetitorResult(String rawValue) {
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
     * In case of unknown enum value {@link MatchCompetitorResult#UNKNOWN__} value returned.
     */
    public final MatchCompetitorResult fromRawValue(String rawValue) {
      MatchCompetitorResult[] values = MatchCompetitorResult.values();


      MatchCompetitorResult result = null;


      // Exact, case-sensitive match. A null rawValue never matches, because every constant here
      // has a non-null raw value.
      for (MatchCompetitorResult value : values) {
        if (Objects.equals(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }

      // Any unmatched input, null included, falls back to UNKNOWN__ instead of throwing as valueOf
      // would.
      if (result == null) {
        result = MatchCompetitorResult.UNKNOWN__;
      }

      return result;
    }
  }
}
