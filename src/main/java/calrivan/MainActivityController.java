/*
 * Keeps one shared controller that holds a weak reference to the current BaseActivity and runs
 * start-up and main-screen jobs against it. attach creates the shared instance on its first call;
 * later calls only swap the stored activity. Most methods first ask currentActivity, which gives
 * null when no activity is usable, and then do nothing. Several asynchronous callbacks ask it
 * again when they fire, so results that come back after the activity is gone are dropped. The jobs
 * store flags and referral data in shared preferences, load friend requests, notices and settings,
 * build launcher shortcuts and answer watch messages.
 */
package calrivan;

import app.dialogs.GameInstallDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import app.extensions.ObjectExtensionsKt;
import app.following.FollowingManager;
import app.preferences.SharedPreferencesHandler;
import app.util.AppUtils;
import app.util.Logger;
import app.util2.BundleUtils;
import app.util2.LocaleUtils;
import app.util2.NumberUtils;

import account.CurrentUser;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsalor.android.services.WearListenerService;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.PSA;
import com.elrirel.android.models.Setting;
import com.elrirel.android.models.User;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.MapsKt;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

public final class MainActivityController {
    public static final Companion companion = new Companion();
    /**
     * The shared controller. attach creates it, setInstance can replace it, and getInstance
     * returns null until one of them has run.
     */
    private static MainActivityController instance;
    /**
     * Weak, because the static instance outlives any single activity and must not keep a finished
     * activity in memory.
     */
    private WeakReference<BaseActivity> activityRef;

    public interface PsaCallback {
        /**
         * Called once for each notice not yet marked as shown.
         */
        void onPsa(PSA psa);
    }

    public static final class Companion {
        private Companion() {
        }

        public final MainActivityController getInstance() {
            return MainActivityController.instance;
        }

        /**
         * The existing instance is always kept. The given activity always replaces the stored one,
         * so the newest activity passed in wins.
         */
        public final MainActivityController attach(BaseActivity baseActivity) {
            MainActivityController companion = getInstance();
            if (companion != null) {
                companion.setActivityRef(new WeakReference<>(baseActivity));
                return companion;
            }
            MainActivityController mainActivityController = new MainActivityController(new WeakReference<>(baseActivity));
            setInstance(mainActivityController);
            return mainActivityController;
        }

        public final void setInstance(MainActivityController mainActivityController) {
            MainActivityController.instance = mainActivityController;
        }
    }

    public MainActivityController(WeakReference<BaseActivity> weakReference) {
        this.activityRef = weakReference;
    }

    /**
     * Gives null when no reference is set, the activity has been garbage-collected, or isActive
     * reports false; every caller then skips its work.
     */
    private final BaseActivity currentActivity() {
        BaseActivity baseActivity;
        WeakReference<BaseActivity> weakReference = this.activityRef;
        if (weakReference == null || (baseActivity = weakReference.get()) == null || !baseActivity.isActive()) {
            return null;
        }
        return baseActivity;
    }

    /**
     * Reads the reference directly instead of going through currentActivity, so it still runs for
     * an inactive activity as long as that activity has not been collected.
     */
    public final void detachFromManager() {
        BaseActivity baseActivity;
        WeakReference<BaseActivity> weakReference = this.activityRef;
        if (weakReference != null && (baseActivity = weakReference.get()) != null) {
            PushTokenManager.getInstance().fetchFirebaseToken(baseActivity);
        }
    }

