/*
 * Lists the current user's notification settings in three titled sections of toggle rows and saves
 * every toggle. refreshSwitches builds the views on its first call and only rebinds the existing
 * rows on later calls. onCheckedChanged stores the new value, starts a save and rebuilds the
 * switches. If that save fails while the screen is running, the old value is put back. Result code
 * 3 is set after any toggle, and FollowingEntitiesActivity treats that code as a request to
 * reload.
 */
package com.obsalor.android.activities

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.CompoundButton

import com.obsalor.android.R
import com.obsalor.android.views.HeaderView
import com.obsalor.android.views.SettingToggleRow
import com.elrirel.android.models.Setting
import com.elrirel.android.user.StrafeUser
import com.elrirel.android.user.tasks.SaveSettingTask
import com.elrirel.android.utilities.Utils

import android.app.Activity
import android.view.ViewGroup

import strafe.fonts.Font

class SettingsNotificationsActivity : StrafeActivity(), SettingToggleRow.Callback {
    override fun getSnackbarView(): View? {
        return findViewById(R.id.coordinatorLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_notifications)

        back.setOnClickListener { finish() }

        refreshSwitches()

        StrafeActivity.setMiuiStatusBarDarkMode(this, true)
    }


    /**
     * Does nothing when there is no current user. The map is rebuilt on every call, so each row is
     * matched against the user's current Setting objects.
     */
    private fun refreshSwitches() {
        val user = StrafeUser.getCurrentUser(baseContext)

        // linkedMapOf keeps insertion order, so the sections appear as match, other and advanced.
        val settings = linkedMapOf<String,ArrayList<Setting?>>()

        user?.let {
            // getSettingByKey can yield null, which the list type allows; a null entry gets no
            // row.
            settings.put(getString(R.string.settings_notifications_default_match), arrayListOf(
                    user.getSettingByKey(Setting.MATCH_PRE_START.key),
                    user.getSettingByKey(Setting.MATCH_START.key),
                    user.getSettingByKey(Setting.MATCH_END.key),
                    user.getSettingByKey(Setting.MATCH_UPDATE.key),
                    user.getSettingByKey(Setting.MATCH_HIGHLIGHTS.key)))

            settings.put(getString(R.string.settings_notifications_other), arrayListOf(
                    user.getSettingByKey(Setting.MATCH_STAFF_PICKED.key),
                    user.getSettingByKey(Setting.NEWS.key),
                    user.getSettingByKey(Setting.MATCH_TODAY.key),
                    user.getSettingByKey(Setting.TOURNAMENT_STARTS.key)))

            settings.put(getString(R.string.settings_notifications_advanced), arrayListOf(
                    user.getSettingByKey(Setting.SOUND.key)))

            // An empty container means this is the first call. Later calls from onCheckedChanged
            // or the error path take the else branch, which rebinds the rows instead of adding the
            // sections a second time.
            if (container.childCount == 0) {
                for (entry in settings) {
                    container.addView(HeaderView(this).apply {
                        setBold(false)
                        setBottomDividerVisible(false)
                        setTopDividerVisible(false)
                        setDividerColors(ContextCompat.getColor(this@SettingsNotificationsActivity, R.color.headerview_divider))
                        setBigPaddingTop(true)
                        setText(entry.key)
                        setTextSize(13)
                        setTextColor(ContextCompat.getColor(this@SettingsNotificationsActivity, R.color.headerview_text))
                        setBackgroundColor(ContextCompat.getColor(this@SettingsNotificationsActivity, R.color.headerview_bg))
                    })

                    for (setting in entry.value) {
                        setting?.let {
                            container.addView(
                                    SettingToggleRow(this).apply {
                                        // The listener is detached while setSetting applies the
                                        // stored value and attached again afterwards. Any check
                                        // change caused by binding therefore reaches no listener
                                        // and cannot start another save.
                                        setOnCheckedChangedListener(null)
                                        setSetting(setting)
                                        setTypeface(Font.get(this@SettingsNotificationsActivity, "din_regular.otf"))
                                        setOnCheckedChangedListener(this@SettingsNotificationsActivity)
                                        setText(setting.getTitle(this@SettingsNotificationsActivity))
                                        setBackgroundColor(Color.WHITE)
                                    })
                        }
                    }

                    // Each section ends with a separator that is as wide as the screen and 1 dp
                    // tall.
                    container.addView(
                            View(this).apply {
                                setBackgroundColor(ContextCompat.getColor(this@SettingsNotificationsActivity, R.color.headerview_divider))
                            }, Utils.getScreenWidth(this), Utils.dip(this, 1f))
                }
            }
            else {
                // For each setting, scans the children for the toggle row whose setting compares
                // equal and rebinds it, with the listener detached in the same way as on the first
                // build.
                for (entry in settings) {
                    for (setting in entry.value) {
                        (0..container.childCount).forEach {
                            val child = container.getChildAt(it)
                            if (child is SettingToggleRow && child.setting == setting) {
                                child.setOnCheckedChangedListener(null)
                                child.setSetting(setting)
                                child.setOnCheckedChangedListener(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the new value into the Setting, starts a save through the user, saves locally, sets
     * result 3 and redraws the rows. All of this happens only for a non-null setting; with no
     * current user only the value, result and redraw steps happen.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean, setting: Setting?) {
        val user = StrafeUser.getCurrentUser(baseContext)

        setting?.let {
            setting.value = isChecked

            if (user != null) {
                user.setSetting(setting.key, setting.value, true, object : SaveSettingTask.Callback {
                    override fun onSuccessful(result: SaveSettingTask.Result) {
                    }

                    // On failure, and only while isRunning, the value is set back to
                    // result.oldValue, with false as the third argument and no callback, then
                    // stored locally, an error is shown and the rows are rebound to the restored
                    // state.
                    override fun onError(result: SaveSettingTask.Result) {
                        if (isRunning) {
                            user.setSetting(result.key, result.oldValue, false, null)
                            user.saveLocally()
                            showError()
                            refreshSwitches()
                        }
                    }
                })
            }

            // Runs right after the save starts, not after it finishes, so the local copy holds the
            // new value even if the save later fails.
            user?.saveLocally()

            setResult(3)
        }
        refreshSwitches()
    }
}

// View lookups by id (formerly kotlinx.android.synthetic).
private val Activity.back: View get() = findViewById(R.id.back)
private val Activity.container: ViewGroup get() = findViewById(R.id.container)
