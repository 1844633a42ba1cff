/*
 * Writes a ReplyCommentMutation's variables into a request. After checking the writer, it writes a
 * single object variable named input, whose contents come from the marshaller of the mutation's
 * InputReplyComment.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class InputMarshaller implements InputFieldMarshaller {
    final ReplyCommentMutation mutation;

    public InputMarshaller(ReplyCommentMutation mutation) {
        this.mutation = mutation;
    }

    public void marshal(InputFieldWriter inputFieldWriter) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(inputFieldWriter, "writer");
        inputFieldWriter.writeObject("input", this.mutation.getInput().marshaller());
    }
}
