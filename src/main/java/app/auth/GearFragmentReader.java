/*
 * Adapts GearFragment.Companion.map into a one-argument Kotlin function, so a ResponseReader can
 * build a GearFragment when a gear fragment is read; one shared INSTANCE serves every call.
 */
package app.auth;

import app.fragments.GearFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GearFragmentReader extends Lambda<GearFragment> implements Function1<com.apollographql.apollo.api.internal.ResponseReader, GearFragment> {

  public static final GearFragmentReader INSTANCE = new GearFragmentReader();

  GearFragmentReader() {
    super(1);
  }

  @Override
  public final GearFragment invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
    return GearFragment.Companion.map(reader);
  }
}
