/*
 * Root response mapper returned by SportsQuery.responseFieldMapper; map rejects a null reader and
 * delegates to Data's mapper, which builds the full sports list.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class SportsQueryFactory implements ResponseFieldMapper<SportsQuery.Data> {
	@Override
	public SportsQuery.Data map(ResponseReader responseReader) {
		Intrinsics.checkNotNullParameter(responseReader, "responseReader");
		return SportsQuery.Data.companion.read(responseReader);
	}
}
