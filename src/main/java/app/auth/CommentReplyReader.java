/*
 * Turns one list element's object reader into a CommentReply by calling the reply parser, which
 * reads the typename and then the comment fragment.
 */
package app.auth;

import app.auth.CommentRepliesQuery.CommentReply;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class CommentReplyReader extends Lambda<CommentReply> implements Function1<ResponseReader, CommentReply> {
   public static final CommentReplyReader INSTANCE = new CommentReplyReader();

   CommentReplyReader() {
      super(1);
   }

   @Override
   public final CommentReply invoke(ResponseReader reader) {
      return CommentReply.Companion.parse(reader);
   }
}
