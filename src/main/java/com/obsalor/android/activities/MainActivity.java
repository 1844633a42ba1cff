/*
 * Acts as the app's main screen: it routes launch and redirect intents to a bottom-bar tab or a
 * detail screen, builds the tab fragments, and swaps them in and out as tabs are tapped. onCreate
 * runs the whole startup in order: run count, launcher shortcuts, intent handling, layout,
 * deferred app-link lookup, Play Services check, a service start, the Wear data client, fragments,
 * one-time news dialogs, feed-language fixes and bottom-bar wiring. A Wearable GoogleApiClient is
 * kept in a static field that other code can reach; each instance also keeps its own reference, so
 * teardown can tell whether the static one is still its own. Results from child screens come back
 * through onActivityResult and refresh whichever tab fragments are already added.
 */
package com.obsalor.android.activities;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.CalendarFragment;
import com.obsalor.android.fragments.DiscoverFragment;
import com.obsalor.android.fragments.FeedFragment;
import com.obsalor.android.fragments.TabFragment;
import com.obsalor.android.fragments.TournamentsFragment;
import com.obsalor.android.fragments.UserProfileFragment;
import com.obsalor.android.fragments.VideoFragment;
import com.obsalor.android.fragments.dialogs.NewsDialogForGame;
import com.obsalor.android.fragments.dialogs.seasons.NewsDialogForSeason;
import com.obsalor.android.handlers.PushTokenHandler;
import com.obsalor.android.receivers.RegistrationIntentService;
import com.obsalor.android.receivers.WearListenerService;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.bottombar.BottomBar;
import com.elrirel.android.Constants;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.handlers.predictions.tasks.GetNewSeasonsTask;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.models.PSA;
import com.elrirel.android.models.SeasonOnboarding;
import com.elrirel.android.models.Setting;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import strafe.fonts.DinTextView;
import strafe.fonts.GridnikButton;
import strafe.fonts.GridnikTextView;

public class MainActivity extends StrafeActivity {
    /**
     * Set true in onCreate and cleared in onDestroy, but only by the instance whose client is
     * still the shared one, so a newer instance's true value survives an older instance being
     * destroyed.
     */
    public static         boolean          mIsRunning                 = false;
    /**
     * Shared across instances: each setupGoogleApiClient call replaces it, and onResume reconnects
     * whatever client it currently holds.
     */
    public static         GoogleApiClient  mGoogleApiClient           = null;
    private               BottomBar        mBottomBar;
    public                DiscoverFragment mDiscoverFragment;
    public                TournamentsFragment mTournamentsFragment;
    public                CalendarFragment mCalendarFragment;
    public                UserProfileFragment mProfileFragment;
    private               FeedFragment     mFeedFragment;
    private               VideoFragment    mVideoFragment;
    /**
     * Set by handleIntent when the launch intent carries "onboarding" = true, and passed to
     * GetNewSeasonsTask in continueWithStartup.
     */
    private               boolean          mCameFromOnboarding        = false;
    private               BroadcastReceiver       mRegistrationBroadcastReceiver;
    private               NewsDialogForSeason     newSeasonDialog;
    /**
     * The fragment shown by the last onTabSelected call; it is null until then, and also null
     * after a tab position that getCurrentFragmentForPage does not map.
     */
    private TabFragment   mCurrentFragment;
    /**
     * This instance's own client, kept apart from the static one because a later instance may
     * overwrite the static field; listener add/remove and disconnect always use this reference.
     */
    private GoogleApiClient mOwnGoogleApiClient;
    /**
     * Created on the first onConnected and reused on later reconnects, so onDestroy can remove the
     * same listener object that was added.
     */
    private WearListenerService mWearListener;
    
    /**
     * Every tab fragment this activity has added to R.id.container, so onTabSelected can hide all
     * visible ones, because they all share the tag "fragment" and findFragmentByTag returns only
     * one.
     */
    List<Fragment> fragList = new ArrayList<>();

