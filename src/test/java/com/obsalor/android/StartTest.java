package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;
import com.obsalor.android.view.PagerIndicator;

import java.util.List;
import java.util.stream.IntStream;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ui.seasonresult.SeasonResultDialog;

/**
 * Starts the app's entry points against the stand-in server and saves what each shows
 * (target/screens/NAME.png and NAME.txt). README: mvn -B test -Dtest=StartTest
 * The PNG is a true picture under native graphics (-Drobolectric.graphicsMode=NATIVE, where Robolectric ships the
 * native runtime: x86_64 Linux, macOS, Windows); elsewhere (Arm Linux) the texts are still written.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Before
    public void startLibraries() {
        Ui.startLibraries();
    }

    private static void idle() {
        Ui.settle();
    }

    /** Five tabs in one bottom bar, the current tab's content filling the window above it. */
    private static void assertFiveTabs(Activity activity) throws Exception {
        BottomNavigationView tabs = activity.findViewById(R.id.navigation_bottom);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(5, tabs.getMenu().size());
        Ui.texts(activity); // lays the window out at 1080 x 1920
        // every tab shows its word, not only the selected one
        assertTrue(Screens.visibleTexts(tabs).toString(), Screens.visibleTexts(tabs).containsAll(List.of("Calendar", "Feed", "Videos", "Quests", "Profile")));
        View container = activity.findViewById(R.id.container);
        assertEquals(0, container.getTop());
        assertTrue("the tab gets " + container.getHeight() + " px", container.getHeight() > 1920 - 2 * tabs.getHeight() - 200);
        View second = activity.findViewById(R.id.navigation_view);
        assertTrue("a second bottom bar", second == null || !second.isShown());
    }

    @Test
    public void launcherWithoutUserRunsOnboardingThenShowsTabs() throws Exception {
        StandIn.signIn(null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ShadowActivity.IntentForResult onboarding = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(OnboardingActivity.class.getName(), onboarding.intent.getComponent().getClassName());
        assertEquals(1354, onboarding.requestCode);

        Activity shown = Robolectric.buildActivity(OnboardingActivity.class, onboarding.intent).setup().get();
        idle();
        List<String> welcome = Screens.save(shown, "onboarding");
        assertTrue(welcome.toString(), welcome.contains("Onboarding welcome join 3,200"));
        assertTrue(shown.findViewById(R.id.welcomeContinueButtonView).isShown());

        StandIn.signIn("token-ada");
        shadowOf(main.get()).receiveResult(onboarding.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertFiveTabs(main.get());
        Screens.save(main.get(), "main-after-onboarding");
    }

    @Test
    public void launcherWithSignedInUserShowsTabs() throws Exception {
        StandIn.signIn("token-ada");
        calrivan.MainActivityController.companion.setInstance(null); // a new process: no launcher of an earlier test held
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertFiveTabs(main);
        Screens.save(main, "main");

        // the stand-in's notice: its title, its message and Continue, the one control, which closes it
        android.app.Dialog notice = Ui.waitFor(() -> {
            app.dialogs.PsaDialog psa = (app.dialogs.PsaDialog) main.getSupportFragmentManager().findFragmentByTag("psa1");
            return psa != null ? psa.getDialog() : null;
        });
        View content = notice.getWindow().getDecorView();
        assertEquals(List.of("Welcome", "This is the stand-in server.", "Continue"), Screens.visibleTexts(content));
        assertEquals(List.of(Ui.withText(content, "Continue")), content.getTouchables());
        Screens.save(notice, "psa");
        Ui.clickText(content, "Continue");
        assertFalse(notice.isShowing());

        // a second after the start the game-install prompt: Cancel reads so, a finger on Continue's middle stores the game and closes it
        app.dialogs.GameInstallDialog prompt = Ui.waitFor(() -> (app.dialogs.GameInstallDialog) main.getSupportFragmentManager()
                .findFragmentByTag("news_dialog_game_" + com.elrirel.android.enums.GameInfo.Valorant));
        android.app.Dialog dialog = Ui.waitFor(prompt::getDialog);
        assertEquals("Cancel", ((android.widget.TextView) dialog.findViewById(R.id.btn_dismiss)).getText().toString());
        Screens.save(dialog, "game-install");
        dialog.getWindow().getDecorView().requestLayout(); // back to the window's size for the tap
        Ui.settle();
        Ui.tapAt(dialog.findViewById(R.id.btn_continue), 0.5f);
        Ui.waitFor(() -> !dialog.isShowing());
        org.json.JSONArray stored = new org.json.JSONObject(StandIn.get("user/settings", "token-ada")).getJSONArray("data");
        assertTrue(stored.toString(), IntStream.range(0, stored.length()).mapToObj(stored::optJSONObject)
                .anyMatch(setting -> setting.optString("key").equals("game.valorant") && setting.optBoolean("value")));
    }

    /** The launcher started cold (a new activity) by the Discover shortcut it published, a user's shortcut and a user link shows their tab. */
    @Test
    public void shortcutsAndLinksStartedColdShowTheirTab() throws Exception {
        MainActivity first = Ui.launch("token-ada");
        ShortcutInfo discover = first.getSystemService(ShortcutManager.class).getDynamicShortcuts().stream()
                .filter(shortcut -> shortcut.getId().equals("shortcut_discover")).findFirst().get();
        MainActivity main = Ui.launch("token-ada", discover.getIntent());
        assertEquals(BottomBar.Index.DraneRen.id, ((BottomNavigationView) main.findViewById(R.id.navigation_bottom)).getSelectedItemId());
        Ui.waitFor(() -> Ui.texts(main).contains("Spring Rift"));
        Screens.save(main, "shortcut-discover");

        // Bo (3): his shortcut as a friend-request push names it, and his link opened from a browser
        Bundle bo = new Bundle();
        bo.putLong("id", 3L);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-link.example/users/3")).putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome");
        Ui.framesOnClock(); // the PSA and game-news dialogs of the starts before pulse their buttons without end
        for (Intent intent : new Intent[] {MainActivity.Companion.createIntent(first, "com.obsalor.android.SHORTCUT_USER", bo, null), link}) {
            MainActivity profile = Ui.launch("token-ada", intent);
            assertEquals(BottomBar.Index.Profile.id, ((BottomNavigationView) profile.findViewById(R.id.navigation_bottom)).getSelectedItemId());
            Ui.waitFor(() -> Ui.texts(profile).contains("Bo 🇮🇳"));
            Ui.settle();
            Screens.save(profile, intent == link ? "link-user" : "shortcut-user");
        }
    }

    /** The watch asks the phone (through the stand-in link) for the upcoming matches and pages through them. */
    @Test
    public void launcherShowsTheSeasonEndOfAUserWhosePeriodEnded() throws Exception {
        MainActivity main = Ui.launch("token-cy");
        SeasonResultDialog dialog = Ui.waitFor(() -> (SeasonResultDialog) main.getSupportFragmentManager().findFragmentByTag("dialog_updates"));
        View content = Ui.waitFor(() -> dialog.getView() != null && Ui.withText(dialog.getView(), "#3") != null ? dialog.getView() : null);
        assertNotNull(Ui.withText(content, "Silver"));
        assertNotNull(Ui.withText(content, "180p"));
        assertTrue(dialog.getDialog().isShowing());
        Screens.save(dialog.getDialog(), "season-end");
    }

    @Test
    public void watchScreenShowsItsPager() throws Exception {
        StandIn.signIn("token-ada");
        Activity watch = Robolectric.buildActivity(com.obsalor.android.activity.MainActivity.class).setup().get();
        Ui.runStartedServices();
        GridViewPager pager = watch.findViewById(R.id.pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // the three matches that are not over (a dot each), the live one first
        ViewGroup dots = watch.findViewById(R.id.indicator_container);
        assertEquals(3, IntStream.range(0, dots.getChildCount()).filter(i -> dots.getChildAt(i) instanceof PagerIndicator).count());
        assertTrue(Ui.texts(watch).containsAll(List.of("Harbor Cup", "North Owls", "Iron Foxes", "Match live")));
        Screens.save(watch, "watch");
    }
}
