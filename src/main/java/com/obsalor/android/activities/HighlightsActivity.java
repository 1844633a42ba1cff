/*
 * Plays a match's highlight clips above a scrollable list of them. onCreate reads the match id
 * from the launching intent, or finishes at once when it is absent. Otherwise it builds the list,
 * starts loading highlights and wires the player's callbacks. Loaded items fill the adapter and
 * the first one is selected. Selecting an item, automatically or by a tap through mCallback,
 * updates the player's thumbnail and view count, then pings the item's video URLs and hands the
 * answered URL to the player. Fullscreen requests go through the setRequestedOrientation override,
 * which keeps mLandscape, the list and the back button in step with the player's orientation.
 */
package com.obsalor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import com.obsalor.android.R;
import com.obsalor.android.adapters.HighlightsAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.utilities.LinkUtil;
import calrivan.WifiUtils;
import com.obsalor.android.video.TwitchVideoView;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.highlights.HighlightsHandler;
import com.elrirel.android.models.HighlightItem;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.PingQueueHandler;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This class handles the highlights view of a match.
 */

public class HighlightsActivity extends StrafeActivity {

    /**
     * Set only by the setRequestedOrientation override; onBackPressed reads it to leave fullscreen
     * before leaving the activity.
     */
    private boolean mLandscape = false;
    private long mMatchId;
    /**
     * Stays -1 when the intent carries no "game" extra, which getIntent omits for a game id that
     * GameInfo does not know.
     */
    private int mGameId = -1;
    /**
     * Null in that same case, and then sent as null in the analytics dimensions.
     */
    private String mGameName;
    private TwitchVideoView mVideoView;
    private RecyclerView mRecyclerView;
    private int mDefaultSystemUiVisibility;
    /**
     * Built in onCreate; on KitKat and later the immersive flag is added to the fullscreen and
     * hidden-navigation flags.
     */
    private int mLandscapeSystemUiVisibility;
    private ImageButton mToolbarBack;
    private HighlightsAdapter mAdapter;
    // The last item whose ping failed, so a repeat tap on it tries again.
    private HighlightItem mFailedItem;
    /**
     * Remembers the last tapped item so a repeat tap on the same instance does not restart its
     * clip, unless its ping failed. The comparison is by reference, and the first item
     * auto-selected after loading is not recorded here, so one tap on it still reselects it.
     */
    private HighlightsAdapter.Callback mCallback = new HighlightsAdapter.Callback() {
        private HighlightItem selectedItem;

        @Override
        public void onClick(int position, HighlightItem item) {
            if (selectedItem == null || selectedItem != item || item == mFailedItem) {
                // Cleared before reselecting, so only a fresh failure from the new ping marks the
                // item again.
                mFailedItem = null;
                selectedItem = item;
                selectItem(position, item);
            }
        }

        @Override
        public void onShare(int position, HighlightItem item) {
            // Example: if share_via resolves to some text T, the body is "T - " followed by the
            // item's URL.
            String body = getString(R.string.share_via) + " - " + item.getUrl();
            String subject = getString(R.string.share);
            LinkUtil.share(HighlightsActivity.this, subject, body);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_highlights);

        // The toolbar's back goes through onBackPressed, so in landscape it first returns to
        // portrait.
        mToolbarBack = findViewById(R.id.toolbar_back);
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing or negative id finishes the activity; 0 passes, since any value above -1 is
        // accepted.
        if (getIntent() != null && getIntent().getLongExtra("id", -1) > -1) {
            mMatchId = getIntent().getLongExtra("id", -1);
            mGameId = getIntent().getIntExtra("game", mGameId);
            mGameName = getIntent().getStringExtra("gamename");

            // The player must be found before getHighlights runs, because a successful load
            // selects the first item and talks to the player; likewise setupRecyclerView must
            // create the adapter the load fills.
            mVideoView = findViewById(R.id.video);

            setupRecyclerView();
            getHighlights();

            mDefaultSystemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mLandscapeSystemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            } else {
                mLandscapeSystemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }

            mVideoView.setControlsCallback(new TwitchVideoView.ControlsCallback() {
                @Override
                public void onFullscreenPressed(boolean forceState) {
                    Log.d(getTag(), "Fullscreen: 6: " + forceState);
                    // true requests landscape and false portrait; both go through this class's
                    // override, which also hides or shows the list.
                    setRequestedOrientation((forceState) ?
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                @Override
                public void onLoading(boolean isLoading) {

                }

                @Override
                public void onToggled(boolean controlsVisible) {
                }
            });
            mVideoView.setVideoCallback(new TwitchVideoView.VideoCallback() {
                @Override
                public void onStarted() {
                }

                @Override
                public void onBuffering(int percentage) {

                }

                @Override
                public void onCompleted() {
                    Log.d(getTag(), "onCompleted");
                    // Leaving fullscreen when a clip ends brings back the list and the back
                    // button.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                @Override
                public void onPaused() {

                }

                @Override
                public void onError() {

                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Null when onCreate finished early because the id was missing.
        if (mVideoView != null) {
            mVideoView.pause(true);
        }
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mVideoView != null) {
            mVideoView.resume(false);
        }

        // Sent on every resume, tagged with the match id under dimension 3 and the game name under
        // dimension 8.
        AnalyticsManager.sendView(this, AnalyticsManager.Category.Highlights,
                new CustomDimension(3, String.valueOf(mMatchId)),
                new CustomDimension(8, mGameName));
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only returns to portrait; a second back then leaves the activity.
        if (mLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The request goes to the system first and the UI follows. An orientation other than
        // landscape or portrait is only forwarded, leaving mLandscape and the views unchanged. The
        // views used here are set only when onCreate found a valid id.
        super.setRequestedOrientation(requestedOrientation);

        switch (requestedOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                mLandscape = true;
                mRecyclerView.setVisibility(View.GONE);
                mToolbarBack.setVisibility(View.INVISIBLE);
                mVideoView.setOrientation(TwitchVideoView.Orientation.Landscape);
                Log.d(getTag(), "Fullscreen: act: 0: " + requestedOrientation + ", " + mLandscape);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                mLandscape = false;
                mRecyclerView.setVisibility(View.VISIBLE);
                mToolbarBack.setVisibility(View.VISIBLE);
                mVideoView.setOrientation(TwitchVideoView.Orientation.Portrait);
                Log.d(getTag(), "Fullscreen: act: 0: " + requestedOrientation + ", " + mLandscape);
                break;
        }
    }

    private void setupRecyclerView() {
        // The adapter reports taps and shares through mCallback.
        mAdapter = new HighlightsAdapter(this, mCallback);

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, true));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void getHighlights() {
        // Only the success path acts: an error or cancel leaves the list empty and the player
        // without a clip.
        HighlightsHandler.getInstance().getHighlightsForMatch(this, mMatchId, new com.elrirel.android.api.Callback<List<HighlightItem>>() {
            @Override
            public void onSuccessful(List<HighlightItem> result) {
                // The answer can arrive after the activity has gone, and is then dropped.
                if (isStillActive()) {
                    mAdapter.setItems(result);

                    // The first item is selected automatically; an empty result leaves nothing
                    // selected and no clip loaded.
                    if (result.size() > 0) {
                        selectItem(0, result.get(0));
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
     * The row highlight, thumbnail and view count update at once. The clip is only set once the
     * ping succeeds. A failed ping is logged and the player keeps the thumbnail with no clip; a
     * repeat tap on the item then tries again.
     */
    private void selectItem(final int position, HighlightItem item) {
        mAdapter.setSelected(position);
        mVideoView.setThumbnail(item.getThumbnail(true));
        mVideoView.setViewers(item.getViews());

        // Read now so the asynchronous ping callback uses this item's duration.
        final int duration = item.getDuration();
        // The URL list passed last is chosen by whether Wi-Fi is connected at the moment of
        // selection.
        PingQueueHandler.pingUrl(position, new PingQueueHandler.Callback() {
            @Override
            public void onSuccessful(String url) {
                Log.d(getTag(), "onSuccessful ping: " + url);
                if (item == mFailedItem) {
                    mFailedItem = null;
                }

                // A Play event is sent for each successful ping, including the automatic first
                // selection.
                AnalyticsManager.sendEvent(getBaseContext(), AnalyticsManager.Category.Highlights, AnalyticsManager.Action.Play, AnalyticsManager.Label.Highlight,
                        new CustomDimension(3, String.valueOf(mMatchId)),
                        new CustomDimension(8, mGameName));

                mVideoView.setClip(url, duration);
            }

            @Override
            public void onFailure(String url) {
                Log.e(getTag(), "onFailure ping: " + url);
                // Only one failed item is kept; a later failure of another item replaces it.
                mFailedItem = item;
            }
        }, true, item.getVideoUrls(WifiUtils.isWifiConnected(getApplicationContext())));
    }

    /**
     * Builds the launch intent. The match id is always added, while the game id and its short name
     * are added only when GameInfo knows the id; otherwise the activity keeps mGameId at -1 and
     * mGameName null.
     */
    public static Intent getIntent(@NotNull Context ctx, long matchId, int gameId) {
        Intent intent = new Intent(ctx, HighlightsActivity.class);
        intent.putExtra("id", matchId);

        GameInfo game = GameInfo.getGameById(gameId);

        if (game != null) {
            intent.putExtra("game", gameId);
            intent.putExtra("gamename", game.getShortNameKt());
        }

        return intent;
    }
}
