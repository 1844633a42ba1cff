package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import functions.Function1;

/**
 * Stateless one-argument function that lets readObject build a GiftComment. The shared INSTANCE is
 * reused for every read.
 */
final class GiftCommentReadFunction extends Lambda<GiftCommentMutation.GiftComment> implements Function1<ResponseReader, GiftCommentMutation.GiftComment> {
	public static final GiftCommentReadFunction INSTANCE = new GiftCommentReadFunction();

	GiftCommentReadFunction() {
		super(1);
	}

	@Override
	public final GiftCommentMutation.GiftComment invoke(ResponseReader responseReader) {
		Intrinsics.f(responseReader, "reader");
		return GiftCommentMutation.GiftComment.companion.read(responseReader);
	}
}
