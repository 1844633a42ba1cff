/*
 * Adapts BoxContent2 parsing to a one-argument Kotlin function so a reader can build a nested
 * box_content object with it. Data's parser passes the shared INSTANCE to readObject.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class BoxContentReader extends Lambda<GetBoxContentQuery.BoxContent2> implements Function1<ResponseReader, GetBoxContentQuery.BoxContent2> {

  public static final BoxContentReader INSTANCE = new BoxContentReader();

  BoxContentReader() {
    super(1);
  }

  @Override
  public final GetBoxContentQuery.BoxContent2 invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return GetBoxContentQuery.BoxContent2.companion.parse(reader);
  }
}
