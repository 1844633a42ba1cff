/*
 * Constants for the entity kinds a comment may attach to, each carrying the exact server string
 * returned by getRawValue.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The type of the entity associated with the comment.
 */
public enum CommentEntityType implements EnumValue {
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

  /**
   * Holds only constructors; the public marker constructor lets the static field be built with a
   * null argument.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
