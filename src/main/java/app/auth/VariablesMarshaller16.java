/*
 * Writes the query's single variable, BoxMoldId, as an int into the request variables. The key
 * must match the $BoxMoldId name in the query document and in valueMap.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

final class VariablesMarshaller16 implements InputFieldMarshaller {

  final GetBoxContentQuery query;

  public VariablesMarshaller16(GetBoxContentQuery query) {
    this.query = query;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws java.io.IOException {
    Intrinsics.checkParameterIsNotNull(writer, "writer");
    writer.writeInt("BoxMoldId", this.query.getBoxMoldId());
  }
}
