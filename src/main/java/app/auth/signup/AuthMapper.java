/*
 * Turns sign-up, sign-in and social-account responses into two small read-only views: a user view,
 * and an auth result that pairs a token with a user. Each entry point walks the nested response
 * null-safely down to a UserFragment and passes it to fromUserFragment, which returns null when no
 * fragment is found. fromSignUp also requires a token. fromJson rebuilds the generated sign-up
 * model from raw JSON and then sends it through fromSignUp, so both paths follow the same null
 * rules. The returned views keep the fragment and read it on every getter call instead of copying
 * its fields.
 */
package app.auth.signup;

import app.auth.SecureWithSocialMutation;
import app.auth.SignUpMutation;
import app.auth.SignInMutation;
import app.auth.SignUpMutation;

import com.elrirel.android.enums.RelationshipStatus;
import com.obsalor.android.graphql.type.AccountType;

import errors.ParsingException;

import app.fragments.CountryFragment;
import app.fragments.UserFragment;

import json.JsonExtensions;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.NullUtils;

public final class AuthMapper {

    /**
     * Shared instance through which every mapping method is called; Companion holds no fields, so
     * calls share no state.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Read-only user view; the implementation built in fromUserFragment delegates each getter to a
     * UserFragment.
     */
    public interface User {
        String getUsername();

        String getDisplayName();

        AccountType getAccountType();

        RelationshipStatus getStatus();

        String getEmail();

        int getId();

        PersonSource.PersonInfo getPersonInfo();
    }

    /**
     * Token plus user; fromSignUp builds one only when both are non-null.
     */
    public interface AuthResult {
        String getToken();

        User getUser();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this overload only exists so the Companion field can be
         * created with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Resolves the user before the token, so a response that has a token but no user fragment
         * still yields null; an auth result is returned only when both are present.
         */
        public final AuthResult fromSignUp(SignUpMutation.SignUp signUp) {
            SignUpMutation.User signUpUser;
            SignUpMutation.User.Fragments result;
            SignUpMutation.AuthInfo authInfo;
            UserFragment userFragment = null;
            // The assignments inside the condition short-circuit, so each getter runs only after
            // its parent was found non-null, and userFragment stays null if any level is missing.
            if (signUp != null && (signUpUser = signUp.getUser()) != null && (result = signUpUser.getFragments()) != null) {
                userFragment = result.getUserFragment();
            }
            final User user = fromUserFragment(userFragment);
            if (user == null) {
                return null;
            }
            final String token = (signUp != null && (authInfo = signUp.getAuth_info()) != null) ? authInfo.getToken() : null;
            if (token == null) {
                return null;
            }
            // The anonymous result captures the final token and user locals, so later calls always
            // return these same values.
            return new AuthResult() {
                @Override
                public String getToken() {
                    return token;
                }

                @Override
                public User getUser() {
                    return user;
                }
            };
        }

        public final User fromSignInData(SignInMutation.Data authResponse) {
            SignInMutation.SignIn signIn;
            SignInMutation.User2 user;
            UserFragment userFragment = null;
            // Only the fragments holder is tested for null; the getter chain is then walked again
            // from the top, and the null test above has already shown that each link in it is
            // non-null.
            if (((authResponse == null || (signIn = authResponse.getSignIn()) == null || (user = signIn.getUser()) == null) ? null : user.getFragments()) != null) {
                userFragment = authResponse.getSignIn().getUser().getFragments().getUserFragment();
            }
            return fromUserFragment(userFragment);
        }

        public final User fromSignUpData(SignUpMutation.Data authResponse) {
            SignUpMutation.SignUp signUp;
            SignUpMutation.User user;
            UserFragment userFragment = null;
            // Same walk as fromSignInData but over the sign-up payload; a missing level gives a
            // null user rather than an exception.
            if (((authResponse == null || (signUp = authResponse.getSignUp()) == null || (user = signUp.getUser()) == null) ? null : user.getFragments()) != null) {
                userFragment = authResponse.getSignUp().getUser().getFragments().getUserFragment();
            }
            return fromUserFragment(userFragment);
        }

        /**
         * Returns null when the response, its secureWithSocial part, user or its fragments are
         * missing.
         */
        public final User toSocialUser(SecureWithSocialMutation.Data authResponse) {
            SecureWithSocialMutation.SecureWithSocial secure;
            SecureWithSocialMutation.User user;
            UserFragment userFragment = null;
            if (authResponse != null && (secure = authResponse.getSecureWithSocial()) != null && (user = secure.getUser()) != null && user.getFragments() != null) {
                userFragment = user.getFragments().getUserFragment();
            }
            return fromUserFragment(userFragment);
        }

        /**
         * Null in gives null out; otherwise the view wraps the fragment and converts fields at
         * call time.
         */
        public final User fromUserFragment(final UserFragment userFragment) {
            if (userFragment == null) {
                return null;
            }
            return new User() {
                @Override
                public String getUsername() {
                    return userFragment.getUsername();
                }

                @Override
                public String getDisplayName() {
                    return userFragment.getDisplayName();
                }

                @Override
                public AccountType getAccountType() {
                    return userFragment.getAccountType();
                }

                @Override
                public RelationshipStatus getStatus() {
                    // The raw relationship-status key is looked up on each call rather than once
                    // at construction.
                    return RelationshipStatus.Companion.findByKeyOrNone(userFragment.getRelationshipStatus());
                }

                @Override
                public String getEmail() {
                    return userFragment.getEmail();
                }

                @Override
                public int getId() {
                    return userFragment.getId();
                }

                @Override
                public PersonSource.PersonInfo getPersonInfo() {
                    // The fragment's country is converted on each call, so repeated calls run the
                    // factory again.
                    return PersonSource.factory.fromResponse(userFragment.getCountry());
                }
            };
        }

