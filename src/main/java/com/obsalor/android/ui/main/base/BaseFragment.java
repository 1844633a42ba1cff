package com.obsalor.android.ui.main.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseScreenFragment;

import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.activities.StrafeActivity;

/**
 * Base of the ui screens that are not bound to a model: a BaseScreenFragment with the shortcuts
 * its subclasses use for the host activity and a usable context (each in the property and the
 * call form its callers use).
 */
public class BaseFragment extends BaseScreenFragment {

    /** The context while the fragment is added and its activity is not finishing, else null. */
    public Context getActiveContext() {
        FragmentActivity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing() ? getContext() : null;
    }

    public Context activeContext() {
        return getActiveContext();
    }

    /** The host activity when it is a StrafeActivity. */
    public StrafeActivity getStrafeActivity() {
        return getActivity() instanceof StrafeActivity ? (StrafeActivity) getActivity() : null;
    }

    public StrafeActivity strafeActivity() {
        return getStrafeActivity();
    }

    public MainActivity mainActivity() {
        return getMainActivity();
    }

    /** True while the fragment is attached to a context. */
    public boolean isAttached() {
        return isAdded() && getContext() != null;
    }

    /** True while the fragment is added and its activity is not finishing. */
    public boolean isActive() {
        return getActiveContext() != null;
    }
}
