/*
 * Drives the sign-in, secure-account and own-profile screens under Robolectric, with StandIn
 * started once before the class's tests and stopped after them. Each test calls Ui.framesOnClock
 * first. Screens are followed down a chain: Ui.startedForResult gets the activity a parent started
 * for a given class and request code, and Ui.returnResult hands the child's result back to its
 * parent, innermost first. Screens.save records a screen and returns its texts, which the tests
 * then check.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obsalor.android.ui.auth.activities.SecureAccountActivity;
import com.obsalor.android.ui.auth.activities.UserAuthActivity;
import com.obsalor.android.ui.auth.activities.UserForgotPasswordActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;
import com.obsalor.android.ui.settings.activities.SettingsActivity;
import com.obsalor.android.ui.settings.activities.SettingsProfileActivity;

import java.util.Collections;
import java.util.List;

import account.CurrentUser;
import app.ads.ApiRepository;
import app.auth.signup.AuthMapper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account jobs: sign in from the welcome page, secure an account with an e-mail, the own profile tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /**
     * Sets the field's text directly, so no keyboard or focus is involved; the id must be in the
     * activity's current layout.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signInFromTheWelcomePageRefusesAWrongPasswordThenShowsTheTabs() throws Exception {
        Ui.framesOnClock();
        MainActivity main = OnboardingJobsTest.signedOutLauncher();
        OnboardingActivity onboarding = Ui.startedForResult(main, OnboardingActivity.class, 1354);
        Ui.click(onboarding.findViewById(R.id.welcomeLoginButtonView));
        UserAuthActivity signIn = Ui.startedForResult(onboarding, UserAuthActivity.class, 1340);
        Screens.save(signIn, "sign-in");
        // The e-mail sign-in is chosen before the e-mail and password fields are filled.
        Ui.click(signIn.findViewById(R.id.user_sign_in_email));
        type(signIn, R.id.first_input, "ada@stub.example");
        type(signIn, R.id.input_one, "not-her-password");
        // A wrong password must leave the error label showing its text and the sign-in screen
        // still open.
        Ui.clickText(signIn, "Sign in");
        TextView error = signIn.findViewById(R.id.label_one);
        assertTrue(error.isShown());
        assertEquals("User auth activity error", error.getText().toString());
        assertFalse(signIn.isFinishing());
        Screens.save(signIn, "sign-in-refused");

        // Only the password is retyped on the same screen, so the e-mail typed earlier is reused.
        type(signIn, R.id.input_one, "ada12345");
        Ui.clickText(signIn, "Sign in");
        // The results are passed back innermost first: sign-in to onboarding, then onboarding to
        // the launcher.
        Ui.returnResult(onboarding, signIn);
        Ui.returnResult(main, onboarding);
        Ui.tab(main, BottomBar.Index.Profile);
        // The handle appears only once the profile tab has loaded the signed-in user.
        assertNotNull(Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "@ada")));
        // The e-mail typed at sign-in must be the one CurrentUser now holds.
        assertEquals("ada@stub.example", CurrentUser.getInstance(main).getEmail());
    }

    @Test
    public void ownProfileTabShowsTheSignedInUserOnFirstOpen() throws Exception {
        Ui.framesOnClock();
        // Launches MainActivity already signed in with the given token, without any onboarding.
        MainActivity main = Ui.launch("token-ada");
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.waitFor(() -> Ui.withText(main.getWindow().getDecorView(), "@ada"));
        List<String> texts = Screens.save(main, "profile-own");
        // Passing the text list as the message makes a failure print every text the screen showed.
        assertTrue(texts.toString(), texts.contains("@ada"));
        assertTrue(texts.toString(), texts.contains("Votes a lot."));
    }

    @Test
    public void newUserSecuresTheAccountWithAnEmailFromProfileSettings() throws Exception {
        Ui.framesOnClock();
        // Signing in with null makes the sign-up below go out with no token.
        StandIn.signIn(null);
        Await<AuthMapper.AuthResult> signUp = new Await<>();
        // Await serves as the sign-up callback; its data and error fields are filled when the
        // answer comes.
        new ApiRepository(StandIn.context()).signUp("Newcomer", Collections.singletonList(1), Collections.singletonList(101),
                Collections.<Integer>emptyList(), null, signUp);
        // get() drives the main looper until the answer arrives; a null error means the account
        // was created.
        assertNull(signUp.get().error);

        // The token from the sign-up answer starts the app as the new user.
        MainActivity main = Ui.launch(signUp.data.getToken());
        Ui.tab(main, BottomBar.Index.Profile);
        Ui.clickText(main, "Settings");
        SettingsActivity settings = Ui.startedForResult(main, SettingsActivity.class, 1338);
        Ui.click(settings.findViewById(R.id.profile_card_edit_button));
        SettingsProfileActivity profile = Ui.startedForResult(settings, SettingsProfileActivity.class, 2337);
        Ui.click(profile.findViewById(R.id.cellAccountSecure));
        SecureAccountActivity secure = Ui.startedForResult(profile, SecureAccountActivity.class, 1356);
        assertEquals("Account security instructions", ((TextView) secure.findViewById(R.id.userSecureSubtitle)).getText().toString());
        // Picks the e-mail path on the secure screen before its forgotten-password link and fields
        // are used.
        Ui.click(secure.findViewById(R.id.userSecureEmail));

        // a forgotten password: the reset screen, its title and its button, for an address the server knows
        Ui.click(secure.findViewById(R.id.forgotPassword));
        UserForgotPasswordActivity forgot = Ui.startedForResult(secure, UserForgotPasswordActivity.class, 1339);
        assertEquals("Forgot password?", ((androidx.appcompat.widget.Toolbar) forgot.findViewById(R.id.toolbar)).getTitle().toString());
        type(forgot, R.id.email, "ada@stub.example");
        // The Send button is found by its content description rather than by an id.
        android.widget.ImageButton submit = (android.widget.ImageButton) Ui.described(forgot.getWindow().getDecorView(), "Send");
        // Requiring a drawable and a non-zero height makes sure the tap below lands on a laid-out
        // button.
        assertTrue(submit.getDrawable() != null && submit.getHeight() > 0);
        Ui.tapAt(submit, 0.5f);
        assertEquals("Reset password requested", ((TextView) forgot.findViewById(R.id.statusText)).getText().toString());
        Screens.save(forgot, "forgot-password");
        Ui.clickText(forgot, "Back");
        // Back finishes the reset screen, so the secure screen is in front again for the next
        // steps.
        assertTrue(forgot.isFinishing());

        // a tap on the button's word submits: an empty and a bad address come back refused, a good one secures the account
        View word = secure.findViewById(R.id.imageView);
        TextView error = secure.findViewById(R.id.errorMessage);
        for (String bad : new String[] {"", "name@stub"}) {
            type(secure, R.id.email, bad);
            type(secure, R.id.password, "new12345");
            // The label is cleared each round so the wait sees this round's message and not the
            // one left from the previous round.
            error.setText("");
            Ui.tapOn(word);
            // The address is the assertion message, so a failure names the round; these rounds
            // leave the confirmation empty, since it is typed only on the accepted round.
            assertEquals(bad, "Signup fail", Ui.waitFor(() -> error.getText().length() > 0 ? error.getText().toString() : null));
        }
        // The accepted round is the only one that also fills the confirmation field.
        type(secure, R.id.email, "newcomer@stub.example");
        type(secure, R.id.password, "new12345");
        type(secure, R.id.passwordConfirm, "new12345");
        Screens.save(secure, "secure-account");
        Ui.tapOn(word);

        // The secure screen's result goes to the profile settings, which must then show the new
        // address.
        Ui.returnResult(profile, secure);
        TextView email = profile.findViewById(R.id.txtProfileEmailRight);
        assertEquals("newcomer@stub.example", email.getText().toString());
        assertTrue(email.isShown());
        Screens.save(profile, "secure-account-done");
    }

    @Test
    public void securingRefusesAConfirmationThatDiffersFromThePassword() throws Exception {
        Ui.framesOnClock();
        // A new account is made while no one is signed in, then its token is set so the screen
        // built below acts as that user.
        StandIn.signIn(null);
        Await<AuthMapper.AuthResult> signUp = new Await<>();
        new ApiRepository(StandIn.context()).signUp("Latecomer", Collections.singletonList(1), Collections.singletonList(101),
                Collections.<Integer>emptyList(), null, signUp);
        assertNull(signUp.get().error);
        StandIn.signIn(signUp.data.getToken());
        // The secure screen is built on its own, without the launcher chain, since only its form
        // is checked.
        SecureAccountActivity secure = Robolectric.buildActivity(SecureAccountActivity.class).setup().get();
        Ui.click(secure.findViewById(R.id.userSecureEmail));
        type(secure, R.id.email, "latecomer@stub.example");
        type(secure, R.id.password, "new12345");
        type(secure, R.id.passwordConfirm, "new54321");
        TextView error = secure.findViewById(R.id.errorMessage);
        Ui.tapOn(secure.findViewById(R.id.imageView));
        // A confirmation that differs from the password gives the same refusal text, and the
        // screen stays open.
        assertEquals("Signup fail", Ui.waitFor(() -> error.getText().length() > 0 ? error.getText().toString() : null));
        assertFalse(secure.isFinishing());
    }
}
