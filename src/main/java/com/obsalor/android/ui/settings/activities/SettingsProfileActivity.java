/*
 * Hosts the profile settings fragment and its toolbar back navigation. onCreate finds the fragment
 * in the layout and, when the starting intent's flag asks for it, makes the fragment pulse its
 * secure-account cell. Activity results are handed to BaseActivity.handleActivityResult with an
 * upload callback. That callback shows upload progress in a snackbar, sets the new avatar on the
 * fragment, or shows an alert on failure. Any back press, and any child result of 3, sets this
 * activity's result to 3.
 */
package com.obsalor.android.ui.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.settings.fragments.sections.SettingsProfileExtendedFragment;
import com.obsalor.android.utils.SnackBarType;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SettingsProfileActivity extends BaseActivity {
    /**
     * Kotlin-style companion that builds start intents; the null argument only selects the public
     * constructor.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    private SettingsProfileExtendedFragment extendedFragment;
    private final UploadCallback uploadCallback = new BaseActivity.UploadCallback() {
        @Override
        public void onProgress(long percentage) {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            String string = getString(R.string.account_upload_avatar);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.account_upload_avatar)");
            // The percentage and a literal "%" are the two format arguments; e.g. 42 gives the
            // arguments 42 and "%".
            String format = String.format(string, Arrays.copyOf(new Object[]{Long.valueOf(percentage), "%"}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            showMessage(format, SnackBarType.Progress);
        }

        @Override
        public void onSuccess(final String avatarUrl) {
            Intrinsics.checkNotNullParameter(avatarUrl, "url");
            // If the layout held no matching fragment, a successful upload changes nothing on
            // screen.
            SettingsProfileExtendedFragment fragment = extendedFragment;
            if (fragment != null) {
                fragment.setAvatarImage(avatarUrl);
            }
        }

        @Override
        public void onFailure() {
            showSnackBarResource(R.string.account_upload_avatar_failure_text, SnackBarType.Alert);
        }
    };

    /**
     * Static accessor for the fragment field, which may be null.
     */
    public static final SettingsProfileExtendedFragment getExtendedFragment(final SettingsProfileActivity settingsProfileActivity) {
        return settingsProfileActivity.extendedFragment;
    }

    private final Lazy toolbarLazy = LazyKt.lazy(new Function0<Toolbar>() {
        @Override
        public final Toolbar invoke() {
            return findViewById(R.id.settings_toolbar);
        }
    });

    private final Toolbar getToolbar() {
        Object value = toolbarLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbar>(...)");
        return (Toolbar) value;
    }

    private static final void onNavigationClick(SettingsProfileActivity settingsProfileActivity, View view) {
        Intrinsics.checkNotNullParameter(settingsProfileActivity, "this$0");
        settingsProfileActivity.onBackPressed();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result of 3 from a child screen is passed up to this activity's caller.
        if (resultCode == 3) {
            setResult(3);
        }
        // The upload callback goes along with the result so this activity's progress, success and
        // failure handling can run for it.
        handleActivityResult(requestCode, resultCode, intent, null, uploadCallback);
        // The bio and secure-account screens are started from this activity, so their results
        // reach the fragment only through here.
        if (extendedFragment != null) {
            extendedFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public void onBackPressed() {
        // Result 3 is set on every back press, including toolbar navigation, which calls this
        // method.
        setResult(3);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_profile);
        getToolbar().setNavigationOnClickListener(view -> onNavigationClick(this, view));
        // Whatever sits in the extended_view container is kept only if it is a
        // SettingsProfileExtendedFragment; anything else becomes null.
        Fragment selectSportFragment = getSupportFragmentManager().findFragmentById(R.id.extended_view);
        boolean highlightSecure = false;
        if (!(selectSportFragment instanceof SettingsProfileExtendedFragment)) {
            selectSportFragment = null;
        }
        extendedFragment = (SettingsProfileExtendedFragment) selectSportFragment;
        Intent intent = getIntent();
        // A missing intent or missing extras leave highlightSecure false, so no pulse is shown.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                highlightSecure = extras.getBoolean("highlight_secure");
            }
        }
        if (highlightSecure) {
            SettingsProfileExtendedFragment fragment = extendedFragment;
            if (fragment != null) {
                fragment.pulseSecureAccountCell();
            }
        }
    }

    
    /**
     * Builds intents that start this activity with the highlight flag onCreate reads.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * Public constructor used by Companion; the marker is ignored and it defers to the private
         * constructor.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the flag under "highlight_secure", the same key onCreate reads back with
         * getBoolean.
         */
        public final Intent createIntent(final Context ctx, final boolean shouldHighlightSecure) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, SettingsProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("highlight_secure", shouldHighlightSecure);
            intent.putExtras(bundle);
            return intent;
        }
    }
}
