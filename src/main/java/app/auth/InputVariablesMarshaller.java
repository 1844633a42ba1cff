/*
 * Writes a mutation's variables by putting its OpenBoxInput under the InputOpenBox key, using the
 * input's own marshaller.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class InputVariablesMarshaller implements InputFieldMarshaller {
   final OpenBoxMutation mutation;

   public InputVariablesMarshaller(OpenBoxMutation mutation) {
      this.mutation = mutation;
   }

   @Override
   public void marshal(InputFieldWriter writer) throws java.io.IOException {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      // The key must match the $InputOpenBox variable declared in the mutation document.
      writer.writeObject("InputOpenBox", this.mutation.getInputOpenBox().marshaller());
   }
}
