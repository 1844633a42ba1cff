/*
 * Immutable GraphQL input object for gifting coins to a comment, serialized through the marshaller
 * returned by marshaller(). It holds a required comment id and two optional fields wrapped in
 * Apollo's Input, which tells a field never set apart from one set to null. The marshaller writes
 * each optional field only when it is defined.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import java.util.Objects;

public final class InputGiftComment implements InputType {
  private final int commentId;

  private final Input<CommentEntityType> entityType;

  private final Input<Integer> coinsAmount;

  public InputGiftComment(int commentId, Input<CommentEntityType> entityType,
      Input<Integer> coinsAmount) {
    super();
    this.commentId = commentId;
    this.entityType = entityType;
    this.coinsAmount = coinsAmount;
  }

  public final int getCommentId() {
    return this.commentId;
  }

  public final Input<CommentEntityType> getEntityType() {
    return this.entityType;
  }

  public final Input<Integer> getCoinsAmount() {
    return this.coinsAmount;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InputGiftComment)) {
      return false;
    }
    InputGiftComment o = (InputGiftComment) other;
    if (!(this.commentId == o.commentId)) {
      return false;
    }
    if (!(Objects.equals(this.entityType,o.entityType))) {
      return false;
    }
    if (!(Objects.equals(this.coinsAmount,o.coinsAmount))) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with multiplier 31 and calls hashCode on both Input fields directly, so
    // they must be non-null; e.g. id 2 with Input hashes 10 and 3 gives (2*31+10)*31+3 = 2235.
    return (this.commentId*31+this.entityType.hashCode())*31+this.coinsAmount.hashCode();
  }

  @Override
  public String toString() {
    return "InputGiftComment(comment_id="+this.commentId
      +", entity_type="+this.entityType
      +", coins_amount="+this.coinsAmount+")";
  }

  @Override
  public InputFieldMarshaller marshaller() {
  return new InputFieldMarshaller() {
    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeInt("comment_id", getCommentId());
        // An undefined entity type is left out of the payload, while a defined null is written as
        // an explicit null; otherwise the enum's raw value string is sent.
        if (getEntityType().defined) {
          CommentEntityType entityType = getEntityType().value;
          writer.writeString("entity_type", entityType != null ? entityType.getRawValue() : null);
        }
        if (getCoinsAmount().defined) {
          // The defined value is passed to writeInt as it stands, so a defined null amount is
          // handed on as null.
          Integer coinsAmount = getCoinsAmount().value;
          writer.writeInt("coins_amount", coinsAmount);
        }
      }
  };
  }
}
