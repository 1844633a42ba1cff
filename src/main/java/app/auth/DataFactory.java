package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.Intrinsics;

/**
 * Root mapper for the mutation response. A new one is made on each getResponseFieldMapper call.
 */
public final class DataFactory implements ResponseFieldMapper<GiftCommentMutation.Data> {
	@Override
	public GiftCommentMutation.Data map(ResponseReader responseReader) {
		Intrinsics.g(responseReader, "responseReader");
		return GiftCommentMutation.Data.companion.read(responseReader);
	}
}
