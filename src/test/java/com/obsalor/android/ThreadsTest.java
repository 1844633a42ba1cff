package com.obsalor.android;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.paging.PagedList;

import com.elrirel.android.models.gametab.Challenge;
import com.obsalor.android.utils.viewmodels.Resource;

import java.util.ArrayList;
import java.util.List;

import app.ads.ApiRepository;
import app.auth.signup.AuthMapper;
import app.leaderboard2.LeaderboardPagedViewModel;
import app.leaderboard2.LeaderboardRepository;
import app.leaderboard3.LeaderboardPagedAdapter;
import app.onboarding2.OnboardingViewModel;
import gametab.ChallengesViewModel;
import gametab.GameTabRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Answers that come on other threads (paging's own threads, a raw OkHttp call) still reach the screens' LiveData, as
 * on a device where a value set off the main thread ends the app. A background exception fails the test (Ui).
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** The challenge history and a season history are paged lists: both fill and their status ends DONE. */
    @Test
    public void pagedHistoriesFill() {
        StandIn.signIn("token-ada");
        LifecycleOwner owner = resumed();
        ChallengesViewModel challenges = new ChallengesViewModel(new GameTabRepository(StandIn.context()));
        List<PagedList<Challenge>> lists = new ArrayList<>();
        List<Resource.Status> status = new ArrayList<>();
        challenges.observeChallenges(owner, lists::add);
        challenges.observeStatus(owner, status::add);
        PagedList<Challenge> history = Ui.waitFor(() -> filled(lists));
        assertEquals(1103, history.get(0).getId());
        Ui.waitFor(() -> status.get(status.size() - 1) == Resource.Status.DONE);

        LeaderboardPagedViewModel seasons = new LeaderboardPagedViewModel(2, 1, new LeaderboardRepository(StandIn.context()));
        List<PagedList<LeaderboardPagedAdapter.LeaderboardRow>> rows = new ArrayList<>();
        seasons.observePagedList(owner, rows::add);
        assertEquals(1, Ui.<PagedList<LeaderboardPagedAdapter.LeaderboardRow>>waitFor(() -> filled(rows)).size());
        Ui.waitFor(() -> !seasons.isLoading());
    }

    /** The onboarding's sign-up goes out as a raw multipart call: the new account and its name still come back. */
    @Test
    public void onboardingSignUpFills() {
        StandIn.signIn(null);
        OnboardingViewModel onboarding = new OnboardingViewModel(new ApiRepository(StandIn.context()));
        Ui.settle(); // its first loads (sports, a suggested name) answer before the user submits
        onboarding.submitOnboarding("Threadwise");
        Resource<AuthMapper.AuthResult> result = Ui.waitFor(() -> {
            Resource<AuthMapper.AuthResult> r = onboarding.getAuthResult().getValue();
            return r != null && r.getStatus() != Resource.Status.LOADING ? r : null;
        });
        assertEquals(Resource.Status.DONE, result.getStatus());
        assertEquals("Threadwise", onboarding.getUsername().getValue().getData());
    }

    private static <T> PagedList<T> filled(List<PagedList<T>> lists) {
        return lists.isEmpty() || lists.get(lists.size() - 1).isEmpty() ? null : lists.get(lists.size() - 1);
    }

    private static LifecycleOwner resumed() {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }
}
