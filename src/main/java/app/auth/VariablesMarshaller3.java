/*
 * Writes the query's variables into the request. The id is emitted only when its Input is defined,
 * which keeps it consistent with the query's valueMap().
 */
package app.auth;

final class VariablesMarshaller3 implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  public VariablesMarshaller3(GetProfileBasicUserQuery appSyncQuery) {
    this.query = appSyncQuery;
  }

  final GetProfileBasicUserQuery query;

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
    if (this.query.getId().defined) {
      Integer value = this.query.getId().value;
      // A defined Input may hold null, and that null is passed on to writeInt unchanged.
      writer.writeInt("id", value);
    }
  }
}
