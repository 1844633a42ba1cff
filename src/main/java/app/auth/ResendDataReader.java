package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

/** Reads the nested resendEmailConfirmation object of the response. */
final class ResendDataReader extends tj.l_2<ResendEmailConfirmationMutation.ResendEmailConfirmation> implements sj.l_2<ResponseReader, ResendEmailConfirmationMutation.ResendEmailConfirmation> {
  /**
   * One shared instance that holds no state, so Data's parser can reuse it on every call.
   */
  public static final ResendDataReader INSTANCE = new ResendDataReader();

  ResendDataReader() {
      super(1);
  }

  @Override
  public final ResendEmailConfirmationMutation.ResendEmailConfirmation invoke(ResponseReader reader) {
        k_2.f(reader, "reader");
    return ResendEmailConfirmationMutation.ResendEmailConfirmation.companion.parse(reader);
  }
}
