/*
 * Defines an Apollo mutation operation that sends one UpgradeGearInput as the variable
 * InputUpgradeGear and parses the reply into three levels: Data holds a nullable UpgradeGear,
 * UpgradeGear holds its __typename and a nullable UserGear, and UserGear holds __typename plus a
 * required GearFragment. The constructor fixes the input and builds the Variables object once.
 * composeRequestBody hands the whole operation to Apollo's OperationRequestBodyComposer, which
 * draws on the document, id and variables accessors. Parsing runs top-down through the static read
 * methods, starting from responseFieldMapper. Each marshaller writes fields back in the same order
 * as its RESPONSE_FIELDS array.
 */
package app.auth;

import app.fragments.GearFragment;
import app.graphql.input.UpgradeGearInput;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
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
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

/**
 * Mutation sent as upgrade_gear with one required InputUpgradeGear variable, the twin of
 * ReleaseGearMutation: the upgraded gear comes back under the alias upgradeGear, in user_gear,
 * read through the gearFragment spread.
 */
public final class UpgradeGearMutation extends app.graphql.BaseOperation<UpgradeGearMutation.Data, UpgradeGearMutation.Data, Operation.Variables> implements Mutation<UpgradeGearMutation.Data, UpgradeGearMutation.Data, Operation.Variables> {
    /**
     * The document is minified once at class load and shared by all instances; the response reader
     * sees only the fields requested here, so the fragment definitions must match what
     * GearFragment's mapper reads.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpgradeGearMutation($InputUpgradeGear: InputUpgradeGear!) {\n  upgradeGear: upgrade_gear(input: $InputUpgradeGear) {\n    __typename\n    user_gear {\n      __typename\n      ...gearFragment\n    }\n  }\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}");
    /**
     * Built once as an anonymous class; name() returns a fixed string, so every instance reports
     * the same operation name.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpgradeGearMutation";
        }
    };
    /**
     * Never null after construction; it is the only state that equality, hashing and the variables
     * depend on.
     */
    private final UpgradeGearInput inputUpgradeGear;
    /**
     * Marked transient so Java serialization skips it; it reaches the input through
     * UpgradeGearMutation.this rather than holding its own copy.
     */
    private final transient Operation.Variables variables;

