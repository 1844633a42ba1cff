/*
 * Gathers the sign-in API definitions as constants. Each Api pairs a name with a client builder
 * and a client key, one for the public options type and one for the internal type. The profile and
 * email scopes are also kept here.
 */
package signin;

import androidx.annotation.NonNull;

import api.Api;
import signinimpl.SignInClientImpl;

import com.google.android.gms.common.api.Scope;

public final class SignIn {

    @NonNull
    public static final Api.ClientKey<SignInClientImpl> CLIENT_KEY = new Api.ClientKey<>();
    @NonNull
    public static final Api.ClientKey<SignInClientImpl> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> CLIENT_BUILDER = new SignInClientBuilder();
    /**
     * Package-private, so only the internal Api below and code in this package reach it.
     */
    static final Api.AbstractClientBuilder<SignInClientImpl, InternalSignInOptions> INTERNAL_CLIENT_BUILDER = new InternalClientBuilder();
    @NonNull
    public static final Scope PROFILE_SCOPE = new Scope("profile");
    @NonNull
    public static final Scope EMAIL_SCOPE = new Scope("email");
    @NonNull
    public static final Api<SignInOptions> API = new Api<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
    @NonNull
    public static final Api<InternalSignInOptions> INTERNAL_API = new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);

}
