/*
 * Maps the reason object nested in a popular team. PopularTeam.Companion.map passes INSTANCE to
 * readObject, and invoke delegates to Reason.Companion.map, which reads the typename and then the
 * reason fragment.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ReasonMapper extends Lambda<PopularTeamsQuery.Reason> implements Function1<ResponseReader, PopularTeamsQuery.Reason> {
  public static final ReasonMapper INSTANCE = new ReasonMapper();

  ReasonMapper() {
    super(1);
  }

  @Override
  public final PopularTeamsQuery.Reason invoke(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    return PopularTeamsQuery.Reason.Companion.map(responseReader);
  }
}
