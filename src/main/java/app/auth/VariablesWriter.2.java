package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/**
 * Writes the mutation's only input variable. The key must stay equal to the $badgeId name in the
 * query text.
 */
public final class VariablesWriter implements InputFieldMarshaller {
   final SelectBadgeMutation selectBadgeMutation;

   @Override
   public void marshal(InputFieldWriter writer) {
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      // The id is read from the mutation each time marshal runs, not copied when this writer is
      // built.
      writer.writeInt("badgeId", Integer.valueOf(this.selectBadgeMutation.getBadgeId()));
   }

   public VariablesWriter(SelectBadgeMutation mutation) {
      this.selectBadgeMutation = mutation;
   }
}
