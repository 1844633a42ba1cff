/*
 * Carries the match id and the voted side for cast_vote, and writes them as the Int match_id and
 * the String side.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.MatchResultSide;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of cast_vote: the match and the side voted for. Written as the GraphQL input InputCastVote.
 */
public final class CastVoteInput implements InputType {
  private final int matchId;
  private final MatchResultSide side;

  public CastVoteInput(int matchId, MatchResultSide side) {
    this.matchId = matchId;
    this.side = side;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeInt("match_id", CastVoteInput.this.matchId);
        // A null side is written as an explicit null. Otherwise the enum's raw GraphQL value is
        // sent, not its Java constant name.
        writer.writeString("side", CastVoteInput.this.side != null ? CastVoteInput.this.side.getRawValue() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof CastVoteInput)) {
      return false;
    }
    CastVoteInput other = (CastVoteInput) o;
    // Intrinsics.areEqual treats two null sides as equal and otherwise falls back to equals.
    return this.matchId == other.matchId
        && Intrinsics.areEqual(this.side, other.side);
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination, where a null side adds 0: match 7 with no side
    // hashes to 7 * 31 = 217.
    return this.matchId * 31 + (this.side != null ? this.side.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "InputCastVote(match_id=" + this.matchId + ", side=" + this.side + ")";
  }
}
