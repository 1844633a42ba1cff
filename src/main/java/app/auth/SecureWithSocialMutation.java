/*
 * Defines the GraphQL mutation that sends a social sign-in input as the variable "inputSecure" and
 * maps the reply into nested immutable objects: Data, then SecureWithSocial, then User, then
 * Fragments, then UserFragment. On the request side, the constructor builds a Variables object
 * whose marshaller and valueMap both read the stored input. composeRequestBody then hands the
 * whole operation to Apollo's OperationRequestBodyComposer. On the response side, each level's
 * Companion.parse reads its own static ResponseField array by index and calls the singleton reader
 * functions in this package for the next level down. Each level's marshaller writes the same
 * fields in the same order, so parsing, marshalling, the field arrays and the query text must
 * change together.
 */
package app.auth;

import okio.ByteString;
import app.fragments.UserFragment;
import app.graphql.input.SocialSignInInput;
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
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class SecureWithSocialMutation extends app.graphql.BaseOperation<SecureWithSocialMutation.Data, SecureWithSocialMutation.Data, Operation.Variables> implements Mutation<SecureWithSocialMutation.Data, SecureWithSocialMutation.Data, Operation.Variables> {
    public static final Companion companion = new Companion(null);
    /**
     * The query text is minified once, when the class loads, and every instance shares it. The
     * aliases and field names in it, such as secure_with_social read back as secureWithSocial,
     * must match the ResponseField definitions below. Otherwise the reader looks up keys that the
     * reply does not contain.
     */
    private static final String queryDocument = QueryDocumentMinifier.minify("mutation SecureWithSocialMutation($inputSecure: InputSWS!) {\n  secureWithSocial: secure_with_social(input: $inputSecure) {\n    __typename\n    user {\n      __typename\n      ...userFragment\n    }\n  }\n}\nfragment userFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  has_password\n  account_type\n}\nfragment countryFragment on Country {\n  __typename\n  id\n  name\n  code\n  emoji\n}");
    /**
     * A single anonymous OperationName is shared by all instances. The name it returns is the same
     * as the one declared in the query text above.
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "SecureWithSocialMutation";
        }
    };
    /**
     * The sign-in input is the only per-instance state that equals, hashCode and toString look at.
     * The constructor rejects null, so those methods can dereference it without a check.
     */
    private final SocialSignInInput inputSecure;
    /**
     * Marked transient, so Java serialization skips this field. It is built in the constructor and
     * reads the input through the enclosing instance.
     */
    private final transient Operation.Variables variables;

    public SecureWithSocialMutation(SocialSignInInput inputSecure) {
        // Throws before any field is assigned, so no instance ever exists with a null input.
        Intrinsics.checkNotNullParameter(inputSecure, "inputSecure");
        this.inputSecure = inputSecure;
        // One Variables object is built per mutation, and both of its methods read the input
        // through getInputSecure rather than holding a copy of it.
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                // A new marshaller is created on each call. It writes the input under the same
                // "inputSecure" key that valueMap uses and that the query declares as
                // $inputSecure.
                return new VariablesMarshaller4(SecureWithSocialMutation.this);
            }

            @Override
            public Map<String, Object> valueMap() {
                // With a single put, the map always holds exactly one entry. LinkedHashMap keeps
                // insertion order, so the output stays stable if more variables are added later.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("inputSecure", SecureWithSocialMutation.this.getInputSecure());
                return map;
            }
        };
    }

    @Override
    public String operationId() {
        // Returns the same constant for every instance, whatever input it carries.
        return "31195cd153623777709f49f726cfd666667c632df4282bfa7ad22e0440ddd7e8";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is returned on each call. No mapper is cached or shared between calls.
        return new DataMapper5();
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Only the adapters are null-checked. The two flags and this operation are passed
        // unchanged to the composer, which produces the request bytes.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecureWithSocialMutation)) {
            return false;
        }
        SecureWithSocialMutation secureWithSocialMutation = (SecureWithSocialMutation) obj;
        // Two mutations are equal when their inputs are equal, which is consistent with hashCode
        // below. For example, two instances built from equal SocialSignInInput values compare
        // equal and hash alike, even though each has its own Variables object.
        return Intrinsics.areEqual(this.inputSecure, secureWithSocialMutation.inputSecure);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final SocialSignInInput getInputSecure() {
        return this.inputSecure;
    }

    @Override
    public Data wrapData(Data data) {
        // The response type and the wrapped type are both Data, so wrapping returns the argument
        // unchanged.
        return data;
    }

    @Override
    public int hashCode() {
        return this.inputSecure.hashCode();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * This class has no members. Its public constructor, which takes a DefaultConstructorMarker,
     * only delegates to the private one so that the static field above can create the single
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public String toString() {
        return "SecureWithSocialMutation(inputSecure=" + this.inputSecure + ')';
    }

    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        /**
         * There is one field. It is read from the response key secureWithSocial, maps to the
         * server field secure_with_social, and binds its input argument to the variable
         * inputSecure. The false flag marks it as non-optional, matching the null check in parse.
         */
        private static final ResponseField[] fields = {ResponseField.Companion.forObject("secureWithSocial", "secure_with_social", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "inputSecure")))), false, null)};
        private final SecureWithSocial secureWithSocial;

        public Data(SecureWithSocial secureWithSocial) {
            Intrinsics.checkNotNullParameter(secureWithSocial, "secureWithSocial");
            this.secureWithSocial = secureWithSocial;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Data parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The nested object is read by SecureWithSocialReader. If the reply holds null
                // there, checkNotNull throws, so a parsed Data never wraps a null.
                Object value = reader.readObject(Data.getFields()[0], SecureWithSocialReader.INSTANCE);
                Intrinsics.checkNotNull(value);
                return new Data((SecureWithSocial) value);
            }
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes the nested object under the same field definition that parse reads,
                    // and delegates its contents to SecureWithSocial's own marshaller.
                    writer.writeObject(SecureWithSocialMutation.Data.getFields()[0], SecureWithSocialMutation.Data.this.getSecureWithSocial().marshaller());
                }
            };
        }

        public final SecureWithSocial getSecureWithSocial() {
            return this.secureWithSocial;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.secureWithSocial, ((Data) obj).secureWithSocial);
        }

        @Override
        public int hashCode() {
            return this.secureWithSocial.hashCode();
        }

        @Override
        public String toString() {
            return "Data(secureWithSocial=" + this.secureWithSocial + ')';
        }
    }

    public static final class SecureWithSocial {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 is __typename and index 1 is user. Both parse and marshal address these entries
         * by position, so reordering the array breaks both of them.
         */
        private static final ResponseField[] fields;
        private final String typename;
        private final User user;

        public SecureWithSocial(String typename, User user) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(user, "user");
            this.typename = typename;
            this.user = user;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final SecureWithSocial parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // __typename is read before user, and each value is null-checked. A missing value
                // therefore throws instead of producing a partial object.
                String typename = reader.readString(SecureWithSocial.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                Object value = reader.readObject(SecureWithSocial.getFields()[1], UserReader3.INSTANCE);
                Intrinsics.checkNotNull(value);
                return new SecureWithSocial(typename, (User) value);
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Both entries are built in a static block. This ensures they exist before the
            // Companion can call getFields.
            fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forObject("user", "user", null, false, null)};
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final User getUser() {
            return this.user;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                    responseWriter.writeString(SecureWithSocialMutation.SecureWithSocial.getFields()[0], SecureWithSocialMutation.SecureWithSocial.this.getTypename());
                    // The nested user is written after __typename, in the same order and with the
                    // same fields that parse reads.
                    responseWriter.writeObject(SecureWithSocialMutation.SecureWithSocial.getFields()[1], SecureWithSocialMutation.SecureWithSocial.this.getUser().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SecureWithSocial)) {
                return false;
            }
            SecureWithSocial secureWithSocial = (SecureWithSocial) obj;
            return Intrinsics.areEqual(this.typename, secureWithSocial.typename) && Intrinsics.areEqual(this.user, secureWithSocial.user);
        }

        @Override
        public int hashCode() {
            // Combines both fields with the usual 31 multiplier, which keeps the hash consistent
            // with equals. For example, a type name hash of 5 and a user hash of 2 give 157.
            return (this.typename.hashCode() * 31) + this.user.hashCode();
        }

        @Override
        public String toString() {
            return "SecureWithSocial(__typename=" + this.typename + ", user=" + this.user + ')';
        }
    }

    public static final class User {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] fields;
        private final Fragments fragments;
        private final String typename;

        public User(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final User parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Only __typename is read by field position. The fragment data is then parsed from
                // the same reader, on the same user object, rather than from a nested child.
                String typename = reader.readString(User.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new User(typename, Fragments.Companion.parse(reader));
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Only index 0 is read by parse and written by marshal.
            fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                    responseWriter.writeString(SecureWithSocialMutation.User.getFields()[0], SecureWithSocialMutation.User.this.getTypename());
                    // The fragment marshaller writes into the same writer right after __typename,
                    // so the fragment's fields end up in the same user object rather than under a
                    // separate key.
                    SecureWithSocialMutation.User.this.getFragments().getUserFragmentMarshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof User)) {
                return false;
            }
            User user = (User) obj;
            // Equality needs both the type name and the parsed fragment to match. hashCode below
            // combines the same two values.
            return Intrinsics.areEqual(this.typename, user.typename) && Intrinsics.areEqual(this.fragments, user.fragments);
        }

        @Override
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }

        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * The fragment entry is keyed by __typename and has no arguments. readFragment and
             * writeFragment use it to treat the fragment as part of the enclosing object.
             */
            private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final UserFragment userFragment;

            public Fragments(UserFragment userFragment) {
                Intrinsics.checkNotNullParameter(userFragment, "userFragment");
                this.userFragment = userFragment;
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // UserFragmentReader builds the fragment from the current user object. A null
                    // result throws here, so Fragments always holds a UserFragment.
                    Object userFragment = reader.readFragment(Fragments.getFields()[0], UserFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(userFragment);
                    return new Fragments((UserFragment) userFragment);
                }
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final UserFragment getUserFragment() {
                return this.userFragment;
            }

            public final ResponseFieldMarshaller getUserFragmentMarshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        Intrinsics.checkParameterIsNotNull(responseWriter, "writer");
                        // Delegates entirely to the fragment's own marshaller, which writes the
                        // user fields that the fragment selects.
                        responseWriter.writeFragment(SecureWithSocialMutation.User.Fragments.this.getUserFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.userFragment, ((Fragments) obj).userFragment);
            }

            @Override
            public int hashCode() {
                // Hash and equality depend only on the wrapped fragment.
                return this.userFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(userFragment=" + this.userFragment + ')';
            }
        }
    }
}
