/*
 * Checks, against the StandIn server started once for the class, the verdicts the account layer
 * hands back: whether a session token is still accepted, which StrafeError a failed e-mail sign-in
 * carries, the error code a setting change gets when the session is refused, and how date strings
 * become Calendars. The tests that talk to the server first pick the session they need through
 * StandIn.signIn. Callback results are read through Await, after get() or, for latch-based
 * callbacks, after Await.waitFor.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.CustomTypeValue;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.StrafeError;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AccountService;
import account.CurrentUser;
import app.api.tasks.CheckTokenValidTask;
import app.api.tasks.UpdateSettingTask;
import app.auth.SignInMutation;
import app.util.TimeUtils;

/** The rules and error paths the jobs rest on: session checks, sign-in errors, rejected changes, server dates. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Runs once before any test, so every test in the class talks to the same StandIn server.
     */
    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    /**
     * Runs once after the last test, stopping the server the class started.
     */
    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /**
     * Runs CheckTokenValidTask for whatever session StandIn.signIn set last, and returns only
     * after get(), so the caller can read data at once: TRUE for a token the server accepts, FALSE
     * for one it refuses.
     */
    private static Await<Boolean> checkToken() {
        Await<Boolean> valid = new Await<>();
        new CheckTokenValidTask(StandIn.context(), valid).execute();
        return valid.get();
    }

    @Test
    public void sessionCheckTellsValidFromRejectedTokens() {
        StandIn.signIn("token-ada");
        assertEquals(Boolean.TRUE, checkToken().data);
        // A refused token comes back as data FALSE rather than as an error, because a token is
        // present and the server is asked; compare the null-token case below.
        StandIn.signIn("token-revoked");
        Await<Boolean> rejected = checkToken();
        assertEquals(Boolean.FALSE, rejected.data);
        // without a token the answer comes at once, on the caller's thread, with no request
        CurrentUser nobody = StandIn.signIn(null);
        Await<Boolean> none = new Await<>();
        nobody.checkTokenValid(StandIn.context(), none);
        // assertSame compares by identity, so the callback must hand back the
        // StrafeError.InvalidAccessToken constant itself, not an equal copy.
        assertSame(StrafeError.InvalidAccessToken, none.error);
        assertNull(none.data);
    }

    @Test
    public void signInErrorsReachTheCaller() {
        StandIn.signIn(null);
        AccountService accounts = new AccountService(StandIn.context());
        Await<SignInMutation.Data> wrongPassword = new Await<>();
        // A known address with the wrong password and an unknown address must map to two different
        // StrafeError values.
        accounts.signInWithEmail("ada@stub.example", "not-her-password", wrongPassword);
        assertSame(StrafeError.InvalidPassword, wrongPassword.get().error);
        Await<SignInMutation.Data> unknown = new Await<>();
        accounts.signInWithEmail("nobody@stub.example", "whatever1", unknown);
        assertSame(StrafeError.UserNotFound, unknown.get().error);
        Await<SignInMutation.Data> right = new Await<>();
        accounts.signInWithEmail("ada@stub.example", "ada12345", right);
        assertNull(right.get().error);
        // A successful sign-in carries a non-null token in the mutation's auth info; data is read
        // only after get() has returned.
        assertNotNull(right.data.getSignIn().getAuthInfo().getToken());
    }

    @Test
    public void settingChangeWithoutSessionFails() {
        StandIn.signIn("token-revoked");
        CountDownLatch done = new CountDownLatch(1);
        // A one-slot array, because the anonymous callback may only capture effectively final
        // locals; either method stores its outcome there.
        String[] outcome = new String[1];
        CurrentUser.getInstance(StandIn.context()).updateSettingRemote(StandIn.context(), "push.match.live", true,
                new UpdateSettingTask.UpdateSettingCallback() {
                    @Override
                    public void onSuccess(UpdateSettingTask.SettingUpdateResult result) {
                        outcome[0] = "saved";
                        done.countDown();
                    }

                    @Override
                    public void onFailure(UpdateSettingTask.SettingUpdateResult result) {
                        outcome[0] = result.errorCode;
                        done.countDown();
                    }
                });
        // Both callbacks count the latch down, so the assertion runs only after one of them has
        // fired.
        Await.waitFor(done);
        // The failure arrives as a plain error-code string in SettingUpdateResult, not as a
        // StrafeError.
        assertEquals("INVALID_ACCESS_TOKEN", outcome[0]);
    }

    @Test
    public void serverDatesParseInUtc() throws Exception {
        Calendar full = TimeUtils.parseCalendar("2026-03-04T05:06:07Z");
        // The form without a zone is read as UTC too, so it must give the same instant as the form
        // ending in Z, not local time.
        Calendar noZone = TimeUtils.parseCalendar("2026-03-04T05:06:07");
        Calendar day = TimeUtils.parseCalendar("2026-03-04");
        Calendar expected = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes every field, milliseconds included; without it the current time's
        // milliseconds would remain in expected.
        expected.clear();
        expected.set(2026, Calendar.MARCH, 4, 5, 6, 7);
        assertEquals(expected.getTimeInMillis(), full.getTimeInMillis());
        assertEquals(expected.getTimeInMillis(), noZone.getTimeInMillis());
        // set only overwrites the fields it names, and milliseconds are still zero from clear(),
        // so this is midnight UTC of the same day, which the date-only form must match.
        expected.set(2026, Calendar.MARCH, 4, 0, 0, 0);
        assertEquals(expected.getTimeInMillis(), day.getTimeInMillis());
        // parseCalendar returns null for text it cannot read, unlike the GraphQL adapter below.
        assertNull(TimeUtils.parseCalendar("yesterday"));
        // GraphQL dates: a date that does not parse becomes "now", never null; dates go out as yyyy-MM-dd
        GraphqlApi.Companion.DateAdapter adapter = new GraphqlApi.Companion.DateAdapter();
        // Taken before decode, so a "now" produced inside decode is at or after this instant.
        long before = System.currentTimeMillis();
        assertTrue(adapter.decode(new CustomTypeValue.GraphQLString("soon")).getTimeInMillis() >= before);
        Calendar local = Calendar.getInstance();
        local.clear();
        // Noon in the default zone: moving it to any zone up to twelve hours away keeps the same
        // day, so the expected string holds whichever zone encode formats in.
        local.set(2026, Calendar.MARCH, 4, 12, 0);
        assertEquals("2026-03-04", adapter.encode(local).value);
    }
}
