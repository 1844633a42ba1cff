package app.auth;

/**
 * Stateless, so the fresh instance per responseFieldMapper() call is interchangeable. It returns the parsed Data.
 */
public final class ResponseParser implements com.apollographql.apollo.api.internal.ResponseFieldMapper{
  @Override
  public Object map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
    return GetProfileBasicUserQuery.Data.companion.read(responseReader);
  }
}
