/*
 * Base activity that screens extend for shared photo handling, snackbars, loading dialogs, session
 * refresh, app restart, result intents, keyboard and permission handling. A picked or captured
 * image is decoded on a background thread and posted back to the main thread. onBitmapReady then
 * shows PhotoAvatarFragment; its callback pops the editor and caches the bitmap with
 * ImageCacheTask. onPhotoFileReady then uploads the file with UploadImageTask and notifies the
 * callbacks. The lifecycle overrides maintain the active flag, and isActive gates dialogs,
 * snackbars and callback delivery. The snackbar fields are shared with SnackBarCallback, which
 * resets them when the snackbar is dismissed.
 */
package com.obsalor.android.ui.main.activities;

import account.CurrentUser;

import calrivan.CalriVan;
import calrivan.ContactsSuggestions;
import calrivan.ImageCacheTask;
import calrivan.LinkUtils;
import calrivan.SessionManager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elrirel.android.user.tasks.UploadImageTask;
import app.base.list.PhotoAvatarFragment;
import app.dialogs.LoadingFragment;
import app.util.AppUtils;
import app.util.Logger;
import app.util2.LocaleUtils;

import com.google.android.material.snackbar.Snackbar;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.utils.SnackBarType;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Setting;

import kotlin.Unit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Reused by showSnackBar until dismissal, when SnackBarCallback nulls it, so later messages
     * replace the text of the visible snackbar instead of stacking new ones.
     */
    Snackbar snackBar = null;
    Snackbar.Callback snackBarCallback = null;
    /**
     * Type whose icon is currently set on the snackbar text; the icon is only reapplied when a
     * different type arrives, and dismissal resets this to null.
     */
    SnackBarType snackBarType = null;
    /**
     * Set true in onStart and false in onDestroy; one of the conditions checked by isActive.
     */
    public boolean active = true;
    /**
     * Starts true, turns false in onCreate, onStart and onResume, and true again in onPause and
     * onDestroy.
     */
    public boolean paused = true;
    /**
     * Cleared by onSaveInstanceState and never set back to true in this class.
     */
    public boolean stateSaveable = true;

    /**
     * Receives the cached file of the edited photo, or onFailure when no bitmap could be decoded.
     */
    public interface PhotoCallback {
        void onSuccess(File file);

        void onFailure();
    }

    /**
     * Receives the uploaded file URL, progress values from the upload task, or onFailure when the
     * file is missing, the task cannot start or the upload reports an error.
     */
    public interface UploadCallback {
        void onSuccess(String fileUrl);

        void onProgress(long percentage);

        void onFailure();
    }

    /**
     * Absolute path set by createAvatarFile and kept across recreation under "photo_path"; a
     * capture result without a thumbnail is decoded from this path.
     */
    private String photoPath;
    /**
     * True while PhotoAvatarFragment is on the back stack: set by onBitmapReady, cleared by
     * uploadBitmap.
     */
    protected boolean photoEditorShown;
    public BaseActivity() {
        // Runs in the constructor, before any lifecycle callback.
        LocaleUtils.applyOverride(this);
    }

    public String getLogTag() {
        // getCanonicalName returns null for anonymous or local subclasses, so the tag is null for
        // them.
        return this.getClass().getCanonicalName();
    }

    /**
     * Returns true for request codes 1342, 1343 and 1344 so the caller knows the result was
     * consumed, and false for any other code. For 1342/1343 a cancelled result or null data
     * invokes no callback at all.
     */
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data, final PhotoCallback photoCallback, final UploadCallback uploadCallback) {
        switch(requestCode) {
            case 1342:
            case 1343:
                Logger.logDebug(getLogTag(), "Request pick image: " + resultCode + ", data: " + data);
                // An exception while opening the returned content URI is printed and reported as
                // a failure to both callbacks.
                if (Activity.RESULT_OK == resultCode && data != null) {
                    try {
                        ParcelFileDescriptor parcelFileDescriptor = getContentResolver()
                                .openFileDescriptor(data.getData(), "r");
                        // The stream is closed by the background decoder, which also closes the
                        // file descriptor because it is wrapped in AutoCloseInputStream.
                        decodeStreamInBackground(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor), photoCallback, uploadCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onBitmapReady(null, photoCallback, uploadCallback);
                        break;
                    }
                    break;
                }
                break;
            // A successful result with data uses the thumbnail in the "data" extra; any other
            // result, including a cancel, decodes the file at photoPath, and a bitmap that fails
            // to decode reports failure.
            case 1344:
                Logger.logDebug(getLogTag(), "Request capture image: " + resultCode + ", data: " + data);
                if (Activity.RESULT_OK == resultCode && data != null) {
                    Bundle extras = data.getExtras();
                    // If the result carries no extras, neither callback is called.
                    if(extras != null) {
                        // A missing "data" extra gives null here, which onBitmapReady reports as
                        // failure.
                        onBitmapReady((Bitmap) extras.get("data"), photoCallback, uploadCallback);
                    }
                } else {
                    decodeFileInBackground(photoPath, photoCallback, uploadCallback);
                }
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Decodes off the UI thread, then posts to the main looper because onBitmapReady commits a
     * fragment transaction and calls the callbacks.
     */
    private void decodeFileInBackground(String path, final PhotoCallback photoCallback, final UploadCallback uploadCallback) {
        new Thread() {
            public void run() {
                super.run();

                final Bitmap bitmap = BitmapFactory.decodeFile(path);
                new Handler(Looper.getMainLooper()).post(() -> postBitmap(bitmap, photoCallback, uploadCallback));
            }

            private void postBitmap(Bitmap bitmap, PhotoCallback photoCallback, UploadCallback uploadCallback) {
                onBitmapReady(bitmap, photoCallback, uploadCallback);
            }
        }.start();
    }

    /**
     * Same flow as decodeFileInBackground, but for a content stream; a failing close is only
     * printed and the bitmap is still delivered.
     */
    private void decodeStreamInBackground(InputStream path, final PhotoCallback photoCallback, final UploadCallback uploadCallback) {
        new Thread() {
            public void run() {
                super.run();

                final Bitmap bitmap = BitmapFactory.decodeStream(path);
                try {
                    path.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                new Handler(Looper.getMainLooper()).post(() -> postBitmap(bitmap, photoCallback, uploadCallback));
            }

            private void postBitmap(Bitmap bitmap, PhotoCallback photoCallback, UploadCallback uploadCallback) {
                onBitmapReady(bitmap, photoCallback, uploadCallback);
            }
        }.start();
    }

    /**
     * Must run on the main thread. A null bitmap reports failure to both callbacks; otherwise the
     * editor fragment is shown and the callbacks wait for the edited bitmap.
     */
    private void onBitmapReady(Bitmap bitmap, final PhotoCallback photoCallback, final UploadCallback uploadCallback) {
        if (bitmap == null) {
            if (uploadCallback != null) {
                uploadCallback.onFailure();
            }
            if (photoCallback != null) {
                photoCallback.onFailure();
            }
        } else {
            PhotoAvatarFragment dialog = new PhotoAvatarFragment();

            // The edited bitmap from the editor, not the original, is what gets cached and
            // uploaded.
            dialog.setCallback(bitmap1 -> BaseActivity.this.uploadBitmap(uploadCallback, photoCallback, bitmap1));
            dialog.setBitmap(bitmap);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Added to the list_content container and pushed on the back stack, so the
            // popBackStack in uploadBitmap removes exactly this fragment.
            transaction.add(R.id.list_content, dialog)
                    .addToBackStack("PhotoEditingFragment");

            transaction.commit();

            // Set once the editing dialog is added, cleared where it is popped.
            photoEditorShown = true;
        }
    }

    // Display a message to the user, in Snakbar.
    // This is a safe method and you don't need to pair calls to isActive().
    public void showMessage(final String message, final SnackBarType type) {
        final BaseActivity activity = this;
        // runOnUiThread runs the snackbar code at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(() -> activity.showSnackBar(message, type));
    }

    /**
     * Returns null as the Unit value required by the Kotlin callback type.
     */
    private Unit retryRequestOnFailure() {
        refreshSession();
        return null;
    }

    // Reports the missing user token and offers to reset the session.
    public void showTokenErrorDialog() {
        // Nothing is shown once the activity is finishing or destroyed.
        if(isActive()) {
            CurrentUser.getInstance(BaseActivity.this);

            AnalyticsManager.logDebug("ERROR", "User token was null.");

            String title = getString(R.string.alert_token_error);
            String message = getString(R.string.alert_token_error_text);

            final BaseActivity activity = this;
            // Both the retry button and the last handler argument call refreshSession.
            new CalriVan().showInfoDialog(BaseActivity.this,
                    new CalriVan.DialogInfo(title, message, null, null),
                    new CalriVan.DialogButton(getString(R.string.alert_retry_button), activity::retryRequest),
                    null, activity::retryRequestOnFailure);
        }
    }

    private Unit retryRequest() {
        refreshSession();
        return null;
    }

    /**
     * Keeps at most one LoadingFragment under the "progress_dialog" tag: an existing one is
     * rebound with the new action, text and cancelable flag instead of a second dialog being
     * shown.
     */
    private void showProgressDialog(LoadingFragment.ButtonAction loadingCallback, String message, boolean useCancelButton) {
        Fragment pr = getSupportFragmentManager().findFragmentByTag("progress_dialog");
        if(pr instanceof LoadingFragment) {
            LoadingFragment progressDialog = (LoadingFragment) pr;

            progressDialog.bindAction(loadingCallback);
            progressDialog.bindLoadingText(message);
            progressDialog.setCancelable(useCancelButton);
        }
        else {
            LoadingFragment progressDialog = LoadingFragment.Companion.create(message, useCancelButton, loadingCallback);
            progressDialog.show(getSupportFragmentManager(), "progress_dialog");
            // Runs the add at once, so dismissProgressDialog finds the dialog.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Called from the editor callback; popping first removes the editor before caching starts, and
     * the cache task result goes to onPhotoFileReady.
     */
    private void uploadBitmap(final UploadCallback uploadCallback, final PhotoCallback photoCallback, Bitmap bitmap) {
        getSupportFragmentManager().popBackStack();
        photoEditorShown = false;

        final BaseActivity activity = this;
        ImageCacheTask cacheTask = new ImageCacheTask(getApplicationContext(),
                file -> activity.onPhotoFileReady(uploadCallback, photoCallback, file));

        cacheTask.execute(bitmap);
    }

    /**
     * With a file, the upload starts and photoCallback succeeds at once, without waiting for the
     * upload result. With a null file only a toast is shown and neither callback is told.
     */
    private void onPhotoFileReady(final UploadCallback uploadCallback, final PhotoCallback photoCallback, File file) {
        if(file != null) {
            if (uploadCallback != null) {
                uploadPhoto(file, uploadCallback);
            }
            if (photoCallback != null) {
                photoCallback.onSuccess(file);
            }
        } else {
            Toast.makeText(this, getString(R.string.alert_upload_failed_text), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    // Shows the shared snackbar with the given text and the icon of the message type.
    private void showSnackBar(String message, SnackBarType type) {
        // Runs on the UI thread through showMessage; with no anchor view or an inactive activity
        // the message is dropped.
        View anchorView = getSnackBarAnchor();

        if(anchorView != null && isActive()) {
            if (snackBar == null) {
                snackBar = Snackbar.make(anchorView, message, Snackbar.LENGTH_LONG);
                try {
                    // A failure to set the anchor is only printed, and the snackbar is still
                    // shown.
                    snackBar.setAnchorView(2131362020);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            if (snackBar != null) {
                final View sbView = snackBar.getView();

                sbView.setBackgroundColor(AppUtils.getColorCompat(sbView.getContext(), R.color.ui_white));
                // The text is set here rather than in make, so a reused snackbar shows the newest
                // message.
                TextView tv = sbView.findViewById(R.id.snackbar_text);
                if (tv != null) {
                    tv.setText(message);
                    tv.setTextColor(AppUtils.getColorCompat(sbView.getContext(), R.color.ui_text_main_content));

                    // Example: two Alert messages in a row set the icon once; after dismissal
                    // snackBarType is null, so the next message sets it again.
                    if (type != snackBarType) {
                        snackBarType = type;
                        tv.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.margin_s));
                        tv.setCompoundDrawablesWithIntrinsicBounds(type.getIconRes(), 0, 0, 0);
                    }
                }

                // One callback object serves the snackbar until dismissal resets all three fields.
                if (snackBarCallback == null) {
                    snackBarCallback = new SnackBarCallback(this);
                }
                snackBar.addCallback(snackBarCallback);
                snackBar.show();
            }
        }
    }

    // Convenience method for showing snackbars by passing a resource string instead of a message.
    // See the real method for details.
    public void showSnackBarResource(int resource, SnackBarType type) {
        String retrieved = getResources().getString(resource);

        showMessage(retrieved, type);
    }

    // Convenience method for showing messages from StrafeError instances.
    // See the real method for details.
    public void showError(StrafeError error) {
        // The default message is used when error is null or its message is empty.
        String message = "";
        if (error != null) {
            message = error.getMessage(this);
        }
        if (message.isEmpty()) {
            String defaultError = getString(R.string.base_error_message);
            message = defaultError;
        }
        showMessage(message, SnackBarType.Alert);
    }

    /**
     * A null file or an exception while starting the task reports onFailure once; after a
     * successful start the method returns, and results arrive through the task callback, only
     * while the activity is active.
     */
    public void uploadPhoto(@Nullable File photoFile, final UploadCallback uploadCallback) {
        if(photoFile != null) {
            Logger.logDebug(getLogTag(), "Uploading picture: " + photoFile.getPath());

            try {
                final BaseActivity activity = this;
                new UploadImageTask(getApplicationContext(), new UploadImageTask.Callback() {
                    @Override
                    public void onSuccessful(String url) {
                        Logger.logDebug(getLogTag(), "Image upload: Success: " + url);
                        if (isActive() && uploadCallback != null) {
                            uploadCallback.onSuccess(url);
                        }
                    }

                    @Override
                    public void onError(String url) {
                        Logger.logErrorMessage(getLogTag(), "Image upload Error: " + url);
                        if (isActive() && uploadCallback != null) {
                            uploadCallback.onFailure();
                        }
                    }
                },
                                percentage -> activity.reportProgressOnUi(uploadCallback, percentage)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, photoFile);

                return;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        if(uploadCallback != null) {
            uploadCallback.onFailure();
        }
    }

    /**
     * Drops progress updates once the activity is no longer active, and otherwise forwards them on
     * the UI thread.
     */
    private void reportProgressOnUi(final UploadCallback uploadCallback, final long percentage) {
        if(isActive()) {
            runOnUiThread(() -> BaseActivity.this.reportUploadProgress(uploadCallback, percentage));
        }
    }

    private static void reportUploadProgress(UploadCallback uploadCallback, long percentage) {
        if (uploadCallback != null) {
            uploadCallback.onProgress(percentage);
        }
    }

    /**
     * Uses one fixed file name in the app's pictures directory, deleting any previous file so a
     * stale image is never decoded as a new capture. The path is stored for the capture result in
     * handleActivityResult.
     */
    public File createAvatarFile() {
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = new File(storageDir, "avatar_photo.jpg");
        image.delete();

        photoPath = image.getAbsolutePath();
        return image;
    }

    // Shows a loading dialog with the given message on the UI thread.
    public void showProgress(final String message, final boolean cancellable, final LoadingFragment.ButtonAction loadingCallback) {
        // Exceptions from posting to the UI thread are logged rather than thrown to the caller.
        try {
            final BaseActivity activity = this;
            runOnUiThread(() -> activity.showProgressDialog(loadingCallback, message, cancellable));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Refresh without the retry path that requestSession(true) would mark.
     */
    public void refreshSession() { requestSession(false); }

    /**
     * Shows a non-cancellable progress dialog with no button action, then hands the session result
     * to handleRefreshResult together with restartApp.
     */
    public void requestSession(boolean restartApp) {
        showProgress(getString(2131953281), false, null);

        final BaseActivity activity = this;
        new SessionManager().logoutWithConfirmation(BaseActivity.this, b -> activity.handleRefreshResult(restartApp, b));
    }

    // Returns this activity while it is active, otherwise null.
    @Nullable
    public Context getActiveContext() {
        // A finishing or destroyed activity yields null, so callers can skip work that needs a
        // live context.
        return isActive() ? this : null;
    }

    /**
     * True while the activity is active, i.e. while getActiveContext returns a context.
     */
    public boolean isActiveContextValid() {
        return getActiveContext() != null;
    }

    @Nullable
    public View getSnackBarAnchor() {
        View sbcoord = findViewById(R.id.list_content);

        if (sbcoord != null) {
            return sbcoord;
        }

        return findViewById(android.R.id.content);
    }

    public void showResetDialog() {
        String title = getString(R.string.alert_notifications_done_title);
        String message = getString(R.string.alert_notifications_done_text);
        String reset = getString(R.string.notification_reset_alarms);

        new CalriVan().showInfoDialog(BaseActivity.this,
                new CalriVan.DialogInfo(title, message, null, null),
                new CalriVan.DialogButton(reset, this::resetMatchReminders),
                null, null);
    }

    /**
     * Turns on both the match start and end settings where the user has them, then saves the user;
     * does nothing when the activity is inactive.
     */
    private Unit resetMatchReminders() {
        Context context = getActiveContext();
        if (context != null) {
            CurrentUser user = CurrentUser.getInstance(context);
            Setting start_setting = user.findSetting(Setting.MATCH_START.key);
            Setting end_setting = user.findSetting(Setting.MATCH_END.key);
            if (start_setting != null) {
                start_setting.value = true;
                user.updateSetting(context, start_setting, true);
            }
            if (end_setting != null) {
                end_setting.value = true;
                user.updateSetting(context, end_setting, true);
            }
            user.save(context);
        }
        return null;
    }

    /**
     * Restarts without forcing onboarding and without a pending intent.
     */
    public void restartApp(boolean askInvite) {
        restartAppOnboarding(askInvite, false);
    }

    public void restartAppOnboarding(boolean askInvite, boolean onboardingForce) {
        restartAppOrForceClose(askInvite, onboardingForce, null);
    }

    /**
     * Without a pending intent, this finishes, starts MainActivity with "onboarding_force" in the
     * options and clear-top/new-task flags, optionally opens sign-in, then exits the process with
     * status 0. With one, it shows a toast and sends the intent after 5000 ms.
     */
    public void restartAppOrForceClose(boolean askInvite, boolean onboardingForce, final PendingIntent restartIntent) {
        if (restartIntent == null) {
            finish();

            Bundle options = new Bundle();
            options.putBoolean("onboarding_force", onboardingForce);
            Intent intent = MainActivity.Companion.createIntent(this, null, options, null);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            if (askInvite) {
                LinkUtils.openSignIn(this);
            }

            Runtime.getRuntime().exit(0);
        }
        else {
            Toast.makeText(this, "Will start app in 5 seconds. Force close now!", Toast.LENGTH_SHORT).show();

            (new Handler()).postDelayed(() -> sendPendingIntent(restartIntent), 5000);
        }
    }

    /**
     * A cancelled pending intent is only printed; nothing restarts.
     */
    private static void sendPendingIntent(PendingIntent restartIntent) {
        try {
            restartIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the app restarts through restartApp(false); on failure both dialog handlers call
     * requestSession(true), so the user can retry until a refresh succeeds.
     */
    private void handleRefreshResult(boolean restartApp, boolean success) {
        if(success) {
            restartApp(false);
        }
        else {
            final BaseActivity activity = this;
            kotlin.jvm.functions.Function0 handler = () -> activity.retryLoginAfterFailure();
            new CalriVan().showErrorDialog(this, StrafeError.UnknownError, handler, handler);
        }
    }

    private Unit retryLoginAfterFailure() {
        requestSession(true);
        return null;
    }

    public void setResultCode(int resultCode) {
        // Example: setResultCode(RESULT_OK) sends position -1, page -1, id -1, vote null and
        // require_refresh false.
        setResultWithPosition(resultCode, -1, -1L);
    }


    /**
     * Readers use the keys "position", "page", "id", "vote" and "require_refresh"; the id is
     * written as a long.
     */
    public void setResultWithExtras(int resultCode, int position, int page, long feedId, String vote, boolean refresh) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("position", position);
        returnIntent.putExtra("page", page);
        returnIntent.putExtra("id", feedId);
        returnIntent.putExtra("vote", vote);
        returnIntent.putExtra("require_refresh", refresh);
        setResult(resultCode,returnIntent);
    }

    public void setResultWithPosition(int resultCode, int position, long feedId) {
        setResultWithExtras(resultCode, position, -1, feedId, null, false);
    }

    /**
     * The value is stored in the result's extras under resultName, so readers fetch it with that
     * key.
     */
    public void setResultWithString(int resultCode, String resultName, String resultValue) {
        Intent res = new Intent();
        Bundle values = new Bundle();
        values.putString(resultName, resultValue);
        res.putExtras(values);
        res.putExtra(resultName, resultValue);

        setResult(resultCode, res);
    }

    // Hide the soft keyboard
    public void hideKeyboard() {
        // The content root's window token is used so the call works whatever view has focus; it
        // does nothing if either the service or the view is missing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View rootView = findViewById(android.R.id.content);

        if(imm != null && rootView != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
    }

    // Show the soft keyboard with focus on a particular View
    public void showKeyboard(View v) {
        // Focus is requested first so the input method targets v; the call toggles, so an already
        // visible keyboard can be hidden instead.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(v.getWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
    }

    // Dismisses the loading dialog.
    public void dismissProgressDialog() {
        // Only dismisses a dialog that is added while the activity is active; an
        // IllegalStateException from dismiss is printed rather than thrown.
        if(isActive()) {
            Fragment pr = getSupportFragmentManager().findFragmentByTag("progress_dialog");
            if(pr instanceof LoadingFragment) {
                if(pr.isAdded()) {
                    try {
                        ((LoadingFragment) pr).dismiss();
                    }
                    catch (IllegalStateException ex){
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    // Sets the MIUI status bar dark mode flag through reflection; returns false where it is not available.
    public static boolean setStatusBarDarkMode(Activity activity, boolean dark) {
        // Reads the flag value from a vendor LayoutParams class and calls setExtraFlags(value,
        // mask) on the window: dark sets the flag bits and light clears them under the same mask.
        // Any reflection failure returns false.
        Class clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            @SuppressLint("PrivateApi") Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e){
        }

        return false;
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Requests both permissions under code 1351 only when both are denied on API 23 or later.
     * Example: with read granted and write denied, the image picker opens directly.
     */
    public void checkStoragePermissions() {
        Logger.logDebug(getLogTag(), "Checking permissions..");

        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCheck2 = androidx.core.content.ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(permissionCheck != 0 && permissionCheck2 != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger.logDebug(getLogTag(), "permissions not granted..");
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1351);
        }
        else {
            Logger.logDebug(getLogTag(), "permissions granted!");
            LinkUtils.pickImage(this);
        }
    }

    public boolean isActive() {
        // All four conditions must hold; active alone stays true between onStart and onDestroy.
        return this.active && !this.isFinishing() && !isDestroyed() && this.getBaseContext() != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate.
        AppUtils.applyDefaultNightMode(this, false);

        super.onCreate(savedInstanceState);
        // Restores the capture path so a result delivered after recreation can still decode the
        // photo.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photo_path");
        }

        Logger.logDebug(getLogTag(), "onCreate");
        this.paused = false;
    }

    @Override
    public void finish() {
        Logger.logDebug(getLogTag(), "finish!");

        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(!isFinishing()) {
            Logger.logDebug(getLogTag(), "Just to make space: " + true);
        }

        Logger.logDebug(getLogTag(), "onDestroy: " + isFinishing());

        // From here on isActive returns false, so late upload and dialog callbacks are dropped.
        this.active = false;
        this.paused = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        Logger.logDebug(getLogTag(), "onPause");

        this.paused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // granted is true only if every entry is 0. An empty grantResults array counts as not
        // granted.
        boolean granted = grantResults.length > 0;
        for (int i : grantResults) {
            if (i != 0) {
                granted = false;
            }
        }

        switch (requestCode) {
            // Results for 1350 are forwarded to ContactsSuggestions with the combined grant.
            case 1350:
                android.content.Context context = this;
                ContactsSuggestions.companion.onPermissionResult(this, granted);
                break;

            // Matches the request made by checkStoragePermissions; a denial does nothing further.
            case 1351:
                if(granted) {
                    LinkUtils.pickImage(this);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Logger.logDebug(getLogTag(), "onResume");
        this.paused = false;
    }

    /**
     * Only photoPath is written to outState; super is skipped, so no fragment state is saved for
     * recreation. stateSaveable turns false and is not set back to true here.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("photo_path", photoPath);
        stateSaveable = false;
    }

    @Override
    protected void onStart() {
        // An exception from super.onStart is logged, and the activity is still marked active and
        // unpaused.
        try {
            super.onStart();
        } catch (Exception e) {
            Logger.logException(e);
        }

        this.active = true;
        this.paused = false;
    }
}
