package app.auth;

/**
 * Entry point for the whole response: maps the top-level reader straight into GearQuery.Data.
 */
public final class GearQueryParser implements com.apollographql.apollo.api.internal.m_2 {

  @Override
  public Object a(com.apollographql.apollo.api.internal.o_2 responseReader) {
    tj.k_2.g(responseReader, "responseReader");
    return GearQuery.Data.Companion.map(responseReader);
  }
}
