/*
 * Defines a GraphQL mutation that sends one display-name input and parses the reply into nested
 * immutable value objects: Data, then ChangeDisplayName, then User, then Fragments, then the
 * shared UserFragment. The constructor stores the input and builds a Variables object. That
 * object's marshaller delegates to VariablesMarshaller6, and its valueMap exposes the same input
 * under the key "inputDisplayName". On the way back, each level has a companion fromResponse that
 * reads its fields by index from a static RESPONSE_FIELDS array, using the small reader singletons
 * for nested objects. Each level also has a marshaller that writes the same fields in the same
 * order.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.ByteString;
import app.fragments.UserFragment;
import app.graphql.input.DisplayNameInput;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.TuplesKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class ChangeDisplayNameMutation extends app.graphql.BaseOperation<ChangeDisplayNameMutation.Data, ChangeDisplayNameMutation.Data, Operation.Variables> implements Mutation<ChangeDisplayNameMutation.Data, ChangeDisplayNameMutation.Data, Operation.Variables> {
    public static final Companion Companion = new Companion(null);
    /**
     * Minified once per class load; it holds the mutation and both fragment definitions. The alias
     * changeDisplayName over change_display_name must match Data.RESPONSE_FIELDS. The variable
     * name $inputDisplayName must match the valueMap key and VariablesMarshaller6.
     */
    private static final String document = QueryDocumentMinifier.minify("mutation ChangeDisplayNameMutation($inputDisplayName: InputDisplayName!) {\n  changeDisplayName: change_display_name(input: $inputDisplayName) {\n    __typename\n    user {\n      __typename\n      ...userFragment\n    }\n  }\n}\nfragment userFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  has_password\n  account_type\n}\nfragment countryFragment on Country {\n  __typename\n  id\n  name\n  code\n  emoji\n}");
    /**
     * One shared instance; its name matches the operation name in the document text.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChangeDisplayNameMutation";
        }
    };
    /**
     * The only per-instance state: equals, hashCode and toString depend on it alone, and the
     * constructor rejects null.
     */
    private final DisplayNameInput inputDisplayName;
    /**
     * Built once per instance and skipped by Java serialization because it is transient; its
     * methods read the input through the getter each time they are called.
     */
    private final transient Operation.Variables variables;

    public ChangeDisplayNameMutation(DisplayNameInput inputDisplayName) {
        // Throws on null, so hashCode and the variable marshaller can dereference the input
        // without further checks.
        Intrinsics.checkNotNullParameter(inputDisplayName, "inputDisplayName");
        this.inputDisplayName = inputDisplayName;
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                ChangeDisplayNameMutation mutation = ChangeDisplayNameMutation.this;
                // A new marshaller is created on every call; it writes the input as an object
                // under "inputDisplayName".
                return new VariablesMarshaller6(mutation);
            }

            @Override
            public Map<String, Object> valueMap() {
                // A single entry whose key must equal the document's variable name, or the server
                // would see an unbound variable.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("inputDisplayName", ChangeDisplayNameMutation.this.getInputDisplayName());
                return map;
            }
        };
    }

    @Override
    public String operationId() {
        // A fixed identifier string that does not depend on the input, so every instance returns
        // the same value.
        return "a131222c6d9a036318951c186e49c25332f867cd5a0c604f511f911cd5b3da64";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper instance is returned on each call.
        return new DataMapper9();
    }

    @Override
    public String queryDocument() {
        return document;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Passes this operation and both flags through unchanged to the library's composer, which
        // builds the request body from it.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when it is the same reference, or another mutation whose input compares equal;
        // hashCode uses the same field, which keeps the two consistent.
        if (this != obj) {
            return (obj instanceof ChangeDisplayNameMutation) && Intrinsics.areEqual(this.inputDisplayName, ((ChangeDisplayNameMutation) obj).inputDisplayName);
        }
        return true;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final DisplayNameInput getInputDisplayName() {
        return this.inputDisplayName;
    }

    @Override
    public Data wrapData(Data data) {
        // The raw and wrapped data types are the same here, so the data passes through unchanged.
        return data;
    }

    @Override
    public int hashCode() {
        return this.inputDisplayName.hashCode();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        return "ChangeDisplayNameMutation(inputDisplayName=" + this.inputDisplayName + ")";
    }

    public static final class Data implements Operation.Data {
        /**
         * Response key changeDisplayName, server field change_display_name, argument input bound
         * to the variable inputDisplayName, not optional. Index 0 is used by both the marshaller
         * and fromResponse.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forObject("changeDisplayName", "change_display_name",
                MapsKt.mapOf(TuplesKt.to("input",
                MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "inputDisplayName")))),
                false, null)};
        public static final DataCompanion Companion = new DataCompanion(null);
        private final ChangeDisplayName changeDisplayName;

        public Data(ChangeDisplayName changeDisplayName) {
            Intrinsics.checkNotNullParameter(changeDisplayName, "changeDisplayName");
            this.changeDisplayName = changeDisplayName;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes the nested object under field 0 and delegates its contents to
                    // ChangeDisplayName's marshaller, mirroring how fromResponse reads it.
                    writer.writeObject(Data.getResponseFields()[0], Data.this.getChangeDisplayName().marshaller());
                }
            };
        }

        public final ChangeDisplayName getChangeDisplayName() {
            return this.changeDisplayName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Data) && Intrinsics.areEqual(this.changeDisplayName, ((Data) obj).changeDisplayName);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.changeDisplayName.hashCode();
        }

        @Override
        public String toString() {
            return "Data(changeDisplayName=" + this.changeDisplayName + ")";
        }

        public static final class DataCompanion {
            private DataCompanion() {
            }

            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final Data fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // Nested parsing goes through ChangeDisplayNameReader; the checkNotNull that
                // follows throws if the reader yields null, so a built Data never holds a null
                // payload.
                ChangeDisplayName changeDisplayName = responseReader.readObject(Data.getResponseFields()[0], ChangeDisplayNameReader.INSTANCE);
                Intrinsics.checkNotNull(changeDisplayName);
                return new Data(changeDisplayName);
            }
        }
    }

    /**
     * An empty holder; the marker constructor only forwards to the private one, and the class is
     * created once with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ChangeDisplayName {
        private static final ResponseField[] RESPONSE_FIELDS;
        public static final ChangeDisplayNameCompanion Companion = new ChangeDisplayNameCompanion(null);
        private final String __typename;
        private final User user;

        static {
            // Index 0 is __typename and index 1 is user; the marshaller and fromResponse address
            // fields by these indices, so the order must not change.
            ResponseField[] responseFieldArr = new ResponseField[2];
            ResponseField.Companion builder = ResponseField.Companion;
            responseFieldArr[0] = builder.forString("__typename", "__typename", null, false, null);
            responseFieldArr[1] = builder.forObject("user", "user", null, false, null);
            RESPONSE_FIELDS = responseFieldArr;
        }

        public ChangeDisplayName(String __typename, User user) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(user, "user");
            this.__typename = __typename;
            this.user = user;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes __typename first and then user, in the same order that fromResponse
                    // reads them.
                    writer.writeString(ChangeDisplayName.getResponseFields()[0], ChangeDisplayName.this.get__typename());
                    writer.writeObject(ChangeDisplayName.getResponseFields()[1], ChangeDisplayName.this.getUser().marshaller());
                }
            };
        }

        public final User getUser() {
            return this.user;
        }

        public final String get__typename() {
            return this.__typename;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ChangeDisplayName) && Intrinsics.areEqual(this.__typename, ((ChangeDisplayName) obj).__typename) && Intrinsics.areEqual(this.user, ((ChangeDisplayName) obj).user);
        }

        @Override
        public int hashCode() {
            // Combines both fields as 31 × hash(typename) + hash(user); for example, hashes 2 and
            // 5 give 67.
            return (this.__typename.hashCode() * 31) + this.user.hashCode();
        }

        @Override
        public String toString() {
            return "ChangeDisplayName(__typename=" + this.__typename + ", user=" + this.user + ")";
        }

        public static final class ChangeDisplayNameCompanion {
            private ChangeDisplayNameCompanion() {
            }

            public ChangeDisplayNameCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final ChangeDisplayName fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(ChangeDisplayName.getResponseFields()[0]);
                // Both required fields are checked after reading, so a missing __typename or user
                // in the response throws instead of building a partial object.
                Intrinsics.checkNotNull(typename);
                User user = responseReader.readObject(ChangeDisplayName.getResponseFields()[1], ChangeDisplayNameUserReader.INSTANCE);
                Intrinsics.checkNotNull(user);
                return new ChangeDisplayName(typename, user);
            }
        }
    }

    public static final class User {
        private static final ResponseField[] RESPONSE_FIELDS;
        public static final UserCompanion Companion = new UserCompanion(null);
        private final String __typename;
        private final Fragments fragments;

        static {
            // Only index 0 is read by fromResponse and written by the marshaller.
            ResponseField[] responseFieldArr = new ResponseField[2];
            ResponseField.Companion builder = ResponseField.Companion;
            responseFieldArr[0] = builder.forString("__typename", "__typename", null, false, null);
            responseFieldArr[1] = builder.forString("__typename", "__typename", null, false, null);
            RESPONSE_FIELDS = responseFieldArr;
        }

        public static final class UserCompanion {
            private UserCompanion() {
            }

            public UserCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final User fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                String typename = responseReader.readString(User.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Reads from the same reader with no nested field; the null check lives inside
                // Fragments.fromResponse.
                Fragments fragments = Fragments.Companion.fromResponse(responseReader);
                return new User(typename, fragments);
            }
        }

        public User(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getResponseFields() {
            return RESPONSE_FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String get__typename() {
            return this.__typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(User.getResponseFields()[0], User.this.get__typename());
                    // The fragment marshals into this same writer, so its fields land at the User
                    // level instead of under a nested key.
                    User.this.getFragments().getMarshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof User) && Intrinsics.areEqual(this.__typename, ((User) obj).__typename) && Intrinsics.areEqual(this.fragments, ((User) obj).fragments);
        }

        @Override
        public int hashCode() {
            return (this.__typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Wraps the UserFragment parsed from the user object's own fields, so callers reach the
         * shared fragment type through getUserFragment.
         */
        public static final class Fragments {
            private static final ResponseField[] RESPONSE_FIELDS;
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);
            private final UserFragment userFragment;

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                public FragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments fromResponse(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // Parses through UserFragmentReader against field 0; the next line throws if
                    // no fragment was produced.
                    UserFragment userFragment = responseReader.readFragment(Fragments.getResponseFields()[0], UserFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(userFragment);
                    return new Fragments(userFragment);
                }
            }

            static {
                ResponseField.Companion builder = ResponseField.Companion;
                // A single fragment entry, which fromResponse uses as the read key.
                RESPONSE_FIELDS = new ResponseField[]{builder.forFragment("__typename", "__typename", null)};
            }

            public Fragments(UserFragment userFragment) {
                Intrinsics.checkNotNullParameter(userFragment, "userFragment");
                this.userFragment = userFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return RESPONSE_FIELDS;
            }

            public final UserFragment getUserFragment() {
                return this.userFragment;
            }

            public final ResponseFieldMarshaller getMarshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Writes the fragment's fields through UserFragment's own marshaller, the
                        // inverse of readFragment in fromResponse.
                        writer.writeFragment(Fragments.this.getUserFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    // Equality depends only on the wrapped fragment, matching hashCode.
                    return (obj instanceof Fragments) && Intrinsics.areEqual(this.userFragment, ((Fragments) obj).userFragment);
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.userFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(userFragment=" + this.userFragment + ")";
            }
        }
    }
}
