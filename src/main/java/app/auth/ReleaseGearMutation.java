/*
 * Defines the release_gear GraphQL mutation for an Apollo client: one ReleaseGearInput variable
 * goes in, and the response yields the affected user_gear with the gearFragment fields. The client
 * sends the fixed document or operation id, plus the variables written by VariablesMarshaller18.
 * The reply is parsed top-down from Data through ReleaseGear and UserGear to Fragments, and the
 * small reader singletons bridge each readObject or readFragment call. Each level keeps a static
 * ResponseField array that fromResponse and marshaller both index by position, so the two must use
 * the same slots. The result classes are immutable value holders with field-based equality.
 */
package app.auth;

import app.fragments.GearFragment;
import app.graphql.input.ReleaseGearInput;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class ReleaseGearMutation extends app.graphql.BaseOperation<ReleaseGearMutation.Data, ReleaseGearMutation.Data, Operation.Variables> implements Mutation<ReleaseGearMutation.Data, ReleaseGearMutation.Data, Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * Minified once at class load. The alias ReleaseGear on release_gear must match the response
     * name in Data's field array. The gearFragment definition and its nested fragments travel with
     * the mutation because the user_gear selection spreads it.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ReleaseGearMutation($InputReleaseGear: InputReleaseGear!) {\n  ReleaseGear: release_gear(input: $InputReleaseGear) {\n    __typename\n    user_gear {\n      __typename\n      ...gearFragment\n    }\n  }\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}");
    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ReleaseGearMutation";
        }
    };
    /**
     * Non-null, enforced in the constructor; equals and hashCode depend on this field alone.
     */
    private final ReleaseGearInput inputReleaseGear;
    /**
     * A view over inputReleaseGear: both of its methods read the field through the getter on each
     * call instead of holding a copy.
     */
    private final transient Operation.Variables variables;

    /**
     * The public constructor delegates to the private one; the static Companion field calls it
     * with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Throws on a null input, so every instance has a variable value and hashCode can use it
     * without a check.
     */
    public ReleaseGearMutation(ReleaseGearInput inputReleaseGear) {
        Intrinsics.checkNotNullParameter(inputReleaseGear, "inputReleaseGear");
        this.inputReleaseGear = inputReleaseGear;
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                // A new marshaller is made on each call; it writes the same single variable that
                // valueMap reports.
                return new VariablesMarshaller18(ReleaseGearMutation.this);
            }

            @Override
            public Map<String, Object> valueMap() {
                // Insertion-ordered map with one entry whose key must match $InputReleaseGear in
                // the document. A fresh map is built on each call, so changes a caller makes to it
                // do not reach this operation.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("InputReleaseGear", ReleaseGearMutation.this.getInputReleaseGear());
                return linkedHashMap;
            }
        };
    }

    @Override
    public String operationId() {
        // Fixed identifier string stored with the class rather than computed from QUERY_DOCUMENT
        // at run time, so editing the document leaves it unchanged.
        return "5b0be9c9bcce370dfd71c6bf06ccdd47ea529978b082747d3b1701a00d61933c";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; its result type is Data, the root of the parse tree.
        return new DataReader4();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Throws on null adapters, then delegates; the flags reach the composer unchanged, and
        // this class adds nothing to the body itself.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseGearMutation)) {
            return false;
        }
        ReleaseGearMutation releaseGearMutation = (ReleaseGearMutation) obj;
        // XOR with true negates, and the leading ! negates again, so this is plain areEqual on the
        // inputs. Two mutations with equal inputs compare equal whatever their variables objects
        // are.
        return !(Intrinsics.areEqual(this.inputReleaseGear, releaseGearMutation.inputReleaseGear) ^ true);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final ReleaseGearInput getInputReleaseGear() {
        return this.inputReleaseGear;
    }

    @Override
    public Data wrapData(Data data) {
        // No conversion happens, so callers receive the parsed Data instance itself.
        return data;
    }

    public int hashCode() {
        // Consistent with equals, which also compares only inputReleaseGear; no null guard is
        // needed because the constructor rejects null.
        return this.inputReleaseGear.hashCode();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public String toString() {
        return "ReleaseGearMutation(inputReleaseGear=" + this.inputReleaseGear + ")";
    }

    /**
     * The release_gear result object: a required __typename and an optional user_gear.
     */
    public static final class ReleaseGear {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        private final UserGear userGear;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final ReleaseGear fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String strJ = responseReader.readString(ReleaseGear.responseFields()[0]);
                // A missing __typename fails here with an exception, before any object is built.
                Intrinsics.checkNotNull(strJ);
                // user_gear is declared optional, so readObject may return null, and that null is
                // stored as is. UserGearReader3 parses the nested object when it is there.
                return new ReleaseGear(strJ, (UserGear) responseReader.readObject(ReleaseGear.responseFields()[1], UserGearReader3.INSTANCE));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Slot 0 is __typename (optional flag false) and slot 1 is user_gear (optional flag
            // true); fromResponse and marshaller read these by index.
            RESPONSE_FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forObject("user_gear", "user_gear", null, true, null)};
        }

        public ReleaseGear(String typename, UserGear userGear) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.userGear = userGear;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final UserGear getUserGear() {
            return this.userGear;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(ReleaseGearMutation.ReleaseGear.responseFields()[0], ReleaseGear.this.getTypename());
                    ResponseField responseField = ReleaseGearMutation.ReleaseGear.responseFields()[1];
                    ReleaseGearMutation.UserGear userGear = ReleaseGear.this.getUserGear();
                    // A null user_gear is written as a null object rather than skipped, mirroring
                    // the nullable read.
                    responseWriter.writeObject(responseField, userGear != null ? userGear.marshaller() : null);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReleaseGear)) {
                return false;
            }
            ReleaseGear releaseGear = (ReleaseGear) obj;
            // Same XOR pattern as the outer equals: true only when typename and userGear are both
            // equal, and two null userGears count as equal.
            return !(Intrinsics.areEqual(this.typename, releaseGear.typename) ^ true) && !(Intrinsics.areEqual(this.userGear, releaseGear.userGear) ^ true);
        }

        public int hashCode() {
            String typename = this.typename;
            // Standard 31-multiplier combination in which nulls count as 0. For example, a
            // typename hashing to 5 with a null userGear gives 5 * 31 + 0 = 155.
            int typenamePart = (typename != null ? typename.hashCode() : 0) * 31;
            UserGear userGear = this.userGear;
            return typenamePart + (userGear != null ? userGear.hashCode() : 0);
        }

        public String toString() {
            return "ReleaseGear(__typename=" + this.typename + ", user_gear=" + this.userGear + ")";
        }
    }

    /**
     * The user_gear object: its own __typename plus the gearFragment fields, which sit at the same
     * level of the response instead of under a nested key.
     */
    public static final class UserGear {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String typename;
        private final Fragments fragments;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final UserGear fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String strJ = responseReader.readString(UserGear.responseFields()[0]);
                Intrinsics.checkNotNull(strJ);
                // Fragments reads from the same reader, not through readObject, because the
                // fragment's fields belong to this object.
                return new UserGear(strJ, Fragments.Companion.fromResponse(responseReader));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Only slot 0 is read and written by this class; the fragment fields go through
            // Fragments' own array.
            RESPONSE_FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        /**
         * Holds the parsed gearFragment, which is required, so a user_gear cannot be built without
         * it.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * A fragment entry with no type conditions; fromResponse pairs it with
             * GearFragmentReader.
             */
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final GearFragment gearFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments fromResponse(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    GearFragment gearFragment = responseReader.readFragment(Fragments.responseFields()[0], GearFragmentReader.INSTANCE);
                    // If the reader returns no fragment, this throws, so a built Fragments always
                    // holds a non-null GearFragment.
                    Intrinsics.checkNotNull(gearFragment);
                    return new Fragments(gearFragment);
                }
            }

            public Fragments(GearFragment gearFragment) {
                Intrinsics.checkNotNullParameter(gearFragment, "gearFragment");
                this.gearFragment = gearFragment;
            }

            public static final ResponseField[] responseFields() {
                return RESPONSE_FIELDS;
            }

            public final GearFragment getGearFragment() {
                return this.gearFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkNotNullParameter(responseWriter, "writer");
                        // writeFragment puts the fragment's fields into the current object, the
                        // same place fromResponse read them from.
                        responseWriter.writeFragment(Fragments.this.getGearFragment().marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                return !(Intrinsics.areEqual(this.gearFragment, fragments.gearFragment) ^ true);
            }

            public int hashCode() {
                GearFragment gearFragment = this.gearFragment;
                // The constructor already rejects null, so in practice the hash is the fragment's
                // own hash.
                if (gearFragment != null) {
                    return gearFragment.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Fragments(gearFragment=" + this.gearFragment + ")";
            }
        }

        /**
         * Both arguments are required, and a null in either one throws.
         */
        public UserGear(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    responseWriter.writeString(ReleaseGearMutation.UserGear.responseFields()[0], UserGear.this.getTypename());
                    // Passes the same writer on, so the fragment fields follow __typename inside
                    // this object instead of forming a child object.
                    UserGear.this.getFragments().marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserGear)) {
                return false;
            }
            UserGear userGear = (UserGear) obj;
            return !(Intrinsics.areEqual(this.typename, userGear.typename) ^ true) && !(Intrinsics.areEqual(this.fragments, userGear.fragments) ^ true);
        }

        public int hashCode() {
            String typename = this.typename;
            int typenamePart = (typename != null ? typename.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            return typenamePart + (fragments != null ? fragments.hashCode() : 0);
        }

        public String toString() {
            // The label uses the response field name user_gear rather than the class name.
            return "User_gear(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    /**
     * Root of the parsed response, holding the aliased release_gear result.
     */
    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final ReleaseGear releaseGear;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Data fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // ReleaseGearReader turns the nested object into a ReleaseGear; the field is
                // optional, so a null result is stored as is.
                return new Data((ReleaseGear) responseReader.readObject(Data.responseFields()[0], ReleaseGearReader.INSTANCE));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Response name ReleaseGear is the document's alias, while release_gear is the server
            // field. The argument map binds its input argument to the variable InputReleaseGear,
            // the key that valueMap and VariablesMarshaller18 also use.
            RESPONSE_FIELDS = new ResponseField[]{builder.forObject("ReleaseGear", "release_gear", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "InputReleaseGear")))), true, null)};
        }

        public Data(ReleaseGear releaseGear) {
            // No null check, because the mutation result is optional and may be absent.
            this.releaseGear = releaseGear;
        }

        public static final ResponseField[] responseFields() {
            return RESPONSE_FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    ResponseField responseField = ReleaseGearMutation.Data.responseFields()[0];
                    ReleaseGearMutation.ReleaseGear releaseGear = Data.this.getReleaseGear();
                    // Writes null for an absent result, so the output has the same shape that
                    // fromResponse reads.
                    responseWriter.writeObject(responseField, releaseGear != null ? releaseGear.marshaller() : null);
                }
            };
        }

        public final ReleaseGear getReleaseGear() {
            return this.releaseGear;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            return !(Intrinsics.areEqual(this.releaseGear, data.releaseGear) ^ true);
        }

        public int hashCode() {
            ReleaseGear releaseGear = this.releaseGear;
            // A Data without a result hashes to 0.
            if (releaseGear != null) {
                return releaseGear.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Data(releaseGear=" + this.releaseGear + ")";
        }
    }
}
