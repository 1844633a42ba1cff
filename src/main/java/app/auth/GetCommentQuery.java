/*
 * Defines an Apollo GraphQL query that fetches one comment by integer id and parses the reply into
 * nested immutable value objects. The query text is minified once into a static string, and each
 * instance holds just the id, exposed both as a variable map and through VariablesWriter4 for the
 * request body. Responses go from DataReader3 into Data.fromResponse, which reads the comment
 * field with CommentReader3. Comment.fromResponse then reads __typename and passes the same reader
 * to Fragments, which parses the fragment through FragmentsReader2 into CommentFragment. Each
 * level's marshaller writes its fields back in the order they were read, using the same static
 * FIELDS entries.
 */
package app.auth;

import app.fragments.CommentFragment;
import okio.ByteString;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

/**
 * GraphQL query that loads a single comment, with its comment fragment fields, by id.
 */
public final class GetCommentQuery extends app.graphql.BaseOperation<GetCommentQuery.Data, GetCommentQuery.Data, Operation.Variables> implements Query<GetCommentQuery.Data, GetCommentQuery.Data, Operation.Variables> {
    /**
     * Empty holder; its public constructor ignores the marker argument and delegates to the
     * private one.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Minified once at class load; the text declares $id as a non-null Int and includes the
     * comment and reply fragment selections that the CommentFragment parser reads.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCommentQuery($id: Int!) {\n  comment(id: $id) {\n    __typename\n    ...commentFragment\n  }\n}\nfragment commentFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n  replies(limit: 3) {\n    __typename\n    ...replyFragment\n  }\n  ... on MatchCommentType {\n    used_gear {\n      __typename\n      mold {\n        __typename\n        id\n      }\n    }\n  }\n}\nfragment replyFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n}");
    /**
     * One shared name object, returned by name() for every instance.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetCommentQuery";
        }
    };

    /**
     * Sent as $id; being final keeps equals, hashCode and both variable views consistent for the
     * life of the query.
     */
    private final int id;
    /**
     * transient keeps the anonymous variables object out of Java serialization; it reads id
     * through the outer instance at call time.
     */
    private final transient Operation.Variables variables;

    public GetCommentQuery(int i) {
        this.id = i;
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                // A new writer per call, bound to this query so it writes the current id.
                return new VariablesWriter4(GetCommentQuery.this);
            }

