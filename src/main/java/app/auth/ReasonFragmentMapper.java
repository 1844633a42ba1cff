package app.auth;

import app.fragments.ReasonFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import functions.Function1;

/**
 * Turns the reader positioned on a Reason into the ReasonFragment that Reason.Fragments holds.
 */
final class ReasonFragmentMapper extends Lambda<ReasonFragment> implements Function1<ResponseReader, ReasonFragment> {
  public static final ReasonFragmentMapper INSTANCE = new ReasonFragmentMapper();

  ReasonFragmentMapper() {
    super(1);
  }

  @Override
  public final ReasonFragment invoke(ResponseReader responseReader) {
    Intrinsics.f(responseReader, "reader");
    return ReasonFragment.companion.map(responseReader);
  }
}
