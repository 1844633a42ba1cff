package app.auth;

/**
 * Writes "id" only when getId().b is set. This must match the variables map built in
 * GetProfileBasicUserQuery.
 */
public final class VariablesMarshaller implements com.apollographql.apollo.api.internal.f_2 {
  public VariablesMarshaller(GetProfileBasicUserQuery appSyncQuery) {
    this.query = appSyncQuery;
  }

  final GetProfileBasicUserQuery query;

  @Override
  public void a(com.apollographql.apollo.api.internal.g_2 writer) {
    tj.k_2.g(writer, "writer");
    if (this.query.getId().b) {
      Integer value = this.query.getId().a;
      writer.c("id", value);
    }
  }
}
