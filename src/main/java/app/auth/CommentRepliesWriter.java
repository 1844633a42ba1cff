/*
 * Writes the comment_replies list back out by passing each reply's marshaller to the list item
 * writer, which writes that reply's typename and then its fragment. A null list writes no items.
 * invoke adapts the untyped two-argument call and returns Unit.
 */
package app.auth;

import app.auth.CommentRepliesQuery.CommentReply;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

final class CommentRepliesWriter extends Lambda implements Function2 {
    public static final CommentRepliesWriter INSTANCE = new CommentRepliesWriter();

    CommentRepliesWriter() {
        super(2);
    }

    public final void writeList(List<? extends CommentReply> commentReplies, ResponseWriter.ListItemWriter listItemWriter) {
        if (commentReplies != null) {
            Iterator<? extends CommentReply> iterator = commentReplies.iterator();
            while (iterator.hasNext()) {
                listItemWriter.writeObject(iterator.next().marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        writeList((List<? extends CommentReply>) obj, (ResponseWriter.ListItemWriter) obj2);
        return Unit.INSTANCE;
    }
}
