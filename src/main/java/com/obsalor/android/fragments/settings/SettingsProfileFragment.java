/*
 * Shows the signed-in user's profile settings (username, email, country, password, avatar and
 * badge) and sends taps on each row to the hosting SettingsActivity's change screens. onCreateView
 * only binds views. onViewCreated then calls refreshFragment, which reads the current user and
 * either fills and enables the rows, or dims them, clears their listeners and hides the whole
 * view. Change screens report back through OnGetSingleListener callbacks that write the new value
 * straight into the row's right-hand text. Avatar uploads run UploadImageTask on the thread-pool
 * executor and report progress and outcome as snack bars, each guarded by isStillActive.
 */
package com.obsalor.android.fragments.settings;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.activities.MainActivity;
import com.obsalor.android.activities.SettingsActivity;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.views.BadgeView;
import com.elrirel.android.enums.Badge;
import com.elrirel.android.interfaces.OnGetSingleListener;
import com.elrirel.android.interfaces.ProgressListener;
import com.elrirel.android.models.Country;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.user.tasks.UploadImageTask;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.io.File;

import strafe.fonts.DinTextView;

public class SettingsProfileFragment extends SettingsFragment {

    // Layouts
    private LinearLayout mProfileContainer;
    /**
     * Each row layout has its alpha and click listener switched together by refreshFragment, and
     * the matching *Right text view holds the value shown at the row's end.
     */
    private LinearLayout mProfileUsername;
    private LinearLayout mProfileCountry;
    private LinearLayout mProfileAvatar;
    private LinearLayout mProfileEmail;
    private LinearLayout mProfilePassword;
    private LinearLayout mAccountSignedInHolder;
    private LinearLayout mProfileAndEmailLayout;
    private LinearLayout mProfileBadgeHolder;
    private BadgeView mProfileBadgeView;

    // Text views
    private DinTextView mProfileUsernameRight;
    private DinTextView mProfileCountryRight;
    private DinTextView mProfileEmailRight;
    private DinTextView mProfilePasswordRight;

