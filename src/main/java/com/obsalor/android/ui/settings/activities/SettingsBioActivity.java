/*
 * Screen for editing the user's bio: it opens with the text from the "bio" intent extra and saves
 * changes through BioUpdater. saveBio rejects text over 160 characters locally; otherwise
 * setSaving(true) disables the save button until the callback either returns the saved bio as the
 * result and finishes, or re-enables the button and shows the error. The back press and the
 * toolbar arrow both go through confirmExit, which closes at once when the text is unchanged and
 * otherwise opens a discard dialog.
 */
package com.obsalor.android.ui.settings.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import app.util.Logger;

import com.google.android.material.textfield.TextInputLayout;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.elrirel.android.api.StrafeError;

import bio.BioUpdater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.extensions.ViewExtensionsKt;

import app.databinding.ButtonPairBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SettingsBioActivity extends BaseActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Starting value from the intent, empty if no extra or a null one was given; compared with the
     * field text to detect edits.
     */
    private String bio;
    private final Lazy inputEditText = LazyKt.lazy(new Function0<AppCompatEditText>() {
        @Override
        public AppCompatEditText invoke() {
            return (AppCompatEditText) SettingsBioActivity.this.findViewById(R.id.input_edit_text);
        }
    });
    private final Lazy inputLayout = LazyKt.lazy(new Function0<TextInputLayout>() {
        @Override
        public TextInputLayout invoke() {
            return (TextInputLayout) SettingsBioActivity.this.findViewById(R.id.input_layout);
        }
    });
    private final Lazy saveView = LazyKt.lazy(new Function0<AppCompatButton>() {
        @Override
        public AppCompatButton invoke() {
            return (AppCompatButton) SettingsBioActivity.this.findViewById(R.id.save_view);
        }
    });
    private final Lazy toolbar = LazyKt.lazy(new Function0<Toolbar>() {
        @Override
        public Toolbar invoke() {
            return (Toolbar) SettingsBioActivity.this.findViewById(R.id.toolbar);
        }
    });

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the starting text under the "bio" key that onCreate reads back; the context only
         * serves as the intent's source.
         */
        public final Intent createIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intent intent = new Intent(context, SettingsBioActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("bio", str);
            intent.putExtras(bundle);
            return intent;
        }
    }

    private final AppCompatEditText getInputEditText() {
        Object value = this.inputEditText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-inputEditText>(...)");
        return (AppCompatEditText) value;
    }

    private final TextInputLayout getInputLayout() {
        Object value = this.inputLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-inputLayout>(...)");
        return (TextInputLayout) value;
    }

    private final AppCompatButton getSaveView() {
        Object value = this.saveView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-saveView>(...)");
        return (AppCompatButton) value;
    }

    private final Toolbar getToolbar() {
        Object value = this.toolbar.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbar>(...)");
        return (Toolbar) value;
    }

    private final void onNavigationClick(View view) {
        confirmExit();
    }

    /**
     * Posted from onCreate so it runs after the view is attached; the keyboard is shown before
     * focus is requested.
     */
    private final void focusInput() {
        showKeyboard(getInputEditText());
        getInputEditText().requestFocus();
    }

    private final void saveBio(String str) {
        // The limit matches the counter maximum set in onCreate: for example, 161 characters shows
        // the invalid-bio error and nothing is sent, while exactly 160 goes ahead.
        if (str.length() > 160) {
            showInputError(StrafeError.InvalidBio);
            return;
        }
        // The button is disabled before the request starts so a second tap cannot start another
        // update.
        setSaving(true);
        new BioUpdater(this).updateBio(str, new Function2<String, StrafeError, Unit>() {
            @Override
            public Unit invoke(String savedBio, StrafeError error) {
                // A null error means success: the text returned by the updater is set as the
                // activity result under the "bio" key, and then the screen closes.
                if (error == null) {
                    setResultWithString(3, "bio", savedBio);
                    finish();
                } else {
                    // On failure the button is re-enabled and the error shown, and the user stays
                    // on the screen with the text kept.
                    setSaving(false);
                    showInputError(error);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Switches the save button between a dimmed state that takes no clicks and a full-opacity
     * state whose click saves the current field text.
     */
    private final void setSaving(boolean saving) {
        if (saving) {
            getSaveView().setAlpha(0.5f);
            // Removing the listener is what blocks repeat saves; the alpha only shows that state.
            getSaveView().setOnClickListener((View.OnClickListener) null);
            getSaveView().setText(getString(2131952306));
            return;
        }
        getSaveView().setAlpha(1.0f);
        // The listener is rebuilt on every non-saving call and reads the field's text when the
        // click happens, not when the listener is set.
        ViewExtensionsKt.setOnClick(getSaveView(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                saveBio(String.valueOf(getInputEditText().getText()));
                return Unit.INSTANCE;
            }
        });
        getSaveView().setText(getString(2131952305));
    }

    private final void showDiscardDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017164);
        View view = LayoutInflater.from(getBaseContext()).inflate(2131558662, null, false);
        // An empty holder is given to both click handlers now and filled with the dialog only
        // after create(), because the handlers need a dialog whose view already contains their
        // buttons.
        ObjectRef objectRef = new ObjectRef();
        ButtonPairBinding binding = ButtonPairBinding.bind(view);
        AppCompatButton discardButton = binding.positiveButton;
        Intrinsics.checkNotNullExpressionValue(discardButton, "binding.dialogDiscardView");
        ViewExtensionsKt.setOnClick(discardButton, new DiscardClickHandler(objectRef, this));
        AppCompatButton cancelButton = binding.negativeButton;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.dialogCancelView");
        ViewExtensionsKt.setOnClick(cancelButton, new CancelClickHandler(objectRef));
        dialogBuilder.setView(view);
        Dialog dialog = dialogBuilder.create();
        // Must be set before show() so that a click can find the dialog to dismiss.
        objectRef.element = dialog;
        dialog.show();
    }

    private final void showInputError(StrafeError strafeError) {
        // A null error clears the message under the field; otherwise the error's title is shown.
        getInputLayout().setError(strafeError != null ? strafeError.getTitle(this) : null);
        Logger.logDebug("Result", "Error: " + strafeError);
    }

    private final void confirmExit() {
        // Compares the field's current text with the starting value: starting "hi" and current
        // "hi!" opens the discard dialog, while editing back to "hi" lets the screen close with no
        // prompt.
        if (!Intrinsics.areEqual((Object) String.valueOf(getInputEditText().getText()), (Object) this.bio)) {
            showDiscardDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558439);
        Bundle extras = getIntent().getExtras();
        this.bio = extras != null ? extras.getString("bio", "") : "";
        getToolbar().setNavigationOnClickListener(this::onNavigationClick);
        setSaving(false);
        AppCompatEditText editText = getInputEditText();
        editText.setText(this.bio);
        getInputLayout().setTypeface(Font.loadTypeface(this, Font.Style.Ultra));
        // The counter limit shown to the user matches the 160-character check in saveBio.
        getInputLayout().setCounterMaxLength(160);
        // Deferred with post so that focus and the keyboard are requested once the view is
        // attached, not during onCreate.
        getInputEditText().post(this::focusInput);
    }
}
