/*
 * Defines a GraphQL mutation that selects a badge by integer id, along with the classes that hold
 * its response. The operation gives the request composer its query text, name, id and variables,
 * and exposes its single badgeId both as a map and through VariablesWriter2. Parsing runs
 * top-down: DataReaderFactory hands the reader to Data, which reads select_badge through
 * SelectBadgeReader into SelectBadge. SelectBadge reads badge through BadgeReader into Badge2,
 * whose Fragments reads the badgeFragment fields through BadgeFragmentReader. Each result class
 * also has a marshaller that writes its fields in the same order it parses them, plus value-based
 * equals and hashCode.
 */
package app.auth;

import okio.ByteString;
import app.fragments.BadgeFragment;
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
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

/**
 * Instances are immutable values keyed by badgeId alone: equals, hashCode and toString use only
 * that field, so two mutations for the same badge compare equal.
 */
public final class SelectBadgeMutation extends app.graphql.BaseOperation<SelectBadgeMutation.Data, SelectBadgeMutation.Data, Operation.Variables> implements Mutation<SelectBadgeMutation.Data, SelectBadgeMutation.Data, Operation.Variables> {
   public static final SelectBadgeMutation.Companion companion = new SelectBadgeMutation.Companion(null);
   /**
    * Minified once when the class loads. The document declares a required Int variable $badgeId,
    * passes it as badge_id inside the select_badge input object, and asks for the badge's fields
    * through the badgeFragment fragment.
    */
   private static final String query = QueryDocumentMinifier.minify("mutation SelectBadgeMutation($badgeId: Int!) {\n  select_badge(input: {badge_id: $badgeId}) {\n    __typename\n    badge {\n      __typename\n      ...badgeFragment\n    }\n  }\n}\nfragment badgeFragment on Badge {\n  __typename\n  id\n  index\n  image\n  name\n  name_key\n  description\n  description_key\n  selected\n  status\n  requirements\n  requirements_key\n  scoped_status\n  unlocked_dates\n}");
   /**
    * Shared by all instances; the string matches the mutation name used in the query text.
    */
   private static final OperationName operationName = new OperationName() {
      @Override
      public String name() {
         return "SelectBadgeMutation";
      }
   };
   /**
    * The only input, held as a primitive int, so it can't be null; this fits the non-null Int!
    * type in the query.
    */
   private final int badgeId;
   /**
    * Built in the constructor and marked transient, so Java serialization skips it; each call
    * reads badgeId back from this instance.
    */
   private final transient Operation.Variables variables;

   @Override
   public String operationId() {
      // A fixed identifier that does not depend on badgeId, so every instance reports the same id.
      return "b9a039464a873f727ab8d9be5c49df68fcb6f1efe99ab0e10b05ca87e9b4fd17";
   }

   @Override
   public ResponseFieldMapper<SelectBadgeMutation.Data> responseFieldMapper() {
      // A new, stateless mapper on each call; parsing starts at Data.
      return new DataReaderFactory();
   }

   @Override
   public String queryDocument() {
      return query;
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
      // Hands the JSON body to the library composer; the two flags control whether the
      // persisted-query id and the full query text are included, and the adapters encode scalar
      // values.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public SelectBadgeMutation.Data wrapData(SelectBadgeMutation.Data data) {
      // Data is both the parsed type and the wrapped type, so no conversion is needed.
      return data;
   }

   @Override
   public OperationName name() {
      return operationName;
   }

   @Override
   public Operation.Variables variables() {
      return this.variables;
   }

   @Override
   public int hashCode() {
      // Uses the id itself as the hash, so SelectBadgeMutation(7) hashes to 7; this agrees with
      // equals, which also compares only badgeId.
      return this.badgeId;
   }

   @Override
   public String toString() {
      return "SelectBadgeMutation(badgeId=" + this.badgeId + ")";
   }

