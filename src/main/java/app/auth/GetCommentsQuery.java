/*
 * Defines a GraphQL query for the comments of one entity, along with the types its response is
 * parsed into. The constructor captures the entity id, the entity type and an optional limit and
 * offset. variables() exposes these both as a value map and, through Variables, as the marshaller
 * used when composeRequestBody builds the request. On reply, responseFieldMapper returns
 * DataMapper21, which reads a Data via DataCompanion.map. Each list element is read as a Comment2
 * through CommentsReader. CommentCompanion.map builds a Comment2 from its typename and a Fragments
 * whose CommentFragment comes through FragmentReader. The marshaller methods walk the same tree in
 * reverse to write the data back out.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.CommentEntityType;
import okio.ByteString;
import app.fragments.CommentFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.TuplesKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GraphQL query that requests the comments of an entity.
 *
 * It includes the query document and the response fields (as shown in the Data response object),
 * the input variables used, and fragments.
 */
public final class GetCommentsQuery extends app.graphql.BaseOperation<GetCommentsQuery.Data, GetCommentsQuery.Data, Operation.Variables> implements Query<GetCommentsQuery.Data, GetCommentsQuery.Data, Operation.Variables> {
    public static final Companion companion = new Companion(null);

    /**
     * Minified once at class load and returned unchanged by queryDocument. It declares
     * InputComments and EntityType as required and limit and offset as optional, which is why only
     * the last two are wrapped in Input. Each comment spreads commentFragment, which adds up to
     * three replies through replyFragment and adds gear data only on MatchCommentType.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCommentsQuery($InputComments: UUID!, $EntityType: CommentEntityType!, $limit: Int, $offset: Int) {\n  comments(entity_id: $InputComments, limit: $limit, offset: $offset, entity_type: $EntityType) {\n    __typename\n    ...commentFragment\n  }\n}\nfragment commentFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n  replies(limit: 3) {\n    __typename\n    ...replyFragment\n  }\n  ... on MatchCommentType {\n    used_gear {\n      __typename\n      mold {\n        __typename\n        id\n      }\n    }\n  }\n}\nfragment replyFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n}");
    /**
     * Returns the same name as the query in QUERY_DOCUMENT, so the two must be renamed together.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        // "name" refers to the query name
        @Override
        public String name() {
            return "GetCommentsQuery";
        }
    };

    /**
     * Id of the entity whose comments are fetched, sent as InputComments using the UUID custom
     * scalar type.
     */
    private final String  inputComments;
    /**
     * Sent as EntityType. The marshaller writes its raw string value, while the value map stores
     * the object itself.
     */
    private final CommentEntityType entityType;
    /**
     * Optional page size. When the Input is not defined, the limit key is left out of both
     * valueMap and the marshalled variables rather than being sent as null.
     */
    private final Input<Integer> limit;
    /**
     * Optional offset, left out of the variables in the same way as limit.
     */
    private final Input<Integer> offset;
    /**
     * Built once in the constructor and excluded from Java serialization by transient. Its methods
     * read the fields back through the getters each time they are called.
     */
    private final transient Operation.Variables variables;

    @Override
    public String operationId() {
        // Hash that identifies this operation.
        return "1cf7356fbc234231a2694145df9fd989d67280192bbbbc887b9f72956d98c9ce";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Hands this operation and both flags straight to Apollo's composer, which reads the
        // document, name and variables from it. The scalar adapters are passed along for custom
        // scalars such as the UUID variable.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Identity: the response Data is also the wrapped result type, so no conversion is needed.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a new DataMapper21 on each call; it holds no state and builds the Data through
        // Data.companion.map.
        return new DataMapper21();
    }

