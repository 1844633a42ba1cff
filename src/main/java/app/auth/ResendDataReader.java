/*
 * Wraps the nested-object parser in the Function1 shape that ResponseReader.readObject takes, so
 * Data's parser can hand off the inner fields.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

/** Reads the nested resendEmailConfirmation object of the response. */
final class ResendDataReader extends kotlin.jvm.internal.Lambda<ResendEmailConfirmationMutation.ResendEmailConfirmation> implements kotlin.jvm.functions.Function1<ResponseReader, ResendEmailConfirmationMutation.ResendEmailConfirmation> {
  /**
   * Holds no state, so Data.companion.parse reuses this one instance for every read.
   */
  public static final ResendDataReader INSTANCE = new ResendDataReader();

  ResendDataReader() {
      // Arity 1 matches the single ResponseReader argument of invoke.
      super(1);
  }

  @Override
  public final ResendEmailConfirmationMutation.ResendEmailConfirmation invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
    return ResendEmailConfirmationMutation.ResendEmailConfirmation.companion.parse(reader);
  }
}
