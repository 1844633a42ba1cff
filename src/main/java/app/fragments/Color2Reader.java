/*
 * Stateless one-argument Kotlin function that turns a reader positioned on a color object into a
 * PlayerFragment.Color2 by delegating to that class's mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class Color2Reader extends Lambda<PlayerFragment.Color2> implements Function1<ResponseReader, PlayerFragment.Color2> {
  public static final Color2Reader INSTANCE = new Color2Reader();

  Color2Reader() {
    // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
    super(1);
  }

  @Override
  public final PlayerFragment.Color2 invoke(@NotNull ResponseReader reader) {
    return PlayerFragment.Color2.Companion.map(reader);
  }
}
