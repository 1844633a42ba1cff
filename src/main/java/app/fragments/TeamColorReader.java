/*
 * Singleton one-argument function that TeamFragmentMapper passes to readObject for the color
 * field; given the nested reader, it rejects null and returns the Color2 built by
 * Color2.FACTORY.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TeamColorReader extends Lambda<TeamFragment.Color2> implements Function1<ResponseReader, TeamFragment.Color2> {
  public static final TeamColorReader INSTANCE = new TeamColorReader();

  TeamColorReader() {
    super(1);
  }

  @Override
  public final TeamFragment.Color2 invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return TeamFragment.Color2.FACTORY.map(reader);
  }
}