        // Builds the sign-up result from a raw JSON response instead of the generated GraphQL model.
        public final AuthResult fromJson(JSONObject data) throws ParsingException {
            JSONObject signUpJson;
            String token;
            UserFragment.Country2 country;
            // The chain is data, then signUp; if the input or either object is missing, the method
            // returns null without reading further.
            if (data == null || (signUpJson = JsonExtensions.getObjectOrNull(data, "data")) == null || (signUpJson = JsonExtensions.getObjectOrNull(signUpJson, "signUp")) == null) {
                return null;
            }
            JSONObject authInfo = JsonExtensions.getObjectOrNull(signUpJson, "auth_info");
            // The token is checked before the user is read, so a response without a token never
            // reaches user parsing.
            if (authInfo == null || (token = JsonExtensions.getStringOrNull(authInfo, "token")) == null) {
                return null;
            }
            SignUpMutation.AuthInfo authInfoModel = new SignUpMutation.AuthInfo("AuthInfo", token);
            JSONObject user = JsonExtensions.getObjectOrNull(signUpJson, "user");

            if (user == null) {
                return null;
            }

            // Each of the four country fields is looked up only when the country object exists, so
            // a missing object leaves all four null.
            JSONObject countryJson = JsonExtensions.getObjectOrNull(user, "country");
            Integer countryId = countryJson == null ? null : JsonExtensions.getIntOrNull(countryJson, "id");
            String countryName = countryJson == null ? null : JsonExtensions.getStringOrNull(countryJson, "name");
            String countryCode = countryJson == null ? null : JsonExtensions.getStringOrNull(countryJson, "code");
            String countryEmoji = countryJson == null ? null : JsonExtensions.getStringOrNull(countryJson, "emoji");

            // A country is built only when id, name, code and emoji are all present; for example,
            // a country object without a code gives a null country while the rest of the user is
            // still mapped.
            if (NullUtils.allNotNull(countryId, countryName, countryCode, countryEmoji)) {
                // These checks restate what allNotNull just established, before unboxing the id
                // and passing the strings to the non-null constructor.
                Intrinsics.checkNotNull(countryId);
                int intValue = countryId.intValue();
                Intrinsics.checkNotNull(countryName);
                Intrinsics.checkNotNull(countryCode);
                Intrinsics.checkNotNull(countryEmoji);
                CountryFragment countryFragment = new CountryFragment("Country", intValue, countryName, countryCode, countryEmoji);
                UserFragment.Country2.Fragments countryFragments = new UserFragment.Country2.Fragments(countryFragment);
                country = new UserFragment.Country2("Country", countryFragments);
            } else {
                country = null;
            }
            // The id is read without an OrNull fallback, while username and display name fall back
            // to an empty string.
            int id = JsonExtensions.getInt(user, "id");
            String username = JsonExtensions.getString(user, "username", "");
            String displayName = JsonExtensions.getString(user, "display_name", "");
            String bio = JsonExtensions.getStringOrNull(user, "bio");
            String email = JsonExtensions.getStringOrNull(user, "email");
            boolean isAnonymous = JsonExtensions.getBoolean(user, "anonymous");
            boolean isMe = JsonExtensions.getBoolean(user, "me");
            boolean hasPassword = JsonExtensions.getBoolean(user, "has_password");
            String image = JsonExtensions.getStringOrNull(user, "image");
            String relationshipStatus = JsonExtensions.getStringOrNull(user, "relationship_status");
            String accountTypeValue = JsonExtensions.getStringOrNull(user, "account_type");
            // A missing account type becomes an empty string, so fromRawValue always receives a
            // non-null value.
            if (accountTypeValue == null) {
                accountTypeValue = "";
            }
            AccountType accountType = AccountType.Companion.fromRawValue(accountTypeValue);
            // Counters are not part of the JSON read here, so they are filled with an empty type
            // name and null values.
            UserFragment.Counters resolvedStatus = new UserFragment.Counters("", null, null, null, null, null);
            Boolean anonymousValue = Boolean.valueOf(isAnonymous);
            Boolean meValue = Boolean.valueOf(isMe);
            Boolean hasPasswordValue = Boolean.valueOf(hasPassword);
            UserFragment userFragment = new UserFragment("user", id, username, displayName, bio, email, resolvedStatus, anonymousValue, meValue, country, image, relationshipStatus, hasPasswordValue, accountType);

            SignUpMutation.User.Fragments userFragments = new SignUpMutation.User.Fragments(userFragment);
            SignUpMutation.User userModel = new SignUpMutation.User("User", userFragments);

            // Since the user and token are both non-null at this point, fromSignUp returns a
            // result; fromJson returns null only through the earlier early exits.
            return fromSignUp(new SignUpMutation.SignUp("SignUp", authInfoModel, userModel));
        }
    }
}
