/*
 * Lists the ad slot types as constants, each pairing a Java name with the exact string sent on the
 * wire and returned by getRawValue. The Companion here holds only its constructors and offers no
 * string lookup.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Type of ad slot.
 */
public enum AdSurface implements EnumValue {
  MATCH("MATCH"),
  CALENDAR("CALENDAR"),
  CALENDAR_STICKY("CALENDAR_STICKY"),
  PRESENTED_CALENDAR("PRESENTED_CALENDAR"),
  PRESENTED_NEWS("PRESENTED_NEWS"),
  PRESENTED_VIDEO("PRESENTED_VIDEO"),
  PRESENTED_PLAY("PRESENTED_PLAY"),
  PRESENTED_EVENTS("PRESENTED_EVENTS"),
  TEAM("TEAM"),
  /**
   * The raw string uses a lowercase x while the constant name uses X, so name() and getRawValue()
   * differ here and at the other lowercase entries. Serialize with getRawValue(), not name();
   * valueOf on such a raw string throws IllegalArgumentException because no constant has that
   * exact name.
   */
  SURFACE_298X250_LEFT_COLUMN_FRONT_PAGE("SURFACE_298x250_LEFT_COLUMN_FRONT_PAGE"),
  SURFACE_298X600_LEFT_COLUMN_FRONT_PAGE("SURFACE_298X600_LEFT_COLUMN_FRONT_PAGE"),
  SURFACE_612X90_MIDDLE_COLUMN_FRONT_PAGE("SURFACE_612X90_MIDDLE_COLUMN_FRONT_PAGE"),
  SURFACE_970X90_SUPER_LEADERBOARD_FRONT_PAGE("SURFACE_970X90_SUPER_LEADERBOARD_FRONT_PAGE"),
  SURFACE_298X250_RIGHT_COLUMN_MATCH_PAGE("SURFACE_298x250_RIGHT_COLUMN_MATCH_PAGE"),
  SURFACE_298X600_RIGHT_COLUMN_MATCH_PAGE("SURFACE_298X600_RIGHT_COLUMN_MATCH_PAGE"),
  SURFACE_298X250_LEFT_COLUMN_EVENT_PAGE("SURFACE_298X250_LEFT_COLUMN_EVENT_PAGE"),
  SURFACE_612X90_MIDDLE_COLUMN_EVENT_PAGE("SURFACE_612x90_MIDDLE_COLUMN_EVENT_PAGE"),
  SURFACE_298X600_RIGHT_COLUMN_EVENT_PAGE("SURFACE_298x600_RIGHT_COLUMN_EVENT_PAGE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  AdSurface(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override public String getRawValue() {
    return rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