   /**
    * Any int is accepted; no range check is made here.
    */
   public SelectBadgeMutation(int badgeId) {
      this.badgeId = badgeId;
      // Exposes the single $badgeId variable of the mutation
      this.variables = new Operation.Variables() {
         @Override
         public Map<String, Object> valueMap() {
            // A LinkedHashMap keeps insertion order; for badgeId 7 the map is {badgeId=7}.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("badgeId", SelectBadgeMutation.this.getBadgeId());
            return map;
         }

         @Override
         public InputFieldMarshaller marshaller() {
            // Each call returns a fresh writer bound to this mutation, which writes the same value
            // as an Int input field.
            return new VariablesWriter2(SelectBadgeMutation.this);
         }
      };
   }

   public final int getBadgeId() {
      return this.badgeId;
   }

   @Override
   public boolean equals(Object other) {
      // Identity is checked first; otherwise only another SelectBadgeMutation with the same
      // badgeId is equal.
      if (this != other) {
         return other instanceof SelectBadgeMutation && this.badgeId == ((SelectBadgeMutation)other).badgeId;
      } else {
         return true;
      }
   }

   /**
    * Root of the response: holds the result of the select_badge field, which may be null.
    */
   public static final class Data implements Operation.Data {
      public static final SelectBadgeMutation.Data.Companion companion = new SelectBadgeMutation.Data.Companion(null);
      /**
       * Single descriptor: select_badge, marked optional, whose input argument is an object with
       * badge_id bound to the $badgeId variable rather than to a literal value.
       */
      private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forObject("select_badge", "select_badge", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("badge_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "badgeId")))))), true, null)};
      /**
       * Null when the response carries no select_badge object.
       */
      private final SelectBadgeMutation.SelectBadge selectBadge;

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               ResponseField field = SelectBadgeMutation.Data.getFields()[0];
               SelectBadgeMutation.SelectBadge selectBadge = Data.this.getSelectBadge();
               // When selectBadge is null, a null marshaller is passed, so no nested fields are
               // written for it.
               writer.writeObject(field, selectBadge != null?selectBadge.marshaller():null);
            }
         };
      }

