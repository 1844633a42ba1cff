/*
 * Base type for settings pages, where refreshFragment does nothing unless overridden.
 */
package com.obsalor.android.fragments.settings;

import com.obsalor.android.fragments.StrafeFragment;

public class SettingsFragment extends StrafeFragment {
    public void refreshFragment() {}
}
