/*
 * Describes a GraphQL query that asks for matches filtered by sport ids and optional statuses,
 * paging, TBD and voted-in flags, sorted by start time descending, and turns the response into
 * typed objects. The constructor stores the six inputs, and the variables object exposes them both
 * as a map and through VariablesMarshaller15; both include sports always and each optional input
 * only when its Input is defined. composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. responseFieldMapper returns a ResponseParser2 that starts at
 * Data.COMPANION.read, which reads the matches list into Match2 items, each holding its __typename
 * and a MatchFragment read through Fragments. The marshaller methods on Data, Match2 and Fragments
 * write the same fields in the order the readers consume them.
 */
package app.auth;

import okio.ByteString;
import app.fragments.MatchFragment;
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
import com.obsalor.android.graphql.type.MatchStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GameTabMatchesQuery extends app.graphql.BaseOperation<GameTabMatchesQuery.Data, GameTabMatchesQuery.Data, Operation.Variables> implements Query<GameTabMatchesQuery.Data, GameTabMatchesQuery.Data, Operation.Variables> {
   public static final GameTabMatchesQuery.Companion COMPANION = new GameTabMatchesQuery.Companion((DefaultConstructorMarker)null);
   /**
    * Minified once at class initialization and returned unchanged by queryDocument(). $sports is
    * the only required variable ([Int]!), which is why the constructor takes a plain List for
    * sports and Input wrappers for the rest. sort_by is written as a literal rather than a
    * variable. Every fragment the matches selection spreads, directly or nested, is defined later
    * in the same text. Data.FIELDS repeats the matches arguments, so editing one without the other
    * makes them disagree.
    */
   private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GameTabMatchesQuery($sports: [Int]!, $statuses: [MatchStatus!], $limit: Int, $offset: Int, $exclude_tbd: Boolean, $voted_in: Boolean) {\n  matches(sort_by: {field: START_TIME, ascending: false}, sport_ids: $sports, exclude_tbd: $exclude_tbd, statuses: $statuses, limit: $limit, offset: $offset, voted_in: $voted_in) {\n    __typename\n    ...matchFragment\n  }\n}\nfragment matchFragment on Match {\n  __typename\n  id\n  uuid\n  start_time\n  type\n  staff_pick\n  format\n  status\n  num_comments\n  stream {\n    __typename\n    ...streamFragment\n  }\n  tournament {\n    __typename\n    name\n    banner\n  }\n  competition_path {\n    __typename\n    ...segmentFragment\n  }\n  vote_info {\n    __typename\n    ...voteInfoFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  competitors {\n    __typename\n    side\n    side_enum\n    result\n    score\n    competitor {\n      __typename\n      ...teamFragment\n      ...playerFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment segmentFragment on MatchSetInterface {\n  __typename\n  uuid\n  name\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}");
   /**
    * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT at
    * runtime, so nothing keeps the two in step.
    */
   private static final String OPERATION_ID = "ab9d22450f9f5f58888144da47730c1e28a4e51bcc1cfc1f636b90f7f19a45ca";
   /**
    * One shared OperationName instance whose name() always returns the same literal.
    */
   private static final OperationName OPERATION_NAME = (OperationName)(new OperationName() {
      @Override
      public String name() {
         return "GameTabMatchesQuery";
      }
   });
   /**
    * Built once in the constructor and read through this query's getters each time valueMap or
    * marshaller is called. Because it is transient, Java serialization skips it, and it takes no
    * part in equals or hashCode.
    */
   private final transient Operation.Variables variables;
   /**
    * Required sport id list, always sent. The five Input fields below are sent only when their
    * defined flag is set.
    */
   private final List<java.lang.Integer> sports;
   private final Input<List<MatchStatus>> statuses;
   private final Input<java.lang.Integer> limit;
   private final Input<java.lang.Integer> offset;
   private final Input<Boolean> excludeTbd;
   private final Input<Boolean> votedIn;

   /**
    * Every argument must be non-null, the Input wrappers included; to leave an optional variable
    * out, pass an Input that is not defined rather than null. The sports list is stored as given
    * and is not copied.
    */
   public GameTabMatchesQuery(List<java.lang.Integer> sports, Input<List<MatchStatus>> statuses, Input<java.lang.Integer> limit, Input<java.lang.Integer> offset, Input<Boolean> exclude_tbd, Input<Boolean> voted_in) {
      Intrinsics.checkNotNullParameter(sports, "sports");
      Intrinsics.checkNotNullParameter(statuses, "statuses");
      Intrinsics.checkNotNullParameter(limit, "limit");
      Intrinsics.checkNotNullParameter(offset, "offset");
      Intrinsics.checkNotNullParameter(exclude_tbd, "exclude_tbd");
      Intrinsics.checkNotNullParameter(voted_in, "voted_in");
      this.sports = sports;
      this.statuses = statuses;
      this.limit = limit;
      this.offset = offset;
      this.excludeTbd = exclude_tbd;
      this.votedIn = voted_in;
      this.variables = new Operation.Variables() {
         @Override
         public InputFieldMarshaller marshaller() {
            InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
            GameTabMatchesQuery query = GameTabMatchesQuery.this;
            // Returns a new VariablesMarshaller15 on each call, holding a reference to this query,
            // so it writes from this query's getters when marshal runs.
            return (InputFieldMarshaller)(new VariablesMarshaller15(query));
         }

         // Optional inputs are only put in the map when they are defined.
         @Override
         public Map<String, Object> valueMap() {
            // LinkedHashMap keeps insertion order, so keys come out as sports, statuses, limit,
            // offset, exclude_tbd, voted_in, which is the same order VariablesMarshaller15 writes
            // them.
            final java.util.Map map = (Map)(new LinkedHashMap());
            GameTabMatchesQuery query = GameTabMatchesQuery.this;
            map.put("sports", query.getSports());
            // The check is on defined, not on value. An Input that is defined but holds null still
            // adds its key with a null value, while an undefined one leaves the key out. For
            // example, with only sports = [1] and offset = 20 defined, the map is {sports=[1],
            // offset=20}.
            if (query.getStatuses().defined) {
               map.put("statuses", query.getStatuses().value);
            }

            if (query.getLimit().defined) {
               map.put("limit", query.getLimit().value);
            }

            if (query.getOffset().defined) {
               map.put("offset", query.getOffset().value);
            }

            if (query.getExcludeTbd().defined) {
               map.put("exclude_tbd", query.getExcludeTbd().value);
            }

            if (query.getVotedIn().defined) {
               map.put("voted_in", query.getVotedIn().value);
            }

            return map;
         }
      };
   }

   @Override
   public String operationId() {
      return OPERATION_ID;
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   /**
    * Returns the same Variables object for the whole life of this query.
    */
   @Override
   public Operation.Variables variables() {
      return this.variables;
   }

   @Override
   public ResponseFieldMapper<Data> responseFieldMapper() {
      ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
      return (ResponseFieldMapper)(new ResponseParser2());
   }

   @Override
   public GameTabMatchesQuery.Data wrapData(GameTabMatchesQuery.Data data) {
      return data;
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   /**
    * These getters are read by the variables map and VariablesMarshaller15 each time they run.
    */
   public final List<java.lang.Integer> getSports() {
      return this.sports;
   }

   public final Input<List<MatchStatus>> getStatuses() {
      return this.statuses;
   }

   public final Input<java.lang.Integer> getLimit() {
      return this.limit;
   }

   public final Input<java.lang.Integer> getOffset() {
      return this.offset;
   }

   public final Input<Boolean> getExcludeTbd() {
      return this.excludeTbd;
   }

   public final Input<Boolean> getVotedIn() {
      return this.votedIn;
   }

   @Override
   public String toString() {
      return "GameTabMatchesQuery(sports=" + this.sports + ", statuses=" + this.statuses + ", limit=" + this.limit + ", offset=" + this.offset + ", exclude_tbd=" + this.excludeTbd + ", voted_in=" + this.votedIn + ')';
   }

   /**
    * Folds the six input hashes in the same order equals compares them, multiplying by 31 at each
    * step with int arithmetic that wraps on overflow. For hashes 1, 2, 3, 4, 5, 6 the result is
    * ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571. The variables object is left out.
    */
   @Override
   public int hashCode() {
      return ((((this.sports.hashCode() * 31 + this.statuses.hashCode()) * 31 + this.limit.hashCode()) * 31 + this.offset.hashCode()) * 31 + this.excludeTbd.hashCode()) * 31 + this.votedIn.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GameTabMatchesQuery)) {
         return false;
      } else {
         GameTabMatchesQuery query = (GameTabMatchesQuery)other;
         if (!Intrinsics.areEqual(this.sports, query.sports)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statuses, query.statuses)) {
            return false;
         } else if (!Intrinsics.areEqual(this.limit, query.limit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.offset, query.offset)) {
            return false;
         } else if (!Intrinsics.areEqual(this.excludeTbd, query.excludeTbd)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.votedIn, query.votedIn);
         }
      }
   }

   /**
    * Root of the parsed response. DataCompanion.read guarantees that the list has no null items,
    * but the constructor itself only rejects a null list.
    */
   public static final class Data implements Operation.Data {
      public static final GameTabMatchesQuery.Data.DataCompanion COMPANION = new GameTabMatchesQuery.Data.DataCompanion((DefaultConstructorMarker)null);
      /**
       * Holds a single descriptor, for the matches list; both DataCompanion.read and marshaller
       * address it as index 0, so its position matters.
       */
      private static final ResponseField[] FIELDS;
      private final List<Match2> matches;

      public static final ResponseField[] getFIELDS() {
         return FIELDS;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkNotNullParameter(writer, "writer");
               // Writes matches under the same FIELDS[0] descriptor that DataCompanion.read uses,
               // and delegates writing each item to MatchListWriter2.
               writer.writeList(GameTabMatchesQuery.Data.FIELDS[0], Data.this.getMatches(), (Function2)MatchListWriter2.INSTANCE);
            }
         });
      }

      public final List<Match2> getMatches() {
         return this.matches;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Data)) {
            return false;
         } else {
            Data data = (Data)other;
            return Intrinsics.areEqual(this.matches, data.matches);
         }
      }

      @Override
      public int hashCode() {
         return this.matches.hashCode();
      }

      @Override
      public String toString() {
         return "Data(matches=" + this.matches + ')';
      }

      static {
         // The arguments map mirrors the matches arguments in QUERY_DOCUMENT. sort_by holds
         // literal values, and each map whose kind is Variable names the query variable that
         // supplies that argument. forList with optional false marks matches as a required field,
         // and the trailing null passes no conditions.
         String responseName = "matches";
         ResponseField.Companion companion = ResponseField.Companion;
         String fieldName = "matches";
         java.util.Map arguments = MapsKt.mapOf(TuplesKt.to("sort_by", MapsKt.mapOf(TuplesKt.to("field", "START_TIME"), TuplesKt.to("ascending", "false"))), TuplesKt.to("sport_ids", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sports"))), TuplesKt.to("exclude_tbd", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "exclude_tbd"))), TuplesKt.to("statuses", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "statuses"))), TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("offset", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "offset"))), TuplesKt.to("voted_in", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "voted_in"))));
         FIELDS = new ResponseField[]{companion.forList(responseName, fieldName, arguments, false, (List)null)};
      }

      /**
       * Rejects a null list; the items are not checked here.
       */
      public Data(List<Match2> matches) {
         Intrinsics.checkNotNullParameter(matches, "matches");
         this.matches = matches;
      }

      public static final class DataCompanion {
         public final GameTabMatchesQuery.Data read(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Reads the matches list with MatchListReader2; because the field is required, a null
            // list fails immediately at the check below.
            List matchList = reader.readList(GameTabMatchesQuery.Data.getFIELDS()[0], (Function1)MatchListReader2.INSTANCE);
            Intrinsics.checkNotNull(matchList);

            Iterable items = (Iterable)matchList;
            // Copies the list into a new ArrayList and fails on the first null item.
            // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 for an
            // Iterable that is not a Collection, so a 3-item response gives capacity 3. An empty
            // list yields a Data with an empty list.
            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
               GameTabMatchesQuery.Match2 match = (GameTabMatchesQuery.Match2)iterator.next();
               Intrinsics.checkNotNull(match);
               result.add(match);
            }

            return new GameTabMatchesQuery.Data((List)result);
         }

         private DataCompanion() {
         }

         public DataCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   /**
    * One match entry, made of its __typename and the MatchFragment carried by Fragments.
    * MatchCompanion.read builds it, and marshaller writes it back in the same field order.
    */
   public static final class Match2 {
      public static final GameTabMatchesQuery.Match2.MatchCompanion COMPANION = new GameTabMatchesQuery.Match2.MatchCompanion((DefaultConstructorMarker)null);
      private static final ResponseField[] FIELDS;
      private final String __typename;
      private final GameTabMatchesQuery.Match2.Fragments fragments;

      static {
         ResponseField.Companion companion = ResponseField.Companion;
         FIELDS = new ResponseField[]{companion.forString("__typename", "__typename", (Map)null, false, (List)null), companion.forString("__typename", "__typename", (Map)null, false, (List)null)};
      }

      public static final ResponseField[] getFIELDS() {
         return FIELDS;
      }

      public final ResponseFieldMarshaller marshaller() {
         ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
         return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkNotNullParameter(writer, "writer");
               // Writes the typename before the fragment fields, which is the order
               // MatchCompanion.read consumes them.
               writer.writeString(GameTabMatchesQuery.Match2.getFIELDS()[0], GameTabMatchesQuery.Match2.this.get__typename());
               GameTabMatchesQuery.Match2.this.getFragments().marshaller().marshal(writer);
            }
         });
      }

      public final String get__typename() {
         return this.__typename;
      }

      public final Fragments getFragments() {
         return this.fragments;
      }

      /**
       * Both values are required; a null argument fails immediately.
       */
      public Match2(String __typename, Fragments fragments) {
         Intrinsics.checkNotNullParameter(__typename, "__typename");
         Intrinsics.checkNotNullParameter(fragments, "fragments");
         this.__typename = __typename;
         this.fragments = fragments;
      }

      @Override
      public String toString() {
         return "Match(__typename=" + this.__typename + ", fragments=" + this.fragments + ')';
      }

      @Override
      public int hashCode() {
         return this.__typename.hashCode() * 31 + this.fragments.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof GameTabMatchesQuery.Match2) {
               GameTabMatchesQuery.Match2 match = (GameTabMatchesQuery.Match2)other;
               if (Intrinsics.areEqual(this.__typename, match.__typename) && Intrinsics.areEqual(this.fragments, match.fragments)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public static final class Fragments {
         public static final GameTabMatchesQuery.Match2.Fragments.FragmentsCompanion COMPANION = new GameTabMatchesQuery.Match2.Fragments.FragmentsCompanion((DefaultConstructorMarker)null);
         /**
          * Holds a single fragment descriptor with no type conditions attached.
          * FragmentsCompanion.read and marshaller both go through it.
          */
         private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", (List)null)};
         private final MatchFragment matchFragment;

         public static final ResponseField[] getFIELDS() {
            return FIELDS;
         }

         public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  Intrinsics.checkNotNullParameter(writer, "writer");
                  // Leaves all of the match's field writing to MatchFragment's own marshaller,
                  // passed through writeFragment.
                  writer.writeFragment(GameTabMatchesQuery.Match2.Fragments.this.getMatchFragment().marshaller());
               }
            });
         }

         public final MatchFragment getMatchFragment() {
            return this.matchFragment;
         }

         public Fragments(MatchFragment matchFragment) {
            Intrinsics.checkNotNullParameter(matchFragment, "matchFragment");
            this.matchFragment = matchFragment;
         }

         @Override
         public String toString() {
            return "Fragments(matchFragment=" + this.matchFragment + ')';
         }

         @Override
         public int hashCode() {
            MatchFragment fragment = this.matchFragment;
            return fragment != null ? fragment.hashCode() : 0;
         }

         @Override
         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof GameTabMatchesQuery.Match2.Fragments) {
                  GameTabMatchesQuery.Match2.Fragments fragments = (GameTabMatchesQuery.Match2.Fragments)other;
                  if (Intrinsics.areEqual(this.matchFragment, fragments.matchFragment)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public static final class FragmentsCompanion {
            /**
             * Reads the fragment at FIELDS[0] via MatchFragmentReader, which calls
             * MatchFragment.COMPANION.read on the same reader. A null result fails at the check
             * before Fragments is built.
             */
            public final GameTabMatchesQuery.Match2.Fragments read(ResponseReader reader) {
               Intrinsics.checkNotNullParameter(reader, "reader");
               Object fragment = reader.readFragment(GameTabMatchesQuery.Match2.Fragments.getFIELDS()[0], (Function1)MatchFragmentReader.INSTANCE);
               Intrinsics.checkNotNull(fragment);
               return new GameTabMatchesQuery.Match2.Fragments((MatchFragment)fragment);
            }

            private FragmentsCompanion() {
            }

            public FragmentsCompanion(DefaultConstructorMarker marker) {
               this();
            }
         }
      }

      public static final class MatchCompanion {
         /**
          * Reads __typename first and then the fragment from the same reader, in that order. The
          * typename is required, so a null value fails before any fragment is read.
          */
         public final GameTabMatchesQuery.Match2 read(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(GameTabMatchesQuery.Match2.getFIELDS()[0]);
            Intrinsics.checkNotNull(typename);
            GameTabMatchesQuery.Match2.Fragments fragments = GameTabMatchesQuery.Match2.Fragments.COMPANION.read(reader);
            return new GameTabMatchesQuery.Match2(typename, fragments);
         }

         private MatchCompanion() {
         }

         public MatchCompanion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }

   /**
    * Holds no state or methods. The DefaultConstructorMarker constructor only forwards to the
    * private one so that COMPANION can be created.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
