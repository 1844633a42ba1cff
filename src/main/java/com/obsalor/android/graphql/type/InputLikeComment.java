/*
 * Immutable GraphQL input object naming a comment to like by its id and an optional entity type,
 * serialized through marshaller(). The id is written on every call, but the Input-wrapped entity
 * type is written only when defined, so an unset type is omitted rather than sent as null.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import java.util.Objects;

public final class InputLikeComment implements InputType {
  private final int commentId;

  private final Input<CommentEntityType> entityType;

  public InputLikeComment(int commentId, Input<CommentEntityType> entityType) {
    super();
    this.commentId = commentId;
    this.entityType = entityType;
  }

  public final int getCommentId() {
    return this.commentId;
  }

  public final Input<CommentEntityType> getEntityType() {
    return this.entityType;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InputLikeComment)) {
      return false;
    }
    InputLikeComment o = (InputLikeComment) other;
    if (!(this.commentId == o.commentId)) {
      return false;
    }
    if (!(Objects.equals(this.entityType,o.entityType))) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Calls hashCode on entityType directly, so it must be a non-null Input; e.g. id 4 with an
    // Input hash of 7 gives 4*31+7 = 131.
    return this.commentId*31+this.entityType.hashCode();
  }

  @Override
  public String toString() {
    return "InputLikeComment(comment_id="+this.commentId
      +", entity_type="+this.entityType+")";
  }

  @Override
  public InputFieldMarshaller marshaller() {
  return new InputFieldMarshaller() {
    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeInt("comment_id", getCommentId());
        // Undefined leaves entity_type out of the payload entirely; a defined null is written as
        // an explicit null, otherwise the raw value string is written.
        if (getEntityType().defined) {
          CommentEntityType entityType = getEntityType().value;
          writer.writeString("entity_type", entityType != null ? entityType.getRawValue() : null);
        }
      }
  };
  }
}
