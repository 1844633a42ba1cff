package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;
import signinimpl.SignInCallbacks;

/**
 * Sign-in operations added on top of the generic Api.Client contract.
 */
public interface SignInClient extends Api.Client {

    void handleSignInResponse(IAccountAccessor response, boolean autoDisconnect);

    void clearAccount();

    void setResultCallback(SignInCallbacks callback);

    void revokeAccess();

}
