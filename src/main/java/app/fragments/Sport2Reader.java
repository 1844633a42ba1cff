/*
 * Stateless one-argument Kotlin function that turns a reader positioned on a sport object into a
 * PlayerFragment.Sport2 by delegating to SportMapper.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class Sport2Reader extends Lambda<PlayerFragment.Sport2> implements Function1<ResponseReader, PlayerFragment.Sport2> {
  public static final Sport2Reader INSTANCE = new Sport2Reader();

  Sport2Reader() {
    // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
    super(1);
  }

  @Override
  public final PlayerFragment.Sport2 invoke(@NotNull ResponseReader reader) {
    return PlayerFragment.Sport2.Companion.map(reader);
  }
}
