package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.models.User;
import com.obsalor.android.ui.discover.viewmodels.DiscoverRepository;
import com.obsalor.android.ui.discover.viewmodels.DiscoverViewModel;
import com.obsalor.android.ui.views.FollowButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.auth.SearchQuery;
import app.social.FollowingTask;
import app.util2.MainApplication;
import scores.ScoreRepository;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Social jobs: friend requests, following a team, the teams and players a user follows, discover search. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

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

    /** Takes the new relationship status a RelationshipHandler action reports. */
    static RelationshipStatus act(java.util.function.Consumer<kotlin.jvm.functions.Function1<RelationshipStatus, kotlin.Unit>> action) {
        CountDownLatch done = new CountDownLatch(1);
        RelationshipStatus[] status = new RelationshipStatus[1];
        action.accept(s -> {
            status[0] = s;
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        Await.waitFor(done);
        return status[0];
    }

    @Test
    public void sendAndAcceptAFriendRequest() {
        StandIn.signIn("token-bo");
        Await<User> ada = new Await<>();
        new ScoreRepository(context()).fetchUser(2, ada);
        assertNull(ada.get().error);
        RelationshipHandler handler = new RelationshipHandler();
        assertEquals(RelationshipStatus.PENDING, act(cb -> handler.addFriend(context(), ada.data, cb)));

        StandIn.signIn("token-ada");
        Await<List<User>> requests = new Await<>();
        handler.loadFriendRequests(context(), 2, requests);
        assertEquals(1, requests.get().data.size());
        assertEquals("Bo", requests.data.get(0).getName());
        assertEquals(RelationshipStatus.FRIEND, act(cb -> handler.acceptRequest(context(), 3L, cb)));

        Await<List<User>> friends = new Await<>();
        handler.loadFriends(context(), 2, friends);
        assertEquals(2, friends.get().data.size());
    }

    @Test
    public void followATeamWithItsButton() throws Exception {
        StandIn.signIn("token-bo");
        FollowButton button = new FollowButton(context(), null);
        button.bindUser(102, false);
        button.performClick();
        String url = MainApplication.getBaseUrl(context()) + "v1.2/user/following/simple";
        long end = System.currentTimeMillis() + 20_000;
        boolean followed = false;
        while (!followed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            followed = new JSONObject(StrafeApi.get(context(), url).first).getJSONObject("data").getJSONArray("teams").toString().contains("102");
        }
        assertTrue(followed);
    }

    @Test
    public void listTheTeamsAndPlayersAUserFollows() {
        StandIn.signIn("token-ada");
        Await<HashMap<String, ArrayList<TeamOrPlayerEntity>>> following = new Await<>();
        new FollowingTask(context(), following).execute(2L);
        assertNull(following.get().error);
        assertEquals("North Owls", following.data.get("teams").get(0).getName());
        assertEquals("holmy", following.data.get("players").get(0).getName());
    }

    @Test
    public void discoverSearchFindsATeam() {
        StandIn.signIn("token-ada");
        Await<List<SearchQuery.Result>> found = new Await<>();
        new DiscoverRepository(context()).search("owl",
                new DiscoverViewModel.ChipData(DiscoverViewModel.ChipData.Pick.Teams), 0, 20, found);
        assertNull(found.get().error);
        assertEquals(1, found.data.size());
        assertEquals("North Owls", found.data.get(0).getFragments().getTeamFragment().getName());
    }
}
