/*
 * Singleton one-argument function (arity 1 via super(1)) that SportFragmentsMapper passes to
 * readFragment; it rejects a null reader and returns whatever SportFragment.Companion.map produces
 * from it.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TeamSportFragmentReader extends Lambda<SportFragment> implements Function1<ResponseReader, SportFragment> {
  public static final TeamSportFragmentReader INSTANCE = new TeamSportFragmentReader();

  TeamSportFragmentReader() {
    super(1);
  }

  @Override
  public final SportFragment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return SportFragment.Companion.map(reader);
  }
}
