package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import functions.Function1;

/**
 * Maps the nested reason object of a PopularTeam by delegating to Reason.Companion.map.
 */
final class ReasonMapper extends Lambda<PopularTeamsQuery.Reason> implements Function1<ResponseReader, PopularTeamsQuery.Reason> {
  public static final ReasonMapper INSTANCE = new ReasonMapper();

  ReasonMapper() {
    super(1);
  }

  @Override
  public final PopularTeamsQuery.Reason invoke(ResponseReader responseReader) {
    Intrinsics.f(responseReader, "reader");
    return PopularTeamsQuery.Reason.Companion.map(responseReader);
  }
}
