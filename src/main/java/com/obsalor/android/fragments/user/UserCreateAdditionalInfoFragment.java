/*
 * Builds the extra-details step of account creation: a username field plus a round, tappable
 * profile image. Tapping the image opens the host activity's camera-or-gallery dialog, whose two
 * actions are sent to whichever host activity type is attached. uploadPicture runs an
 * UploadImageTask on a given file. Its progress reports are moved onto the UI thread and shown
 * through setUploadProgress, and on success the returned URL is loaded into the image via
 * setProfilePicture. setPaddingTop stores an offset that is applied at once if the view exists, or
 * later in onViewCreated.
 */
package com.obsalor.android.fragments.user;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.OnboardingActivity;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.ui.auth.activities.UserAuthActivity;
import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.views.RoundedWithBorderView;
import com.elrirel.android.interfaces.ProgressListener;
import com.elrirel.android.user.tasks.UploadImageTask;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.io.File;

import strafe.fonts.Font;

public class UserCreateAdditionalInfoFragment extends StrafeFragment
{
    /**
     * Shows the picture and owns the progress view that both the initial loading state and upload
     * progress use.
     */
    private RoundedWithBorderView mProfileImage;
    private AppCompatImageView mAddImageImageView;
    private String profilePicture;

    /**
     * Passed straight to View.setPadding as the top value. It is kept in a field so onViewCreated
     * can apply a value that was set before the view existed.
     */
    private int mPaddingTop;

    private TextInputEditText mUsername;
    private TextInputLayout mUsernameInputLayout;

    private ScrollView mScrollView;

    public boolean mUsernameValid;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View mView = inflater.inflate(R.layout.fragment_user_create_account_additional_info, container, false);

        mAddImageImageView = (AppCompatImageView) mView.findViewById(R.id.upload_add);

        mProfileImage = (RoundedWithBorderView) mView.findViewById(R.id.profile_image);
        mUsername = (TextInputEditText) mView.findViewById(R.id.profile_username);
        mUsernameInputLayout = (TextInputLayout) mView.findViewById(R.id.profile_username_input);

        mScrollView = (ScrollView) mView.findViewById(R.id.scroll);

        // Starts as an indeterminate spinner. The click handler switches it to determinate so
        // numeric upload progress can be drawn.
        mProfileImage.getProgressView().setIndeterminate(true);

        Typeface typeface = Font.get(getContext(), "gridnik_medium.otf");
        mUsernameInputLayout.setTypeface(typeface);
        mUsername.setTypeface(typeface);

        mUsername.clearFocus();

