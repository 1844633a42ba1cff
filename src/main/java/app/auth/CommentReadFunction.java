/*
 * Singleton one-argument function that turns a ResponseReader positioned on a comment object into
 * a GiftCommentMutation.Comment by delegating to Comment's mapper; GiftComment's mapper passes it
 * to readObject for the nested comment field.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class CommentReadFunction extends Lambda<GiftCommentMutation.Comment> implements Function1<ResponseReader, GiftCommentMutation.Comment> {
	public static final CommentReadFunction INSTANCE = new CommentReadFunction();

	CommentReadFunction() {
		super(1);
	}

	@Override
	public final GiftCommentMutation.Comment invoke(ResponseReader responseReader) {
		Intrinsics.checkNotNullParameter(responseReader, "reader");
		return GiftCommentMutation.Comment.companion.read(responseReader);
	}
}
