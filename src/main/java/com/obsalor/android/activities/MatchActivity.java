/*
 * Shows a single match. It takes the match id, game and color from the launching intent or from a
 * "matches/<id>" deep link, then loads a ModularMatch in the background with GetMatchTask. The
 * result fills a header (names, images, scores, date) and a column of module fragments. After each
 * fetch, whether it succeeds or ends in a final error, a 15-second Timer starts the next fetch, so
 * the page keeps polling while active. Loaded fragments are tracked by index in mLoadedModules,
 * which decides between refreshing them in place and rebuilding the whole column. Scroll position
 * drives toolbar opacity, and the first color is applied through a short blend animation.
 */
package com.obsalor.android.activities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.fragments.modules.match.BetsafeBannerFragment;
import com.obsalor.android.fragments.modules.match.BetsafeOddsFragment;
import com.obsalor.android.fragments.modules.match.PinnacleBannerFragment;
import com.obsalor.android.fragments.modules.match.PinnacleOddsFragment;
import com.obsalor.android.fragments.modules.match.TournamentInfoFragment;
import com.obsalor.android.handlers.match.tasks.GetMatchTask;
import com.obsalor.android.models.modules.RoundModule;
import com.obsalor.android.models.modules.match.BetsafeBannerModule;
import com.obsalor.android.models.modules.match.BetsafeOddsModule;
import com.obsalor.android.models.modules.match.CommunityVoteModule;
import com.obsalor.android.models.modules.match.ModularMatch;
import com.obsalor.android.models.modules.match.PinnacleBannerModule;
import com.obsalor.android.models.modules.match.PinnacleOddsModule;
import com.obsalor.android.models.modules.match.RoundsModule;
import com.obsalor.android.models.ui.ToolTip;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.video.VideoService;
import com.obsalor.android.views.NotificationsToggleView;
import com.obsalor.android.views.OpenVideoButton;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.elrirel.android.Constants;
import com.elrirel.android.Data;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.MatchTeam;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import strafe.fonts.Font;

/**
 * isStillActive, isPaused, isRunning, snackBar, showError and the three-argument setCustomResult
 * are inherited through StrafeActivity. This class relies on them for lifecycle guards and user
 * feedback.
 */
public class MatchActivity extends StrafeActivity{

    private TextView mAwayName;
    private String mColor;
    /**
     * Start color of the header blend animation. It stays white unless onCreate ends up with a
     * non-null mColor, in which case it is set equal to mColor and the first blend runs from that
     * color to itself.
     */
    private String mOldColor = "#ffffff";
    /**
     * The red, green and blue channels of mColor are cached here so the scroll listener can
     * rebuild the toolbar color with a varying alpha. They stay 0 until a color is parsed.
     */
    private int mColorRed;
    private int mColorGreen;
    private int mColorBlue;
    /**
     * Fragments currently added to the container, keyed by RoundModule.getIndex(). updateModules
     * compares new data against this map to decide between refreshing and rebuilding, and the
     * tooltip code looks modules up in it by index.
     */
    private HashMap<Integer, RoundModule> mLoadedModules = new HashMap<>();
    private boolean mFromPush = false;
    /**
     * Counts tooltip attempts. It is incremented before each check, so the first attempt uses
     * tooltip id 1 and list position 0.
     */
    private int mCurrentTooltip = 0;
    /**
     * Adapter data
     */
    private int mAdapterPosition = -1;
    private LinearLayout mContainer;
    private NestedScrollView mScrollView;
    /**
     * Last vertical scroll offset seen by the scroll listener. onResume scrolls back to it when it
     * is positive.
     */
    private int mCurrentScrollPositionY;
    private TextView mDate;
    private TextView mTime;
    private TextView mAwayTeamName;
    private TextView mHomeTeamName;
    private TextView mTournament;
    private TextView mSubTournament;
    private TextView mFormat;
    private TextView mAwayScore;
    private TextView mHomeName;
    private TextView mHomeScore;
    private RoundedCloudinaryView mHomeImage, mAwayImage;
    private View mHeaderHome, mHeaderAway;
    private RelativeLayout mHeader, mHeaderInner;
    private LinearLayout mHeaderHolder;
    private ProgressBar mProgressView;
    /**
     * Comes from the "match_identifier" extra, then the "id" extra, then -1, and a numeric deep
     * link can override it. Polling in startTimer and tracking in track() only happen when it is
     * greater than 0.
     */
    private long mMatchId;
    private int mTournamentId;
    private LinearLayout mTournamentHolder;
    private ModularMatch mMatch;
    private TextView mToolbarHomeText;
    private TextView mToolbarAwayText;
    private TextView mToolbarMiddleText;
    /**
     * Images and their shape are applied once; later refreshes reuse the first setup because this
     * flag is never reset.
     */
    private boolean mHasSetImages = false;
    private boolean mHasTracked = false;
    private OpenVideoButton mVideoButton;
    private Toolbar mToolbar;
    private View mToolbarBackground;
    private LinearLayout mLoadingHolder;
    private AppCompatImageView mLoadingImageView;
    private View mToolbarMiddle;
    private View mFooterView;
    private NotificationsToggleView mNotificationsButton;
    /**
     * The first setHeaderColors call animates; every later call applies mColor directly.
     */
    private boolean mHasAnimatedColor= false;
    /**
     * Number of consecutive timeout retries; only onSuccessful resets it to 0.
     */
    private int mAmountOfRetries = 0;
    /**
     * Holds at most one pending refresh. startTimer cancels the previous Timer before creating a
     * new one, and onDestroy cancels it.
     */
    Timer mTimer = null;
    private GetMatchTask mGetMatchTask;
    /**
     * Status of the last applied match. updateModules compares it with incoming data, and track()
     * reports it.
     */
    private Status mStatus = null;
    private GameInfo mGame = null;
    /**
     * Read from the "arg_page" extra with a default of 1. It is passed back, together with
     * mAdapterPosition, in every custom result.
     */
    private int mHistoryPageType;
    private boolean allMatchSettingsTurnedOff;
    private boolean hasAnimatedNotificationsIcon;

