/*
 * Developer section that inflates its layout, caches a hidden section and a debug container, and
 * hides the hidden section once the view is created.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.settings.activities.SettingsActivity;

import app.base.LegacyBaseWidget;

public class SettingsDeveloperFragment extends LegacyBaseWidget {

    private LinearLayout hiddenSection;
    private LinearLayout debugContainer;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findSettingsActivity();

        // Runs on every view creation, so the section is out of sight each time the view is
        // rebuilt.
        AppUtils.setVisibilityIfChanged(hiddenSection, View.GONE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.widget_content_settings_developer, container, false);

        // Both lookups happen here, before onViewCreated uses hiddenSection.
        hiddenSection = result.findViewById(R.id.debug_hidden_section);
        debugContainer = result.findViewById(R.id.debug_settings_container);

        return result;
    }

    public SettingsActivity findSettingsActivity() {
        // Returns the host only when it is a SettingsActivity; a detached fragment or any other
        // host yields null.
        return getActivity() != null && getActivity() instanceof SettingsActivity ? (SettingsActivity)getActivity() : null;
    }

    public void attachContext(final Context context) {
    }
}
