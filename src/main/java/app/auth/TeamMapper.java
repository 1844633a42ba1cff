/*
 * Maps the team object nested in a popular team. PopularTeam.Companion.map passes INSTANCE to
 * readObject, and invoke lets Team.Companion.map read the typename and then the team fragment.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class TeamMapper extends Lambda<PopularTeamsQuery.Team> implements Function1<ResponseReader, PopularTeamsQuery.Team> {
  public static final TeamMapper INSTANCE = new TeamMapper();

  TeamMapper() {
    super(1);
  }

  @Override
  public final PopularTeamsQuery.Team invoke(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    return PopularTeamsQuery.Team.Companion.map(responseReader);
  }
}
