/*
 * Immutable GraphQL input object naming a comment to unlike by its id and an optional entity type,
 * serialized through marshaller(). Equality, hashing and serialization all use just these two
 * fields. The id always goes into the payload, while the entity type goes in only when its Input
 * is defined.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import java.util.Objects;

public final class InputUnLikeComment implements InputType {
  private final int commentId;

  private final Input<CommentEntityType> entityType;

  public InputUnLikeComment(int commentId, Input<CommentEntityType> entityType) {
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
    if (!(other instanceof InputUnLikeComment)) {
      return false;
    }
    InputUnLikeComment o = (InputUnLikeComment) other;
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
    // The entityType Input is dereferenced, so it must not be null; e.g. id 3 with an Input hash
    // of 5 gives 3*31+5 = 98.
    return this.commentId*31+this.entityType.hashCode();
  }

  @Override
  public String toString() {
    return "InputUnLikeComment(comment_id="+this.commentId
      +", entity_type="+this.entityType+")";
  }

  @Override
  public InputFieldMarshaller marshaller() {
  return new InputFieldMarshaller() {
    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeInt("comment_id", getCommentId());
        // An unset entity type produces no entity_type field at all; a defined null writes null,
        // otherwise the enum's raw value string.
        if (getEntityType().defined) {
          CommentEntityType entityType = getEntityType().value;
          writer.writeString("entity_type", entityType != null ? entityType.getRawValue() : null);
        }
      }
  };
  }
}
