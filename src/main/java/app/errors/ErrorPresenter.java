package app.errors;

import com.elrirel.android.api.StrafeError;
import com.obsalor.android.ui.main.activities.BaseActivity;

/**
 * Shows an error to the user on the given activity: the message given, else the error's own
 * message (the activity falls back to the generic text), then runs the follow-up action if any.
 */
public final class ErrorPresenter {

    public final void showError(BaseActivity activity, StrafeError error, String message, Runnable then) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (message != null && !message.isEmpty()) {
            activity.showMessage(message, com.obsalor.android.utils.SnackBarType.Alert);
        } else {
            activity.showError(error);
        }
        if (then != null) {
            then.run();
        }
    }

    /** Bits 4 and 8 of the mask mark message and then as left out (null). */
    public static void showError$default(ErrorPresenter presenter, BaseActivity activity, StrafeError error, String message, Runnable then, int mask, Object marker) {
        presenter.showError(activity, error, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : then);
    }
}
