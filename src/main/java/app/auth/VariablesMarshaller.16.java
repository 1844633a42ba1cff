package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/**
 * Serializes the query's single variable. The name and Int type must match $BoxMoldId: Int! in the
 * document.
 */
public final class VariablesMarshaller implements InputFieldMarshaller {

  final GetBoxContentQuery query;

  public VariablesMarshaller(GetBoxContentQuery query) {
    this.query = query;
  }

  @Override
  public void marshal(InputFieldWriter writer) {
    Intrinsics.checkParameterIsNotNull(writer, "writer");
    // Reads the id from the query on every call, so it always reflects the query's stored value.
    writer.writeInt("BoxMoldId", this.query.getBoxMoldId());
  }
}
