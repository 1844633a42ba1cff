/*
 * Wraps an indeterminate ProgressDialog in a DialogFragment. The message lives in the arguments,
 * while the Factory sets the cancelable flag and the listener directly on the instance. setMessage
 * updates both the arguments and a dialog that is already shown.
 */
package com.obsalor.android.ui.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A progress dialog with a message. When it is cancelable and the user cancels it, the listener
 * is told.
 */
public class ProgressDialogFragment extends DialogFragment {
    public interface Listener {
        void onCancel();
    }

    public static final class Factory {
        public ProgressDialogFragment newInstance(String message, boolean cancelable, Listener listener) {
            ProgressDialogFragment fragment = new ProgressDialogFragment();
            Bundle args = new Bundle();
            args.putString(ARG_MESSAGE, message);
            fragment.setArguments(args);
            fragment.setCancelable(cancelable);
            // The listener is a plain field, not an argument, so it is gone if the fragment is
            // recreated from saved state.
            fragment.listener = listener;
            return fragment;
        }
    }

    public static final Factory Companion = new Factory();

    private static final String ARG_MESSAGE = "message";

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMessage(String message) {
        // Writing to the arguments lets a recreated dialog show the new message too.
        Bundle args = getArguments();
        if (args != null) {
            args.putString(ARG_MESSAGE, message);
        }
        Dialog dialog = getDialog();
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setMessage(message);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setIndeterminate(true);
        dialog.setMessage(args != null ? args.getString(ARG_MESSAGE) : null);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
