package com.obsalor.android.graphql.type;

import d1.f_2;

import collectionsutil.g_2;

/**
 * The type of the entity associated with the comment.
 */
public enum CommentEntityType implements f_2 {
  /**
   * MATCH, FEED and TOURNAMENT are the named entity types. UNKNOWN__ covers any value not listed.
   */
  MATCH("MATCH"),
  FEED("FEED"),
  TOURNAMENT("TOURNAMENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  CommentEntityType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override public String getRawValue() {
    return rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The argument is ignored. The shared instance below passes null.
     */
    public Companion(g_2 marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
