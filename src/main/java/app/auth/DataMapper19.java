package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response entry point returned by the query's responseFieldMapper(). It maps the whole response root into Data.
 */
final class DataMapper19 implements ResponseFieldMapper {
  @Override
  public PopularTeamsQuery.Data map(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "responseReader");
    return PopularTeamsQuery.Data.Companion.map(responseReader);
  }
}
