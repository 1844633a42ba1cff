/*
 * Builds the client for the public sign-in API: each call creates a new SignInClientImpl from the
 * context, looper, client settings and connection callbacks.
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

final class SignInClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> {

  @NonNull
  @Override
  public final SignInClientImpl buildClient(
          @NonNull Context context,
          @NonNull Looper looper,
          @NonNull ClientSettings settings,
          @Nullable SignInOptions options,
          @NonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks,
          @NonNull GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // The settings go in twice, once as given and once as a bundle built from them by
    // SignInClientImpl.
    return new SignInClientImpl(
            context,
            looper,
            true,
            settings,
            SignInClientImpl.createBundleFromClientSettings(settings),
            connectionCallbacks,
            connectionFailedListener);
  }

}