        mUsername.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
            {
                // Masking with IME_MASK_ACTION keeps only the action bits of actionId, so extra
                // IME flags cannot stop DONE from matching. The listener returns true, so every
                // editor action is consumed, not only DONE.
                switch (actionId & EditorInfo.IME_MASK_ACTION)
                {
                    case EditorInfo.IME_ACTION_DONE:
                        getStrafeActivity().hideKeyboard();
                        break;
                }

                return true;
            }
        });

        mProfileImage.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Press feedback shrinks the image to 95% on ACTION_DOWN and restores it on up,
                // outside or cancel. Returning false leaves the event unconsumed, so the click
                // listener still fires.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    v.setScaleX(0.95f);
                    v.setScaleY(0.95f);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
                    v.setScaleY(1f);
                    v.setScaleX(1f);
                }

                return false;
            }
        });

        mProfileImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Switched to determinate before the dialog opens, so an upload that follows shows
                // real percentages instead of a spinner.
                setUploadProgressViewIndeterminate(false);

                StrafeActivity.SimpleCallback callback = new StrafeActivity.SimpleCallback()
                {
                    @Override
                    public void onActionOne()
                    {
                        setUploadProgressViewIndeterminate(false);

                        // Dispatch depends on the concrete host activity type; any other host
                        // makes the action do nothing.
                        if (getActivity() instanceof UserAuthActivity)
                        {
                            ((UserAuthActivity) getActivity()).pictureClicked();
                        }
                        else if (getActivity() instanceof OnboardingActivity)
                        {
                            ((OnboardingActivity) getActivity()).checkPermissionsToPickImage();
                        }
                        else if (getActivity() instanceof OnboardingActivity)
                            ((OnboardingActivity) getActivity()).checkPermissionsToPickImage();
                    }

                    @Override
                    public void onActionTwo()
                    {
                        setUploadProgressViewIndeterminate(false);

                        if (getActivity() instanceof UserAuthActivity)
                            ((UserAuthActivity) getActivity()).openCamera();
                        else if (getActivity() instanceof OnboardingActivity)
                            ((OnboardingActivity) getActivity()).openCamera();
                        else if (getActivity() instanceof OnboardingActivity)
                            ((OnboardingActivity) getActivity()).openCamera();
                    }
                };

                // The first dialog action routes to the host's picture-picking path and the second
                // to its camera.
                getStrafeActivity().openCameraOrGalleryDialog(callback);
            }
        });

        // Initial state: the progress view is hidden and the form's scroll view is shown.
        setLoadingVisibility(false);

        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Applies any padding that setPaddingTop stored before the view was created.
        setTopPadding();
    }

    private void setTopPadding()
    {
        // getView() is null until onCreateView has returned. In that case only the stored value
        // survives, and onViewCreated applies it later.
        if (getView() != null)
            getView().setPadding(0, mPaddingTop, 0, 0);
    }

    private void setLoadingVisibility(boolean isLoading)
    {
        // The two visibilities are always opposite: while loading, the progress view shows and the
        // form is hidden, and the reverse otherwise.
        Utils.setVisibility(mProfileImage.getProgressView(), isLoading ? View.VISIBLE : View.INVISIBLE);
        Utils.setVisibility(mScrollView, !isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    public void setProfilePicture(String url)
    {
        Log.d(getTag(), "Setting profile picture: " + url);
        mProfileImage.load(url, CloudinaryView.Type.ProfilePicture, true);
    }

    public void setUploadProgressVisibility(boolean visible)
    {
        Utils.setVisibility(mProfileImage.getProgressView(), visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setUploadProgressViewIndeterminate(boolean indeterminate)
    {
         mProfileImage.getProgressView().setIndeterminate(indeterminate);
    }

    /**
     * Negative sentinel: any value of -1 or less hides the progress view. For example, onError
     * passes -1 to hide it, while uploadPicture passes 1 to show a bar just above zero before the
     * task reports.
     */
    public void setUploadProgress(long num)
    {
        Log.d(getTag(), "Setting progress: " + num);

        if (num <= -1)
            setUploadProgressVisibility(false);
        else
        {
            setUploadProgressVisibility(true);
            mProfileImage.getProgressView().setProgress(num);
        }
    }

    public String getUsername()
    {
        return mUsername.getText().toString();
    }

    public boolean isUsernameValid()
    {
        return mUsernameValid;
    }

    public void setUsernameError(String error)
    {
        mUsernameInputLayout.setError(error);
    }

    public void setPaddingTop(int topPaddingDp)
    {
        // Stored before applying, so a call made before the view exists is not lost.
        mPaddingTop = topPaddingDp;
        setTopPadding();
    }

    public void uploadPicture(final File file)
    {
        // A null file is ignored without any feedback to the user.
        if (file == null)
            return;

        Log.d(getTag(), "Uploading picture: " + file.getPath());

        // Makes the progress view visible immediately, before the task's first transfer report
        // arrives.
        setUploadProgress(1);

        try
        {
            new UploadImageTask(getContext(), new UploadImageTask.Callback()
            {
                @Override
                public void onSuccessful(String imgUrl)
                {
                    Log.d(getTag(), "Image upload: Success: " + imgUrl);

                    // Async callbacks check isStillActive so a fragment that has left the screen
                    // does not have its views touched after the upload finishes.
                    if (isStillActive())
                    {
                        setProfilePicture(imgUrl);
                    }
                }

                @Override
                public void onError(final String reason)
                {
                    Log.d(getTag(), "Image upload: ERROR!");

                    if (isStillActive())
                    {
                        snackBar(reason, true);
                        setUploadProgress(-1);
                    }
                }

            }, new ProgressListener()
            {
                @Override
                public void transferred(final long num)
                {
                    // Progress may be reported off the main thread, so the update is posted with
                    // runOnUiThread. If the fragment is detached, getActivity() returns null and
                    // that report is dropped.
                    final Activity activity = getActivity();
                    if (activity == null)
                        return;

                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (isStillActive())
                                setUploadProgress(num);
                        }
                    });
                }
            }).execute(file);
        }
        catch (Exception e)
        {
            // Covers exceptions thrown while building or starting the task; failures reported
            // later arrive through onError instead.
            snackBar(getString(R.string.error_picture_unknown), true);
        }
    }
}