    // Other
    private View mProfilePasswordDivider;
    private View mProfileAvatarDivider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_settings_profile, container, false);

        mProfileContainer = (LinearLayout) view.findViewById(R.id.profile_container);

        // Layouts
        mProfileUsername = (LinearLayout) view.findViewById(R.id.cell_profile_username);
        mProfileAvatar = (LinearLayout) view.findViewById(R.id.cell_profile_avatar);
        mProfileEmail = (LinearLayout) view.findViewById(R.id.cell_profile_email);
        mProfileCountry = (LinearLayout) view.findViewById(R.id.cell_profile_country);
        mProfilePassword = (LinearLayout) view.findViewById(R.id.cell_profile_password);

        // Text views
        mProfileUsernameRight = (DinTextView) view.findViewById(
                R.id.cell_profile_username_right);
        mProfileEmailRight = (DinTextView) view.findViewById(R.id.cell_profile_email_right);
        mProfileCountryRight = (DinTextView) view.findViewById(R.id.cell_profile_country_right);
        mProfilePasswordRight = (DinTextView) view.findViewById(R.id.cell_profile_password_right);

        // Other
        mProfilePasswordDivider = view.findViewById(R.id.cell_profile_password_divider);
        mProfileAvatarDivider = view.findViewById(R.id.cell_profile_avatar_divider);

        mProfileAndEmailLayout = (LinearLayout) view.findViewById(
                R.id.cell_profile_email_password_holder);

        mAccountSignedInHolder = (LinearLayout) view.findViewById(R.id.settings_account_signed_in);

        mProfileBadgeHolder = (LinearLayout) view.findViewById(R.id.settings_badges);
        mProfileBadgeView = (BadgeView) view.findViewById(R.id.settings_badges_badge);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has bound every field, so refreshFragment finds a non-null
        // view and can fill the rows.
        refreshFragment();
    }

    /**
     * Rebuilds the whole row state from the current user on each call and reassigns every
     * listener, so calling it again after the user changes brings the screen up to date.
     */
    @Override
    public void refreshFragment() {
        // Before onCreateView, getView() is null, and the method then returns without touching any
        // field.
        if (getView() != null) {
            StrafeUser mUser = StrafeUser.getCurrentUser(getContext());

            // A missing user and an anonymous user both take the disabled branch below.
            if (mUser != null && !mUser.getIsAnonymous()) {

                //Enable clicks on all fields
                Utils.setAlpha(mProfileUsername, 1f);
                Utils.setAlpha(mProfileEmail, 1f);
                Utils.setAlpha(mProfileAvatar, 1f);
                Utils.setAlpha(mProfilePassword, 1f);
                Utils.setAlpha(mProfileCountry, 1f);

                // If the email is null, string concatenation logs it as 'null'.
                Log.d(getTag(), "User: '" + mUser.getEmail() + "'");

                //Email display
                mProfileEmail.setOnClickListener(mEmailClickListener);
                if (mUser.getEmail() != null) {
                    mProfileEmailRight.setText(mUser.getEmail());
                } else {
                    mProfileEmailRight.setText(getString(R.string.account_email_empty));
                }

                //Name display
                mProfileUsername.setOnClickListener(mUsernameClickListener);
                if (mUser.getUsername() != null) {
                    mProfileUsernameRight.setText(mUser.getUsername());
                } else {
                    mProfileUsernameRight.setText(getString(R.string.account_username_empty));
                }

                //Country display
                mProfileCountry.setOnClickListener(mCountryClickListener);
                // The null check is on the country object, while the shown text comes from
                // getCountryName().
                if (mUser.getCountry() != null) {
                    mProfileCountryRight.setText(mUser.getCountryName());
                } else {
                    mProfileCountryRight.setText(getString(R.string.account_country_empty));
                }

                //Password changer switch
                mProfilePassword.setOnClickListener(mPasswordClickListener);
                // A fixed mask is shown, and the real password is never read here.
                mProfilePasswordRight.setText("*******");

                //Avatar picker
                mProfileAvatar.setOnClickListener(mAvatarClickListener);

                // Make sign in/out visible
                Utils.setVisibility(mAccountSignedInHolder, View.VISIBLE);
                // Needed because the disabled branch sets the root view to GONE, so a later
                // refresh after sign-in must show it again.
                Utils.setVisibility(this.getView(), View.VISIBLE);

                // The badge is updated only when both the profile and its nested user exist;
                // otherwise the BadgeView keeps whatever it showed before.
                if (mUser.getProfile() != null && mUser.getProfile().user != null) {
                    Badge badge = mUser.getProfile().user.badge;
                    mProfileBadgeView.setBadge(badge);
                }
                mProfileBadgeHolder.setOnClickListener(mBadgeOnClickListener);

            } else {

                // Disable clicks
                mProfileUsernameRight.setText(
                        getString(R.string.account_username_not_signed_in));
                // An alpha of 0.3 marks each row as inactive, and clearing the listeners below
                // makes taps do nothing.
                Utils.setAlpha(mProfileUsername, 0.3f);
                Utils.setAlpha(mProfileEmail, 0.3f);
                Utils.setAlpha(mProfileCountry, 0.3f);
                Utils.setAlpha(mProfileAvatar, 0.3f);
                Utils.setAlpha(mProfilePassword, 0.3f);

                mProfileUsername.setOnClickListener(null);
                mProfilePassword.setOnClickListener(null);
                mProfileEmail.setOnClickListener(null);
                mProfileCountry.setOnClickListener(null);
                mProfileAvatar.setOnClickListener(null);

                // Make sign in/out gone

                Utils.setVisibility(mAccountSignedInHolder, View.GONE);
                // Hides the fragment's root view entirely, so the dimmed rows are not shown
                // either.
                Utils.setVisibility(this.getView(), View.GONE);
            }
        }
    }

    public SettingsActivity getParentActivity() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        return (SettingsActivity) getActivity();
    }

    /**
     * Check if we have access to external storage
     * On Success -> pickPicture
     */
    private void checkPermissionsToPickImage() {
        Log.d(getTag(), "Checking permissions..");
        int permissionCheck =
                ContextCompat.checkSelfPermission(this.getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            Log.d(this.getTag(), "permissions not granted..");
            // The request is made on the fragment, so the answer arrives in this fragment's
            // onRequestPermissionsResult with request code 1337.
            this.requestPermissions(
                    new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                    1337);

        } else {
            Log.d(getTag(), "permissions granted!");
            // Permission is already held, so the picker opens at once without a prompt.
            getStrafeActivity().pickPicture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
            @NonNull int[] grantResults) {
        // Logs the first grant result, or "none" when the array is empty.
        Log.d(getTag(), "onRequestPermissionsResult: " + requestCode + ", "
                + (grantResults.length > 0 ? String.valueOf(grantResults[0]) : "none"));
        switch (requestCode) {
            case 1337: {
                // An empty grantResults array (a cancelled request) or a denial leaves the picker
                // closed, and other request codes are ignored.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getStrafeActivity().pickPicture();
                }
                break;
            }
        }
    }

    /**
     * Upload image to server
     *
     * @param f the file to upload
     */
    public void uploadPicture(File f) {

        // A null file does nothing and gives the user no feedback.
        if (f != null) {

            Log.d(getTag(), "Uploading picture: " + f.getPath());

            try {

                UploadImageTask uploadProfileImage =
                        new UploadImageTask(getContext(), new UploadImageTask.Callback() {
                    @Override
                    public void onSuccessful(String imgUrl) {
                        Log.d(getTag(), "Image upload: Success: " + imgUrl);

                        // The callback can arrive after the fragment has gone, so the snack bar is
                        // shown only while it is still active.
                        if (SettingsProfileFragment.this.isStillActive()) {
                            snackBar(
                                    getString(R.string.account_upload_avatar_success),
                                    4, false);
                        }
                    }

                    @Override
                    public void onError(String errorCode) {
                        Log.e(getTag(), "Image upload: Error: " + errorCode);

                        if (SettingsProfileFragment.this.isStillActive()) {
                            // The error code string itself is shown as the snack bar message.
                            snackBar(errorCode, 1, false);
                        }
                    }
                }, new ProgressListener() {
                    @Override
                    public void transferred(final long num) {
                        if (SettingsProfileFragment.this.isStillActive()) {
                            // The snack bar is posted to the UI thread instead of being shown
                            // directly from the progress callback.
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                // The percent sign is passed as a format argument instead of being
                                // written in the pattern, so num 42 fills the resource's two
                                // placeholders with 42 and "%".
                                snackBar(String.format(getString
                                                        (R.string.account_upload_avatar),
                                                    num, "%"), 5,
                                            false);
                                }
                            });
                        }
                    }
                });

                // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run in parallel,
                // instead of queuing behind other AsyncTasks on the serial default executor.
                uploadProfileImage.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, f);
            } catch (Exception e) {
                // A failure while creating or starting the task is logged, and the error snack bar
                // appears only when the host is a MainActivity.
                Log.e(e);

                if (getActivity() instanceof MainActivity) {
                    snackBar(
                            getString(R.string.error_account_upload_avatar),
                            true);
                }

            }
        }
    }

    // Click listeners

    private View.OnClickListener mUsernameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // On success, the new name is written straight into the row; String.valueOf shows a
            // null result as "null".
            getParentActivity().openChangeUsername(new OnGetSingleListener<String>() {
                @Override
                public void onDone(String result) {
                    mProfileUsernameRight.setText(String.valueOf(result));
                }

                @Override
                public void onError() {
                    getStrafeActivity().showError();
                }
            });
        }
    };

    /**
     * Option one goes through the activity's permission check before opening the gallery, and
     * option two opens the camera directly.
     */
    private View.OnClickListener mAvatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Show a picker dialog
            getParentActivity().openCameraOrGalleryDialog(new StrafeActivity.SimpleCallback() {
                @Override
                public void onActionOne() {
                    getStrafeActivity().checkPermissionsToPickImage();
                }

                @Override
                public void onActionTwo() {
                    getStrafeActivity().openCamera();
                }
            });
        }
    };

    private View.OnClickListener mEmailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getParentActivity().openChangeEmail(new OnGetSingleListener<String>() {
                @Override
                public void onDone(String result) {
                    mProfileEmailRight.setText(String.valueOf(result));
                }

                @Override
                public void onError() {
                    getStrafeActivity().showError();
                }
            });
        }
    };

    private View.OnClickListener mCountryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getParentActivity().openChangeCountry(new OnGetSingleListener<Country>() {
                @Override
                public void onDone(Country result) {
                    // The row shows the chosen country's display name.
                    mProfileCountryRight.setText(result.getName());
                }

                @Override
                public void onError() {
                    getStrafeActivity().showError();
                }
            });
        }
    };

    private View.OnClickListener mPasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // On success, the returned string is stored as the user's new access token and saved
            // locally, and the masked row text stays the same.
            getParentActivity().openChangePassword(null, new OnGetSingleListener<String>() {
                @Override
                public void onDone(String result) {
                    StrafeUser user = StrafeUser.getCurrentUser(getContext());
                    user.setAccessToken(result);
                    user.saveLocally();
                }

                @Override
                public void onError() {
                    getStrafeActivity().showError();
                }
            });
        }
    };

    private View.OnClickListener mBadgeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The badge list opens for the profile user's id; if the user, the profile or its
            // nested user is missing, the tap does nothing.
            StrafeUser user = StrafeUser.getCurrentUser(getContext());
            if (user != null && user.getProfile() != null && user.getProfile().user != null) {
                getParentActivity().openBadgeListForId(user.getProfile().user.id);
            }
        }
    };
}
