package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

public final class DataAdapter implements ResponseFieldMapper {
  @Override
  public Object map(ResponseReader responseReader) {
    k_2.g(responseReader, "responseReader");
    // Every call parses a new Data from the response root.
    return ResendEmailConfirmationMutation.Data.companion.parse(responseReader);
  }
}
