/*
 * A settings row built around a SwitchCompat taken from an inflated layout and tied to a Setting.
 * setSetting stores the setting and moves the switch to its value. setOnCheckedChangedListener
 * installs a change handler that forwards each change together with the setting stored at that
 * moment. Because the setting is read when the change happens, a setting assigned after the
 * listener still reaches it.
 */
package app.ui.switches;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.elrirel.android.models.Setting;

public class SettingSwitchView extends LinearLayout {

    public interface OnSettingCheckedListener {
        void onSettingChanged(CompoundButton compoundButton, boolean isChecked, Setting setting) ;
    }

    private final SwitchCompat switchCompat;
    private Setting setting;
    private OnSettingCheckedListener listener;

    public SettingSwitchView(Context context) {
        this(context, null,0);
    }

    public SettingSwitchView(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);

        setLayoutParams( new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

        // Inflation must come before findViewById, which looks up the switch inside this inflated
        // layout.
        inflate( c, 2131558598, this);

        this.switchCompat = findViewById(2131363732);
        // Starts unchecked until setSetting supplies a value.
        switchCompat.setChecked(false);
        switchCompat.setSwitchTextAppearance( c, 2132017473 );
    }

    public Setting getSetting() {
        return setting;
    }

    public void setChecked(boolean isChecked) {
        switchCompat.setChecked(isChecked);
    }

    public void setOnCheckedChangedListener(OnSettingCheckedListener listener) {
        this.listener = listener;
        // Each call installs a fresh handler and replaces the stored listener. CompoundButton also
        // reports programmatic changes, so setChecked or setSetting called later fires
        // onSettingChanged whenever the state actually flips.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(SettingSwitchView.this.listener != null) {
                    SettingSwitchView.this.listener.onSettingChanged(compoundButton,isChecked,SettingSwitchView.this.setting);
                }
            }
        });
    }

    public void setSetting(Setting setting) {
        this.setting = setting;

        // A null setting is stored but leaves the switch in its current state.
        if(setting != null) {
            setChecked(setting.value);
        }
    }

    public void setText(String text) {
        // String.valueOf turns a null text into the literal "null".
        switchCompat.setText(String.valueOf(text));
    }

    public void setTypeface(Typeface typeface) {
        switchCompat.setTypeface(typeface);
    }
}
