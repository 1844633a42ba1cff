/*
 * Builds the create-account sheet in code inside onCreateDialog. The Factory stores three resource
 * ids in the arguments, and each id that is not 0 adds an image, a headline or a text above the
 * two buttons. The callback is set separately with setCallback and is not kept in the arguments,
 * so a sheet rebuilt from saved state has none, and its buttons only close it. Each button calls
 * its callback method first and dismisses afterwards.
 */
package com.obsalor.android.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obsalor.android.R;

/**
 * Bottom sheet asking a user without an account to create one: an image, a headline and a text,
 * with sign-up and sign-in buttons. A button calls the callback and closes the sheet.
 */
public class CreateAccountBottomSheet extends BottomSheetDialogFragment {
    public interface AccountActionCallback {
        void onSignUp();

        void onSignIn();
    }

    public static final class Factory {
        /**
         * Each id goes under its own key; passing 0 leaves that part out of the sheet.
         */
        public CreateAccountBottomSheet create(int headline, int text, int image) {
            CreateAccountBottomSheet sheet = new CreateAccountBottomSheet();
            Bundle args = new Bundle();
            args.putInt("headline", headline);
            args.putInt("text", text);
            args.putInt("image", image);
            sheet.setArguments(args);
            return sheet;
        }
    }

    public static final Factory Companion = new Factory();

    /**
     * May stay null; the buttons check it before calling.
     */
    private AccountActionCallback callback;

    public void setCallback(AccountActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Context context = dialog.getContext();
        // Without arguments every id reads as 0, so only the two buttons are shown.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // 16 dp, used around the whole sheet and, halved, above the text.
        int padding = dp(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        if (args.getInt("image") != 0) {
            AppCompatImageView image = new AppCompatImageView(context);
            image.setImageResource(args.getInt("image"));
            // The image is 120 dp tall and as wide as its content.
            root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(context, 120)));
        }
        if (args.getInt("headline") != 0) {
            AppCompatTextView headline = new AppCompatTextView(context);
            headline.setText(args.getInt("headline"));
            headline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            headline.setGravity(Gravity.CENTER);
            root.addView(headline);
        }
        if (args.getInt("text") != 0) {
            AppCompatTextView text = new AppCompatTextView(context);
            text.setText(args.getInt("text"));
            text.setGravity(Gravity.CENTER);
            // Half the padding above the text and the full padding below separate it from the
            // headline and the buttons.
            text.setPadding(0, padding / 2, 0, padding);
            root.addView(text);
        }

        AppCompatButton signUp = new AppCompatButton(context);
        signUp.setText(R.string.account_sign_up);
        // The callback runs before dismiss; the sheet closes whether or not a callback is set.
        signUp.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSignUp();
            }
            dismiss();
        });
        root.addView(signUp, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        AppCompatButton signIn = new AppCompatButton(context);
        signIn.setText(R.string.account_sign_in);
        signIn.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSignIn();
            }
            dismiss();
        });
        root.addView(signIn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        return dialog;
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; for example, 16 dp
     * at density 2.75 gives 44 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
