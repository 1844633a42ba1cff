package com.obsalor.android.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.obsalor.android.R;
import com.elrirel.android.api.StrafeError;

/**
 * Shows error dialogs. For a StrafeError the dialog takes the error's title and message, offers
 * a retry button and runs onDismiss when closed any other way. Nothing is shown without a live
 * activity.
 */
public class ErrorDialogHelper {

    /** What the dialog says; icon is a drawable resource or null, details a second paragraph. */
    public static class Content {
        public final String title;
        public final String message;
        public final Integer icon;
        public final String details;

        public Content(String title, String message, Integer icon, String details) {
            this.title = title;
            this.message = message;
            this.icon = icon;
            this.details = details;
        }
    }

    /** A dialog button: its text and what it runs. */
    public static class Action {
        public final String text;
        public final Runnable onClick;

        public Action(String text, Runnable onClick) {
            this.text = text;
            this.onClick = onClick;
        }
    }

    public void show(Activity activity, StrafeError error, Runnable onRetry) {
        show(activity, error, onRetry, null);
    }

    public void showError(Activity activity, StrafeError error, Runnable onRetry, Runnable onDismiss) {
        show(activity, error, onRetry, onDismiss);
    }

    public void show(Activity activity, StrafeError error, Runnable onRetry, Runnable onDismiss) {
        if (activity == null) {
            return;
        }
        StrafeError shown = error != null ? error : StrafeError.UnknownError;
        Content content = new Content(shown.getTitle(activity), shown.getMessage(activity), null, null);
        Action retry = new Action(activity.getString(R.string.alert_retry_button), onRetry);
        show(activity, content, retry, null, onDismiss);
    }

    /**
     * The positive action closes the dialog and runs; the negative one (if any) too. Cancelling
     * the dialog runs onDismiss.
     */
    public void show(Activity activity, Content content, Action positive, Action negative, final Runnable onDismiss) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message = content.details == null ? content.message
                : content.message == null ? content.details : content.message + "\n\n" + content.details;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(content.title)
                .setMessage(message);
        if (content.icon != null) {
            builder.setIcon(content.icon);
        }
        if (positive != null) {
            builder.setPositiveButton(positive.text, (dialog, which) -> {
                if (positive.onClick != null) {
                    positive.onClick.run();
                }
            });
        }
        if (negative != null) {
            builder.setNegativeButton(negative.text, (dialog, which) -> {
                if (negative.onClick != null) {
                    negative.onClick.run();
                }
            });
        }
        builder.setOnCancelListener(dialog -> {
            if (onDismiss != null) {
                onDismiss.run();
            }
        });
        builder.show();
    }
}
