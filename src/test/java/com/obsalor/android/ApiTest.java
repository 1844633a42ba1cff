/*
 * Makes one REST call through StrafeApi and one GraphQL query through AccountService, with StandIn
 * started once for the class. Each test first signs in with its own token, so the two checks read
 * different users.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Pair;

import com.elrirel.android.api.StrafeApi;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AccountService;
import app.auth.GetUserQuery;
import app.util2.MainApplication;

/** One REST call and one GraphQL operation through the app's own clients, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void restGetsTheSignedInUser() throws Exception {
        StandIn.signIn("token-ada");
        // The URL is the app's base URL plus a versioned path; the returned pair holds the body
        // first and the HTTP status second.
        Pair<String, Integer> response = StrafeApi.get(StandIn.context(),
                MainApplication.getBaseUrl(StandIn.context()) + "v1.3/user/me");
        assertEquals(200, (int) response.second);
        // The user's fields sit under the body's data object.
        JSONObject me = new JSONObject(response.first).getJSONObject("data");
        assertEquals("Ada", me.getString("name"));
        assertEquals("ada@stub.example", me.getString("email"));
    }

    @Test
    public void graphqlQueriesTheSignedInUser() {
        StandIn.signIn("token-bo");
        Await<GetUserQuery.Data> answer = new Await<>();
        // Await is the callback; get() below drives the looper until the answer comes.
        new AccountService(StandIn.context()).getUser(answer);
        answer.get();
        assertNull(answer.error);
        // The display name is read through the generated fragments path of the query's data.
        assertEquals("Bo", answer.data.getUser().getFragments().getUserFragment().getDisplayName());
    }
}
