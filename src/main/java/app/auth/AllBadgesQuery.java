/*
 * Defines the request and response model for a GraphQL query that fetches a user's badge counters
 * and badge list, built on the Apollo runtime API. An AllBadgesQuery instance holds the variables.
 * Apollo serializes them through variables(), whose valueMap and VariablesMarshaller2 both leave
 * out optional inputs that are not defined, and sends the query text or operationId through
 * composeRequestBody. On the response side, responseFieldMapper hands the reader to
 * Data.Companion.map, which reads counters through CountersReader and entries through
 * EntriesReader and EntryReader; each nested type reads __typename before its fragment.
 * Marshallers walk the same FIELDS tables in the same order to write a Data back out.
 */
package app.auth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import okio.ByteString;
import app.fragments.BadgeFragment;
import app.fragments.CounterFragment;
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
import com.obsalor.android.graphql.type.BadgePriority;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data serves as both the parsed data type and the wrapped result type, so wrapData can return its
 * argument unchanged; variables use the plain Operation.Variables interface.
 */
public final class AllBadgesQuery extends app.graphql.BaseOperation<AllBadgesQuery.Data, AllBadgesQuery.Data, Operation.Variables> implements Query<AllBadgesQuery.Data, AllBadgesQuery.Data, Operation.Variables> {
   /**
    * Required user_id variable; as a primitive int it is always present in valueMap and in the
    * marshaller's output.
    */
   private final int userId;
   @NotNull
   private final Input<Integer> limit;
   @NotNull
   private final Input<BadgePriority> priority;
   @NotNull
   private final transient Operation.Variables variables;
   @NotNull
   private static final String queryDocument = QueryDocumentMinifier.minify("query AllBadgesQuery($user_id: Int!, $limit: Int, $priority: BadgePriority) {\n  counters: badges_counters(user_id: $user_id) {\n    __typename\n    ...counterFragment\n  }\n  entries: badges(user_id: $user_id, limit: $limit, priority: $priority) {\n    __typename\n    ...badgeFragment\n  }\n}\nfragment counterFragment on BadgeCounters {\n  __typename\n  achievable\n  unlocked\n  unopened\n}\nfragment badgeFragment on Badge {\n  __typename\n  id\n  index\n  image\n  name\n  name_key\n  description\n  description_key\n  selected\n  status\n  requirements\n  requirements_key\n  scoped_status\n  unlocked_dates\n}");
   @NotNull
   private static final OperationName operationName = (OperationName)(new OperationName() {
      @NotNull
      @Override
      public String name() {
         return "AllBadgesQuery";
      }
   });
   @NotNull
   public static final AllBadgesQuery.Companion Companion = new AllBadgesQuery.Companion((DefaultConstructorMarker)null);

   @NotNull
   @Override
   public String operationId() {
      // Fixed literal returned for every instance whatever its variables; editing queryDocument
      // does not change it.
      return "bac74c7ef14b55244791747e368ca41abbc459a91d1be532a99c6c6ff8583087";
   }

   @NotNull
   @Override
   public ResponseFieldMapper<AllBadgesQuery.Data> responseFieldMapper() {
      ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
      // Each call returns a new DataMapper2, which parses the root object through
      // Data.Companion.map.
      return (ResponseFieldMapper)(new DataMapper2());
   }

   @NotNull
   @Override
   public String queryDocument() {
      return queryDocument;
   }

