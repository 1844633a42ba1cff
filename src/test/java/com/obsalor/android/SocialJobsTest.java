package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.User;
import com.obsalor.android.ui.discover.viewmodels.DiscoverRepository;
import com.obsalor.android.ui.discover.viewmodels.DiscoverViewModel;
import com.obsalor.android.ui.main.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.auth.SearchQuery;
import friends.FriendRequestsFragment;
import scores.ScoreRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Social jobs on the profile tab: friend requests, friends and a friend's profile, the teams and players a user follows; discover search. */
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
        // The latch makes the caller wait for the handler's callback, whatever thread it runs on.
        // The one-slot array carries the status out of the lambda, which can only capture
        // effectively final locals.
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
    public void friendRequestsListAndAccept() throws Exception {
        // Bo asks Ada to be friends
        StandIn.signIn("token-bo");
        Await<User> ada = new Await<>();
        new ScoreRepository(context()).fetchUser(2, ada);
        RelationshipHandler handler = new RelationshipHandler();
        // The request is sent as Bo, so it is expected to stay PENDING until Ada accepts it in the
        // app below.
        assertEquals(RelationshipStatus.PENDING, act(cb -> handler.addFriend(context(), ada.get().data, cb)));

        MainActivity main = ProfileJobsTest.adasProfile();
        // This text counts the single request that Bo sent above.
        Ui.clickText(main, "Inner profile new requests 1");
        FriendRequestsFragment requests = Ui.waitFor(() -> Ui.fragment(main, FriendRequestsFragment.class));
        Ui.waitFor(() -> Ui.texts(main).contains("Bo"));
        Screens.save(main, "friend_requests");
        Ui.clickText(requests.requireView(), "Accept");

        // Ada's friends (user 2) are read back from the server after the tap. Bo being among them
        // shows that Accept reached the server and not just the screen.
        Await<List<User>> friends = new Await<>();
        handler.loadFriends(context(), 2, friends);
        List<String> names = new ArrayList<>();
        for (User friend : friends.get().data) {
            names.add(friend.getName());
        }
        assertTrue(names.toString(), names.contains("Bo"));
    }

    @Test
    public void friendsAndAFriendsProfile() throws Exception {
        MainActivity main = ProfileJobsTest.adasProfile();
        Ui.click(main.findViewById(R.id.profile_friends_amount_view));
        Ui.waitFor(() -> Ui.texts(main).contains("Stub Admin"));
        Screens.save(main, "friends");
        // the list from the top of its screen: its first row right under the toolbar's icon and the progress bar
        View screen = Ui.fragment(main, com.obsalor.android.ui.profile.fragments.FriendsFragment.class).requireView();
        // Both arrays hold x,y window coordinates; only the y values at index 1 are compared.
        int[] top = new int[2], row = new int[2];
        screen.getLocationInWindow(top);
        ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0).getLocationInWindow(row);
        // With the screen's top at 100, a 150 px toolbar icon and a 10 px progress bar, the first
        // row must start at exactly 260, with no gap or padding above it.
        assertEquals(top[1] + screen.findViewById(R.id.toolbar_icon).getHeight() + screen.findViewById(R.id.progressBar).getHeight(), row[1]);

        Ui.clickText(main, "Stub Admin");
        // The name with its flag is waited for here, rather than the bare name that the friends
        // list already showed.
        Ui.waitFor(() -> Ui.texts(main).contains("Stub Admin 🇩🇰"));
        List<String> texts = Ui.texts(main);
        // another user's profile: tag, bio, the friendship, their season
        assertTrue(texts.toString(), texts.containsAll(List.of("@stubadmin", "Runs the stub.", "Relationship friend", "Bronze")));
        Screens.save(main, "friend_profile");
    }

    @Test
    public void theTeamsAndPlayersAUserFollows() throws Exception {
        MainActivity main = ProfileJobsTest.adasProfile();
        Ui.click(main.findViewById(R.id.profile_following_amount_view));
        Ui.waitFor(() -> Ui.texts(main).contains("North Owls"));
        Screens.save(main, "following");
        // The following screen opens on teams; this switches to its players list.
        Ui.clickText(main, "Players");
        Ui.waitFor(() -> Ui.texts(main).contains("holmy"));
    }

    @Test
    public void discoverSearchFindsATeam() {
        StandIn.signIn("token-ada");
        Await<List<SearchQuery.Result>> found = new Await<>();
        new DiscoverRepository(context()).search("owl",
                new DiscoverViewModel.ChipData(DiscoverViewModel.ChipData.Pick.Teams), 0, 20, found);
        // get() blocks until the repository answers; after that, data is read directly from the
        // same Await.
        assertNull(found.get().error);
        assertEquals(1, found.data.size());
        assertEquals("North Owls", found.data.get(0).getFragments().getTeamFragment().getName());
    }
}
