/*
 * Checks that refused requests leave the account as it was and that empty server answers arrive as
 * empty lists rather than as errors. Each test signs a seed user in through StandIn and starts one
 * call with an Await as its answer. It then reads error or data from that Await once get() has
 * returned. The StandIn server is started once for the whole class and stopped after the last
 * test.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.User;
import com.elrirel.android.models.match.h2h.H2HPage;
import com.obsalor.android.ui.discover.viewmodels.DiscoverRepository;
import com.obsalor.android.ui.discover.viewmodels.DiscoverViewModel;

import java.util.List;

import account.AccountService;
import account.CurrentUser;
import app.auth.SearchQuery;
import app.auth.SignInMutation;
import app.comments.MatchRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules and error paths under the jobs: refused account changes, refused follows, empty answers shown as empty. */
@RunWith(RobolectricTestRunner.class)
public class JobRulesTest {

    /**
     * Runs once before any test, so every test below talks to this one server.
     */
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
    public void wrongCurrentPasswordLeavesThePasswordAsItWas() {
        // The current password given here is wrong, so the error must be InvalidPassword, and it
        // is checked by identity.
        CurrentUser bo = StandIn.signIn("token-bo");
        Await<String> changed = new Await<>();
        bo.changePassword(context(), "not-bos-password", "bo-other-pass", changed);
        assertSame(StrafeError.InvalidPassword, changed.get().error);
        Await<SignInMutation.Data> old = new Await<>();
        // A fresh AccountService signs in with Bo's old password, and a null error shows the
        // refused change did not replace it.
        new AccountService(context()).signInWithEmail("bo@stub.example", "bo123456", old);
        assertNull(old.get().error);
    }

    @Test
    public void anotherUsersEmailIsRefusedAndNotKept() {
        CurrentUser ada = StandIn.signIn("token-ada");
        // The email is set locally first, so the check below compares against a known value and
        // not against whatever sign-in left.
        ada.setEmail("ada@stub.example");
        Await<String> changed = new Await<>();
        // Asks for Bo's address, which another account holds, so UserExists is expected and the
        // local email must stay Ada's.
        ada.updateUserProfile(context(), "bo@stub.example", "ada12345", changed);
        assertSame(StrafeError.UserExists, changed.get().error);
        assertEquals("ada@stub.example", ada.getEmail());
    }

    @Test
    public void unfollowingAnEventNobodyFollowsReportsNotFollowing() {
        StandIn.signIn("token-bo");
        // Calls the EventJobsTest helper with false on event 302, which nobody follows, and
        // compares the text it returns.
        assertEquals("not following", EventJobsTest.followEvent("302", false));
    }

    @Test
    public void emptyAnswersAreEmptyLists() {
        StandIn.signIn("token-bo");
        Await<List<User>> requests = new Await<>();
        // Bo has no pending requests, so success must carry an empty list, and a null list would
        // throw in isEmpty.
        new RelationshipHandler().loadFriendRequests(context(), 3, requests);
        assertTrue(requests.get().data.isEmpty());

        Await<List<SearchQuery.Result>> found = new Await<>();
        new DiscoverRepository(context()).search("zzz",
                new DiscoverViewModel.ChipData(DiscoverViewModel.ChipData.Pick.All), 0, 20, found);
        assertNull(found.get().error);
        // found.data is read without a second get(), because the get() on the line above has
        // already returned the answer.
        assertTrue(found.data.isEmpty());

        // Blue Comets and Quiet Storm had never met before match 505: its head-to-head page is empty
        Await<H2HPage> h2h = new Await<>();
        new MatchRepository(context()).fetchH2HPage(505, h2h);
        // As with the two lists above, the error is checked first, so a failure cannot pass for an
        // empty page.
        assertNull(h2h.get().error);
        assertTrue(h2h.data.isEmpty());
    }
}
