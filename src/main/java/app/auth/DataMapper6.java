/*
 * Adapts GetUserQuery to Apollo's response parsing: given a non-null reader, it builds the query's
 * Data by handing the reader to Data.Companion.decode.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class DataMapper6 implements ResponseFieldMapper<GetUserQuery.Data> {
  @Override
  public GetUserQuery.Data map(ResponseReader responseReader) {
    Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
    return GetUserQuery.Data.Companion.decode(responseReader);
  }
}
