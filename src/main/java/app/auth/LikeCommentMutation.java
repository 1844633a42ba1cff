/*
 * Defines a GraphQL mutation that sends one InputLikeComment as the variable "input" to the
 * like_comment field, and reads the reply into nested immutable value objects. The outer class
 * exposes, through the Apollo Operation interface, the minified query text, a fixed operation id,
 * the variables and a response mapper. Parsing goes down Data, then LikeComment, then Comment. At
 * each level a companion parse method reads the fields listed in that class's static ResponseField
 * array, and each marshaller writes the same fields back in the same order. Equality, hashing and
 * toString are value-based at every level.
 */
package app.auth;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.InputLikeComment;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class LikeCommentMutation extends app.graphql.BaseOperation<LikeCommentMutation.Data, LikeCommentMutation.Data, Operation.Variables> implements Mutation<LikeCommentMutation.Data, LikeCommentMutation.Data, Operation.Variables> {

    /**
     * This is the only request argument. equals, hashCode and toString depend on it alone, and
     * hashCode calls it directly, so construct the mutation with a non-null input.
     */
    private final InputLikeComment input;
    /**
     * Built once in the constructor and bound to this instance; transient keeps it out of Java
     * serialization.
     */
    private final transient Operation.Variables variables;

    /**
     * Has no state or members beyond its constructors; it serves only as a static handle.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Minified once when the class loads. The document declares $input as a non-null
     * InputLikeComment and selects __typename at each object level, so parsing can read it back as
     * a required string.
     */
    private static final String query = QueryDocumentMinifier.minify("mutation LikeCommentMutation($input: InputLikeComment!) {\n"
                    +"  like_comment(input: $input) {\n"
                    +"    __typename\n"
                    +"    comment {\n"
                    +"      __typename\n"
                    +"      id\n"
                    +"    }\n"
                    +"  }\n"
                    +"}");

    /**
     * Returned as-is by operationId(). It is a constant and is not computed from the query at
     * runtime, so editing the query text does not change it.
     */
    private static final String operationId = "db345432e1b43f14cef0d6896347286579233dc1cfb7ade8e68c22d989ccb118";

    /**
     * A single shared instance returned by name(); its string matches the operation name declared
     * in the query document.
     */
    private static final OperationName operationName = 
        new OperationName() {
            @Override
            public String name() {
                return "LikeCommentMutation";
            }
    };

    @Override
    public String operationId() {
        return operationId;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new, stateless mapper on each call; the mapper only delegates to
        // Data.companion.parse.
        return new DataMapper();
    }

    @Override
    public String queryDocument() {
        return query;
    }
  
    @Override
    public ByteString composeRequestBody(final boolean autoPersist, final boolean withDocument, ScalarTypeAdapters scalarTypeAdapters) 
    {
        // Hands all body building to the library composer, passing this operation and the three
        // arguments through unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LikeCommentMutation)) {
            return false;
        }
        LikeCommentMutation mutation = (LikeCommentMutation) o;
        // Intrinsics.areEqual tolerates null, so two mutations that both hold a null input compare
        // equal here instead of throwing.
        if (!Intrinsics.areEqual(this.input, mutation.input)) {
            return false;
        }
        return true;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final InputLikeComment getInput() {
        return this.input;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the parsed type and the wrapped type, so wrapping returns its argument
        // unchanged.
        return data;
    }

    @Override
    public int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String toString() {
        return "LikeCommentMutation(input=" + this.input + ")";
    }

    /**
     * A raw mapper whose map result is always a Data built by Data.companion.parse.
     */
    public static final class DataMapper implements ResponseFieldMapper {
        @Override
        public Object map(ResponseReader responseReader) {
            return Data.companion.parse(responseReader);
        }
    }

    public LikeCommentMutation(InputLikeComment input) {
        this.input = input;

        this.variables =
        new Operation.Variables() {
                @Override
                public InputFieldMarshaller marshaller() {
                    // Captures the outer instance, so marshalling reads the input through getInput
                    // when the request is written rather than copying it at construction.
                    final LikeCommentMutation mutation = LikeCommentMutation.this;
                    return new InputFieldMarshaller() {
                        @Override
                        public void marshal(InputFieldWriter writer) throws IOException {
                            // Writes the variable under the key "input", matching $input in the
                            // query. The nested content comes from the input type's own
                            // marshaller.
                            writer.writeObject("input", mutation.getInput().marshaller());
                        }
                    };
                }

                @Override
                public Map<String, Object> valueMap() {
                    // With a single entry, the map is {"input" -> the InputLikeComment object}. It
                    // holds the object itself, not its marshalled form.
                    Map<String, Object> linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("input", LikeCommentMutation.this.getInput());
                    return linkedHashMap;
                }
        };
    }

    public static final class Data implements Operation.Data {
        private final LikeComment like_comment;

        public static final Companion companion = new Companion(null);

        /**
         * The one field descriptor. Its arguments map records that like_comment takes input bound
         * to the variable named "input" rather than to a literal, and false marks the field as not
         * optional.
         */
        private static final ResponseField[] fields = {
            ResponseField.Companion.forObject("like_comment", 
                                            "like_comment", 
                                            MapsKt.mapOf((Pair) TuplesKt.to("input", MapsKt.mapOf(new Pair[] { TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "input") }))), 
                                            false, 
                                            (List) null)
        };

        public static final ResponseField[] getFields() {
            return fields;
        }

        @Override
        public ResponseFieldMarshaller marshaller() 
        {
            return new ResponseFieldMarshaller() {
              @Override
              public void marshal(ResponseWriter writer) {
                  // Writes like_comment at fields[0] by recursing into the nested marshaller,
                  // which writes __typename and then comment.
                  writer.writeObject(Data.getFields()[0], Data.this.getLikeComment().marshaller());
              }
            };
        }

        public final LikeComment getLikeComment() {
            return this.like_comment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data data = (Data) o;
            if (!Intrinsics.areEqual(this.like_comment, data.like_comment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates directly to the nested object. A Data built through parse always has a
            // non-null value here because of the check in parse.
            return this.like_comment.hashCode();
        }

        @Override
        public String toString() {
            return "Data(like_comment=" + this.like_comment + ")";
        }

        public static final class Companion {
            private Companion() {}
            /**
             * The public constructor takes an unused marker and only delegates to the private one;
             * the static companion field is the only instance created here.
             */
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Data parse(ResponseReader reader) {
                // readObject passes a nested reader positioned on like_comment to the function,
                // which delegates to LikeComment parsing.
                Object readObject = reader.readObject(Data.getFields()[0], 
                                            new Function1() {
                                                  @Override
                                                  public Object invoke(Object object) {
                                                      ResponseReader it = (ResponseReader) object;
                                                      return LikeComment.companion.parse(it);
                                                  }
                                            });

                // Throws if like_comment was absent or null, so a parsed Data never holds a null
                // value, in line with the descriptor's non-optional flag.
                Intrinsics.checkNotNull(readObject);
                return new Data((LikeComment) readObject);
            }
        }

        public Data(LikeComment like_comment) {
            this.like_comment = like_comment;
        }
    }

    public static final class Companion {
        private Companion() 
        {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) 
        {
            this();
        }
    }

    public static final class LikeComment {
        private final Comment comment;
        private final String typename;
        public static final Companion companion = new Companion(null);
        
        /**
         * Order matters because marshaller and parse use these indexes: [0] is __typename and [1]
         * is comment. Both are marked not optional.
         */
        private static final ResponseField[] fields = {
                ResponseField.Companion.forString("__typename", "__typename", null, false, (List<? extends ResponseField.Condition>) null), 
                ResponseField.Companion.forObject("comment", "comment", null, false, (List<? extends ResponseField.Condition>) null)
        };

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final Comment getComment() {
            return this.comment;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(LikeComment.getFields()[0], LikeComment.this.getTypename());
                    // Writes __typename before comment, the same order parse reads them and the
                    // order of the fields array.
                    writer.writeObject(LikeComment.getFields()[1], LikeComment.this.getComment().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LikeComment)) {
                return false;
            }
            LikeComment like_comment = (LikeComment) o;
            // Compares typename first and then comment, both with null-tolerant equality; any
            // mismatch returns false at once.
            if (!Intrinsics.areEqual(this.typename, like_comment.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.comment, like_comment.comment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: if the typename hashes to 10 and the comment to 5, the result is 5 + 10 *
            // 31 = 315. Int overflow wraps silently and stays consistent with equals.
            return this.comment.hashCode() + (this.typename.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Like_comment(__typename=" + this.typename + ", comment=" + this.comment + ")";
        }

        public LikeComment(String str, Comment comment) {
            this.typename = str;
            this.comment = comment;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) 
            {
                this();
            }

            public final LikeComment parse(ResponseReader responseReader) 
            {
                // Reads the string first and rejects null at once, so a response without
                // __typename fails before comment is read.
                String readString = responseReader.readString(LikeComment.getFields()[0]);
                Intrinsics.checkNotNull(readString);
                Object readObject = responseReader.readObject(LikeComment.getFields()[1], 
                                                       new Function1() {
                                                           @Override
                                                           public Object invoke(Object object) {
                                                               ResponseReader it = (ResponseReader) object;
                                                               return Comment.companion.parse(it);
                                                           }
                                                       });
                // Rejects a missing comment, so every parsed LikeComment holds a non-null Comment;
                // hashCode and marshaller rely on this.
                Intrinsics.checkNotNull(readObject);
                return new LikeComment(readString, (Comment) readObject);
            }
        }
    }

    public static final class Comment {
        private final int id;
        private final String typename;

        public static final Companion companion = new Companion(null);
        
        /**
         * [0] is __typename as a string and [1] is id as an int, both not optional; marshaller and
         * parse index this array by position.
         */
        private static final ResponseField[] fields = 
                  {ResponseField.Companion.forString("__typename", "__typename", null, false, (List) null),
                   ResponseField.Companion.forInt("id", "id", null, false, (List) null) };

        public static final ResponseField[] getFields() 
        {
            return fields;
        }

        
        public final int getId() {
            return this.id;
        }

        
        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            
            return new ResponseFieldMarshaller() {
                
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Comment.getFields()[0], Comment.this.getTypename());
                    // The writer API takes a boxed Integer, so the primitive id is wrapped before
                    // writing.
                    responseWriter.writeInt(Comment.getFields()[1], Integer.valueOf(Comment.this.getId()));
                }
            
            };
        }

        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Comment)) {
                return false;
            }
            Comment comment = (Comment) other;
            if (!Intrinsics.areEqual(this.typename, comment.typename)) {
                return false;
            }
            // id is a primitive, so it is compared with == once the typenames are known to match.
            if (this.id == comment.id) {
                return true;
            }
            return false;
        }

        
        @Override
        public int hashCode() {
            // Integer.hashCode(id) is the id itself. Example: a typename hash of 2 and an id of 7
            // give 2 * 31 + 7 = 69.
            return (this.typename.hashCode() * 31) + Integer.hashCode(this.id);
        }

        
        @Override
        public String toString() {
            return "Comment(__typename=" + this.typename + ", id=" + this.id + ")";
        }

        public Comment(String typename, int id) {
            this.typename = typename;
            this.id = id;
        }

        public static final class Companion {
            
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            
            public final Comment parse(ResponseReader reader) {
                String readString = reader.readString(Comment.getFields()[0]);
                Intrinsics.checkNotNull(readString);
                // readInt returns a boxed Integer that may be null. The check rejects null before
                // intValue unboxes it, so a missing id fails at this explicit check.
                Integer readInt = reader.readInt(Comment.getFields()[1]);
                Intrinsics.checkNotNull(readInt);
                return new Comment(readString, readInt.intValue());
            }
        }
    }
}