    /**
     * Returns null when matchId is 0, so callers must check; any other id, including a negative
     * one, produces an intent. The id travels in a Bundle merged at the end by putExtras. The game
     * name and color extras are added only when gameId > -1 and GameInfo resolves it. onCreate
     * reads back exactly these keys.
     */
    @Nullable
    public static Intent getIntent(Context context, long matchId, int gameId, boolean fromPush) {
        Intent intent = null;
        if(matchId != 0) {
            intent = new Intent(context, MatchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("match_identifier", matchId);
            intent.putExtra("argument_game_id", gameId);
            intent.putExtra("argument_from_push", fromPush);

            if(gameId > -1) {
                GameInfo gameInfo = GameInfo.getGameById(gameId);
                if (gameInfo != null) {
                    intent.putExtra("argument_game.name", gameInfo.getShortNameKt());
                    intent.putExtra("argument_color", gameInfo.getColorString());
                }
            }

            intent.putExtras(bundle);
        }

        return intent;
    }

    /**
     * Initial onCreate
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up before the loading indicator and scroll listener are set up, because
        // both dereference those fields without null checks. The intent is read and colors applied
        // before the first fetch starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViews();

        setupLoadingIndicator();
        // setupLoadingIndicator has just set the header holder to alpha 0. Passing false here
        // starts its one-time fade-in (225 ms delay, 225 ms duration), so the header appears on
        // open instead of waiting for data.
        toggleLoadingVisible(false, false);

        setScrollListener();

        if(mHeaderHolder != null){
        }

        int sdkVersion = Build.VERSION.SDK_INT;

        try {
            mHistoryPageType = getIntent().getIntExtra("arg_page", 1);
            mAdapterPosition = getIntent().getIntExtra("position", -1);

            // The nested call makes "match_identifier" win over "id"; if neither extra is present
            // the id is -1.
            mMatchId = getIntent().getLongExtra("match_identifier", getIntent().getLongExtra("id", -1));

            mColor = getIntent().getStringExtra("argument_color");

            // A status passed in the intent lets track() in onResume send a view before the first
            // fetch, provided the game is known too.
            mStatus = Status.getFromString(getIntent().getStringExtra("status"));

            mFromPush = getIntent().getBooleanExtra("argument_from_push", false);

            int game = getIntent().getIntExtra("argument_game_id", -1);
            String gameName = getIntent().getStringExtra("argument_game.name");

            // mGame is built only when a game name extra is present; a game id alone is ignored
            // here.
            if(gameName != null) {
                mGame = GameInfo.fromIdOrName(game, gameName);
            }

            // setHeaderColors may fill mColor from mGame, so the null check below also covers
            // game-derived colors. Its animation updates on later frames, after mOldColor has been
            // set equal to mColor below.
            setHeaderColors();

            // Color.parseColor throws IllegalArgumentException on an unparseable string. The outer
            // catch then logs it and skips the deep-link parsing, but getMatch still runs with the
            // id read so far.
            if(mColor != null) {
                mColorRed = Color.red(Color.parseColor(mColor));
                mColorGreen = Color.green(Color.parseColor(mColor));
                mColorBlue = Color.blue(Color.parseColor(mColor));

                mOldColor = mColor;
            }

            try {
                String uri = getIntent().getDataString();
                Log.d(getTag(), "INTENT: " + uri);
                if(uri != null && uri.contains("matches/")) {
                    // Removes every U+201D right double quotation mark from the URI before the id
                    // is cut out.
                    uri = uri.replaceAll("\u201d", "");

                    int indexOfMatches = uri.indexOf("matches/");
                    // Keeps the text after the first "matches/", e.g. "…/matches/12345" gives
                    // "12345". It must pass DataUtils.isNumeric, otherwise the extra-based id is
                    // kept.
                    uri = uri.substring(indexOfMatches + "matches/".length());
                    Log.d(getTag(), "Last part: " + uri);
                    if(DataUtils.isNumeric(uri)) {
                        // Integer.parseInt limits deep-link ids to the int range. A longer digit
                        // string throws, the inner catch logs it, and the earlier id is kept.
                        mMatchId = Integer.parseInt(uri);
                    }
                }
            } catch (Exception e) {
                Log.e(e);
            }
        } catch (Exception e) {
            Log.e(e);
        }

        // Runs even when no id was found, so a -1 id is handed to the task as is.
        getMatch();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The offset lives only in memory, so this restores the position when returning to this
        // same instance.
        if(mScrollView != null && mCurrentScrollPositionY > 0) {
            mScrollView.scrollTo(0, mCurrentScrollPositionY);
        }

        // track() runs on every resume, so each return to the page can send another view event
        // once game, status and id are known.
        track();
    }

    @Override
    public void onDestroy() {
        // Stops the pending refresh so no fetch is scheduled after destruction; the TimerTask also
        // checks isStillActive before acting.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sets header color
     */
    private void setHeaderColors(){
        // Passes the current match to the video button and fills mColor from mGame when none is
        // set. It tints the status bar with Utils.darker at 0.8f, then either starts the one-time
        // 225 ms blend or applies the color directly. Any exception, such as a bad color string,
        // is logged and the remaining steps are skipped.
        try {
            if(mMatch != null && mVideoButton != null) {
                mVideoButton.setMatch(mMatch);
            }
            //If this is an explicit intent with GameInfo, override background color
            if (mGame != null && mColor == null) {
                mColor = mGame.getColorString();

                //Set color
                if(mVideoButton != null) {
                    mVideoButton.setColor(Color.parseColor(mColor));
                }
            }

            //Set statusBar color
            if (mColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setStatusBarColor exists only from API 21 (Lollipop), hence the version check.
                int c = Color.parseColor(mColor);
                getWindow().setStatusBarColor(Utils.darker(c, 0.8f));
            }

            if (!mHasAnimatedColor) {
                //Animate color of top toolbar
                mHasAnimatedColor = true;
                // The animated value 0–255 is turned into a blend ratio value/255f, e.g. 128 gives
                // about 0.502, roughly halfway between mOldColor and mColor.
                ValueAnimator anim = ValueAnimator.ofInt(0, 255);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        // Frames where no color is known yet change nothing. If the 225 ms pass
                        // with mColor still null, later calls take the direct-color branch
                        // instead.
                        if (mOldColor != null && mColor != null) {
                            int newColor = blendColors(mOldColor, mColor, value/255f);
                            if (mHeader != null) {
                                mHeader.setBackground(new ColorDrawable(newColor));
                            }
                            if (mVideoButton != null) {
                                mVideoButton.setColor(newColor);
                            }
                            if (mToolbarBackground != null) {
                                mToolbarBackground.setBackground(new ColorDrawable(newColor));
                            }
                            if (mScrollView != null) {
                                mScrollView.setBackground(new ColorDrawable(newColor));
                            }
                        }
                    }
                });
                anim.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
                anim.setDuration(225L);
                anim.start();
            } else {
                if(mColor != null) {
                    //Set color
                    int color = Color.parseColor(mColor);
                    if (mHeader != null) {
                        mHeader.setBackground(new ColorDrawable(color));
                    }
                    if (mVideoButton != null) {
                        mVideoButton.setColor(color);
                    }
                    if (mToolbarBackground != null) {
                        mToolbarBackground.setBackground(new ColorDrawable(color));
                    }
                    if (mScrollView != null) {
                        mScrollView.setBackground(new ColorDrawable(color));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }

    }

    /**
     * Views
     */
    private void findViews() {
        // Must run before setupLoadingIndicator, setScrollListener and the header methods, which
        // use these fields without null checks. The notifications button stays hidden until
        // setNotificationsIcon decides.
        mScrollView = (NestedScrollView) findViewById(R.id.scroll);
        mProgressView = (ProgressBar) findViewById(R.id.progress);
        mHeaderHome = findViewById(R.id.match_header_home);
        mHeaderAway = findViewById(R.id.match_header_away);
        mHomeImage = (RoundedCloudinaryView) findViewById(R.id.match_home_image);
        mAwayImage = (RoundedCloudinaryView) findViewById(R.id.match_away_image);

        mHomeTeamName = (TextView) findViewById(R.id.match_home_team);
        mAwayTeamName = (TextView) findViewById(R.id.match_away_team);

        mHomeName = (TextView) findViewById(R.id.match_home_name);
        mAwayName = (TextView) findViewById(R.id.match_away_name);

        mHomeScore = (TextView) findViewById(R.id.match_home_score);
        mAwayScore = (TextView) findViewById(R.id.match_away_score);

        mTournament = (TextView) findViewById(R.id.match_tournament);
        mSubTournament = (TextView) findViewById(R.id.match_subtournament);
        mFormat = (TextView) findViewById(R.id.match_type);

        mTime = (TextView) findViewById(R.id.match_time);
        mDate = (TextView) findViewById(R.id.match_header_date);

        mTournamentHolder = (LinearLayout) findViewById(R.id.match_tournament_holder);
        mHeaderHolder = (LinearLayout) findViewById(R.id.match_header_holder);

        mVideoButton = (OpenVideoButton) findViewById(R.id.match_header_video);

        mContainer = (LinearLayout) findViewById(R.id.container);

        mHeader = (RelativeLayout) findViewById(R.id.match_header);
        mHeaderInner = (RelativeLayout) findViewById(R.id.match_header_inner);

        mLoadingHolder = (LinearLayout) findViewById(R.id.match_loading);
        mLoadingImageView = (AppCompatImageView) findViewById(R.id.match_loading_img);

        mToolbarHomeText = (TextView) findViewById(R.id.toolbar_team_home);
        mToolbarAwayText = (TextView) findViewById(R.id.toolbar_team_away);
        mToolbarMiddleText = (TextView) findViewById(R.id.toolbar_vs);

        mToolbarMiddle = findViewById(R.id.toolbar_middle);

        mNotificationsButton = (NotificationsToggleView) findViewById(R.id.match_notifications);
        Utils.setVisibility(mNotificationsButton, View.GONE);

        //Don't show team images on loading screen
        Utils.setVisibility(mHomeImage, View.INVISIBLE);
        Utils.setVisibility(mAwayImage, View.INVISIBLE);
    }
    /**
     * Each scroll event maps scrollY to a 0–1 opacity over the distance mHeaderInner height minus
     * toolbar height. For example, 600 and 150 give 450 px, so scrollY 225 yields 0.5: toolbar
     * background alpha 127, middle toolbar text at 0.5, header and video button at 0.5. From 450
     * onward the value clamps to 1.
     */
    private void setScrollListener() {
        if (mScrollView !=null) {
            mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    boolean showingStreamButton = mVideoButton.getIsVisible();

                    // The shadow is shown once scrollY reaches mHeader height minus toolbar
                    // height. animateShowHideToolbarInfo ignores repeats of the current state, so
                    // calling it on every event is cheap.
                    if(scrollY >= getHeaderHeight()){
                        animateShowHideToolbarInfo(true);
                    } else {
                        animateShowHideToolbarInfo(false);
                    }

                    //Parallax scrolling
                    int offset = scrollY > 0 ? (int) (scrollY * (showingStreamButton ? 0.35f : 0.5f)) : scrollY;
                    // Float division. If both heights are equal the divisor is 0, and any positive
                    // scroll gives Infinity, which the clamp below turns into 1.
                    float toolbarAlpha = (scrollY * 1f) / ((mHeaderInner.getHeight() - mToolbar.getHeight()) * 1f);

                    if (toolbarAlpha > 1.0f) {
                        toolbarAlpha = 1.0f;
                    }

                    // The cast truncates, e.g. 255 × 0.5 = 127.5 becomes alpha 127.
                    int newColor = Color.argb((int) (255.0f * toolbarAlpha), mColorRed, mColorGreen, mColorBlue);
                    mToolbar.setBackgroundColor(newColor);
                    mToolbarMiddle.setAlpha(toolbarAlpha);

                    float inverse = 1.0f - toolbarAlpha;

                    mVideoButton.setAlpha(inverse);
                    mHeaderInner.setAlpha(inverse);

                    // Saved for onResume to restore.
                    mCurrentScrollPositionY = scrollY;
                }
            });
        }
    }

    /**
     * Starts GetMatchTask to load ModularMatch data from Api
     */
    private void getMatch() {
        // Cancelling the previous task before starting a new one leaves a single request running.
        // Its onCancelled only logs, and the replacement request carries polling on from there.
        if(mGetMatchTask != null){
            mGetMatchTask.cancel(true);
        }

        // When the activity is no longer active nothing starts and no timer is restarted, so
        // polling ends here.
        if(isStillActive()) {
            // Every caller (onCreate, onActivityResult, the task callbacks and the timer, which
            // posts to the UI thread) is already on the UI thread.
            setProgressVisibility(true);

            mGetMatchTask = new GetMatchTask(this, new com.elrirel.android.api.Callback<ModularMatch>() {
                @Override
                public void onSuccessful(ModularMatch result) {
                    if (isStillActive()) {
                        mAmountOfRetries = 0;
                        setProgressVisibility(false);

                        // mGame is replaced by the server's game before the timer and UI update.
                        // mStatus is assigned only after setupMatch, because updateModules inside
                        // it compares the previous mStatus with the new status to choose between
                        // refreshing and rebuilding.
                        mGame = result.game;

                        //Launch timer
                        startTimer();

                        //Update UI with new match
                        setupMatch(result, false, true);

                        //Update match status
                        mStatus = result.status;

                        // Runs after every successful fetch, so each 15-second poll with game,
                        // status and id known sends another view event.
                        track();
                    }
                }

                @Override
                public void onError(StrafeError error) {
                    // Only a TimeOut is retried at once, up to 5 times in a row. Other errors, and
                    // a sixth timeout, hide the spinner and wait for the next timed refresh.
                    if (error != null && error == StrafeError.TimeOut && mAmountOfRetries < 5) {
                        // Example: five timeouts in a row raise the counter 1…5 with an immediate
                        // refetch each; the sixth falls through to the timer. Since only
                        // onSuccessful resets the counter, later timeouts also go straight to the
                        // timer until a fetch succeeds.
                        mAmountOfRetries++;
                        getMatch();
                    } else {
                        setProgressVisibility(false);
                        startTimer();
                    }
                }

                @Override
                public void onCancelled() {
                    // No timer is started on cancellation; the request that replaced this one
                    // keeps polling going.
                    Log.e(getTag(), "Cancelled");
                }
            });

            // THREAD_POOL_EXECUTOR lets the fetch run in parallel with other AsyncTasks instead of
            // queueing on the default serial executor.
            mGetMatchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mMatchId);
        }
    }

    /**
     * Sets timer for 15 seconds and gets match when that is done
     */
    private void startTimer() {

        // Ids of 0 or below, such as the -1 default, never poll. Cancelling the old Timer first
        // keeps at most one refresh pending.
        if(mMatchId > 0) {
            if(isStillActive()) {
                if (mTimer != null) {
                    mTimer.cancel();
                }

                mTimer = new Timer();
                Log.d(getTag(), "Starting timer.. waiting 30 seconds!");
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's own thread. While the activity is paused it
                        // reschedules itself for another 15 s instead of fetching, so polling
                        // resumes within 15 s of onResume.
                        if (isStillActive() && !isPaused()) {
                            Log.d(getTag(), "Timer ready, get match!");

                            // getMatch touches views, so it is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getMatch();
                                }
                            });
                        } else if (isStillActive()){
                            startTimer();
                        }
                    }
                }, 15000L);
            }
        }
    }

    /**
     * Setup activity with ModularMatch data
     * @param match
     * @param fromCache
     * @param fromApi
     */
    private void setupMatch(ModularMatch match, boolean fromCache, boolean fromApi) {
        if(mMatch == null){}

        isAnythingNew(match);

        // A null match still replaces mMatch. The color, notification and module steps are then
        // skipped, and setHeaderInfo does nothing.
        mMatch = match;

        if(mMatch != null){
            // The color is derived only while none is known. Since mColor is never reset to null,
            // the first color found stays for the page's lifetime; a match without a game falls
            // back to Constants.COLOR_BRIGHT_700.
            if(mColor == null) {
                //Get color and parse
                GameInfo gameInfo = mMatch.game;
                if (gameInfo != null) {
                    mColor = gameInfo.getColorString();
                } else {
                    mColor = Constants.COLOR_BRIGHT_700;
                }

                //Set color of top header
                mColorRed = Color.red(Color.parseColor(mColor));
                mColorGreen = Color.green(Color.parseColor(mColor));
                mColorBlue = Color.blue(Color.parseColor(mColor));
            }

            //Animate color change
            setHeaderColors();

            //Set notifications icon visibility and callbacks
            setNotificationsIcon(fromApi);
        }

        // Header fields are rewritten on every fetch, while modules are touched only when the data
        // comes from the API.
        setHeaderInfo();

        //Load modules
        if(fromApi && mMatch != null ){
            Log.d(getTag(), "Modules: updating");
            updateModules(match);
        }
    }

    /**
     * Set progress indeterminate spinner visibility
     * @param visible boolean true = visible
     */
    private void setProgressVisibility(final boolean visible) {
        // Skipped once the activity is inactive, so late callbacks cannot touch a finished screen.
        if(mProgressView != null && isStillActive()) {
            mProgressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets up header according to ModularMatch
     * @param playerVsPlayer
     */
    private void setMatchIsSinglePlayer(boolean playerVsPlayer) {
        if(isStillActive()) {
            mHomeImage.setSinglePlayer(playerVsPlayer);
            mAwayImage.setSinglePlayer(playerVsPlayer);
        }
    }

    /**
     * Checks if the new data contains anything newer than the current data
     * @param match
     * @return boolean new/not new
     */
    private boolean isAnythingNew(ModularMatch match){
        // Returns true when either side is null; otherwise it delegates to ModularMatch.diff.
        boolean allBlank = mMatch == null || match == null;

        if(!allBlank) {
            return mMatch.diff(match);

        } else {
            return true;
        }
    }

    /**
     * Sends a Match screen view with custom dimension 3 = match id, 2 = status enum name and 8 =
     * game short name. Until all three are known nothing is sent.
     */
    private void track() {
        //Track
        if(mGame != null && mStatus != null && mMatchId > 0) {
            AnalyticsManager.sendView(this,
                    AnalyticsManager.Category.Match,
                    new CustomDimension(3, String.valueOf(mMatchId)),
                    new CustomDimension(2, mStatus.name()),
                    new CustomDimension(8, mGame.getShortNameKt()));
        }
    }

    /**
     * Checks new status, if status of old matches is also found in new, refresh all found modules
     * otherwise set all modules again
     * @param match
     */
    private void updateModules(ModularMatch match) {
        // Null modules leave the current fragments as they are. A changed or unknown status
        // rebuilds everything, as does an empty map or a different module count. Otherwise each
        // new module is matched by index and class name and refreshed. Example: loaded {0: A, 1:
        // B} and new {0: A', 1: C} refresh A, then the class mismatch at 1 rebuilds all of them,
        // discarding that refresh.
        if(match.modules != null) {
            if(mStatus != null && mStatus == match.status) {
                Log.d(getTag(), "MatchModule: Same status");
                //For every new module check if it exists in old modules
                //If new module exists, refresh information otherwise
                //Set all modules again
                if(mLoadedModules.isEmpty() || mLoadedModules.size() != match.modules.size()) {
                    Log.d(getTag(), "MatchModule: create all modules");
                    setModules(match);
                } else {
                    for (Integer key : match.modules.keySet()) {
                        RoundModule newModule = match.modules.get(key);
                        // Looks up by getIndex(), the same key addModules stores under, not by the
                        // map key of the new data.
                        RoundModule oldModule = mLoadedModules.get(newModule.getIndex());

                        //Old module exists, and class is the same type
                        if(oldModule != null && oldModule.getClass().getSimpleName().equals(newModule.getClass().getSimpleName())) {
                            //Refresh
                            oldModule.refreshFragment(newModule.getData());

                            Log.d(getTag(), "MatchModule: Existing module loaded: " + key + ", " +
                                    oldModule.getClass() + " vs " + newModule.getClass());
                        } else {
                            Log.d(getTag(), "MatchModule: index not found in existing modules list");
                            setModules(match);
                            break;
                        }
                    }
                }
            } else {
                Log.d(getTag(), "MatchModule: create all modules: " + match.status);
                setModules(match);
            }
        }
    }

    /**
     * Set all modules for ModularMatch
     * @param match
     */
    private void setModules(ModularMatch match) {
        // Recording the new status here makes the next poll with the same status refresh in place.
        // On the first build the container starts one screen height lower and transparent, then
        // slides up and fades in over 225 ms; later rebuilds swap without animation.
        if(match != null) {
            mStatus = match.status;

            Log.d(getTag(), "MatchModule: adding");
            if(!hasAnimatedFirstTime) {
                mContainer.setTranslationY(Utils.getScreenHeight(this));
                mContainer.setAlpha(0);
            }
            // Clearing first removes the old fragments and views and empties mLoadedModules, so
            // addModules records only the new set.
            clearModules();
            addModules(match.modules);

            if(!hasAnimatedFirstTime) {
                hasAnimatedFirstTime = true;

                mContainer.animate()
                        .alpha(1)
                        .translationY(0)
                        .setDuration(225L)
                        .setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN)
                        .start();
            }
        }
    }

    /**
     * Sets match data from ModularMatch
     */
    private void setHeaderInfo() {
        if(mMatch != null) {
            //Show team images
            Utils.setVisibility(mHomeImage, View.VISIBLE);
            Utils.setVisibility(mAwayImage, View.VISIBLE);

            //Set scores and names
            if (!mMatch.isPlayerVsPlayer()) {
                // Team matches use DataUtils.getTeamName, with the four-argument form for the
                // toolbar; player-vs-player matches use the single players' names instead.
                mHomeName.setText(DataUtils.getTeamName(mMatch.home, true, true));
                mAwayName.setText(DataUtils.getTeamName(mMatch.away, true, true));

                mToolbarHomeText.setText(DataUtils.getTeamName(mMatch.home, true, true, true));
                mToolbarAwayText.setText(DataUtils.getTeamName(mMatch.away, true, true, true));
            } else {
                mHomeName.setText(DataUtils.getPlayerName(mMatch.getSinglePlayer(true), true));
                mAwayName.setText(DataUtils.getPlayerName(mMatch.getSinglePlayer(false), true));

                mToolbarHomeText.setText(DataUtils.getPlayerName(mMatch.getSinglePlayer(true), true));
                mToolbarAwayText.setText(DataUtils.getPlayerName(mMatch.getSinglePlayer(false), true));
            }

            Log.d(getTag(), "MatchModule: status: " + mMatch.status);
            // Sets the date, time and toolbar middle text from the current status.
            updateHeaderStatus();


            // In player-vs-player matches the player's team names appear under the header names,
            // unless both are null or empty, in which case both lines are hidden and cleared.
            if (mMatch.isPlayerVsPlayer()) {
                MatchPlayer homePlayer = mMatch.getSinglePlayer(true);
                MatchPlayer awayPlayer = mMatch.getSinglePlayer(false);

                String homeTeam = DataUtils.getTeamName(homePlayer, false);
                String awayTeam = DataUtils.getTeamName(awayPlayer, false);

                // Image source, single-player mode and shape are applied only on the first match
                // seen, so a later switch between team and player data keeps the first setup.
                if(!mHasSetImages) {
                    mHasSetImages = true;
                    //Get team images from url or placeholder
                    ImageHandler.getPlayerImage(mHomeImage, homePlayer, CloudinaryView.Type.PlayerBigWhite);
                    ImageHandler.getPlayerImage(mAwayImage, awayPlayer, CloudinaryView.Type.PlayerBigWhite);


                    //Set vs mode, images resource to display
                    mHomeImage.setSinglePlayer(true);
                    mAwayImage.setSinglePlayer(true);
                    mHomeImage.setAllowTransparency(true);
                    mAwayImage.setAllowTransparency(true);

                    mHomeImage.setOval(true);
                    mAwayImage.setOval(true);
                }



                if((awayTeam == null || awayTeam.length() <= 0)
                        && (homeTeam == null || homeTeam.length() <= 0)) {
                    Utils.setVisibility(mHomeTeamName, View.GONE);
                    Utils.setVisibility(mAwayTeamName, View.GONE);
                    mHomeTeamName.setText("");
                    mAwayTeamName.setText("");
                } else {
                    Utils.setVisibility(mHomeTeamName, View.VISIBLE);
                    Utils.setVisibility(mAwayTeamName, View.VISIBLE);
                    mHomeTeamName.setText(homeTeam);
                    mAwayTeamName.setText(awayTeam);
                }


            } else {
                // Team matches never show the extra team-name lines.
                Utils.setVisibility(mHomeTeamName, View.GONE);
                Utils.setVisibility(mAwayTeamName, View.GONE);

                if(!mHasSetImages) {
                    mHasSetImages = true;
                    //Get team images from url or placeholder
                    ImageHandler.getTeamImage(mHomeImage, mMatch.home, CloudinaryView.Type.TeamBigWhite);
                    ImageHandler.getTeamImage(mAwayImage, mMatch.away, CloudinaryView.Type.TeamBigWhite);
                    //Set vs mode, images resource to display
                    mHomeImage.setSinglePlayer(false);
                    mAwayImage.setSinglePlayer(false);

                    mHomeImage.setAllowTransparency(true);
                    mAwayImage.setAllowTransparency(true);

                    mHomeImage.setOval(false);
                    mAwayImage.setOval(false);
                }
            }


            if(mMatch.home != null) {
                // Listeners are set again on every refresh, replacing the previous ones. They read
                // mMatch when clicked, so they always act on the latest data, and they do nothing
                // while its status is null.
                mHeaderHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mMatch != null && mMatch.status != null) {
                            if (!mMatch.isPlayerVsPlayer()) {
                                MatchTeam team = mMatch.home;
                                // Opens the team with explicit id, name and logo and false for the
                                // boolean flag, passing the header image and name views along.
                                LinkUtil.openEntity(MatchActivity.this, team.getId(), mMatch.game, -1, null, team.getName(), team.getLogo(), false, mHomeImage, mHomeName);

                                // Dimension 2 is the lower-cased status name; dimension 10 is
                                // "id:name", e.g. 42 and its name become "42:" + name.
                                AnalyticsManager.sendEvent(MatchActivity.this,
                                        AnalyticsManager.Category.Match,
                                        AnalyticsManager.Action.Push,
                                        AnalyticsManager.Label.Team,
                                        new CustomDimension(2, mMatch.status.name().toLowerCase()),
                                        new CustomDimension(10, String.valueOf(mMatch.home.getId()) + ":" + mMatch.home.getName())
                                );
                            } else {
                                if(mMatch.getSinglePlayer(true) != null) {
                                    MatchPlayer player = mMatch.getSinglePlayer(true);
                                    LinkUtil.openEntity(MatchActivity.this, player.getId(), mMatch.game, -1, null, player.getName(), player.getPicture(), true, mHomeImage, mHomeName);
                                    AnalyticsManager.sendEvent(MatchActivity.this,
                                            AnalyticsManager.Category.Match,
                                            AnalyticsManager.Action.Push,
                                            AnalyticsManager.Label.Player,
                                            new CustomDimension(2, mMatch.status.name().toLowerCase()),
                                            new CustomDimension(9, String.valueOf(player.getId()) + ":" + player.getName())
                                    );
                                } else {
                                    Log.d(getTag(), "No id found");
                                }
                            }
                        }
                    }
                });
            }
            if(mMatch.away != null ) {

                mHeaderAway.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMatch.status != null) {
                            if (!mMatch.isPlayerVsPlayer()) {
                                MatchTeam team = mMatch.away;
                                // The away side uses the LinkUtil.openEntity overload that takes
                                // the whole MatchTeam or MatchPlayer.
                                LinkUtil.openEntity(MatchActivity.this, team, mMatch.game, mAwayImage, mAwayName);

                                AnalyticsManager.sendEvent(MatchActivity.this,
                                        AnalyticsManager.Category.Match,
                                        AnalyticsManager.Action.Push,
                                        AnalyticsManager.Label.Team,
                                        new CustomDimension(2, mMatch.status.name().toLowerCase()),
                                        new CustomDimension(10, String.valueOf(mMatch.away.getId()) + ":" + mMatch.away.getName())
                                );
                            } else {
                                if (mMatch.getSinglePlayer(false) != null) {
                                    MatchPlayer player = mMatch.getSinglePlayer(false);
                                    LinkUtil.openEntity(MatchActivity.this, player, mMatch.game, mAwayImage, mAwayName);

                                    AnalyticsManager.sendEvent(MatchActivity.this,
                                            AnalyticsManager.Category.Match,
                                            AnalyticsManager.Action.Push,
                                            AnalyticsManager.Label.Player,
                                            new CustomDimension(2, mMatch.status.name().toLowerCase()),
                                            new CustomDimension(9, String.valueOf(player.getId()) + ":" + player.getName())
                                    );
                                } else {
                                    Log.d(getTag(), "No id found");
                                }
                            }
                        }
                    }
                });
            }

            // Highlight opens highlights; Stream and Vod load the video through VideoService and
            // log an event with the match id and game; Source opens the stream through LinkUtil.
            mVideoButton.setMatch(mMatch);
            mVideoButton.setCallback(new OpenVideoButton.Callback() {
                @Override
                public void onClick(OpenVideoButton.Type type) {
                    switch (type) {
                        case Highlight:
                            LinkUtil.openHighlights(MatchActivity.this, mMatch.id, mMatch.game);
                            break;
                        case Stream:
                            VideoService.getInstance().loadVideo(mMatch.stream, MatchActivity.this);
                            AnalyticsManager.sendEvent(MatchActivity.this,
                                    AnalyticsManager.Category.Match,
                                    AnalyticsManager.Action.Push,
                                    AnalyticsManager.Label.Twitch,
                                    new CustomDimension(3, String.valueOf(mMatch.id)),
                                    new CustomDimension(8, mMatch.game));
                            break;
                        case Vod:
                            VideoService.getInstance().loadVideo(mMatch.vod, MatchActivity.this);
                            AnalyticsManager.sendEvent(MatchActivity.this,
                                    AnalyticsManager.Category.Match,
                                    AnalyticsManager.Action.Push,
                                    AnalyticsManager.Label.VOD,
                                    new CustomDimension(3, String.valueOf(mMatch.id)),
                                    new CustomDimension(8, mMatch.game));
                            break;
                        case Source:
                            LinkUtil.openStreamInApp(MatchActivity.this, mMatch.stream, mMatch.game);
                            break;
                    }
                }

                @Override
                public void onLongClicked() {
                    // A long click only shows the link-copied snackbar on the container.
                    snackBar(findViewById(R.id.container), false, getString(R.string.link_copied), 4);
                }
            });

            // Tournament, header and format texts are replaced only when the new values are
            // non-null; otherwise the previous text stays.
            if(mMatch.tournament != null) {
                mTournament.setText(mMatch.tournament.getName());
            }

            if(mMatch.header != null){
                mSubTournament.setText(mMatch.header);
            }

            if(mMatch.format != null){
                mFormat.setText(String.valueOf(mMatch.format));
            }

            // Always opens mMatch.event; the analytics event is sent only when a tournament object
            // exists.
            mTournamentHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkUtil.openTournament(MatchActivity.this, mMatch.event, mMatch.game);
                    if (mMatch.tournament != null) {
                        AnalyticsManager.sendEvent(MatchActivity.this,
                                AnalyticsManager.Category.Match,
                                AnalyticsManager.Action.Push,
                                AnalyticsManager.Label.ParentTournament,
                                new CustomDimension(4, String.valueOf(mMatch.tournament.getId())));
                    }
                }
            });

            // For statuses other than Upcoming and Live, alpha marks the winner. For example, 2:1
            // gives home the getWinLossAlpha(true) value and away the false value; a draw such as
            // 1:1 gives both sides the false value. With no score object this whole block is
            // skipped.
            if(mMatch.score != null) {
                if(mMatch.status != Status.Upcoming && mMatch.status != Status.Live) {
                    if (mMatch.score.getHome() > mMatch.score.getAway()) {
                        Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(true));
                        Utils.setAlpha(mHeaderHome, Data.getWinLossAlpha(true));
                        Utils.setAlpha(mHeaderAway, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(false));

                    } else if (mMatch.score.getAway() > mMatch.score.getHome()) {
                        Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mHeaderHome, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(true));
                        Utils.setAlpha(mHeaderAway, Data.getWinLossAlpha(true));

                    } else {
                        Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mHeaderHome, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mHeaderAway, Data.getWinLossAlpha(false));
                    }
                }

                // Upcoming hides both scores and resets them to "-"; every other status, Live
                // included, shows getScore for each side.
                if (mMatch.status != Status.Upcoming) {
                    Utils.setVisibility(mHomeScore, View.VISIBLE);
                    Utils.setVisibility(mAwayScore, View.VISIBLE);

                    if(mMatch.score != null) {
                        mHomeScore.setText(mMatch.getScore(true));
                        mAwayScore.setText(mMatch.getScore(false));
                    } else {
                        mHomeScore.setText("-");
                        mAwayScore.setText("-");
                    }
                } else {
                    Utils.setVisibility(mHomeScore, View.GONE);
                    Utils.setVisibility(mAwayScore, View.GONE);

                    mHomeScore.setText("-");
                    mAwayScore.setText("-");
                }
            }

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            }
        }
    }

    /**
     * A null match counts as not finished. Upcoming, Live and NotPlayed decide whether the
     * notifications button is offered.
     */
    private boolean statusNotFinished() {
        return mMatch == null ||
                mMatch.status == Status.Upcoming ||
                mMatch.status == Status.Live ||
                mMatch.status == Status.NotPlayed;
    }

    /**
     * A null match counts as upcoming, so the header shows the versus text until data arrives.
     */
    private boolean statusIsUpcoming() {
        return mMatch == null ||
                mMatch.status == Status.Upcoming;
    }

    /**
     * Set after the first slide-in in setModules, so later rebuilds appear without animation.
     */
    private boolean hasAnimatedFirstTime = false;

    /**
     * Add all modules for ModularMatch
     * @param modules
     */
    private void addModules(TreeMap<Integer, RoundModule> modules) {
        // When the activity is not running or the fragment manager is destroyed, nothing is added
        // or recorded. mLoadedModules then stays empty, and the next same-status poll rebuilds.
        try {
            if(isRunning && !getSupportFragmentManager().isDestroyed()) {
                AnalyticsManager.logCrashlytics("Action", "Trying to add modules to match page");
                //Get fragment manager and transaction
                FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

                // TreeMap iterates keys in ascending order, so fragments enter the container in
                // key order.
                for (Integer index : modules.keySet()) {
                    RoundModule module = modules.get(index);

                    Log.d(getTag(), "MatchModule: adding fragment, CURRENT INDEX: " + index + "/" + modules.size());
                    AnalyticsManager.logCrashlytics("Action", "Trying to add module to match page: " + module.getFragment());

                    //If module isn't already added add with fragment manager
                    if (module.getFragment() != null && !module.getFragment().isAdded()) {
                        trans.add(R.id.container, module.getFragment(), module.getClass().getCanonicalName());

                        mLoadedModules.put(module.getIndex(), module);
                        AnalyticsManager.logCrashlytics("Action", "Added module to match page: " + module.getFragment().getTag());
                    } else {
                        AnalyticsManager.logCrashlytics("Action", "Module already added: " + module.getFragment().getTag());
                    }
                }
                // commitAllowingStateLoss does not throw when called after state has been saved;
                // in that case the change may be lost on restore.
                trans.commitAllowingStateLoss();
                AnalyticsManager.logCrashlytics("Action", "Added modules to match page");

                try {
                    View view = findViewById(R.id.container);
                    ViewTreeObserver obs = view.getViewTreeObserver();
                    // On the next layout, pending transactions are executed so the fragments
                    // attach promptly. The listener removes itself after its first call.
                    obs.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            AnalyticsManager.logCrashlytics("Action", "Running executePendingTransactions");
                            try {
                                if(getSupportFragmentManager().executePendingTransactions()) {
                                }
                                AnalyticsManager.logCrashlytics("Action", "Done runnnig executePendingTransactions");
                            } catch (Exception e) {
                                Log.e(e);
                            }

                            obs.removeOnGlobalLayoutListener(this);
                        }
                    });
                } catch (Exception e) {
                    Log.e(e);
                }

                try {
                    //Let a single TournamentInfoFragment fill the screen
                    if(modules.size() == 1) {
                        // With exactly one module the loop runs once with i1 = 0, so it only finds
                        // a module stored under key 0.
                        for (int i1 = 0; i1 < modules.size(); i1++) {
                            if(modules.get(i1).getFragment() instanceof TournamentInfoFragment) {
                                TournamentInfoFragment fragment = (TournamentInfoFragment) modules.get(i1).getFragment();

                                if(fragment != null) {
                                    fragment.setViewCallback(new TournamentInfoFragment.Callback() {
                                        @Override
                                        public void onViewCreated(View view) {
                                            if(view != null) {
                                                //Sum up the content height and stretch the view over the remaining screen space
                                                int height = 0;

                                                // Example: screen 1920, status bar 60 and content
                                                // 1500 give missingHeight 360, which is added to the
                                                // fragment view's layout height so it reaches the
                                                // bottom of the screen. The cast assumes the view
                                                // sits directly in a LinearLayout.
                                                for (int i = 0; i < mScrollView.getChildCount(); i++) {
                                                    height += mScrollView.getChildAt(i).getHeight();
                                                }

                                                int missingHeight = Utils.getScreenHeight(MatchActivity.this) - Utils.getStatusBarHeight(MatchActivity.this) - height;
                                                if (missingHeight > 0) {
                                                    LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) view.getLayoutParams());
                                                    params.height += missingHeight;

                                                    view.setLayoutParams(params);
                                                    Log.d(getTag(), "Tournament info: Missing height: " + missingHeight + ", height: " + height);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(e);
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }

    }

    /**
     * Remove all current modules
     */
    private void clearModules() {
        //Get fragment manager and transaction
        if(isRunning && mLoadedModules.size() > 0) {
            // Runs only while the activity is running and something is loaded. One transaction
            // removes every tracked fragment. Because the commit runs later, removeAllViews
            // empties the container at once.
            AnalyticsManager.logCrashlytics("Action", "Trying to remove modules from match page");
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

            //Remove all modules from loaded modules list and remove fragment if included
            for (Integer key : mLoadedModules.keySet()) {
                RoundModule module = mLoadedModules.get(key);
                trans.remove(module.getFragment());
            }

            //Run transaction
            trans.commitAllowingStateLoss();
            mLoadedModules.clear();

            if(mContainer != null) {
                mContainer.removeAllViews();
            }
            AnalyticsManager.logCrashlytics("Action", "Removed modules from match page");
        }
    }

    /**
     * Removes a single module from view and loaded modules list
     * @param module
     */
    private void removeModule(com.obsalor.android.models.modules.Module module) {
        //Remove from fragment manager
        AnalyticsManager.logCrashlytics("Action", "Trying to remove module from match page: " + module.getFragment().getTag());

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.remove(module.getFragment());
        trans.commitAllowingStateLoss();

        //Remove from list
        mLoadedModules.remove(module);
    }

    /**
     * Setup loading spinner and visibility
     */
    private void setupLoadingIndicator(){
        // The first call hides the header holder instantly, with no animation.
        toggleLoadingVisible(true, true);
    }

    /**
     * Makes the header holder fade in only once per activity.
     */
    private boolean mHasAlreadyAnimated = false;

    /**
     * Hide/show loading spinner
     */
    private void toggleLoadingVisible(boolean visible, boolean firstime) {

        // Both branches leave mLoadingHolder transparent and without an image; only
        // mHeaderHolder's alpha differs between them.
        mLoadingHolder.setAlpha(0f);
        mLoadingImageView.setImageDrawable(null);

        if(visible) {
            if(firstime) {
                mHeaderHolder.setAlpha(0f);
            } else {

                // Later calls fade the header out over 225 ms after a 225 ms delay.
                mHeaderHolder.animate()
                        .alpha(0f)
                        .setStartDelay(225L)
                        .setDuration(225L)
                        .setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN)
                        .start();
            }
        } else {
            if(!mHasAlreadyAnimated) {
                mHasAlreadyAnimated = true;

                // The header holder fades from 0 to 1 over 225 ms after a 225 ms delay, and only
                // on the first hide call.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

                animator.setDuration(225L);
                animator.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
                animator.setStartDelay(225L);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mHeaderHolder.setAlpha((float) animation.getAnimatedValue());
                    }
                });

                animator.start();
            }
        }
    }

    private boolean mAnimationNecessary = true;
    private boolean mAnimationStarted = false;
    private boolean mAnimationFinished = false;

    /**
     * Starts false, so an initial hide request does nothing and the shadow keeps its layout alpha.
     */
    private boolean mShowShadow;

    /**
     * Shows or hides the toolbar shadow
     * @param dontHide if true -> shows the shadow, else it hides it
     */
    public void animateShowHideToolbarInfo(boolean dontHide){
        // Showing fades the shadow in over 250 ms; hiding is instant.
        if(mShowShadow != dontHide) {
            View view = findViewById(R.id.shadow);
            if(view != null){
                view.animate()
                        .alpha(dontHide ? 1f : 0f)
                        .setDuration(dontHide ? 250 : 0)
                        .start();
            }
            mShowShadow = dontHide;
        }
    }

    /**
     * Returns the header height (view)
     * @return
     */
    public int getHeaderHeight() {
        // Scroll distance after which the toolbar covers the header, e.g. 600 − 150 = 450 px.
        return mHeader.getHeight() - mToolbar.getHeight();
    }


    /**
     * Blend two colors together according to the ratio,
     * 0.0 is from, 0.5 is between ratio, 1.0 is to
     * @param from
     * @param to
     * @param ratio
     * @return int result blend of both colors
     */
    private int blendColors( String from, String to, float ratio ) {
        // Linear per-channel mix that drops alpha, so the result is opaque. Example: from #ff0000
        // to #0000ff at ratio 0.25 gives red 191.25 → 191 and blue 63.75 → 63 after truncation. A
        // null argument returns opaque black.
        int result = Color.rgb(0, 0, 0);

        if(from != null && to != null) {
            int fA = Color.parseColor(from);
            int fB = Color.parseColor(to);

            final float inverseRation = 1f - ratio;
            final float r = Color.red(fB) * ratio + Color.red(fA) * inverseRation;
            final float g = Color.green(fB) * ratio + Color.green(fA) * inverseRation;
            final float b = Color.blue(fB) * ratio + Color.blue(fA) * inverseRation;

            result = Color.rgb((int)r, (int)g, (int)b);
        }

        return result;
    }

    /**
     * Sets notifications icon toggle, updates database accordingly and displays
     * error dialog if necessary
     */
    public void setNotificationsIcon(boolean fromApi){
        // The button is shown only for API data on a match that is not finished. Since this runs
        // on every successful fetch, listeners and state are re-applied each poll.
        if(mMatch != null && fromApi && statusNotFinished()) {
            FollowingManager.getInstance(this);
            mNotificationsButton.setMatch(mMatch);

            mNotificationsButton.setCallback(new NotificationsToggleView.Callback() {
                @Override
                public void onClicked(boolean muted) {
                    // Reports result code 3 with the adapter position and page type, the same code
                    // onActivityResult forwards.
                    setCustomResult(3, mAdapterPosition, mHistoryPageType);
                }

                @Override
                public void onSuccessful(boolean muted) {
                    if (!muted) {
                        snackBar(mScrollView, false, getString(R.string.notifications_enabled), 4);
                    } else {
                        snackBar(mScrollView, false, getString(R.string.notifications_disabled), 1);
                    }
                }

                @Override
                public void onError() {
                    showError();
                }

                @Override
                public void onAllNotificationsOff() {
                    showError(getString(R.string.error_notifications_matches_off_title),
                            getString(R.string.error_notifications_matches_off_message),
                            getString(R.string.error_notifications_matches_off_enable),
                            new DialogCallback() {
                                @Override
                                public void onButtonClicked() {
                                    // Turns both match start and match end notification settings
                                    // back on, saves them locally and refreshes the toggle state.
                                    StrafeUser user = StrafeUser.getCurrentUser(getBaseContext());
                                    user.setSetting(Setting.MATCH_START.key, true, true);
                                    user.setSetting(Setting.MATCH_END.key, true, true);
                                    user.saveLocally();

                                    mNotificationsButton.refreshState(getBaseContext());
                                }

                                @Override
                                public void onDismissed() {
                                }
                            }
                    );
                }
            });

            Utils.setVisibility(mNotificationsButton, View.VISIBLE);
            // A tooltip is offered only while match notifications are not all off and the button
            // is muted.
            if (!StrafeUser.getCurrentUser(this).getAllMatchSettingsTurnedOff()) {
                if(mNotificationsButton.getMuted()){
                    showNextTooltipIfNecessary();
                }
            }
        } else {
            Utils.setVisibility(mNotificationsButton, View.GONE);
        }
    }


    /**
     * Custom result
     * @param result
     */
    @Override
    public void setCustomResult(int result) {
        // Adds this page's adapter position and page type to every result it reports.
        super.setCustomResult(result, mAdapterPosition, mHistoryPageType);
    }

    /**
     * Custom result
     * @param result
     */
    @Override
    public void setCustomResult(int result, long addId, String addTag) {
        // Same injection for the overload that carries an extra id and tag.
        super.setCustomResult(result, mAdapterPosition, mHistoryPageType, addId, addTag);
    }

    /**
     * Snackbars from the base class are anchored to the scroll view.
     */
    @Nullable
    @Override
    public View getSnackbarView() {
        return mScrollView;
    }

    /**
     * Creates the list of tooltips shown on this page
     */
    public void setupTooltips(){
        // One tooltip with id 1, anchored below the notifications button.
        mTooltips = new ArrayList<>();

        mTooltips.add(new ToolTip.Builder(1)
                .stringRef(R.string.tooltip_match_notifications)
                .anchor(mNotificationsButton)
                .gravity(Tooltip.Gravity.BOTTOM)
                .build());
    }
    public List<ToolTip> mTooltips;
    /**
     * Every call increments the counter, whether or not anything is shown. Example: the first call
     * checks id 1 at list position 0; the next poll's call checks id 2, which is past the
     * one-entry list. So tooltip 1 has a single chance per activity.
     */
    private void showNextTooltipIfNecessary() {
        if(mTooltips == null) {
            setupTooltips();
        }

        //Update tooltip
        mCurrentTooltip++;

        // The id is marked as shown before display, so it will not appear again even if it fails
        // to show.
        if (!SharedPreferencesHandler.getShownTooltip(this, mCurrentTooltip)) {
            if(mTooltips.size() > mCurrentTooltip-1) {
                ToolTip toolTip = mTooltips.get(mCurrentTooltip - 1);

                View anchor = toolTip.anchor;
                String text = getString(toolTip.stringRef);
                Tooltip.Gravity startPhase = toolTip.gravity;

                if (anchor != null && startPhase != null && !(anchor == mNotificationsButton && mMatch != null && mMatch.status != null
                        && mMatch.status == Status.Finished)) {
                    SharedPreferencesHandler.setShownTooltip(this, mCurrentTooltip);

                    try {
                        boolean go = false;
                        // Looks up the loaded module two below the tooltip id (key -1 for tooltip
                        // 1). A vote or rounds module there is scrolled into view 400 px below its
                        // top; exceptions are only logged.
                        RoundModule module = mLoadedModules.get(mCurrentTooltip - 2);
                        if(module instanceof CommunityVoteModule) {
                            go = true;
                        } else if(module instanceof RoundsModule) {
                            go = true;
                        }

                        if(go) {
                            mScrollView.smoothScrollTo(0, module.getFragment().getView().getTop() + 400);
                        }
                    } catch (Exception e) {
                        Log.e(e);
                    }

                    // Shown below the anchor after a 1000 ms activation delay, closing on a touch
                    // inside or outside. Closing calls this method again to try the next tooltip.
                    Tooltip.make(this,
                            new Tooltip.Builder(101)
                                    .anchor(anchor, Tooltip.Gravity.BOTTOM)
                                    .withStyleId(R.style.ToolTipLayoutCustomStyle)
                                    .closePolicy(
                                            new Tooltip.ClosePolicy()
                                                    .insidePolicy(true, true)
                                                    .outsidePolicy(true, false), 0)
                                    .activateDelay(1000)
                                    .withOverlay(false)
                                    .text(text)
                                    .withArrow(true)
                                    .typeface(Font.get(getBaseContext(), "din_medium.otf"))
                                    .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                                    .withCallback(new Tooltip.Callback() {
                                        @Override
                                        public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean fromUser, boolean containsTouch) {
                                            showNextTooltipIfNecessary();
                                        }

                                        @Override
                                        public void onTooltipFailed(Tooltip.TooltipView view) {
                                        }

                                        @Override
                                        public void onTooltipShown(Tooltip.TooltipView view) {
                                        }

                                        @Override
                                        public void onTooltipHidden(Tooltip.TooltipView view) {
                                        }
                                    })
                                    .build()).show();
                }
            }
        }
    }

    /**
     * For these request codes the match is refetched, and a child result of 3 is passed on to this
     * page's caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1238:
            case 1239:
            case 1241:
            case 13321:
                getMatch();
                if (resultCode == 3) {
                    setCustomResult(3, mAdapterPosition, mHistoryPageType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Example: upcoming on the same UTC date as today shows "today" and the formatted time;
     * another day shows the date formatted "MMM dd" in the app locale. Other statuses clear the
     * date, put the versus text in the time view and show e.g. "2 : 1" in the toolbar, or "0 : 0"
     * without a score.
     */
    public void updateHeaderStatus(){
        if (statusIsUpcoming()) {
            mToolbarMiddleText.setText(getString(R.string.versus_short));

            if(mMatch != null && mMatch.startDate != null && mMatch.startDateString != null) {
                mTime.setText(TimeUtils.getFormattedTime(getBaseContext(), mMatch.startDateString, TimeUtils.TIMEZONE_UTC));

                SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMM dd", LocaleUtils.getLocale());
                String weekDay = simpleDateformat.format(mMatch.startDate.getTime());

                if(TimeUtils.getDate().equals(TimeUtils.getFormattedDate(mMatch.startDateString, TimeUtils.TIMEZONE_UTC))) {
                    mDate.setText(getString(R.string.today));
                } else {
                    mDate.setText(weekDay);
                }
            } else {
                mTime.setText("");
            }
        } else {
            mDate.setText("");
            mTime.setText(getString(R.string.versus_short));

            if(mMatch != null) {
                if (mMatch.score != null) {
                    mToolbarMiddleText.setText(mMatch.score.getHome() + " : " + mMatch.score.getAway());
                } else{
                    mToolbarMiddleText.setText("0 : 0");
                }
            } else{
                mToolbarMiddleText.setText("0 : 0");
            }
        }
    }

    /**
     * Once votes load, betting banners are shown with animation.
     */
    public void onVotesLoaded() {
        Log.d("AdFragment", "onVotesLoaded");

        setBannerVisibility(true);
    }

    /**
     * Shows the banners, animated or not as the caller requests.
     */
    public void onVoted(boolean animate){
        Log.d("AdFragment", "onVoted: " + animate);

        setBannerVisibility(animate);
    }

    /**
     * Each loaded Pinnacle or Betsafe banner or odds module has its fragment made visible; other
     * modules are left as they are.
     */
    private void setBannerVisibility(boolean animate) {
        if(isStillActive() && mLoadedModules != null) {
            for (Integer s : mLoadedModules.keySet()) {
                RoundModule module = mLoadedModules.get(s);

                if(module != null && module.getFragment() != null) {
                    if(module instanceof PinnacleBannerModule) {
                       ((PinnacleBannerFragment) module.getFragment()).setVisibility(true, animate);
                    } else if(module instanceof PinnacleOddsModule) {
                        ((PinnacleOddsFragment) module.getFragment()).setVisibility(true, animate);
                    } else if(module instanceof BetsafeBannerModule) {
                        ((BetsafeBannerFragment) module.getFragment()).setVisibility(true, animate);
                    } else if(module instanceof BetsafeOddsModule) {
                        ((BetsafeOddsFragment) module.getFragment()).setVisibility(true, animate);
                    }
                }
            }
        }
    }
}
