/*
 * Defines a fixed GraphQL query that fetches the user's boxes from the challenge, gift and shop
 * sources, along with the typed result model and its conversion in both directions. Parsing runs
 * top down: Data.Companion.map reads the user_boxes list, and UserBoxItemReader and UserBoxReader
 * turn each element into a call to UserBox.Companion.map. That method reads __typename and then
 * calls Fragments.Companion.map, which hands the same reader to BoxFragmentReader. Writing follows
 * the same path in reverse, through each marshaller and UserBoxListWriter. The FIELDS arrays are
 * shared static descriptors that readers and writers index by position.
 */
package app.auth;

import okio.ByteString;
import app.fragments.BoxFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.TuplesKt;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * An operation with no variables whose raw and wrapped result types are both Data; the query text
 * and the operation name are class-level constants shared by all instances.
 */
public final class GetBoxesQuery extends app.graphql.BaseOperation<GetBoxesQuery.Data, GetBoxesQuery.Data, Operation.Variables> implements Query<GetBoxesQuery.Data, GetBoxesQuery.Data, Operation.Variables> {

   public static final GetBoxesQuery.GetBoxesQueryCompanion Companion = new GetBoxesQuery.GetBoxesQueryCompanion(null);
   /**
    * Minified once, when the class loads. The document requests user_boxes with the three sources
    * written inline and spreads boxFragment, which pulls in the mold (its boxMoldFragment and
    * lottie resource) plus id, created_at and source.
    */
   private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetBoxesQuery {\n  user_boxes(sources: [CHALLENGE, GIFT, SHOP]) {\n    __typename\n    ...boxFragment\n  }\n}\nfragment boxFragment on Box {\n  __typename\n  mold {\n    __typename\n    ...boxMoldFragment\n  }\n  id\n  created_at\n  source\n}\nfragment boxMoldFragment on BoxMold {\n  __typename\n  id\n  available\n  description\n  description_key\n  name\n  name_key\n  price\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}");
   /**
    * Held as a constant so name() returns the same object on every call.
    */
   private static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "GetBoxesQuery";
      }
   };


   @Override
   public String operationId() {
      return "48eb397d4b4098240602ce0109de352dec50e71892b0990db1a5d56f6cb7bc43";
   }

   @Override
   public ResponseFieldMapper<GetBoxesQuery.Data> responseFieldMapper() {
      // Creates a new mapper on each call; DataMapper20 holds no state, so callers can keep or
      // discard it freely.
      return new DataMapper20();
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }


   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      // Hands body building to the library composer, passing through the persisted-query flag and
      // whether to include the query text.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public Operation.Variables variables() {
      // The sources argument is written literally into the document, so this operation sends no
      // variables.
      return Operation.EMPTY_VARIABLES;
   }

   @Override
   public GetBoxesQuery.Data wrapData(GetBoxesQuery.Data data) {
      // Data is both the raw and the wrapped type, so wrapping returns its argument unchanged.
      return data;
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   public static final class GetBoxesQueryCompanion {

      private GetBoxesQueryCompanion() {}

      public GetBoxesQueryCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Root result holding the user_boxes list; the field descriptor marks it optional, so the list
    * may be null.
    */
   public static final class Data implements Operation.Data {

      public static final GetBoxesQuery.Data.DataCompanion Companion = new GetBoxesQuery.Data.DataCompanion(null);
      /**
       * A single descriptor whose sources argument mirrors the literal in the query document. Both
       * map and the marshaller use fields()[0], so this descriptor must stay first.
       */
      private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forList("user_boxes", "user_boxes", MapsKt.mapOf(TuplesKt.to("sources", CollectionsKt.listOf("CHALLENGE", "GIFT", "SHOP"))), true, null)};
      private final List<GetBoxesQuery.UserBox> userBoxes;

      public Data(List<GetBoxesQuery.UserBox> userBoxes) {
         this.userBoxes = userBoxes;
      }

      public static final ResponseField[] fields() {
         return FIELDS;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // Writes the list through UserBoxListWriter, which writes nothing for a null list
               // and writes a null object for each null item.
               writer.writeList(GetBoxesQuery.Data.fields()[0], GetBoxesQuery.Data.this.getUserBoxes(), UserBoxListWriter.INSTANCE);
            }
         };
      }

      public final List<GetBoxesQuery.UserBox> getUserBoxes() {
         return this.userBoxes;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }
         if(!(other instanceof GetBoxesQuery.Data)) {
            return false;
         }

         GetBoxesQuery.Data data = (GetBoxesQuery.Data)other;
         // Intrinsics.areEqual is null-tolerant, so two Data objects whose lists are both null
         // compare equal.
         if(!Intrinsics.areEqual(this.userBoxes, data.userBoxes)) {
            return false;
         }

         return true;
      }

      @Override
      public int hashCode() {
         List<GetBoxesQuery.UserBox> userBoxes = this.userBoxes;
         // A null list hashes to 0, which keeps hashCode consistent with the null-tolerant equals.
         return userBoxes == null ? 0 : userBoxes.hashCode();
      }

      @Override
      public String toString() {
         return "Data(user_boxes=" + this.userBoxes + ")";
      }

      public static final class DataCompanion {

         private DataCompanion() {}

         public final GetBoxesQuery.Data map(ResponseReader reader) {
            // readList calls UserBoxItemReader once for each element of the user_boxes field.
            List list = reader.readList(GetBoxesQuery.Data.fields()[0], UserBoxItemReader.INSTANCE);
            return new GetBoxesQuery.Data(list);
         }

         public DataCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   /**
    * One element of user_boxes: its GraphQL __typename plus the Fragments holder that carries the
    * parsed box fragment.
    */
   public static final class UserBox {

      private final String typename;
      private final GetBoxesQuery.UserBox.Fragments fragments;
      private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
      public static final GetBoxesQuery.UserBox.UserBoxCompanion Companion = new GetBoxesQuery.UserBox.UserBoxCompanion(null);


      public static final ResponseField[] fields() {
         return FIELDS;
      }

      public final GetBoxesQuery.UserBox.Fragments getFragments() {
         return this.fragments;
      }

      public final String getTypename() {
         return this.typename;
      }

      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(UserBox.fields()[0], UserBox.this.getTypename());
               // The fragment marshaller writes into the same writer, so the fragment's fields
               // land in the same object as __typename.
               UserBox.this.getFragments().marshaller().marshal(writer);
            }
         };
      }

      public UserBox(String typename, GetBoxesQuery.UserBox.Fragments fragments) {
         this.typename = typename;
         this.fragments = fragments;
      }

      @Override
      public boolean equals(Object other) {
         // An identical reference skips the field checks and falls through to true.
         if(this != other) {
            if(!(other instanceof GetBoxesQuery.UserBox)) {
               return false;
            }

            GetBoxesQuery.UserBox userBox = (GetBoxesQuery.UserBox)other;
            if(!Intrinsics.areEqual(this.typename, userBox.typename) || !Intrinsics.areEqual(this.fragments, userBox.fragments)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Combines the two hashes as 31 * typename hash + fragments hash. The multiply wraps in
         // int before widening, so truncating the long sum back to int gives the plain int
         // formula; for example, hashes 3 and 5 give 98. Both fields must be non-null, which map
         // ensures for parsed data.
         int result = this.typename.hashCode();
         long scaled = (long)(result * 31);
         result = this.fragments.hashCode();
         return (int)(scaled + (long)result);
      }

      @Override
      public String toString() {
         return "User_box(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
      }

      public static final class UserBoxCompanion {

         private UserBoxCompanion() {}

         public final GetBoxesQuery.UserBox map(ResponseReader reader) {
            String typename = reader.readString(GetBoxesQuery.UserBox.fields()[0]);
            // The __typename descriptor is not optional, so checkNotNull throws rather than
            // building a UserBox with a null type.
            Intrinsics.checkNotNull(typename);
            // The fragment reads from the same reader, because the spread's fields sit at the same
            // level as __typename.
            GetBoxesQuery.UserBox.Fragments fragments = GetBoxesQuery.UserBox.Fragments.Companion.map(reader);
            return new GetBoxesQuery.UserBox(typename, fragments);
         }

         public UserBoxCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }

      /**
       * Holds the fragments spread into a user box; here that is only boxFragment.
       */
      public static final class Fragments {

         private final BoxFragment boxFragment;
         private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
         public static final GetBoxesQuery.UserBox.Fragments.FragmentsCompanion Companion = new GetBoxesQuery.UserBox.Fragments.FragmentsCompanion(null);


         public final BoxFragment getBoxFragment() {
            return this.boxFragment;
         }

         @Override
         public boolean equals(Object other) {
            if(this != other) {
               if(!(other instanceof GetBoxesQuery.UserBox.Fragments)) {
                  return false;
               }

               GetBoxesQuery.UserBox.Fragments fragments = (GetBoxesQuery.UserBox.Fragments)other;
               if(!Intrinsics.areEqual(this.boxFragment, fragments.boxFragment)) {
                  return false;
               }
            }

            return true;
         }

         @Override
         public int hashCode() {
            // Assumes boxFragment is non-null, which FragmentsCompanion.map enforces for parsed
            // data.
            return this.boxFragment.hashCode();
         }

         @Override
         public String toString() {
            return "Fragments(boxFragment=" + this.boxFragment + ")";
         }

         public static final ResponseField[] fields() {
            return FIELDS;
         }

         public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  // Delegates to BoxFragment's own marshaller, so the fragment's fields are
                  // written into the enclosing object.
                  writer.writeFragment(GetBoxesQuery.UserBox.Fragments.this.getBoxFragment().marshaller());
               }
            };
         }

         public Fragments(BoxFragment boxFragment) {
            this.boxFragment = boxFragment;
         }

         public static final class FragmentsCompanion {

            private FragmentsCompanion() {}

            public final GetBoxesQuery.UserBox.Fragments map(ResponseReader reader) {
               // BoxFragmentReader parses the fragment with BoxFragment.Companion.map; the result
               // comes back as Object and is cast only after the null check.
               Object fragment = reader.readFragment(GetBoxesQuery.UserBox.Fragments.fields()[0], BoxFragmentReader.INSTANCE);
               // A missing fragment throws here instead of producing a Fragments with a null
               // boxFragment.
               Intrinsics.checkNotNull(fragment);
               BoxFragment boxFragment = (BoxFragment)fragment;
               return new GetBoxesQuery.UserBox.Fragments(boxFragment);
            }

            public FragmentsCompanion(DefaultConstructorMarker marker) {
               this();
            }
         }
      }
   }
}
