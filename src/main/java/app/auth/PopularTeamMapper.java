/*
 * Turns one popular-team object from a GraphQL response into a PopularTeam by passing its reader
 * to PopularTeam.Companion.map, and PopularTeamsMapper uses it on every list item.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class PopularTeamMapper extends Lambda<PopularTeamsQuery.PopularTeam> implements Function1<ResponseReader, PopularTeamsQuery.PopularTeam> {
  /**
   * This stateless instance is reused for every item.
   */
  public static final PopularTeamMapper INSTANCE = new PopularTeamMapper();

  PopularTeamMapper() {
    super(1);
  }

  @Override
  public final PopularTeamsQuery.PopularTeam invoke(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    return PopularTeamsQuery.PopularTeam.Companion.map(responseReader);
  }
}