   @NotNull
   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
      // Rejects a null adapter set by throwing before anything is composed.
      Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
      // The composer reads this operation's name, document, id and variables; the two flags decide
      // whether the persisted-query id and the full query text are included.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   /**
    * Equality covers exactly the three variables that hashCode mixes, so equal queries hash alike.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllBadgesQuery)) {
         return false;
      } else {
         AllBadgesQuery that = (AllBadgesQuery)other;
         if (this.userId != that.userId) {
            return false;
         } else if (!Intrinsics.areEqual(this.limit, that.limit)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.priority, that.priority);
         }
      }
   }

   @Override
   public int hashCode() {
      // For userId 5 with limit and priority hashes a and b, the result is (5 * 31 + a) * 31 + b,
      // and int overflow wraps silently.
      int res = this.userId;
      res = res * 31 + this.limit.hashCode();
      res = res * 31 + this.priority.hashCode();
      return res;
   }

   @NotNull
   public final Input<Integer> getLimit() {
      return this.limit;
   }

   @NotNull
   public final Input<BadgePriority> getPriority() {
      return this.priority;
   }

   /**
    * limit and priority may not be null; pass an absent Input to omit them. The null checks throw
    * before any field is assigned.
    */
   public AllBadgesQuery(int userId, @NotNull Input<Integer> limit, @NotNull Input<BadgePriority> priority) {
      super();
      Intrinsics.checkNotNullParameter(limit, "limit");
      Intrinsics.checkNotNullParameter(priority, "priority");
      this.userId = userId;
       this.limit = limit;
       this.priority = priority;
       // The anonymous Variables keeps a reference to this query and reads its getters at call
       // time, so valueMap and marshaller reflect the stored final fields.
       this.variables = (Operation.Variables)(new Operation.Variables() {
         @NotNull
         @Override
         public InputFieldMarshaller marshaller() {
            InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
            // Each call builds a new VariablesMarshaller2 bound to this query.
            return (InputFieldMarshaller)(new VariablesMarshaller2(AllBadgesQuery.this));
         }

         @NotNull
         @Override
         public Map<String, Object> valueMap() {
            // LinkedHashMap keeps insertion order, so keys come out as user_id, then limit, then
            // priority.
            LinkedHashMap result = new LinkedHashMap();
            result.put("user_id", AllBadgesQuery.this.getUserId());
            // Optional inputs are only included when they were explicitly set
            if (AllBadgesQuery.this.getLimit().defined) {
               // A defined Input with a null value still adds the key, mapped to null. This
               // differs from leaving the key out.
               result.put("limit", AllBadgesQuery.this.getLimit().value);
            }

            if (AllBadgesQuery.this.getPriority().defined) {
               result.put("priority", AllBadgesQuery.this.getPriority().value);
            }

            return (Map)result;
         }
      });
   }

   public final int getUserId() {
      return this.userId;
   }

   @NotNull
   @Override
   public Operation.Variables variables() {
      // Returns the instance built in the constructor, not a fresh one.
      return this.variables;
   }

   @NotNull
   @Override
   public OperationName name() {
      return operationName;
   }

   /**
    * Data is already the result type, so the response data passes through unchanged, including
    * null.
    */
   @Override
   public AllBadgesQuery.Data wrapData(@Nullable AllBadgesQuery.Data data) {
      return data;
   }

   @NotNull
   @Override
   public String toString() {
      // limit and priority appear through Input's own toString, not as bare values.
      return "AllBadgesQuery(user_id=" + this.userId + ", limit=" + this.limit + ", priority=" + this.priority + ")";
   }

   /**
    * One element of the entries list: the object's __typename plus its badge fragment.
    */
   public static final class Entry {
      @NotNull
      private final String typename;
      @NotNull
      private final AllBadgesQuery.Entry.Fragments fragments;
      /**
       * Response-field table shared by marshal and Companion.map; index 0 is the non-null
       * __typename string.
       */
      @NotNull
      private static final ResponseField[] FIELDS;
      @NotNull
      public static final AllBadgesQuery.Entry.Companion Companion = new AllBadgesQuery.Entry.Companion((DefaultConstructorMarker)null);

      /**
       * Writes __typename first, then lets the fragment write its fields into the same writer. The
       * fragment's fields therefore sit in this entry's object rather than in a nested one.
       */
      @NotNull
      public final ResponseFieldMarshaller marshaller() {
         ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               writer.writeString(AllBadgesQuery.Entry.FIELDS[0], Entry.this.getTypename());
               Entry.this.getFragments().marshaller().marshal(writer);
            }
         });
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AllBadgesQuery.Entry)) {
            return false;
         } else {
            AllBadgesQuery.Entry that = (AllBadgesQuery.Entry)other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.fragments, that.fragments);
            }
         }
      }

      @Override
      public int hashCode() {
         // For a typename hash t and a fragments hash f, the result is t * 31 + f.
         int result = this.typename.hashCode();
         result = result * 31 + this.fragments.hashCode();
         return result;
      }

      @NotNull
      public final String getTypename() {
         return this.typename;
      }

      @NotNull
      public final AllBadgesQuery.Entry.Fragments getFragments() {
         return this.fragments;
      }

      public Entry(@NotNull String typename, @NotNull AllBadgesQuery.Entry.Fragments fragments) {
         super();
         Intrinsics.checkNotNullParameter(typename, "__typename");
         Intrinsics.checkNotNullParameter(fragments, "fragments");
         this.typename = typename;
         this.fragments = fragments;
      }

      @NotNull
      @Override
      public String toString() {
         return "Entry(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
      }

      /**
       * Static accessor for FIELDS; it hands out the shared array itself, not a copy.
       */
      public static final ResponseField[] access$getFIELDS$cp() {
         return FIELDS;
      }

      static {
         ResponseField.Companion companion = ResponseField.Companion;
         FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", (Map)null, false, (List)null), companion.forString("__typename", "__typename", (Map)null, false, (List)null)};
      }

      /**
       * Holder for the fragment spread on an entry; it wraps the single BadgeFragment read from
       * the same object.
       */
      public static final class Fragments  {
         @NotNull
         private final BadgeFragment badgeFragment;
         @NotNull
         private static final ResponseField[] FIELDS;
         @NotNull
         public static final AllBadgesQuery.Entry.Fragments.Companion Companion = new AllBadgesQuery.Entry.Fragments.Companion((DefaultConstructorMarker)null);

         @NotNull
         @Override
         public String toString() {
            return "Fragments(badgeFragment=" + this.badgeFragment + ")";
         }

         @Override
         public int hashCode() {
            return this.badgeFragment.hashCode();
         }

         @Override
         public boolean equals(@Nullable Object other) {
            if (this == other) {
               return true;
            } else if (other instanceof AllBadgesQuery.Entry.Fragments) {
               AllBadgesQuery.Entry.Fragments that = (AllBadgesQuery.Entry.Fragments)other;
               return Intrinsics.areEqual(this.badgeFragment, that.badgeFragment);
            } else {
               return false;
            }
         }

         @NotNull
         public final BadgeFragment getBadgeFragment() {
            return this.badgeFragment;
         }

         @NotNull
         public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
               @Override
               public void marshal(@NotNull ResponseWriter writer) {
                  Intrinsics.checkParameterIsNotNull(writer, "writer");
                  // writeFragment merges the fragment's marshalled fields into the current object.
                  writer.writeFragment(AllBadgesQuery.Entry.Fragments.this.getBadgeFragment().marshaller());
               }
            });
         }

         public Fragments(@NotNull BadgeFragment badgeFragment) {
            super();
            Intrinsics.checkNotNullParameter(badgeFragment, "badgeFragment");
            this.badgeFragment = badgeFragment;
         }

         public static final ResponseField[] access$getFIELDS$cp() {
            return FIELDS;
         }

         static {
            // No type conditions are attached, so the fragment is read without checking
            // __typename.
            FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", (List)null)};
         }

         public static final class Companion {
            @NotNull
            public final AllBadgesQuery.Entry.Fragments map(@NotNull ResponseReader reader) {
               Intrinsics.checkNotNullParameter(reader, "reader");
               // The shared BadgeFragmentReader builds the fragment from the same reader, which is
               // already positioned on this entry.
               Object fragment = reader.readFragment(Fragments.FIELDS[0], (Function1)BadgeFragmentReader.INSTANCE);
               // A null fragment result throws here rather than producing a Fragments with a null
               // BadgeFragment.
               Intrinsics.checkNotNull(fragment);
               return new AllBadgesQuery.Entry.Fragments((BadgeFragment)fragment);
            }

            private Companion() {
            }

            /**
             * The marker argument is ignored; this public constructor only delegates to the
             * private one.
             */
            public Companion(DefaultConstructorMarker $constructor_marker) {
               this();
            }
         }
      }

      public static final class Companion {
          @NotNull
          public final AllBadgesQuery.Entry map(@NotNull ResponseReader reader) {
              Intrinsics.checkNotNullParameter(reader, "reader");
              // __typename is read before the fragment, and a missing value throws at the next
              // line.
              String typename = reader.readString(AllBadgesQuery.Entry.FIELDS[0]);
              Intrinsics.checkNotNull(typename);
              // Fragments.Companion.map reads from the same reader, so both parts come from one
              // response object.
              AllBadgesQuery.Entry.Fragments fragments = Fragments.Companion.map(reader);
              return new AllBadgesQuery.Entry(typename, fragments);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
    }

    /**
     * Root of the parsed response. Both fields are nullable because FIELDS marks both as optional,
     * so a null counters or badges result maps to null.
     */
    public static final class Data implements Operation.Data {
      @Nullable
      private final AllBadgesQuery.Counters counters;
      @Nullable
      private final List<AllBadgesQuery.Entry> entries;
      @NotNull
      private static final ResponseField[] FIELDS;
      @NotNull
      public static final AllBadgesQuery.Data.Companion Companion= new AllBadgesQuery.Data.Companion((DefaultConstructorMarker)null);

      @NotNull
      @Override
      public final ResponseFieldMarshaller marshaller() {
         ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               AllBadgesQuery.Counters counters = Data.this.getCounters();
               // A null counters object is written as null rather than skipped.
               writer.writeObject(AllBadgesQuery.Data.FIELDS[0], counters != null ? counters.marshaller() : null);
               // EntriesWriter writes each entry with that entry's own marshaller; a null list
               // writes no items.
               writer.writeList(AllBadgesQuery.Data.FIELDS[1], Data.this.getEntries(), (Function2)EntriesWriter.INSTANCE);
            }
         });
      }

      @Nullable
      public final AllBadgesQuery.Counters getCounters() {
         return this.counters;
      }

      @Nullable
      public final List<AllBadgesQuery.Entry> getEntries() {
         return this.entries;
      }

      public Data(@Nullable AllBadgesQuery.Counters counters, @Nullable List<AllBadgesQuery.Entry> entries) {
         super();
         this.counters = counters;
         this.entries = entries;
      }

      @NotNull
      @Override
      public String toString() {
         return "Data(counters=" + this.counters + ", entries=" + this.entries + ")";
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AllBadgesQuery.Data)) {
            return false;
         } else {
            AllBadgesQuery.Data that = (AllBadgesQuery.Data)other;
            if (!Intrinsics.areEqual(this.counters, that.counters)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.entries, that.entries);
            }
         }
      }

      @Override
      public int hashCode() {
         AllBadgesQuery.Counters counters = this.counters;
         // A null field counts as 0. With counters null and an entries hash of 7, the result is 0
         // * 31 + 7 = 7.
         int result = (counters != null ? counters.hashCode() : 0) * 31;
         List entries = this.entries;
         result += entries != null ? entries.hashCode() : 0;
         return result;
      }

      public static final ResponseField[] access$getFIELDS$cp() {
         return FIELDS;
      }

      static {
         ResponseField.Companion companion = ResponseField.Companion;
         // counters aliases badges_counters and entries aliases badges, matching the aliases in
         // queryDocument. Each argument is a map with kind Variable and a variableName, so
         // arguments resolve against the operation's variables rather than literal values. The
         // true flag makes both fields optional.
         FIELDS = new ResponseField[]{companion.forObject("counters", "badges_counters", MapsKt.mapOf(TuplesKt.to("user_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "user_id")))), true, (List)null), companion.forList("entries", "badges", MapsKt.mapOf(TuplesKt.to("user_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "user_id"))), TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("priority", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "priority")))), true, (List)null)};
      }

      public static final class Companion {
          @NotNull
          public final AllBadgesQuery.Data map(@NotNull ResponseReader reader) {
              Intrinsics.checkNotNullParameter(reader, "reader");
              // readObject hands the nested object to CountersReader; readList calls EntriesReader
              // once per element.
              AllBadgesQuery.Counters counters = (AllBadgesQuery.Counters)reader.readObject(Data.FIELDS[0], (Function1)CountersReader.INSTANCE);
              List entries = reader.readList(Data.FIELDS[1], (Function1)EntriesReader.INSTANCE);
              return new AllBadgesQuery.Data(counters, entries);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
    }

   /**
    * Mirrors Entry for the counters object: __typename plus a CounterFragment read from the same
    * object.
    */
   public static final class Counters   {
      @NotNull
      private final String typename;
      @NotNull
      private final AllBadgesQuery.Counters.Fragments fragments;
      @NotNull
      private static final ResponseField[] FIELDS;
      @NotNull
      public static final AllBadgesQuery.Counters.Companion Companion = new AllBadgesQuery.Counters.Companion((DefaultConstructorMarker)null);

      @NotNull
      public final ResponseFieldMarshaller marshaller() {
         ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(@NotNull ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               // Same order as Entry: __typename first, then the fragment's fields written into
               // this same object.
               writer.writeString(AllBadgesQuery.Counters.FIELDS[0], Counters.this.getTypename());
               Counters.this.getFragments().marshaller().marshal(writer);
            }
         });
      }

      @NotNull
      public final String getTypename() {
         return this.typename;
      }

      @NotNull
      public final AllBadgesQuery.Counters.Fragments getFragments() {
         return this.fragments;
      }

      public Counters(@NotNull String __typename, @NotNull AllBadgesQuery.Counters.Fragments fragments) {
         super();
         Intrinsics.checkNotNullParameter(__typename, "__typename");
         Intrinsics.checkNotNullParameter(fragments, "fragments");
         this.typename = __typename;
         this.fragments = fragments;
      }

      @NotNull
      @Override
      public String toString() {
         return "Counters(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Counters)) {
            return false;
         } else {
            AllBadgesQuery.Counters that = (AllBadgesQuery.Counters)other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.fragments, that.fragments);
            }
         }
      }

      @Override
      public int hashCode() {
         int result = this.typename.hashCode();
         result = result * 31 + this.fragments.hashCode();
         return result;
      }

      public static final ResponseField[] access$getFIELDS$cp() {
         return FIELDS;
      }

      static {
         ResponseField.Companion companion = ResponseField.Companion;
         FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", (Map)null, false, (List)null), companion.forString("__typename", "__typename", (Map)null, false, (List)null)};
      }

      /**
       * Wraps the single CounterFragment spread on the counters object.
       */
      public static final class Fragments   {
         @NotNull
         private final CounterFragment counterFragment;
         @NotNull
         private static final ResponseField[] FIELDS;
         @NotNull
         public static final AllBadgesQuery.Counters.Fragments.Companion Companion = new AllBadgesQuery.Counters.Fragments.Companion((DefaultConstructorMarker)null);

         @NotNull
         @Override
         public String toString() {
            return "Fragments(counterFragment=" + this.counterFragment + ")";
         }

         @Override
         public int hashCode() {
            return this.counterFragment.hashCode();
         }

         @Override
         public boolean equals(@Nullable Object other) {
            if (this == other) {
               return true;
            } else if (other instanceof AllBadgesQuery.Counters.Fragments) {
               AllBadgesQuery.Counters.Fragments that = (AllBadgesQuery.Counters.Fragments)other;
               return Intrinsics.areEqual(this.counterFragment, that.counterFragment);
            } else {
               return false;
            }
         }

         @NotNull
         public final CounterFragment getCounterFragment() {
            return this.counterFragment;
         }

         @NotNull
         public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
               @Override
               public void marshal(@NotNull ResponseWriter writer) {
                  Intrinsics.checkParameterIsNotNull(writer, "writer");
                  writer.writeFragment(AllBadgesQuery.Counters.Fragments.this.getCounterFragment().marshaller());
               }
            });
         }

         public Fragments(@NotNull CounterFragment counterFragment) {
            super();
            Intrinsics.checkNotNullParameter(counterFragment, "counterFragment");
            this.counterFragment = counterFragment;
         }

         public static final ResponseField[] access$getFIELDS$cp() {
            return FIELDS;
         }

         static {
            FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", (List)null)};
         }

         public static final class Companion {
            @NotNull
            public final AllBadgesQuery.Counters.Fragments map(@NotNull ResponseReader reader) {
               Intrinsics.checkNotNullParameter(reader, "reader");
               // CounterFragmentReader builds the fragment with CounterFragment.Companion.parse; a
               // null result throws on the next line.
               Object fragment = reader.readFragment(Fragments.FIELDS[0], (Function1) CounterFragmentReader.INSTANCE);
               Intrinsics.checkNotNull(fragment);
               return new AllBadgesQuery.Counters.Fragments((CounterFragment)fragment);
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
               this();
            }
         }
      }

      public static final class Companion {
          @NotNull
          public final AllBadgesQuery.Counters map(@NotNull ResponseReader reader) {
              Intrinsics.checkNotNullParameter(reader, "reader");
              // Reads __typename first and fails on null, then reads the fragment from the same
              // reader.
              String typename = reader.readString(AllBadgesQuery.Counters.FIELDS[0]);
              Intrinsics.checkNotNull(typename);
              AllBadgesQuery.Counters.Fragments fragments = AllBadgesQuery.Counters.Fragments.Companion.map(reader);
              return new AllBadgesQuery.Counters(typename, fragments);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
    }

   /**
    * Holds no members; it exists only as the static Companion singleton.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
