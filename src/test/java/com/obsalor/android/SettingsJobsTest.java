package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.models.Country;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import account.AccountService;
import account.CurrentUser;
import app.api.tasks.FetchCountryTask;
import app.auth.GetUserQuery;
import app.auth.SignInMutation;
import app.fragments.UserFragment;
import bio.BioUpdater;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings jobs: the profile fields, bio, country and forgotten password, through the code the settings screens call. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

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

    /** The signed-in user as the server now sees it. */
    private static UserFragment me() {
        Await<GetUserQuery.Data> user = new Await<>();
        new AccountService(context()).getUser(user);
        assertNull(user.get().error);
        return user.data.getUser().getFragments().getUserFragment();
    }

    @Test
    public void changeDisplayName() {
        CurrentUser user = StandIn.signIn("token-admin");
        Await<String> changed = new Await<>();
        user.updateTag(context(), "Admin Two", changed);
        assertNull(changed.get().error);
        assertEquals("Admin Two", changed.data);
        assertEquals("Admin Two", me().getDisplayName());
    }

    @Test
    public void changeEmail() {
        CurrentUser user = StandIn.signIn("token-admin");
        Await<String> changed = new Await<>();
        user.updateUserProfile(context(), "root@stub.example", "admin123", changed);
        assertNull(changed.get().error);
        assertEquals("root@stub.example", changed.data);
        assertEquals("root@stub.example", user.getEmail());
    }

    @Test
    public void changePasswordThenSignInWithIt() {
        CurrentUser user = StandIn.signIn("token-bo");
        Await<String> changed = new Await<>();
        user.changePassword(context(), "bo123456", "bo-new-pass", changed);
        assertNull(changed.get().error);
        assertNotNull(changed.data);

        Await<SignInMutation.Data> signIn = new Await<>();
        new AccountService(context()).signInWithEmail("bo@stub.example", "bo-new-pass", signIn);
        assertNull(signIn.get().error);
    }

    @Test
    public void changeUserTag() {
        // the settings' tag row runs CurrentUser.resetPassword, which sends ChangeUsernameMutation
        CurrentUser user = StandIn.signIn("token-ada");
        Await<String> changed = new Await<>();
        user.resetPassword(context(), "ada_lovelace", changed);
        assertNull(changed.get().error);
        assertEquals("ada_lovelace", me().getUsername());
    }

    @Test
    public void editBio() {
        StandIn.signIn("token-ada");
        Await<String> bio = new Await<>();
        new BioUpdater(context()).updateBio("Counts the votes.", bio);
        assertNull(bio.get().error);
        assertEquals("Counts the votes.", bio.data);
        assertEquals("Counts the votes.", me().getBio());
    }

    @Test
    public void chooseCountry() {
        CurrentUser user = StandIn.signIn("token-ada");
        Await<List<Country>> countries = new Await<>();
        user.fetchCountries(context(), countries);
        assertNull(countries.get().error);
        assertEquals(3, countries.data.size());

        CountDownLatch saved = new CountDownLatch(1);
        user.startProfileTask(context(), "IN", new FetchCountryTask.FetchCountryCallback() {
            @Override
            public void onFailure() {
                saved.countDown();
            }

            @Override
            public void onSuccess(Country country) {
                saved.countDown();
            }
        });
        Await.waitFor(saved);
        assertEquals("IN", user.getCountryCode());
    }

    @Test
    public void registerForPushThenRemoveTheToken() {
        StandIn.signIn("token-ada");
        Await<Integer> created = new Await<>();
        StrafeApi.createPushToken(context(), "fcm-token-1", "2.53", created);
        assertNull(created.get().error);
        Await<Boolean> removed = new Await<>();
        StrafeApi.removePushToken(context(), created.data, removed);
        assertNull(removed.get().error);
        assertTrue(removed.data);
    }

    @Test
    public void forgotPasswordSendsAReset() {
        StandIn.signIn(null);
        Await<Boolean> reset = new Await<>();
        StrafeApi.resetPassword(context(), "ada@stub.example", reset);
        assertNull(reset.get().error);
        assertTrue(reset.data);
    }
}
