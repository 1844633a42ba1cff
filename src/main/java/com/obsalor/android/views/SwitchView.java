/*
 * Shows a settings row with a title, a formatted subtitle and a switch bound to the current user's
 * setting found by mSettingKey. refresh looks up that setting, syncs the switch, fills the texts
 * and installs the row click handler, so the key and texts must be set before it runs; the setters
 * alone do not refresh. A tap anywhere on the row flips the switch and hands the new state to the
 * Callback.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;

import strafe.fonts.DinTextView;
import strafe.fonts.Font;

public class SwitchView extends LinearLayout {
    private String TAG = "SwitchView";
    private DinTextView mTitleView, mSubTitleView;
    private String mTitle, mSubTitle, mSettingKey;
    private SwitchCompat mSwitch;
    private Setting mSetting;
    private Callback mCallback;

    public SwitchView(Context context) {
        this(context, null, 0);
    }

    public SwitchView(Context context, String title, String subTitle, String settingKey) {
        // Passes null attrs so the base constructor skips its own refresh; the fields are filled
        // first and refresh then runs once.
        this(context, null);

        mTitle = title;
        mSubTitle = subTitle;
        mSettingKey = settingKey;
        refresh();
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.cell_switch_view, this);
        mTitleView = (DinTextView) findViewById(R.id.switch_title);
        mSubTitleView = (DinTextView) findViewById(R.id.switch_sub_title);
        mTitleView.setTypeface(Font.get(context, "din_regular.otf"));
        mSubTitleView.setTypeface(Font.get(context, "din_regular.otf"));
        mSwitch = (SwitchCompat) findViewById(R.id.switch_view);
        mSwitch.setOnTouchListener(null);

        if (attrs != null) {
            // decode style passed in
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.SwitchView, 0, 0);

            try {
                // Attributes are read by position: 2 is the title, 1 the subtitle and 0 the
                // setting key.
                mTitle = a.getString(2);
                mSubTitle = a.getString(1);
                mSettingKey = a.getString(0);
            } finally {
                a.recycle();
            }

            refresh();
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void refresh() {
        if (!isInEditMode()) {
            mSetting = StrafeUser.getCurrentUser(getContext()).getSettingByKey(mSettingKey);
            // With no setting for the key, the switch keeps its current state.
            if (mSetting != null) {
                mSwitch.setChecked(mSetting.value);
            }
        }
        mTitleView.setText(mTitle);
        // The subtitle is inserted into the example_given string rather than shown as is.
        mSubTitleView.setText(getContext().getString(R.string.example_given, mSubTitle));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the switch before the callback, so checked is the new state; mSetting
                // itself is not updated here and may be null.
                mSwitch.setChecked(!mSwitch.isChecked());
                if (mCallback != null) {
                    mCallback.onClicked(SwitchView.this, mSetting, mSwitch.isChecked());
                }
            }
        });
    }

    public Setting getSetting() {
        return mSetting;
    }

    public String getSettingsKey() {
        return mSettingKey;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public void setSettingsKey(String key) {
        this.mSettingKey = key;
    }

    public interface Callback {
        void onClicked(SwitchView view, Setting setting, boolean checked);
    }
}
