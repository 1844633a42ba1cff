/*
 * Leaderboard scope enum (ALL, FRIENDS, UNKNOWN__) whose constants keep their wire strings for
 * getRawValue; its Companion offers only constructors.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ChallengeLeaderboardScope implements EnumValue {
  ALL("ALL"),
  FRIENDS("FRIENDS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ChallengeLeaderboardScope(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the stored server string, which equals name() for every constant in this enum.
   */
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
