/*
 * Stateless one-argument Kotlin function that turns a reader positioned on a team object into a
 * PlayerFragment.Team2 by delegating to TeamMapper.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class Team2Reader extends Lambda<PlayerFragment.Team2> implements Function1<ResponseReader, PlayerFragment.Team2> {
  public static final Team2Reader INSTANCE = new Team2Reader();

  Team2Reader() {
    // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
    super(1);
  }

  @Override
  public final PlayerFragment.Team2 invoke(@NotNull ResponseReader reader) {
    return PlayerFragment.Team2.Companion.map(reader);
  }
}
