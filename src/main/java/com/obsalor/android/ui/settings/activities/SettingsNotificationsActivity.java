/*
 * Builds the notification settings screen from the current user's settings, grouped into titled
 * sections with one switch per setting. The first call to populateSettings creates the header,
 * divider and switch views. Later calls add nothing and only rebind the existing switches to the
 * current Setting objects. Toggling a switch updates the setting, sends the change through
 * CurrentUser, saves the user locally and rebinds. A failed update writes back the value the
 * result reports, saves again, shows an error dialog and rebinds. The user instance and the
 * container's child views are the state these steps share.
 */
package com.obsalor.android.ui.settings.activities;

import account.CurrentUser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import calrivan.CalriVan;

import app.util.AppUtils;

import app.api.tasks.UpdateSettingTask;

import app.ui.switches.SettingSwitchView;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.ui.views.HeaderView;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Setting;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * The {@code SettingsNotificationsActivity} class.
 * Enables the user to update notification settings.
 */
public final class SettingsNotificationsActivity extends BaseActivity implements SettingSwitchView.OnSettingCheckedListener {

    /**
     * The container is looked up on first use, so it must not be read before setContentView;
     * otherwise findViewById returns null and the not-null check in getContainer throws.
     */
    private final Lazy containerLazy = LazyKt.lazy(new Function0<LinearLayout>() {
        @Override
        public final LinearLayout invoke() {
            return findViewById(R.id.settings_section_container);
        }
    });
    private final LinearLayout getContainer() {
        Object value = containerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-container>(...)");
        return (LinearLayout) value;
    }

