package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/**
 * Writes the mutation's single variable; holds the mutation it was built for and reads its input
 * on each call.
 */
public final class InputVariablesMarshaller implements InputFieldMarshaller {
   final OpenBoxMutation mutation;

   public InputVariablesMarshaller(OpenBoxMutation mutation) {
      this.mutation = mutation;
   }

   @Override
   public void a(InputFieldWriter writer) {
      tj.k_2.g(writer, "writer");
      // The key must match $InputOpenBox in the document and the key used in the variables map.
      writer.d("InputOpenBox", this.mutation.getInputOpenBox().marshaller());
   }
}