    /**
     * Equality covers all four inputs, the same ones hashCode uses. entityType is compared by
     * reference with !=, and the other fields through Intrinsics.areEqual, which also treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GetCommentsQuery)) {
            return false;
        } else {
            GetCommentsQuery that = (GetCommentsQuery)o;
            if (!Intrinsics.areEqual(this.inputComments, that.inputComments)) {
                return false;
            } else if (this.entityType != that.entityType) {
                return false;
            } else if (!Intrinsics.areEqual(this.limit, that.limit)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.offset, that.offset);
            }
        }
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final CommentEntityType getEntityType() {
        return this.entityType;
    }

    public final String getInputComments() {
        return this.inputComments;
    }

    /**
     * Combines the same four fields as equals, so equal queries hash alike. With field hashes a,
     * b, c and d, the result is ((a*31 + b)*31 + c)*31 + d, wrapping on int overflow. No null
     * guard is needed because the constructor rejects null fields.
     */
    public int hashCode() {
        return
                ((this.inputComments.hashCode()*31 + this.entityType.hashCode())*31
                        + this.limit.hashCode())
                        *31 + this.offset.hashCode();
    }

    public final Input<Integer> getLimit() {
        return this.limit;
    }

    public final Input<Integer> getOffset() {
        return this.offset;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public String toString() {
        return "GetCommentsQuery(inputComments=" + this.inputComments + ", entityType=" + this.entityType + ", limit=" + this.limit + ", offset=" + this.offset +
                ")";
    }

    // inputComments is the UUID of the entity whose comments are requested
    public GetCommentsQuery(@NotNull String inputComments, @NotNull CommentEntityType entityType, @NotNull Input<Integer> limit, @NotNull Input<Integer> offset) {
        // Each check throws before any field is assigned, so a constructed query never holds a
        // null field; equals, hashCode and the variables rely on this.
        Intrinsics.checkNotNullParameter(inputComments, "inputComments");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(offset, "offset");
        this.inputComments = inputComments;
        this.entityType = entityType;
        this.limit = limit;
        this.offset = offset;
        // Provides two views of the variables, valueMap and marshaller. Both must use the variable
        // names declared in QUERY_DOCUMENT and apply the same defined checks for limit and offset.
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                // Returns a new Variables bound to this query on each call; it reads the getters
                // when marshal runs.
                return (InputFieldMarshaller)(new app.auth.Variables(GetCommentsQuery.this));
            }

            @Override
            public Map<String, Object> valueMap() {
                // A LinkedHashMap keeps insertion order, so the keys come out as InputComments,
                // EntityType, then limit and offset when present.
                Map map = new LinkedHashMap();
                String inputComments = GetCommentsQuery.this.getInputComments();
                map.put("InputComments", inputComments);
                CommentEntityType entityType = GetCommentsQuery.this.getEntityType();
                map.put("EntityType", entityType);
                // Only a defined Input adds its key. For example, limit defined as 20 with offset
                // undefined gives the keys InputComments, EntityType and limit, with no offset
                // entry at all.
                if (GetCommentsQuery.this.getLimit().defined) {
                    ((Map)map).put("limit", GetCommentsQuery.this.getLimit().value);
                }

                if (GetCommentsQuery.this.getOffset().defined) {
                    ((Map)map).put("offset", GetCommentsQuery.this.getOffset().value);
                }

                return (Map)map;
            }
        };
    }

    // Response data: the comments returned by the query
    public static final class Data implements Operation.Data {
        /**
         * Holds one descriptor, for the comments list, built in the static block. Reading in
         * DataCompanion.map and writing in marshaller both use index 0, which keeps the two sides
         * aligned.
         */
        private static final ResponseField[] RESPONSE_FIELDS;
        public static final GetCommentsQuery.Data.DataCompanion companion = new GetCommentsQuery.Data.DataCompanion((DefaultConstructorMarker)null);
        @NotNull
        private final List<GetCommentsQuery.Comment2> comments;

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes the list under the same descriptor it was read from, passing
                    // CommentListWriter2.INSTANCE to write each element.
                    writer.writeList(GetCommentsQuery.Data.RESPONSE_FIELDS[0], getComments(), CommentListWriter2.INSTANCE);
                }
            });
        }

        @NotNull
        public final List<GetCommentsQuery.Comment2> getComments() {
            return this.comments;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof GetCommentsQuery.Data)) {
                return false;
            } else {
                GetCommentsQuery.Data that = (GetCommentsQuery.Data)o;
                // Two Data values are equal when their comment lists are equal element by element.
                return Intrinsics.areEqual(this.comments, that.comments);
            }
        }

        public int hashCode() {
            return this.comments.hashCode();
        }

        @NotNull
        public String toString() {
            return "Data(comments=" + this.comments + ")";
        }

        public Data(@NotNull List<GetCommentsQuery.Comment2> comments) {
            Intrinsics.checkNotNullParameter(comments, "comments");
            this.comments = comments;
        }

        static {
            ResponseField[] fields = new ResponseField[1];
            ResponseField.Companion fieldFactory = ResponseField.Companion;
            // Each argument is a map with kind Variable and a variable name. At request time
            // entity_id therefore takes InputComments, entity_type takes EntityType, and limit and
            // offset take the variables of the same names.
            Map arguments = MapsKt.mapOf(
                    TuplesKt.to("entity_id",
                            MapsKt.mapOf(
                                    TuplesKt.to("kind", "Variable"),
                                    TuplesKt.to("variableName", "InputComments"))),
                    TuplesKt.to("limit",
                            MapsKt.mapOf(
                                    TuplesKt.to("kind", "Variable"),
                                    TuplesKt.to("variableName", "limit"))),
                    TuplesKt.to("offset",
                            MapsKt.mapOf(
                                    TuplesKt.to("kind", "Variable"),
                                    TuplesKt.to("variableName", "offset"))),
                    TuplesKt.to("entity_type",
                            MapsKt.mapOf(
                                    TuplesKt.to("kind", "Variable"),
                                    TuplesKt.to("variableName", "EntityType"))));
            // false marks the field as not optional, and the null list means no skip or include
            // conditions apply.
            fields[0] = fieldFactory.forList("comments", "comments", arguments, false, (List)null);
            RESPONSE_FIELDS = fields;
        }

        // Reads a Data object from a response reader
        public static final class DataCompanion {
            @Nullable
            public final GetCommentsQuery.Data map(@NotNull ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // readList calls CommentsReader once per list element, and each call reads that
                // element as a Comment2 object.
                List<Comment2> comments = reader.readList(GetCommentsQuery.Data.RESPONSE_FIELDS[0], CommentsReader.INSTANCE);
                // A null comments list throws here instead of yielding an empty Data.
                Intrinsics.checkNotNull(comments);
                Iterable commentItems = (Iterable)comments;
                // Pre-sizes the copy to the list's size; collectionSizeOrDefault falls back to 10
                // only for an Iterable that is not a Collection.
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(commentItems, 10));
                Iterator iterator = commentItems.iterator();

                // Copies the list element by element and checks each one, so a single null comment
                // in the response throws and a built Data never holds null entries.
                while(iterator.hasNext()) {
                    Comment2 item = (Comment2)iterator.next();
                    GetCommentsQuery.Comment2 checkedItem = (GetCommentsQuery.Comment2)item;
                    Intrinsics.checkNotNull(checkedItem);
                    destination.add(checkedItem);
                }

                return new GetCommentsQuery.Data((List)destination);
            }

            private DataCompanion() {
            }

            public DataCompanion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * One comment from the response, holding its __typename plus a Fragments holder with the
     * commentFragment fields. CommentCompanion.map builds it and toMarshaller writes it back.
     */
    public static final class Comment2 {
        private final String typename;
        @NotNull
        private final Comment2.Fragments fragments;
        /**
         * Index 0 is the __typename field that CommentCompanion.map reads and toMarshaller writes.
         */
        private static final ResponseField[] RESPONSE_FIELDS;
        public static final Comment2.CommentCompanion companion = new Comment2.CommentCompanion((DefaultConstructorMarker)null);

        @NotNull
        public final String getTypename() {
            return this.typename;
        }

        @NotNull
        public final Comment2.Fragments getFragments() {
            return this.fragments;
        }

        @NotNull
        public final ResponseFieldMarshaller toMarshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes __typename first, then lets Fragments write the fragment fields to
                    // the same writer. This matches the order in which CommentCompanion.map reads
                    // them.
                    writer.writeString(Comment2.RESPONSE_FIELDS[0], GetCommentsQuery.Comment2.this.getTypename());
                    GetCommentsQuery.Comment2.this.getFragments().toMarshaller().marshal(writer);
                }
            });
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Comment2)) {
                return false;
            } else {
                Comment2 that = (Comment2)o;
                if (!Intrinsics.areEqual(this.typename, that.typename)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.fragments, that.fragments);
                }
            }
        }

        public int hashCode() {
            // Uses the same two fields as equals; for example, a typename hash t and a fragments
            // hash f give t*31 + f.
            return this.typename.hashCode()*31 + this.fragments.hashCode();
        }

        @NotNull
        public String toString() {
            return "Comment(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public Comment2(@NotNull String typename, @NotNull Comment2.Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        static {
            ResponseField[] fields = new ResponseField[2];
            ResponseField.Companion fieldFactory = ResponseField.Companion;
            String fieldName = "__typename";
            String responseName = "__typename";
            boolean optional = false;
            Map arguments = (Map)null;
            fields[0] = fieldFactory.forString(responseName, fieldName, arguments, optional, (List)null);
            fieldFactory = ResponseField.Companion;
            fieldName = "__typename";
            responseName = "__typename";
            arguments = (Map)null;
            optional = false;
            fields[1] = fieldFactory.forString(responseName, fieldName, arguments, optional, (List)null);
            RESPONSE_FIELDS = fields;
        }

        public static final class CommentCompanion {
            @NotNull
            public final Comment2 map(@NotNull ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads __typename first; a null value throws at the next check because the field
                // is declared non-optional.
                String readTypename = reader.readString(GetCommentsQuery.Comment2.RESPONSE_FIELDS[0]);
                Intrinsics.checkNotNull(readTypename);
                String typename = readTypename;
                // Reads the fragment fields from the same reader, after the typename.
                GetCommentsQuery.Comment2.Fragments fragments = GetCommentsQuery.Comment2.Fragments.companion.map(reader);
                return new Comment2(typename, fragments);
            }

            private CommentCompanion() {
            }

            public CommentCompanion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }


        // Fragments spread into a comment; holds the commentFragment data
        public static final class Fragments {
            @NotNull
            private final CommentFragment commentFragment;
            /**
             * Holds a single fragment descriptor keyed on __typename with no type conditions,
             * which FragmentsCompanion.map uses to read the fragment.
             */
            private static final ResponseField[] RESPONSE_FIELDS;
            public static final Comment2.Fragments.FragmentsCompanion companion = new Comment2.Fragments.FragmentsCompanion((DefaultConstructorMarker)null);

            @NotNull
            public final CommentFragment getCommentFragment() {
                return this.commentFragment;
            }

            @NotNull
            public final ResponseFieldMarshaller toMarshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(@NotNull ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // The fragment writes its own fields through its marshaller, onto the same
                        // writer as the enclosing comment.
                        writer.writeFragment(GetCommentsQuery.Comment2.Fragments.this.getCommentFragment().getMarshaller());
                    }
                });
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Comment2.Fragments)) {
                    return false;
                } else {
                    Comment2.Fragments that = (Comment2.Fragments)o;
                    return Intrinsics.areEqual(this.commentFragment, that.commentFragment);
                }
            }

            public int hashCode() {
                return this.commentFragment.hashCode();
            }

            @NotNull
            public String toString() {
                return "Fragments(commentFragment=" + this.commentFragment + ")";
            }

            public Fragments(@NotNull CommentFragment commentFragment) {
                Intrinsics.checkNotNullParameter(commentFragment, "commentFragment");
                this.commentFragment = commentFragment;
            }

            static {
                ResponseField[] fields = new ResponseField[1];
                ResponseField.Companion fieldFactory = ResponseField.Companion;
                String fieldName = "__typename";
                String responseName = "__typename";
                List conditions = (List)null;
                fields[0] = fieldFactory.forFragment(responseName, fieldName, conditions);
                RESPONSE_FIELDS = fields;
            }

            public static final class FragmentsCompanion {
                @NotNull
                public final Comment2.Fragments map(@NotNull ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // readFragment hands the reader to FragmentReader, which maps it into a
                    // CommentFragment. A null result throws at the following check, so a Fragments
                    // always holds a fragment.
                    Object fragment = reader.readFragment(GetCommentsQuery.Comment2.Fragments.RESPONSE_FIELDS[0], FragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    CommentFragment commentFragment = (CommentFragment)fragment;
                    return new Comment2.Fragments(commentFragment);
                }

                private FragmentsCompanion() {
                }

                public FragmentsCompanion(DefaultConstructorMarker constructorMarker) {
                    this();
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
