/*
 * Portrait screen where a user enters an email address to request a password reset. The continue
 * button validates the input and either shows an inline error or sends the request with a progress
 * dialog. The request callbacks keep a flag that blocks duplicate requests and map the outcome to
 * a result code. showResult then either locks the form and sets activity result 3, or shows an
 * error dialog. Views are looked up in onCreate, so the handlers rely on onCreate having run
 * first.
 */
package com.obsalor.android.ui.auth.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;

public class UserForgotPasswordActivity extends BaseActivity {

    /**
     * Set when the request starts and cleared in every terminal callback; while true, further
     * continue clicks are ignored.
     */
    private boolean requestInFlight = false;

    private AppCompatEditText emailField;
    private AppCompatTextView statusText;
    private AppCompatTextView errorText;
    private AppCompatImageButton submitButton;

    private void showResult(int resultCode, final String... extraValues) {
        // Returns early when isActive reports false, so no dialog or text is touched on a closing
        // screen.
        if (!isActive()) return;
        dismissProgressDialog();

        // 1337 means the reset was requested, anything else is an error
        switch (resultCode) {
            case 1337:
                statusText.setText(getString(R.string.reset_password_requested));
                // Disabling the button and removing its listener prevents a second reset request
                // after success.
                submitButton.setEnabled(false);
                submitButton.setOnClickListener(null);
                // Result code 3 tells the launching activity that a reset was requested.
                setResult(3);
                break;
            case 1336:
            default:
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.reset_password_error))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
        }
    }

    private void onNavigationClick(View v) {
        finish();
    }

    private void requestPasswordReset(String email) {
        // Ignores the click while an earlier request is pending.
        if (requestInFlight) return;
        showProgress(getString(R.string.please_wait), false, null);
        StrafeApi.resetPassword(this, email, new StrafeCallback<Boolean>() {
            @Override
            public void onStart() {
                requestInFlight = true;
            }

            @Override
            public void onCancel() {
                requestInFlight = false;
            }

            @Override
            public void onError(StrafeError strafeError) {
                requestInFlight = false;
                // A transport or API error is shown the same way as a refused reset.
                showResult(1336);
            }

            @Override
            public void onSuccess(Boolean result) {
                requestInFlight = false;
                // A true result from the server counts as success; false is treated as an error.
                if (result) {
                    showResult(1337);
                } else {
                    showResult(1336);
                }
            }
        });
    }

    public void continueClicked(View view) {

        final String email = emailField.getText().toString();

        // Example: an empty field sets enter_registered_email, "abc" sets enter_valid_email, and a
        // valid address sends the request.
        if (email.length() > 0 && AppUtils.isValidEmail(email)) {
            requestPasswordReset(email);
        } else {
            if (email.length() == 0) {
                errorText.setText(getString(R.string.enter_registered_email));
                return;
            } else if (!AppUtils.isValidEmail(email)) {
                errorText.setText(getString(R.string.enter_valid_email));
                return;
            }
        }

        // Reached only after a valid address was submitted, clearing any earlier validation
        // message.
        errorText.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_user_forgot_password);

        setStatusBarDarkMode(this, true);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        submitButton = (AppCompatImageButton) findViewById(R.id.buttonContinue);
        emailField = (AppCompatEditText) findViewById(R.id.email);
        errorText = (AppCompatTextView) findViewById(R.id.errorText);
        statusText = (AppCompatTextView) findViewById(R.id.statusText);

        submitButton.setOnClickListener(this::continueClicked);

        hideKeyboard();
        // Keeps the soft keyboard closed when the screen opens, even though the email field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The home button closes the screen, and the item is still passed to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
