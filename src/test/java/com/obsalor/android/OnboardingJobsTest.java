package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.models.onboarding.SportWithFans;
import com.obsalor.android.utils.viewmodels.Resource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.ApiRepository;
import app.auth.signup.ResultSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Onboarding jobs before sign-up: welcome data, pick games, featured and searched teams, featured players, a suggested name. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static ApiRepository repository() {
        return new ApiRepository(StandIn.context());
    }

    /** Drives the main looper until the holder leaves LOADING (at most 20 s). */
    static <T> Resource<T> settle(LiveData<Resource<T>> holder) {
        long end = System.currentTimeMillis() + 20_000;
        while (holder.getValue() == null || holder.getValue().getStatus() == Resource.Status.LOADING) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("still loading after 20 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return holder.getValue();
    }

    private static List<String> names(List<ResultSource.Selectable> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).getItem().getName();
        return Arrays.asList(names);
    }

    @Test
    public void welcomeShowsTheAppData() {
        StandIn.signIn(null);
        Await<AppDataForOnboarding> data = new Await<>();
        repository().fetchOnboardingData(data);
        assertNull(data.get().error);
        assertEquals(3200, data.data.getFans());
    }

    @Test
    public void pickGames() {
        StandIn.signIn(null);
        Await<List<SportWithFans>> sports = new Await<>();
        repository().fetchSports(sports);
        assertNull(sports.get().error);
        assertEquals(4, sports.data.size());
    }

    @Test
    public void featuredAndSearchedTeams() {
        StandIn.signIn(null);
        Resource<List<ResultSource.Selectable>> featured = settle(repository().loadGames(Collections.singletonList(2)));
        assertEquals(Resource.Status.DONE, featured.getStatus());
        assertEquals(Arrays.asList("Blue Comets", "Quiet Storm"), names(featured.getData()));

        Await<List<SportWithFans>> sports = new Await<>();
        repository().fetchSports(sports);
        Await<List<ResultSource.Selectable>> found = new Await<>();
        // the teams page searches through fetchPopularPlayers (the names are crossed in the app)
        repository().fetchPopularPlayers("storm", sports.get().data, found);
        assertNull(found.get().error);
        assertEquals(Collections.singletonList("Quiet Storm"), names(found.data));
    }

    @Test
    public void featuredPlayersOfTheChosenTeams() {
        StandIn.signIn(null);
        Resource<List<ResultSource.Selectable>> players = settle(repository().loadTeamsAndGames(Collections.singletonList(101), Collections.singletonList(2)));
        assertEquals(Resource.Status.DONE, players.getStatus());
        List<String> names = names(players.getData());
        assertTrue(names.toString(), names.contains("holmy"));
        assertTrue(names.toString(), names.contains("lenab"));
    }

    @Test
    public void suggestedDisplayName() {
        StandIn.signIn(null);
        Await<String> name = new Await<>();
        repository().fetchServerMessage(name);
        assertNull(name.get().error);
        assertNotNull(name.data);
        assertFalse(name.data.isEmpty());
    }
}
