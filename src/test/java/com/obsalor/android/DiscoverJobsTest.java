package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.chip.Chip;
import com.obsalor.android.ui.discover.fragments.DiscoverCombinedFragment;
import com.obsalor.android.ui.discover.fragments.DiscoverWrapperFragment;
import com.obsalor.android.ui.discover.viewmodels.DiscoverViewModel;
import com.obsalor.android.ui.main.activities.MainActivity;

import app.entity.EntityFragment;
import app.entity.RankingFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discover job: from the calendar's Discover button, searches by type and opens a result. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** The first fragment of this class in the manager or its children's, or null. */
    static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
            F found = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the search bar, types the text and presses the keyboard's search (enter) key. */
    private static void search(FloatingSearchView searchView, String text) {
        EditText input = searchView.findViewById(R.id.search_bar_text);
        assertTrue(input.requestFocus());
        Ui.settle();
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Ui.settle();
    }

    /** A chip takes its tap as a check (no click listener of its own). */
    private static void tapChip(Chip chip) {
        assertTrue("chip not shown: " + chip, chip.isShown() && chip.getHeight() > 0);
        chip.performClick();
        Ui.settle();
        assertTrue(chip.isChecked());
    }

    private static MainActivity openDiscover() {
        MainActivity main = Ui.launch("token-ada");
        // a user who has seen the first vote open by itself (its match page, opened later, would send its own calls)
        app.preferences.SharedPreferencesHandler.setFirstMatchShown(main, true);
        Ui.click(main.findViewById(R.id.bt_discover));
        return main;
    }

    @Test
    public void discoverSearchesPlayersAndTeamsAndOpensATeam() throws Exception {
        MainActivity main = openDiscover();
        DiscoverWrapperFragment discover = Ui.waitFor(() -> find(main.getSupportFragmentManager(), DiscoverWrapperFragment.class));
        FloatingSearchView searchView = main.findViewById(R.id.discover_search_view);
        assertTrue(searchView.isShown());
        assertNotNull(find(discover.getChildFragmentManager(), DiscoverCombinedFragment.class));

        // an empty search is neither saved nor searched: the featured page stays (a search is saved to the history)
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "Blue Comets"));
        search(searchView, "");
        assertTrue(app.preferences.SharedPreferencesHandler.getSearchHistory(main).isEmpty());
        assertNotNull(find(discover.getChildFragmentManager(), DiscoverCombinedFragment.class));

        Screens.save(main, "discover");
        // the Users row ends in the invite cell: its icon placeholder over its word
        androidx.recyclerview.widget.RecyclerView users = main.findViewById(R.id.list_five);
        users.scrollToPosition(users.getAdapter().getItemCount() - 1);
        Ui.settle();
        assertTrue(Screens.save(main, "discover-users-invite").contains("Invite friends"));
        android.view.View invite = Ui.withText(users, "Invite friends");
        int[] word = new int[2], icon = new int[2];
        invite.getLocationInWindow(word);
        ((android.view.View) invite.getParent()).findViewById(R.id.second_icon).getLocationInWindow(icon);
        assertTrue(word[0] + " " + icon[1] + " " + word[1], word[0] >= 0 && word[0] + invite.getWidth() <= 1080 && icon[1] < word[1]);

        // a search under the default pick (teams) shows the chips; the Players chip searches players instead
        search(searchView, "o");
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "Iron Foxes"));
        assertEquals(java.util.List.of("o"), app.preferences.SharedPreferencesHandler.getSearchHistory(main));
        tapChip(main.findViewById(R.id.players_chip));
        assertEquals(DiscoverViewModel.ChipData.Pick.Players, discover.getViewModel().getChipData().getPick());
        // the checked chip's word reads on its tint (over the chip's white surface)
        Chip players = main.findViewById(R.id.players_chip);
        Ui.readable(players, androidx.core.graphics.ColorUtils.compositeColors(players.getChipBackgroundColor().getColorForState(players.getDrawableState(), 0),
                android.graphics.Color.WHITE), R.id.players_chip);
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "holmy"));
        assertTrue(Ui.texts(main).contains("jwb"));
        assertFalse(Ui.texts(main).contains("Iron Foxes"));
        Screens.save(main, "discover-players");
        // a search nothing matches: the no-results text
        search(searchView, "zzz");
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "Discover search results empty"));
        Screens.save(main, "discover-no-results");

        // teams: a second search under the Teams chip
        tapChip(main.findViewById(R.id.teams_chip));
        search(searchView, "owl");
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "North Owls"));
        assertFalse(Ui.texts(main).contains("holmy"));
        Screens.save(main, "discover-teams");

        Ui.clickText(main, "North Owls");
        EntityFragment team = Ui.waitFor(() -> find(main.getSupportFragmentManager(), EntityFragment.class));
        android.os.Bundle args = team.requireArguments();
        EntityFragment.EntityArgs opened = null;
        for (String key : args.keySet()) {
            if (args.get(key) instanceof EntityFragment.EntityArgs) {
                opened = (EntityFragment.EntityArgs) args.get(key);
            }
        }
        assertNotNull(opened);
        assertEquals(101L, opened.getId());
        assertTrue(opened.isTeam());

        // its rank opens its game's ranking (the sport comes with the loaded team)
        Ui.clickText(main, "#3");
        Ui.waitFor(() -> find(main.getSupportFragmentManager(), RankingFragment.class));
        Ui.waitFor(() -> Ui.texts(main).contains("Iron Foxes"));
        Screens.save(main, "discover-team-ranking");
    }

    /** A team's row and its page's header show one follow state, whichever of them was tapped. */
    @Test
    public void aRowAndItsTeamsHeaderFollowAlike() throws Exception {
        MainActivity main = openDiscover();
        search(main.findViewById(R.id.discover_search_view), "o");
        Ui.clickText(row(main, "Quiet Storm"), "Follow");
        Ui.clickText(main, "Quiet Storm");
        EntityFragment page = Ui.waitFor(() -> find(main.getSupportFragmentManager(), EntityFragment.class));
        assertNotNull(Ui.waitFor(() -> Ui.described(page.requireView().findViewById(R.id.entity_quick_info), "Following")));
        main.onBackPressed();
        Ui.clickText(main, "Blue Comets");
        Ui.waitFor(() -> Ui.texts(main).contains("Attr header rank") && Ui.texts(main).contains("Blue Comets"));
        Ui.clickText(find(main.getSupportFragmentManager(), EntityFragment.class).requireView().findViewById(R.id.entity_quick_info), "Follow");
        main.onBackPressed();
        Ui.settle();
        assertEquals("Following", row(main, "Blue Comets").findViewById(R.id.follow_button).getContentDescription());
        Screens.save(main, "discover-followed-rows");
    }

    /** A history entry that holds the typed text inside it is suggested as it reads. */
    @Test
    public void aSuggestionReadsAsItsHistoryEntry() throws Exception {
        MainActivity main = openDiscover();
        FloatingSearchView searchView = main.findViewById(R.id.discover_search_view);
        search(searchView, "owl");
        EditText input = searchView.findViewById(R.id.search_bar_text);
        assertTrue(input.requestFocus());
        input.setText("w");
        Ui.waitFor(() -> Ui.withText(searchView, "owl"));
        Screens.save(main, "discover-suggestion");
    }

    /** The list row showing this name. */
    private static android.view.View row(MainActivity main, String name) {
        return Ui.row(Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), name)));
    }
}