    public UpgradeGearMutation(UpgradeGearInput inputUpgradeGear) {
        // A null input throws here, so hashCode and the variables can use the field without null
        // checks.
        Intrinsics.checkNotNullParameter(inputUpgradeGear, "inputUpgradeGear");
        this.inputUpgradeGear = inputUpgradeGear;
        // Both marshaller and valueMap use the key InputUpgradeGear, matching the
        // $InputUpgradeGear variable in the document; renaming one without the others would send a
        // variable the document does not declare.
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws java.io.IOException {
                        // The input is written as a nested object through its own marshaller, not
                        // as a scalar.
                        writer.writeObject("InputUpgradeGear", UpgradeGearMutation.this.inputUpgradeGear.marshaller());
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                // With a single entry the map is simply InputUpgradeGear mapped to the input
                // object; LinkedHashMap keeps insertion order.
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InputUpgradeGear", UpgradeGearMutation.this.inputUpgradeGear);
                return map;
            }
        };
    }

    @Override
    public String operationId() {
        // A constant id, identical for every instance regardless of the input.
        return "8ee6a61b715f0794c650b3d92b3457d0270ccd40626adf43ab1db81fcd2408c9";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is created on each call; it keeps no state of its own.
        return new ResponseFieldMapper<Data>() {
            @Override
            public Data map(ResponseReader reader) {
                // Parsing always begins at the Data level, using the root reader that the caller
                // supplies.
                return Data.read(reader);
            }
        };
    }

    @Override
    public Data wrapData(Data data) {
        // Data is already the operation's result type, so the same object is returned unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // The flags and scalar adapters are passed straight through; this class adds nothing to
        // the body itself.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public boolean equals(Object obj) {
        // Two mutations are equal exactly when their inputs are equal by Intrinsics.areEqual.
        return this == obj || (obj instanceof UpgradeGearMutation && Intrinsics.areEqual(this.inputUpgradeGear, ((UpgradeGearMutation) obj).inputUpgradeGear));
    }

    public int hashCode() {
        return this.inputUpgradeGear.hashCode();
    }

    public String toString() {
        return "UpgradeGearMutation(inputUpgradeGear=" + this.inputUpgradeGear + ")";
    }

    public static final class Data implements Operation.Data {
        /**
         * The single field uses the response key upgradeGear for upgrade_gear and is nullable. Its
         * input argument is a Variable reference to InputUpgradeGear, not an inline value.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forObject("upgradeGear", "upgrade_gear", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "InputUpgradeGear")))), true, null)};
        private final UpgradeGear upgradeGear;

        public Data(UpgradeGear upgradeGear) {
            this.upgradeGear = upgradeGear;
        }

        static Data read(ResponseReader reader) {
            // A null upgradeGear in the response leaves Data holding null, which marshaller,
            // equals and hashCode all handle.
            return new Data(reader.readObject(RESPONSE_FIELDS[0], (ResponseReader.ObjectReader<UpgradeGear>) UpgradeGear::read));
        }

        public final UpgradeGear getUpgradeGear() {
            return this.upgradeGear;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null upgradeGear is written as a null marshaller, mirroring the null that
                    // read accepts.
                    writer.writeObject(RESPONSE_FIELDS[0], Data.this.upgradeGear != null ? Data.this.upgradeGear.marshaller() : null);
                }
            };
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Data && Intrinsics.areEqual(this.upgradeGear, ((Data) obj).upgradeGear));
        }

        public int hashCode() {
            // A null result hashes to 0, which is consistent with equals treating two Data with
            // null upgradeGear as equal.
            return this.upgradeGear != null ? this.upgradeGear.hashCode() : 0;
        }

        public String toString() {
            return "Data(upgradeGear=" + this.upgradeGear + ")";
        }
    }

    public static final class UpgradeGear {
        /**
         * __typename is non-nullable (false) and user_gear is nullable (true); read and the
         * constructor enforce this split.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("user_gear", "user_gear", null, true, null)};
        private final String typename;
        private final UserGear userGear;

        public UpgradeGear(String typename, UserGear userGear) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.userGear = userGear;
        }

        static UpgradeGear read(ResponseReader reader) {
            // Fields are read in RESPONSE_FIELDS order: __typename first, then user_gear.
            String typename = reader.readString(RESPONSE_FIELDS[0]);
            // A missing __typename throws here, rather than building an object with a null type
            // name.
            Intrinsics.checkNotNull(typename);
            return new UpgradeGear(typename, reader.readObject(RESPONSE_FIELDS[1], (ResponseReader.ObjectReader<UserGear>) UserGear::read));
        }

        public final UserGear getUserGear() {
            return this.userGear;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], UpgradeGear.this.typename);
                    // Same order as read: typename first, then user_gear, with a missing gear
                    // written as null.
                    writer.writeObject(RESPONSE_FIELDS[1], UpgradeGear.this.userGear != null ? UpgradeGear.this.userGear.marshaller() : null);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpgradeGear)) {
                return false;
            }
            UpgradeGear other = (UpgradeGear) obj;
            return Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.userGear, other.userGear);
        }

        public int hashCode() {
            // Standard 31-multiplier combination in which a null userGear adds 0; for example,
            // typename "X" with no gear hashes to "X".hashCode()*31.
            return this.typename.hashCode() * 31 + (this.userGear != null ? this.userGear.hashCode() : 0);
        }

        public String toString() {
            return "UpgradeGear(__typename=" + this.typename + ", user_gear=" + this.userGear + ")";
        }
    }

    public static final class UserGear {
        /**
         * The second entry describes the gearFragment spread rather than a separate response key,
         * and reuses __typename as its name.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forFragment("__typename", "__typename", null)};
        private final String typename;
        private final Fragments fragments;

        public UserGear(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // Both values are required; read checks each one before calling this constructor.
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        static UserGear read(ResponseReader reader) {
            String typename = reader.readString(RESPONSE_FIELDS[0]);
            Intrinsics.checkNotNull(typename);
            // The gearFragment spread is read from this same reader, so its fields come from the
            // user_gear object itself.
            GearFragment gearFragment = reader.readFragment(RESPONSE_FIELDS[1], (ResponseReader.ObjectReader<GearFragment>) r -> GearFragment.Companion.map(r));
            // The fragment is mandatory, so a null result throws here, in line with the
            // constructor's check on fragments.
            Intrinsics.checkNotNull(gearFragment);
            return new UserGear(typename, new Fragments(gearFragment));
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], UserGear.this.typename);
                    // The fragment's fields are written into this same user_gear object rather
                    // than under a nested key, mirroring how read took them from the same reader.
                    writer.writeFragment(UserGear.this.fragments.getGearFragment().marshaller());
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
            UserGear other = (UserGear) obj;
            return Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.fragments, other.fragments);
        }

        public int hashCode() {
            // fragments is never null, so unlike UpgradeGear.hashCode no null branch is needed
            // here.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        public String toString() {
            return "User_gear(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Holder for the one fragment spread on user_gear; its constructor rejects null, so
         * getGearFragment never returns null.
         */
        public static final class Fragments {
            private final GearFragment gearFragment;

            public Fragments(GearFragment gearFragment) {
                Intrinsics.checkNotNullParameter(gearFragment, "gearFragment");
                this.gearFragment = gearFragment;
            }

            public final GearFragment getGearFragment() {
                return this.gearFragment;
            }

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof Fragments && Intrinsics.areEqual(this.gearFragment, ((Fragments) obj).gearFragment));
            }

            public int hashCode() {
                return this.gearFragment.hashCode();
            }

            public String toString() {
                return "Fragments(gearFragment=" + this.gearFragment + ")";
            }
        }
    }
}
