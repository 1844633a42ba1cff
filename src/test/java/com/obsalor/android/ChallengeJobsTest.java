package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.ChallengesWrapper;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.utils.viewmodels.Resource;

import java.util.List;
import java.util.stream.IntStream;

import app.gametab.ChallengeDialog;
import app.gametab.ChallengeHistoryFragment;
import app.gametab.MatchesFragment;
import gametab.ChallengeLeaderboardViewModel;
import gametab.GameTabRepository;
import ui.dialogs.gears.GearActivationDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Game tab jobs: the challenges hub and history, a challenge's details and leaderboard, joining challenges. */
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

    static MainActivity hub(String token) {
        MainActivity main = Ui.launch(token);
        Ui.tab(main, BottomBar.Index.GameTab);
        Ui.waitFor(() -> Ui.texts(main).contains("Harbor Cup Pick'em"));
        return main;
    }

    @Test
    public void hubShowsAvailableParticipatingAndHistory() throws Exception {
        MainActivity main = hub("token-ada");
        List<String> texts = Screens.save(main, "challenges-hub");
        assertTrue(texts.toString(), texts.contains("Rift Weekly")); // available
        assertTrue(texts.toString(), texts.contains("Harbor Cup Pick'em")); // participating, Ada first
        assertTrue(texts.toString(), texts.contains("Ada"));

        Ui.clickText(main, "Challenge history");
        Ui.waitFor(() -> Ui.texts(main).contains("Last Week's Cup"));
        // once its challenge is listed, the history's loading notice is gone
        View history = Ui.fragment(main, ChallengeHistoryFragment.class).requireView();
        Ui.waitFor(() -> !history.findViewById(R.id.content_view).findViewById(R.id.highlightItem).isShown());
        Screens.save(main, "challenges-history");
    }

    @Test
    public void detailsOfAChallenge() throws Exception {
        MainActivity main = hub("token-bo");
        Ui.clickText(main, "Rift Weekly");
        Ui.waitFor(() -> Ui.texts(main).contains("Vote on every Spring Rift match"));
        List<String> details = Screens.save(main, "challenge-details");
        assertTrue(details.toString(), details.containsAll(List.of("Rift Weekly", "Spring Rift League", "Everyone gets a Starter Box", "Join")));

        // a challenge the user is not in: the podium's link, a row a finger can tap with its word, opens the board
        MainActivity admin = hub("token-admin");
        Ui.clickText(admin, "Harbor Cup Pick'em");
        View link = (View) Ui.waitFor(() -> Ui.withText(admin.getWindow().getDecorView(), admin.getString(R.string.challenge_details_fragment_spotlight_title))).getParent();
        assertTrue(link.getHeight() >= 48 * admin.getResources().getDisplayMetrics().density);
        Ui.tapAt(link, 0.5f);
        ChallengeDialog board = Ui.waitFor(() -> Ui.fragment(admin, ChallengeDialog.class));
        Ui.waitFor(() -> Screens.visibleTexts(board.requireView()).containsAll(List.of("Ada", "Bo")));
        Screens.save(admin, "challenge-board");
    }

    /** A board whose first page fails (no server answers as it opens) reports the failure instead of an empty podium. */
    @Test
    public void aBoardThatFailsToLoadReportsTheError() throws Exception {
        // Cy is in no challenge: the Harbor Cup's details show its podium and the link to its board
        MainActivity cy = hub("token-cy");
        Ui.clickText(cy, "Harbor Cup Pick'em");
        View link = (View) Ui.waitFor(() -> Ui.withText(cy.getWindow().getDecorView(), cy.getString(R.string.challenge_details_fragment_spotlight_title))).getParent();
        StandIn.unanswered(() -> Ui.tapAt(link, 0.5f));
        ChallengeDialog board = Ui.waitFor(() -> Ui.fragment(cy, ChallengeDialog.class));
        Ui.settle();
        assertSame(Resource.Status.ERROR, new ViewModelProvider(board).get(ChallengeLeaderboardViewModel.class).getLoadStatus().getValue());
        assertEquals(0, ((RecyclerView) board.requireView()).getAdapter().getItemCount());
        Screens.save(cy, "challenge-board-failed");
    }

    @Test
    public void joinTwoAndTheEntryFeeIsTaken() throws Exception {
        MainActivity main = hub("token-admin");
        Ui.clickText(main, "Harbor Cup Pick'em");
        // the details' leaderboard: Ada first with 150 points, Bo second
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("Ada", "150p", "#1", "Bo", "#2")));
        Ui.clickText(main, "Join");
        // in the same launch: from the joined challenge's overview back to Quests, then the inventory
        Ui.tab(main, BottomBar.Index.GameTab);
        Ui.clickText(main, "Challenges fragment inv");
        List<String> wallet = Ui.texts(main);
        assertTrue(wallet.toString(), wallet.contains("950")); // 1,000 less the Harbor Cup's entry fee of 50

        MainActivity again = hub("token-admin");
        Ui.clickText(again, "Rift Weekly");
        Ui.clickText(again, "Join");

        MainActivity third = hub("token-admin");
        List<String> hub = Ui.texts(third);
        assertTrue(hub.toString(), hub.contains("Challenge card participating 2 0")); // the Harbor Cup card, now joined
        assertTrue(hub.toString(), hub.contains("Rift Weekly"));
        Ui.clickText(third, "Challenges fragment inv");
        List<String> inventory = Screens.save(third, "wallet-after-joins");
        assertTrue(inventory.toString(), inventory.contains("950")); // 1,000 less the Harbor Cup's entry fee of 50
    }

    @Test
    public void aVoteLeavesBothSidesOfItsRowReadable() throws Exception {
        // Bo's match to vote on opens by itself (Iron Foxes against North Owls): its card names each side where a tap
        // votes it, and the tie in the middle; he taps North Owls, then goes back to the matches
        MainActivity main = hub("token-bo");
        Ui.clickText(main, "Harbor Cup Pick'em");
        View card = Ui.waitFor(() -> Ui.shown(main, R.id.vote_view_frame));
        List<String> texts = Screens.save(main, "challenge-vote-card");
        assertTrue(texts.toString(), texts.containsAll(List.of("Iron Foxes", main.getString(R.string.common_tie), "North Owls")));
        Ui.readable(card, Color.WHITE, R.id.voting_frame_text_lookup_one_view, R.id.voting_frame_text_lookup_three_view, R.id.voting_frame_text_lookup_two_view);
        // the top bar reads its word by a back arrow, a finger high, and takes him back to the matches
        View bar = main.findViewById(R.id.top_back_to_overview);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.label_back_to_overview)));
        assertTrue(((android.widget.ImageView) bar.findViewById(R.id.top_back_to_overview_icon)).getDrawable() != null);
        assertTrue(bar.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
        Ui.tapOn(Ui.withText(card, "North Owls"));
        Ui.readable(bar, Color.WHITE, R.id.top_back_to_overview_message); // in the error colour once the card slides out
        Ui.tapOn(bar);
        Ui.waitFor(() -> Ui.texts(main).contains("+180")); // 100 at odds 1.8
        Screens.save(main, "challenge-matches-away-vote");
        // his broken Rune's slot on the blue header shows its word on the broken fill, not a one-colour square
        assertTrue("the Rune slot shows a one-colour picture", carriesAWord(main.findViewById(R.id.fifth_image_view)));
        // each text reads (3:1) on what is behind it: Iron Foxes, the side not voted for, on the row's background;
        // North Owls and the points on the fill the row takes in its game's colour (CS:GO), as the live row's sides
        // and middle do before Bo's vote
        View row = row(main, "+180");
        assertEquals("FOX", ((TextView) row.findViewById(R.id.homeTitleView)).getText().toString());
        Ui.readable(row, ((ColorDrawable) row.getBackground()).getColor(), R.id.homeTitleView, R.id.homeSubtitleView, R.id.homeScoreView);
        Ui.readable(row, GameInfo.CSGO.getColor(), R.id.awayTitleView, R.id.awaySubtitleView, R.id.awayScoreView, R.id.centerPointsView);
        Ui.readable(row(main, "62%"), GameInfo.CSGO.getColor(), R.id.homeTitleView, R.id.centerTopTextView, R.id.centerBottomTextView, R.id.awaySubtitleView);
        // the matches' Back, top left, takes him back to the challenges
        Ui.clickText(Ui.fragment(main, MatchesFragment.class).requireView(), "Back");
        assertNull(Ui.fragment(main, MatchesFragment.class));
    }

    @Test
    public void gearPlacedOnAChallengeVote() throws Exception {
        // Ada's match to vote on opens by itself, her three gears on its card's buttons: Nitro goes with a North Owls vote
        Ui.framesOnClock(); // the activation's animations run as the clock moves
        MainActivity main = hub("token-ada");
        Ui.clickText(main, "Harbor Cup Pick'em");
        View card = Ui.waitFor(() -> main.findViewById(R.id.vote_view_frame));
        for (String gear : List.of("Nitro", "Kevlar", "Rune")) assertTrue(gear, Ui.withText(card, gear).isEnabled());
        Screens.save(main, "challenge-vote-gears");
        Ui.click(Ui.withText(card, "Nitro"));
        Ui.tapAt(card, 0.9f);
        // the gear's activation comes over the card with the vote's points and the gear's level and effect
        GearActivationDialog activation = Ui.fragment(main, GearActivationDialog.class);
        View points = activation.requireView().findViewById(R.id.points);
        Ui.waitFor(() -> points.getAlpha() == 1 && points.getHeight() > 0);
        List<String> words = Screens.save(activation.requireDialog(), "challenge-gear-activation");
        assertTrue(words.toString(), words.containsAll(List.of("360", "lvl 1  - 2.00x")));
        // it goes by itself and the challenge's matches come back: the match's row shows the vote doubled by Nitro (100 at odds 1.8, twice), slot one Nitro in play
        Ui.waitFor(() -> Ui.texts(main).contains("+360"));
        assertNull(Ui.fragment(main, GearActivationDialog.class));
        assertTrue(main.findViewById(R.id.second_image_view).isShown());
        Screens.save(main, "challenge-matches-gear");
        Ui.clickText(main.findViewById(R.id.top_view), "Nitro");
        List<String> nitro = Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(nitro.toString(), nitro.containsAll(List.of("Nitro", "View match", "Release")));
        // Kevlar, in no match, offers only Close: no View match or Release that would do nothing
        ShadowDialog.getLatestDialog().cancel();
        Ui.clickText(main.findViewById(R.id.top_view), "Kevlar");
        List<String> kevlar = Screens.save(ShadowDialog.getLatestDialog(), "challenge-gear-not-in-play");
        assertTrue(kevlar.toString(), kevlar.contains("Close") && !kevlar.contains("View match") && !kevlar.contains("Release"));
    }

    /** Whether a gear slot's picture has more than one colour across its middle (its word on its fill), not a one-colour square. */
    static boolean carriesAWord(ImageView slot) {
        Bitmap picture = ((BitmapDrawable) slot.getDrawable()).getBitmap();
        return IntStream.range(0, picture.getWidth()).map(x -> picture.getPixel(x, picture.getHeight() / 2)).distinct().count() > 1;
    }

    private static View row(MainActivity main, String text) {
        View row = Ui.withText(main.getWindow().getDecorView(), text);
        while (row.findViewById(R.id.angleView) == null) row = (View) row.getParent();
        return row;
    }

    @Test
    public void joiningAChallengeTwiceIsRefused() {
        StandIn.signIn("token-ada");
        GameTabRepository repository = new GameTabRepository(StandIn.context());
        Await<ChallengesWrapper> mine = new Await<>();
        repository.getChallengesWrapper(mine);
        Await<Boolean> again = new Await<>();
        repository.acceptChallenge(mine.get().data.getParticipatingChallenges().get(0), again);
        assertEquals(Boolean.FALSE, again.get().data);
        assertSame(StrafeError.AlreadyFollowing, again.error);
    }
}
