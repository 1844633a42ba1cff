/*
 * Turns account actions into GraphQL operations on an Apollo client and reports each outcome
 * through a caller-supplied function of two arguments, the operation's data and a StrafeError.
 * Every public method follows the same order: reject null arguments, build a new client with
 * GraphqlApi.companion.createRequest(context, "POST"), wrap an input object in the operation, then
 * hand the call to an ApolloCallKt helper. All but getUser pass that helper a small wrapper from
 * this package that forwards both arguments unchanged; getUser passes the caller's function
 * directly. The Context is the only state kept across calls.
 */
package account;

import android.content.Context;

import app.auth.ChangeDisplayNameMutation;
import app.auth.ChangeEmailMutation;
import app.auth.ChangePasswordMutation;
import app.auth.ChangeUsernameMutation;
import app.auth.GetUserQuery;
import app.auth.ResendEmailConfirmationMutation;
import app.auth.SecureWithEmailMutation;
import app.auth.SecureWithSocialMutation;
import app.auth.SignInMutation;

import app.extensions.ApolloCallKt;

import app.graphql.input.DisplayNameInput;
import app.graphql.input.EmailPasswordInput;
import app.graphql.input.PasswordChangeInput;
import app.graphql.input.SignInInput;
import app.graphql.input.SignUpInput;
import app.graphql.input.SocialSignInInput;
import app.graphql.input.UsernameInput;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloQueryCall;

import com.obsalor.android.graphql.type.AuthType;
import com.obsalor.android.graphql.type.SocialNetworks;
import com.obsalor.android.utils.Service;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo.api.Input;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/** A service for handling user account logic */
public final class AccountService {
  /**
   * Set once in the constructor and read on every call to build a new request client.
   */
  private final Context context;

  public AccountService(Context context) {
    this.context = context;
  }

  public final void updateDisplayName(
          String newDisplayName,
          Function2<? super ChangeDisplayNameMutation.Data, ? super StrafeError, Unit> resultCallback) {
    // These checks run before any client is built, so a null argument throws an exception and no
    // request is sent.
    Intrinsics.checkNotNullParameter(newDisplayName, "newDisplayName");
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    // A new client is created for each call; nothing is cached or reused between methods.
    ApolloClient request = GraphqlApi.companion.createRequest(context, "POST");
    ApolloCall mutation =
            request.mutate(new ChangeDisplayNameMutation(new DisplayNameInput(newDisplayName)));
    // Guards the value returned by mutate, so a null throws here instead of reaching the helper.
    Intrinsics.checkNotNullExpressionValue(mutation, "client.mutate(mutation)");
    // DisplayNameCallback only forwards (data, error) to resultCallback, so whatever the helper
    // supplies reaches the caller as is.
    ApolloCallKt.queryWithCallback(mutation, new DisplayNameCallback(resultCallback));
  }

  public final void updateEmail(
          String newEmail,
          String password,
          Function2<? super ChangeEmailMutation.Data, ? super StrafeError, Unit>
                  resultCallback) {
    Intrinsics.checkNotNullParameter(newEmail, "newEmail");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    ApolloClient request = GraphqlApi.companion.createRequest(context, "POST");
    // EmailPasswordInput receives newEmail first and password second, both already checked as
    // non-null.
    ApolloCall mutation =
            request.mutate(new ChangeEmailMutation(new EmailPasswordInput(newEmail, password)));
    Intrinsics.checkNotNullExpressionValue(mutation, "client.mutate(mutation)");
    ApolloCallKt.queryWithCallback(mutation, new EmailCallback(resultCallback));
  }

  public final void changePassword(
          String oldPassword,
          String newPassword,
          Function2<? super ChangePasswordMutation.Data, ? super StrafeError, Unit> resultCallback) {
    Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
    Intrinsics.checkNotNullParameter(newPassword, "newPassword");
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    ApolloClient request = GraphqlApi.companion.createRequest(context, "POST");
    ApolloCall mutation =
            request.mutate(new ChangePasswordMutation(new PasswordChangeInput(oldPassword, newPassword)));
    Intrinsics.checkNotNullExpressionValue(mutation, "client.mutate(mutation)");
    ApolloCallKt.queryWithCallback(mutation, new PasswordCallback(resultCallback));
  }

  public final void updateUsername(
          String newUsername, Function2<? super ChangeUsernameMutation.Data, ? super StrafeError, Unit> resultCallback) {
    Intrinsics.checkNotNullParameter(newUsername, "newUsername");
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    ApolloClient request = GraphqlApi.companion.createRequest(context, "POST");
    ApolloCall mutation =
            request.mutate(new ChangeUsernameMutation(new UsernameInput(newUsername)));
    Intrinsics.checkNotNullExpressionValue(mutation, "client.mutate(mutation)");
    ApolloCallKt.queryWithCallback(mutation, new UsernameCallback(resultCallback));
  }

