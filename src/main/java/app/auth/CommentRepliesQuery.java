/*
 * Defines a GraphQL query that fetches the replies to one comment, with optional paging, and maps
 * its response to typed objects and back. A query instance holds the comment id plus optional
 * limit and offset. Its variables are exposed both as a map and through VariablesMarshaller19,
 * using the names the document and Data's field arguments refer to. Parsing runs from
 * DataResponseParser2 into Data's parser, which reads the comment_replies list through
 * CommentRepliesReader and CommentReplyReader. Each reply then reads its typename and its
 * CommentFragment through CommentFragmentReader. Writing walks the same tree in the same order
 * through the marshallers and CommentRepliesWriter.
 */
package app.auth;

import okio.ByteString;
import app.fragments.CommentFragment;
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
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CommentRepliesQuery extends app.graphql.BaseOperation<CommentRepliesQuery.Data, CommentRepliesQuery.Data, Operation.Variables> implements Query<CommentRepliesQuery.Data, CommentRepliesQuery.Data, Operation.Variables> {
   public static final CommentRepliesQuery.Companion Companion = new CommentRepliesQuery.Companion(null);
   /**
    * Minified once when the class loads and shared by every instance. It holds the operation plus
    * both fragments it spreads. The entity_type argument is fixed to MATCH here and again in
    * Data's field arguments.
    */
   private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCommentRepliesQuery($InputCommentsReplies: Int!, $limit: Int, $offset: Int) {\n  comment_replies(comment_id: $InputCommentsReplies, entity_type: MATCH, limit: $limit, offset: $offset) {\n    __typename\n    ...commentFragment\n  }\n}\nfragment commentFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n  replies(limit: 3) {\n    __typename\n    ...replyFragment\n  }\n  ... on MatchCommentType {\n    used_gear {\n      __typename\n      mold {\n        __typename\n        id\n      }\n    }\n  }\n}\nfragment replyFragment on Comment {\n  __typename\n  id\n  comment\n  user {\n    __typename\n    id\n    display_name\n    username\n    me\n    image\n    badges(priority: SELECTED, limit: 1) {\n      __typename\n      image\n    }\n  }\n  coins\n  num_replies\n  likes\n  created_at\n  user_liked\n}");
   /**
    * Returns the same name as the operation declared inside QUERY_DOCUMENT.
    */
   private static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "GetCommentRepliesQuery";
      }
   };
   /**
    * Id of the comment whose replies are fetched, always sent as the non-null Int variable
    * InputCommentsReplies.
    */
   private final int inputCommentsReplies;
   /**
    * Optional paging arguments. An Input that is not defined is left out of the variables
    * entirely. A defined one is sent with whatever value it carries, even null.
    */
   private final Input<Integer> limit;
   private final Input<Integer> offset;
   /**
    * Built once in the constructor. Its methods read the fields through the getters on each call,
    * so the map and the marshaller always describe this instance.
    */
   private final transient Operation.Variables VARIABLES;

   public CommentRepliesQuery(int inputCommentsReplies, Input<Integer> limit, Input<Integer> offset) {
      super();
      this.inputCommentsReplies = inputCommentsReplies;
      this.limit = limit;
      this.offset = offset;
      // valueMap and the marshaller follow the same rule: the comment id always, and limit and
      // offset only when their Input is defined.
      this.VARIABLES = new Operation.Variables() {
         @Override
         public InputFieldMarshaller marshaller() {
            CommentRepliesQuery query = CommentRepliesQuery.this;
            return new VariablesMarshaller19(query);
         }

         @Override
         public Map<String, Object> valueMap() {
            // LinkedHashMap keeps insertion order, so the comment id comes first, then limit, then
            // offset. Example: id 42, limit defined as 10 and offset absent gives
            // {InputCommentsReplies=42, limit=10}.
            LinkedHashMap result = new LinkedHashMap();
            CommentRepliesQuery query = CommentRepliesQuery.this;
            result.put("InputCommentsReplies", query.getInputCommentsReplies());
            if (query.getLimit().defined) {
               result.put("limit", query.getLimit().value);
            }

            if (query.getOffset().defined) {
               result.put("offset", query.getOffset().value);
            }

            return result;
         }
      };
   }

   @Override
   public String operationId() {
      // Constant identifier for this operation, the same for every instance whatever its
      // variables.
      return "cdfc8889157fc85257cbbffe559b0066023bdcf84f6433abd4622074fa8d0f30";
   }

   @Override
   public ResponseFieldMapper<CommentRepliesQuery.Data> responseFieldMapper() {
      // Creates a new mapper on each call. The mapper holds no state and hands the root reader
      // straight to Data's parser.
      return new DataResponseParser2();
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      // Passes this operation and all three arguments unchanged to the shared composer, which
      // builds the request body.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   /**
    * Compares the same three values that hashCode combines and toString prints, so equal queries
    * hash alike.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommentRepliesQuery)) {
         return false;
      } else if (this.inputCommentsReplies != ((CommentRepliesQuery)other).inputCommentsReplies) {
         return false;
      } else if (!Intrinsics.areEqual(this.limit, ((CommentRepliesQuery)other).limit)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.offset, ((CommentRepliesQuery)other).offset);
      }
   }

   @Override
   public Operation.Variables variables() {
      return this.VARIABLES;
   }

   public final int getInputCommentsReplies() {
      return this.inputCommentsReplies;
   }

   public final Input<Integer> getLimit() {
      return this.limit;
   }

   public int hashCode() {
      // Combines the three fields with the usual factor of 31, and int overflow just wraps. For id
      // 2, a limit hash of 7 and an offset hash of 3, the result is (2*31+7)*31+3 = 2142.
      return (this.inputCommentsReplies * 31 + this.limit.hashCode()) * 31 + this.offset.hashCode();
   }

   public final Input<Integer> getOffset() {
      return this.offset;
   }

   @Override
   public CommentRepliesQuery.Data wrapData(CommentRepliesQuery.Data data) {
      // Data is already the response type this query exposes, so it is returned unchanged.
      return data;
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   public String toString() {
      return "GetCommentRepliesQuery(inputCommentsReplies=" + this.inputCommentsReplies + ", limit=" + this.limit + ", offset=" + this.offset + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * One element of the comment_replies list: its GraphQL typename plus the CommentFragment read
    * from the same response object.
    */
   public static final class CommentReply {
      public static final CommentReplyCompanion Companion = new CommentReplyCompanion(null);
      /**
       * Parse and marshal only use the first entry, which holds the reply's typename.
       */
      private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", (Map)null, false, (List)null), ResponseField.Companion.forString("__typename", "__typename", (Map)null, false, (List)null)};
      private final String __typename;
      private final CommentRepliesQuery.CommentReply.Fragments fragments;

      public CommentReply(String __typename, CommentRepliesQuery.CommentReply.Fragments fragments) {
         super();
         this.__typename = __typename;
         this.fragments = fragments;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      public final CommentRepliesQuery.CommentReply.Fragments getFragments() {
         return this.fragments;
      }

      public final String getTypename() {
         return this.__typename;
      }

      /**
       * Writes the typename first and then the fragment fields, the same order parse reads them
       * in.
       */
      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(CommentReply.getFields()[0], CommentRepliesQuery.CommentReply.this.getTypename());
               CommentRepliesQuery.CommentReply.this.getFragments().marshaller().marshal(writer);
            }
         };
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CommentRepliesQuery.CommentReply)) {
            return false;
         } else if (!Intrinsics.areEqual(this.__typename, ((CommentRepliesQuery.CommentReply)other).__typename)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fragments, ((CommentRepliesQuery.CommentReply)other).fragments);
         }
      }

      public int hashCode() {
         // Mirrors equals over typename and fragments. Both are non-null when built by parse,
         // since the typename is null-checked and fragments is always a new object.
         return this.__typename.hashCode() * 31 + this.fragments.hashCode();
      }

      public String toString() {
         return "Comment_reply(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
      }

      public static final class CommentReplyCompanion {
         private CommentReplyCompanion() {
         }

         /**
          * Reads the typename, which fails with a NullPointerException from checkNotNull if it is
          * null. It then reads the fragment from the same reader, so both values come from one
          * response object.
          */
         public final CommentRepliesQuery.CommentReply parse(ResponseReader reader) {
            String typename = reader.readString(CommentRepliesQuery.CommentReply.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            String __typename = typename;
            CommentRepliesQuery.CommentReply.Fragments fragments = CommentRepliesQuery.CommentReply.Fragments.Companion.parse(reader);
            return new CommentRepliesQuery.CommentReply(__typename, fragments);
         }

         public CommentReplyCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }

      /**
       * Holds the fragment spread for a reply, which here is a single CommentFragment.
       */
      public static final class Fragments {
         public static final CommentRepliesQuery.CommentReply.Fragments.FragmentsCompanion Companion = new CommentRepliesQuery.CommentReply.Fragments.FragmentsCompanion(null);
         private static final ResponseField[] FIELDS;
         private final CommentFragment commentFragment;

         public Fragments(CommentFragment commentFragment) {
            super();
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
               public void marshal(ResponseWriter writer) {
                  // Hands the writer to the fragment's own marshaller, so the fragment's fields
                  // are written into the current reply object.
                  writer.writeFragment(CommentRepliesQuery.CommentReply.Fragments.this.getCommentFragment().getMarshaller());
               }
            };
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof CommentRepliesQuery.CommentReply.Fragments)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.commentFragment, ((CommentRepliesQuery.CommentReply.Fragments)other).commentFragment);
            }
         }

         public int hashCode() {
            return this.commentFragment.hashCode();
         }

         public String toString() {
            return "Fragments(commentFragment=" + this.commentFragment + ")";
         }

         static {
            // A fragment field keyed on __typename that passes no type conditions.
            // FragmentsCompanion.parse reads it as the first and only field.
            ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            FIELDS = fields;
         }

         public static final class FragmentsCompanion {
            private FragmentsCompanion() {
            }

            public final CommentRepliesQuery.CommentReply.Fragments parse(ResponseReader reader) {
               // CommentFragmentReader parses the fragment from the reader passed in. A null
               // result fails checkNotNull with a NullPointerException.
               Object fragment = reader.readFragment(CommentRepliesQuery.CommentReply.Fragments.getFields()[0], CommentFragmentReader.INSTANCE);
               Intrinsics.checkNotNull(fragment);
               CommentFragment commentFragment = (CommentFragment)fragment;
               return new CommentRepliesQuery.CommentReply.Fragments(commentFragment);
            }

            public FragmentsCompanion(DefaultConstructorMarker constructorMarker) {
               this();
            }
         }
      }
   }

   /**
    * Root of the response: the replies returned under comment_replies.
    */
   public static final class Data implements Operation.Data {
      public static final CommentRepliesQuery.Data.DataCompanion Companion = new CommentRepliesQuery.Data.DataCompanion(null);
      private static final ResponseField[] FIELDS;
      private final List<CommentReply> comment_replies;

      public Data(List<CommentReply> comment_replies) {
         super();
         this.comment_replies = comment_replies;
      }

      public static final ResponseField[] getFields() {
         return FIELDS;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // CommentRepliesWriter writes each reply through that reply's own marshaller, using
               // the list item writer the response writer supplies.
               writer.writeList(CommentRepliesQuery.Data.getFields()[0], CommentRepliesQuery.Data.this.getComment_replies(), CommentRepliesWriter.INSTANCE);
            }
         };
      }

      public final List<CommentReply> getComment_replies() {
         return this.comment_replies;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CommentRepliesQuery.Data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.comment_replies, ((CommentRepliesQuery.Data)other).comment_replies);
         }
      }

      public int hashCode() {
         return this.comment_replies.hashCode();
      }

      public String toString() {
         return "Data(comment_replies=" + this.comment_replies + ")";
      }

      static {
         // The arguments mirror the document. comment_id, limit and offset point at variables by
         // name, and these names match the keys written by the variables map and
         // VariablesMarshaller19. entity_type is the literal MATCH. The false argument marks the
         // list as not optional.
         ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forList("comment_replies", "comment_replies", MapsKt.mapOf(TuplesKt.to("comment_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "InputCommentsReplies"))), TuplesKt.to("entity_type", "MATCH"), TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("offset", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "offset")))), false, (List)null)};
         FIELDS = fields;
      }

      public static final class DataCompanion {
         private DataCompanion() {
         }

         public final CommentRepliesQuery.Data parse(ResponseReader reader) {
            // Each element is read through CommentRepliesReader, which reads it as an object via
            // CommentReplyReader. A missing list fails the next checkNotNull.
            Iterable<CommentReply> replies = reader.readList(CommentRepliesQuery.Data.getFields()[0], CommentRepliesReader.INSTANCE);
            Intrinsics.checkNotNull(replies);
            // collectionSizeOrDefault sizes the ArrayList to the source's size when it is a
            // Collection, and to 10 otherwise.
            Collection<CommentReply> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replies, 10));
            Iterator<CommentReply> iterator = replies.iterator();

            while(iterator.hasNext()) {
               CommentReply item = iterator.next();
               // A null element fails here too, so the resulting list never holds null. An empty
               // list simply yields a Data with no replies.
               Intrinsics.checkNotNull(item);
               destination.add(item);
            }

            List<CommentReply> comment_replies = (List<CommentReply>)destination;
            return new CommentRepliesQuery.Data(comment_replies);
         }

         public DataCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }
}
