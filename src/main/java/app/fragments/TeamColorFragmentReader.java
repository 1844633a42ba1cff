/*
 * Singleton one-argument function (arity 1 via super(1)) that ColorFragmentsMapper passes to
 * readFragment; it rejects a null reader and returns whatever ColorFragment.Companion.parse builds
 * from it.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TeamColorFragmentReader extends Lambda<ColorFragment> implements Function1<ResponseReader, ColorFragment> {
  public static final TeamColorFragmentReader INSTANCE = new TeamColorFragmentReader();

  TeamColorFragmentReader() {
    super(1);
  }

  @Override
  public final ColorFragment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return ColorFragment.Companion.parse(reader);
  }
}
