package app.auth;

/**
 * Stateless, so the fresh instance per b() call is interchangeable. It returns the parsed Data.
 */
public final class ResponseParser implements com.apollographql.apollo.api.internal.m_2{
  @Override
  public Object a(com.apollographql.apollo.api.internal.o_2 responseReader) {
    tj.k_2.g(responseReader, "responseReader");
    return GetProfileBasicUserQuery.Data.companion.read(responseReader);
  }
}
