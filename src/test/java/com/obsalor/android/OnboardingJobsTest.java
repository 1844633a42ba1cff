package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;
import com.obsalor.android.utils.viewmodels.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import account.CurrentUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Onboarding as a new user goes through it: the launcher with nobody signed in opens OnboardingActivity for result
 * 1354; welcome, games, teams, players, the score intro and the account page; its result goes back to the launcher.
 */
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

    /** Drives the main looper until the holder leaves LOADING (at most 20 s). HomeJobsTest uses it too. */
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

    /** The signed-out launcher, which has asked for onboarding. */
    static MainActivity signedOutLauncher() {
        StandIn.signIn(null);
        Ui.startLibraries();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle();
        return main;
    }

    /** Onboarding's pager Next (or Later) button. */
    static void next(Activity onboarding) {
        Ui.click(onboarding.findViewById(R.id.nextButtonView).findViewById(R.id.button));
    }

    /** Taps a row by its text once the window is laid out (a list refilled after a page change waits for a layout pass). */
    private static void tap(Activity activity, String text) {
        Ui.waitFor(() -> {
            Ui.texts(activity);
            return Ui.withText(activity.getWindow().getDecorView(), text);
        });
        Ui.clickText(activity, text);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view.isShown() && view.getAlpha() > 0;
    }

    /** A small picture in this file, as a camera or a gallery holds it. */
    private static File png(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The account page's Add photo, then this choice of its dialog: what it starts for result. */
    private static ShadowActivity.IntentForResult addPhoto(OnboardingActivity onboarding, String choice) {
        Ui.clickText(onboarding, "Add photo");
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(Screens.visibleTexts(choose.getWindow().getDecorView()).containsAll(List.of("Add photo", "Camera", "Gallery")));
        Ui.clickText(choose.getWindow().getDecorView(), choice);
        return shadowOf(onboarding).getNextStartedActivityForResult();
    }

    /** The photo editor's Save: the account page then holds the photo. */
    private static void savePhoto(OnboardingActivity onboarding) throws Exception {
        Ui.waitFor(() -> Ui.withText(onboarding.getWindow().getDecorView(), onboarding.getString(R.string.button_save)));
        Screens.save(onboarding, "onboarding-photo-editor");
        Ui.clickText(onboarding, onboarding.getString(R.string.button_save));
        Resource<Uri> avatar = settle(onboarding.getViewModel().getAvatar());
        assertEquals(Resource.Status.DONE, avatar.getStatus());
        assertTrue(onboarding.findViewById(R.id.image_button_view).isEnabled());
    }

    @Test
    public void newUserGoesFromWelcomeThroughGamesTeamsPlayersAndAccountToTheTabs() throws Exception {
        Ui.framesOnClock();
        MainActivity main = signedOutLauncher();
        OnboardingActivity onboarding = Ui.startedForResult(main, OnboardingActivity.class, 1354);
        List<String> welcome = Screens.save(onboarding, "onboarding-welcome");
        assertTrue(welcome.toString(), welcome.contains("Onboarding welcome join 3,200"));
        Ui.click(onboarding.findViewById(R.id.welcomeContinueButtonView));

        // two games, then the featured teams of those games
        tap(onboarding, "Counter-Strike: GO");
        tap(onboarding, "League of Legends");
        Screens.save(onboarding, "onboarding-games");
        next(onboarding);
        tap(onboarding, "Quiet Storm");
        Screens.save(onboarding, "onboarding-teams");
        next(onboarding);
        tap(onboarding, "holmy");
        Screens.save(onboarding, "onboarding-players");
        next(onboarding);
        assertNotNull(Ui.withText(onboarding.getWindow().getDecorView(), "Onboarding score intro 1"));
        // on to the third intro page and Back to the first: it shows its title again
        next(onboarding);
        next(onboarding);
        onboarding.onBackPressed();
        onboarding.onBackPressed();
        Ui.settle();
        assertNotNull(Ui.withText(onboarding.getWindow().getDecorView(), "Onboarding score intro 1"));
        next(onboarding);
        next(onboarding);
        next(onboarding);

        // the account page: an empty name is refused, a typed one signs up
        type(onboarding, R.id.cell_highlights_item_container, "");
        next(onboarding);
        // the message fades out over 3 s but stays VISIBLE
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.username_error_view).getVisibility());
        assertEquals("Error account display name invalid", ((TextView) onboarding.findViewById(R.id.username_error_view)).getText().toString());
        assertNull(CurrentUser.getInstance(onboarding).getToken());
        Screens.save(onboarding, "onboarding-account");
        // the name field lies below Add photo (the picture keeps to the room above it)
        assertTrue(onboarding.findViewById(R.id.image_button_view).getBottom() <= onboarding.findViewById(R.id.cell_highlights_item_container).getTop());

        // Add photo: from the camera (it writes the file it was given), then from the gallery, each saved in the editor
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = camera.activityInfo.name = "camera.stand.in";
        shadowOf(onboarding.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowActivity.IntentForResult shot = addPhoto(onboarding, "Camera");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        png(new File(onboarding.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_photo.jpg"));
        shadowOf(onboarding).receiveResult(shot.intent, Activity.RESULT_OK, null);
        savePhoto(onboarding);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowActivity.IntentForResult pick = addPhoto(onboarding, "Gallery");
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = png(new File(onboarding.getCacheDir(), "picked.png"));
        shadowOf(onboarding).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        savePhoto(onboarding);
        // an editor left by Back closes, and the later Backs step back (below)
        pick = addPhoto(onboarding, "Gallery");
        shadowOf(onboarding).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Ui.waitFor(() -> Ui.withText(onboarding.getWindow().getDecorView(), onboarding.getString(R.string.button_save)));
        onboarding.onBackPressed();
        Ui.settle();
        assertNull(Ui.withText(onboarding.getWindow().getDecorView(), onboarding.getString(R.string.button_save)));

        type(onboarding, R.id.cell_highlights_item_container, "Newcomer");
        next(onboarding);
        assertEquals("Newcomer", ((TextView) onboarding.findViewById(R.id.cell_challenges_leaderboard_entry_first_label)).getText().toString());
        assertTrue(shown(onboarding, R.id.connect_email_view));
        // the security step's subtitle above the picture
        assertTrue(onboarding.findViewById(R.id.fragment_onboarding_follow_hint_text).getBottom() <= onboarding.findViewById(R.id.second_icon).getTop());
        // it reads on white, and the E-mail button's word on the button
        View account = Ui.fragment(onboarding, app.onboarding.OnboardingAccountFragment.class).requireView();
        Ui.readable(account, Color.WHITE, R.id.fragment_onboarding_follow_hint_text);
        Ui.readable(account, ((ColorDrawable) account.findViewById(R.id.connect_email_view).getBackground()).getColor(), R.id.connect_email_label);
        Screens.save(onboarding, "onboarding-security");

        // secured with an e-mail, then the recap of the picks
        Ui.click(onboarding.findViewById(R.id.connect_email_view));
        // after the photos, Back on the e-mail form steps back to the security step and the app stays open
        onboarding.onBackPressed();
        Ui.settle();
        assertFalse(onboarding.isFinishing());
        assertEquals(1f, onboarding.findViewById(R.id.onboarding_account_fragment_view_12).getAlpha(), 0f);
        assertEquals(0f, onboarding.findViewById(R.id.onboarding_account_fragment_view_10).getAlpha(), 0f);
        Ui.click(onboarding.findViewById(R.id.connect_email_view));
        type(onboarding, R.id.email_view, "newcomer@stub.example");
        type(onboarding, R.id.password_view, "new12345");
        type(onboarding, R.id.input_two, "new12345");
        next(onboarding);
        assertTrue(shown(onboarding, R.id.recap_continue_view));
        assertTrue(shown(onboarding, R.id.teamsTitleTextview));
        assertTrue(shown(onboarding, R.id.playersTitleTextview));
        Screens.save(onboarding, "onboarding-recap");
        int picks = ((RecyclerView) onboarding.findViewById(R.id.teamsRecyclerView)).getAdapter().getItemCount()
                + ((RecyclerView) onboarding.findViewById(R.id.playersRecyclerView)).getAdapter().getItemCount();
        Ui.click(onboarding.findViewById(R.id.recap_continue_view));
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());
        assertEquals(OnboardingActivity.OnboardingState.CreatedAccount.ordinal(),
                shadowOf(onboarding).getResultIntent().getIntExtra("OnboardingState", -1));

        // back in the launcher: the tabs, signed in with that name
        Ui.returnResult(main, onboarding);
        BottomNavigationView tabs = main.findViewById(R.id.navigation_bottom);
        assertEquals(5, tabs.getMenu().size());
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "@newcomer"));
        List<String> profile = Screens.save(main, "onboarding-done");
        assertTrue(profile.toString(), profile.stream().anyMatch(t -> t.startsWith("Newcomer")));
        // the profile follows each team and player picked once
        assertEquals(String.valueOf(picks), ((TextView) main.findViewById(R.id.profile_following_amount_view)).getText().toString());
    }

    @Test
    public void teamSearchShowsItsResultsOrItsEmptyState() throws Exception {
        OnboardingActivity onboarding = Ui.startedForResult(signedOutLauncher(), OnboardingActivity.class, 1354);
        Ui.click(onboarding.findViewById(R.id.welcomeContinueButtonView));
        tap(onboarding, "League of Legends");
        next(onboarding);
        View root = onboarding.getWindow().getDecorView();
        assertNotNull(Ui.waitFor(() -> Ui.withText(root, "Blue Comets")));

        EditText search = onboarding.findViewById(R.id.search_view).findViewById(R.id.search_input);
        search.setText("storm");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle();
        assertNotNull(Ui.withText(root, "Quiet Storm"));
        assertNull(Ui.withText(root, "Blue Comets"));

        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle();
        assertTrue(onboarding.findViewById(R.id.empty_view).isShown());
        assertEquals("Onboarding teams fragment \"zzz\"", ((TextView) onboarding.findViewById(R.id.fragment_onboarding_follow_title_text)).getText().toString());
        assertFalse(Ui.texts(onboarding).contains("Quiet Storm"));
        Screens.save(onboarding, "onboarding-team-search-empty");
    }

    /** Featured teams that fail to load (no server answers as a game is picked) end the teams step's loading: its list shows again. */
    @Test
    public void teamsThatFailToLoadLeaveNoSpinner() throws Exception {
        OnboardingActivity onboarding = Ui.startedForResult(signedOutLauncher(), OnboardingActivity.class, 1354);
        Ui.click(onboarding.findViewById(R.id.welcomeContinueButtonView));
        StandIn.unanswered(() -> tap(onboarding, "League of Legends"));
        next(onboarding);
        View teams = Ui.fragment(onboarding, app.onboarding.OnboardingTeamsFragment.class).requireView();
        assertFalse(teams.findViewById(R.id.fragment_strafescore_activity_progress_view).isShown());
        assertTrue(teams.findViewById(R.id.fragment_inventory_recyclerview_recycler_view).isShown());
        Screens.save(onboarding, "onboarding-teams-failed");
    }

    /** A picked team's player, whom finishing the step follows, reads "Following"; the others "Follow". */
    @Test
    public void aPickedTeamsPlayerReadsFollowing() throws Exception {
        OnboardingActivity onboarding = Ui.startedForResult(signedOutLauncher(), OnboardingActivity.class, 1354);
        Ui.click(onboarding.findViewById(R.id.welcomeContinueButtonView));
        tap(onboarding, "Counter-Strike: GO");
        next(onboarding);
        tap(onboarding, "North Owls");
        next(onboarding);
        Ui.waitFor(() -> Ui.texts(onboarding).contains("jwb"));
        assertEquals("Following", followWord(onboarding, "holmy"));
        assertEquals("Follow", followWord(onboarding, "jwb"));
        Screens.save(onboarding, "onboarding-players-picked-team");
    }

    /** The follow word of the list row showing this name. */
    private static CharSequence followWord(Activity activity, String name) {
        return Ui.row(Ui.withText(activity.getWindow().getDecorView(), name)).findViewById(R.id.followButton).getContentDescription();
    }
}
