/*
 * Root response mapper returned by GiftCommentMutation.responseFieldMapper; map rejects a null
 * reader and delegates to Data's mapper, which parses the whole gift_comment tree.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class DataFactory implements ResponseFieldMapper<GiftCommentMutation.Data> {
	@Override
	public GiftCommentMutation.Data map(ResponseReader responseReader) {
		Intrinsics.checkNotNullParameter(responseReader, "responseReader");
		return GiftCommentMutation.Data.companion.read(responseReader);
	}
}
