/*
 * Defines one GraphQL mutation, post_comment, with a single $input variable holding an
 * InputPostComment, and parses its reply into a tree of value objects with final fields. A request
 * is built by composeRequestBody from the minified query text, the fixed operation id and the
 * variables. Parsing runs Data.read, then PostCommentReader, PostComment.read, CommentReader2,
 * Comment2.read, Fragments.read and finally CommentFragmentReader, with each level reading its own
 * fields and handing any nested object to the next reader. Each marshaller walks the same tree to
 * write the objects back out. Every level compares and hashes only its own field values, so two
 * mutations with equal inputs are equal.
 */
package app.auth;

import app.fragments.CommentFragment;
import app.graphql.input.InputPostComment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.TuplesKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import okio.ByteString;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostCommentMutation extends app.graphql.BaseOperation<PostCommentMutation.Data, PostCommentMutation.Data, Operation.Variables> implements Mutation<PostCommentMutation.Data, PostCommentMutation.Data, Operation.Variables> {

    public static final Companion companion = new Companion(null);
    /**
     * Minified once, when the class loads, by collapsing its whitespace. The result is what
     * queryDocument() returns and what the request body may carry. It selects post_comment.comment
     * through commentFragment, which in turn pulls replyFragment for at most three replies and, on
     * MatchCommentType, used_gear.mold.id.
     */
    private static final String queryDocument = QueryDocumentMinifier.minify("mutation PostCommentMutation($input: InputPostComment!) {\n  post_comment(input: $input) {\n    __typename\n    comment {\n      __typename\n      ...commentFragment\n    }\n  }\n}\nfragment commentFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n  replies(limit: 3) {\n    __typename\n    ...replyFragment\n  }\n  ... on MatchCommentType {\n    used_gear {\n      __typename\n      mold {\n        __typename\n        id\n      }\n    }\n  }\n}\nfragment replyFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n}");

    /**
     * Constant name that name() returns for every instance of this operation.
     */
    private static final OperationName operationName = new OperationName() {

        @Override
        public String name() {
            return "PostCommentMutation";
        }
    };
    /**
     * The only constructor argument and the only state that equals, hashCode and toString use.
     */
    private final InputPostComment input;
    /**
     * Built once per instance and handed out by variables(). Being transient, it is left out of
     * Java serialization, while input is kept.
     */
    private final transient Operation.Variables variables;

    public PostCommentMutation(InputPostComment input) {
        // A null input fails here instead of later, when the variables are marshalled.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.variables = new Operation.Variables() {

            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                return new InputFieldMarshaller() {

                    @Override
                    public void marshal(InputFieldWriter writer) throws java.io.IOException {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Writes whatever input.marshaller() returns under "input". Renaming the key would
                        // break the binding to $input.
                        writer.writeObject("input", input.marshaller());
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                // The LinkedHashMap keeps its single entry in insertion order. The value is the
                // InputPostComment object itself, not its marshalled form.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("input", input);
                return map;
            }
        };
    }

    /**
     * Fixed id for this operation. When the body is composed with autoPersist, this id lets the
     * server look up the stored query instead of receiving the text, so it has to stay in step
     * with queryDocument whenever the query text changes.
     */
    @Override
    public String operationId() {
        return "3c611506644a70289ca4d3ce20484c06e49ad850394c0779078bd13bad83e20b";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new mapper. The client calls map with a reader positioned at the
        // response data, and Data.Companion.read does the parsing.
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new ResponseFieldMapper<Data>() {

            @Override
            public Data map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "responseReader");
                return Data.Companion.read(responseReader);
            }
        };
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags are passed straight to the Apollo composer. It decides from them whether
        // the persisted-query id and the full query text go into the body, and it uses
        // scalarTypeAdapters to serialise the variables.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(
                this,
                autoPersist,
                withQueryDocument,
                scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object other) {
        // Two mutations are equal when their inputs are equal. The variables object is not
        // compared because it is built entirely from input.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostCommentMutation)) {
            return false;
        }
        PostCommentMutation that = (PostCommentMutation) other;
        if (!Intrinsics.areEqual(
                input,
                that.input)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the object built in the constructor, so repeated calls share one instance.
     */
    @Override
    public Operation.Variables variables() {
        return variables;
    }

    public final InputPostComment getInput() {
        return input;
    }

    /**
     * Data is both the raw and the wrapped result type, so it is returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because it hashes input alone. The constructor check means input
        // is never null here.
        return input.hashCode();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String toString() {
        // Shows only input and relies on InputPostComment's own toString.
        return "PostCommentMutation("
                + "input=" + input
                + ")";
    }

    public final static class Companion {

        /**
         * Only the marker-taking constructor below calls this, and the static field creates the
         * companion through that constructor with null.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Root of the parsed reply: exactly one required post_comment object.
     */
    public final static class Data implements Operation.Data {

        public static final Companion Companion = new Companion(null);
        /**
         * A single field, post_comment. Its argument named input points at the operation variable
         * $input, because the kind/variableName map is how Apollo marks a variable reference. The
         * false flag makes the field non-optional, and null means it has no conditions. Both read
         * and marshaller use index 0.
         */
        private static final ResponseField[] responseFields = new ResponseField[] {
                ResponseField.Companion.forObject("post_comment"
                        , "post_comment"
                        , MapsKt.mapOf(TuplesKt.to("input"
                                        , MapsKt.mapOf(
                                                TuplesKt.to("kind"
                                                        , "Variable"),
                                                TuplesKt.to("variableName"
                                                        , "input"))))
                        , false
                        , null)
        };

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }
        private final PostComment postComment;

        public Data(PostComment post_comment) {
            // Rejects a null payload, in line with post_comment being non-optional above.
            Intrinsics.checkNotNullParameter(post_comment, "post_comment");
            this.postComment = post_comment;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes post_comment as a nested object whose contents come from
                    // PostComment's own marshaller.
                    writer.writeObject(getResponseFields()[0],
                            postComment.marshaller());
                }
            };
        }

        public final PostComment getPostComment() {
            return postComment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data that = (Data) other;
            if (!Intrinsics.areEqual(
                    postComment,
                    that.postComment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, because it hashes the single field alone.
            return postComment.hashCode();
        }

        @Override
        public String toString() {
            return "Data("
                    + "post_comment=" + postComment
                    + ")";
        }

        public final static class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final Data read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The nested object goes to PostCommentReader, which calls
                // PostComment.Companion.read on it.
                Object value = reader.readObject(getResponseFields()[0],
                        PostCommentReader.INSTANCE);
                // A response whose post_comment is null makes readObject return null, and this
                // check then throws instead of building a Data with a null field.
                Intrinsics.checkNotNull(value);
                PostComment postComment = (PostComment) value;
                return new Data(postComment);
            }
        }
    }

    /**
     * The post_comment payload: its GraphQL __typename and the created comment, both required.
     */
    public final static class PostComment {

        public static final Companion Companion = new Companion(null);
        /**
         * Read and written in index order: 0 is __typename and 1 is the comment object. Neither
         * has arguments, both are non-optional, and neither has conditions.
         */
        private static final ResponseField[] responseFields = new ResponseField[] {
                ResponseField.Companion.forString("__typename"
                        , "__typename"
                        , null
                        , false
                        , null),
                ResponseField.Companion.forObject("comment"
                        , "comment"
                        , null
                        , false
                        , null)
        };

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }
        private final String typename;
        private final Comment2 comment;

        public PostComment(String __typename, Comment2 comment) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.typename = __typename;
            this.comment = comment;
        }

        /**
         * Writes __typename before the comment object, the same order in which read consumes them.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(getResponseFields()[0],
                            typename);
                    writer.writeObject(getResponseFields()[1],
                            comment.marshaller());
                }
            };
        }

        public final Comment2 getComment() {
            return comment;
        }

        public final String getTypename() {
            return typename;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PostComment)) {
                return false;
            }
            PostComment that = (PostComment) other;
            if (!Intrinsics.areEqual(
                    typename,
                    that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(
                    comment,
                    that.comment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Multiplies the typename hash by 31 and adds the comment hash, using int arithmetic
            // that wraps on overflow. For example, hashes of 2 and 5 give 2 * 31 + 5 = 67.
            return typename.hashCode() * 31 + comment.hashCode();
        }

        @Override
        public String toString() {
            return "Post_comment("
                    + "__typename=" + typename + ", "
                    + "comment=" + comment
                    + ")";
        }

        public final static class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final PostComment read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // __typename is read first, and a null value throws at the check below before the
                // comment is attempted.
                String typename = reader.readString(getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // CommentReader2 parses the nested comment object by calling
                // Comment2.Companion.read, and a null result throws at the next check.
                Object value = reader.readObject(getResponseFields()[1],
                        CommentReader2.INSTANCE);
                Intrinsics.checkNotNull(value);
                Comment2 comment = (Comment2) value;
                return new PostComment(typename, comment);
            }
        }
    }

    /**
     * The posted comment: its __typename and a Fragments holder. The holder's commentFragment
     * fields are read from this same JSON object, not from a nested key.
     */
    public final static class Comment2 {

        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 supplies __typename to both read and marshaller.
         */
        private static final ResponseField[] responseFields = new ResponseField[] {
                ResponseField.Companion.forString("__typename"
                        , "__typename"
                        , null
                        , false
                        , null),
                ResponseField.Companion.forString("__typename"
                        , "__typename"
                        , null
                        , false
                        , null)
        };

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }
        private final String typename;
        private final Fragments fragments;

        public Comment2(String __typename, Fragments fragments) {
            // Both values are required, and null for either throws here.
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public final String getTypename() {
            return typename;
        }

        public final Fragments getFragments() {
            return fragments;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {

                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(getResponseFields()[0],
                            typename);
                    // The fragment writes its fields into this same writer, so they sit flat
                    // inside the comment object and not under a separate key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Comment2)) {
                return false;
            }
            Comment2 that = (Comment2) other;
            if (!Intrinsics.areEqual(
                    typename,
                    that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(
                    fragments,
                    that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as PostComment: typename hash times 31 plus the fragments hash, in
            // wrapping int arithmetic.
            return typename.hashCode() * 31 + fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Comment("
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + ")";
        }

        public final static class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final Comment2 read(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // __typename must be present. A missing one throws at the next line, before the
                // fragment is read.
                String typename = reader.readString(getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // the fragment data is read from the same reader
                Fragments fragments = Fragments.Companion.read(reader);
                return new Comment2(typename, fragments);
            }
        }

        /**
         * Wraps the CommentFragment parsed from the comment object, keeping the fragment's data
         * apart from the selection's own __typename.
         */
        public final static class Fragments {

            public static final Companion Companion = new Companion(null);
            /**
             * One fragment entry passed to readFragment, which reads the fragment from the current
             * object rather than from a nested key.
             */
            private static final ResponseField[] responseFields = new ResponseField[] {
                    ResponseField.Companion.forFragment("__typename"
                            , "__typename"
                            , null)
            };

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }
            private final CommentFragment commentFragment;

            public Fragments(CommentFragment commentFragment) {
                // A null fragment is rejected, so every Fragments instance holds one.
                Intrinsics.checkNotNullParameter(commentFragment, "commentFragment");
                this.commentFragment = commentFragment;
            }

            public final CommentFragment getCommentFragment() {
                return commentFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {

                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // CommentFragment supplies its own marshaller, and writeFragment runs it
                        // against the current object.
                        writer.writeFragment(
                                commentFragment.getMarshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Fragments)) {
                    return false;
                }
                Fragments that = (Fragments) other;
                if (!Intrinsics.areEqual(
                        commentFragment,
                        that.commentFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return commentFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments("
                        + "commentFragment=" + commentFragment
                        + ")";
            }

            public final static class Companion {

                private Companion() {
                }

                public Companion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                public final Fragments read(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // CommentFragmentReader builds the fragment by calling
                    // CommentFragment.Companion.map on the same reader.
                    Object value = reader.readFragment(getResponseFields()[0],
                            CommentFragmentReader.INSTANCE);
                    // A null fragment result throws here, which keeps the non-null rule of the
                    // constructor.
                    Intrinsics.checkNotNull(value);
                    CommentFragment commentFragment = (CommentFragment) value;
                    return new Fragments(commentFragment);
                }
            }
        }
    }
}
