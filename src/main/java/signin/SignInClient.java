/*
 * Operations a sign-in client offers: handling a sign-in response, clearing the account, setting a
 * result callback and revoking access.
 */
package signin;

import api.Api;
import internal.AccountAccessor;
import signinimpl.SignInCallbacks;

public interface SignInClient extends Api.Client {

    void handleSignInResponse(AccountAccessor response, boolean autoDisconnect);

    void clearAccount();

    void setResultCallback(SignInCallbacks callback);

    void revokeAccess();

}
