/*
 * Builds the relationship sheet in code: a round picture, the name, the action rows the Type
 * allows and a final cancel row. The Factory stores its values in the arguments, the type by its
 * name, and onCreateDialog reads the name, picture and type back. Each row runs its listener
 * method and then dismisses the sheet, after which onDismiss calls listener.onDismiss, so a tap
 * reaches the listener twice, the action first. The listener is kept only in a field, so a sheet
 * rebuilt from saved state has none, and its rows only close it.
 */
package com.obsalor.android.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obsalor.android.R;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;

/**
 * Bottom sheet with the actions on another user's relationship: it shows the user's picture and
 * name and the actions that fit the type (block/report, unblock, cancel a request, deny a request,
 * unfriend). A tap calls the listener and closes the sheet.
 */
public class RelationshipBottomSheet extends BottomSheetDialogFragment {
    /**
     * Kept in the arguments through name() and read back with valueOf.
     */
    public enum Type { BLOCKREPORT, UNBLOCK, CANCEL, DENY, UNFRIEND }

    /**
     * Every action has an empty default, so a listener only implements the actions it offers.
     */
    public interface ActionSheetListener {
        default void onReport() {}

        default void onBlock() {}

        default void onUnblock() {}

        default void onAddFriend() {}

        default void onRemoveFriend() {}

        default void onCancelRequest() {}

        default void onDenyRequest() {}

        default void onCancel() {}

        default void onDismiss() {}
    }

    public static final class Factory {
        public RelationshipBottomSheet create(long userId, String name, String picture, Type type) {
            RelationshipBottomSheet sheet = new RelationshipBottomSheet();
            Bundle args = new Bundle();
            args.putLong("user_id", userId);
            args.putString("name", name);
            args.putString("picture", picture);
            args.putString("type", type.name());
            sheet.setArguments(args);
            return sheet;
        }

        /**
         * Same as create.
         */
        public RelationshipBottomSheet newInstance(long userId, String name, String picture, Type type) {
            return create(userId, name, picture, type);
        }
    }

    /**
     * Both names refer to the same Factory instance.
     */
    public static final Factory FACTORY = new Factory();
    public static final Factory Companion = FACTORY;

    private ActionSheetListener listener;

    public void setListener(ActionSheetListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setListener; whichever is called last wins.
     */
    public void setActionListener(ActionSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Context context = dialog.getContext();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // A missing type falls back to BLOCKREPORT.
        Type type = Type.valueOf(args.getString("type", Type.BLOCKREPORT.name()));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(context, 16);
        root.setPadding(padding, padding, padding, padding);

        RoundedCloudinaryView picture = new RoundedCloudinaryView(context);
        picture.setOval(true);
        // A 64 dp oval picture, loaded below with the Profile256 preset.
        root.addView(picture, new LinearLayout.LayoutParams(dp(context, 64), dp(context, 64)));
        ImageExtensionsKt.loadCloudinaryImageDefaults(picture, args.getString("picture"), CloudinaryPreset.Profile256, null, null, false, 28, null);

        AppCompatTextView name = new AppCompatTextView(context);
        name.setText(args.getString("name"));
        name.setGravity(Gravity.CENTER);
        name.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(name);

        // Only BLOCKREPORT gets two rows, block above report; every other type gets one.
        switch (type) {
            case BLOCKREPORT:
                addAction(root, R.string.relationship_block, () -> { if (listener != null) listener.onBlock(); });
                addAction(root, R.string.report, () -> { if (listener != null) listener.onReport(); });
                break;
            case UNBLOCK:
                addAction(root, R.string.relationship_unblock, () -> { if (listener != null) listener.onUnblock(); });
                break;
            case CANCEL:
                addAction(root, R.string.relationship_cancel_request, () -> { if (listener != null) listener.onCancelRequest(); });
                break;
            case DENY:
                addAction(root, R.string.dialog_friend_request_reject_button, () -> { if (listener != null) listener.onDenyRequest(); });
                break;
            case UNFRIEND:
                addAction(root, R.string.relationship_unfriend, () -> { if (listener != null) listener.onRemoveFriend(); });
                break;
        }
        // The cancel row is added last, whatever the type, and is followed by onDismiss like every
        // other row.
        addAction(root, R.string.cancel, () -> { if (listener != null) listener.onCancel(); });

        dialog.setContentView(root);
        return dialog;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Adds a full-width, centred text row with 12 dp padding and the theme's selectable background
     * for touch feedback; a tap runs the action and then dismisses.
     */
    private void addAction(LinearLayout root, int text, Runnable action) {
        Context context = root.getContext();
        AppCompatTextView button = new AppCompatTextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 12);
        button.setPadding(padding, padding, padding, padding);
        TypedValue outValue = new TypedValue();
        // Resolving with true follows references, so outValue.resourceId is the drawable to set.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        button.setBackgroundResource(outValue.resourceId);
        button.setOnClickListener(v -> {
            action.run();
            dismiss();
        });
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Density conversion truncated to whole pixels; for example, 12 dp at density 3 gives 36 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
