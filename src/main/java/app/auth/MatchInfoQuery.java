/*
 * Defines one GraphQL query that fetches a match by UUID, together with its optional stream and
 * required sport, each filled from a named fragment. An instance holds only the UUID. variables()
 * exposes it both as a one-entry map and through VariablesMarshaller, and composeRequestBody hands
 * the instance to the library to build the request. Responses come back through DataMapper into
 * Data.companion.parse, which descends into Match, then Stream and Sport, then their fragment
 * wrappers, each reading from the reader it is given. Each nested class keeps a static
 * ResponseField array that its parse and marshaller both index, so reading and writing follow the
 * same order.
 */
package app.auth;

import okio.ByteString;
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
import app.fragments.SportFragment;
import app.fragments.StreamFragment;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.TuplesKt;

/**
 * Response type: Data
 */
public final class MatchInfoQuery extends app.graphql.BaseOperation<MatchInfoQuery.Data, MatchInfoQuery.Data, Operation.Variables> implements
        Query<MatchInfoQuery.Data, MatchInfoQuery.Data, Operation.Variables> {
    /**
     * QueryCompanion declares nothing but constructors, so this shared instance carries no
     * behaviour; it is created through the marker constructor with a null argument.
     */
    public static final QueryCompanion companion = new QueryCompanion(null);
    
    /**
     * Minified once when the class loads and reused for every request. The response names
     * requested here (match, stream, sport, __typename and the fragment fields) are the ones the
     * ResponseField arrays below read, so a field added to one side has to be added to the other.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMatchInfoQuery($InputMatchUUID: UUID!) {\n  match(uuid: $InputMatchUUID) {\n    __typename\n    stream {\n      __typename\n      ...streamFragment\n    }\n    sport {\n      __typename\n      ...sportFragment\n    }\n  }\n}\nfragment streamFragment on Stream {\n  __typename\n  channel {\n    __typename\n    id\n    name\n    type\n  }\n  num_viewers\n  image_url\n  url\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}");
    
    /**
     * One shared OperationName instance; name() returns it on every call, and its string matches
     * the operation name written in the query document.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMatchInfoQuery";
        }
    };
    
    /**
     * Required match identifier, checked non-null in the constructor; it is the only value that
     * equals, hashCode and toString look at.
     */
    private final String inputMatchUUID;
    
    /**
     * Built once per instance and marked transient, so Java serialization skips it; its methods
     * read the UUID through the enclosing query on each call instead of storing a copy.
     */
    private final transient Operation.Variables variables;
    
    public MatchInfoQuery(String inputMatchUUID) {
        // Rejects a null UUID with an exception before any state is set, which lets hashCode call
        // inputMatchUUID.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(inputMatchUUID, "inputMatchUUID");
        this.inputMatchUUID = inputMatchUUID;
        // Both views of the variables name the single entry InputMatchUUID, the same spelling as
        // $InputMatchUUID in the query document.
        variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                MatchInfoQuery matchInfoQuery = MatchInfoQuery.this;
                // A new marshaller per call; it keeps a reference to this query and reads the UUID
                // only when marshal runs.
                return new VariablesMarshaller(matchInfoQuery);
            }
            
            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order; with one entry the result is simply
                // InputMatchUUID mapped to the UUID string, and a fresh map is built on each call.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("InputMatchUUID", MatchInfoQuery.this.getInputMatchUUID());
                return map;
            }
        };
    }
    
    @Override
    public String operationId() {
        // Fixed identifier reported for this operation; the library's request composer can send it
        // to identify the query when automatic persisted queries are requested.
        return "4933fed5809515f67e65804037325d850ab92ef0b39e58d4e03abf49fd7b82a4";
    }
    
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh DataMapper each time is enough because it holds no state; it hands the reader to
        // Data.companion.parse.
        return new DataMapper();
    }
    
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }
    
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                    ScalarTypeAdapters scalarTypeAdapters) {
        // The adapters are not used here directly; they are passed through so the library can
        // encode the UUID custom scalar written by VariablesMarshaller.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // The two flags go through unchanged and decide whether the body carries the
        // persisted-query identifier, the full document text, or both.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                        scalarTypeAdapters);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof MatchInfoQuery)) return false;
        
        MatchInfoQuery other = (MatchInfoQuery)obj;
        // Only the UUID decides equality; variables is derived from it and is not compared.
        if (!Intrinsics.areEqual(inputMatchUUID, other.inputMatchUUID)) return false;
        
        return true;
    }
    
    @Override
    public Operation.Variables variables() {
        return variables;
    }
    
    public final String getInputMatchUUID() {
        return inputMatchUUID;
    }
    
    @Override
    public Data wrapData(Data data) {
        // The response type and the caller-facing type are both Data here, so no wrapping is
        // needed and the same object is returned.
        return data;
    }
    
    public int hashCode() {
        Object object = inputMatchUUID;
        // Matches equals by hashing the UUID alone; the constructor guarantees it is non-null, so
        // this cannot throw for a constructed query.
        return ((Object)object).hashCode();
    }
    
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
    
    public String toString() {
        // Shows only the UUID, in line with equals.
        return "GetMatchInfoQuery(inputMatchUUID=" + inputMatchUUID + ")";
    }
    
    /**
     * Root of the parsed response: the single required match object returned by the query.
     */
    public static final class Data implements Operation.Data {
        /**
         * Entry point used by DataMapper; parse is the only behaviour on this companion.
         */
        public static final DataCompanion companion = new DataCompanion(null);
        
        /**
         * One descriptor for the response field match with the argument uuid bound to the query
         * variable InputMatchUUID (kind Variable, not a literal); the false argument marks the
         * field as required, which parse enforces.
         */
        private static final ResponseField[] fields = {ResponseField.Companion.forObject("match", "match",
                        MapsKt.mapOf(TuplesKt.to("uuid",
                                        MapsKt.mapOf(TuplesKt.to("kind",
                                                        "Variable"),
                                                        TuplesKt.to("variableName",
                                                                        "InputMatchUUID")))),
                        false, null)};
        
        private final Match match;
        
        public Data(Match match) {
            // A null match is refused both here and in parse, so getMatch never returns null.
            Intrinsics.checkNotNullParameter(match, "match");
            this.match = match;
        }
        
        public static final ResponseField[] getFields() {
            return fields;
        }
        
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes match under the same descriptor parse reads it with, delegating the
                    // nested fields to Match's marshaller.
                    writer.writeObject(Data.getFields()[0], getMatch().marshaller());
                }
            };
        }
        
        public final Match getMatch() {
            return match;
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            
            if (!(obj instanceof Data)) return false;
            
            Data other = (Data)obj;
            // Equality and hashCode both rest entirely on Match.equals and Match.hashCode.
            if (!Intrinsics.areEqual(match, other.match)) return false;
            
            return true;
        }
        
        public int hashCode() {
            Object object = match;
            return ((Object)object).hashCode();
        }
        
        public String toString() {
            return "Data(match=" + match + ")";
        }
        
        public static final class DataCompanion {
            private DataCompanion() {}
            
            /**
             * Public entry to the private constructor; the marker argument is ignored and the
             * static companion field passes null.
             */
            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }
            
            public final Data parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // readObject opens the nested match object and hands a reader scoped to it to the
                // callback, which builds the Match; a null value yields null instead.
                Object object = reader.readObject(getFields()[0],
                                new Function1<ResponseReader, Match>() {
                                    @Override
                                    public Match invoke(ResponseReader reader) {
                                        Intrinsics.checkNotNullParameter(reader, "reader");
                                        return Match.companion.parse(reader);
                                    }
                                });
                // match is required, so a null from readObject throws here rather than producing a
                // Data with no match.
                Intrinsics.checkNotNull(object);
                Match match = (Match)object;
                return new Data(match);
            }
        }
        
    }
    
    /**
     * The sport of a match: its __typename plus the fields of sportFragment, which are read from
     * and written to the same JSON object as the __typename.
     */
    public static final class Sport {
        public static final SportCompanion companion = new SportCompanion(null);
        
        /**
         * parse and marshaller both address __typename at index 0 of this array.
         */
        private static final ResponseField[] fields;
        private final String typename;
        private final SportFragments fragments;
        
        static {
            ResponseField[] arrayOfResponseField = new ResponseField[2];
            ResponseField.Companion first = ResponseField.Companion;
            // A required String field with no arguments and no conditions.
            arrayOfResponseField[0] = first.forString("__typename", "__typename", null,
                            false, null);
            arrayOfResponseField[1] = first.forString("__typename", "__typename", null,
                            false, null);
            fields = arrayOfResponseField;
        }
        
        public Sport(String typename, SportFragments fragments) {
            // Both parts are required; parse never passes null for either.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }
        
        public static final ResponseField[] getFields() {
            return fields;
        }
        
        public final SportFragments getFragments() {
            return fragments;
        }
        
        public final String getTypename() {
            return typename;
        }
        
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // __typename is written first, then the fragment wrapper writes its fields
                    // into this same writer, so they sit beside __typename at one level rather
                    // than in a nested object.
                    writer.writeString(Sport.getFields()[0], getTypename());
                    getFragments().marshaller().marshal(writer);
                }
            };
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            
            if (!(obj instanceof Sport)) return false;
            
            Sport other = (Sport)obj;
            if (!Intrinsics.areEqual(typename, other.typename)) return false;
            
            if (!Intrinsics.areEqual(fragments, other.fragments)) return false;
            
            return true;
        }
        
        public int hashCode() {
            // Standard 31-multiplier combination; both fields are non-null by construction, so no
            // null guard is needed, unlike Match.hashCode.
            return typename.hashCode() * 31 + fragments.hashCode();
        }
        
        public String toString() {
            return "Sport(__typename=" + typename + ", fragments=" + fragments + ")";
        }
        
        public static final class SportCompanion {
            private SportCompanion() {}
            
            public SportCompanion(DefaultConstructorMarker marker) {
                this();
            }
            
            /**
             * The same reader is passed to SportFragments, so the fragment's fields come from the
             * object whose __typename was just read.
             */
            public final Sport parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(getFields()[0]);
                // A missing __typename throws here instead of reaching the constructor.
                Intrinsics.checkNotNull(typename);
                SportFragments fragments = SportFragments.companion.parse(reader);
                return new Sport(typename, fragments);
            }
        }
        
        /**
         * Holds the parsed sportFragment spread and forwards reading and writing to SportFragment.
         */
        public static final class SportFragments {
            public static final SportFragmentsCompanion companion = new SportFragmentsCompanion(null);
            
            /**
             * A fragment descriptor under the name __typename with no type conditions;
             * readFragment uses it to read the fragment from the current object.
             */
            private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename",
                            "__typename", null)};
            
            private final SportFragment sportFragment;
            
            public SportFragments(SportFragment sportFragment) {
                Intrinsics.checkNotNullParameter(sportFragment, "sportFragment");
                this.sportFragment = sportFragment;
            }
            
            public static final ResponseField[] getFields() {
                return fields;
            }
            
            public final SportFragment getSportFragment() {
                return sportFragment;
            }
            
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller marshaller = new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // writeFragment lets SportFragment's marshaller write its fields straight
                        // into the current object, matching how parse read them.
                        writer.writeFragment(getSportFragment().marshaller());
                    }
                };
                return marshaller;
            }
            
            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                
                if (!(obj instanceof SportFragments)) return false;
                
                SportFragments other = (SportFragments)obj;
                // Equality is the fragment's own equality; hashCode likewise uses only the
                // fragment.
                if (!Intrinsics.areEqual(sportFragment, other.sportFragment)) return false;
                
                return true;
            }
            
            public int hashCode() {
                return sportFragment.hashCode();
            }
            
            public String toString() {
                return "Fragments(sportFragment=" + sportFragment + ")";
            }
            
            public static final class SportFragmentsCompanion {
                private SportFragmentsCompanion() {}
                
                public SportFragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }
                
                public final SportFragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // readFragment runs the callback on the current object's reader, and
                    // SportFragment.Companion.map builds the fragment from those fields.
                    Object object = reader.readFragment(getFields()[0],
                                    new Function1<ResponseReader, SportFragment>() {
                                        @Override
                                        public SportFragment invoke(ResponseReader reader) {
                                            Intrinsics.checkNotNullParameter(reader, "reader");
                                            return SportFragment.Companion.map(reader);
                                        }
                                    });
                    // The fragment is required; a null result throws here.
                    Intrinsics.checkNotNull(object);
                    SportFragment sportFragment = (SportFragment)object;
                    return new SportFragments(sportFragment);
                }
            }
            
        }
        
    }
    
    /**
     * A match object: its __typename, an optional stream and a required sport.
     */
    public static final class Match {
        public static final MatchCompanion companion = new MatchCompanion(null);
        
        private static final ResponseField[] fields;
        private final String typename;
        private final Stream stream;
        private final Sport sport;
        
        static {
            ResponseField[] _tmp = new ResponseField[3];
            ResponseField.Companion builder = ResponseField.Companion;
            // The index order 0 __typename, 1 stream, 2 sport is relied on by both parse and
            // marshaller.
            _tmp[0] = builder.forString("__typename", "__typename", null, false, null);
            // The true argument marks stream optional; this is why stream may be null in the
            // constructor, marshaller, equals and hashCode, while sport (false at the next entry)
            // may not.
            _tmp[1] = builder.forObject("stream", "stream", null, true, null);
            _tmp[2] = builder.forObject("sport", "sport", null, false, null);
            fields = _tmp;
        }
        
        public Match(String typename, Stream stream, Sport sport) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // stream is not checked, so null is accepted and means the response carried no stream.
            Intrinsics.checkNotNullParameter(sport, "sport");
            this.typename = typename;
            this.stream = stream;
            this.sport = sport;
        }
        
        public static final ResponseField[] getFields() {
            return fields;
        }
        
        public final Sport getSport() {
            return sport;
        }
        
        public final Stream getStream() {
            return stream;
        }
        
        public final String getTypename() {
            return typename;
        }
        
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(Match.getFields()[0], getTypename());
                    ResponseField responseField = Match.getFields()[1];
                    Stream stream = getStream();
                    // A missing stream is written as an explicit null under the stream field
                    // rather than being left out.
                    writer.writeObject(responseField, stream != null ? stream.marshaller() : null);
                    // sport is written last, matching the order parse reads the fields.
                    writer.writeObject(Match.getFields()[2], getSport().marshaller());
                }
            };
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            
            if (!(obj instanceof Match)) return false;
            
            Match other = (Match)obj;
            if (!Intrinsics.areEqual(typename, other.typename)) return false;
            
            // areEqual treats two null streams as equal, so two matches without streams can still
            // compare equal.
            if (!Intrinsics.areEqual(stream, other.stream)) return false;
            
            if (!Intrinsics.areEqual(sport, other.sport)) return false;
            
            return true;
        }
        
        public int hashCode() {
            int hash = typename.hashCode() * 31;
            Stream stream = this.stream;
            // A null stream adds 0; for example a match with no stream hashes to
            // (typename.hashCode() * 31 + 0) * 31 + sport.hashCode().
            return (hash + (stream != null ? stream.hashCode() : 0)) * 31 + sport.hashCode();
        }
        
        public String toString() {
            return "Match(__typename=" + typename + ", stream=" + stream + ", sport=" + sport + ")";
        }
        
        public static final class MatchCompanion {
            private MatchCompanion() {}
            
            public MatchCompanion(DefaultConstructorMarker marker) {
                this();
            }
            
            /**
             * Reads fields in descriptor order: __typename, then stream, then sport, each nested
             * object through its own companion's parse.
             */
            public final Match parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // No null check follows: a null stream value leaves this null, which Match
                // accepts.
                Stream stream = reader.readObject(getFields()[1],
                                new Function1<ResponseReader, Stream>() {
                                    @Override
                                    public Stream invoke(ResponseReader reader) {
                                        Intrinsics.checkNotNullParameter(reader, "reader");
                                        return Stream.companion.parse(reader);
                                    }
                                });
                Object object = reader.readObject(getFields()[2],
                                new Function1<ResponseReader, Sport>() {
                                    @Override
                                    public Sport invoke(ResponseReader reader) {
                                        Intrinsics.checkNotNullParameter(reader, "reader");
                                        return Sport.companion.parse(reader);
                                    }
                                });
                // sport is required, so a null here throws instead of building a Match without
                // one.
                Intrinsics.checkNotNull(object);
                return new Match(typename, stream, (Sport)object);
            }
        }
        
    }
    
    /**
     * A stream of a match, shaped like Sport: __typename plus the fields of streamFragment read
     * from the same JSON object.
     */
    public static final class Stream {
        public static final StreamCompanion companion = new StreamCompanion(null);
        
        /**
         * Only index 0, the __typename descriptor, is read by parse and marshaller.
         */
        private static final ResponseField[] fields;
        
        private final String typename;
        private final StreamFragments fragments;
        
        static {
            ResponseField[] _tmp = new ResponseField[2];
            ResponseField.Companion builder = ResponseField.Companion;
            _tmp[0] = builder.forString("__typename", "__typename", null, false, null);
            _tmp[1] = builder.forString("__typename", "__typename", null, false, null);
            fields = _tmp;
        }
        
        public Stream(String typename, StreamFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }
        
        public static final ResponseField[] getFields() {
            return fields;
        }
        
        public final StreamFragments getFragments() {
            return fragments;
        }
        
        public final String getTypename() {
            return typename;
        }
        
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(Stream.getFields()[0], getTypename());
                    // The fragment's fields go into the same writer after __typename, keeping one
                    // flat object.
                    getFragments().marshaller().marshal(writer);
                }
            };
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            
            if (!(obj instanceof Stream)) return false;
            
            Stream other = (Stream)obj;
            if (!Intrinsics.areEqual(typename, other.typename)) return false;
            
            if (!Intrinsics.areEqual(fragments, other.fragments)) return false;
            
            return true;
        }
        
        public int hashCode() {
            // Both fields are non-null by construction; a null stream is handled one level up in
            // Match.
            return typename.hashCode() * 31 + fragments.hashCode();
        }
        
        public String toString() {
            return "Stream(__typename=" + typename + ", fragments=" + fragments + ")";
        }
        
        public static final class StreamCompanion {
            private StreamCompanion() {}
            
            public StreamCompanion(DefaultConstructorMarker marker) {
                this();
            }
            
            public final Stream parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Same order as Sport.parse: __typename first, then the fragment from the same
                // reader; a missing __typename throws.
                String typename = reader.readString(getFields()[0]);
                Intrinsics.checkNotNull(typename);
                StreamFragments fragments = StreamFragments.companion.parse(reader);
                return new Stream(typename, fragments);
            }
        }
        
        public static final class StreamFragments {
            public static final StreamFragmentsCompanion companion = new StreamFragmentsCompanion(null);
            
            /**
             * Fragment descriptor with no type conditions, read by readFragment in parse.
             */
            private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename",
                            "__typename", null)};
            
            private final StreamFragment streamFragment;
            
            public StreamFragments(StreamFragment streamFragment) {
                Intrinsics.checkNotNullParameter(streamFragment, "streamFragment");
                this.streamFragment = streamFragment;
            }
            
            public static final ResponseField[] getFields() {
                return fields;
            }
            
            public final StreamFragment getStreamFragment() {
                return streamFragment;
            }
            
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller marshaller = new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // writeFragment lets the fragment's marshaller write its fields into the
                        // current object.
                        writer.writeFragment(getStreamFragment().marshaller());
                    }
                };
                return marshaller;
            }
            
            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                
                if (!(obj instanceof StreamFragments)) return false;
                
                StreamFragments other = (StreamFragments)obj;
                // Equality and hashCode rest only on the wrapped fragment.
                if (!Intrinsics.areEqual(streamFragment, other.streamFragment)) return false;
                
                return true;
            }
            
            public int hashCode() {
                return streamFragment.hashCode();
            }
            
            public String toString() {
                return "Fragments(streamFragment=" + streamFragment + ")";
            }
            
            public static final class StreamFragmentsCompanion {
                private StreamFragmentsCompanion() {}
                
                public StreamFragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }
                
                public final StreamFragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object object = reader.readFragment(getFields()[0],
                                    new Function1<ResponseReader, StreamFragment>() {
                                        @Override
                                        public StreamFragment invoke(ResponseReader reader) {
                                            Intrinsics.checkNotNullParameter(reader, "reader");
                                            // Unlike the sport side, which calls
                                            // SportFragment.Companion.map, the stream fragment is
                                            // built through StreamFragment.PARSER.
                                            return StreamFragment.PARSER.parse(reader);
                                        }
                                    });
                    // A null fragment throws here, so StreamFragments always holds a fragment.
                    Intrinsics.checkNotNull(object);
                    StreamFragment streamFragment = (StreamFragment)object;
                    return new StreamFragments(streamFragment);
                }
            }
            
        }
        
    }
    
    /**
     * Declares only constructors; the companion instance above exists but offers no methods.
     */
    public static final class QueryCompanion {
        private QueryCompanion() {}
        
        public QueryCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
