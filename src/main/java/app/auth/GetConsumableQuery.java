/*
 * Defines a GraphQL query with no variables that fetches the user's consumables and maps the
 * response in both directions. On read, ConsumableData's companion parses the user_consumables
 * list item by item through UserConsumableListReader and UserConsumableReader into UserConsumable
 * objects. Each UserConsumable's Fragments part reads the consumable fragment through
 * ConsumableFragmentReader. On write, each level's marshaller follows the same path in reverse,
 * with UserConsumableListWriter walking the list. The static ResponseField arrays are shared by
 * parse and marshal, so both sides must use the same index for a field.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

import okio.ByteString;
import app.fragments.ConsumableFragment;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetConsumableQuery extends app.graphql.BaseOperation<GetConsumableQuery.ConsumableData, GetConsumableQuery.ConsumableData, Operation.Variables> implements Query<GetConsumableQuery.ConsumableData, GetConsumableQuery.ConsumableData, Operation.Variables> {
    public static final Companion companion = new Companion(null);

    /**
     * Minified query text holding the operation and every fragment it spreads, including the
     * nested mold, lottie and rule fragments. queryDocument returns it, and
     * OperationRequestBodyComposer includes it in the body when includeQueryDocument asks for it.
     */
    private static final String document = QueryDocumentMinifier.minify("query GetConsumableQuery {\n  user_consumables {\n    __typename\n    ...consumableFragment\n  }\n}\nfragment consumableFragment on Consumable {\n  __typename\n  mold {\n    __typename\n    ...consumableMoldFragment\n  }\n  amount\n}\nfragment consumableMoldFragment on ConsumableMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  modifying_rules {\n    __typename\n    ...consumableModifyingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment consumableModifyingRuleFragment on ConsumableModifyingRules {\n  __typename\n  action\n  target\n  usages_amount\n}");

    /**
     * One shared name object, created when the class loads and returned by name().
     */
    private static final OperationName operationNameObject = new OperationName() {
        @Override
        public String name() {
            return "GetConsumableQuery";
        }
    };

    /**
     * Has no members here; the public constructor that takes a DefaultConstructorMarker only
     * forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * One element of user_consumables. It holds the non-null typename string plus the consumable
     * fragment data read from the same object.
     */
    public static final class UserConsumable {
        public static final Companion companion = new Companion(null);

        /**
         * Field descriptors used by both parse and the marshaller; only index 0, the non-null
         * __typename string, is read here.
         */
        private static final ResponseField[] fields;
        private final Fragments fragments;

        private final String __typename;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final UserConsumable parse(ResponseReader reader) {
                // The typename is declared non-null, so a missing value makes checkNotNull throw
                // instead of building an object with a null name.
                String typename = reader.readString(UserConsumable.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // The fragment data comes from the same reader as the typename, not from a nested
                // field.
                Fragments fragments = Fragments.companion.parse(reader);
                return new UserConsumable(typename, fragments);
            }
        }

        static {
            ResponseField.Companion fieldFactory = ResponseField.Companion;
            fields = new ResponseField[]{fieldFactory.forString("__typename", "__typename", null, false, null), fieldFactory.forString("__typename", "__typename", null, false, null)};
        }

        public UserConsumable(String __typename, Fragments fragments) {
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.__typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in the same order that parse reads: the typename first, then whatever
                    // the fragment's marshaller emits.
                    writer.writeString(GetConsumableQuery.UserConsumable.getFields()[0], GetConsumableQuery.UserConsumable.this.getTypename());
                    GetConsumableQuery.UserConsumable.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserConsumable)) {
                return false;
            }
            UserConsumable userConsumable = (UserConsumable) other;
            // XOR with true negates areEqual, so each !(... ^ true) term is just areEqual. The
            // objects are equal only when both the typename and the fragments match.
            return !(Intrinsics.areEqual(this.__typename, userConsumable.__typename) ^ true) && !(Intrinsics.areEqual(this.fragments, userConsumable.fragments) ^ true);
        }

        @Override
        public int hashCode() {
            // Dereferences both fields. parse always supplies a non-null typename and a new
            // Fragments object, so the values it builds hash without error.
            return (this.__typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User_consumable(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Wraps the fragment spreads of a UserConsumable; consumableFragment is the only one.
         */
        public static final class Fragments {
            public static final Companion companion = new Companion(null);

            private static final ResponseField[] fields;
            private final ConsumableFragment consumableFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments parse(ResponseReader reader) {
                    // readFragment hands the reader to ConsumableFragmentReader, which delegates
                    // to the fragment's own parser. A null result fails checkNotNull.
                    Object fragment = reader.readFragment(Fragments.getFields()[0], ConsumableFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((ConsumableFragment) fragment);
                }
            }

            static {
                fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            }

            public Fragments(ConsumableFragment consumableFragment) {
                this.consumableFragment = consumableFragment;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final ConsumableFragment getConsumableFragment() {
                return this.consumableFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Delegates to the fragment's own marshaller, so the fragment decides
                        // which fields it writes.
                        writer.writeFragment(GetConsumableQuery.UserConsumable.Fragments.this.getConsumableFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof Fragments) && !(Intrinsics.areEqual(this.consumableFragment, ((Fragments) other).consumableFragment) ^ true);
            }

            @Override
            public int hashCode() {
                return this.consumableFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(consumableFragment=" + this.consumableFragment + ")";
            }
        }
    }

    /**
     * Root result of the query. Its single field is declared with the nullable flag set in
     * forList, so userConsumables may be null.
     */
    public static final class ConsumableData implements Operation.Data {
        public static final Companion companion = new Companion(null);

        private static final ResponseField[] fields;
        private final List<UserConsumable> userConsumables;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final ConsumableData parse(ResponseReader reader) {
                // readList applies UserConsumableListReader to each element. The list itself is
                // not null-checked, which matches the nullable field.
                return new ConsumableData(reader.readList(ConsumableData.getFields()[0], UserConsumableListReader.INSTANCE));
            }
        }

        static {
            fields = new ResponseField[]{ResponseField.Companion.forList("user_consumables", "user_consumables", null, true, null)};
        }

        public ConsumableData(List<UserConsumable> list) {
            this.userConsumables = list;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // UserConsumableListWriter walks the list and writes one marshaller per
                    // element. A null list contributes no elements.
                    writer.writeList(GetConsumableQuery.ConsumableData.getFields()[0], GetConsumableQuery.ConsumableData.this.getUserConsumables(), UserConsumableListWriter.INSTANCE);
                }
            };
        }

        public final List<UserConsumable> getUserConsumables() {
            return this.userConsumables;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ConsumableData) && !(Intrinsics.areEqual(this.userConsumables, ((ConsumableData) other).userConsumables) ^ true);
        }

        @Override
        public int hashCode() {
            List<UserConsumable> list = this.userConsumables;
            // A null list hashes to 0. This keeps hashCode consistent with equals, which treats
            // two null lists as equal through areEqual.
            return list == null ? 0 : list.hashCode();
        }

        @Override
        public String toString() {
            return "Data(user_consumables=" + this.userConsumables + ")";
        }
    }

    @Override
    public String operationId() {
        // Fixed id returned for this operation. It is used when composeRequestBody builds a
        // persisted-query request.
        return "243138c49845700d65bb3eaf76f233435ef8ce8ea4a8f8a705ee9f216d2332da";
    }

    @Override
    public ResponseFieldMapper<ConsumableData> responseFieldMapper() {
        // Creates a new mapper on each call.
        return new DataMapper22();
    }

    @Override
    public String queryDocument() {
        return document;
    }

    @Override
    public ByteString composeRequestBody(boolean usePersistedQuery, boolean includeQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Body building is delegated to Apollo. The two flags choose whether the operation id, the
        // document text or both go into the request.
        return OperationRequestBodyComposer.compose(this, usePersistedQuery, includeQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        // The query takes no arguments, so it returns the shared empty variables object.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public ConsumableData wrapData(ConsumableData consumableData) {
        // Data and wrapped data are the same type, so the parsed value is returned unchanged.
        return consumableData;
    }

    @Override
    public OperationName name() {
        return operationNameObject;
    }
}
