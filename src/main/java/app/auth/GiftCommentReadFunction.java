/*
 * Singleton one-argument function that reads a gift_comment object into
 * GiftCommentMutation.GiftComment through its mapper; Data's mapper passes it to readObject, and
 * the GiftComment mapper in turn uses CommentReadFunction for the nested comment.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class GiftCommentReadFunction extends Lambda<GiftCommentMutation.GiftComment> implements Function1<ResponseReader, GiftCommentMutation.GiftComment> {
	public static final GiftCommentReadFunction INSTANCE = new GiftCommentReadFunction();

	GiftCommentReadFunction() {
		super(1);
	}

	@Override
	public final GiftCommentMutation.GiftComment invoke(ResponseReader responseReader) {
		Intrinsics.checkNotNullParameter(responseReader, "reader");
		return GiftCommentMutation.GiftComment.companion.read(responseReader);
	}
}
