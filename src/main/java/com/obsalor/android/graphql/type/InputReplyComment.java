/*
 * Immutable GraphQL input object for replying to a comment, serialized through marshaller(). It
 * carries the target comment id, an optional entity type and the reply text. The id and the text
 * are written on every call, while the Input-wrapped entity type is written only when defined, so
 * leaving it unset omits the field rather than sending null.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import java.util.Objects;

public final class InputReplyComment implements InputType {
  private final int commentId;

  private final Input<CommentEntityType> entityType;

  /**
   * Reply text; it is a plain String rather than an Input, so marshal writes it every time instead
   * of checking whether it was defined.
   */
  private final String comment;

  public InputReplyComment(int commentId, Input<CommentEntityType> entityType,
      String comment) {
    super();
    this.commentId = commentId;
    this.entityType = entityType;
    this.comment = comment;
  }

  public final int getCommentId() {
    return this.commentId;
  }

  public final Input<CommentEntityType> getEntityType() {
    return this.entityType;
  }

  public final String getComment() {
    return this.comment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InputReplyComment)) {
      return false;
    }
    InputReplyComment o = (InputReplyComment) other;
    if (!(this.commentId == o.commentId)) {
      return false;
    }
    if (!(Objects.equals(this.entityType,o.entityType))) {
      return false;
    }
    // Objects.equals makes two null replies compare as equal instead of throwing.
    if (!(Objects.equals(this.comment,o.comment))) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // entityType must be non-null here, though equals tolerates null; a null comment hashes as 0.
    // Example: id 1 with hashes 0 and 5 gives 966.
    return (this.commentId*31+this.entityType.hashCode())*31+Objects.hashCode(this.comment);
  }

  @Override
  public String toString() {
    return "InputReplyComment(comment_id="+this.commentId
      +", entity_type="+this.entityType
      +", comment="+this.comment+")";
  }

  @Override
  public InputFieldMarshaller marshaller() {
  return new InputFieldMarshaller() {
    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeInt("comment_id", getCommentId());
        // Skipped when undefined; a defined null becomes an explicit null, otherwise the enum's
        // raw value string is written.
        if (getEntityType().defined) {
          CommentEntityType entityType = getEntityType().value;
          writer.writeString("entity_type", entityType != null ? entityType.getRawValue() : null);
        }
        writer.writeString("comment", getComment());
      }
  };
  }
}
