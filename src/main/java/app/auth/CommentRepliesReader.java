/*
 * Reads one element of the comment_replies list as an object and hands that object's reader to
 * CommentReplyReader. Data's parser passes this shared INSTANCE to readList.
 */
package app.auth;

import app.auth.CommentRepliesQuery.CommentReply;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class CommentRepliesReader extends Lambda<CommentReply> implements Function1<ResponseReader.ListItemReader, CommentReply> {
   public static final CommentRepliesReader INSTANCE = new CommentRepliesReader();

   CommentRepliesReader() {
      super(1);
   }

   @Override
   public final CommentReply invoke(ResponseReader.ListItemReader reader) {
      return reader.readObject(CommentReplyReader.INSTANCE);
   }
}
