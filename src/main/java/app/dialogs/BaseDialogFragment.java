/*
 * Base class for the app's dialog fragments. If a dialog already exists during onCreate, it asks
 * for a window without a title. Once the view exists, it makes the framework title divider
 * transparent. It also offers a typed host accessor and a readiness check that callers can use
 * before touching the UI.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.obsalor.android.ui.main.activities.BaseActivity;

public class BaseDialogFragment extends DialogFragment {

    public String tag = "StrafeDialogFragment";

    public BaseDialogFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // requestFeature must run before any content is added to the window, or Android
                // throws.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The divider id is looked up by name at runtime, and the step is skipped when no such
            // view is found.
            View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public BaseActivity getHostActivity() {
        // An attached host that is not a BaseActivity throws ClassCastException. With no host,
        // getActivity() is null and null is returned.
        return (BaseActivity) getActivity();
    }

    /**
     * Indicates if Dialog is ready to be shown, or either dismissed / destroyed
     */
    public boolean isReady() {
        return getActivity() != null && getView() != null && !isDetached() && getContext() != null; //Is context available and fragment attached to host?
    }
}
