/*
 * Writes the request variables for a CommentRepliesQuery: the comment id always, and limit and
 * offset only when their Input is defined. These are the same names and rule the query's variables
 * map uses.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

final class VariablesMarshaller19 implements InputFieldMarshaller {
    final CommentRepliesQuery query;

    public VariablesMarshaller19(CommentRepliesQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeInt("InputCommentsReplies", this.query.getInputCommentsReplies());
        if (this.query.getLimit().defined) {
            writer.writeInt("limit", (Integer)this.query.getLimit().value);
        }

        if (this.query.getOffset().defined) {
            writer.writeInt("offset", (Integer)this.query.getOffset().value);
        }

    }
}
