/*
 * Reads one entry of the popularTeams list. Data.Companion.map passes INSTANCE to readList, and
 * for each item invoke opens that item as an object and lets PopularTeamMapper build the
 * PopularTeam.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class PopularTeamsMapper extends Lambda<PopularTeamsQuery.PopularTeam> implements Function1<ResponseReader.ListItemReader, PopularTeamsQuery.PopularTeam> {
  public static final PopularTeamsMapper INSTANCE = new PopularTeamsMapper();

  PopularTeamsMapper() {
    super(1);
  }

  @Override
  public final PopularTeamsQuery.PopularTeam invoke(ResponseReader.ListItemReader listItemReader) {
    Intrinsics.checkNotNullParameter(listItemReader, "reader");
    // A null item here reaches the null check in Data.Companion.map.
    return listItemReader.readObject(PopularTeamMapper.INSTANCE);
  }
}
