/*
 * Builds a GraphQL query operation for Apollo that asks videos_by_match_id for one match's videos,
 * filtered by video types and paged by limit and offset, and maps the reply into Data. The four
 * constructor arguments feed the Variables object, which writes them into the request, and they
 * also drive equals, hashCode and toString. Responses go from responseFieldMapper to
 * Data.Companion.map, which hands each list item through VideoListReader2 and VideoReader to
 * Video2.Companion.invoke and then to Fragments, where VideoFragmentReader builds the
 * VideoFragment. Writing runs the other way: Data's marshaller passes the list to VideosWriter,
 * which calls each Video2 marshaller, and that writes __typename and then the fragment. All fields
 * are final and are set only in the constructor.
 */
package app.auth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import okio.ByteString;
import app.fragments.VideoFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.CustomType;
import com.obsalor.android.graphql.type.VideoType;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Query for the videos of a match, paged by limit and offset.
public final class MatchVideosQuery extends app.graphql.BaseOperation<MatchVideosQuery.Data, MatchVideosQuery.Data, Operation.Variables> implements Query<MatchVideosQuery.Data, MatchVideosQuery.Data, Operation.Variables> {
   /**
    * Static singleton holder; apart from its constructors it has no members.
    */
   public static final Companion Companion = new Companion(null);
   /**
    * The query text declares four non-null variables, uuid, types, limit and offset, whose names
    * must match the keys written by the Variables marshaller and the variableName entries in
    * Data.FIELDS. It also pulls in videoFragment and the fragments that one nests. The text is
    * minified once, at class load, and queryDocument returns it unchanged.
    */
   private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query MatchVideosQuery($uuid: UUID!, $types: [VideoType]!, $limit: Int!, $offset: Int!) {\n  videos_by_match_id(match_id: $uuid, video_types: $types, limit: $limit, offset: $offset) {\n    __typename\n    ...videoFragment\n  }\n}\nfragment videoFragment on Video {\n  __typename\n  channel {\n    __typename\n    id\n    type\n    name\n  }\n  id\n  title\n  start_time\n  url\n  source_id\n  video_type\n  sport {\n    __typename\n    ...sportFragment\n  }\n  image_url\n  published_at\n  duration\n  views\n  match {\n    __typename\n    ...matchFragment\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment matchFragment on Match {\n  __typename\n  id\n  uuid\n  start_time\n  type\n  staff_pick\n  format\n  status\n  num_comments\n  stream {\n    __typename\n    ...streamFragment\n  }\n  tournament {\n    __typename\n    name\n    banner\n  }\n  competition_path {\n    __typename\n    ...segmentFragment\n  }\n  vote_info {\n    __typename\n    ...voteInfoFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  competitors {\n    __typename\n    side\n    side_enum\n    result\n    score\n    competitor {\n      __typename\n      ...teamFragment\n      ...playerFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment segmentFragment on MatchSetInterface {\n  __typename\n  uuid\n  name\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}");
   /**
    * A literal returned as is by operationId; nothing in this class computes it or checks it
    * against QUERY_DOCUMENT.
    */
   private static final String OPERATION_ID = "8e273cdb9c911b966d8c1a2a390d90b876818bcc9adde88ea85cf32e55d8c7d9";
   /**
    * One shared OperationName for every instance; name() gives the same literal that names the
    * operation in the query text.
    */
   private static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "MatchVideosQuery";
      }
   };
   /**
    * Match id sent as the uuid variable; it is non-null because the constructor checks it.
    */
   private final String uuid;
   /**
    * Video types sent as the types variable; individual entries may be null, and the marshaller
    * writes those as null list items.
    */
   private final List<VideoType> types;
   /**
    * Page size sent as the limit variable; no range check is made here.
    */
   private final int limit;
   /**
    * Number of videos to skip, sent as the offset variable; no range check is made here either.
    */
   private final int offset;
   /**
    * Built once per instance in the constructor. Transient keeps it out of Java serialization. It
    * holds no copies of the values, because it reads them back through the accessors each time it
    * is used.
    */
   private final transient Operation.Variables variables;

   /**
    * A null uuid or types throws before any field is assigned. The cast only narrows the generic
    * type, so the caller's list is kept as the same reference and is not copied.
    */
   public MatchVideosQuery(String uuid, List<? extends VideoType> types, int limit, int offset) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(types, "types");
      this.uuid = uuid;
      this.types = (List<VideoType>) types;
      this.limit = limit;
      this.offset = offset;
      // An anonymous class that captures this instance, so marshaller() and valueMap() always
      // reflect the fields of the query that created it.
      this.variables = new Operation.Variables() {
         @Override
         public InputFieldMarshaller marshaller() {
            final MatchVideosQuery query = MatchVideosQuery.this;
            return new InputFieldMarshaller() {
               @Override
               public void marshal(InputFieldWriter writer) throws java.io.IOException {
                  Intrinsics.checkNotNullParameter(writer, "writer");
                  // Written as the UUID custom scalar, so the ScalarTypeAdapters passed to
                  // composeRequestBody decide how the id appears on the wire.
                  writer.writeCustom("uuid", CustomType.UUID, query.uuid());
                  // Function1 is implemented by hand here, with a typed invoke and the untyped
                  // bridge below, which writeList calls once to emit all items.
                  writer.writeList("types", new Function1() {
                     public final void invoke(InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
                        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                        // Each type is written by its raw value, a missing type as null.
                        for (VideoType type : query.types()) {
                           listItemWriter.writeString(type != null ? type.getRawValue() : null);
                        }
                     }

                     @Override
                     public Object invoke(Object listItemWriter) {
                        // The untyped Function1.invoke cannot declare IOException, so a failure
                        // from the typed invoke is rethrown wrapped in UncheckedIOException.
                        try { this.invoke((InputFieldWriter.ListItemWriter) listItemWriter); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                        return Unit.INSTANCE;
                     }
                  });
                  // The variables are written in the same order as they are declared in the query
                  // text: uuid, types, limit, offset.
                  writer.writeInt("limit", query.limit());
                  writer.writeInt("offset", query.offset());
               }
            };
         }

         @Override
         public Map<String, Object> valueMap() {
            // LinkedHashMap keeps insertion order, so the map iterates uuid, types, limit, offset.
            // Unlike the marshaller, types goes in as the list of enum values rather than raw
            // strings, and the ints are boxed.
            Map<String, Object> map = new LinkedHashMap<>();
            MatchVideosQuery query = MatchVideosQuery.this;
            map.put("uuid", query.uuid());
            map.put("types", query.types());
            map.put("limit", Integer.valueOf(query.limit()));
            map.put("offset", Integer.valueOf(query.offset()));
            return map;
         }
      };
   }

   @Override
   public String operationId() {
      // Returns the fixed constant; it does not depend on the variables.
      return OPERATION_ID;
   }

   @Override
   public ResponseFieldMapper<Data> responseFieldMapper() {
      return new ResponseFieldMapper() {
         @Override
         public Data map(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "responseReader");
            // Each call builds a new mapper, but the mapper only delegates, so all parsing logic
            // lives in Data.Companion.map.
            return MatchVideosQuery.Data.Companion.map(responseReader);
         }
      };
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
      // The scalarTypeAdapters argument must be non-null; both flags are passed through unchanged,
      // together with this query, whose variables and document the composer reads.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public boolean equals(Object other) {
      // uuid and types are compared by value through areEqual, and limit and offset with ==, which
      // matches the fields hashCode mixes.
      if(this == other) {
         return true;
      } else if(!(other instanceof MatchVideosQuery)) {
         return false;
      } else {
         MatchVideosQuery that = (MatchVideosQuery)other;
         if(!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
         } else if(!Intrinsics.areEqual(this.types, that.types)) {
            return false;
         } else if(this.limit != that.limit) {
            return false;
         } else {
            return this.offset == that.offset;
         }
      }
   }

   @Override
   public Operation.Variables variables() {
      return this.variables;
   }

   public final int limit() {
      return this.limit;
   }

   public final int offset() {
      return this.offset;
   }

   @Override
   public int hashCode() {
      // The usual 31-multiplier fold in field order, wrapping on int overflow. Example: with a
      // uuid hash of 1, a types hash of 2, limit 20 and offset 40, the steps give 1*31+2=33, then
      // 33*31+20=1043, then 1043*31+40=32373.
      return ((this.uuid.hashCode() * 31 + this.types.hashCode()) * 31 + this.limit) * 31 + this.offset;
   }

   public final List<VideoType> types() {
      return this.types;
   }

   public final String uuid() {
      return this.uuid;
   }

   @Override
   public Data wrapData(Data data) {
      // Identity, because Data serves as both the raw and the wrapped data type of this operation.
      return data;
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public String toString() {
      return "MatchVideosQuery(uuid=" + this.uuid + ", types=" + this.types + ", limit=" + this.limit + ", offset=" + this.offset + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Parsed reply: the videos_by_match_id list. When it is built by Companion.map, neither the
    * list nor any element is null.
    */
   public static final class Data implements Operation.Data {
      private final List<Video2> videos;
      private static final ResponseField[] FIELDS;
      public static final MatchVideosQuery.Data.Companion Companion = new MatchVideosQuery.Data.Companion((DefaultConstructorMarker)null);

      /**
       * The null-check message uses the GraphQL field name rather than the Java parameter name.
       */
      public Data(List<Video2> videos) {
         Intrinsics.checkNotNullParameter(videos, "videos_by_match_id");
         this.videos = videos;
      }

      public static final ResponseField[] fields() {
         return FIELDS;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkNotNullParameter(writer, "writer");
               // Uses the same fields()[0] entry that Companion.map reads from, so a written reply
               // round-trips through the same key and arguments.
               writer.writeList(MatchVideosQuery.Data.fields()[0], MatchVideosQuery.Data.this.getVideos(), VideosWriter.INSTANCE);
            }
         };
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Data)) {
            return false;
         } else {
            Data that = (Data)other;
            return Intrinsics.areEqual(this.videos, that.videos);
         }
      }

      public final List<Video2> getVideos() {
         return this.videos;
      }

      @Override
      public int hashCode() {
         return this.videos.hashCode();
      }

      @Override
      public String toString() {
         return "Data(videos_by_match_id=" + this.videos + ")";
      }

      static {
         // The single list field, videos_by_match_id. Each argument maps to a variable reference
         // by name: match_id to uuid, video_types to types, and limit and offset to themselves.
         // The false flag marks the field as non-optional.
         FIELDS = new ResponseField[]{ResponseField.Companion.forList("videos_by_match_id", "videos_by_match_id", MapsKt.mapOf(TuplesKt.to("match_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "uuid"))), TuplesKt.to("video_types", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "types"))), TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("offset", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "offset")))), false, null)};
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }

         /**
          * Reads the list through VideoListReader2 and returns a fresh list holding the same
          * Video2 objects.
          */
         public final MatchVideosQuery.Data map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            List<Video2> items = reader.readList(MatchVideosQuery.Data.fields()[0], VideoListReader2.INSTANCE);
            // A missing or null list throws here instead of producing a Data with no list.
            Intrinsics.checkNotNull(items);
            // collectionSizeOrDefault uses items.size() because items is a collection, so 3 items
            // give a capacity of 3; the default of 10 applies only to non-collection iterables.
            ArrayList<Video2> videos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<Video2> iterator = items.iterator();

            while(iterator.hasNext()) {
               Video2 video = iterator.next();
               // A null list item throws, which keeps every element of videos non-null.
               Intrinsics.checkNotNull(video);
               videos.add(video);
            }

            return new MatchVideosQuery.Data(videos);
         }
      }
   }

   /**
    * One entry of the videos list: its __typename plus the videoFragment fields read from the same
    * object.
    */
   public static final class Video2 {
      private static final ResponseField[] FIELDS;
      private final String typename;
      private final MatchVideosQuery.Video2.Fragments fragments;
      public static final MatchVideosQuery.Video2.Companion Companion = new MatchVideosQuery.Video2.Companion((DefaultConstructorMarker)null);

      static {
         // Both entries describe __typename; only index 0 is read and written in this class.
         FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
      }

      public Video2(String typename, MatchVideosQuery.Video2.Fragments fragments) {
         Intrinsics.checkNotNullParameter(typename, "__typename");
         Intrinsics.checkNotNullParameter(fragments, "fragments");
         this.typename = typename;
         this.fragments = fragments;
      }

      public static final ResponseField[] fields() {
         return FIELDS;
      }

      public final MatchVideosQuery.Video2.Fragments getFragments() {
         return this.fragments;
      }

      public final String getTypename() {
         return this.typename;
      }

      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkNotNullParameter(writer, "writer");
               // __typename is written before the fragment, the same order in which
               // Companion.invoke reads them.
               writer.writeString(MatchVideosQuery.Video2.fields()[0], MatchVideosQuery.Video2.this.getTypename());
               MatchVideosQuery.Video2.this.getFragments().marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Video2)) {
            return false;
         } else {
            Video2 that = (Video2)other;
            if(!Intrinsics.areEqual(this.typename, that.typename)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.fragments, that.fragments);
            }
         }
      }