  /**
   * Unlike the other methods, this builds a query rather than a mutation, leaves the GetUserQuery
   * argument undefined with Input.absent(), and hands resultCallback itself to
   * ApolloCallKt.mutateWithCallback.
   */
  public final void getUser(Function2<? super GetUserQuery.Data, ? super StrafeError, Unit> resultCallback) {
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    ApolloQueryCall query = GraphqlApi.companion.createRequest(context, "POST")
            .query(new GetUserQuery(Input.absent()));
    Intrinsics.checkNotNullExpressionValue(query, "client.query(GetUserQuery(Input.absent()))");
    ApolloCallKt.mutateWithCallback(query, resultCallback);
  }

  /**
   * Sends a ResendEmailConfirmationMutation, which takes no input, and reports its Data through
   * GetUserCallback, whose type parameters match that mutation.
   */
  public final void logOut(
          Function2<? super ResendEmailConfirmationMutation.Data, ? super StrafeError, Unit> resultCallback) {
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    ApolloCall mutation =
            GraphqlApi.companion.createRequest(context, "POST").mutate(new ResendEmailConfirmationMutation());
    Intrinsics.checkNotNullExpressionValue(mutation, "client.mutate(mutation)");
    ApolloCallKt.queryWithCallback(mutation, new GetUserCallback(resultCallback));
  }

  public final void signUp(
          String email,
          String password,
          Function2<? super SecureWithEmailMutation.Data, ? super StrafeError, Unit> resultCallback) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    ApolloClient request = GraphqlApi.companion.createRequest(context, "POST");
    ApolloCall mutation =
            request.mutate(new SecureWithEmailMutation(new SignUpInput(email, password)));
    Intrinsics.checkNotNullExpressionValue(mutation, "client.mutate(mutation)");
    ApolloCallKt.queryWithCallback(mutation, new SignUpCallback(resultCallback));
  }

  public final void signInWithSocial(
          SocialNetworks socialNetwork,
          String serviceToken,
          Function2<? super SecureWithSocialMutation.Data, ? super StrafeError, Unit> resultCallback) {
    Intrinsics.checkNotNullParameter(socialNetwork, "socialNetwork");
    Intrinsics.checkNotNullParameter(serviceToken, "serviceToken");
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    ApolloClient request = GraphqlApi.companion.createRequest(context, "POST");
    ApolloCall mutation =
            request.mutate(new SecureWithSocialMutation(
                            new SocialSignInInput(serviceToken, socialNetwork)));
    Intrinsics.checkNotNullExpressionValue(mutation, "client.mutate(mutation)");
    ApolloCallKt.queryWithCallback(mutation, new SocialSignInCallback(resultCallback));
  }

  public final void signInWithEmail(
          String email,
          String password,
          Function2<? super SignInMutation.Data, ? super StrafeError, Unit> resultCallback) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    ApolloClient request = GraphqlApi.companion.createRequest(context, "POST");
    ApolloCall mutation =
            request.mutate(new SignInMutation(new SignInInput(Input.fromNullable(email),
                    Input.fromNullable(password), Input.absent(), AuthType.IDENTIFIER)));
    Intrinsics.checkNotNullExpressionValue(mutation, "client.mutate(mutation)");
    ApolloCallKt.queryWithCallback(mutation, new EmailSignInCallback(resultCallback));
  }

  public final void signInWithService(
          Service service,
          String token,
          Function2<? super SignInMutation.Data, ? super StrafeError, Unit> resultCallback) {
    // Only service is checked here; token goes to Input.fromNullable exactly as passed.
    Intrinsics.checkNotNullParameter(service, "service");
    Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
    ApolloClient request = GraphqlApi.companion.createRequest(context, "POST");
    // This is the reverse of signInWithEmail: the first two slots stay undefined, the token fills
    // the third, and the auth type comes from service.toAuthType().
    ApolloCall mutation =
            request.mutate(new SignInMutation(new SignInInput(Input.absent(),
                    Input.absent(), Input.fromNullable(token), service.toAuthType())));
    Intrinsics.checkNotNullExpressionValue(mutation, "client.mutate(mutation)");
    // Both sign-in methods share SignInMutation.Data, yet each one uses its own wrapper class.
    ApolloCallKt.queryWithCallback(mutation, new ServiceSignInCallback(resultCallback));
  }
}