            @Override
            public Map<String, Object> valueMap() {
                // A fresh insertion-ordered map on each call, so a caller changing it does not
                // affect later calls; for id 42 it holds {id=42}.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("id", GetCommentQuery.this.getId());
                return linkedHashMap;
            }
        };
    }

    @Override
    public String operationId() {
        // A fixed identifier returned for every instance whatever the id, since the id travels as
        // a variable rather than in the document.
        return "1c1c0625d1a8259f9c8c2f3e99ead05a287443977f0b0530b81db7bb22c8f76e";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper on each call; it keeps no state, so creating one per call changes nothing.
        return new DataReader3();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Fails fast on a null adapter set, then passes both flags through unchanged to the
        // composer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCommentQuery)) {
            return false;
        }
        GetCommentQuery getCommentQuery = (GetCommentQuery) obj;
        // Equality rests on id alone, which matches hashCode below, so two queries for the same
        // comment id compare equal.
        return this.id == getCommentQuery.id;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is already the wrapped type, so it is returned as is.
        return data;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash; for example id 7 hashes to 7, consistent with equals.
        return this.id;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        return "GetCommentQuery(id=" + this.id + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Top-level response holder with one nullable comment, described by FIELDS[0].
     */
    public static final class Data implements Operation.Data {
        public static final DATACompanion COMPANION = new DATACompanion(null);
        private static final ResponseField[] FIELDS;
        private final Comment comment;

        public static final class DATACompanion {
            private DATACompanion() {
            }

            public DATACompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads field 0, the comment object, with CommentReader3; there is no null check, so a
             * null from readObject yields a Data with no comment.
             */
            public final Data fromResponse(ResponseReader responseReader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                ResponseField responseField = Data.getFields()[0];
                // CommentReader3 is a stateless singleton, so one instance serves every parse.
                Function1<ResponseReader, Comment> mapper = CommentReader3.INSTANCE;
                return new Data(responseReader.readObject(responseField, mapper));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Binds the comment field's id argument to the operation variable named id instead of
            // a literal, so the value supplied as $id is what the server receives.
            Map<String, ? extends Object> mapOf = MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "id"))));
            // Response name and field name are both comment; true marks the field optional, and
            // null means no inclusion conditions.
            FIELDS = new ResponseField[]{builder.forObject("comment", "comment", mapOf, true, null)};
        }

        public Data(Comment comment) {
            this.comment = comment;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                    ResponseField responseField = GetCommentQuery.Data.getFields()[0];
                    Comment comment = GetCommentQuery.Data.this.getComment();
                    // A null comment passes a null marshaller, mirroring the optional read.
                    responseWriter.writeObject(responseField, comment != null ? comment.marshaller() : null);
                }
            };
        }

        public final Comment getComment() {
            return this.comment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            // Negating x ^ true gives x back, so this is plain null-safe equality of the two
            // comments.
            return !(kotlin.jvm.internal.Intrinsics.areEqual(this.comment, data.comment) ^ true);
        }

        @Override
        public int hashCode() {
            Comment comment = this.comment;
            // A null comment hashes to 0, so all empty Data objects share one hash.
            if (comment != null) {
                return comment.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Data(comment=" + this.comment + ")";
        }
    }

    /**
     * One comment node: its __typename string plus the fragment data parsed from the same response
     * object.
     */
    public static final class Comment {
        public static final COMMENTCompanion COMPANION = new COMMENTCompanion(null);
        private static final ResponseField[] FIELDS;
        private final String typename;
        private final Fragments fragments;

        public static final class COMMENTCompanion {
            private COMMENTCompanion() {
            }

            public COMMENTCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Comment fromResponse(ResponseReader responseReader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                // __typename is required, and checkNotNull throws if the response lacks it.
                String typename = responseReader.readString(Comment.getFields()[0]);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                // Fragments reads from the same reader, so the fragment sees the object whose
                // __typename was just read.
                return new Comment(typename, Fragments.COMPANION.fromResponse(responseReader));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Both entries describe a required __typename string; the code in this class reads and
            // writes index 0.
            FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        public Comment(String typename, Fragments fragments) {
            // Both parts are required, so a null for either throws at construction.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                    // Writes __typename first, then lets the fragment marshaller write into the
                    // same writer, in the same order as the read.
                    responseWriter.writeString(GetCommentQuery.Comment.getFields()[0], GetCommentQuery.Comment.this.getTypename());
                    GetCommentQuery.Comment.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Comment)) {
                return false;
            }
            Comment comment = (Comment) obj;
            // Same negated-XOR pattern: true when both typename and fragments are equal.
            return !(kotlin.jvm.internal.Intrinsics.areEqual(this.typename, comment.typename) ^ true) && !(kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, comment.fragments) ^ true);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with a multiplier of 31; both fields are non-null by
            // construction, so no null guard is needed.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Comment(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Holds the parsed CommentFragment for a comment; its single FIELDS entry is a fragment
         * marker keyed on __typename.
         */
        public static final class Fragments {
            public static final FRAGMENTSCompanion COMPANION = new FRAGMENTSCompanion(null);
            private static final ResponseField[] FIELDS;
            private final CommentFragment commentFragment;

            static {
                ResponseField.Companion builder = ResponseField.Companion;
                FIELDS = new ResponseField[]{builder.forFragment("__typename", "__typename", null)};
            }

            public static final class FRAGMENTSCompanion {
                private FRAGMENTSCompanion() {
                }

                public FRAGMENTSCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments fromResponse(ResponseReader responseReader) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // readFragment runs FragmentsReader2 against the current object and returns
                    // Object, hence the check and cast below.
                    Object fragment = responseReader.readFragment(Fragments.getFields()[0], FragmentsReader2.INSTANCE);
                    // A missing fragment throws here instead of producing an empty Fragments.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
                    return new Fragments((CommentFragment) fragment);
                }
            }

            public Fragments(CommentFragment commentFragment) {
                // A null fragment is rejected, so getCommentFragment never returns null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentFragment, "commentFragment");
                this.commentFragment = commentFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public final CommentFragment getCommentFragment() {
                return this.commentFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                        // Hands all writing to the fragment's own marshaller; Fragments writes no
                        // field of its own.
                        responseWriter.writeFragment(GetCommentQuery.Comment.Fragments.this.getCommentFragment().getMarshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                return !(kotlin.jvm.internal.Intrinsics.areEqual(this.commentFragment, fragments.commentFragment) ^ true);
            }

            @Override
            public int hashCode() {
                // commentFragment is non-null by construction, so its hash is used directly.
                return this.commentFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(commentFragment=" + this.commentFragment + ")";
            }
        }
    }
}
