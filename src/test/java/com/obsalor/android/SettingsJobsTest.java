/*
 * Drives the settings screens under Robolectric as a seed user reaches them from the launcher's
 * profile tab, asserting what they show, how their rows lay out and what the StandIn server holds
 * afterwards, and saving each screen through Screens. The later tests leave the screens and call
 * CurrentUser, AccountService and StrafeApi directly, reading their callbacks through Await and
 * reading the server's copy of the user through me(). One StandIn server serves the whole class;
 * most tests pick a session token first, and several change seed-user data on that server: name,
 * tag, e-mail, password, bio, settings.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.models.Country;
import com.elrirel.android.models.Setting;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.settings.activities.ErrorLogActivity;
import com.obsalor.android.ui.settings.activities.SettingsActivity;
import com.obsalor.android.ui.settings.activities.SettingsBioActivity;
import com.obsalor.android.ui.settings.activities.SettingsFeedLanguagesActivity;
import com.obsalor.android.ui.settings.activities.SettingsLanguageActivity;
import com.obsalor.android.ui.settings.activities.SettingsNotificationsActivity;
import com.obsalor.android.ui.settings.activities.SettingsProfileActivity;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import account.AccountService;
import account.CurrentUser;
import app.api.tasks.FetchCountryTask;
import app.auth.GetUserQuery;
import app.auth.SignInMutation;
import app.fragments.UserFragment;
import app.preferences.SharedPreferencesHandler;
import app.ui.switches.SettingSwitchView;
import gifs.ErrorLog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings jobs, opened as the user does (profile tab, settings button): profile settings and the bio, notification
 * settings, the games and feed-language lists, the app language; the error log; then the rules the profile settings
 * dialogs send (name, e-mail, password, tag, country, push token, password reset).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Started once before any test; every test in the class uses this one server.
     */
    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    /**
     * Stopped once after the last test.
     */
    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static Context context() {
        return StandIn.context();
    }

    /** The launcher signed in as this seed user, its profile tab, and the settings its button opens. */
    static SettingsActivity openSettings(MainActivity main) {
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.clickText(main, "Settings");
        return Ui.startedForResult(main, SettingsActivity.class, 1338);
    }

    /**
     * Each child must start at or below the bottom of the child before it, so rows neither overlap
     * nor appear out of child order. A container with zero or one child fails, since it shows
     * nothing about stacking. Example: bottoms 48 and 96 with tops 0, 48 and 96 pass; a second row
     * starting at 40 fails.
     */
    private static void assertRowsStack(ViewGroup list) {
        assertTrue("no rows", list.getChildCount() > 1);
        for (int i = 1; i < list.getChildCount(); i++) {
            assertTrue("row " + i + " beside the one before", list.getChildAt(i).getTop() >= list.getChildAt(i - 1).getBottom());
        }
    }

    @Test
    public void profileSettingsShowTheUserAndTheSavedBio() throws Exception {
        Ui.framesOnClock();
        MainActivity main = Ui.launch("token-ada");
        SettingsActivity settings = openSettings(main);
        // The profile card shows the username with a leading @.
        assertEquals("@ada", ((TextView) settings.findViewById(R.id.profile_card_username_label)).getText().toString());
        Screens.save(settings, "settings");
        Ui.click(settings.findViewById(R.id.profile_card_edit_button));
        SettingsProfileActivity profile = Ui.startedForResult(settings, SettingsProfileActivity.class, 2337);
        assertEquals("ada@stub.example", ((TextView) profile.findViewById(R.id.txtProfileEmailRight)).getText().toString());
        // The bio row shows the text the server holds for this user.
        assertEquals("Votes a lot.", ((TextView) profile.findViewById(R.id.txtProfileBioRight)).getText().toString());

        Ui.click(profile.findViewById(R.id.cellProfileBio));
        SettingsBioActivity bio = Ui.startedForResult(profile, SettingsBioActivity.class, 1347);
        EditText input = bio.findViewById(R.id.input_edit_text);
        // The bio screen opens filled with the profile's current bio.
        assertEquals("Votes a lot.", input.getText().toString());
        input.setText("Counts the votes.");
        Screens.save(bio, "settings-bio");
        Ui.click(bio.findViewById(R.id.save_view));
        Ui.returnResult(profile, bio);
        // The row is checked only after the bio screen's result has been handed back to the
        // profile screen through returnResult.
        assertEquals("Counts the votes.", ((TextView) profile.findViewById(R.id.txtProfileBioRight)).getText().toString());
        Screens.save(profile, "settings-profile");
        Ui.clickText(profile, "Back");
        // The Back control finishes the profile screen.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void anAvatarFromTheGallery() throws Exception {
        Ui.framesOnClock();
        SettingsActivity settings = openSettings(Ui.launch("token-ada"));
        Ui.click(settings.findViewById(R.id.profile_card_edit_button));
        SettingsProfileActivity profile = Ui.startedForResult(settings, SettingsProfileActivity.class, 2337);
        Ui.click(profile.findViewById(R.id.cellProfileAvatar));
        // The latest dialog is the photo source chooser the avatar row opened.
        Dialog choose = ShadowDialog.getLatestDialog();
        List<String> texts = Screens.save(choose, "settings-avatar-choose");
        // containsAll ignores order and extra texts; only these three labels are required.
        assertTrue(texts.toString(), texts.containsAll(List.of("Add photo", "Camera", "Gallery")));
        // Read permission is granted before the tap, and the next started activity is then
        // expected to be the content picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Screens.save laid this window out at its fixed size.
        choose.getWindow().getDecorView().requestLayout(); // back to the window's size for the tap
        Ui.settle();
        Ui.tapAt(choose.findViewById(R.id.back), 0.5f);
        assertFalse(choose.isShowing());
        // The pick must be started for a result with request code 1342, since the picked image
        // comes back through that code.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(1342, pick.requestCode);

        java.io.File picked = new java.io.File(context().getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            // A real 64 by 64 PNG, so the image the profile screen decodes from the returned Uri
            // is valid.
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passing the pick's own intent lets Robolectric find the matching request code and
        // deliver RESULT_OK with the file's Uri as data.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        // The Save button is looked up by the app's own string resource, so the lookup holds in
        // any locale.
        View save = Ui.waitFor(() -> Ui.withText(profile.getWindow().getDecorView(), profile.getString(R.string.button_save)));
        Screens.save(profile, "settings-avatar-edit");
        // Screens.save above resized the layout; relayout before tapping.
        profile.getWindow().getDecorView().requestLayout();
        Ui.settle();
        Ui.tapAt(save, 0.5f);
        // the server holds the upload as her picture
        String image = new JSONObject(StandIn.get("graphql?query=" + java.net.URLEncoder.encode("{ user { image } }", "UTF-8"), "token-ada"))
                .getJSONObject("data").getJSONObject("user").getString("image");
        // The image path must point into the server's uploads, meaning the tap on Save sent the
        // file.
        assertTrue(image, image.contains("/uploads/"));
    }

    @Test
    public void leavingTheBioWithUnsavedTextAsksToDiscardIt() {
        StandIn.signIn("token-ada");
        // The activity is built directly from createIntent with the saved bio, skipping the
        // settings screens.
        Intent intent = SettingsBioActivity.Companion.createIntent(context(), "Votes a lot.");
        SettingsBioActivity bio = Robolectric.buildActivity(SettingsBioActivity.class, intent).setup().get();
        Ui.settle();
        ((EditText) bio.findViewById(R.id.input_edit_text)).setText("Half a thought");
        bio.onBackPressed();
        Ui.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back does not close the screen while the discard question is open.
        assertFalse(bio.isFinishing());
        Ui.click(dialog.findViewById(R.id.positive_button));
        // Only the dialog's positive button lets the screen finish.
        assertTrue(bio.isFinishing());
    }

    @Test
    public void signOutAsksFirstThenLeavesTheSettings() throws Exception {
        Ui.framesOnClock();
        SettingsActivity settings = openSettings(Ui.launch("token-ada"));
        Ui.clickText(settings, settings.getString(R.string.label_sign_out));
        // the confirm reads in order (title, message, button), no taller than it needs, dark on its white
        Dialog confirm = Ui.waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.message) != null).findFirst().orElse(null));
        View title = confirm.findViewById(R.id.title), message = confirm.findViewById(R.id.message), button = confirm.findViewById(R.id.button);
        assertEquals("Sign out", ((TextView) title).getText().toString());
        assertTrue(0 < title.getBottom() && title.getBottom() <= message.getTop() && message.getBottom() <= button.getTop());
        // The dialog's window must be less than half the activity's window height.
        assertTrue(confirm.getWindow().getDecorView().getHeight() < settings.getWindow().getDecorView().getHeight() / 2);
        Ui.readable(confirm.getWindow().getDecorView(), android.graphics.Color.WHITE, R.id.title, R.id.message);
        Screens.save(confirm, "settings-sign-out");
        // drawn on the whole screen, the dialog's view still ends under its button
        View root = (View) title.getParent();
        // The parent's height is the button's bottom plus its bottom padding, so nothing sits
        // below the button; for example a button ending at 400 with 24 padding gives 424.
        assertEquals(button.getBottom() + root.getPaddingBottom(), root.getHeight());
        confirm.getWindow().getDecorView().requestLayout(); // back to the window's size for the tap
        Ui.click(button);
        // Confirming sign-out finishes the settings screen.
        assertTrue(Ui.waitFor(settings::isFinishing));
    }

    @Test
    public void notificationSettingsListTheUsersSwitches() throws Exception {
        Ui.framesOnClock();
        SettingsActivity settings = openSettings(Ui.launch("token-ada"));
        // The row with id settings_privacy_label opens the notification settings.
        Ui.click(settings.findViewById(R.id.settings_privacy_label));
        SettingsNotificationsActivity notifications = Ui.startedForResult(settings, SettingsNotificationsActivity.class, 1348);
        ViewGroup list = notifications.findViewById(R.id.settings_section_container);
        assertRowsStack(list);
        SettingSwitchView matchStart = null;
        // Scans every row and keeps the last switch row whose setting key matches MATCH_START; the
        // assertion below fails if none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof SettingSwitchView && Setting.MATCH_START.key.equals(((SettingSwitchView) row).getSetting().key)) {
                matchStart = (SettingSwitchView) row;
            }
        }
        assertNotNull(matchStart);
        CompoundButton matchStartSwitch = matchStart.findViewById(R.id.switch_compat);
        // The seed user starts with this notification off.
        assertFalse(matchStartSwitch.isChecked());
        Screens.save(notifications, "settings-notifications");
        matchStartSwitch.performClick();
        Ui.settle();
        // After the click the local CurrentUser copy holds the setting as on.
        assertTrue(CurrentUser.getInstance(context()).findSetting(Setting.MATCH_START.key).value);
        // The screen sets result code 3 for the settings screen to read.
        assertEquals(3, shadowOf(notifications).getResultCode());
    }

    @Test
    public void gamesAndFeedLanguagesStackTheirRows() throws Exception {
        Ui.framesOnClock();
        SettingsActivity settings = openSettings(Ui.launch("token-ada"));
        // The game rows are checked inside the settings screen itself; no separate screen is
        // opened.
        ViewGroup games = settings.findViewById(R.id.games_wrapper);
        assertRowsStack(games);
        assertNotNull(Ui.withText(games, "League of Legends"));
        // The row with id settings_terms_label opens the feed-language list, whose rows must stack
        // too.
        Ui.click(settings.findViewById(R.id.settings_terms_label));
        SettingsFeedLanguagesActivity feed = Ui.startedForResult(settings, SettingsFeedLanguagesActivity.class, 1345);
        assertRowsStack(feed.findViewById(R.id.content_row));
        Screens.save(feed, "settings-feed-languages");
    }

    @Test
    public void aFingerOnAGameRowTurnsTheGameOff() throws Exception {
        Ui.framesOnClock();
        SettingsActivity settings = openSettings(Ui.launch("token-ada"));
        View row = Ui.waitFor(() -> Ui.withText(settings.findViewById(R.id.games_wrapper), "Dota II"));
        // The text is nested inside the row, so the loop climbs parents until it reaches the
        // GameView; if none exists, reaching the window's root ends in a ClassCastException rather
        // than an endless loop.
        while (!(row instanceof com.obsalor.android.ui.global.views.GameView)) {
            row = (View) row.getParent();
        }
        Ui.tapAt(row, 0.5f);
        // Turning a game off sets result code 3 on the settings screen.
        assertEquals(3, shadowOf(settings).getResultCode());
        JSONArray stored = new JSONObject(StandIn.get("user/settings", "token-ada")).getJSONArray("data");
        boolean off = false;
        for (int i = 0; i < stored.length(); i++) {
            // The flag becomes true if any stored entry has key game.dota2 with value false; with
            // |= the entries' order does not matter.
            off |= stored.getJSONObject(i).getString("key").equals("game.dota2") && !stored.getJSONObject(i).getBoolean("value");
        }
        assertTrue(stored.toString(), off);
        // The local CurrentUser copy must agree with the server.
        assertFalse(CurrentUser.getInstance(context()).findSetting("game.dota2").value);
        Screens.save(settings, "settings-games");
    }

    @Test
    public void aChosenLanguageHoldsAfterTheAppRestarts() throws Exception {
        Ui.framesOnClock();
        MainActivity main = Ui.launch("token-ada");
        SettingsActivity settings = openSettings(main);
        Ui.click(settings.findViewById(R.id.settings_language_row));
        SettingsLanguageActivity languages = Ui.startedForResult(settings, SettingsLanguageActivity.class, 1346);
        Ui.clickText(languages, "Deutsch");
        Screens.save(languages, "settings-language");
        Ui.click(languages.findViewById(R.id.apply_button));
        // Applying a language sets result code 10 on the language screen.
        assertEquals(10, shadowOf(languages).getResultCode());
        Ui.returnResult(settings, languages);
        Ui.returnResult(main, settings);

        // the app starts again from its launcher, still signed in, and shows in the chosen language
        Intent restart = null;
        // Each getNextStartedActivity call removes an intent from the queue; the loop drains them
        // all and keeps the last one aimed at MainActivity.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                restart = next;
            }
        }
        assertNotNull("the launcher was not started again", restart);
        // A fresh MainActivity built from that intent plays the restarted app.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        Ui.settle();
        // The choice is stored in preferences and applied to the new activity's resources.
        assertEquals("de", SharedPreferencesHandler.getLanguage(context()));
        assertEquals("de", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("token-ada", CurrentUser.getInstance(context()).getToken());
        // A visible bottom navigation shows the restarted app opened signed in rather than on a
        // sign-in screen.
        assertEquals(View.VISIBLE, restarted.findViewById(R.id.navigation_bottom).getVisibility());
        Screens.save(restarted, "settings-language-restarted");
    }

    @Test
    public void errorLogShowsOneRowPerLoggedError() throws Exception {
        JSONObject error = new JSONObject().put("url", "https://api.example/v1/matches").put("timestamp", "2026-12-15T08:00:00Z")
                .put("error", "INTERNAL_SERVER_ERROR").put("exception", "java.io.IOException: reset");
        // Errors are written as an object with an errors array, here holding one entry.
        ErrorLog.Companion.getInstance().writeErrors(new JSONObject().put("errors", new JSONArray().put(error)));
        ErrorLogActivity log = Robolectric.buildActivity(ErrorLogActivity.class).setup().get();
        // Waits until the logged URL is on screen before reading the texts.
        Ui.waitFor(() -> Ui.withText(log.getWindow().getDecorView(), "https://api.example/v1/matches"));
        List<String> texts = Screens.save(log, "error-log");
        // The timestamp is shown exactly as it was logged.
        assertTrue(texts.toString(), texts.contains("2026-12-15T08:00:00Z"));
        // The exception only needs to appear inside some text, which may hold more than it.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("java.io.IOException: reset")));
    }

    // ---- the rules the profile settings dialogs send

    /** The signed-in user as the server now sees it. */
    private static UserFragment me() {
        // Asks the server for the current session's user; asserting no error first makes a failed
        // fetch fail here rather than as a null further on.
        Await<GetUserQuery.Data> user = new Await<>();
        new AccountService(context()).getUser(user);
        assertNull(user.get().error);
        return user.data.getUser().getFragments().getUserFragment();
    }

    @Test
    public void changeDisplayNameAndTag() {
        // The admin seed user is used here, so the tag ada stays held by another user for the
        // refusal below.
        CurrentUser user = StandIn.signIn("token-admin");
        Await<String> changed = new Await<>();
        user.updateTag(context(), "Admin Two", changed);
        assertNull(changed.get().error);
        // The display name read back from the server must match what updateTag sent.
        assertEquals("Admin Two", me().getDisplayName());
        // the settings' tag row runs CurrentUser.resetPassword, which sends ChangeUsernameMutation
        Await<String> tag = new Await<>();
        user.resetPassword(context(), "admin_two", tag);
        assertNull(tag.get().error);
        assertEquals("admin_two", me().getUsername());
        // a tag that another user holds is refused, and the tag kept here stays the one the server has
        Await<String> taken = new Await<>();
        user.resetPassword(context(), "ada", taken);
        // Any error counts; the test does not require a particular one.
        assertNotNull(taken.get().error);
        // The locally held tag still reads as the accepted one after the refusal.
        assertEquals("admin_two", user.getTag());
    }

    @Test
    public void emailDialogAndItsPasswordPromptShowOnlyTheirControls() throws Exception {
        SettingsActivity settings = openSettings(Ui.launch("token-ada"));
        Ui.click(settings.findViewById(R.id.profile_card_edit_button));
        // Tapping the shown e-mail address opens the e-mail dialog.
        Ui.clickText(Ui.startedForResult(settings, SettingsProfileActivity.class, 2337), "ada@stub.example");
        Dialog email = ShadowDialog.getLatestDialog();
        Screens.save(email, "settings-email");
        Ui.clickText(email.getWindow().getDecorView(), "Save");
        // Save on the e-mail dialog opens a second dialog asking for the password.
        Dialog password = ShadowDialog.getLatestDialog();
        EditText field = password.findViewById(R.id.field);
        field.setText("secret");
        Screens.save(password, "settings-email-password");
        // The prompt's title must end at or above the field's top.
        assertTrue("prompt above its field", password.findViewById(R.id.field_title).getBottom() <= field.getTop());
        assertTrue("typed password shown", field.getTransformationMethod() instanceof PasswordTransformationMethod);
        // every control a finger can reach shows its word (or its field's hint): no blank button
        for (Dialog dialog : List.of(email, password)) {
            // The cast means any touchable that is not a TextView fails the test with a
            // ClassCastException rather than being skipped.
            for (View control : dialog.getWindow().getDecorView().getTouchables()) {
                TextView shown = (TextView) control;
                assertTrue(control.toString(), shown.getText().length() > 0 || shown.getHint() != null);
            }
        }
    }

    @Test
    public void closingThePasswordPromptLeavesTheEmailSendable() throws Exception {
        SettingsActivity settings = openSettings(Ui.launch("token-ada"));
        Ui.click(settings.findViewById(R.id.profile_card_edit_button));
        Ui.clickText(Ui.startedForResult(settings, SettingsProfileActivity.class, 2337), "ada@stub.example");
        Dialog email = ShadowDialog.getLatestDialog();
        Ui.clickText(email.getWindow().getDecorView(), "Save");
        Dialog password = ShadowDialog.getLatestDialog();
        // the user closes the password prompt without a password: the e-mail's Save is there again, and asks anew
        password.cancel();
        Ui.settle();
        assertTrue("Save stays locked", email.findViewById(R.id.button).isEnabled());
        Ui.clickText(email.getWindow().getDecorView(), "Save");
        // Saving again must open a new prompt, not reuse the one just closed.
        assertTrue(ShadowDialog.getLatestDialog() != password && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void changeEmailAndPasswordThenSignInWithThem() {
        CurrentUser user = StandIn.signIn("token-bo");
        Await<String> email = new Await<>();
        // The e-mail change takes the current password along with the new address.
        user.updateUserProfile(context(), "bo.new@stub.example", "bo123456", email);
        assertNull(email.get().error);
        assertEquals("bo.new@stub.example", user.getEmail());
        Await<String> password = new Await<>();
        user.changePassword(context(), "bo123456", "bo-new-pass", password);
        assertNull(password.get().error);

        Await<SignInMutation.Data> signIn = new Await<>();
        // Signing in with the new address and new password shows the server stored both.
        new AccountService(context()).signInWithEmail("bo.new@stub.example", "bo-new-pass", signIn);
        assertNull(signIn.get().error);
    }

    @Test
    public void chooseCountry() {
        CurrentUser user = StandIn.signIn("token-ada");
        Await<List<Country>> countries = new Await<>();
        user.fetchCountries(context(), countries);
        assertNull(countries.get().error);
        // The StandIn server offers three countries.
        assertEquals(3, countries.data.size());

        CountDownLatch saved = new CountDownLatch(1);
        // Both callbacks only count the latch down; success is judged afterwards from the user's
        // country code.
        user.startProfileTask(context(), "IN", new FetchCountryTask.FetchCountryCallback() {
            @Override
            public void onFailure() {
                saved.countDown();
            }

            @Override
            public void onSuccess(Country country) {
                saved.countDown();
            }
        });
        Await.waitFor(saved);
        assertEquals("IN", user.getCountryCode());
    }

    @Test
    public void registerForPushThenRemoveTheToken() {
        StandIn.signIn("token-ada");
        Await<Integer> created = new Await<>();
        // Creating a push token hands back an integer id, which the removal below takes.
        StrafeApi.createPushToken(context(), "fcm-token-1", "2.53", created);
        assertNull(created.get().error);
        Await<Boolean> removed = new Await<>();
        StrafeApi.removePushToken(context(), created.data, removed);
        assertNull(removed.get().error);
        // Removal returns TRUE as data as well as no error.
        assertTrue(removed.data);
    }

    @Test
    public void forgotPasswordSendsAReset() {
        // The reset is sent with no session signed in.
        StandIn.signIn(null);
        Await<Boolean> reset = new Await<>();
        StrafeApi.resetPassword(context(), "ada@stub.example", reset);
        assertNull(reset.get().error);
        assertTrue(reset.data);
    }
}