      public final SelectBadgeMutation.SelectBadge getSelectBadge() {
         return this.selectBadge;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof SelectBadgeMutation.Data)) {
               return false;
            }

            SelectBadgeMutation.Data data = (SelectBadgeMutation.Data)other;
            // areEqual treats two nulls as equal, so two Data objects that both lack a result
            // compare equal.
            if(!Intrinsics.areEqual(this.selectBadge, data.selectBadge)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         SelectBadgeMutation.SelectBadge selectBadge = this.selectBadge;
         // A missing result hashes to 0, which stays consistent with equals for two empty Data
         // objects.
         return selectBadge != null?selectBadge.hashCode():0;
      }

      @Override
      public String toString() {
         return "Data(select_badge=" + this.selectBadge + ")";
      }

      public static final ResponseField[] getFields() {
         return fields;
      }

      public Data(SelectBadgeMutation.SelectBadge selectBadge) {
         this.selectBadge = selectBadge;
      }

      public static final class Companion {
         private Companion() {
         }

         public SelectBadgeMutation.Data parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // readObject calls SelectBadgeReader on the nested object's reader; the result may be
            // null, and the Data constructor accepts that.
            SelectBadgeMutation.SelectBadge selectBadge = reader.readObject(SelectBadgeMutation.Data.getFields()[0], SelectBadgeReader.INSTANCE);
            return new SelectBadgeMutation.Data(selectBadge);
         }

         /**
          * The static companion field is created through this constructor with null; the marker
          * argument is ignored.
          */
         public Companion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Holds one badge object: its __typename and its fragment fields. The constructor rejects null
    * for either, so both are always present.
    */
   public static final class Badge2 {
      public static final SelectBadgeMutation.Badge2.Companion companion = new SelectBadgeMutation.Badge2.Companion(null);
      private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
      private final String __typename;
      private final SelectBadgeMutation.Badge2.Fragments fragments;

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               // Writes __typename first, then lets Fragments write the badge fields into the same
               // writer, in the same order Companion.parse reads them.
               writer.writeString(SelectBadgeMutation.Badge2.getFields()[0], Badge2.this.get__typename());
               Badge2.this.getFragments().marshaller().marshal(writer);
            }
         };
      }

      public final String get__typename() {
         return this.__typename;
      }

      public final SelectBadgeMutation.Badge2.Fragments getFragments() {
         return this.fragments;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof SelectBadgeMutation.Badge2)) {
               return false;
            }

            SelectBadgeMutation.Badge2 badge = (SelectBadgeMutation.Badge2)other;
            if(!Intrinsics.areEqual(this.__typename, badge.__typename)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.fragments, badge.fragments)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // The constructor guarantees both fields are non-null, so no null checks are needed; the
         // 31 multiplier combines the two hashes, e.g. hashes 2 and 5 give 67.
         return this.__typename.hashCode() * 31 + this.fragments.hashCode();
      }

      @Override
      public String toString() {
         return "Badge(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
      }

      public static final ResponseField[] getFields() {
         return fields;
      }

      public Badge2(String __typename, SelectBadgeMutation.Badge2.Fragments fragments) {
         Intrinsics.checkNotNullParameter(__typename, "__typename");
         Intrinsics.checkNotNullParameter(fragments, "fragments");
         this.__typename = __typename;
         this.fragments = fragments;
      }

      /**
       * Wraps the parsed BadgeFragment, which is the part of the badge selected through
       * ...badgeFragment in the query.
       */
      public static final class Fragments {
         public static final SelectBadgeMutation.Badge2.Fragments.Companion companion = new SelectBadgeMutation.Badge2.Fragments.Companion(null);
         /**
          * Fragment descriptor; the fragment's fields sit inside the same badge object, as in the
          * query text, not under a field of their own.
          */
         private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
         private final BadgeFragment badgeFragment;

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  Intrinsics.checkParameterIsNotNull(writer, "writer");
                  // Writes the fragment's fields with no field name of their own, because they
                  // belong to the enclosing badge object.
                  writer.writeFragment(Fragments.this.getBadgeFragment().marshaller());
               }
            };
         }

         public final BadgeFragment getBadgeFragment() {
            return this.badgeFragment;
         }

         @Override
         public boolean equals(Object other) {
            if(this != other) {
               if(!(other instanceof SelectBadgeMutation.Badge2.Fragments)) {
                  return false;
               }

               SelectBadgeMutation.Badge2.Fragments fragments = (SelectBadgeMutation.Badge2.Fragments)other;
               if(!Intrinsics.areEqual(this.badgeFragment, fragments.badgeFragment)) {
                  return false;
               }
            }

            return true;
         }

         @Override
         public int hashCode() {
            return this.badgeFragment.hashCode();
         }

         @Override
         public String toString() {
            return "Fragments(badgeFragment=" + this.badgeFragment + ")";
         }

         public static final ResponseField[] getFields() {
            return fields;
         }

         public Fragments(BadgeFragment badgeFragment) {
            Intrinsics.checkNotNullParameter(badgeFragment, "badgeFragment");
            this.badgeFragment = badgeFragment;
         }

         public static final class Companion {
            private Companion() {
            }

            public SelectBadgeMutation.Badge2.Fragments parse(ResponseReader reader) {
               Intrinsics.checkNotNullParameter(reader, "reader");
               // readFragment passes the reader to BadgeFragmentReader, which calls
               // BadgeFragment's own parser.
               Object result = reader.readFragment(SelectBadgeMutation.Badge2.Fragments.getFields()[0], BadgeFragmentReader.INSTANCE);
               // A null fragment result fails here, before a Fragments object could be built with
               // a missing value.
               Intrinsics.checkNotNull(result);
               BadgeFragment badgeFragment = (BadgeFragment)result;
               return new SelectBadgeMutation.Badge2.Fragments(badgeFragment);
            }

            /**
             * Used only by the static companion field, which passes null; the marker argument is
             * ignored.
             */
            public Companion(DefaultConstructorMarker constructorMarker) {
               this();
            }
         }
      }

      public static final class Companion {
         private Companion() {
         }

         public SelectBadgeMutation.Badge2 parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // __typename is required: a null value fails at the check just below.
            String value = reader.readString(SelectBadgeMutation.Badge2.getFields()[0]);
            Intrinsics.checkNotNull(value);
            String __typename = value;
            // The fragment is parsed from the same reader, not a nested one, because its fields
            // live in this badge object.
            SelectBadgeMutation.Badge2.Fragments fragments = SelectBadgeMutation.Badge2.Fragments.companion.parse(reader);
            return new SelectBadgeMutation.Badge2(__typename, fragments);
         }

         public Companion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Result of the select_badge field: a required __typename and an optional badge.
    */
   public static final class SelectBadge {
      public static final SelectBadgeMutation.SelectBadge.Companion companion = new SelectBadgeMutation.SelectBadge.Companion(null);
      /**
       * Entry 0 is the required __typename string and entry 1 is the optional badge object;
       * marshal and parse both rely on these indexes.
       */
      private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("badge", "badge", null, true, null)};
      private final String __typename;
      private final SelectBadgeMutation.Badge2 badge;

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               writer.writeString(SelectBadgeMutation.SelectBadge.getFields()[0], SelectBadge.this.get__typename());
               ResponseField field = SelectBadgeMutation.SelectBadge.getFields()[1];
               SelectBadgeMutation.Badge2 badge = SelectBadge.this.getBadge();
               // A missing badge is written with a null marshaller, just as Data does for a
               // missing select_badge.
               writer.writeObject(field, badge != null?badge.marshaller():null);
            }
         };
      }

      public final String get__typename() {
         return this.__typename;
      }

      public final SelectBadgeMutation.Badge2 getBadge() {
         return this.badge;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof SelectBadgeMutation.SelectBadge)) {
               return false;
            }

            SelectBadgeMutation.SelectBadge selectBadge = (SelectBadgeMutation.SelectBadge)other;
            if(!Intrinsics.areEqual(this.__typename, selectBadge.__typename)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.badge, selectBadge.badge)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         int result = this.__typename.hashCode() * 31;
         SelectBadgeMutation.Badge2 badge = this.badge;
         // A null badge adds 0; if __typename hashes to 2 and badge is null, the result is 62.
         return result + (badge != null?badge.hashCode():0);
      }

      @Override
      public String toString() {
         return "Select_badge(__typename=" + this.__typename + ", badge=" + this.badge + ")";
      }

      public static final ResponseField[] getFields() {
         return fields;
      }

      /**
       * __typename must be non-null, while badge may be null.
       */
      public SelectBadge(String __typename, SelectBadgeMutation.Badge2 badge) {
         Intrinsics.checkNotNullParameter(__typename, "__typename");
         this.__typename = __typename;
         this.badge = badge;
      }

      public static final class Companion {
         private Companion() {
         }

         public SelectBadgeMutation.SelectBadge parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String value = reader.readString(SelectBadgeMutation.SelectBadge.getFields()[0]);
            Intrinsics.checkNotNull(value);
            String __typename = value;
            // BadgeReader turns the nested badge object into a Badge2; the result is null when the
            // response has no badge.
            SelectBadgeMutation.Badge2 badge = reader.readObject(SelectBadgeMutation.SelectBadge.getFields()[1], BadgeReader.INSTANCE);
            return new SelectBadgeMutation.SelectBadge(__typename, badge);
         }

         /**
          * The static companion field is built through this constructor with null; the marker
          * argument is ignored.
          */
         public Companion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Has no members here; the public marker constructor lets the static companion field be created
    * with null.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
