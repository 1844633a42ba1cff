/*
 * Shows a public service announcement in an AlertDialog with a title, a message and one close
 * button. The factory copies the PSA's title and description into the fragment arguments.
 * onCreateDialog reads them from there with requireArguments(), not from the psa field.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;
import com.elrirel.android.models.PSA;

public class PsaDialog extends BaseDialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";

    /**
     * The title and description go into the arguments, so a recreated dialog still shows them.
     */
    public static PsaDialog newInstance(PSA psa) {
        PsaDialog dialog = new PsaDialog();
        Bundle args = new Bundle();
        // A null psa throws here, before the dialog gets any arguments.
        args.putString(ARG_TITLE, psa.title);
        args.putString(ARG_DESCRIPTION, psa.description);
        dialog.setArguments(args);
        dialog.setPsa(psa);
        return dialog;
    }

    /**
     * Set only by the factory or setPsa. It is kept in no Bundle, so it is null after the
     * framework recreates the fragment.
     */
    private PSA psa;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    public PsaDialog() { }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_psa, null, false);

        // Both views are cast to AppCompatTextView, so those ids in dialog_psa must be that type,
        // or a ClassCastException is thrown.
        TextView title = (AppCompatTextView) view.findViewById(R.id.game_dialog_title);
        TextView message = (AppCompatTextView) view.findViewById(R.id.item_psa_message);
        AppCompatButton closeBtn = (AppCompatButton) view.findViewById(R.id.btn_continue);

        // The close button only calls dismiss().
        closeBtn.setOnClickListener(this::onCloseClick);

        // requireArguments() throws IllegalStateException when the public constructor is used
        // without newInstance, and a missing key gives null text.
        title.setText(requireArguments().getString(ARG_TITLE));
        message.setText(requireArguments().getString(ARG_DESCRIPTION));

        // DialogFragment implements OnDismissListener, so the onDismiss override runs when the
        // dialog closes.
        builder.setOnDismissListener(this);
        builder.setView(view);
        return builder.create();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setPsa(PSA psa) {
        this.psa = psa;
    }
}
