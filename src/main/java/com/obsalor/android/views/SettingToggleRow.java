/*
 * Shows one settings switch bound to a Setting model. setSetting stores the model and copies its
 * value into the switch. Toggling the switch calls the registered Callback with the button, the
 * new state and whichever Setting is stored at that moment. CompoundButton fires its listener from
 * setChecked, so calling setSetting after setOnCheckedChangedListener fires the callback too
 * whenever the value changes.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.elrirel.android.models.Setting;

import strafe.fonts.Font;

public class SettingToggleRow extends LinearLayout {

    private SwitchCompat mSwitchView;
    private Setting mSetting;
    private Callback mCallback;

    public SettingToggleRow(Context context) {
        this(context, null, 0);
    }

    public SettingToggleRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingToggleRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayoutParams(new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT

        ));

        inflate(context, R.layout.cell_settings_toggle, this);

        mSwitchView = (SwitchCompat) findViewById(R.id.setting_toggle);
        mSwitchView.setTypeface(Font.get(getContext(), "din_regular.otf"));
        // Starts unchecked; no listener is attached yet, so this does not reach any callback.
        mSwitchView.setChecked(false);
    }

    public void setText(String text) {
        mSwitchView.setText(String.valueOf(text));
    }

    public void setChecked(boolean isChecked) {
        mSwitchView.setChecked(isChecked);
    }

    public void setOnCheckedChangedListener(final Callback callback) {
        mCallback = callback;

        // mCallback and mSetting are read when the event fires, so a later setSetting changes
        // which Setting is reported.
        mSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passing a null callback stops reporting but leaves the listener attached.
                if (mCallback != null) {
                    mCallback.onCheckedChanged(buttonView, isChecked, mSetting);
                }
            }
        });
    }

    public void setSetting(Setting setting) {
        mSetting = setting;

        if (mSetting != null) {
            setChecked(mSetting.value);
        }
    }

    public void setTypeface(Typeface tf) {
        mSwitchView.setTypeface(tf);
    }

    public Setting getSetting() {
        return mSetting;
    }

    /**
     * Implemented by the owner to receive toggle changes together with the bound Setting, which is
     * null if setSetting was never called.
     */
    public interface Callback {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, Setting setting);
    }
}
