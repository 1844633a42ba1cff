package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;

/**
 * ALL and FRIENDS are the named scopes. UNKNOWN__ covers any other value.
 */
public enum ChallengeLeaderboardScope implements f_2 {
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

  @Override public String getRawValue() {
    return rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The argument is ignored. The static instance below passes null.
     */
    public Companion(g_2 marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
