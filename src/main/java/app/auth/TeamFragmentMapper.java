/*
 * Builds the TeamFragment held by a Team: Team.Fragments.Companion.map passes INSTANCE to
 * readFragment, and invoke hands the reader to TeamFragment.FACTORY.map.
 */
package app.auth;

import app.fragments.TeamFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class TeamFragmentMapper extends Lambda<TeamFragment> implements Function1<ResponseReader, TeamFragment> {
  /**
   * Stateless, so one instance is shared by every read.
   */
  public static final TeamFragmentMapper INSTANCE = new TeamFragmentMapper();

  TeamFragmentMapper() {
    super(1);
  }

  @Override
  public final TeamFragment invoke(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    return TeamFragment.FACTORY.map(responseReader);
  }
}
