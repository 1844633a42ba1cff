/*
 * Tracks its own lifecycle in public flags and adds shared UI helpers: one reusable snackbar, a
 * tagged progress dialog, keyboard control, result intents and error dialogs. Lifecycle callbacks
 * set isStarted and isInBackground, and isActive combines them with finishing and destroyed state
 * to gate UI work and late callbacks. A connection check shows progress, then either restarts the
 * app or offers a retry dialog. Picked or captured images go through background decoding, a
 * photo-editing fragment, a save task and an optional upload, and report back through
 * PhotoFileListener and UploadListener.
 */
package com.obsalor.android.ui.main.activities;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import app.base.list.PhotoAvatarFragment;
import com.obsalor.android.utils.AdUtils;
import com.obsalor.android.utils.ErrorDialogHelper;
import com.obsalor.android.utils.NetworkChecker;
import calrivan.ContactsSuggestions;
import com.obsalor.android.utils.PhotoSaveTask;
import com.obsalor.android.utils.SnackBarType;
import com.obsalor.android.ui.dialogs.ProgressDialogFragment;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Setting;
import account.CurrentUser;
import com.elrirel.android.user.tasks.UploadImageTask;
import com.elrirel.android.utilities.ColorUtils;
import com.elrirel.android.utilities.Logger;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class StrafeActivity extends AppCompatActivity {

    /**
     * Starts true and is only cleared in onDestroy, so isActive relies on it mainly to reject
     * destroyed instances.
     */
    public boolean isStarted = true;
    /**
     * Starts true, is cleared in onCreate, onStart and onResume, and is set again in onPause and
     * onDestroy; isInForeground returns its negation.
     */
    public boolean isInBackground = true;
    /**
     * Becomes false once onSaveInstanceState has run; nothing in this class sets it back.
     */
    public boolean canRestoreState = true;

    /**
     * Holds the snackbar while it is shown, so repeated calls update its text instead of stacking
     * new ones; the dismiss callback clears it.
     */
    private Snackbar snackbar = null;
    private Snackbar.Callback snackbarCallback = null;
    /**
     * Type whose icon is currently on the snackbar, compared in showSnackbarInternal to skip
     * setting the same drawable again.
     */
    private SnackBarType snackBarType = null;
    /**
     * Set to true each time showPhotoEditor adds the photo-editing fragment.
     */
    protected boolean photoEditorShown;
    /**
     * Absolute path recorded by createAvatarFile and read when a capture result is not OK or has
     * no intent.
     */
    private String photoPath;

    public StrafeActivity(){
        super();
        // Applies the locale configuration at construction, ahead of every lifecycle callback.
        LocaleUtils.updateConfig(this);
    }

    /**
     * Canonical name of the runtime class, so each subclass logs under its own name; Java returns
     * null here for anonymous or local classes.
     */
    public String getTag(){
        return getClass().getCanonicalName();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ColorUtils.setLightStatusBar(this, false);
        super.onCreate(savedInstanceState);
        Logger.debug(getTag(), "onCreate");
        isInBackground = false;
    }

    @Override
    protected void onStart() {
        // An exception thrown by super.onStart is logged and swallowed, and the flags below are
        // still set.
        try{
            super.onStart();
        } catch (Exception e){
            Logger.error(e);
        }
        isStarted = true;
        isInBackground = false;
    }

    @Override
    public void finish() {
        Logger.debug(getTag(), "finish!");
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A destroy without finishing, such as a configuration change, is only logged.
        if (!isFinishing()) {
            Logger.debug(getTag(), "Just to make space: true");
        }

        Logger.debug(getTag(), "onDestroy: " + isFinishing());

        // Clearing isStarted makes isActive false from here on, so late callbacks and helpers
        // gated on it skip their UI work.
        isStarted = false;
        isInBackground = true;
    }

    @Override
    protected void onResume() {

        super.onResume();

        Logger.debug(getTag(), "onResume");

        isInBackground = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.debug(getTag(), "onPause");
        isInBackground = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stays false after any save, even if the activity resumes later, since no callback resets
        // it.
        canRestoreState = false;
    }

    /**
     * Returns this activity only while isActive holds and null otherwise, so a caller holding a
     * stale reference gets null instead of a finished or destroyed context.
     */
    public Context getContextIfActive(){
        if(isActive()){
            return this;
        } else {
            return null;
        }
    }

    /**
     * isDestroyed exists only from API 17, so older devices check the other conditions without it.
     * Example: after onDestroy, isStarted is false and this returns false on every API level.
     */
    public boolean isActive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isStarted && !isFinishing() && !isDestroyed() && getBaseContext() != null;
        } else {
            return isStarted && !isFinishing() && getBaseContext() != null;
        }

    }

    public boolean isInForeground() {
        return !isInBackground;
    }

    /**
     * A null reason and a reason with an empty message both fall back to the error_unknown string;
     * the type is always Alert.
     */
    public void showError(StrafeError reason) {
        String reasonText;
        if (reason != null) {
            reasonText = reason.getMessage(this);
        } else {
            reasonText = "";
        }
        showSnackbar(reasonText.isEmpty() ? getString(R.string.error_unknown) : reasonText, SnackBarType.Alert);
    }

    public void showSnackbar(final int stringId, final SnackBarType type) {
        showSnackbar(getString(stringId), type);
    }

    /**
     * Posts to the UI thread so background callbacks can call it; showSnackbarInternal does the
     * work.
     */
    public void showSnackbar(final String text, final SnackBarType type) {
        runOnUiThread(() -> showSnackbarInternal(text, type));
    }

    /**
     * Does nothing when there is no parent view or the activity is inactive. If a snackbar is
     * already showing it is reused: its text is replaced and it is shown again, and no second one
     * is made.
     */
    private void showSnackbarInternal(String text, SnackBarType type) {
        View parent = getSnackbarParent();

        if (parent != null && isActive()) {
            if (snackbar == null) {
                snackbar = Snackbar.make(parent, text, Snackbar.LENGTH_LONG);
                // Anchors above the bottom navigation view, only for a newly created snackbar.
                snackbar.setAnchorView(R.id.bottomNavigationView);
            }

            if (snackbar != null) {
                View snackbarContainer = snackbar.getView();
                snackbarContainer.setBackgroundColor(ColorUtils.getColor(snackbarContainer.getContext(), R.color.snackBarColor));
                TextView snackbarText = snackbarContainer.findViewById(R.id.snackbar_text);
                if (snackbarText != null) {
                    snackbarText.setText(text);
                    snackbarText.setTextColor(ColorUtils.getColor(snackbarContainer.getContext(), R.color.snackBarTextColor));

                    // Icon and padding are set only when the type changes. Example: two Alert
                    // calls in a row set the icon once, and an Alert followed by another type
                    // replaces it.
                    if (type != snackBarType) {
                        snackBarType = type;

                        snackbarText.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.snackbar_padding_horizontal));
                        snackbarText.setCompoundDrawablesWithIntrinsicBounds(type.getIconRes(), 0, 0, 0);
                    }
                }

                // One callback instance is kept and passed to addCallback on every call; on
                // dismissal it clears all three fields, so the next call builds a fresh snackbar.
                if (snackbarCallback == null) {
                    snackbarCallback = new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar transientBottomBar, int event) {
                            super.onDismissed(transientBottomBar, event);
                            snackbar = null;
                            snackBarType = null;
                            snackbarCallback = null;
                        }
                    };
                }
                snackbar.addCallback(snackbarCallback);

                snackbar.show();
            }
        }
    }

    public void hideKeyboard() {
        // Uses the window token of the root content view, so the keyboard is hidden whichever
        // child has focus; nothing happens if the service or the view is missing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedViewLayout = this.findViewById(android.R.id.content);
        if (imm != null && focusedViewLayout != null) {
            imm.hideSoftInputFromWindow(focusedViewLayout.getWindowToken(), 0);
        }
    }

    /**
     * Writes value under key through a Bundle and then directly; both writes target the same
     * extra, so the intent carries one entry.
     */
    public void setResultString(int result, String key, String value) {
        Intent resultIntent = new Intent();

        Bundle bndlanimation = new Bundle();
        bndlanimation.putString(key, value);

        resultIntent.putExtras(bndlanimation);
        resultIntent.putExtra(key, value);
        this.setResult(result, resultIntent);
    }

    /**
     * Only sets the result, with position -1 and id -1; it does not call finish.
     */
    public void finishWithResult(int result) {
        finishWithResult(result, -1, -1);
    }

    /**
     * Passes page -1, a null vote and requireRefresh false, so the receiver sees these defaults.
     */
    public void finishWithResult(int result, int position, long id) {
        setResultData(result, position, -1, id, null, false);
    }

    /**
     * Every extra is always written, so a receiver can read each key without checking that it is
     * present; vote may be null.
     */
    public void setResultData(int result, int position, int page, long id, String voteAction, boolean requireRefresh) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("position", position);
        resultIntent.putExtra("page", page);
        resultIntent.putExtra("id", id);
        resultIntent.putExtra("vote", voteAction);
        resultIntent.putExtra("require_refresh", requireRefresh);
        setResult(result, resultIntent);
    }

    /**
     * Prefers the view with the container id from the com.elrirel resources and falls back to the
     * window's content root, which is null before a layout exists.
     */
    public View getSnackbarParent() {
        View container = findViewById(com.elrirel.android.R.id.container);
        if (container != null) {
            return container;
        }
        return findViewById(android.R.id.content);
    }

    public void checkConnection() {
        checkConnection(false);
    }

    /**
     * Shows a non-cancelable progress dialog before the asynchronous check; onConnectionChecked
     * handles the result.
     */
    public void checkConnection(boolean showMsg) {
        showProgress(getString(R.string.please_wait), false, null);
        NetworkChecker networkChecker = new NetworkChecker();
        networkChecker.check(this, isConnected -> onConnectionChecked(showMsg, isConnected));
    }

    /**
     * Connected: restartApp(false), which ends the process. Not connected: an error dialog whose
     * two callbacks both run the check again with showMsg true, so it can repeat until the network
     * returns.
     */
    private void onConnectionChecked(boolean showMsg, boolean isConnected) {
        if (isConnected) {
            restartApp(false);
        } else {
            new ErrorDialogHelper().show(
                this,
                StrafeError.UnknownError,
                ()-> retryConnectionCheck(),
                ()-> retryConnectionCheck()
            );
        }
    }

    /**
     * Returns null where the Kotlin function type expects Unit, which Java code may do.
     */
    private kotlin.Unit retryConnectionCheck() {
        checkConnection(true);
        return null;
    }

    public void restartApp(boolean forced) {
        restartApp(forced, false);
    }

    public void restartApp(boolean forced, boolean launchOnboarding) {
        restartApp(forced, launchOnboarding, null);
    }

    /**
     * Without a PendingIntent it finishes, starts the main activity in a cleared new task carrying
     * the onboarding_force flag, pauses ads if forced, then exits the process. With one it shows a
     * toast and sends the intent 5000 ms later through a Handler on the calling thread's looper,
     * without finishing or exiting.
     */
    public void restartApp(final boolean forced, final boolean launchOnboarding, final PendingIntent pileAfter) {
        if (pileAfter == null) {
            finish();

            Bundle bundle = new Bundle();
            bundle.putBoolean("onboarding_force", launchOnboarding);

            Intent openActivity = MainActivity.Companion.createIntent(this, null, bundle, null);
            openActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(openActivity);
            if (forced) {
                AdUtils.pause(this);
            }
            // Never returns, so no code after restartApp in the caller runs.
            Runtime.getRuntime().exit(0);
        } else {
            Toast.makeText(this, "Will start app in 5 seconds. Force close now!", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(() -> sendPendingIntent(pileAfter), 5000);
        }
    }

    private static void sendPendingIntent(PendingIntent pileAfter) {
        try {
            // A cancelled PendingIntent is only printed and is not reported to the caller.
            pileAfter.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean permissionsGranted = grantResults.length > 0;
        // Any denied entry makes the result false. An empty grantResults array makes it false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
            }
        }

        // 1351 is the code checkPermissions uses, and ads are initialized only if every permission
        // was granted; 1350 passes the combined result to ContactsSuggestions; other codes are
        // ignored.
        switch (requestCode) {
            case 1350: {
                ContactsSuggestions.companion.onPermissionResult(this, permissionsGranted);
                break;
            }
            case 1351: {
                if (permissionsGranted) {
                    AdUtils.initialize(this);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Requests focus first; toggleSoftInputFromWindow with SHOW_IMPLICIT shows the keyboard, or
     * hides it if it is already shown.
     */
    public void showKeyboard(final View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Looks up a vendor-specific LayoutParams class, its flag field and the window's setExtraFlags
     * method by reflection. Any failure, such as a missing class, field or method, is swallowed
     * and gives false; true means the flag call was made.
     */
    public static boolean setStatusBarDark(Activity activity, boolean darkmode) {
        Class clazz = activity.getWindow().getClass();
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag constant is passed as the mask and either the flag or 0 as the value, so
            // only that bit is set or cleared.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Either storage permission alone is enough to initialize ads, and devices below API 23 skip
     * the check because permissions are granted at install there. Otherwise both permissions are
     * requested with code 1351, which onRequestPermissionsResult handles.
     */
    public void checkPermissions() {
        Logger.debug(getTag(), "Checking permissions..");

        int readPermission = androidx.core.content.ContextCompat.checkSelfPermission(getBaseContext(), "android.permission.READ_EXTERNAL_STORAGE");
        int writePermission = androidx.core.content.ContextCompat.checkSelfPermission(getBaseContext(), "android.permission.WRITE_EXTERNAL_STORAGE");

        if (readPermission == PackageManager.PERMISSION_GRANTED
            || writePermission == PackageManager.PERMISSION_GRANTED
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger.debug(getTag(), "permissions granted!");
            AdUtils.initialize(this);
        } else {
            Logger.debug(getTag(), "permissions not granted..");
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1351);
        }
    }

    /**
     * Offers one enable action that turns on the match start and match end settings; the dialog
     * has no dismiss handler.
     */
    public void showNotificationsOffDialog() {
        String title = getString(R.string.error_notifications_matches_off_title);
        String message = getString(R.string.error_notifications_matches_off_message);
        String enable = getString(R.string.error_notifications_matches_off_enable);
        ErrorDialogHelper.Content content = new ErrorDialogHelper.Content(title, message, null, null);
        ErrorDialogHelper.Action uploadStartTrigger = new ErrorDialogHelper.Action(enable, ()->enableMatchNotifications());
        new ErrorDialogHelper().show(this, content, uploadStartTrigger, null, null);
    }

    /**
     * Acts only while the activity is active, since getContextIfActive returns null otherwise and
     * the instanceof check fails. Each setting that exists is set true and updated, and save runs
     * even when neither was found.
     */
    private kotlin.Unit enableMatchNotifications() {
        Object instance = getContextIfActive();
        if(instance instanceof Context){
            Context context = (Context)instance;
            CurrentUser strafeUser = CurrentUser.getInstance(context);
            Setting matchStarting = strafeUser.findSetting(Setting.MATCH_START.key);
            Setting matchFinished = strafeUser.findSetting(Setting.MATCH_END.key);
            if(matchStarting != null){
                matchStarting.value = true;
                strafeUser.updateSetting(context, matchStarting, true);
            }
            if(matchFinished != null){
                matchFinished.value = true;
                strafeUser.updateSetting(context, matchFinished, true);
            }
            strafeUser.save(context);
        }
        return null;
    }

    /**
     * An inactive activity shows nothing. Both the button and a dismissal start checkConnection,
     * which shows progress and then either restarts the app or offers a retry.
     */
    public void handleSignedOut() {
        if (isActive()) {
            CurrentUser.getInstance(this);
            AnalyticsManager.logError("ERROR", "User token was null.");

            String title = getString(R.string.dialog_signed_out_title);
            String message = getString(R.string.dialog_signed_out_message);
            ErrorDialogHelper.Content content = new ErrorDialogHelper.Content(title, message, null, null);
            ErrorDialogHelper.Action uploadStartTrigger = new ErrorDialogHelper.Action(getString(R.string.dialog_signed_out_button), ()->retryConnectionOnClick());
            new ErrorDialogHelper().show(this, content, uploadStartTrigger, null, ()->retryConnectionOnDismiss());
        }
    }

    private kotlin.Unit retryConnectionOnClick() {
        checkConnection();
        return null;
    }

    private kotlin.Unit retryConnectionOnDismiss() {
        checkConnection();
        return null;
    }

    /**
     * The dialog work is posted to the UI thread; this catch only sees exceptions from posting,
     * not ones thrown inside showProgressDialog.
     */
    public void showProgress(final String message, final boolean cancelable, final ProgressDialogFragment.Listener listener) {
        try{
            runOnUiThread(() -> showProgressDialog(listener, message, cancelable));
        } catch (Exception e){
            Logger.error(e);
        }
    }

    /**
     * Keeps one dialog under the progress_dialog tag: if it exists, its listener, message and
     * cancelable flag are updated in place; otherwise a new one is created.
     */
    private void showProgressDialog(ProgressDialogFragment.Listener listener, String message, boolean cancelable) {
            boolean dialogShown = false;
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("progress_dialog");
            if (existingFragment instanceof ProgressDialogFragment) {
                dialogShown = true;
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) existingFragment;
                progressDialogFragment.setListener(listener);
                progressDialogFragment.setMessage(message);
                progressDialogFragment.setCancelable(cancelable);
            }
            if (!dialogShown) {
                ProgressDialogFragment progressDialog = ProgressDialogFragment.Companion.newInstance(message, cancelable, listener);
                progressDialog.show(getSupportFragmentManager(), "progress_dialog");
                // Runs the add at once, so hideProgress finds the dialog.
                getSupportFragmentManager().executePendingTransactions();
            }
    }

    /**
     * Skipped while the activity is inactive, so a dialog on a finishing activity is not dismissed
     * here.
     */
    public void hideProgress() {
        if (isActive()) {
            Fragment progressFragment = getSupportFragmentManager().findFragmentByTag("progress_dialog");
            if (progressFragment instanceof ProgressDialogFragment) {
                // Only an added dialog is dismissed. DialogFragment.dismiss throws
                // IllegalStateException after state has been saved, which is caught here.
                if (progressFragment.isAdded()) {
                    try {
                        ((ProgressDialogFragment) progressFragment).dismiss();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns true for 1342, 1343 and 1344 even when the result was cancelled or empty, and false
     * for any other code, so the caller can handle it. Decoding runs off the main thread and the
     * editor opens on it.
     */
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent resultIntent, PhotoFileListener photoFileListener, UploadListener uploadListener) {
        boolean handled = true;
        switch (requestCode) {
            case 1342:
            case 1343: {
                Logger.debug(getTag(), "Request pick image: " + resultCode + ", data: " + resultIntent);
                if (resultCode == Activity.RESULT_OK && resultIntent != null) {
                    try {
                        // AutoCloseInputStream closes the descriptor when decodeStreamAsync closes
                        // the stream. A null Uri or an open failure ends in the catch, which
                        // reports failure through showPhotoEditor(null).
                        ParcelFileDescriptor parcelFileDesc = getContentResolver().openFileDescriptor(resultIntent.getData(), "r");
                        InputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDesc);
                        decodeStreamAsync(inputStream, photoFileListener, uploadListener);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showPhotoEditor(null, photoFileListener, uploadListener);
                    }
                }
                break;
            }

            case 1344: {
                Logger.debug(getTag(), "Request capture image: " + resultCode + ", data: " + resultIntent);
                // A successful result with a thumbnail in the data extra goes straight to the
                // editor; an OK result without extras does nothing.
                if (resultCode == Activity.RESULT_OK && resultIntent != null) {
                    Bundle extras = resultIntent.getExtras();
                    if (extras != null) {
                        Bitmap bitmap = (Bitmap) extras.get("data");
                        showPhotoEditor(bitmap, photoFileListener, uploadListener);
                    }
                } else {
                    // A non-OK result or a null intent reads the file at photoPath set by
                    // createAvatarFile; if it cannot be decoded, the listeners get onFailed.
                    decodeFileAsync(photoPath, photoFileListener, uploadListener);
                }
                break;
            }

            default: {
                handled = false;
                break;
            }
        }
        return handled;
    }

    /**
     * Deletes any earlier file of this name in the app's external pictures directory and records
     * the path, so a later capture result can fall back to it.
     */
    public File createAvatarFile(){
        File file = null;
        File parent = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        file = new File(parent, "avatar_photo.jpg");
        file.delete();
        this.photoPath = file.getAbsolutePath();
        return file;
    }

    /**
     * Decodes on a new thread, closes the stream there, then posts the bitmap to the main looper;
     * a stream that does not decode gives null, which showPhotoEditor reports as a failure.
     */
    private void decodeStreamAsync(InputStream imageStream, PhotoFileListener photoFileListener, UploadListener uploadListener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                try {
                    imageStream.close();
                } catch (Exception e) {
                    Logger.error(e);
                }
                new Handler(Looper.getMainLooper()).post(() -> deliverBitmap(bitmap, photoFileListener, uploadListener));
            }

            private void deliverBitmap(Bitmap bitmap, PhotoFileListener photoFileListener, UploadListener uploadListener) {
                showPhotoEditor(bitmap, photoFileListener, uploadListener);
            }
        }.start();
    }

    /**
     * Same flow for a path; BitmapFactory.decodeFile returns null for a missing or undecodable
     * file.
     */
    private void decodeFileAsync(String filePath, PhotoFileListener photoFileListener, UploadListener uploadListener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);

                new Handler(Looper.getMainLooper()).post(() -> deliverBitmap(bitmap, photoFileListener, uploadListener));
            }

            private void deliverBitmap(Bitmap bitmap, PhotoFileListener photoFileListener, UploadListener uploadListener) {
                showPhotoEditor(bitmap, photoFileListener, uploadListener);
            }
        }.start();
    }

    /**
     * A null bitmap notifies both listeners of failure. Otherwise the editor fragment is added
     * over the container and pushed on the back stack, so the popBackStack in onPhotoEdited
     * removes it.
     */
    private void showPhotoEditor(final Bitmap bitmap, final PhotoFileListener photoFileListener, final UploadListener uploadListener) {
        if (bitmap == null) {
            if (uploadListener != null) {
                uploadListener.onFailed();
            }
            if (photoFileListener != null) {
                photoFileListener.onFailed();
            }
        } else {

            // Open Photo editor
            PhotoAvatarFragment photoEditFragment = new PhotoAvatarFragment();
            photoEditFragment.setCallback((rotatedBitmap) -> onPhotoEdited(uploadListener, photoFileListener, rotatedBitmap));
            photoEditFragment.setBitmap(bitmap);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(com.elrirel.android.R.id.container, photoEditFragment).addToBackStack("PhotoEditingFragment");
            fragmentTransaction.commit();
            photoEditorShown = true;
        }
    }

    /**
     * Pops the editor first, then PhotoSaveTask writes the edited bitmap to a file and the flow
     * continues in onPhotoFileReady.
     */
    private void onPhotoEdited(UploadListener uploadListener, PhotoFileListener photoFileListener, Bitmap rotatedBitmap) {
        getSupportFragmentManager().popBackStack();
        new PhotoSaveTask(getApplicationContext(), (file) -> onPhotoFileReady(uploadListener, photoFileListener, file)).execute(rotatedBitmap);
    }

    /**
     * A null file shows a toast and notifies neither listener. With a file, the upload starts
     * first and then the file listener gets onSuccess; either listener may be null.
     */
    private void onPhotoFileReady(UploadListener uploadListener, PhotoFileListener listener, File pictureFile) {
        if (pictureFile != null) {
            if (uploadListener != null) {
                uploadPhoto(pictureFile, uploadListener);
            }
            if (listener != null) {
                listener.onSuccess(pictureFile);
            }
        } else {
            Toast.makeText(this, getString(R.string.error_picture_unknown), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs the upload on the thread-pool executor, and results are dropped once the activity is
     * inactive. A null file, or an exception while creating or starting the task, calls onFailed.
     */
    public void uploadPhoto(final File pictureFile, final UploadListener uploadListener) {
        if (pictureFile != null) {
            Logger.debug(getTag(), "Uploading picture: "+pictureFile.getPath());
            try {
                new UploadImageTask(getApplicationContext(), new UploadImageTask.Callback() {
                    @Override
                    public void onSuccessful(String imageUrl) {
                        Logger.debug(getTag(), "Image upload: Success: "+imageUrl);
                        if (!isActive()) {
                            return;
                        } else {
                            if (uploadListener != null) {
                                uploadListener.onUploaded(imageUrl);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Logger.error(getTag(), "Image upload Error: "+errorMessage);
                        if (!isActive()) {
                            return;
                        } else {
                            if (uploadListener != null) {
                                uploadListener.onFailed();
                            }
                        }
                    }
                }, (id) -> deliverUploaded(uploadListener, id)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pictureFile);
            } catch (Exception e) {
                Logger.error(e);
                if (uploadListener != null) {
                    uploadListener.onFailed();
                }
            }
        } else {
            if (uploadListener != null) {
                uploadListener.onFailed();
            }
        }
    }

    /**
     * The id path checks isActive here before switching to the UI thread; the URL and error
     * callbacks check it themselves.
     */
    private void deliverUploaded(UploadListener uploadListener, long id) {
        if (isActive()) {
            runOnUiThread(()->dispatchUploaded(uploadListener, id));
        }
    }

    private static void dispatchUploaded(UploadListener uploadListener, long id) {
        if (uploadListener != null) {
            uploadListener.onUploaded(id);
        }
    }

    /**
     * onSuccess receives the saved file after editing; onFailed runs when the picked or captured
     * image could not be decoded.
     */
    public interface PhotoFileListener {
        void onSuccess(File file);
        void onFailed();
    }

    /**
     * One onUploaded overload receives the image URL from the task's success callback, the other
     * the id from its separate id callback.
     */
    public interface UploadListener {
        void onUploaded(String imageUrl);
        void onUploaded(long id);
        void onFailed();
    }
}
