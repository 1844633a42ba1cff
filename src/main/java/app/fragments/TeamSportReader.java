/*
 * Singleton one-argument function that TeamFragmentMapper passes to readObject for the sport
 * field; given the nested reader, it rejects null and returns the Sport2 built by
 * Sport2.FACTORY.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TeamSportReader extends Lambda<TeamFragment.Sport2> implements Function1<ResponseReader, TeamFragment.Sport2> {
  public static final TeamSportReader INSTANCE = new TeamSportReader();

  TeamSportReader() {
    super(1);
  }

  @Override
  public final TeamFragment.Sport2 invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return TeamFragment.Sport2.FACTORY.map(reader);
  }
}
