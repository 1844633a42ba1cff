/*
 * Holds the sign-up GraphQL mutation text and the immutable value types its response is shaped
 * into. The mutation takes one non-null InputSignUp variable and selects an auth token plus the
 * new user. The user's fields come from the userFragment and nested countryFragment definitions
 * appended to the same document. Data wraps a SignUp, which holds AuthInfo and User, and User
 * carries its fragment data through Fragments, which wraps a UserFragment. AuthInfo, User,
 * Fragments and SignUp reject null constructor arguments and compare field by field.
 */
package app.auth;

import app.fragments.UserFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;

public final class SignUpMutation {

    /**
     * Shared stateless instance through which callers reach getQueryDocument(); it is built with a
     * null marker because only the marker-taking constructor is public.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Minified once at class load. The fragment definitions must stay in this string because the
     * mutation spreads ...userFragment and that fragment spreads ...countryFragment, so dropping
     * either definition leaves a spread with nothing to resolve to.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SignUpMutation($inputSignUp: InputSignUp!) {\n  signUp: sign_up(input: $inputSignUp) {\n    __typename\n    auth_info {\n      __typename\n      token\n    }\n    user {\n      __typename\n      ...userFragment\n    }\n  }\n}\nfragment userFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  has_password\n  account_type\n}\nfragment countryFragment on Country {\n  __typename\n  id\n  name\n  code\n  emoji\n}");
    /**
     * Supplies the operation name that matches the name declared at the head of QUERY_DOCUMENT,
     * not the sign_up field name.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SignUpMutation";
        }
    };

    /**
     * Returns the same minified string on every call; nothing rebuilds it after class load.
     */
    public static final String getQueryDocument() {
        return QUERY_DOCUMENT;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives the companion a public constructor
         * distinct from the private no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getQueryDocument() {
            return SignUpMutation.getQueryDocument();
        }

    }

    /**
     * Holds the auth_info object from the sign-up result: its GraphQL type name and the token
     * string.
     */
    public static final class AuthInfo {
        private final String typename;
        private final String token;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public final String getToken() {
            return this.token;
        }

        /**
         * Describes both fields as non-null strings (fourth argument false), in the order the
         * document selects them.
         */
        private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("token", "token", null, false, null)};
        public static final Companion companion = new Companion(null);

        /**
         * Both arguments must be non-null; Intrinsics rejects a null one with an exception that
         * names the parameter.
         */
        public AuthInfo(String typename, String token) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(token, "token");
            this.typename = typename;
            this.token = token;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthInfo)) {
                return false;
            }
            AuthInfo authInfo = (AuthInfo) obj;
            if (!Intrinsics.areEqual(this.typename, authInfo.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.token, authInfo.token)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination: if typename hashed to 2 and token to 3,
            // the result is 2*31+3 = 65, and it stays consistent with equals, which compares the
            // same two fields.
            return (this.typename.hashCode() * 31) + this.token.hashCode();
        }

        @Override
        public String toString() {
            // The label uses the GraphQL field name Auth_info rather than the class name.
            return "Auth_info(__typename=" + this.typename + ", token=" + this.token + ")";
        }
    }

    /**
     * Holds the user object from the sign-up result: its type name and, through Fragments, the
     * fields selected by userFragment.
     */
    public static final class User {
        private final String typename;
        /**
         * Never null after construction, so callers reach user data through
         * getFragments().getUserFragment() without a null check.
         */
        private final Fragments fragments;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        public static final Companion companion = new Companion(null);

        /**
         * Wraps the UserFragment parsed from the user selection, keeping fragment data apart from
         * the __typename stored on User itself.
         */
        public static final class Fragments {
            private final UserFragment userFragment;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

            }

            public final UserFragment getUserFragment() {
                return this.userFragment;
            }

            /**
             * Single fragment entry keyed by __typename, matching the ...userFragment spread in
             * the document.
             */
            private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            public static final Companion companion = new Companion(null);

            public Fragments(UserFragment userFragment) {
                Intrinsics.checkNotNullParameter(userFragment, "userFragment");
                this.userFragment = userFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                if (!Intrinsics.areEqual(this.userFragment, fragments.userFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Equal to the wrapped fragment's hash, which keeps it consistent with equals
                // comparing only that field.
                return this.userFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(userFragment=" + this.userFragment + ")";
            }
        }

        public User(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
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
            if (!Intrinsics.areEqual(this.typename, user.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, user.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    /**
     * The sign_up field result, read under the alias signUp: a type name plus the non-null
     * auth_info and user objects.
     */
    public static final class SignUp {
        public static final Companion companion = new Companion(null);
        private static final ResponseField[] RESPONSE_FIELDS;
        private final String __typename;
        private final AuthInfo auth_info;
        private final User user;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public final AuthInfo getAuth_info() {
            return this.auth_info;
        }

        public final User getUser() {
            return this.user;
        }

        static {
            // Runs after companion is assigned; the three entries follow the selection order
            // __typename, auth_info, user, and all are marked non-null, matching the constructor's
            // checks.
            ResponseField.Companion builder = ResponseField.Companion;
            RESPONSE_FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forObject("auth_info", "auth_info", null, false, null), builder.forObject("user", "user", null, false, null)};
        }

        public SignUp(String __typename, AuthInfo auth_info, User user) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(auth_info, "auth_info");
            Intrinsics.checkNotNullParameter(user, "user");
            this.__typename = __typename;
            this.auth_info = auth_info;
            this.user = user;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignUp)) {
                return false;
            }
            SignUp signUp = (SignUp) obj;
            if (!Intrinsics.areEqual(this.__typename, signUp.__typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.auth_info, signUp.auth_info)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, signUp.user)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the three field hashes left to right with multiplier 31: with hashes 1, 2 and
            // 3 the result is (1*31+2)*31+3 = 1026.
            return (((this.__typename.hashCode() * 31) + this.auth_info.hashCode()) * 31) + this.user.hashCode();
        }

        @Override
        public String toString() {
            return "SignUp(__typename=" + this.__typename + ", auth_info=" + this.auth_info + ", user=" + this.user + ")";
        }
    }

    /**
     * Top-level result of the mutation, holding the signUp field.
     */
    public static final class Data {
        private final SignUp signUp;

        /**
         * Unlike the nested types, this constructor does not check its argument, so getSignUp()
         * returns whatever was passed, including null.
         */
        public Data(SignUp signUp) {
            this.signUp = signUp;
        }

        public final SignUp getSignUp() {
            return this.signUp;
        }
    }
}
