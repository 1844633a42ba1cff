/*
 * Dialog that offers coin gift amounts for one comment. The Factory, also reached through the
 * static newInstance, stores the Wallet as a Parcelable and the Comment as Serializable in the
 * arguments. onCreateDialog reads them back, keeps the fixed amounts the wallet balance covers and
 * lists them, or shows a not-enough-coins message when none fit. Picking an amount calls send,
 * which looks up the listener at that moment and shows a toast when the listener reports the
 * result.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elrirel.android.models.gear.shop.Wallet;
import com.elrirel.android.models.match.comments.Comment;
import com.obsalor.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets the user gift gold coins to a comment's author: picks an amount the wallet can pay and hands
 * it to the GiftCoinListener (the parent fragment, else the activity), which sends it and reports
 * whether it went through.
 */
public class GiftCoinDialog extends BaseDialogFragment {
    /**
     * Mirrors a Kotlin companion object; both entry points build the same argument Bundle.
     */
    public static final Factory Companion = new Factory();

    /** The amounts offered, from the smallest; only those the wallet covers are shown. */
    private static final int[] AMOUNTS = {1, 5, 10, 25, 50, 100};
    private static final String ARG_WALLET = "wallet";
    private static final String ARG_COMMENT = "comment";

    public interface GiftCoinListener {
        /**
         * The callback receives whether the gift went through; send treats anything but
         * Boolean.TRUE, null included, as failure.
         */
        void sendGiftCoin(Comment comment, int giftCoinCount, Function1<? super Boolean, Unit> callback);
    }

    public static final class Factory {
        private Factory() {
        }

        public final GiftCoinDialog newInstance(Wallet wallet, Comment comment) {
            GiftCoinDialog dialog = new GiftCoinDialog();
            Bundle args = new Bundle();
            args.putParcelable(ARG_WALLET, wallet);
            args.putSerializable(ARG_COMMENT, comment);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public static GiftCoinDialog newInstance(Wallet wallet, Comment comment) {
        return Companion.newInstance(wallet, comment);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Wallet wallet = args.getParcelable(ARG_WALLET);
        final Comment comment = (Comment) args.getSerializable(ARG_COMMENT);
        // A missing wallet counts as a zero balance, which keeps no amount and leads to the
        // message dialog.
        int available = wallet != null ? wallet.getAmount() : 0;
        final List<Integer> amounts = new ArrayList<>();
        // Example: a balance of 12 keeps 1, 5 and 10, and drops 25, 50 and 100. The result stays
        // in ascending order.
        for (int amount : AMOUNTS) {
            if (amount <= available) {
                amounts.add(amount);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (amounts.isEmpty()) {
            return builder.setMessage(R.string.error_coins_not_enough)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
        CharSequence[] labels = new CharSequence[amounts.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(amounts.get(i));
        }
        // which indexes labels, and labels were built from amounts in the same order, so
        // amounts.get(which) is the tapped value.
        return builder.setItems(labels, (dialog, which) -> send(comment, amounts.get(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void send(Comment comment, int coins) {
        GiftCoinListener listener = findListener();
        // With no listener or no comment, the pick is dropped silently and no toast appears.
        if (listener == null || comment == null) {
            return;
        }
        // Captured now because requireContext throws once the fragment is detached, and the result
        // may arrive after the dialog has closed.
        final Context context = requireContext().getApplicationContext();
        listener.sendGiftCoin(comment, coins, success -> {
            Toast.makeText(context, Boolean.TRUE.equals(success) ? R.string.comments_gift_comment_dialog_done : R.string.comments_gift_comment_dialog_error, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        });
    }

    /**
     * The parent fragment is checked before the activity, so a hosting fragment that implements
     * the interface takes priority.
     */
    private GiftCoinListener findListener() {
        Fragment parent = getParentFragment();
        if (parent instanceof GiftCoinListener) {
            return (GiftCoinListener) parent;
        }
        return getActivity() instanceof GiftCoinListener ? (GiftCoinListener) getActivity() : null;
    }
}
