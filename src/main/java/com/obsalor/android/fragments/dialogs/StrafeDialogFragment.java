/*
 * Base dialog fragment that adds a lifecycle check and a show() that commits even after the host's
 * state has been saved.
 */
package com.obsalor.android.fragments.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obsalor.android.activities.StrafeActivity;
import com.elrirel.android.utilities.Log;

import java.lang.reflect.Field;

public class StrafeDialogFragment extends DialogFragment {

    public String TAG = StrafeDialogFragment.class.getSimpleName();

    public StrafeActivity getStrafeActivity() {
        return ((StrafeActivity) getActivity());
    }

    /**
     * All four checks must pass: activity, view and context present and the fragment not detached.
     */
    public boolean isStillActive() {
        return getActivity() != null && getView() != null && !isDetached() && getContext() != null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, the same
        // state the library's own show() sets. If a field is missing, the error is only logged and
        // the add still happens.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            Log.e(e);
        } catch (IllegalAccessException e) {
            Log.e(e);
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the add run after onSaveInstanceState instead of throwing,
        // with the cost that the dialog can be lost when state is restored.
        ft.commitAllowingStateLoss();
    }
}