    /**
     * Static back handler that takes the activity explicitly and closes it.
     */
    private static final void onBackClick(SettingsNotificationsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Gathers each section's settings from CurrentUser, then either builds the views (empty
     * container) or refreshes the existing switches.
     */
    private final void populateSettings() {
        String sectionTitle;
        CurrentUser currentUser = CurrentUser.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(currentUser, "getCurrentUser(ctx)");
        // LinkedHashMap keeps insertion order, so sections appear as matches, comments, score,
        // others, then sound.
        LinkedHashMap map = new LinkedHashMap();
        sectionTitle = getString(R.string.settings_notification_section_matches_title);
        // findSetting may return null for a key, and the build loop skips such entries, so a
        // section can show a header with fewer switches.
        List matchSettings = CollectionsKt.arrayListOf(new Setting[]{
                currentUser.findSetting(Setting.MATCH_PRE_START.key),
                currentUser.findSetting(Setting.MATCH_START.key),
                currentUser.findSetting(Setting.MATCH_CANCELLED.key),
                currentUser.findSetting(Setting.MATCH_END.key),
                currentUser.findSetting(Setting.MATCH_UPDATE.key),
                currentUser.findSetting(Setting.MATCH_HIGHLIGHTS.key)});
        map.put(sectionTitle, matchSettings);
        sectionTitle = getString(R.string.settings_notification_section_comments_title);
        List commentSettings = CollectionsKt.arrayListOf(new Setting[]{
                currentUser.findSetting(Setting.COMMENTS_COINS_GIFTED.key),
                currentUser.findSetting(Setting.COMMENTS_LIKE_RECEIVED.key),
                currentUser.findSetting(Setting.COMMENTS_REPLY_RECEIVED.key),
                currentUser.findSetting(Setting.COMMENTS_TAGGED.key)});
        map.put(sectionTitle, commentSettings);
        sectionTitle = getString(R.string.settings_notification_section_strafe_score_title);
        List scoreSettings = CollectionsKt.arrayListOf(new Setting[]{
                currentUser.findSetting(Setting.STRAFE_SCORE_NEW_QUESTS.key),
                currentUser.findSetting(Setting.STRAFE_SCORE_CHALLENGE_UPDATES.key),
                currentUser.findSetting(Setting.STRAFE_SCORE_REWARD_UPDATES.key)});
        map.put(sectionTitle, scoreSettings);
        sectionTitle = getString(R.string.settings_notification_section_others_title);
        List otherSettings = CollectionsKt.arrayListOf(new Setting[]{
                currentUser.findSetting(Setting.MATCH_STAFF_PICKED.key),
                currentUser.findSetting(Setting.NEWS.key),
                currentUser.findSetting(Setting.MATCH_TODAY.key),
                currentUser.findSetting(Setting.TOURNAMENT_STARTS.key),
                currentUser.findSetting(Setting.FRIEND_REQUESTS.key)});
        map.put(sectionTitle, otherSettings);
        sectionTitle = getString(R.string.settings_notification_section_sound_title);
        List soundSettings = CollectionsKt.arrayListOf(new Setting[]{
                currentUser.findSetting(Setting.SOUND.key)});
        map.put(sectionTitle, soundSettings);
        // An empty container means a first build; any children mean the views already exist and
        // only need rebinding.
        if (getContainer().getChildCount() == 0) {
            Iterator sections = map.entrySet().iterator();
            while (sections.hasNext()) {
                Map.Entry entry = (Map.Entry) sections.next();
                HeaderView headerView = new HeaderView(this);
                headerView.setBottomDividerVisible(false);
                headerView.setTopDividerVisible(false);
                headerView.setDividerColors(AppUtils.getColorCompat(this, R.color.blue));
                headerView.setBigPaddingTop(true);
                headerView.setText((String)entry.getKey());
                headerView.setBackgroundColor(AppUtils.getColorCompat(this, R.color.base_lightest));
                getContainer().addView(headerView);
                // Each header is followed by a divider, and each switch below gets its own divider
                // too.
                getContainer().addView(new DividerView(this, Boolean.FALSE));
                Iterator settings = ((Iterable)entry.getValue()).iterator();
                while(settings.hasNext()) {
                    Setting setting = (Setting)settings.next();
                    if (setting != null) {
                        SettingSwitchView view = new SettingSwitchView(this);
                        // The listener is cleared before setSetting and attached afterwards, so a
                        // check change raised while the stored value is applied reaches no
                        // listener and does not start an update.
                        view.setOnCheckedChangedListener(null);
                        view.setSetting(setting);
                        view.setOnCheckedChangedListener(this);
                        view.setText(setting.getTitle(this));
                        view.setBackgroundColor(AppUtils.getColorCompat(this, R.color.base_lighter));
                        getContainer().addView(view);
                        getContainer().addView(new DividerView(this, Boolean.FALSE));
                    }
                }
            }
        } else {
            // Rebinding adds no views: for each gathered setting, it scans the container's
            // children and rebinds every switch whose setting is equal to it.
            Iterator sections = map.entrySet().iterator();
            while (sections.hasNext()) {
                Iterator settings = ((Iterable)((Map.Entry)sections.next()).getValue()).iterator();
                while (settings.hasNext()) {
                    Setting setting = (Setting)settings.next();
                    int childCount = getContainer().getChildCount();
                    if (childCount >= 0) {
                        int i = 0;
                        while(true) {
                            View childAt = getContainer().getChildAt(i);
                            if (childAt instanceof SettingSwitchView) {
                                SettingSwitchView view = (SettingSwitchView)childAt;
                                // areEqual handles nulls and uses equals, so a switch matches by
                                // Setting equality, not identity, and then receives the newly
                                // fetched object.
                                if (Intrinsics.areEqual(view.getSetting(), setting)) {
                                    view.setOnCheckedChangedListener(null);
                                    view.setSetting(setting);
                                    view.setOnCheckedChangedListener(this);
                                }
                            }
                            if (i == childCount) {
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Suppresses the lint warning about locking the orientation to portrait on the next line.
     */
    @SuppressLint({"SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_notifications);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        findViewById(R.id.title_bar_button_back).setOnClickListener(view -> onBackClick(this, view));

        // Runs after setContentView so the lazy container lookup finds the view.
        populateSettings();
        setStatusBarDarkMode(this, true);
        AnalyticsManager.getInstance().trackScreen(this, AnalyticsManager.Category.NotificationSettings);
    }

    /**
     * onSettingChange Listener Method
     */
    @Override
    public void onSettingChanged(CompoundButton compoundButton, boolean value, Setting setting) {
        // Handles a switch toggle: it updates the setting, sends it to the server, saves locally,
        // and rebinds the switches.
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        final SettingsNotificationsActivity ctx = SettingsNotificationsActivity.this;
        final CurrentUser currentUser = CurrentUser.getInstance(ctx);
        Intrinsics.checkNotNullExpressionValue(currentUser, "getCurrentUser(this)");
        // A null setting skips the update and leaves the result unset, but the switches are still
        // rebound below.
        if (setting != null) {
            // The new value is written into the setting before the request, so it is saved locally
            // before the server answers.
            setting.value = value;
            currentUser.updateSettingByKey(compoundButton.getContext(), setting.key, setting.value, true, new UpdateSettingTask.UpdateSettingCallback() {
                @Override
                public void onSuccess(UpdateSettingTask.SettingUpdateResult result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                }

                public void onFailure(UpdateSettingTask.SettingUpdateResult result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    // With no active context, the failure is dropped: no rollback, no dialog and
                    // no refresh.
                    Context activeContext = getActiveContext();
                    if (activeContext == null) {
                        return;
                    }
                    // Writes result.disabled back under the failed key, without a callback, and
                    // saves it, so the stored setting follows the value the result reports.
                    currentUser.updateSettingByKey(activeContext, result.settingKey, result.disabled, false, null);
                    currentUser.save(activeContext);
                    // Builds the error from the response's error code, passing 0 as the first
                    // argument, and shows it in a dialog over this activity.
                    StrafeError error = StrafeError.get(0, result.errorCode);
                    new CalriVan().showErrorDialog(ctx, error, null, null);
                    // Rebinds after the rollback so the switches show the restored values.
                    refreshSettings(SettingsNotificationsActivity.this);
                }
            });
            currentUser.save(ctx);
            // Result 3 is set only when a non-null setting was changed.
            setResult(3);
        }
        // Rebinds every switch, even for a null setting.
        populateSettings();
    }

    /**
     * Static entry point used by the failure callback to rebind the switches of the given
     * activity.
     */
    public static final void refreshSettings(final SettingsNotificationsActivity ctx) {
        ctx.populateSettings();
    }

}
