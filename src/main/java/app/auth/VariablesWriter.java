/*
 * Writes the mutation's variables: on each marshal call it reads the input from the held
 * BuyBoxMutation and writes it as an object under BuyBoxInput, the name the query document
 * declares.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class VariablesWriter implements InputFieldMarshaller {
    @Override
    public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
        Intrinsics.checkParameterIsNotNull(inputFieldWriter, "writer");
        // The input's own marshaller writes its fields inside this object, so the variable is sent
        // as a nested object.
        inputFieldWriter.writeObject("BuyBoxInput", mutation.getBuyBoxInput().marshaller());
    }

    public VariablesWriter(BuyBoxMutation mutation) {

        this.mutation = mutation;
    }

    final BuyBoxMutation mutation;
}
