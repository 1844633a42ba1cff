package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * OTHER is a named constant, separate from UNKNOWN__. Only strings matching no raw value become
 * UNKNOWN__.
 */
public enum ChannelType implements f_2 {
  TWITCH("TWITCH"),
  YOUTUBE("YOUTUBE"),
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ChannelType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override public String getRawValue() {
    return rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(g_2 marker) {
      this();
    }

    public final ChannelType fromRawValue(String rawValue) {
      k_2.f(rawValue, "rawValue");
      for (ChannelType enumValue : values()) {
        if (k_2.a(enumValue.getRawValue(), rawValue)) {
          return enumValue;
        }
      }
      // Unmatched input gives UNKNOWN__, not OTHER.
      return UNKNOWN__;
    }
  }

  public static final Companion Companion = new Companion(null);
}
