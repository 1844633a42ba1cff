package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengesWrapper;

import gametab.GameTabRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game tab job: join a challenge. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeJobsTest {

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
    public void joinAChallenge() {
        StandIn.signIn("token-bo");
        GameTabRepository repository = new GameTabRepository(context());
        Await<ChallengesWrapper> before = new Await<>();
        repository.getChallengesWrapper(before);
        assertNull(before.get().error);
        Challenge riftWeekly = before.data.getAvailableChallenges().get(0);
        assertEquals(1102, riftWeekly.getId());

        Await<Boolean> joined = new Await<>();
        repository.acceptChallenge(riftWeekly, joined);
        assertEquals(Boolean.TRUE, joined.get().data);

        Await<ChallengesWrapper> after = new Await<>();
        repository.getChallengesWrapper(after);
        assertTrue(after.get().data.getAvailableChallenges().isEmpty());
        assertEquals(2, after.data.getParticipatingChallenges().size());
    }
}
