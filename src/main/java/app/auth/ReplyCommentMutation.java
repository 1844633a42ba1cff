/*
 * Apollo mutation that sends a reply to a comment and parses the created comment back out of the
 * response. A caller builds it from an InputReplyComment. The library then reads queryDocument,
 * operationId, name and variables to compose the request, and the variables serialise the input
 * through InputMarshaller. The response is parsed top-down: responseFieldMapper hands the reader
 * to Data's mapper, which reads reply_comment through DataReplyCommentReader. That ReplyComment
 * mapper reads __typename and comment through CommentReader5, and Comment's mapper reads
 * __typename plus the commentFragment through CommentFragmentReader. Each model's marshaller
 * writes the same fields back in the same order, and two mutations compare equal only by their
 * input.
 */
package app.auth;

import okio.ByteString;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.InputReplyComment;
import app.fragments.CommentFragment;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReplyCommentMutation extends app.graphql.BaseOperation<ReplyCommentMutation.Data, ReplyCommentMutation.Data, Operation.Variables> implements Mutation<ReplyCommentMutation.Data, ReplyCommentMutation.Data, Operation.Variables> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Minified GraphQL text sent with the request. It selects reply_comment's comment with
     * commentFragment, which nests replyFragment for up to three replies and adds used_gear only
     * on MatchCommentType. The field names the mappers below read must match this selection.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ReplyCommentMutation($input: InputReplyComment!) {\n  reply_comment(input: $input) {\n    __typename\n    comment {\n      __typename\n      ...commentFragment\n    }\n  }\n}\nfragment commentFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n  replies(limit: 3) {\n    __typename\n    ...replyFragment\n  }\n  ... on MatchCommentType {\n    used_gear {\n      __typename\n      mold {\n        __typename\n        id\n      }\n    }\n  }\n}\nfragment replyFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n}");
    /**
     * One shared anonymous OperationName, returned by name() for every instance, that always
     * reports the same fixed name.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "ReplyCommentMutation";
        }
    };
    /**
     * The only variable of the operation; it alone decides equals, hashCode and toString of the
     * mutation.
     */
    private final InputReplyComment input;
    /**
     * Built once in the constructor and returned by variables(). Being transient, it is skipped by
     * Java serialisation.
     */
    private final transient Operation.Variables variables;

    /**
     * Parsed comment object under reply_comment: its __typename plus the commentFragment data,
     * which carries the actual comment fields.
     */
    public static final class Comment {
        public static final CommentMapper Companion = new CommentMapper((DefaultConstructorMarker) null);
        /**
         * The mapper reads only index 0 and the marshaller writes only index 0.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public static final class CommentMapper {
            private CommentMapper() {
            }

            public CommentMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads __typename first and throws if it is null, then maps the fragment data from
             * the same reader, so both come from one response object.
             */
            public final Comment map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(Comment.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                return new Comment(typename, Fragments.Companion.map(reader));
            }
        }

        public static final class Fragments {
            public static final FragmentsMapper Companion = new FragmentsMapper((DefaultConstructorMarker) null);
            private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final CommentFragment commentFragment;

            public static final class FragmentsMapper {
                private FragmentsMapper() {
                }

                public FragmentsMapper(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Reads the fragment through CommentFragmentReader; a null result fails the check,
                 * so every Fragments holds a non-null CommentFragment.
                 */
                public final Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object commentFragment = reader.readFragment(Fragments.FIELDS[0], CommentFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(commentFragment);
                    return new Fragments((CommentFragment) commentFragment);
                }
            }

            public Fragments(CommentFragment commentFragment) {
                Intrinsics.checkNotNullParameter(commentFragment, "commentFragment");
                this.commentFragment = commentFragment;
            }

            /**
             * Writes the fragment's fields straight into the enclosing writer rather than as a
             * nested object, which is why Comment's marshaller can call it right after writing
             * __typename.
             */
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.writeFragment(Fragments.this.getCommentFragment().getMarshaller());
                    }
                };
            }

            public final CommentFragment getCommentFragment() {
                return this.commentFragment;
            }

            /**
             * Equality, like hashCode below, depends only on the wrapped fragment.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Fragments) || !Intrinsics.areEqual(this.commentFragment, ((Fragments) other).commentFragment)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.commentFragment.hashCode();
            }

            public String toString() {
                return "Fragments(commentFragment=" + this.commentFragment + ')';
            }
        }

        /**
         * Both arguments must be non-null; the mapper ensures this by checking each value it read
         * before calling here.
         */
        public Comment(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Mirrors map: writes __typename, then lets Fragments write the fragment fields into the
         * same writer.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(Comment.FIELDS[0], Comment.this.getTypename());
                    Comment.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Comment)) {
                return false;
            }
            Comment comment = (Comment) other;
            if (!Intrinsics.areEqual(this.typename, comment.typename) || !Intrinsics.areEqual(this.fragments, comment.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * Standard base-31 combination; for example, a typename hash of 2 and a fragments hash of
         * 5 give 2 * 31 + 5 = 67.
         */
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            return "Comment(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Root of the parsed response; it holds the single non-null reply_comment object.
     */
    public static final class Data implements Operation.Data {
        public static final DataMapper Companion = new DataMapper((DefaultConstructorMarker) null);
        /**
         * reply_comment takes an argument named input whose value refers to the variable input,
         * matching reply_comment(input: $input) in the query. The false flag marks the field as
         * not optional.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forObject("reply_comment", "reply_comment", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "input")))), false, null)};
        private final ReplyComment replyComment;

        public static final class DataMapper {
            private DataMapper() {
            }

            public DataMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads reply_comment through DataReplyCommentReader. A null value fails the check, so
             * a response without reply_comment can never produce a Data.
             */
            public final Data map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Object replyComment = reader.readObject(Data.FIELDS[0], DataReplyCommentReader.INSTANCE);
                Intrinsics.checkNotNull(replyComment);
                return new Data((ReplyComment) replyComment);
            }
        }

        public Data(ReplyComment replyComment) {
            Intrinsics.checkNotNullParameter(replyComment, "reply_comment");
            this.replyComment = replyComment;
        }

        public final ReplyComment getReplyComment() {
            return this.replyComment;
        }

        /**
         * Inverse of map: writes reply_comment back as a nested object through ReplyComment's
         * marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeObject(Data.FIELDS[0], Data.this.getReplyComment().marshaller());
                }
            };
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data) || !Intrinsics.areEqual(this.replyComment, ((Data) other).replyComment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.replyComment.hashCode();
        }

        public String toString() {
            return "Data(reply_comment=" + this.replyComment + ')';
        }
    }

    /**
     * Payload of reply_comment: its __typename and the non-null comment that was created.
     */
    public static final class ReplyComment {
        public static final ReplyCommentMapper Companion = new ReplyCommentMapper((DefaultConstructorMarker) null);
        /**
         * Order matters: map and the marshaller both use index 0 for __typename and index 1 for
         * comment.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("comment", "comment", null, false, null)};
        private final Comment comment;
        private final String typename;

        public static final class ReplyCommentMapper {
            private ReplyCommentMapper() {
            }

            public ReplyCommentMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads __typename, then comment through CommentReader5; if either is null, it throws
             * before any ReplyComment is built.
             */
            public final ReplyComment map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(ReplyComment.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                Object comment = reader.readObject(ReplyComment.FIELDS[1], CommentReader5.INSTANCE);
                Intrinsics.checkNotNull(comment);
                return new ReplyComment(typename, (Comment) comment);
            }
        }

        /**
         * Null arguments throw, reporting the names __typename and comment.
         */
        public ReplyComment(String __typename, Comment comment) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.typename = __typename;
            this.comment = comment;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Comment getComment() {
            return this.comment;
        }

        /**
         * Writes the fields in the same order map reads them, with comment as a nested object.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(ReplyComment.FIELDS[0], ReplyComment.this.getTypename());
                    writer.writeObject(ReplyComment.FIELDS[1], ReplyComment.this.getComment().marshaller());
                }
            };
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReplyComment)) {
                return false;
            }
            ReplyComment replyComment = (ReplyComment) other;
            if (!Intrinsics.areEqual(this.typename, replyComment.typename) || !Intrinsics.areEqual(this.comment, replyComment.comment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.comment.hashCode();
        }

        public String toString() {
            return "Reply_comment(__typename=" + this.typename + ", comment=" + this.comment + ')';
        }
    }

    /**
     * Rejects a null input, then builds the Variables object once. That object reads the input
     * through getInput each time it is used.
     */
    public ReplyCommentMutation(InputReplyComment input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.variables = new Operation.Variables() {
            // Returns a new InputMarshaller on every call, and that marshaller writes the input
            // under the name input.
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                return new InputMarshaller(ReplyCommentMutation.this);
            }

            // Each call builds a fresh insertion-ordered map with one entry, input, that refers to
            // the input object itself.
            public Map<String, Object> valueMap() {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("input", ReplyCommentMutation.this.getInput());
                return map;
            }
        };
    }

    public final InputReplyComment getInput() {
        return this.input;
    }

    /**
     * Returns the same minified document for every instance; only the variables differ between
     * requests.
     */
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Fixed id that does not depend on the input; every instance returns the same value.
     */
    public String operationId() {
        return "60571a9118f248a2cbad668882ee0292f82637302397e2bcd7c72240b12a548f";
    }

    /**
     * Delegates body building to Apollo's composer, passing scaleType and autoPersistQueries
     * unchanged; scalarTypeAdapters must not be null.
     */
    public ByteString composeRequestBody(boolean scaleType, boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, scaleType, autoPersistQueries, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the parsed data unchanged, because the data type and the wrapped type are the same
     * class.
     */
    public Data wrapData(Data operationData) {
        return operationData;
    }

    /**
     * Creates a new mapper on every call; parsing starts at Data.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new ResponseDataReader();
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Two mutations are equal when their inputs are equal, whatever their identity or variables
     * object.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyCommentMutation) || !Intrinsics.areEqual(this.input, ((ReplyCommentMutation) other).input)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.input.hashCode();
    }

    public String toString() {
        return "ReplyCommentMutation(input=" + this.input + ')';
    }
}