    /**
     * handleIntent runs before setContentView, so mBottomBar is still null there; the chosen tab
     * is only recorded in FRAGMENT_START and applied later by setDefaultTab in setupBottomBar. The
     * offline check comes last, after startup has built the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsRunning = true;
        SharedPreferencesHandler.incrementAppRunCount(this);
        setupShortcuts();
        handleIntent(getIntent());
        setContentView(R.layout.activity_main_legacy);
        setMiuiStatusBarDarkMode(this, true);
        addDownload();
        getDeferredAppData();

        setRegistrationBroadcastReceiver();
        continueWithStartup();

        if (!Utils.isConnected(this)) {
            showError();
        }
    }
    private void openMatch(int id) {
        Intent intent = new Intent(MainActivity.this, MatchActivity.class);
        intent.putExtra("match_identifier", id);
        startActivityForResult(intent, 1235);
    }

    private void openRound(int id) {
        Intent intent = new Intent(MainActivity.this, MatchRoundActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("argument_game_id", GameInfo.Dota2.getId());
        startActivityForResult(intent, 1235);
    }
    /**
     * Reads the data URI of the intent that launched the activity on every start and stores it as
     * campaign parameters, or only logs when there is no URI.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getReferrerMapFromUri(getIntent().getData());
    }

    private void getReferrerMapFromUri(Uri uri) {
        if (uri != null) {
            Log.d(getTag(), "Campaign URI: " + uri.toString());
            SharedPreferencesHandler.setCampaignParams(this, uri.toString());
        } else {
            Log.d(getTag(), "Campaign URI: null");
        }
    }

    /**
     * Paired with onPause: the token receiver is registered only while the activity is in the
     * foreground. The shared client is reconnected here because nothing else in this class calls
     * connect(), so this is where the Wear connection first opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkSessionValidity();
        hideKeyboard();
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("push_sent_token"));

        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
        if (mCurrentFragment != null) {
            mCurrentFragment.sendAnalyticsView(this);
        } else {
            Log.a("AnalyticsManager", "Not sending view: null");
        }
    }

    /**
     * Unregisters the receiver registered in onResume; the two calls must stay balanced.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }
    @Override
    protected void onDestroy() {
        // The shared flag and client are cleared first, and only while they still belong to this
        // instance, so isRunning() already reports false while the rest of teardown runs.
        boolean current = mGoogleApiClient == mOwnGoogleApiClient;
        if (current) {
            mIsRunning = false;
            mGoogleApiClient = null;
        }
        // The Wear listener is removed only while connected, since the Data API calls go through a
        // live client; disconnect runs either way.
        if (mOwnGoogleApiClient != null) {
            if (mWearListener != null && mOwnGoogleApiClient.isConnected()) {
                Wearable.DataApi.removeListener(mOwnGoogleApiClient, mWearListener);
            }
            mOwnGoogleApiClient.disconnect();
        }

        // Clears Glide's memory cache only when the app has created a request manager for this
        // context.
        Context context = getBaseContext();
        RequestManager glide = StrafeApp.getRequestManager(context);
        if (glide != null) {
            Glide glideCompat = Glide.get(context);
            if (glideCompat != null) {
                glideCompat.clearMemory();
            }
        }
        super.onDestroy();
    }

    /**
     * Only builds the receiver object; onResume and onPause register and unregister it for the
     * "push_sent_token" action.
     */
    private void setRegistrationBroadcastReceiver() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PreferenceManager.getDefaultSharedPreferences(context).getBoolean("push_sent_token", false);
            }
        };
    }

    /**
     * The order matters: fragments must exist before setupBottomBar, because the tab listener
     * looks them up through getCurrentFragmentForPage, and the Google client is built here but
     * connected only in onResume.
     */
    private void continueWithStartup() {
        checkPlayServices();
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
        setupGoogleApiClient();
        setupFragments();
        // Runs on the thread-pool executor, so it does not queue behind other AsyncTasks; the
        // callback checks isStillActive because it may arrive after the activity has gone.
        new GetNewSeasonsTask(this, mCameFromOnboarding, new GetNewSeasonsTask.Callback() {
            @Override
            public void onSuccessful(final SeasonOnboarding result, final int id, boolean ignoreDialog) {
                if (isStillActive()) {
                    Log.d(getTag(), "Show dialog if not shown: " + id + ": " + ignoreDialog);
                    boolean shown = SharedPreferencesHandler.getShownSeasonOnboarding(getApplicationContext(), id);
                    // The season id is marked as shown before any dialog is built, so it counts as
                    // shown even when ignoreDialog is true or result.current is null; for example,
                    // id 7 with ignoreDialog true is recorded and will never produce a dialog
                    // later.
                    if (!shown) {
                        SharedPreferencesHandler.setShownSeasonOnboarding(getApplicationContext(), id);
                        if (!ignoreDialog && result != null && result.current != null) {
                            newSeasonDialog = NewsDialogForSeason.createDialog(result);
                            newSeasonDialog.show(getSupportFragmentManager(), "news_season_" + id);
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // The flag is written before the dialog is shown, so the Rocket League news dialog appears
        // at most once per stored preferences, even if the user leaves without tapping.
        if (!SharedPreferencesHandler.getShownRocketLeagueNews(this)) {
            SharedPreferencesHandler.setShownRocketLeagueNews(this, true);
            NewsDialogForGame.createDialog(GameInfo.RocketLeague, new NewsDialogForGame.Callback() {
            @Override
                public void onFollowed() {
                    // Following from the dialog changes what the calendar lists, so the calendar
                    // reloads with the same default arguments used elsewhere (-1, -1, null).
                    if (isStillActive() && mCalendarFragment != null && mCalendarFragment.isStillActive()) {
                        mCalendarFragment.refresh(false, -1, -1, null);
                    }
                }
            }).show(getSupportFragmentManager(), "news_rocketleague");
        }

        fixFeedLanguageSettings();
        setupBottomBar();

        // The content container is set fully opaque here and again inside showContent, which
        // onActivityResult also calls after onboarding.
        setContentAlpha(1f);
        showContent();
        PushTokenHandler.getInstance().getAndSavePushToken(getBaseContext());
    }

    /**
     * Each locale block is one-shot: its preference flag is set before the setting lookup, so if
     * the user lacks that feed setting the change is not tried again on a later launch.
     */
    private void fixFeedLanguageSettings() {
        if (LocaleUtils.isRussianEnabled() && LocaleUtils.isRussian() && !SharedPreferencesHandler.getSetRussianFeedSettingToEnabled(this)) {
            SharedPreferencesHandler.setHasSetRussianFeedSettingToEnabled(this, true);
            StrafeUser user = StrafeUser.getCurrentUser(getApplicationContext());
            Setting setting = user.getSettingByKey(Setting.FEED_RU.key);
            if (setting != null) {
                // Forces the locale-specific feed setting on and saves it through the user's
                // setSetting, with a null callback.
                setting.value = true;
                user.setSetting(setting, true, null);
            }
        }

        if (LocaleUtils.isPortugueseBrazilianEnabled() && LocaleUtils.isPortugueseBrazil() && !SharedPreferencesHandler.getSetBrazilianFeedSettingToEnabled(this)) {
            SharedPreferencesHandler.setHasSetBrazilianFeedSettingToEnabled(this, true);
            StrafeUser user = StrafeUser.getCurrentUser(getApplicationContext());
            Setting setting = user.getSettingByKey(Setting.FEED_BR.key);
            if (setting != null) {
                setting.value = true;
                user.setSetting(setting, true, null);
            }
        }
    }

    /**
     * Creates all six fragment instances but adds none; each is added to the container only when
     * its tab is first selected, and the video fragment has no tab position.
     */
    private void setupFragments() {
        mCalendarFragment = CalendarFragment.newInstance();
        mTournamentsFragment = TournamentsFragment.newInstance();
        mFeedFragment = FeedFragment.newInstance();
        mVideoFragment = VideoFragment.newInstance("twitchpresents");
        mDiscoverFragment = DiscoverFragment.newInstance();
        mProfileFragment = UserProfileFragment.newInstance(false);
    }

    /**
     * Called at startup and again after onboarding returns (request 1234), so the PSA fetch,
     * settings load and following sync can each run more than once per activity.
     */
    private void showContent() {
        setContentAlpha(1f);
        hideKeyboard();
        getPSAMessage();
        StrafeUser user = StrafeUser.getCurrentUser(getBaseContext());
        user.getSettings(null);
        FollowingManager.getInstance(getApplicationContext()).startFollowingIntegersFromApiTask(this, null);
    }

    private void revealCircular(View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            int screenHeight = Utils.getScreenHeight(this);
            int screenWidth = Utils.getScreenWidth(this);
            int finalRadius = Math.max(screenWidth, screenHeight);

            int cx = screenWidth / 2;
            int cy = screenHeight / 2;
            Animator mRevealAnimation = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
            mRevealAnimation.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
            mRevealAnimation.setDuration(2000);
            mRevealAnimation.start();
        }
    }

    public BottomBar getBottomBar() {
        return mBottomBar;
    }

    /**
     * Must run after setContentView and setupFragments; the default tab comes from FRAGMENT_START,
     * which handleIntent may have set, for example 3 for the Discover shortcut.
     */
    public void setupBottomBar() {
        mBottomBar = (BottomBar) findViewById(R.id.bottombar);
        // Each tab tap builds one transaction that hides every visible tab fragment, adds the
        // target on first use, shows it and sends its analytics view.
        mBottomBar.setOnItemClickedListener(new BottomBar.OnTabClickedListener() {
            @Override
            public void onTabSelected(int position) {
                if (isStillActive() && getSupportFragmentManager() != null) {
                    Log.d(getTag(), "Select: " + position);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction trans = fragmentManager.beginTransaction();
                    trans.setCustomAnimations(R.anim.fragment_in, R.anim.fragment_out);

                    // Visible fragments are gathered into a separate list first, so fragList is
                    // not changed while it is being looped over.
                    List<Fragment> vises = new ArrayList<>();
                    for (Fragment f : fragList) {
                        if (f != null && f.isVisible()) {
                            vises.add(f);
                        }
                    }
                    for (Fragment f : vises) {
                        if (f != null && f instanceof TabFragment) {
                            TabFragment tabF = (TabFragment) f;
                            trans.hide(tabF);
                        }
                    }
                    // All tab fragments are added with the tag "fragment", so this lookup finds
                    // just one of them; the fragList loop above is what hides the rest.
                    TabFragment currentFragment = (TabFragment) fragmentManager.findFragmentByTag("fragment");
                    if (currentFragment != null) {
                        Log.d(getTag(), "FragmentHandler: hiding " + currentFragment.getClass().getCanonicalName());
                        trans.hide(currentFragment);
                    }
                    // An unmapped position returns null: the transaction still hides everything
                    // and mCurrentFragment becomes null, so the container is left empty.
                    currentFragment = getCurrentFragmentForPage(position);
                    if (currentFragment != null) {
                        Log.d(getTag(), "FragmentHandler: showing " + currentFragment.getClass().getCanonicalName());
                        // A fragment is added to the container and to fragList only once; later
                        // taps just show the already-added instance again.
                        if (!currentFragment.isAdded()) {
                            fragList.add(currentFragment);
                            trans.add(R.id.container, currentFragment, "fragment");
                        }
                        trans.show(currentFragment);
                        currentFragment.sendAnalyticsView(MainActivity.this);
                    }
                    // Runs transactions committed earlier; this transaction is then committed
                    // allowing state loss, so a tap after onSaveInstanceState does not throw.
                    fragmentManager.executePendingTransactions();
                    trans.commitAllowingStateLoss();
                    AnalyticsManager.logCrashlytics("Action", "Clicked bottombar: " + position);
                    mCurrentFragment = currentFragment;
                }
            }

            // Tapping the tab that is already selected asks the current fragment to scroll back to
            // its default position, with animation.
            @Override
            public void onTabReselected(int pos) {
                if (isStillActive()) {
                    Log.d(getTag(), "Reselected " + pos);
                    if (mCurrentFragment != null) {
                        mCurrentFragment.scrollToDefault(true);
                    }
                }
            }
        });
        
        mBottomBar.setColors(ContextCompat.getColor(this, R.color.dark_300), ContextCompat.getColor(this, R.color.bright_500));
        mBottomBar.setTitleVisible(false);
        mBottomBar.setSizeAnimations(true);
        mBottomBar.setDefaultTab(FRAGMENT_START);
    }

    /**
     * Maps tab positions to fragments: 0 calendar, 1 tournaments, 2 feed, 3 discover, 4 profile;
     * any other value returns null. handleIntent's FRAGMENT_START values and onBackPressed's tab 0
     * rely on this order.
     */
    private TabFragment getCurrentFragmentForPage(int position) {
        TabFragment fragment = null;
        switch (position) {
            case 0:
                fragment = mCalendarFragment;
                break;
            case 1:
                fragment = mTournamentsFragment;
                break;
            case 2:
                fragment = mFeedFragment;
                break;
            case 3:
                fragment = mDiscoverFragment;
                break;
            case 4:
                fragment = mProfileFragment;
                break;
        }
        return fragment;
    }

    /**
     * Builds only the Wearable API client; connection happens in onResume. The client goes into
     * the static field and into mOwnGoogleApiClient, so onDestroy can tell whether a later
     * instance has taken over the static one.
     */
    private void setupGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        Log.d(getTag(), "CONNECTED TO GOOGLE API!");
                        // On a reconnect the existing listener is removed before being added
                        // again, so it is registered once on this instance's client rather than
                        // twice.
                        if (mWearListener == null) {
                            mWearListener = new WearListenerService();
                        } else {
                            Wearable.DataApi.removeListener(mOwnGoogleApiClient, mWearListener);
                        }
                        Wearable.DataApi.addListener(mOwnGoogleApiClient, mWearListener);
                    }

                    @Override
                    public void onConnectionSuspended(int code) {
                        Log.d(getTag(), "CONNECTION TO GOOGLE API SUSPENDED!");
                    }
                })
                .build();
        mOwnGoogleApiClient = mGoogleApiClient;
    }

    /**
     * Returns true only when Play Services reports SUCCESS; continueWithStartup ignores the
     * result. A user-resolvable problem shows an update dialog once per stored preferences, an
     * unresolvable one finishes the activity, and both return false.
     */
    private boolean checkPlayServices() {
        boolean available = true;
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        try {
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (apiAvailability.isUserResolvableError(resultCode)) {
                    if (isStillActive() && !SharedPreferencesHandler.getShownPlayServicesMessage(this)) {
                        SharedPreferencesHandler.setShownPlayServicesMessage(this, true);
                        showError(getString(R.string.common_google_play_services_update_title), getString(R.string.common_google_play_services_update_text, getString(R.string.app_name)), getString(R.string.button_ok), null);
                    }
                } else {
                    Log.d(getTag(), "This device is not supported.");
                    finish();
                }
                available = false;
            }
        } catch (NoSuchMethodError e) {
            Log.e(e);
            available = false;
        } catch (Exception e3) {
            available = false;
        }
        return available;
    }

    /**
     * Each PSA in a successful result goes to showPSAMessage, which filters out ones already
     * shown; errors and cancellation are ignored.
     */
    public void getPSAMessage() {
        Api.getPSA(this, new com.elrirel.android.api.Callback<List<PSA>>() {
            
            @Override
            public void onSuccessful(List<PSA> results) {
                if (results != null && isStillActive()) {
                    for (PSA result : results) {
                        showPSAMessage(result);
                    }
                }
            }

            @Override
            public void onError(StrafeError error) {

            }

            @Override
            public void onCancelled() {

            }
        });
    }

    /**
     * Each PSA is shown once: the shown flag is stored right after the dialog is displayed, so if
     * one result list holds the same PSA twice, the second call finds the flag set and skips it.
     */
    private void showPSAMessage(final PSA psa) {
        if (psa != null && !SharedPreferencesHandler.getShownPSAMessage(this, psa) && isRunning) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_psa, null, false);
            GridnikTextView title = view.findViewById(R.id.dialog_title);
            DinTextView message = view.findViewById(R.id.dialog_message);
            GridnikButton button = view.findViewById(R.id.dialog_button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is looked up by the PSA id string under which it was stored
                    // below, so the button can dismiss a dialog that did not exist yet when this
                    // listener was created.
                    if (alertDialogs.get(String.valueOf(psa.id)) != null) {
                        alertDialogs.get(String.valueOf(psa.id)).dismiss();
                    }
                }
            });
            title.setText(psa.title);
            message.setText(psa.description);

            builder.setView(view);
            alertDialogs.put(String.valueOf(psa.id), builder.create());
            alertDialogs.get(String.valueOf(psa.id)).show();
            SharedPreferencesHandler.setShownPSAMessage(this, psa, true);
        }
    }

    /**
     * Both overloads anchor snackbars to the bottom bar, so they are placed in relation to the tab
     * bar; ignoreBottomBar is passed through unchanged.
     */
    @Override
    public void snackBar(String message) {
        snackBar(getBottomBar(), message, false);
    }

    @Override
    public void snackBar(String message, boolean ignoreBottomBar) {
        snackBar(getBottomBar(), message, ignoreBottomBar);
    }

    /**
     * On API 25 and up, registers two dynamic launcher shortcuts that reopen this activity with a
     * clear-task flag and an action that handleIntent maps to a tab. The "shortcut" extra keeps
     * the intent's extras non-null, which handleIntent needs before it reads the action at all.
     */
    private void setupShortcuts() {
        if (Build.VERSION.SDK_INT >= 25) {
            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.EMPTY, this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("shortcut", true);

            ShortcutManager manager = getSystemService(ShortcutManager.class);
            
            ShortcutInfo discoverShortcut = new ShortcutInfo.Builder(this, "shortcut_discover")
                    .setShortLabel(getString(R.string.shortcut_discover))
                    .setLongLabel(getString(R.string.shortcut_discover_long))
                    .setDisabledMessage(getString(R.string.shortcut_discover_disabled))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_discover))
                    .setIntents(new Intent[]{intent.setAction("com.obsalor.android.SHORTCUT_DISCOVER")}).build();
            
            ShortcutInfo todayShortcut = new ShortcutInfo.Builder(this, "shortcut_today")
                    .setShortLabel(getString(R.string.shortcut_today))
                    .setLongLabel(getString(R.string.shortcut_today_long))
                    .setDisabledMessage(getString(R.string.shortcut_today_disabled))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_upcoming_favorites))
                    .setIntents(new Intent[]{intent.setAction("com.obsalor.android.SHORTCUT_TODAY")}).build();
            
            manager.setDynamicShortcuts(Arrays.asList(discoverShortcut, todayShortcut));
        }
    }

    /**
     * For an intent delivered to an existing instance the bottom bar already exists, so
     * handleIntent switches the tab right away instead of only setting the default.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(getTag(), "onNewIntent");
        handleIntent(intent);
    }

    /**
     * Does nothing unless the intent has extras; an action-only intent is ignored, including the
     * tab switch. The action is mapped twice: first to a tab index, then to a code that chooses a
     * screen to open on top.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            final Intent intentFinal = intent;
            String action = intentFinal.getAction();
            // The onboarding flag is only ever set here, never cleared, so a later intent without
            // the extra does not undo it.
            if (intentFinal.getBooleanExtra("onboarding", false)) {
                mCameFromOnboarding = true;
            }
            if (action != null) {
                // Unknown actions fall back to tab 0. The profile and feed shortcut actions pick
                // tabs 4 and 2 here but have no screen code below, so they only change the tab.
                switch (action) {
                    case "com.obsalor.android.redirect.news":
                        FRAGMENT_START = 2;
                        break;
                    case "com.obsalor.android.redirect.highlights":
                        FRAGMENT_START = 0;
                        break;
                    case "com.obsalor.android.redirect.match":
                        FRAGMENT_START = 0;
                        break;
                    case "com.obsalor.android.redirect.event":
                        FRAGMENT_START = 1;
                        break;
                    case "com.obsalor.android.redirect.agenda":
                        FRAGMENT_START = 0;
                        break;
                    case "com.obsalor.android.SHORTCUT_DISCOVER":
                        FRAGMENT_START = 3;
                        break;
                    case "com.obsalor.android.SHORTCUT_TODAY":
                        FRAGMENT_START = 0;
                        break;
                    case "com.obsalor.android.SHORTCUT_PROFILE":
                        FRAGMENT_START = 4;
                        break;
                    case "com.obsalor.android.SHORTCUT_FEED":
                        FRAGMENT_START = 2;
                        break;
                    default:
                        FRAGMENT_START = 0;
                }

                // Null during onCreate, because setContentView has not run; setupBottomBar then
                // applies FRAGMENT_START as its default tab.
                if (mBottomBar != null) {
                    mBottomBar.selectTab(FRAGMENT_START, true);
                }

                int action_int;

                // Codes not matched here become -1. The Discover shortcut maps to 5, which has no
                // branch below, so it only selects tab 3; "today" (6) opens the agenda the same
                // way "agenda" (2) does.
                switch (action) {
                    case "com.obsalor.android.redirect.news":
                        action_int = 0;
                        break;
                    case "com.obsalor.android.redirect.match":
                        action_int = 1;
                        break;
                    case "com.obsalor.android.redirect.agenda":
                        action_int = 2;
                        break;
                    case "com.obsalor.android.redirect.event":
                        action_int = 3;
                        break;
                    case "com.obsalor.android.redirect.highlights":
                        action_int = 4;
                        break;
                    case "com.obsalor.android.SHORTCUT_DISCOVER":
                        action_int = 5;
                        break;
                    case "com.obsalor.android.SHORTCUT_TODAY":
                        action_int = 6;
                        break;
                    default:
                        action_int = -1;
                }

                // News and match redirects copy all the incoming extras into a new intent aimed at
                // the detail activity before handing it to LinkUtil; the other cases pass the
                // original intent.
                switch (action_int) {
                    case 0:
                        Intent redir = new Intent(MainActivity.this, FeedItemActivity.class);
                        redir.putExtras(intentFinal.getExtras());
                        LinkUtil.openFeedItem(this, redir);
                        break;
                    case 1:
                        Intent redirect = new Intent(MainActivity.this, MatchActivity.class);
                        redirect.putExtras(intentFinal.getExtras());
                        LinkUtil.openMatch(this, redirect);
                        break;
                    case 2:
                        LinkUtil.openAgenda(this, intentFinal);
                        break;
                    case 3:
                        LinkUtil.openTournament(this, intentFinal);
                        break;
                    case 4:
                        LinkUtil.openHighlights(this, intentFinal);
                        break;
                    case 6:
                        LinkUtil.openAgenda(this, intentFinal);
                        break;
                }
            }
        }
    }

    /**
     * Besides the base behaviour, sets a flag on the Discover fragment when it exists; before
     * setupFragments it is null and nothing more happens.
     */
    @Override
    public void hideKeyboard() {
        super.hideKeyboard();

        if (mDiscoverFragment != null) {
            mDiscoverFragment.mHideKeyboardWhenAvailable = true;
        }
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        return findViewById(R.id.container);
    }

    /**
     * Skipped once the activity is no longer active, so a late call does not touch the container
     * view.
     */
    private void setContentAlpha(float alpha) {
        if (isStillActive()) {
            findViewById(R.id.container).setAlpha(alpha);
        }
    }

    /**
     * Stores the deferred app-link ref as the referred URL; if no link data is returned, nothing
     * is written.
     */
    private void getDeferredAppData() {
        AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                if (appLinkData != null) {
                    String ref = appLinkData.getRef();
                    Log.d(getTag(), "APPLINKDATA: " + ref);
                    SharedPreferencesHandler.setReferredUrl(getApplicationContext(), ref);
                }
            }
        });
    }

    /**
     * Back first closes an active Discover search and returns it to its players-and-teams page,
     * then moves to tab 0 from any other tab, and only on tab 0 does it fall through to the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        Log.d(getTag(), "onBackPressed: " + FRAGMENT_CURRENT + ", default: 0");
        if (mDiscoverFragment != null && mDiscoverFragment.mSearchActive) {
            mDiscoverFragment.mSearchActive = false;
            mDiscoverFragment.setFragment(DiscoverFragment.FRAGMENT_PLAYERS_AND_TEAMS);
        } else {
            if (FRAGMENT_CURRENT != 0) {
                if (mBottomBar != null) {
                    mBottomBar.selectTab(0, true);
                }
            } else {
                Log.d(getTag(), "Finish!");
                super.onBackPressed();
            }
        }
    }
    
    /**
     * Dispatches first on the request code and then on the result code; 3 is the result that makes
     * fragments refresh, and every refresh is skipped for fragments not yet added.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1234:
                switch (resultCode) {
                    // For request 1234 a cancelled result finishes this activity; results 3 and
                    // 1337 run the same post-onboarding steps and mark onboarding finished.
                    case RESULT_CANCELED:
                        finish();
                        break;
                    case 3:
                    case 1337:
                        showContent();
                        PushTokenHandler.getInstance().getAndSavePushToken(this);
                        SharedPreferencesHandler.setOnboardingFinished(this, true);
                        if (mCalendarFragment != null && mCalendarFragment.isAdded()) {
                            mCalendarFragment.refresh(false, -1, -1, null);
                        }
                        break;
                }
                break;
            case 1235:
            case 1999:
                switch (resultCode) {
                    case 3:
                        // Requests 1235 (openMatch and openRound use it) and 1999 can return a
                        // match id, list position and vote side, which are passed to the calendar
                        // refresh; without data the defaults -1, -1, null are used, and the
                        // profile reloads either way.
                        if (data != null) {
                            int page = data.getIntExtra("arg_page", 1);
                            int position = data.getIntExtra("position", -1);
                            long match_identifier = data.getLongExtra("match_identifier", -1);
                            UserVoteResultObject.Choice choice = UserVoteResultObject.Choice.get(data.getStringExtra("vote_side"));
                            if (mCalendarFragment != null && mCalendarFragment.isAdded()) {
                                mCalendarFragment.refresh(false, match_identifier, position, choice);
                            }
                        } else {
                            if (mCalendarFragment != null && mCalendarFragment.isAdded()) {
                                mCalendarFragment.refresh(false, -1, -1, null);
                            }
                        }
                        if (mProfileFragment != null && mProfileFragment.isAdded()) {
                            mProfileFragment.getProfile(true);
                        }
                        break;
                }
                break;
            case 1237:
            case 1239:
            case 13321:
                switch (resultCode) {
                    case 3:
                        // The season dialog is refreshed only while it is on screen; the other
                        // refreshes depend only on whether each fragment is added.
                        if (newSeasonDialog != null && newSeasonDialog.isVisible()) {
                            newSeasonDialog.refresh();
                        }
                        if (mProfileFragment != null && mProfileFragment.isAdded()) {
                            mProfileFragment.getProfile(true);
                        }
                        if (mCalendarFragment != null && mCalendarFragment.isAdded()) {
                            mCalendarFragment.refresh(false, -1, -1, null);
                        }
                        if (mTournamentsFragment != null && mTournamentsFragment.isAdded()) {
                            mTournamentsFragment.refresh(false);
                        }
                        break;
                }
                break;
            case 1238:
                Log.d(getTag(), "Getting profile?");
                switch (resultCode) {
                    case 3:
                        // Refreshes only the tab being shown, Discover or calendar, and its data;
                        // the profile reloads whenever it has been added.
                        if (mDiscoverFragment != null && mCurrentFragment != null && mCurrentFragment == mDiscoverFragment) {
                            mDiscoverFragment.refresh();
                            mDiscoverFragment.refreshSearch();
                        } else if (mCalendarFragment != null && mCurrentFragment != null && mCurrentFragment == mCalendarFragment) {
                            mCalendarFragment.refresh(true, -1, -1, null);
                        }

                        if (mProfileFragment != null && mProfileFragment.isAdded()) {
                            mProfileFragment.getProfile(true);
                        }
                        break;
                }
                break;
            // Here 1337 is a request code, unlike its use as a result code under 1234; result 2
            // rechecks the session, and result 3 reloads every added tab fragment.
            case 1337:
                switch (resultCode) {
                    case 2:
                        checkSessionValidity();
                        break;
                    case 3:
                        Log.d(getTag(), "Refreshing calendar?");
                        if (mCalendarFragment != null && mCalendarFragment.isAdded()) {
                            Log.e(getTag(), "Updating calendar");
                            mCalendarFragment.refresh(false, -1, -1, null);
                        }
                        if (mProfileFragment != null && mProfileFragment.isAdded()) {
                            Log.e(getTag(), "Updating profile");
                            mProfileFragment.getProfile(true);
                        }
                        if (mTournamentsFragment != null && mTournamentsFragment.isAdded()) {
                            Log.e(getTag(), "Updating tournaments");
                            mTournamentsFragment.refresh(true);
                        }
                        if (mFeedFragment != null && mFeedFragment.isAdded()) {
                            Log.e(getTag(), "Updating feed");
                            mFeedFragment.getFeed(true);
                        }
                        if (mDiscoverFragment != null && mDiscoverFragment.isAdded()) {
                            Log.e(getTag(), "Updating discover");
                            mDiscoverFragment.refresh();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Returns the first bottom-bar tab (the calendar position) unless the calendar fragment is the
     * one showing, in which case the caller's view is used as the tooltip anchor.
     */
    public View getAnchorForTooltip(View ifVisibleView) {
        return mCurrentFragment == null || ! (mCurrentFragment instanceof CalendarFragment) ? getBottomBar().getTabView(0) : ifVisibleView;
    }

    /**
     * Follows the same test as getAnchorForTooltip, so the gravity matches the chosen anchor: TOP
     * above the bottom-bar tab, otherwise the caller's gravity.
     */
    public Tooltip.Gravity getAnchorGravityForTooltip(Tooltip.Gravity ifVisibleView) {
        return mCurrentFragment == null || ! (mCurrentFragment instanceof CalendarFragment) ? Tooltip.Gravity.TOP : ifVisibleView;
    }

    private void sendTestNotifications() {
        // Named rather than referenced: the legacy GCM listener stays out of the build.
        startService(new Intent().setClassName(this, "com.obsalor.android.push.StrafeGcmListenerService"));
    }

    public static Intent getIntent(@NotNull Context ctx, String action) {
        return getIntent(ctx, action, null);
    }

    /**
     * Builds an intent for this activity, setting the action only when one is given and copying
     * the extras of redir when redir has any; handleIntent later acts on such an intent only if it
     * carries extras.
     */
    public static Intent getIntent(@NotNull Context ctx, String action, Intent redir) {
        Intent intent = new Intent(ctx, MainActivity.class);
        if (action != null) {
            intent.setAction(action);
        }
        if (redir != null && redir.getExtras() != null) {
            intent.putExtras(redir.getExtras());
        }
        return intent;
    }

    /**
     * Logs and returns the static flag; after onDestroy of the instance that owned the shared
     * client it reads false even if another instance still exists.
     */
    public static boolean isRunning() {
        Log.i("MainActivity", "Is running: " + mIsRunning);
        return mIsRunning;
    }
}
