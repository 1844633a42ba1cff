/*
 * Shows a news dialog from the dialog_news_russian layout with one action button and a close
 * button. Tapping the action dismisses the dialog and then calls the host's Callback.onClicked.
 * The Type and the callback are set through createDialog and kept only in fields, so neither
 * survives recreation. Unlike the other news dialogs, it extends StrafeDialogFragment.
 */
package com.obsalor.android.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.obsalor.android.R;
import com.obsalor.android.views.TextProgressCheckButton;

public class NewsDialogForRussian extends StrafeDialogFragment {

    private TextProgressCheckButton mButton;

    private Callback mCallback;

    private Type mType;

    public static NewsDialogForRussian createDialog(Type type, Callback callback) {
        NewsDialogForRussian dialog = new NewsDialogForRussian();
        dialog.setCallback(callback);
        dialog.setType(type);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_news_russian, null);

        // Kept in a field and assigned on every onCreateDialog, so it always refers to the current
        // dialog's button.
        mButton = (TextProgressCheckButton) view.findViewById(R.id.dialog_button);

        Button close = (Button) view.findViewById(R.id.dialog_closed);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mButton.setOnClickListener(mOnClickListener);
        mButton.setText(getString(R.string.dialog_news_russian_button), null);

        // The fragment is the dismiss listener, so closing the dialog runs onDismiss below.
        builder.setOnDismissListener(this);
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setType(Type type) {
        mType = type;
    }

    /**
     * Public field holding the action handler; it is attached to the button in onCreateDialog.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismisses before notifying. mCallback is null after recreation, so it is skipped then.
            dismiss();
            if (mCallback != null) {
                mCallback.onClicked();
            }
        }
    };

    /**
     * Set by the caller through createDialog.
     */
    public enum Type {
        Revert,
        Activate
    }

    /**
     * Implemented by the host to react to the action button; it is called after the dialog has
     * been dismissed.
     */
    public interface Callback {

        void onClicked();
    }
}
