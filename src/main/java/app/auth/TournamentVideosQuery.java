/*
 * Describes a GraphQL query that fetches one page of a tournament's videos, filtered by video
 * types and paged with limit and offset. A query object holds the four variables. Its Variables
 * view exposes them as a name-to-value map and writes them into the request through
 * VariablesMarshaller7 and TypesListWriter. Responses go the other way: DataMapper11 calls
 * Data.Companion.map, which reads the videos_by_tournament_id list through VideoListReader and
 * VideoItemReader into Video2 items, each wrapping a VideoFragment read by VideoFragmentReader.
 * Data, Video2 and Fragments can be written back out through their marshallers, with
 * VideoListWriter walking the list.
 */
package app.auth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.VideoType;

import app.fragments.VideoFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

/**
 * Equality, hash code and toString all use uuid, types, limit and offset, so two queries for the
 * same page of the same tournament with equal type lists compare equal.
 */
public final class TournamentVideosQuery extends app.graphql.BaseOperation<TournamentVideosQuery.Data, TournamentVideosQuery.Data, Operation.Variables> implements Query<TournamentVideosQuery.Data, TournamentVideosQuery.Data, Operation.Variables> {

    // GraphQL document of the query together with all fragments it uses
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TournamentVideosQuery($uuid: UUID!, $types: [VideoType]!, $limit: Int!, $offset: Int!) {\n  videos_by_tournament_id(tournament_id: $uuid, video_types: $types, limit: $limit, offset: $offset) {\n    __typename\n    ...videoFragment\n  }\n}\nfragment videoFragment on Video {\n  __typename\n  channel {\n    __typename\n    id\n    type\n    name\n  }\n  id\n  title\n  start_time\n  url\n  source_id\n  video_type\n  sport {\n    __typename\n    ...sportFragment\n  }\n  image_url\n  published_at\n  duration\n  views\n  match {\n    __typename\n    ...matchFragment\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment matchFragment on Match {\n  __typename\n  id\n  uuid\n  start_time\n  type\n  staff_pick\n  format\n  status\n  num_comments\n  stream {\n    __typename\n    ...streamFragment\n  }\n  tournament {\n    __typename\n    name\n    banner\n  }\n  competition_path {\n    __typename\n    ...segmentFragment\n  }\n  vote_info {\n    __typename\n    ...voteInfoFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  competitors {\n    __typename\n    side\n    side_enum\n    result\n    score\n    competitor {\n      __typename\n      ...teamFragment\n      ...playerFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment segmentFragment on MatchSetInterface {\n  __typename\n  uuid\n  name\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}");

    public static final Companion Companion = new Companion(null);
    /**
     * A single shared instance serves every query; name() returns it, and its value matches the
     * operation name in the query document.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TournamentVideosQuery";
        }
    };
    /**
     * Tournament id, written as the UUID custom scalar; the constructor rejects null.
     */
    private final String uuid;
    /**
     * The list itself is non-null, but its elements may be null, and TypesListWriter writes those
     * as null items.
     */
    private final List<VideoType> types;
    /**
     * limit and offset are sent as given, with no range check here, and only a new query object
     * can change them.
     */
    private final int limit;
    private final int offset;
    /**
     * Built once in the constructor and marked transient, so default Java serialization skips it.
     */
    private final transient Operation.Variables variables;

    /**
     * Null checks run before any field is set, so a null uuid or types list throws and no query
     * object is built; limit and offset are primitive ints and need no check.
     */
    public TournamentVideosQuery(String uuid, List<? extends VideoType> types, int limit, int offset) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(types, "types");
        this.uuid = uuid;
        // The cast only narrows List<? extends VideoType> to List<VideoType>; the caller's list
        // object is stored as is, so later changes to it show through getTypes().
        this.types = (List<VideoType>) types;
        this.limit = limit;
        this.offset = offset;
        // The anonymous Variables reads the query's getters on every call, so marshaller() and
        // valueMap() always match this query's fields.
        this.variables = new Operation.Variables() {

            @Override
            public InputFieldMarshaller marshaller() {
                // A new marshaller is made per call; it writes the variables in the same order
                // that valueMap lists them.
                return new VariablesMarshaller7(TournamentVideosQuery.this);
            }

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order, so the map yields uuid, types, limit,
                // offset in that order; limit and offset are boxed to Integer.
                Map<String, Object> map = new LinkedHashMap<>();
                // These keys must match the variableName entries in Data.FIELDS and the $
                // variables in the query document.
                map.put("uuid", TournamentVideosQuery.this.getUuid());
                map.put("types", TournamentVideosQuery.this.getTypes());
                map.put("limit", TournamentVideosQuery.this.getLimit());
                map.put("offset", TournamentVideosQuery.this.getOffset());
                return map;
            }
        };
    }

    // Operation id of this query
    @Override
    public String operationId() {
        return "f21484ee01f8b4a5069aff17d7fa36fe826f8dbd5f39de05a51e2792cc7aa838";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call returns a new mapper; DataMapper11 has no fields, so no state carries over
        // between responses.
        return new DataMapper11();
    }

    @Override
    public String queryDocument() {
        // Returns the minified document, which is built once when the class loads.
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                 boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Passes both flags through unchanged; the Apollo composer uses them to decide whether the
        // body carries the document text and the persisted-query data, and uses the scalar
        // adapters to encode the UUID variable.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Data already is the view type, so wrapping returns its argument unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
   public boolean equals(Object other) {
        // A reference match returns early; any other type, including null, is unequal.
        if (this == other) return true;
        if (!(other instanceof TournamentVideosQuery)) return false;
        TournamentVideosQuery that = (TournamentVideosQuery) other;
        if (!Intrinsics.areEqual(uuid, that.uuid)) return false;
        // List.equals compares element by element, so the same types in a different order make the
        // queries unequal.
        if (!Intrinsics.areEqual(types, that.types)) return false;
        if (limit != that.limit) return false;
        if (offset != that.offset) return false;
        return true;
    }

    @Override
    public Operation.Variables variables() {
        // Returns the same Variables object on every call rather than building a new one.
        return variables;
    }

    public final String getUuid() {
        return uuid;
    }

   /**
    * Returns the stored list itself, not a copy.
    */
   public final List<VideoType> getTypes() {
        return types;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getOffset() {
        return offset;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields as equals with the multiplier 31, for example uuid hash 1,
        // types hash 2, limit 10, offset 0 gives ((1*31+2)*31+10)*31+0 = 32023; larger values wrap
        // around silently in int arithmetic.
        int hash = uuid.hashCode();
        hash = 31 * hash + types.hashCode();
        hash = 31 * hash + limit;
        hash = 31 * hash + offset;
        return hash;
    }

    @Override
    public String toString() {
        // Prints every variable, for example TournamentVideosQuery(uuid=<id>, types=[...],
        // limit=20, offset=40).
        return new StringBuilder("TournamentVideosQuery(uuid=")
                .append(uuid).append(", types=").append(types)
                .append(", limit=").append(limit)
                .append(", offset=").append(offset).append(')').toString();
    }

    /**
     * Holds no members; the public constructor ignores its marker argument and only forwards to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * One element of the videos_by_tournament_id list: the __typename string from the response
     * plus the video fields held in a Fragments wrapper.
     */
    public static final class Video2 {

        public static final Companion Companion = new Companion(null);
        /**
         * Response field descriptors; map reads __typename through index 0, and the marshaller
         * writes it through index 0.
         */
        private static final ResponseField[] FIELDS;

        private final String typename;
        private final TournamentVideosQuery.Video2.Fragments fragments;

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            FIELDS = new ResponseField[]{
                    builder.forString("__typename", "__typename",
                            null, false, null),
                    builder.forString("__typename",
                            "__typename",
                            null,
                            false,
                            null)
            };
        }

        /**
         * Both arguments must be non-null; map guarantees this by checking each value it reads
         * before calling here.
         */
        public Video2(String __typename,
                      TournamentVideosQuery.Video2.Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public final String getTypename() {
            return typename;
        }

        public final TournamentVideosQuery.Video2.Fragments getFragments() {
            return fragments;
        }

        /**
         * Writes __typename first and then the fragment's fields into the same writer, in the
         * order map reads them.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(TournamentVideosQuery.Video2.FIELDS[0],
                            TournamentVideosQuery.Video2.this.getTypename());

                    // The fragment's fields go into the same writer, not into a nested object, so
                    // the video's fields sit beside __typename.
                    TournamentVideosQuery.Video2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            // Compares typename and fragments, the same two fields hashCode uses.
            if (this == other) return true;
            if (!(other instanceof TournamentVideosQuery.Video2)) return false;
            TournamentVideosQuery.Video2 that = (TournamentVideosQuery.Video2) other;
            if (!Intrinsics.areEqual(typename, that.typename)) return false;
            if (!Intrinsics.areEqual(fragments, that.fragments)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as 31 times the typename hash plus the fragments hash, consistent with
            // equals.
            int hash = typename.hashCode();
            hash = 31 * hash + fragments.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            // The label uses the response field name videos_by_tournament_id rather than the class
            // name.
            return new StringBuilder("Videos_by_tournament_id(__typename=")
                    .append(typename).append(", fragments=")
                    .append(fragments).append(')').toString();
        }

        /**
         * Holds the VideoFragment parsed from the same response object as its enclosing Video2.
         */
        public static final class Fragments {
            public static final TournamentVideosQuery.Video2.Fragments.Companion Companion =
                    new TournamentVideosQuery.Video2.Fragments.Companion(null);

            /**
             * A single fragment descriptor; Companion.map hands it to readFragment.
             */
            private static final ResponseField[] FIELDS;

            private final VideoFragment videoFragment;

            static {
                FIELDS = new ResponseField[]{
                        ResponseField.Companion.forFragment("__typename", "__typename", null)
                };

            }

            /**
             * Rejects a null fragment, so getVideoFragment never returns null.
             */
            public Fragments(VideoFragment videoFragment) {
                Intrinsics.checkNotNullParameter(videoFragment, "videoFragment");
                this.videoFragment = videoFragment;
            }

            public final VideoFragment getVideoFragment() {
                return videoFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // All field writing is delegated to the fragment's own marshaller.
                        writer.writeFragment(TournamentVideosQuery.Video2.Fragments.this.getVideoFragment().getMarshaller());
                    }
                };
            }


            @Override
            public boolean equals(Object other) {
                // Equality depends only on the wrapped fragment.
                if (this == other) return true;
                if (!(other instanceof TournamentVideosQuery.Video2.Fragments)) return false;
                TournamentVideosQuery.Video2.Fragments that = (TournamentVideosQuery.Video2.Fragments) other;
                if (!Intrinsics.areEqual(videoFragment, that.videoFragment)) return false;
                return true;
            }



            @Override
            public int hashCode() {
                // Reuses the fragment's hash, matching equals, which compares only videoFragment.
                return videoFragment.hashCode();
            }

            @Override
            public String toString() {
                return new StringBuilder("Fragments(videoFragment=")
                        .append(videoFragment).append(')').toString();
            }

            /**
             * Builds Fragments from a response reader; Video2.Companion.map calls it after reading
             * __typename.
             */
            public static final class Companion {
                private Companion() {
                }

                /**
                 * The marker argument is unused; it only forwards to the private constructor.
                 */
                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Reads the fragment from the current object through VideoFragmentReader, which
                 * delegates to VideoFragment.FACTORY.
                 */
                public final TournamentVideosQuery.Video2.Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object obj = reader.readFragment(TournamentVideosQuery.Video2.Fragments.FIELDS[0],
                            VideoFragmentReader.INSTANCE);

                    // A null result throws here instead of producing a wrapper around null.
                    Intrinsics.checkNotNull(obj);

                    return new TournamentVideosQuery.Video2.Fragments((VideoFragment) obj);
                }
            }
        }

        public static final class Companion {
            /**
             * Only this class can construct it without the marker argument.
             */
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename and then the fragment from the same reader, in the order the
             * marshaller writes them; a null in either step throws.
             */
            public final TournamentVideosQuery.Video2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");

                String s = reader.readString(TournamentVideosQuery.Video2.FIELDS[0]);

                // A missing __typename throws here rather than yielding a Video2 with a null type
                // name.
                Intrinsics.checkNotNull(s);
                // The fragment is read from the same reader, so its fields come from this same
                // response object.
                Fragments o = TournamentVideosQuery.Video2.Fragments.Companion.map(reader);

                return new TournamentVideosQuery.Video2(s, o);
            }
        }
    }

    /**
     * Root of the response: the videos on the requested page, one Video2 per element.
     */
    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] FIELDS;

        private final List<Video2> videos;

        static {
            // A single non-null list field whose arguments refer to the query variables by name;
            // at request time each variableName is resolved from the Variables map, so uuid,
            // types, limit and offset must stay in step with valueMap.
            FIELDS = new ResponseField[]{
                    ResponseField.Companion.forList("videos_by_tournament_id",
                    "videos_by_tournament_id",
                            MapsKt.mapOf(
                                    TuplesKt.to("tournament_id",
                                            MapsKt.mapOf(
                                                    TuplesKt.to("kind",
                                                            "Variable"),
                                                    TuplesKt.to("variableName",
                                                            "uuid")
                                            )
                                    ),
                                    TuplesKt.to("video_types",
                                            MapsKt.mapOf(
                                                    TuplesKt.to("kind",
                                                            "Variable"),
                                                    TuplesKt.to("variableName",
                                                            "types")
                                            )
                                    ),
                                    TuplesKt.to("limit",
                                            MapsKt.mapOf(
                                                    TuplesKt.to("kind",
                                                            "Variable"),
                                                    TuplesKt.to("variableName",
                                                            "limit")
                                            )
                                    ),
                                    TuplesKt.to("offset",
                                            MapsKt.mapOf(
                                                    TuplesKt.to("kind", "Variable"),
                                                    TuplesKt.to("variableName", "offset")
                                            )
                                    )
                            ),
                            false,
                            null)
            };
        }

        /**
         * Requires a non-null list; an empty list is accepted and simply holds no videos.
         */
        public Data(List<Video2> videos_by_tournament_id) {
            Intrinsics.checkNotNullParameter(videos_by_tournament_id, "videos_by_tournament_id");
            this.videos = videos_by_tournament_id;
        }

        /**
         * Returns the stored list itself; map always stores a new ArrayList.
         */
        public final List<Video2> getVideos() {
            return videos;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the list under the same descriptor that map reads it from, and
            // VideoListWriter marshals each element.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    // The raw Function2 cast lets the typed VideoListWriter be passed where the
                    // writer expects its generic list callback.
                    writer.writeList(TournamentVideosQuery.Data.FIELDS[0],
                            TournamentVideosQuery.Data.this.getVideos(), (kotlin.jvm.functions.Function2) VideoListWriter.INSTANCE);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            // Two Data objects are equal when their video lists are equal element by element, in
            // order.
            if (this == other) return true;
            if (!(other instanceof TournamentVideosQuery.Data)) return false;
            TournamentVideosQuery.Data that = (TournamentVideosQuery.Data) other;
            if (!Intrinsics.areEqual(videos, that.videos)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Reuses the list's hash, matching equals.
            return videos.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Data(videos_by_tournament_id=")
                    .append(videos).append(')').toString();
        }


        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads the list through VideoListReader, which yields one Video2 per element, then
             * copies it into a new ArrayList.
             */
            public final TournamentVideosQuery.Data map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");

                Iterable items = reader.readList(TournamentVideosQuery.Data.FIELDS[0],
                        VideoListReader.INSTANCE);
                // A null list throws, so Data never wraps null.
                Intrinsics.checkNotNull(items);
                // Presizes the copy to the source size when it is a Collection and to 10
                // otherwise; for example, a 25-item list gets capacity 25.
                Collection videos = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Video2 video = (Video2) iterator.next();

                    // A null element throws, so every stored item is non-null and later
                    // marshalling can call its methods.
                    Intrinsics.checkNotNull(video);
                    videos.add(video);
                }
                // The raw cast hands the ArrayList to the constructor as the video list.
                return new TournamentVideosQuery.Data((List) videos);
            }
        }
    }
}
