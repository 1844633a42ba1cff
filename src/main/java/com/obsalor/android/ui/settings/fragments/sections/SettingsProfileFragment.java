/*
 * Profile card in settings that shows the current user's display name, @tag and avatar, with an
 * edit button that opens profile settings through ProfileCloseAction. bindProfile reads the
 * CurrentUser singleton into the currentUser field and fills the labels, using placeholder strings
 * when there is no user. It runs from onViewCreated and again after a successful refresh.
 * reloadProfile asks CurrentUser to refresh and rebinds on success, while loadAvatar separately
 * sets either a placeholder animation or a remote image.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import account.CurrentUser;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import app.extensions.ImageExtensionsKt;
import app.extensions.ObjectExtensionsKt;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.views.CloudinaryPreset;

import app.base.LegacyBaseWidget;

public final class SettingsProfileFragment extends LegacyBaseWidget {

    private AppCompatImageView avatarView;
    private AppCompatTextView displayNameView;
    private AppCompatTextView usernameView;

    /**
     * Last user bound by bindProfile; each call overwrites it, and so does a successful refresh.
     */
    private CurrentUser currentUser;
    /**
     * Set when bindProfile starts its own refresh and never cleared in this class, so that path
     * starts at most one refresh per fragment.
     */
    private boolean profileFetchPending;

    // ------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------

    public final void reloadProfile() {
        // A detached fragment has no context, so the reload is skipped entirely.
        final Context context = getContext();
        if (context == null) {
            return;
        }

        CurrentUser.getInstance(context).refreshUser(
                context,
                new StrafeCallback<CurrentUser>() {
                    @Override
                    public void onError(StrafeError error) {
                        /* no-op */
                    }

                    @Override
                    public void onStart() {
                        /* no-op */
                    }

                    @Override
                    public void onSuccess(CurrentUser result) {
                        // The refreshed user object is not used here, because bindProfile re-reads
                        // the singleton; a fragment that is no longer alive skips the rebind.
                        if (!isAlive()) {
                            return;
                        }
                        // new Handler() binds to the looper of the thread running onSuccess, so
                        // the rebind runs as a later message on that thread.
                        new Handler().post(() -> bindProfile(context));
                    }

                    @Override
                    public void onCancel() {
                        /* no-op */
                    }
                }
        );
    }

    /**
     * A null or empty url shows the logo animation instead of a remote image; in both cases
     * nothing happens before onCreateView has set avatarView.
     */
    public final void loadAvatar(final String url) {
        if (url == null || url.isEmpty()) {
            if (avatarView != null) {
                avatarView.setImageDrawable(ImageExtensionsKt.loadLogoAnimation(avatarView));
            }
            return;
        }

        if (avatarView != null) {
            // Loads with the Profile256 preset, an empty extra-preset array and true as the last
            // flag, whereas bindProfile passes false.
            ImageExtensionsKt.loadCloudinaryImage(
                    avatarView,
                    url,
                    CloudinaryPreset.Profile256,
                    new CloudinaryPreset[0],
                    null,
                    true
            );
        }
    }

    // ------------------------------------------------------------------------
    // Lifecycle / view creation
    // ------------------------------------------------------------------------

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Context context = view.getContext();
        bindProfile(context);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final View result = inflater.inflate(
                R.layout.widget_settings_profile_card,
                container,
                false
        );

        displayNameView = result.findViewById(R.id.profile_card_display_name_label);
        usernameView = result.findViewById(R.id.profile_card_username_label);
        avatarView = result.findViewById(R.id.profile_card_icon_image);

        // The edit button is wired at inflation because it does not depend on user data.
        result.findViewById(R.id.profile_card_edit_button)
                .setOnClickListener(this::onEditClicked);

        return result;
    }

    // ------------------------------------------------------------------------
    // Data binding
    // ------------------------------------------------------------------------

    public void bindProfile(final Context context) {
        // The singleton is stored in the field first, so the checks and labels below all read that
        // one instance.
        final CurrentUser user = CurrentUser.getInstance(context);
        currentUser = user;

        final Long userIdLong = user != null ? user.getUserIdLong() : null;

        // A fetch starts only when no user is cached, a user id exists and no earlier fetch was
        // started. Its success handler stores the result and calls bindProfile again, and this
        // call returns without touching the labels.
        if (currentUser == null && userIdLong != null && !profileFetchPending) {
            profileFetchPending = true;

            CurrentUser.getInstance(context).refreshUser(
                    context,
                    new StrafeCallback<CurrentUser>() {
                        @Override
                        public void onSuccess(CurrentUser currentUserObj) {
                            currentUser = currentUserObj;
                            bindProfile(context);
                        }

                        @Override
                        public void onError(StrafeError error) {
                            /* no-op */
                        }

                        @Override
                        public void onStart() {
                            /* no-op */
                        }

                        @Override
                        public void onCancel() {
                            /* no-op */
                        }
                    }
            );
            return;
        }

        // With no user, the name label shows the R.string.username text and the second label shows
        // the short sign-in hint.
        displayNameView.setText(
                currentUser != null ? currentUser.getUsername() : getString(R.string.username)
        );

        // The tag is prefixed with "@", so a tag of "sam" shows as "@sam".
        usernameView.setText(
                currentUser != null
                        ? "@" + currentUser.getTag()
                        : getString(R.string.sign_in_hint_short)
        );

        // The avatar is loaded only for a non-empty picture; otherwise the image view keeps
        // whatever it showed before.
        if (currentUser != null && !AppUtils.isNullOrEmptyString(currentUser.getProfilePicture())) {
            if (avatarView != null) {
                ImageExtensionsKt.loadCloudinaryImage(
                        avatarView,
                        currentUser.getProfilePicture(),
                        CloudinaryPreset.Profile256,
                        new CloudinaryPreset[0],
                        null,
                        false
                );
            }
        }
    }

    // ------------------------------------------------------------------------
    // Actions
    // ------------------------------------------------------------------------

    private final void onEditClicked(View view) {
        final BaseActivity activity = getBaseActivity();
        if (activity == null) {
            return;
        }

        // ProfileCloseAction.INSTANCE receives the activity and opens profile settings with the
        // flag false.
        ObjectExtensionsKt.letIfNotNull(
                activity,
                ProfileCloseAction.INSTANCE
        );
    }
}
