/*
 * Shows and edits the signed-in user's profile on a settings screen. onViewCreated and every
 * successful reload call populateProfile. It reads the current user, shows or hides the email,
 * password and verification cells according to the account type, fills in each cell's text and
 * attaches a click listener to each cell. Each click opens a CalriVan dialog or picker, or a
 * LinkUtils screen, and hands it one of this package's callback classes. Those callbacks update
 * single cells through the static accessors or reload the user through refreshProfile. All view
 * access goes through lazy lookups, so it must wait until the view exists.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import account.CurrentUser;

import calrivan.CalriVan;
import calrivan.LinkUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.LegacyBaseWidget;
import app.extensions.ImageExtensionsKt;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.graphql.type.AccountType;
import com.obsalor.android.ui.global.views.HighlightConstraintLayout;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.elrirel.android.api.CallbackNotifier;
import com.elrirel.android.api.ListenerCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Country;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one listener object per action as a field. populateProfile wraps these listeners in new
 * click lambdas on every run, so a redraw reattaches the same behaviour.
 */
public final class SettingsProfileExtendedFragment extends LegacyBaseWidget {
    /**
     * Each view is looked up on first access and again once the fragment has a new view. Access
     * must come after onCreateView, because requireView throws while no view exists.
     */
    private final Lazy<LinearLayout> cellProfileUsername = lookup(() -> (LinearLayout) requireView().findViewById(R.id.cellProfileUsername));
    private final Lazy<AppCompatTextView> cellProfileUsernameRight = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.txtProfileUsernameRight));
    private final Lazy<LinearLayout> cellProfileBio = lookup(() -> (LinearLayout) requireView().findViewById(R.id.cellProfileBio));
    private final Lazy<AppCompatTextView> cellProfileBioText = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.txtProfileBioRight));
    private final Lazy<LinearLayout> cellProfileCountry = lookup(() -> (LinearLayout) requireView().findViewById(R.id.cellProfileCountry));
    private final Lazy<AppCompatTextView> cellProfileCountryRight = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.txtProfileCountryRight));
    private final Lazy<ConstraintLayout> cellProfileAvatar = lookup(() -> (ConstraintLayout) requireView().findViewById(R.id.cellProfileAvatar));
    private final Lazy<AppCompatImageView> cellProfileAvatarImage = lookup(() -> (AppCompatImageView) requireView().findViewById(R.id.imgProfileAvatar));
    private final Lazy<ConstraintLayout> cellProfileEmailContainer = lookup(() -> (ConstraintLayout) requireView().findViewById(R.id.cellProfileEmail));
    private final Lazy<AppCompatTextView> cellProfileEmailRight = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.txtProfileEmailRight));
    private final Lazy<ConstraintLayout> cellProfilePasswordContainer = lookup(() -> (ConstraintLayout) requireView().findViewById(R.id.cellProfilePassword));
    private final Lazy<AppCompatTextView> cellProfilePasswordRight = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.txtProfilePasswordRight));
    private final Lazy<ConstraintLayout> cellProfileStrafeTag = lookup(() -> (ConstraintLayout) requireView().findViewById(R.id.cellProfileStrafeTag));
    private final Lazy<AppCompatTextView> cellProfileStrafeTagRight = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.txtProfileStrafeTagRight));
    private final Lazy<HighlightConstraintLayout> cellAccountSecure = lookup(() -> (HighlightConstraintLayout) requireView().findViewById(R.id.cellAccountSecure));
    private final Lazy<AppCompatTextView> cellProfileSecureRight = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.txtProfileSecureRight));
    /**
     * This arrow on the secure-account cell is visible only when the account type is neither
     * SECURED nor PENDING, which is the only state in which that cell gets a click listener.
     */
    private final Lazy<AppCompatImageView> cellProfileSecureArrow = lookup(() -> (AppCompatImageView) requireView().findViewById(R.id.imgProfileVerifySecondaryArrow));
    /**
     * The verification cell and its resend and wrong-email links are made visible only for PENDING
     * accounts.
     */
    private final Lazy<ConstraintLayout> cellProfileVerificationEmailContainer = lookup(() -> (ConstraintLayout) requireView().findViewById(R.id.cellProfileVerificationEmail));
    private final Lazy<AppCompatTextView> cellProfileVerificationEmailResend = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.cellProfileVerificationEmailResend));
    private final Lazy<AppCompatTextView> cellProfileVerificationEmailWrongEmail = lookup(() -> (AppCompatTextView) requireView().findViewById(R.id.cellProfileVerificationEmailWrong));
    /**
     * populateProfile assigns this field on every run. It stays null until that first run, and the
     * bio and secure-account listeners do nothing while it is null.
     */
    private CurrentUser currentUser;
    /**
     * Opens the username dialog with the stored username, and the dialog's result goes to
     * UsernameUpdateCallback.
     */
    private final Function1<View, Unit> usernameClickListener = new Function1() {
        @Override
        public Object invoke(Object p1) {
            // Kotlin calls this untyped invoke. It casts the argument to View, runs the typed
            // overload and returns Unit.INSTANCE. Every listener field below follows the same
            // pattern.
            invoke((View) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            BaseActivity callingActivity = SettingsProfileExtendedFragment.this.getBaseActivity();
            // A null activity makes the click do nothing.
            if (callingActivity != null) {
                String username = CurrentUser.getCurrentUser(callingActivity).getUsername();
                CalriVan dialogs = new CalriVan();
                // checkNotNull throws if the stored user has no username, so the dialog is never
                // opened with a null value.
                Intrinsics.checkNotNull(username);
                dialogs.showUsernameDialog(callingActivity, username, new UsernameUpdateCallback(SettingsProfileExtendedFragment.this));
            }
        }
    };
    /**
     * Follows the same flow as the username listener, but uses the tag, showUidDialog and
     * StrafeTagUpdateCallback. A null tag throws at checkNotNull.
     */
    private final Function1<View, Unit> strafeTagClickListener = new Function1() {
        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            BaseActivity callingActivity = SettingsProfileExtendedFragment.this.getBaseActivity();
            if (callingActivity != null) {
                String tag = CurrentUser.getCurrentUser(callingActivity).getTag();
                CalriVan dialogs = new CalriVan();
                Intrinsics.checkNotNull(tag);
                dialogs.showUidDialog(callingActivity, tag, new StrafeTagUpdateCallback(SettingsProfileExtendedFragment.this));
            }
        }
    };
    /**
     * Calls fetchAccountTag on the current user with a ResendVerificationCallback, which toasts
     * the outcome.
     */
    private final Function1<View, Unit> resendVerificationClickListener = new Function1() {
        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            // requireContext throws when the fragment has no context, so this path needs the click
            // to arrive while the fragment is attached.
            CurrentUser.getCurrentUser(SettingsProfileExtendedFragment.this.requireContext()).fetchAccountTag(SettingsProfileExtendedFragment.this.requireContext(), new ResendVerificationCallback(SettingsProfileExtendedFragment.this));
        }
    };
    /**
     * Passes the cached user's bio to LinkUtils.openBioSettings, and acts only when both an
     * activity and a loaded user exist.
     */
    private final Function1<View, Unit> bioClickListener = new Function1() {
        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            BaseActivity callingActivity = SettingsProfileExtendedFragment.this.getBaseActivity();
            CurrentUser user = SettingsProfileExtendedFragment.this.currentUser;
            if (callingActivity != null && user != null) {
                LinkUtils.openBioSettings(callingActivity, user.getBio());
            }
        }
    };
    /**
     * Opens the secure-account screen. The user is not passed on, but it must be loaded for the
     * click to do anything. populateProfile attaches this listener only for account types other
     * than SECURED and PENDING.
     */
    private final Function1<View, Unit> secureAccountClickListener = new Function1() {
        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            BaseActivity callingActivity = SettingsProfileExtendedFragment.this.getBaseActivity();
            CurrentUser user = SettingsProfileExtendedFragment.this.currentUser;
            if (callingActivity != null && user != null) {
                LinkUtils.openSecureAccount(callingActivity);
            }
        }
    };
    /**
     * Shows a confirm dialog whose answer AvatarConfirmCallback turns into image capture or a
     * storage-permission check.
     */
    private final Function1<View, Unit> avatarClickListener = new Function1() {
        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            BaseActivity callingActivity = SettingsProfileExtendedFragment.this.getBaseActivity();
            if (callingActivity != null) {
                new CalriVan().showConfirmDialog(callingActivity, new AvatarConfirmCallback(SettingsProfileExtendedFragment.this));
            }
        }
    };
    /**
     * This listener is shared by the email cell in both the SECURED and PENDING states and by the
     * wrong-email link. It passes the stored email to the dialog as read, without a null check.
     */
    private final Function1<View, Unit> emailClickListener = new Function1() {
        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            BaseActivity callingActivity = SettingsProfileExtendedFragment.this.getBaseActivity();
            if (callingActivity != null) {
                String email = CurrentUser.getCurrentUser(callingActivity).getEmail();
                new CalriVan().showEmailDialog(callingActivity, email, new EmailUpdateCallback(SettingsProfileExtendedFragment.this));
            }
        }
    };
    /**
     * Opens the country picker, and the chosen Country reaches CountryUpdateCallback.
     */
    private final Function1<View, Unit> countryClickListener = new Function1() {
        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            BaseActivity callingActivity = SettingsProfileExtendedFragment.this.getBaseActivity();
            if (callingActivity != null) {
                new CalriVan().showCountryPicker(callingActivity, new CountryUpdateCallback(SettingsProfileExtendedFragment.this));
            }
        }
    };
    private final Function1<View, Unit> passwordClickListener = new Function1() {
        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            BaseActivity callingActivity = SettingsProfileExtendedFragment.this.getBaseActivity();
            if (callingActivity != null) {
                // The dialog receives null where the other dialogs receive a current value.
                // PasswordUpdateCallback stores the string the dialog returns as the new token.
                new CalriVan().showPasswordDialog(callingActivity, (String) null, new PasswordUpdateCallback(SettingsProfileExtendedFragment.this));
            }
        }
    };

    // Accessors used by the profile update callbacks.
    public static final void refreshProfile(SettingsProfileExtendedFragment fragment) {
        // refreshProfile only starts loadCurrentUser, and the redraw follows when that reload
        // succeeds. The text accessors below run lazy view lookups, so the callbacks must call
        // them only while the view exists.
        fragment.loadCurrentUser();
    }

    public static final AppCompatTextView countryRightTextOf(SettingsProfileExtendedFragment fragment) {
        return fragment.getCountryRightText();
    }

    public static final AppCompatTextView emailRightTextOf(SettingsProfileExtendedFragment fragment) {
        return fragment.getEmailRightText();
    }

    public static final AppCompatTextView strafeTagRightTextOf(SettingsProfileExtendedFragment fragment) {
        return fragment.getStrafeTagRightText();
    }

    public static final AppCompatTextView usernameRightTextOf(SettingsProfileExtendedFragment fragment) {
        return fragment.getUsernameRightText();
    }

    /**
     * Returns the cached field, which is null before populateProfile first runs.
     */
    public static final CurrentUser currentUserOf(SettingsProfileExtendedFragment fragment) {
        return fragment.currentUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "infl");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.content_profile_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // This is the first point at which requireView succeeds, so populateProfile and its lazy
        // lookups can run here.
        populateProfile(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only two code pairs reload the user: request 1347 with result 3, and request 1356 with
        // result 2. For example, request 1347 with result 2, or request 1356 with result 3,
        // changes nothing.
        if (requestCode != 1347) {
            if (requestCode == 1356 && resultCode == 2) {
                loadCurrentUser();
            }
        } else if (resultCode == 3) {
            loadCurrentUser();
        }
    }

    /**
     * Asks the current user to refresh and redraws the profile when the refresh succeeds. Without
     * a context nothing happens. Errors, start and finish go only to CallbackNotifier, so on error
     * the screen keeps its old content.
     */
    private final void loadCurrentUser() {
        Context context = getContext();
        if (context != null) {
            CurrentUser.getCurrentUser(context).refreshUser(context, new ListenerCallback<CurrentUser>() {
                @Override
                public void onError(StrafeError error) {
                    CallbackNotifier.onError(this, error);
                }

                @Override
                public void onSuccess(CurrentUser result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    // populateProfile reads views through requireView, so it runs only while the
                    // fragment is alive. It uses the context captured when the reload began.
                    if (SettingsProfileExtendedFragment.this.isAlive()) {
                        SettingsProfileExtendedFragment.this.populateProfile(context);
                    }
                }

                @Override
                public void onStart() {
                    CallbackNotifier.onStart(this);
                }

                @Override
                public void onFinish() {
                    CallbackNotifier.onFinish(this);
                }
            });
        }
    }

    /**
     * Each getter unwraps its lazy field and casts the result. Callers inherit the rule that the
     * view must already exist.
     */
    private final HighlightConstraintLayout getSecureAccountCell() {
        return (HighlightConstraintLayout) this.cellAccountSecure.getValue();
    }

    private final ConstraintLayout getAvatarCell() {
        return (ConstraintLayout) this.cellProfileAvatar.getValue();
    }

    private final AppCompatImageView getAvatarImageView() {
        return (AppCompatImageView) this.cellProfileAvatarImage.getValue();
    }

    private final LinearLayout getBioCell() {
        return (LinearLayout) this.cellProfileBio.getValue();
    }

    private final AppCompatTextView getBioText() {
        return (AppCompatTextView) this.cellProfileBioText.getValue();
    }

    private final LinearLayout getCountryCell() {
        return (LinearLayout) this.cellProfileCountry.getValue();
    }

    private final AppCompatTextView getCountryRightText() {
        return (AppCompatTextView) this.cellProfileCountryRight.getValue();
    }

    private final ConstraintLayout getEmailCell() {
        return (ConstraintLayout) this.cellProfileEmailContainer.getValue();
    }

    private final AppCompatTextView getEmailRightText() {
        return (AppCompatTextView) this.cellProfileEmailRight.getValue();
    }

    private final ConstraintLayout getPasswordCell() {
        return (ConstraintLayout) this.cellProfilePasswordContainer.getValue();
    }

    private final AppCompatTextView getPasswordRightText() {
        return (AppCompatTextView) this.cellProfilePasswordRight.getValue();
    }

    private final AppCompatImageView getSecureArrowView() {
        return (AppCompatImageView) this.cellProfileSecureArrow.getValue();
    }

    private final AppCompatTextView getSecureRightText() {
        return (AppCompatTextView) this.cellProfileSecureRight.getValue();
    }

    private final ConstraintLayout getStrafeTagCell() {
        return (ConstraintLayout) this.cellProfileStrafeTag.getValue();
    }

    private final AppCompatTextView getStrafeTagRightText() {
        return (AppCompatTextView) this.cellProfileStrafeTagRight.getValue();
    }

    private final LinearLayout getUsernameCell() {
        return (LinearLayout) this.cellProfileUsername.getValue();
    }

    private final AppCompatTextView getUsernameRightText() {
        return (AppCompatTextView) this.cellProfileUsernameRight.getValue();
    }

    private final ConstraintLayout getVerificationEmailCell() {
        return (ConstraintLayout) this.cellProfileVerificationEmailContainer.getValue();
    }

    private final AppCompatTextView getVerificationEmailResendText() {
        return (AppCompatTextView) this.cellProfileVerificationEmailResend.getValue();
    }

    private final AppCompatTextView getVerificationEmailWrongEmailText() {
        return (AppCompatTextView) this.cellProfileVerificationEmailWrongEmail.getValue();
    }

    /**
     * Lets other code draw attention to the secure-account cell by calling its pulse with 500. It
     * needs the view to exist.
     */
    public final void pulseSecureAccountCell() {
        getSecureAccountCell().pulse(500L);
    }

    /**
     * A null or empty URL sets the drawable from loadLogoAnimation. Any other URL is loaded with
     * the Profile256 preset, no extra presets, null and true. populateProfile passes false in that
     * last position instead.
     */
    public final void setAvatarImage(String imageUrl) {
        if (imageUrl == null || imageUrl.length() == 0) {
            getAvatarImageView().setImageDrawable(ImageExtensionsKt.loadLogoAnimation(getAvatarImageView()));
        } else {
            ImageExtensionsKt.loadCloudinaryImage(getAvatarImageView(), imageUrl, CloudinaryPreset.Profile256, new CloudinaryPreset[0], null, true);
        }
    }

    /**
     * Redraws every cell from the current user and rewires every click listener, so it can run
     * again after any change.
     */
    public void populateProfile(Context context) {
        TextView usernameText;
        String username;
        Country country;
        String name;
        Intrinsics.checkNotNullParameter(context, "context");
        // The field is set first because every branch below reads it and the bio and
        // secure-account listeners read it later.
        this.currentUser = CurrentUser.getCurrentUser(context);
        CurrentUser currentUser = this.currentUser;
        // A null user gives a null account type, which falls through to the last branch like any
        // type other than SECURED and PENDING.
        AccountType accountType = currentUser != null ? currentUser.getAccountType() : null;
        // For SECURED accounts, the verification cell is hidden, the email and password cells are
        // shown, and the secure cell becomes a plain label.
        if (accountType == AccountType.SECURED) {
            getVerificationEmailCell().setVisibility(View.GONE);
            getPasswordCell().setVisibility(View.VISIBLE);
            getEmailCell().setVisibility(View.VISIBLE);
            getEmailCell().setOnClickListener(view -> onSecuredEmailClick(emailClickListener, view));
            CurrentUser currentUser2 = this.currentUser;
            // An account without an email shows the empty_text string in the email cell.
            if ((currentUser2 != null ? currentUser2.getEmail() : null) != null) {
                getEmailRightText().setText(this.currentUser != null ? this.currentUser.getEmail() : null);
                getEmailCell().setVisibility(View.VISIBLE);
            } else {
                getEmailRightText().setText(getString(R.string.empty_text));
            }
            getPasswordCell().setOnClickListener(view -> onPasswordClick(passwordClickListener, view));
            // The real password is never displayed, so the cell always shows seven asterisks.
            getPasswordRightText().setText("*******");
            getPasswordCell().setVisibility(View.VISIBLE);
            // The secure cell shows the account type's raw value, loses its arrow and has its
            // listener removed, so tapping it does nothing.
            getSecureRightText().setText(accountType.getRawValue());
            getSecureArrowView().setVisibility(View.GONE);
            getSecureAccountCell().setOnClickListener(null);
        } else if (accountType == AccountType.PENDING) {
            getVerificationEmailCell().setVisibility(View.VISIBLE);
            getPasswordCell().setVisibility(View.GONE);
            getSecureRightText().setText(accountType.getRawValue());
            getSecureArrowView().setVisibility(View.GONE);
            getSecureAccountCell().setOnClickListener(null);
            getEmailCell().setOnClickListener(view -> onPendingEmailClick(emailClickListener, view));
            CurrentUser currentUser3 = this.currentUser;
            // In this branch the email cell's visibility changes only when an email exists.
            // Without one, the cell keeps its earlier visibility and shows empty_text.
            if ((currentUser3 != null ? currentUser3.getEmail() : null) != null) {
                getEmailRightText().setText(this.currentUser != null ? this.currentUser.getEmail() : null);
                getEmailCell().setVisibility(View.VISIBLE);
            } else {
                getEmailRightText().setText(getString(R.string.empty_text));
            }
            // The resend link goes through fetchAccountTag to ResendVerificationCallback. The
            // wrong-email link opens the same email dialog as the email cell.
            getVerificationEmailResendText().setOnClickListener(view -> onResendVerificationClick(resendVerificationClickListener, view));
            getVerificationEmailWrongEmailText().setOnClickListener(view -> onWrongEmailClick(emailClickListener, view));
        } else {
            getVerificationEmailCell().setVisibility(View.GONE);
            getPasswordCell().setVisibility(View.GONE);
            getEmailCell().setVisibility(View.GONE);
            getSecureRightText().setText("");
            getSecureArrowView().setVisibility(View.VISIBLE);
            getSecureAccountCell().setOnClickListener(view -> onSecureAccountClick(secureAccountClickListener, view));
        }
        // The remaining cells appear in every state, and their listeners are reattached on each
        // run.
        getUsernameCell().setOnClickListener(view -> onUsernameClick(usernameClickListener, view));
        // When a user exists, the stored username is shown, even if it is null. Without a user,
        // the tap_to_set_username prompt appears.
        if (this.currentUser != null) {
            usernameText = getUsernameRightText();
            CurrentUser currentUser4 = this.currentUser;
            if (currentUser4 != null) {
                username = currentUser4.getUsername();
            } else {
                username = null;
            }
        } else {
            usernameText = getUsernameRightText();
            username = getString(R.string.tap_to_set_username);
        }
        usernameText.setText(username);
        getStrafeTagCell().setOnClickListener(view -> onStrafeTagClick(strafeTagClickListener, view));
        // For example, a tag "abc" shows as "@abc". Without a user, the tap_to_set_strafe_tag
        // prompt appears instead.
        getStrafeTagRightText().setText(this.currentUser != null ? Intrinsics.stringPlus("@", this.currentUser.getTag()) : getString(R.string.tap_to_set_strafe_tag));
        getBioCell().setOnClickListener(view -> onBioClick(bioClickListener, view));
        CurrentUser currentUser5 = this.currentUser;
        String str = null;
        // isNullOrEmptyString sends both a null bio and an empty bio to the tap_to_set_bio prompt.
        if (!AppUtils.isNullOrEmptyString(currentUser5 != null ? currentUser5.getBio() : null)) {
            getBioText().setText(this.currentUser != null ? this.currentUser.getBio() : null);
        } else {
            getBioText().setText(getString(R.string.tap_to_set_bio));
        }
        getCountryCell().setOnClickListener(view -> onCountryClick(countryClickListener, view));
        CurrentUser currentUser6 = this.currentUser;
        // A missing user or a missing country shows the tap_to_set_location prompt. Otherwise the
        // country's name is shown.
        if (currentUser6 == null || currentUser6.getCountry() == null) {
            getCountryRightText().setText(getString(R.string.tap_to_set_location));
        } else {
            AppCompatTextView countryRightText = getCountryRightText();
            CurrentUser currentUser7 = this.currentUser;
            if (!(currentUser7 == null || (country = currentUser7.getCountry()) == null)) {
                name = country.getName();
            } else {
                name = null;
            }
            countryRightText.setText(name);
        }
        getAvatarCell().setOnClickListener(view -> onAvatarClick(avatarClickListener, view));
        CurrentUser currentUser8 = this.currentUser;
        // The avatar loads only when the picture URL is not empty. Otherwise the image view keeps
        // whatever it showed before, with no call to loadLogoAnimation as in setAvatarImage.
        if (currentUser8 != null && !AppUtils.isNullOrEmptyString(currentUser8 != null ? currentUser8.getProfilePicture() : null)) {
            AppCompatImageView avatarImageView = getAvatarImageView();
            CurrentUser currentUser9 = this.currentUser;
            if (currentUser9 != null) {
                str = currentUser9.getProfilePicture();
            }
            ImageExtensionsKt.loadCloudinaryImage(avatarImageView, str, CloudinaryPreset.Profile256, new CloudinaryPreset[0], null, false);
        }
    }

    /**
     * Each static helper adapts a Function1 to View.OnClickListener for the lambdas in
     * populateProfile. It checks the listener for null and then invokes it with the clicked view.
     * The helpers differ only in name.
     */
    private static final void onSecuredEmailClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onPasswordClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onPendingEmailClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onResendVerificationClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onWrongEmailClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onSecureAccountClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onUsernameClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onStrafeTagClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onBioClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onCountryClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onAvatarClick(Function1 listener, View view) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }
}
