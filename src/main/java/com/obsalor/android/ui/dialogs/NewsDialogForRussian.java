/*
 * Builds an alert dialog from the dialog_news_russian layout with a close button and a
 * progress-check action button. The action button gets whatever listener is in
 * onButtonClickListener when onCreateDialog runs, so callers set that field before the fragment is
 * shown. The fragment registers itself as the dialog's dismiss listener.
 */
package com.obsalor.android.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.TextProgressCheckButton;

import app.dialogs.BaseDialogFragment;

public class NewsDialogForRussian extends BaseDialogFragment {

	private TextProgressCheckButton dialogButton;
	public View.OnClickListener onButtonClickListener;

	public enum Type {
		Revert,
		Activate
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View root = inflater.inflate(R.layout.dialog_news_russian, null);

		dialogButton = root.findViewById(R.id.dialog_button);
		Button btnClose = root.findViewById(R.id.dialog_closed);

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		// Read once here: setting the field after the dialog is built does not reach this button,
		// and a null value leaves it without a click listener.
		dialogButton.setOnClickListener(onButtonClickListener);
		dialogButton.setTexts(getString(R.string.dialog_news_russian_button), null);

		builder.setOnDismissListener(this);
		builder.setView(root);


		return builder.create();

	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}
}
