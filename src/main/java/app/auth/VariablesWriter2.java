/*
 * Writes the mutation's badgeId as an Int input field named badgeId, matching the $badgeId
 * variable in the query; the value is read from the mutation each time marshal runs.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

final class VariablesWriter2 implements InputFieldMarshaller {
   final SelectBadgeMutation selectBadgeMutation;

   @Override
   public void marshal(InputFieldWriter writer) throws java.io.IOException {
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      // The int is boxed to Integer for writeInt, so the value written is never null.
      writer.writeInt("badgeId", Integer.valueOf(this.selectBadgeMutation.getBadgeId()));
   }

   public VariablesWriter2(SelectBadgeMutation mutation) {
      this.selectBadgeMutation = mutation;
   }
}
