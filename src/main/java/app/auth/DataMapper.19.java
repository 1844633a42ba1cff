package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import collectionsutil.Intrinsics;

/**
 * Response entry point returned by the query's b(). It maps the whole response root into Data.
 */
public final class DataMapper implements ResponseFieldMapper {
  @Override
  public PopularTeamsQuery.Data map(ResponseReader responseReader) {
    Intrinsics.g(responseReader, "responseReader");
    return PopularTeamsQuery.Data.Companion.map(responseReader);
  }
}
