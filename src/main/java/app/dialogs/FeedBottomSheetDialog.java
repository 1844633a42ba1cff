/*
 * Bottom sheet built in code rather than from a layout. newInstance packs three strings into the
 * fragment arguments. onCreateView reads them back and stacks the sheet title, item title and body
 * in a padded vertical column, skipping any that are null or empty, then adds the two tappable
 * option rows. Tapping a row dismisses the sheet before calling the matching Callback method,
 * which is only reached if setCallback was called.
 */
package app.dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obsalor.android.R;

import app.util2.NumberUtils;

/**
 * The options of one feed item: its title and text above, then share and report. A chosen option
 * closes the sheet and goes to the callback.
 */
public class FeedBottomSheetDialog extends BottomSheetDialogFragment {
    private static final String ARG_TEXT_TITLE = "extended_text_title";
    private static final String ARG_SHEET_TITLE = "bottom_sheet_title";
    private static final String ARG_TEXT_BODY = "extended_text_body";

    /**
     * Null until setCallback is called; the option rows check it at tap time, so without a
     * callback a tap only closes the sheet.
     */
    private Callback callback;

    public interface Callback {
        void onShare();

        void onReport();
    }

    /**
     * Texts go through the Bundle rather than fields. Any of them may be null and is then left out
     * of the view.
     */
    public static FeedBottomSheetDialog newInstance(String extendedTextTitle, String bottomSheetTitle, String extendedTextBody) {
        FeedBottomSheetDialog dialog = new FeedBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT_TITLE, extendedTextTitle);
        args.putString(ARG_SHEET_TITLE, bottomSheetTitle);
        args.putString(ARG_TEXT_BODY, extendedTextBody);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments, for example other than through
        // newInstance.
        Bundle args = requireArguments();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The same value pads all four sides of the column.
        int padding = NumberUtils.toDp(16, inflater.getContext());
        root.setPadding(padding, padding, padding, padding);
        // The order of these calls is the order on screen: sheet title, item title, then body, and
        // both bold.
        addText(root, args.getString(ARG_SHEET_TITLE), true);
        addText(root, args.getString(ARG_TEXT_TITLE), true);
        addText(root, args.getString(ARG_TEXT_BODY), false);
        addOption(root, getString(R.string.share), () -> {
            if (callback != null) callback.onShare();
        });
        addOption(root, getString(R.string.report), () -> {
            if (callback != null) callback.onReport();
        });
        return root;
    }

    private void addText(LinearLayout root, String text, boolean bold) {
        // Null and empty texts add no view at all, so the column has no blank rows.
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView view = new TextView(root.getContext());
        view.setText(text);
        if (bold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        root.addView(view);
    }

    private void addOption(LinearLayout root, String label, Runnable action) {
        TextView view = new TextView(root.getContext());
        view.setText(label);
        int padding = NumberUtils.toDp(12, root.getContext());
        view.setPadding(0, padding, 0, padding);
        // dismiss runs before the action, so the callback fires with the sheet already closing.
        view.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        root.addView(view);
    }
}
