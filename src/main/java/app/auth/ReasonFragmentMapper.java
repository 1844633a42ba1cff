/*
 * Builds the ReasonFragment inside a Reason object: Reason.Fragments.Companion.map passes INSTANCE
 * to readFragment, and invoke hands the reader to ReasonFragment.Companion.parse.
 */
package app.auth;

import app.fragments.ReasonFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ReasonFragmentMapper extends Lambda<ReasonFragment> implements Function1<ResponseReader, ReasonFragment> {
  /**
   * Stateless, so one shared instance serves every read.
   */
  public static final ReasonFragmentMapper INSTANCE = new ReasonFragmentMapper();

  ReasonFragmentMapper() {
    super(1);
  }

  @Override
  public final ReasonFragment invoke(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    return ReasonFragment.Companion.parse(responseReader);
  }
}