      @Override
      public int hashCode() {
         // Combines typename and fragments as typename.hashCode()*31 plus fragments.hashCode,
         // matching equals.
         return this.typename.hashCode() * 31 + this.fragments.hashCode();
      }

      @Override
      public String toString() {
         return "Videos_by_match_id(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
      }

      /**
       * Holds the videoFragment that is spread into each video object.
       */
      public static final class Fragments {
         private static final ResponseField[] FIELDS;
         private final VideoFragment videoFragment;
         public static final MatchVideosQuery.Video2.Fragments.Companion Companion = new MatchVideosQuery.Video2.Fragments.Companion((DefaultConstructorMarker)null);

         public Fragments(VideoFragment videoFragment) {
            Intrinsics.checkNotNullParameter(videoFragment, "videoFragment");
            this.videoFragment = videoFragment;
         }

         public static final ResponseField[] fields() {
            return FIELDS;
         }

         public final VideoFragment getVideoFragment() {
            return this.videoFragment;
         }

         public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  Intrinsics.checkNotNullParameter(writer, "writer");
                  // writeFragment hands the fragment's own marshaller the same writer, so its
                  // fields land in the video object itself next to __typename rather than in a
                  // nested object.
                  writer.writeFragment(MatchVideosQuery.Video2.Fragments.this.getVideoFragment().getMarshaller());
               }
            };
         }

         @Override
         public boolean equals(Object other) {
            if(this == other) {
               return true;
            } else if(!(other instanceof Fragments)) {
               return false;
            } else {
               Fragments that = (Fragments)other;
               return Intrinsics.areEqual(this.videoFragment, that.videoFragment);
            }
         }

         @Override
         public int hashCode() {
            return this.videoFragment.hashCode();
         }

         @Override
         public String toString() {
            return "Fragments(videoFragment=" + this.videoFragment + ")";
         }

         static {
            // Fragment marker entry keyed on __typename with no conditions; Companion.invoke
            // passes it to readFragment.
            FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
         }

         public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
               this();
            }

            public final MatchVideosQuery.Video2.Fragments invoke(ResponseReader reader) {
               Intrinsics.checkNotNullParameter(reader, "reader");
               // A null fragment throws at the next line; otherwise the result is cast to
               // VideoFragment.
               Object fragment = reader.readFragment(MatchVideosQuery.Video2.Fragments.fields()[0], VideoFragmentReader.INSTANCE);
               Intrinsics.checkNotNull(fragment);
               VideoFragment videoFragment = (VideoFragment)fragment;
               return new MatchVideosQuery.Video2.Fragments(videoFragment);
            }
         }
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }

         /**
          * Reads from one video object: __typename first, then the fragment, both from the same
          * reader, so both describe the same object.
          */
         public final MatchVideosQuery.Video2 invoke(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(MatchVideosQuery.Video2.fields()[0]);
            // A missing __typename throws, so every Video2 has a non-null typename.
            Intrinsics.checkNotNull(typename);
            MatchVideosQuery.Video2.Fragments fragments = MatchVideosQuery.Video2.Fragments.Companion.invoke(reader);
            return new MatchVideosQuery.Video2(typename, fragments);
         }
      }
   }
}
