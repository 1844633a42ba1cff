package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;

import account.AccountService;
import app.ads.ApiRepository;
import app.auth.SecureWithEmailMutation;
import app.auth.SignInMutation;
import app.auth.signup.AuthMapper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account job: sign up during onboarding, secure the account with an e-mail, sign in with it. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static Context context() {
        return StandIn.context();
    }

    @Test
    public void signUpSecureAndSignIn() {
        StandIn.signIn(null);
        Await<AuthMapper.AuthResult> signUp = new Await<>();
        new ApiRepository(context()).signUp("Newcomer", Arrays.asList(1), Arrays.asList(101),
                Collections.<Integer>emptyList(), null, signUp);
        assertNull(signUp.get().error);
        assertEquals("Newcomer", signUp.data.getUser().getDisplayName());

        StandIn.signIn(signUp.data.getToken());
        Await<SecureWithEmailMutation.Data> secure = new Await<>();
        new AccountService(context()).signUp("newcomer@stub.example", "new12345", secure);
        assertNull(secure.get().error);

        Await<SignInMutation.Data> signIn = new Await<>();
        new AccountService(context()).signInWithEmail("newcomer@stub.example", "new12345", signIn);
        assertNull(signIn.get().error);
        assertEquals("Newcomer",
                signIn.data.getSignIn().getUser().getFragments().getUserFragment().getDisplayName());
        assertNotNull(signIn.data.getSignIn().getAuthInfo().getToken());
    }
}
