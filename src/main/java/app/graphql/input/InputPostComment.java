/*
 * Carries a comment for post_comment: the target entity's id, the entity's type and the comment
 * text. The id is marshalled through the UUID custom scalar, the type as its raw enum value and
 * the text as a plain string.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.CustomType;
import com.obsalor.android.graphql.type.CommentEntityType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of post_comment: the entity commented on, its type and the comment text. Written as the GraphQL input InputPostComment.
 */
public final class InputPostComment implements InputType {
  private final String entityId;
  private final CommentEntityType entityType;
  private final String comment;

  public InputPostComment(String entityId, CommentEntityType entityType, String comment) {
    this.entityId = entityId;
    this.entityType = entityType;
    this.comment = comment;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // entity_id goes through the CustomType.UUID scalar, so whatever adapter the client
        // registers for UUID encodes the string, rather than the string being written as a plain
        // String field.
        writer.writeCustom("entity_id", CustomType.UUID, InputPostComment.this.entityId);
        // A null type is written as an explicit null. Otherwise the raw GraphQL value of the enum
        // is sent.
        writer.writeString("entity_type", InputPostComment.this.entityType != null ? InputPostComment.this.entityType.getRawValue() : null);
        writer.writeString("comment", InputPostComment.this.comment);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof InputPostComment)) {
      return false;
    }
    InputPostComment other = (InputPostComment) o;
    // All three fields must match, each compared null-safely.
    return Intrinsics.areEqual(this.entityId, other.entityId)
        && Intrinsics.areEqual(this.entityType, other.entityType)
        && Intrinsics.areEqual(this.comment, other.comment);
  }

  @Override
  public int hashCode() {
    // Folds the three hashes left to right with 31, and null counts as 0: all-null fields with
    // comment "a" give (0 * 31 + 0) * 31 + 97 = 97.
    return (((this.entityId != null ? this.entityId.hashCode() : 0)) * 31 + (this.entityType != null ? this.entityType.hashCode() : 0)) * 31 + (this.comment != null ? this.comment.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "InputPostComment(entity_id=" + this.entityId + ", entity_type=" + this.entityType + ", comment=" + this.comment + ")";
  }
}
