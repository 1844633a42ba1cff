/*
 * Stateless one-argument Kotlin function that builds a SportFragment by passing the reader to
 * SportFragment.Companion.map, used by readFragment for the spread sport fragment.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class SportFragmentReader extends Lambda<SportFragment> implements Function1<ResponseReader, SportFragment> {
  public static final SportFragmentReader INSTANCE = new SportFragmentReader();

  SportFragmentReader() {
    // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
    super(1);
  }

  @Override
  public final SportFragment invoke(@NotNull ResponseReader reader) {
    return SportFragment.Companion.map(reader);
  }
}
