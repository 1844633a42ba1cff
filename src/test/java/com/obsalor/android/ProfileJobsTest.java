package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.User;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import java.util.List;

import scores.ScoreRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile jobs: the own profile with its modules, the friend requests list. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void ownProfileShowsItsModules() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.waitFor(() -> Ui.texts(main).contains("Ada"));
        System.out.println("PROFILE " + Ui.texts(main));
        Screens.save(main, "profile");
    }

    @Test
    public void friendRequestsList() throws Exception {
        // Bo asks Ada to be friends
        StandIn.signIn("token-bo");
        Await<User> ada = new Await<>();
        new ScoreRepository(StandIn.context()).fetchUser(2, ada);
        assertEquals(RelationshipStatus.PENDING, SocialJobsTest.act(cb -> new RelationshipHandler().addFriend(StandIn.context(), ada.get().data, cb)));

        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.waitFor(() -> Ui.texts(main).contains("Ada"));
        System.out.println("PROFILE2 " + Ui.texts(main));
        List<String> texts = Ui.texts(main);
        String banner = texts.stream().filter(t -> t.contains("1") && t.toLowerCase().contains("request")).findFirst().orElse(null);
        assertTrue(texts.toString(), banner != null);
        Ui.clickText(main, banner);
        Ui.waitFor(() -> Ui.texts(main).contains("Bo"));
        Screens.save(main, "profile_friend_requests");
    }
}
