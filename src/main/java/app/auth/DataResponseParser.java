/*
 * Maps a whole query response into GetBoxContentQuery.Data by delegating to Data's parser.
 * GetBoxContentQuery returns a new instance from responseFieldMapper on each call.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class DataResponseParser implements ResponseFieldMapper {

  @Override
  public Object map(ResponseReader responseReader) {
    Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
    return GetBoxContentQuery.Data.companion.parse(responseReader);
  }
}
