/*
 * Builder that SignIn pairs with the internal sign-in API and its client key; unlike the public
 * builder, buildClient here ends in an exception instead of returning a SignInClientImpl.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.Api;
import api.GoogleApiClient;
import internal.ClientSettings;
import signinimpl.SignInClientImpl;

final class InternalClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, InternalSignInOptions> {

  @NonNull
  @Override
  public final SignInClientImpl buildClient(
          @NonNull Context context,
          @NonNull Looper looper,
          @NonNull ClientSettings settings,
          @Nullable InternalSignInOptions options,
          @NonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks,
          @NonNull GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    int implValue = SignInClientImpl.Y;
    // Not supported: always fails with a NullPointerException.
    throw null;
  }

}
