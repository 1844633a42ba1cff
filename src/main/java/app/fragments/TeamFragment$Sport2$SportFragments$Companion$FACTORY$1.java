package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless adapter that builds the SportFragment for SportFragmentsMapper through
 * SportFragment.FACTORY. The single INSTANCE is shared.
 */
final class TeamFragment$Sport2$SportFragments$Companion$FACTORY$1 extends Lambda<SportFragment> implements Function1<ResponseReader, SportFragment> {
  public static final TeamFragment$Sport2$SportFragments$Companion$FACTORY$1 INSTANCE = new TeamFragment$Sport2$SportFragments$Companion$FACTORY$1();

  TeamFragment$Sport2$SportFragments$Companion$FACTORY$1() {
    // Arity 1, since the lambda takes only the reader.
    super(1);
  }

  @Override
  public final SportFragment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return SportFragment.Companion.map(reader);
  }
}
