/*
 * Defines a GraphQL query that fetches one page of clip videos, limit items starting at offset,
 * along with the typed model its response is parsed into and written back from. Each query
 * instance carries the two integers and exposes them through variables() for the request body,
 * along with a document, a name and an id. A response is parsed along this path: ClipsQueryMapper,
 * then ClipsData.Companion.map, which reads the videos list through VideosListReader and
 * VideoFromReader into Video2 items, whose fragment part is read by VideoFragmentReader. Writing
 * reverses that path: ClipsData's marshaller lists the items through VideoListWriter2, and each
 * Video2 writes its __typename before its fragment fields.
 */
package app.auth;

import app.fragments.VideoFragment;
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
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fixed once built, because limit and offset are set only in the constructor, and equals and
 * hashCode depend on just those two, so two queries for the same page compare equal.
 */
public final class ClipsQuery extends app.graphql.BaseOperation<ClipsQuery.ClipsData, ClipsQuery.ClipsData, Operation.Variables> implements Query<ClipsQuery.ClipsData, ClipsQuery.ClipsData, Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * Full query text with every fragment that videoFragment pulls in, minified once when the
     * class loads; the videos field always filters to CLIP and declares limit and offset as
     * required Int variables, so both must be supplied in every request.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ClipsQuery($limit: Int!, $offset: Int!) {\n  videos(video_types: [CLIP], limit: $limit, offset: $offset) {\n    __typename\n    ...videoFragment\n  }\n}\nfragment videoFragment on Video {\n  __typename\n  channel {\n    __typename\n    id\n    type\n    name\n  }\n  id\n  title\n  start_time\n  url\n  source_id\n  video_type\n  sport {\n    __typename\n    ...sportFragment\n  }\n  image_url\n  published_at\n  duration\n  views\n  match {\n    __typename\n    ...matchFragment\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment matchFragment on Match {\n  __typename\n  id\n  uuid\n  start_time\n  type\n  staff_pick\n  format\n  status\n  num_comments\n  stream {\n    __typename\n    ...streamFragment\n  }\n  tournament {\n    __typename\n    name\n    banner\n  }\n  competition_path {\n    __typename\n    ...segmentFragment\n  }\n  vote_info {\n    __typename\n    ...voteInfoFragment\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  competitors {\n    __typename\n    side\n    side_enum\n    result\n    score\n    competitor {\n      __typename\n      ...teamFragment\n      ...playerFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment segmentFragment on MatchSetInterface {\n  __typename\n  uuid\n  name\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment playerFragment on Player {\n  __typename\n  id\n  full_name : name\n  picture\n  nick\n  team {\n    __typename\n    id\n    name\n  }\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}");
    /**
     * Name handed out by name(); it matches the operation name declared inside QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ClipsQuery";
        }
    };
    private final int limit;
    private final int offset;
    /**
     * Built once per instance and reads the outer fields through ClipsQuery.this; it is transient
     * and plays no part in equals or hashCode.
     */
    private final transient Operation.Variables variables;

    public ClipsQuery(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
        // Both views of the variables read the same two fields: marshaller() writes them as ints
        // through VariablesMarshaller10, while valueMap() builds a fresh map on each call.
        variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                ClipsQuery query = ClipsQuery.this;
                return new VariablesMarshaller10(query);
            }

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps limit before offset; for new ClipsQuery(20, 40) the map is
                // {limit=20, offset=40}, and those keys match the variable references in the
                // videos field arguments.
                Map<String, Object> m = new LinkedHashMap<>();
                ClipsQuery query = ClipsQuery.this;
                m.put("limit", query.getLimit());
                m.put("offset", query.getOffset());
                return m;
            }
        };
    }

    @Override
    public String operationId() {
        // Fixed identifier for this operation, returned unchanged on every call;
        // composeRequestBody passes this query to OperationRequestBodyComposer, which can send it
        // when autoPersistQueries is true.
        return "1a4ae02733c33b4dd0b91bb133e1759323b48b16bd0de6ed5e37bf22fe19cd17";
    }

    @Override
    public ResponseFieldMapper<ClipsData> responseFieldMapper() {
        // A new stateless mapper is returned on each call, so each response is parsed
        // independently.
        return new ClipsQueryMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // A null scalarTypeAdapters throws here before anything is composed; the flags then decide
        // in the library composer whether the id, the document text or both go into the body.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipsQuery)) {
            return false;
        }
        ClipsQuery that = (ClipsQuery) other;
        if (this.limit != that.limit) {
            return false;
        }
        return this.offset == that.offset;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getOffset() {
        return offset;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; for limit 20 and offset 40 this gives 20*31+40 = 660. Different
        // pages can share a hash, for example (1, 0) and (0, 31) both give 31, and equals still
        // tells them apart.
        return (this.limit * 31) + this.offset;
    }

    @Override
    public ClipsData wrapData(ClipsData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        return "ClipsQuery(limit=" + this.limit + ", offset=" + this.offset + ')';
    }

    /**
     * Root of a parsed response, holding the videos list for the requested page; the list is never
     * null, because both the constructor and Companion.map reject null.
     */
    public static final class ClipsData implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        /**
         * Single field describing videos: video_types is fixed to [CLIP], limit and offset are
         * references to the query variables of those names rather than literal values, and false
         * marks the list as not optional.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forList("videos", "videos", MapsKt.mapOf(TuplesKt.to("video_types", CollectionsKt.listOf("CLIP")), TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("offset", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "offset")))), false, null)};
        private final List<Video2> videos;

        public ClipsData(List<Video2> videos) {
            Intrinsics.checkNotNullParameter(videos, "videos");
            this.videos = videos;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes the list under field index 0 and hands each element to
                    // VideoListWriter2, which calls that Video2's own marshaller.
                    writer.writeList(ClipsData.getResponseFields()[0], getVideos(), VideoListWriter2.INSTANCE);
                }
            };
        }

        public final List<Video2> getVideos() {
            return this.videos;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClipsData)) {
                return false;
            }
            // List equality, so two ClipsData are equal only when they hold equal Video2 items in
            // the same order.
            if (!Intrinsics.areEqual(this.videos, ((ClipsData) other).videos)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.videos.hashCode();
        }

        @Override
        public String toString() {
            return "Data(videos=" + this.videos + ')';
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final ClipsData map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads the videos field and builds each element through VideosListReader;
                // checkNotNull makes a missing list fail here instead of producing ClipsData with
                // null videos.
                Object readList = reader.readList(ClipsData.getResponseFields()[0], VideosListReader.INSTANCE);
                Intrinsics.checkNotNull(readList);
                return new ClipsData((List) readList);
            }
        }
    }

    /**
     * One list item, made of its __typename string plus its fragment fields, both required and
     * non-null.
     */
    public static final class Video2 {
        public static final Companion Companion = new Companion(null);
        /**
         * Filled in the static block; map and marshaller only ever use index 0.
         */
        private static final ResponseField[] RESPONSE_FIELDS;
        private final VideoFragments fragments;
        private final String typename;

        public Video2(String typename, VideoFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        public final VideoFragments getFragments() {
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
                    // The order is kept: __typename at field index 0 comes first, then the
                    // fragment fields, mirroring the order in which Companion.map reads them.
                    writer.writeString(Video2.getResponseFields()[0], getTypename());
                    getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Video2)) {
                return false;
            }
            Video2 that = (Video2) other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For a __typename hash t and a fragments hash f the result is 31*t + f, matching the
            // two fields compared in equals.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Video(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }

        /**
         * Wraps the parsed video fragment, which is read from the same response object as the
         * __typename rather than from a nested field.
         */
        public static final class VideoFragments {
            public static final Companion Companion = new Companion(null);
            /**
             * One fragment field keyed on __typename with no type conditions; Companion.map passes
             * it to readFragment.
             */
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final VideoFragment videoFragment;

            public VideoFragments(VideoFragment videoFragment) {
                Intrinsics.checkNotNullParameter(videoFragment, "videoFragment");
                this.videoFragment = videoFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }

            public final VideoFragment getVideoFragment() {
                return this.videoFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Writes the fragment's own fields into the current object through its
                        // marshaller, without adding another level of nesting.
                        writer.writeFragment(getVideoFragment().getMarshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VideoFragments)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.videoFragment, ((VideoFragments) other).videoFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.videoFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(videoFragment=" + this.videoFragment + ')';
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public final VideoFragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // readFragment parses through VideoFragmentReader; checkNotNull turns a
                    // missing fragment into an exception even before the constructor's own null
                    // check.
                    Object readFragment = reader.readFragment(VideoFragments.getResponseFields()[0], VideoFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(readFragment);
                    return new VideoFragments((VideoFragment) readFragment);
                }
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Video2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads __typename first, then reads the fragments from the same reader, so both
                // come from one response object; a null __typename throws.
                String typename = reader.readString(Video2.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new Video2(typename, VideoFragments.Companion.map(reader));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            RESPONSE_FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
