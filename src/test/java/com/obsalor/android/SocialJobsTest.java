package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.User;
import com.obsalor.android.ui.discover.viewmodels.DiscoverRepository;
import com.obsalor.android.ui.discover.viewmodels.DiscoverViewModel;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.auth.SearchQuery;
import scores.ScoreRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Social jobs: a team's and a player's page from the profile's following list, friend requests, discover search. */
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
    public void openATeamPageFromTheFollowingList() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.waitFor(() -> Ui.texts(main).contains("Ada"));
        Ui.click(main.findViewById(R.id.profile_following_amount_view));
        System.out.println("FOLLOWING " + Ui.texts(main));
        Ui.clickText(main, "North Owls");
        System.out.println("TEAM " + Ui.texts(main));
        Screens.save(main, "team_page");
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
