/*
 * Shows one match round: the launching intent (or a deep link ending in "rounds/<id>") supplies
 * the game, round id and accent color, and a background task fetches the round from the API.
 * setupRound then fills the collapsing header with teams, logos, Dota sides and scores, and turns
 * the round's modules into tab pages. The pages live in the mPages map, which PagerAdapter copies
 * into its own list whenever notifyDataSetChanged runs. Each successful load schedules one refetch
 * 15 seconds later, and a timed-out request is retried up to five times. Scrolling the app bar
 * fades the large header out and the compact toolbar scoreline in.
 */
package com.obsalor.android.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.fragments.modules.round.OverviewFragment;
import com.obsalor.android.fragments.modules.round.WrapperPage;
import com.obsalor.android.models.modules.RoundModule;
import com.obsalor.android.models.modules.match.ModularMiniRound;
import com.obsalor.android.models.modules.round.ModularRound;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.HideableTabLayout;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.elrirel.android.Constants;
import com.elrirel.android.Data;
import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.MatchTeam;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import strafe.fonts.DinTextView;

public class MatchRoundActivity extends StrafeActivity {

    private List<RoundModule> mLoadedModules = new ArrayList<>();
    /**
     * Set to true the moment loadMapImage starts a load, so later polls keep the first header
     * image and do not reload it.
     */
    private boolean hasLoadedMapImage = false;

    /**
     * Starts as the "id" extra (-1 when absent). A numeric deep-link tail parsed in onCreate can
     * overwrite it. It is sent as params[0] of every fetch.
     */
    private long mRoundId;
    /**
     * Game id from the intent, defaulting to 0. doInBackground compares it with the Dota 2 id to
     * pick which API version to call.
     */
    private int mGame;

    /**
     * Counts consecutive timed-out fetches. onSuccessful resets it to 0, and onError stops
     * retrying once it reaches 5.
     */
    private int mAmountOfTries = 0;

    // Color shit
    private int mColor;
    /**
     * These are the red, green and blue channels of mColor, split out in onCreate, each in the
     * range 0..255.
     */
    private int mColorRed;
    private int mColorGreen;
    private int mColorBlue;

    // View items
    private PagerAdapter mAdapter;
    private ModularMiniRound mRoundMini;
    /**
     * Latest round from the API, replaced on every successful poll. The header click listeners
     * read this field at click time, so they always act on the newest data rather than the round
     * they were created with.
     */
    private ModularRound mRound;
    private AppBarLayout mAppBarLayout;

    private int mHeaderHeight;
    /**
     * Set in onCreate to 72dp converted to pixels for the current screen density.
     */
    private int mScoreboardHeaderHeight;

    private View mHeader;
    private CloudinaryView mMapBackground;
    private ViewGroup.LayoutParams mMapBackgroundLayoutParams;
    private RoundedCloudinaryView mHomeLogo;
    private RoundedCloudinaryView mAwayLogo;
    private TextView mHomeTeamName;
    private TextView mAwayTeamName;
    private DinTextView mHomeDotaSide;
    private DinTextView mAwayDotaSide;
    private TextView mHomeName;
    private TextView mAwayName;
    private TextView mHomeScore;
    private TextView mAwayScore;
    private TextView mScoreMiddle;
    private TextView mMapName;
    private TextView mMapIndex;
    private LinearLayout mHeaderHolder;
    private AppCompatImageView mLoadingImageView;
    private LinearLayout mLoadingHolder;
    private ProgressBar mProgressView;
    private LinearLayout mHomeHolder;
    private LinearLayout mAwayHolder;

    private Toolbar mToolbar;
    private TextView mToolbarHome;
    private TextView mToolbarAway;
    private TextView mToolbarState;
    private LinearLayout mToolbarMiddle;

    private HideableTabLayout mTabLayout;
    private ViewPager mViewPager;

