/*
 * A settings row with a title, a subtitle and a SwitchCompat, bound to the user's setting found by
 * key through CurrentUser. Title, subtitle and key come either from XML attributes or from the
 * four-argument constructor. bindViews pushes these values into the views, looks up the setting
 * and installs the row click handler. A click anywhere on the row flips the switch and reports the
 * new state to the ToggleCallback. The setters only store values, so bindViews must run again
 * before changes show.
 */
package app.ui.switches;

import account.CurrentUser;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;
import com.elrirel.android.models.Setting;

public class SwitchView extends LinearLayout {
    private final AppCompatTextView titleView;
    private final AppCompatTextView subtitleView;
    private final SwitchCompat switchCompat;
    private String title;
    private String subTitle;
    private String settingsKey;
    private Setting setting;
    private final String tag = "SwitchView";
    private ToggleCallback callback;

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, 2131558614, this);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subTitle);
        titleView.setTypeface(Font.loadTypeface(context, Font.Style.Book));
        subtitleView.setTypeface(Font.loadTypeface(context, Font.Style.Book));

        switchCompat = findViewById(R.id.switchView);
        switchCompat.setOnTouchListener(null);

        // Attributes are read only for XML inflation. With null attrs, as in the four-argument
        // constructor, bindViews is called there instead, once the fields are assigned.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchView, 0, 0);
            try {
                // Indices into the styleable: 2 is the title, 1 the subtitle, 0 the settings key.
                // Recycling in finally releases the array even if a read throws.
                title = a.getString(2);
                subTitle = a.getString(1);
                settingsKey = a.getString(0);
            } finally {
                a.recycle();
            }
            bindViews();
        }
    }

    public interface ToggleCallback {
        void onToggled(SwitchView view, Setting setting, boolean checked) ;
    }

    public SwitchView(Context context, String title, String subtitle, String settingsKey) {
        // Passing null attrs skips bindViews here, so the fields are set first and then bound.
        this(context, null, 0);
        this.title = title;
        this.subTitle = subtitle;
        this.settingsKey = settingsKey;
        bindViews();
    }

    private void onRowClicked(View view) {
        // The switch is flipped before the callback runs, so the callback sees the new state.
        // Example: clicking an unchecked row reports true.
        switchCompat.setChecked(!switchCompat.isChecked());
        if(callback != null) {
            callback.onToggled(this, setting, switchCompat.isChecked());
        }
    }

    public void bindViews() {
        // In the layout editor CurrentUser is not queried, so the setting stays null and the
        // switch keeps its state.
        if(!isInEditMode()) {
            CurrentUser user = CurrentUser.getInstance(getContext());
            // A null result, for example from a missing key, leaves the switch unchanged.
            setting = user.findSetting(settingsKey);

            if (setting != null) {
                switchCompat.setChecked(setting.value);
            }
        }
        titleView.setText(title);
        // The subtitle is inserted into a format string resource, so a null subtitle is formatted
        // too.
        subtitleView.setText(getContext().getString(2131952610, subTitle));

        // Setting the handler replaces any earlier one, so repeated bindViews calls do not stack
        // handlers.
        setOnClickListener(this::onRowClicked);
    }

    public Setting getSetting() {
        return setting;
    }

    public String getSettingsKey() {
        return settingsKey;
    }

    public void setCallback(ToggleCallback callback) {
        this.callback = callback;
    }

    public void setChecked(boolean checked) {
        switchCompat.setChecked(checked);
    }

    public void setSettingsKey(String settingsKey) {
        this.settingsKey = settingsKey;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
