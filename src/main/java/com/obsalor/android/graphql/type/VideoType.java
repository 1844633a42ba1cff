package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import java.util.Objects;

public enum VideoType implements EnumValue {
  VOD("VOD"),
  HIGHLIGHT("HIGHLIGHT"),
  CLIP("CLIP"),
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion();

  private final String rawValue;

  VideoType(String rawValue) {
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
     * In case of unknown enum value {@link VideoType#UNKNOWN__} value returned.
     */
    public final VideoType fromRawValue(String rawValue) {
      VideoType[] values = VideoType.values();


      VideoType result = null;


      // Exact, case-sensitive match on raw value. A null rawValue never matches any constant.
      for (VideoType value : values) {
        if (Objects.equals(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }

      // An unmatched value, null included, maps to UNKNOWN__, so callers always get a non-null
      // constant.
      if (result == null) {
        result = VideoType.UNKNOWN__;
      }

      return result;
    }
  }
}
