/*
 * Writes GetUserQuery's variables into an Apollo input writer. The id is written as an Int only
 * when the query's Input is defined, so an absent id sends no id entry, the same as the query's
 * valueMap.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.Intrinsics;

final class VariablesWriter3 implements InputFieldMarshaller {
  final GetUserQuery query;

  public VariablesWriter3(GetUserQuery getUserQuery) {
    this.query = getUserQuery;
  }

  @Override
  public void marshal(InputFieldWriter inputFieldWriter) throws java.io.IOException {
    Intrinsics.checkParameterIsNotNull(inputFieldWriter, "writer");
    if (this.query.getIdInput().defined) {
      inputFieldWriter.writeInt("id", (Integer) this.query.getIdInput().value);
    }
  }
}
