/*
 * Maps a response reader to the mutation's root Data by delegating to Data.companion.parse; the
 * operation's responseFieldMapper builds a new one on each call.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class DataAdapter implements ResponseFieldMapper {
  @Override
  public Object map(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "responseReader");
    return ResendEmailConfirmationMutation.Data.companion.parse(responseReader);
  }
}