    public final void attachProfileLinks() {
        BaseActivity baseActivity = currentActivity();
        if (baseActivity != null) {
            ObjectExtensionsKt.letIfNotNull(baseActivity, new kotlin.jvm.functions.Function1() {
                public final void onActivity(BaseActivity act) {
                    // Deferred app link data arrives asynchronously
                    com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(act, appLinkData -> {
                        // Looked up again when the link data arrives, since the activity may have
                        // gone inactive while the fetch was pending; in that case the link is
                        // dropped.
                        BaseActivity activity = currentActivity();
                        if (activity != null) {
                            ObjectExtensionsKt.letIfNotNull(activity, new kotlin.jvm.functions.Function1() {
                                public final void onActivity(BaseActivity linkActivity) {
                                    // When there is no deferred link, nothing is written to
                                    // preferences.
                                    if (appLinkData != null) {
                                        String ref = appLinkData.getRef();
                                        Logger.logDebug("StartupUtils", "APPLINKDATA: " + ref);
                                        SharedPreferencesHandler.setRefUrl(linkActivity, ref);
                                    }
                                }

                                @Override
                                public Object invoke(Object obj) {
                                    onActivity((BaseActivity) obj);
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    });
                }

                // Fits onActivity to Kotlin's Function1 interface, which needs Unit as the return
                // value; the other anonymous Function1 and Function2 classes here work the same
                // way.
                @Override
                public Object invoke(Object obj) {
                    onActivity((BaseActivity) obj);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void openCurrentProfile() {
        BaseActivity currentActivity = currentActivity();
        if (currentActivity != null) {
            FollowingManager.getInstance(currentActivity).syncEntities(null);
        }
    }

    public final void setupBottomNav(Context context, BottomNavigationView bottomNavigationView) {
        CurrentUser currentUser = CurrentUser.getInstance(context);
        // A missing, non-numeric or unparsable user id skips the request and falls through to the
        // removeBadge call below.
        if (AppUtils.isNumeric(currentUser.getUserId())) {
            String userId = currentUser.getUserId();
            Long id = userId != null ? NumberUtils.parseLongOrNull(userId) : null;
            if (id != null) {
                // This method returns at once; the badge is set only when the friend-request load
                // answers.
                new RelationshipHandler().loadFriendRequests(context, id, new kotlin.jvm.functions.Function2() {
                    public final void onFriendRequests(List<User> list, StrafeError strafeError) {
                        // Any pending friend request shows the Profile badge. An empty list, or a
                        // null list, removes it, whatever the error value is.
                        if (list != null && list.size() > 0) {
                            // getOrCreateBadge reuses a badge that already exists, so repeated
                            // loads do not stack badges.
                            bottomNavigationView.getOrCreateBadge(BottomBar.Index.Profile.id);
                        } else {
                            bottomNavigationView.removeBadge(BottomBar.Index.Profile.id);
                        }
                    }

                    @Override
                    public Object invoke(Object requests, Object error) {
                        onFriendRequests((List<User>) requests, (StrafeError) error);
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
        }
        bottomNavigationView.removeBadge(BottomBar.Index.Profile.id);
    }

    /**
     * Each notice is passed to the callback at most once while its shown flag stays set in shared
     * preferences.
     */
    public final void loadPsas(final PsaCallback psaCallback) {
        BaseActivity currentActivity = currentActivity();
        if (currentActivity != null) {
            ObjectExtensionsKt.letIfNotNull(currentActivity, new kotlin.jvm.functions.Function1() {
                public final void onActivity(final BaseActivity baseActivity) {
                    StrafeApi.fetchPsas(baseActivity, new ApiCallback<List<PSA>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(List<PSA> list) {
                            // Looked up again when the response arrives; if no activity is active
                            // by then, the notices are dropped and none is marked shown.
                            final BaseActivity activity = currentActivity();
                            if (activity != null) {
                                ObjectExtensionsKt.letIfNotNull(activity, new kotlin.jvm.functions.Function1() {
                                    public final void onActivity(BaseActivity psaActivity) {
                                        if (psaActivity.isActive()) {
                                            for (PSA psa : list) {
                                                // A notice is marked shown only after onPsa returns,
                                                // so if the callback throws, that notice stays
                                                // unmarked and will be offered again on the next
                                                // load.
                                                if (!SharedPreferencesHandler.isPsaShown(psaActivity, psa)) {
                                                    psaCallback.onPsa(psa);
                                                    SharedPreferencesHandler.setPsaShown(psaActivity, psa, true);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public Object invoke(Object obj) {
                                        onActivity((BaseActivity) obj);
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(StrafeError strafeError) {
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                }

                @Override
                public Object invoke(Object obj) {
                    onActivity((BaseActivity) obj);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void loadSettings(ApiCallback<List<Setting>> callback) {
        BaseActivity currentActivity = currentActivity();
        // Without an active activity the callback is never called at all, including onError and
        // onFinish.
        if (currentActivity != null) {
            CurrentUser currentUser = CurrentUser.getInstance(currentActivity);
            currentUser.fetchSettings(currentActivity, callback);
        }
    }

    public final void clearBottomBar() {
        BaseActivity currentActivity = currentActivity();
        if (currentActivity != null) {
            SharedPreferencesHandler.resetTooltips(currentActivity);
        }
    }

    /**
     * Swaps the activity seen by every later currentActivity call, including callbacks still
     * pending from earlier requests.
     */
    public final void setActivityRef(WeakReference<BaseActivity> weakReference) {
        this.activityRef = weakReference;
    }

    public final void handleDeepLink() {
        BaseActivity currentActivity = currentActivity();
        if (currentActivity != null) {
            ObjectExtensionsKt.letIfNotNull(currentActivity, new kotlin.jvm.functions.Function1() {
                public final void onActivity(BaseActivity act) {
                    // Stores the whole URI string of the launch intent. An intent without data, or
                    // no intent, leaves the stored value as it was.
                    Intent intent = act.getIntent();
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        SharedPreferencesHandler.setCampaignParameters(act, data.toString());
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onActivity((BaseActivity) obj);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void updateFeatureFlags() {
        BaseActivity currentActivity = currentActivity();
        if (currentActivity != null) {
            ObjectExtensionsKt.letIfNotNull(currentActivity, new kotlin.jvm.functions.Function1() {
                public final void onActivity(BaseActivity act) {
                    CurrentUser currentUser = CurrentUser.getInstance(act);
                    // Turns on the localized feed once for matching locales
                    if (LocaleUtils.getRussianOverride() && LocaleUtils.isRussian() && !SharedPreferencesHandler.isRusFeedForced(act)) {
                        // The forced flag is set before the setting is looked up, so even when the
                        // setting is missing this step is not tried again.
                        SharedPreferencesHandler.setRusFeedForced(act, true);
                        Setting ruFeedSetting = currentUser.findSetting(Setting.FEED_RU.key);
                        if (ruFeedSetting != null) {
                            ruFeedSetting.value = true;
                            currentUser.updateSettingAndSave(act, ruFeedSetting, true, null);
                        }
                    }
                    // The same run-once step for the Brazilian Portuguese feed. It does not depend
                    // on the Russian block, so both can run in one call.
                    if (LocaleUtils.getPortugueseBrazilOverride() && LocaleUtils.isPortugueseBrazil() && !SharedPreferencesHandler.isBrFeedForced(act)) {
                        SharedPreferencesHandler.setBrFeedForced(act, true);
                        Setting brFeedSetting = currentUser.findSetting(Setting.FEED_BR.key);
                        if (brFeedSetting != null) {
                            brFeedSetting.value = true;
                            currentUser.updateSettingAndSave(act, brFeedSetting, true, null);
                        }
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onActivity((BaseActivity) obj);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void showBottomBarTips() {
        BaseActivity currentActivity = currentActivity();
        // Sets the first flag only when it is found unset; later calls change nothing.
        if (currentActivity != null && !SharedPreferencesHandler.isFirst(currentActivity)) {
            SharedPreferencesHandler.setFirst(currentActivity, true);
        }
    }

    @SuppressLint({"NewApi"})
    public final void createShortcuts(Activity activity, Context context) {
        // Dynamic shortcuts exist from API 25 (N_MR1); on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                // Both shortcuts open MainActivity; the intents differ only in their action
                // string, and the shortcuts also differ in id, labels and icon.
                Intent discoverIntent = new Intent("android.intent.action.MAIN", Uri.EMPTY, context, MainActivity.class);
                discoverIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                discoverIntent.setAction("com.obsalor.android.SHORTCUT_DISCOVER");
                discoverIntent.putExtras(BundleUtils.mapToBundle(MapsKt.mapOf(TuplesKt.to("Empty", ""))));
                ShortcutInfo.Builder discoverBuilder = new ShortcutInfo.Builder(context, "shortcut_discover");
                discoverBuilder.setShortLabel(context.getString(2131953508));
                discoverBuilder.setLongLabel(context.getString(2131953510));
                discoverBuilder.setDisabledMessage(context.getString(2131953509));
                discoverBuilder.setIcon(Icon.createWithResource(context, 2131231458));
                discoverBuilder.setIntents(new Intent[]{discoverIntent});
                ShortcutInfo discoverShortcut = discoverBuilder.build();
                Intent todayIntent = new Intent("android.intent.action.MAIN", Uri.EMPTY, context, MainActivity.class);
                todayIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                todayIntent.setAction("com.obsalor.android.SHORTCUT_TODAY");
                todayIntent.putExtras(BundleUtils.mapToBundle(MapsKt.mapOf(TuplesKt.to("Empty", ""))));
                ShortcutInfo.Builder todayBuilder = new ShortcutInfo.Builder(context, "shortcut_today");
                todayBuilder.setShortLabel(context.getString(2131953517));
                todayBuilder.setLongLabel(context.getString(2131953519));
                todayBuilder.setDisabledMessage(context.getString(2131953518));
                todayBuilder.setIcon(Icon.createWithResource(context, 2131231459));
                todayBuilder.setIntents(new Intent[]{todayIntent});
                ShortcutInfo todayShortcut = todayBuilder.build();
                // setDynamicShortcuts replaces the whole dynamic list, so calling again leaves
                // exactly these two shortcuts.
                shortcutManager.setDynamicShortcuts(Arrays.asList(discoverShortcut, todayShortcut));
            }
        }
    }

    public final void registerMessageListener() {
        BaseActivity currentActivity = currentActivity();
        if (currentActivity != null) {
            MessageClient messageClient = Wearable.getMessageClient(currentActivity);
            // Each call adds one more listener. The lambda captures this controller, so each
            // message looks up the activity when it arrives.
            messageClient.addListener(messageEvent -> handleWearMessage(this, messageEvent));
        }
    }

    private static void handleWearMessage(MainActivityController mainActivityController, MessageEvent messageEvent) {
        BaseActivity currentActivity = mainActivityController.currentActivity();
        if (currentActivity != null) {
            Logger.logErrorMessage("Wear", "Received: " + messageEvent.getPath());
            String path = messageEvent.getPath();
            // Both the hash test and equals must pass, and equals settles it, so only the exact
            // path "calendar" gets a schedule reply.
            if (path.hashCode() == -178324674 && path.equals("calendar")) {
                // The reply goes to the node that sent the message.
                WearListenerService.sendSchedule(currentActivity, messageEvent.getSourceNodeId(), "__");
            }
        }
    }

    public final void showGameNews(GameInfo gameInfo) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread. The dialog check runs after 1000 ms.
        new Handler().postDelayed(() -> showGameNewsDialog(this, gameInfo), 1000L);
    }

    private static void showGameNewsDialog(MainActivityController mainActivityController, GameInfo gameInfo) {
        // This goes through currentActivity, so nothing is shown once the activity is no longer
        // active.
        BaseActivity baseActivity = mainActivityController.currentActivity();
        // The dialog is shown only while isNewsEnabled is false for this game. onShown then sets
        // the flag through setNewsEnabled, so a later call skips the dialog once that flag reads
        // as set.
        if (baseActivity != null && !SharedPreferencesHandler.isNewsEnabled(baseActivity, gameInfo)) {
            GameInstallDialog.newInstance(gameInfo, new GameInstallDialog.GameInstallListener() {
                @Override
                public void onConfirmed(GameInfo game) {
                }

                @Override
                public void onFailure() {
                }

                @Override
                public void onShown(GameInfo game) {
                    // Uses the activity's active context when the dialog is shown. If there is
                    // none, the flag stays unset and the dialog can appear again.
                    Context activeContext = baseActivity.getActiveContext();
                    if (activeContext != null) {
                        SharedPreferencesHandler.setNewsEnabled(activeContext, game, true);
                    }
                }
            }).show(baseActivity.getSupportFragmentManager(), "news_dialog_game_" + gameInfo);
        }
    }
}