    // Data
    private HashMap<String, WrapperPage> mPages = new HashMap<String, WrapperPage>();

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_match_round);

        // findViews assigns mToolbar, so it has to run before setSupportActionBar.
        findViews();

        setSupportActionBar(mToolbar);
        // The title is left empty so the toolbar shows only its middle block with the team names
        // and state.
        setTitle("");

        setMiuiStatusBarDarkMode(this, true);

        try {
            // Each extra has a default, so a missing value gives game 0, id -1 and black. A
            // failure here is logged, and the fields keep whatever values were already assigned.
            mGame = getIntent().getIntExtra("argument_game_id", 0);
            mRoundId = getIntent().getLongExtra("id", -1);
            mColor = getIntent().getIntExtra("color", Color.BLACK);
            // A white accent is swapped for black. For example, an extra of 0xFFFFFFFF ends up as
            // Color.BLACK, and its channels become 0, 0, 0.
            mColor = mColor == Color.WHITE ? Color.BLACK : mColor;
            mColorRed = Color.red(mColor);
            mColorGreen = Color.green(mColor);
            mColorBlue = Color.blue(mColor);

        } catch (Exception e) {
            Log.e(e);
        }

        mScoreboardHeaderHeight = Utils.dip(this, 72);

        try {
            // Deep-link path. For a data string like ".../rounds/123", everything after "rounds/"
            // becomes "123", which replaces the extra id. A tail that DataUtils.isNumeric rejects
            // leaves the extra id in place.
            String part = getIntent().getDataString();
            Log.d(getTag(), "INTENT: " + part);
            if (part != null && part.contains("rounds/")) {
                // Any U+201D right double quotation marks are removed before searching, so a quote
                // character after the number cannot spoil the numeric check.
                part = part.replaceAll("\u201d", "");
                int index = part.indexOf("rounds/");
                part = part.substring(index + "rounds/".length());
                Log.d(getTag(), "Last part: " + part);
                if (DataUtils.isNumeric(part)) {
                    // Integer.parseInt throws for digits beyond int range. The catch below logs
                    // that, and mRoundId keeps its earlier value.
                    mRoundId = Integer.parseInt(part);
                }
            }

        } catch (Exception e) {
            Log.e(e);
        }

        // mRound has not been set yet inside onCreate, so this first fetch always passes true and
        // the map background fades in. Polls and retries pass false.
        getRound(mRound == null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent on every resume, including a return from a paused state. The round id goes out as
        // custom dimension 14.
        AnalyticsManager.sendView(this, AnalyticsManager.Category.Round, new CustomDimension(14, String.valueOf(mRoundId)));
    }

    @Override
    @Nullable
    public View getSnackbarView() {
        return findViewById(2131362084);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts as Back. The item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds every header, toolbar and pager view to its field. It also attaches the pager adapter
     * and the scroll listener that cross-fades the header and the toolbar.
     */
    private void findViews() {
        mProgressView = (ProgressBar) findViewById(R.id.state_loading);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarMiddle = (LinearLayout) findViewById(R.id.toolbar_middle);
        mToolbarHome = (TextView) findViewById(R.id.toolbar_team_home);
        mToolbarAway = (TextView) findViewById(R.id.toolbar_team_away);
        mToolbarState = (TextView) findViewById(R.id.toolbar_vs);
        mLoadingHolder = (LinearLayout) findViewById(R.id.round_loading);
        mLoadingImageView = (AppCompatImageView) findViewById(R.id.round_loading_img);
        mMapBackground = (CloudinaryView) findViewById(R.id.round_header_image);
        mHomeLogo = (RoundedCloudinaryView) findViewById(R.id.round_home_image);
        mAwayLogo = (RoundedCloudinaryView) findViewById(R.id.round_away_image);
        mHomeDotaSide = (DinTextView) findViewById(R.id.round_home_dota_side);
        mAwayDotaSide = (DinTextView) findViewById(R.id.round_away_dota_side);
        mHomeTeamName = (TextView) findViewById(R.id.round_home_team);
        mAwayTeamName = (TextView) findViewById(R.id.round_away_team);
        mHomeName = (TextView) findViewById(R.id.round_home_name);
        mAwayName = (TextView) findViewById(R.id.round_away_name);
        mHomeScore = (TextView) findViewById(R.id.round_home_score);
        mAwayScore = (TextView) findViewById(R.id.round_away_score);
        mScoreMiddle = (TextView) findViewById(R.id.round_middle);
        mHeaderHolder = (LinearLayout) findViewById(R.id.round_header_holder);
        mMapName = (TextView) findViewById(R.id.round_name);
        mMapIndex = (TextView) findViewById(R.id.round_number);
        mHeader = findViewById(R.id.header);
        mHomeHolder = (LinearLayout) findViewById(R.id.round_home_holder);
        mAwayHolder = (LinearLayout) findViewById(R.id.round_away_holder);

        // mPages is still empty here, so the adapter starts with zero pages until setPages or
        // notifyDataSetChanged rebuilds its list.
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        mTabLayout = (HideableTabLayout) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mViewPager.setAdapter(mAdapter);
        // Tabs mirror the pager, so their titles come from PagerAdapter.getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);

        mAppBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports the offset as zero or negative while collapsing, so it is
                // negated into the scrolled distance in pixels.
                int offset = -verticalOffset;
                final int toolbarHeight = Utils.dip(getBaseContext(), 56);
                // Fading starts only after half a toolbar height (28dp) has scrolled. At density 1
                // that is 28px, so an offset of 100 becomes 72, and any offset up to 28 stays 0.
                verticalOffset = offset > (toolbarHeight / 2) ? offset - (toolbarHeight / 2) : 0;
                // The value is clamped to 0..255, so fading completes 255px after it starts. In
                // the example, 72 gives alpha 72/255 ≈ 0.28: the header is at 0.72 opacity and the
                // toolbar middle at 0.28. From an offset of 283px on, the header is invisible and
                // the toolbar middle fully shown.
                verticalOffset = verticalOffset <= 0 ? 0 : verticalOffset > 255 ? 255 : verticalOffset;
                float alpha = verticalOffset / 255f;
                mHeader.setAlpha(1 - alpha);

                mToolbarMiddle.setAlpha(alpha);

                if (offset - appBarLayout.getTotalScrollRange() > -toolbarHeight) {
                }
            }
        });
    }

    /**
     * Fetches the round on a CallbackTask. createViews is passed through to setupRound, and only
     * the first load passes true.
     */
    private void getRound(final boolean createViews) {
        if (isStillActive()) {
            // The spinner is shown only while the activity is still active. Both success and the
            // final error hide it again.
            mProgressView.setVisibility(View.VISIBLE);
        }

        CallbackTask<Long, Void, ModularRound> task =
                new CallbackTask<Long, Void, ModularRound>(this, new com.elrirel.android.api.Callback<ModularRound>() {
                    @Override
                    public void onSuccessful(ModularRound result) {
                        // The result can arrive after the screen has closed. Returning early skips
                        // all view work and does not start the next poll.
                        if (!isStillActive()) {
                            return;
                        }

                        mAmountOfTries = 0;

                        mProgressView.setVisibility(View.INVISIBLE);

                        // The views are filled first, then exactly one 15-second timer is armed.
                        // Because every successful load arms one new timer, polls do not pile up.
                        setupRound(result, createViews);
                        startTimer();
                    }

                    @Override
                    public void onCancelled() {

                    }

                    @Override
                    public void onError(StrafeError error) {
                        if (!isStillActive()) {
                            return;
                        }
                        // Only timeouts are retried, and only while fewer than 5 retries have been
                        // made. That allows at most 6 requests in a row before giving up. Since
                        // only onSuccessful starts the timer, any other error, or a sixth straight
                        // timeout, ends the polling for good.
                        if (error == StrafeError.TimeOut && mAmountOfTries < 5) {
                            mAmountOfTries++;

                            getRound(false);
                        } else {
                            mProgressView.setVisibility(View.INVISIBLE);
                        }

                        Log.e(error);

                    }
                }) {
                    @Override
                    protected com.elrirel.android.api.Result<ModularRound> doInBackground(Long... params) {
                        com.elrirel.android.api.Result<ModularRound> result = getResult();
                        try {
                            String response;
                            // Dota 2 rounds use the v1.21 endpoint and every other game uses v1.3.
                            // In both cases the round id is appended to the app's API base.
                            if (mGame == GameInfo.Dota2.getId()) {
                                response = Api.get(getBaseContext(), StrafeApp.getApi(getBaseContext()) + "v1.21/round/" + params[0]);
                            } else {
                                response = Api.get(getBaseContext(), StrafeApp.getApi(getBaseContext()) + "v1.3/round/" + params[0]);
                            }

                            // The body is a JSON object with a "data" or an "error" member. If an
                            // "error" object is present it wins, and "data" is ignored.
                            JSONObject json = new JSONObject(response);
                            JSONObject data = json.optJSONObject("data");
                            JSONObject error = json.optJSONObject("error");
                            if (error != null) {
                                result.error = StrafeError.fromJSON(error);
                            } else {
                                // When the model cannot be built from "data", that counts as
                                // NotFound instead of an empty success.
                                ModularRound match = ModularRound.Companion.createWithData(data);
                                if (match != null) {
                                    result.result = match;
                                } else {
                                    result.error = StrafeError.NotFound;
                                }
                            }

                        } catch (Exception e) {
                            Log.e(e);

                            // Any exception, whether from the network or from JSON parsing, clears
                            // the result and is turned into an error by StrafeError.get, which
                            // onError then handles.
                            result.result = null;
                            result.error = StrafeError.get(e);
                        }

                        return result;
                    }
                };

        // The round id is read now. A deep-link id set in onCreate is therefore already in place
        // before the first fetch.
        task.execute(mRoundId);
    }

    /**
     * Arms a single 15-second delay, after which the round is refetched. If the activity is paused
     * when the delay ends, it waits another 15 seconds instead of fetching.
     */
    private void startTimer() {
        if (!isStillActive()) {
            return;
        }

        Log.d(getTag(), "Starting timer..");

        // A Handler created with no arguments posts to the looper of the thread that creates it.
        // Here that is the thread on which onSuccessful or the previous timer ran.
        Handler handlerTimer = new Handler();
        handlerTimer.postDelayed(new Runnable() {
            public void run() {
                if (isStillActive()) {
                    Log.d(getTag(), "Timer ready: active, paused: " + isPaused());
                    // Example: a load finishes, and the screen is paused from second 10 to second
                    // 40. The check at 15 and the one at 30 only re-arm the timer, and the fetch
                    // runs at 45.
                    if (!isPaused()) {
                        getRound(false);
                    } else {
                        startTimer();
                    }
                }
            }
        }, 15000);
    }

    /**
     * Assigns the round first, so a null result also clears mRound. It then redraws the whole
     * header from mRound, and on rounds that have a score it adds or refreshes the tab pages.
     * Finally it adjusts the toolbar margin and tab visibility to match the page count.
     */
    private void setupRound(ModularRound round, boolean createViews) {
        mRound = round;
        if (mRound == null || !isStillActive()) {
            return;
        }

        // Score
        mScoreMiddle.setText("-");

        // The map background fades in over 500ms on the first load only. Later polls leave its
        // alpha as it is.
        if (createViews) {
            mMapBackground.animate().alpha(1).setDuration(500).setInterpolator(Constants.ANIMATION_INTERPOLATOR).start();
        }

        // The load is guarded by hasLoadedMapImage, so only the first non-null header URL is ever
        // loaded.
        loadMapImage();

        if (mRound.getMap() != null) {
            // A null name, or the literal text "null", hides the map name. The text is still set
            // afterwards, and nothing here makes the view visible again on a later poll.
            if (mRound.getMap().getName() == null || mRound.getMap().getName().equals("null")) {
                Utils.setVisibility(mMapName, View.GONE);
            }
            mMapName.setText(String.valueOf(mRound.getMap().getName()));
        } else if (mRound.getHeader() != null) {
            Utils.setVisibility(mMapName, View.GONE);
        }


        // The logos are oval and opaque only when both sides have a single player. In every other
        // case both are square and allow transparency.
        if (mRound.getSinglePlayer(false) != null && mRound.getSinglePlayer(true) != null) {
            mHomeLogo.setOval(true);
            mAwayLogo.setOval(true);
            mHomeLogo.setAllowTransparency(false);
            mAwayLogo.setAllowTransparency(false);
        } else {
            mHomeLogo.setOval(false);
            mAwayLogo.setOval(false);
            mHomeLogo.setAllowTransparency(true);
            mAwayLogo.setAllowTransparency(true);
        }

        mHomeName.setText(DataUtils.getTeamName(mRound.getHome(), true, true));
        mAwayName.setText(DataUtils.getTeamName(mRound.getAway(), true, true));

        // Side badges appear only for Dota 2 rounds where both teams report a side. If either side
        // is missing, both badges are hidden, and any side other than Dire is shown as Radiant.
        if (mRound.getGame() != null && mRound.getGame() == GameInfo.Dota2) {
            if (mRound.getAway() == null || mRound.getHome() == null ||
                    mRound.getAway().getDotaSide() == null || mRound.getHome().getDotaSide() == null) {
                mHomeDotaSide.setVisibility(View.GONE);
                mAwayDotaSide.setVisibility(View.GONE);
            } else {

                if (mRound.getHome().getDotaSide() == MatchTeam.DotaSide.Dire) {
                    mHomeDotaSide.setText(getString(R.string.dota_side_dire));
                    mHomeDotaSide.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_dota_dire));
                } else {
                    mHomeDotaSide.setText(getString(R.string.dota_side_radiant));
                    mHomeDotaSide.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_dota_radiant));
                }
                if (mRound.getAway().getDotaSide() == MatchTeam.DotaSide.Dire) {
                    mAwayDotaSide.setText(getString(R.string.dota_side_dire));
                    mAwayDotaSide.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_dota_dire));
                } else {
                    mAwayDotaSide.setText(getString(R.string.dota_side_radiant));
                    mAwayDotaSide.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_dota_radiant));
                }

                mHomeDotaSide.setVisibility(View.VISIBLE);
                mAwayDotaSide.setVisibility(View.VISIBLE);
            }
        } else {
            mHomeDotaSide.setVisibility(View.GONE);
            mAwayDotaSide.setVisibility(View.GONE);
        }

        mToolbarHome.setText(DataUtils.getTeamName(mRound.getHome(), true, true));
        mToolbarAway.setText(DataUtils.getTeamName(mRound.getAway(), true, true));

        mMapIndex.setText(getRoundHeaderTitle());

        // A side counts as player-only when it has no team name but at least one player.
        boolean homePlayerOne = mRound.getHome() != null && mRound.getHome().getName() == null && mRound.getHome().getPlayers() != null && mRound.getHome().getPlayers().size() > 0;
        boolean awayPlayerOne = mRound.getAway() != null && mRound.getAway().getName() == null && mRound.getAway().getPlayers() != null && mRound.getAway().getPlayers().size() > 0;

        // Once either side is player-only, every side with players shows its first player's name
        // under the logo, even a side that also has a team name. If neither side is player-only,
        // both names are hidden.
        if (homePlayerOne || awayPlayerOne) {
            if (mRound.getHome() != null && mRound.getHome().getPlayers() != null && mRound.getHome().getPlayers().size() > 0) {
                MatchPlayer player = mRound.getHome().getPlayers().get(0);
                mHomeTeamName.setText(DataUtils.getPlayerName(player, true));
                Utils.setVisibility(mHomeTeamName, View.VISIBLE);
            } else {
                Utils.setVisibility(mHomeTeamName, View.GONE);
            }

            if (mRound.getAway() != null && mRound.getAway().getPlayers() != null && mRound.getAway().getPlayers().size() > 0) {
                MatchPlayer player = mRound.getAway().getPlayers().get(0);
                mAwayTeamName.setText(DataUtils.getPlayerName(player, true));
                Utils.setVisibility(mAwayTeamName, View.VISIBLE);
            } else {
                Utils.setVisibility(mAwayTeamName, View.GONE);
            }
        } else {
            Utils.setVisibility(mHomeTeamName, View.GONE);
            Utils.setVisibility(mAwayTeamName, View.GONE);
        }

        ImageHandler.getTeamImage(mHomeLogo, mRound.getHome(), CloudinaryView.Type.TeamBig);
        ImageHandler.getTeamImage(mAwayLogo, mRound.getAway(), CloudinaryView.Type.TeamBig);

        Utils.setVisibility(mHomeLogo, View.VISIBLE);
        Utils.setVisibility(mAwayLogo, View.VISIBLE);

        // A listener is attached only if the home side exists on this load. Each poll replaces the
        // previous listener.
        if (mRound.getHome() != null) {
            mHomeHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing unless the current home side has a name and a positive id.
                    // Player-versus-player rounds open the single player, and all other rounds
                    // open the team.
                    if (mRound.getHome() != null && mRound.getHome().getName() != null && mRound.getHome().getId() > 0) {
                        if (!mRound.isPlayerVsPlayer(true)) {
                            MatchTeam team = mRound.getHome();
                            if (team != null) {
                                LinkUtil.openEntity(MatchRoundActivity.this, team, mRound.getGame(), mHomeLogo, mHomeName);
                            }
                        } else {
                            MatchPlayer player = mRound.getSinglePlayer(true);
                            if (player != null) {
                                LinkUtil.openEntity(MatchRoundActivity.this, player, mRound.getGame(), mHomeLogo, mHomeName);
                            }
                        }
                    }
                }
            });
        }

        // Mirror of the home listener. It passes false to isPlayerVsPlayer and getSinglePlayer to
        // select the away side.
        if (mRound.getAway() != null) {
            mAwayHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRound.getAway() != null && mRound.getAway().getName() != null && mRound.getAway().getId() > 0) {
                        if (!mRound.isPlayerVsPlayer(false)) {
                            MatchTeam team = mRound.getAway();

                            if (team != null) {
                                LinkUtil.openEntity(MatchRoundActivity.this, team, mRound.getGame(), mAwayLogo, mAwayName);
                            }
                        } else {
                            MatchPlayer player = mRound.getSinglePlayer(false);
                            if (player != null) {
                                LinkUtil.openEntity(MatchRoundActivity.this, player, mRound.getGame(), mAwayLogo, mAwayName);
                            }
                        }

                    }
                }
            });
        }

        // Everything from here to the pages, including creating or refreshing the tabs, runs only
        // when the round has a score. A scoreless round leaves the pages as they were.
        if (mRound.getScore() != null) {
            // Placeholder toolbar text. The score branches below overwrite it in every case except
            // a finished round in a game other than CS:GO and Dota 2, where it stays as set here.
            if (mRound.getStatus() != com.elrirel.android.enums.Status.Upcoming) {
                mToolbarState.setText("- : -");
            } else {
                mToolbarState.setText(getString(R.string.versus_short));
            }

            // In finished rounds of games other than CS:GO, the match score only decides the
            // winner. The header shows Dota kills, or the win, loss and draw short strings, and
            // the loser, or both sides on a draw, gets the dimmed alpha.
            if (mRound.getStatus() == com.elrirel.android.enums.Status.Finished) {
                if (mRound.getGame() != GameInfo.CSGO) {
                    if (mRound.getScore().getHome() > mRound.getScore().getAway()) {
                        if (mRound.isDota2()) {
                            mHomeScore.setText(String.valueOf(mRound.getDotaKills(true)));
                            mAwayScore.setText(String.valueOf(mRound.getDotaKills(false)));
                            // The kill counts are joined into text like "34 : 21" for the
                            // collapsed toolbar.
                            mToolbarState.setText(String.valueOf(mRound.getDotaKills(true) + " : " + String.valueOf(mRound.getDotaKills(false))));
                        } else {
                            mHomeScore.setText(getString(R.string.win_short));
                            mAwayScore.setText(getString(R.string.loss_short));
                            mToolbarState.setText(getString(R.string.win_short) + " : " + getString(R.string.loss_short));
                        }

                        Utils.setAlpha(mHomeHolder, Data.getWinLossAlpha(true));
                        Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(true));
                        Utils.setAlpha(mAwayHolder, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(false));
                    } else if (mRound.getScore().getHome() < mRound.getScore().getAway()) {
                        if (mRound.isDota2()) {
                            mHomeScore.setText(String.valueOf(mRound.getDotaKills(true)));
                            mAwayScore.setText(String.valueOf(mRound.getDotaKills(false)));
                            mToolbarState.setText(String.valueOf(mRound.getDotaKills(true) + " : " + String.valueOf(mRound.getDotaKills(false))));
                        } else {
                            mHomeScore.setText(getString(R.string.loss_short));
                            mAwayScore.setText(getString(R.string.win_short));
                            mToolbarState.setText(getString(R.string.loss_short) + " : " + getString(R.string.win_short));
                        }

                        Utils.setAlpha(mHomeHolder, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayHolder, Data.getWinLossAlpha(true));
                        Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(true));
                    } else {
                        if (mRound.isDota2()) {
                            mHomeScore.setText(String.valueOf(mRound.getDotaKills(true)));
                            mAwayScore.setText(String.valueOf(mRound.getDotaKills(false)));
                            mToolbarState.setText(String.valueOf(mRound.getDotaKills(true) + " : " + String.valueOf(mRound.getDotaKills(false))));
                        } else {
                            mHomeScore.setText(getString(R.string.draw_short));
                            mAwayScore.setText(getString(R.string.draw_short));
                            mToolbarState.setText(getString(R.string.draw_short) + " : " + getString(R.string.draw_short));
                        }

                        Utils.setAlpha(mHomeHolder, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayHolder, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(false));
                    }
                } else {
                    // Finished CS:GO round. Both sides are set dimmed first, then the comparison
                    // below raises the leader. For example, a score of 16 to 12 shows "16 : 12",
                    // the home side gets the winner alpha and the away side stays dimmed.
                    Utils.setAlpha(mHomeHolder, Data.getWinLossAlpha(false));
                    Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(false));
                    Utils.setAlpha(mAwayHolder, Data.getWinLossAlpha(false));
                    Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(false));

                    if (mRound.isDota2()) {
                        mHomeScore.setText(String.valueOf(mRound.getDotaKills(true)));
                        mAwayScore.setText(String.valueOf(mRound.getDotaKills(false)));
                    } else {
                        mHomeScore.setText(String.valueOf(mRound.getScore().getHome()));
                        mAwayScore.setText(String.valueOf(mRound.getScore().getAway()));
                    }

                    mToolbarState.setText(String.valueOf(mRound.getScore().getHome()) + " : " + String.valueOf(mRound.getScore().getAway()));

                    if (mRound.getScore().getHome() > mRound.getScore().getAway()) {
                        Utils.setAlpha(mHomeHolder, Data.getWinLossAlpha(true));
                        Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(true));
                        Utils.setAlpha(mAwayHolder, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(false));
                    } else if (mRound.getScore().getHome() < mRound.getScore().getAway()) {
                        Utils.setAlpha(mHomeHolder, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayHolder, Data.getWinLossAlpha(true));
                        Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(true));
                    } else {
                        Utils.setAlpha(mHomeHolder, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayHolder, Data.getWinLossAlpha(false));
                        Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(false));
                    }
                }
            } else {
                // Unfinished round. Dota shows live kills, CS:GO shows the live score, and any
                // other game shows dashes. All four views get the winner alpha, so neither side is
                // dimmed until the round ends.
                if (mRound.getGame() == GameInfo.Dota2) {
                    String home = String.valueOf(mRound.getDotaKills(true));
                    String away = String.valueOf(mRound.getDotaKills(false));
                    mHomeScore.setText(home);
                    mAwayScore.setText(away);
                    mToolbarState.setText(home + " : " + away);
                } else if (mRound.getGame() != GameInfo.CSGO) {
                    mHomeScore.setText("-");
                    mAwayScore.setText("-");
                    mToolbarState.setText("- : -");
                } else {
                    mHomeScore.setText(String.valueOf(mRound.getScore().getHome()));
                    mAwayScore.setText(String.valueOf(mRound.getScore().getAway()));
                    mToolbarState.setText(String.valueOf(mRound.getScore().getHome()) + " : " + String.valueOf(mRound.getScore().getAway()));
                }

                Utils.setAlpha(mHomeHolder, Data.getWinLossAlpha(true));
                Utils.setAlpha(mHomeScore, Data.getWinLossAlpha(true));
                Utils.setAlpha(mAwayHolder, Data.getWinLossAlpha(true));
                Utils.setAlpha(mAwayScore, Data.getWinLossAlpha(true));
            }

            // Rounds that carry overview or players modules get two tabs. Otherwise a non-null
            // module list gives a single "all" tab.
            if (mRound.getOverview() != null || mRound.getPlayers() != null) {
                Log.d(getTag(), "MatchModule: Add special modules");
                // If either tab already exists, the pages are refreshed in place. Only keys
                // already in mPages are visited, so a tab missing from the map is not added here.
                boolean contains = mPages.get("overview") != null || mPages.get("players") != null;
                if (contains) {
                    for (String key : mPages.keySet()) {
                        Log.d(getTag(), "MatchModule: Refreshing '" + key + "'");
                        if (key.equals("overview")) {
                            if (mRound.getOverview() != null && mPages.get("overview") != null) {
                                Log.d(getTag(), "MatchModule: Refreshing overview!");
                                // The fragment's modules are updated directly. This branch does
                                // not call notifyDataSetChanged, so the adapter keeps its current
                                // list.
                                mPages.get("overview").getOverview().setModules(mRound.getOverview());
                            } else {
                                Log.d(getTag(), "MatchModule: Refreshing overview.. from scratch?");
                                // put with a key that already exists only replaces a value and
                                // does not change the HashMap's structure, so iterating over
                                // keySet here does not throw.
                                mPages.put("overview", new WrapperPage("overview", mRound.getGame(), mRound.getOverview()));
                            }
                        } else if (key.equals("players")) {
                            if (mRound.getPlayers() != null && mPages.get("players") != null) {
                                Log.d(getTag(), "MatchModule: Refreshing players!");
                                mPages.get("players").getPlayers().setModules(mRound.getPlayers());
                            } else {
                                Log.d(getTag(), "MatchModule: Refreshing players.. from scratch?");
                                mPages.put("players", new WrapperPage("players", mRound.getGame(), mRound.getPlayers()));
                            }
                        }
                    }
                } else {
                    Log.d(getTag(), "MatchModule: Modules overview and players null?");
                    // First time: both tabs are created together, even when one of them has null
                    // modules.
                    setPages(new WrapperPage("overview", mRound.getGame(), mRound.getOverview()), new WrapperPage("players", mRound.getGame(), mRound.getPlayers()));
                }
            } else if (mRound.getModules() != null) {
                setPages(new WrapperPage("all", mRound.getGame(), mRound.getModules()));
            }

        }

        // The toolbar's layout params are adjusted to the page count that setPages last pushed
        // into the adapter.
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        if (params != null) {
            // Exactly one page hides the tabs and removes the 56dp bottom margin. With zero pages,
            // for example when the first load had no score, onlyAll is false, so the tab row stays
            // visible and 72dp of header padding is kept.
            if (mAdapter.onlyAll()) {
                params.bottomMargin = 0;
                mTabLayout.setVisibility(View.GONE);
                mHeader.setPadding(0, 0, 0, 0);
            } else {
                params.bottomMargin = Utils.dip(this, 56);
                mTabLayout.setVisibility(View.VISIBLE);
                mHeader.setPadding(0, 0, 0, Utils.dip(getBaseContext(), 72));
            }
            mToolbar.setLayoutParams(params);
        }
    }

    /**
     * Builds the subtitle under the logos. It is empty without a round or game, uses
     * Utils.fixMapName while live, and otherwise uses the game-numbered or map-numbered string
     * filled with the round index.
     */
    private Spanned getRoundHeaderTitle() {
        if (mRound == null || mRound.getGame() == null) {
            return new SpannableString("");
        }

        if (mRound.isLive()) {
            return Utils.fixMapName(this, null, 0, false, true, true);
        } else if (mRound.getGame().showGameInsteadOfMap()) {
            // The game's showGameInsteadOfMap flag decides whether the index is labelled as a game
            // or as a map.
            return new SpannableString(getString(R.string.round_title_game, mRound.getIndex()));
        } else {
            return new SpannableString(getString(R.string.round_title_map, mRound.getIndex()));
        }
    }

    private void loadMapImage() {
        String url = mRound.getHeader();

        if (url != null && !hasLoadedMapImage && isStillActive()) {
            Log.d(getTag(), "Loading map: " + url);
            // The flag is set before the load starts, so even a failed load is not tried again on
            // later polls.
            hasLoadedMapImage = true;

            mMapBackground.loadSimply(url, CloudinaryView.Type.MapGrayScale);
        }
    }

    /**
     * Merges pages by key. A new key is stored as given. For a key that is already present, only
     * the modules of the matching fragment are replaced and the passed page is discarded. The
     * adapter is notified once at the end.
     */
    public void setPages(WrapperPage... pages) {
        for (WrapperPage page : pages) {
            String key = page.getKey();
            WrapperPage current = mPages.get(key);

            Log.d(getTag(), "Looking for fragment: " + key);
            // The fragment found by tag is only logged. It is not reused.
            Fragment fr = getSupportFragmentManager().findFragmentByTag(key);
            if (fr != null) Log.e("TEST", "FOUND FRAGMENT!");

            // If there's no page yet
            if (current == null) {
                mPages.put(key, page);
                Log.e("Test", "Adding page: " + key);
            } else { // Else edit current page
                Log.e("Test", "Refreshing page: " + key);
                OverviewFragment ov = current.getOverview();
                OverviewFragment pl = current.getPlayers();
                OverviewFragment al = current.getAll();
                // Each key updates only its own fragment, and a missing fragment skips the update.
                // refreshFragments below still runs in every case.
                if (key.equals("overview") && ov != null) {
                    ov.setModules(page.getModules());
                } else if (key.equals("players") && pl != null) {
                    pl.setModules(page.getModules());
                } else if (key.equals("all") && al != null) {
                    al.setModules(page.getModules());
                }

                current.getFragment().refreshFragments();
            }
        }

        // Called once after the loop so the adapter copies mPages into a fresh list and the pager
        // sees any added tabs.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Serves the pages from a list copied out of mPages. The copy is updated only in
     * notifyDataSetChanged, so changes to the map stay invisible to the pager until then.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The list is built by iterating a HashMap, whose order Java does not specify. Tab order
         * therefore follows the hashing of the keys, not the order in which pages were added.
         */
        private List<WrapperPage> getList() {
            List<WrapperPage> list = new ArrayList<WrapperPage>();
            for (String key : mPages.keySet()) {
                list.add(mPages.get(key));
            }

            return list;
        }

        private List<WrapperPage> list;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
            // Built during findViews, while mPages is still empty, so the pager starts with zero
            // items.
            list = getList();
        }

        @Override
        public void notifyDataSetChanged() {
            // The list is rebuilt before super is called, so the count and items the pager queries
            // during the refresh are already current.
            list = getList();
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int pos) {
            // Returns the fragment held by the wrapper itself, so the pager displays the same
            // instance that setPages and setupRound update.
            return list.get(pos).getFragment();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (list.get(position)).getFragment().getTitle();
        }

        public boolean onlyAll() {
            // True whenever there is exactly one page, whatever its key. Zero pages returns false.
            return getCount() == 1;
        }
    }
}
