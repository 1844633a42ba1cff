/*
 * Shows a match's highlight clips in a list under a video player and plays the chosen one.
 * onCreate reads HighlightParams from the intent, wires the list adapter to the selection and
 * share listeners, then fetches the clips; on success the requested clip, or else the first,
 * starts through playItem. playItem marks the row, fills the video view and hands the clip's URLs
 * to PingQueue. Its listener either logs a play event and sets the clip, or records the item in
 * failedItem so a later tap retries it. setRequestedOrientation switches between a portrait layout
 * with the list and a landscape fullscreen layout, and back leaves fullscreen before leaving the
 * screen.
 */
package com.obsalor.android.ui.video.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.LinkUtils;
import calrivan.WifiUtils;

import com.elrirel.android.api.StrafeApi;
import callbacks.Callback;
import app.util.Logger;
import app.util.PingQueue;
import app.util2.BundleUtils;
import app.extensions.GameInfoKt;
import app.extensions.ViewExtensionsKt;
import app.ui.highlight.HighlightAdapter;
import ui.decoration2.DividerDecoration;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.EventParameter;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.video.views.TwitchVideoView;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.HighlightItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Objects;

public final class HighlightsActivity extends BaseActivity {

    /**
     * Carries the match id, an optional clip URL to start with and the sport into this screen
     * through an intent; instances compare by all three fields.
     */
    public static final class HighlightParams implements Parcelable {

        @NonNull
        public static final Creator<HighlightParams> CREATOR =
                new Creator<HighlightParams>() {

                    @NonNull
                    @Override
                    public HighlightParams createFromParcel(@NonNull final Parcel parcel) {
                        // Reads the fields in the exact order writeToParcel writes them (long,
                        // string, then the sport's enum name), so both methods must change
                        // together; a name that is no longer a GameInfo constant makes valueOf
                        // throw.
                        return new HighlightParams(parcel.readLong(), parcel.readString(),
                                GameInfo.valueOf(parcel.readString()));
                    }

                    @NonNull
                    @Override
                    public HighlightParams[] newArray(final int size) {
                        return new HighlightParams[size];
                    }
                };

        private final long matchId;

        /**
         * May be null, in which case the first clip plays; Parcel writes and reads a null string
         * as null.
         */
        private final String exactUrl;

        @NonNull
        private final GameInfo sport;

        public HighlightParams(
                final long matchId,
                final String exactUrl,
                @NonNull final GameInfo sport
        ) {
            this.matchId = matchId;
            this.exactUrl = exactUrl;
            this.sport = sport;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof HighlightParams)) return false;

            final HighlightParams params = (HighlightParams) other;

            if (this.matchId != params.matchId) return false;
            if (!Objects.equals(this.exactUrl, params.exactUrl)) return false;
            return (this.sport == params.sport);
        }

        @Override
        public int hashCode() {
            // Mixes the same three fields that equals compares, so equal params hash alike; for
            // example matchId 5 with a null exactUrl gives 31 * 5 + 0 = 155, then 31 * 155 +
            // sport.hashCode().
            int result = Long.hashCode(this.matchId);
            result = 31 * result + (this.exactUrl != null ? this.exactUrl.hashCode() : 0);
            result = 31 * result + this.sport.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "DataBindModel(matchId=" + this.matchId + ", exactUrl=" + this.exactUrl + ", sport=" + this.sport + ")";
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        public final String getExactUrl() {
            return this.exactUrl;
        }

        public final long getMatchId() {
            return this.matchId;
        }

        @NonNull
        public final GameInfo getSport() {
            return this.sport;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            out.writeLong(this.matchId);
            out.writeString(this.exactUrl);
            // The enum travels by name rather than ordinal, so reordering GameInfo constants keeps
            // parcels readable while renaming one does not.
            out.writeString(this.sport.name());
        }
    }

    public static final Companion companion = new Companion();
    /**
     * Set once in onCreate from the intent extras; when it is null, onCreate finishes the screen
     * and loadHighlights returns without sending a request.
     */
    private HighlightParams highlight;
    /**
     * Each view lazy looks up its view with findViewById on first access and keeps that result,
     * null included, so none may be read before setContentView runs in onCreate.
     */
    private final Lazy videoViewLazy;
    private final Lazy toolbarBackLazy;
    private final Lazy recyclerViewLazy;
    private final Lazy emptyViewLazy;

    /**
     * Built in onCreate as layoutFlags combined with the hide-navigation, fullscreen, layout and
     * immersive system UI flags.
     */
    private int fullscreenFlags;
    private int layoutFlags;

    /**
     * Written only by setRequestedOrientation: true for orientation 0 and false for 1;
     * onBackPressed reads it to choose between leaving fullscreen and leaving the screen.
     */
    private boolean isFullscreen;

    /**
     * The last clip whose ping failed, so picking it again starts playback once more.
     */
    private HighlightItem failedItem;

    @NonNull
    private final Callback<Pair<Integer, HighlightItem>> selectionListener =
            new Callback<Pair<Integer, HighlightItem>>() {
                // The last item this listener started. It stays null after the automatic start in
                // loadHighlights, because that start calls playItem directly, so the first tap on
                // the auto-played clip starts it again.
                private HighlightItem selectedItem;

                @Override
                public void call(@NonNull final Pair<Integer, HighlightItem> item) {
                    // Example: tapping clip A plays it and tapping A again does nothing; if A's
                    // ping failed in between, failedItem equals A, so the tap clears failedItem
                    // and plays A again. Matching relies on HighlightItem.equals.
                    final HighlightItem current =
                            this.selectedItem;
                    // Only start playback when another item was picked or the last one failed
                    if (current == null || (!current.equals(item.getSecond()))
                            || item.getSecond().equals(HighlightsActivity.this.failedItem)) {
                        HighlightsActivity.this.failedItem = null;
                        this.selectedItem = item.getSecond();
                        playItem(item.getFirst(), item.getSecond());
                    }
                }
            };

    @NonNull
    private final Callback<Pair<Integer, HighlightItem>> shareListener =
            new Callback<Pair<Integer, HighlightItem>>() {
                @Override
                public void call(@NonNull final Pair<Integer, HighlightItem> item) {
                    // Builds the shared text as the localized video title, " - ", then the clip
                    // URL, and passes it to the share helper under the localized share title.
                    final String title = getString(R.string.strafe_video);
                    final StringBuilder linkBuilder = new StringBuilder();
                    linkBuilder.append(title);
                    linkBuilder.append(" - ");
                    linkBuilder.append(item.getSecond().getUrl());

                    final String shareTitle = getString(R.string.share);
                    LinkUtils.shareText(HighlightsActivity.this, shareTitle, linkBuilder.toString());
                }
            };

    public HighlightsActivity() {
        this.videoViewLazy = LazyKt.lazy(
                new Function0<TwitchVideoView>() {
                    @Override
                    public TwitchVideoView invoke() {
                        return HighlightsActivity.this.findViewById(R.id.video_view);
                    }
                });
        this.toolbarBackLazy = LazyKt.lazy(
                new Function0<AppCompatImageButton>() {
                    @Override
                    public AppCompatImageButton invoke() {
                        return HighlightsActivity.this.findViewById(R.id.toolbar_back);
                    }
                });
        this.recyclerViewLazy = LazyKt.lazy(
                new Function0<RecyclerView>() {
                    @Override
                    public RecyclerView invoke() {
                        return HighlightsActivity.this.findViewById(R.id.recycler_view);
                    }
                });
        this.emptyViewLazy = LazyKt.lazy(
                new Function0<ListEmptyView>() {
                    @Override
                    public ListEmptyView invoke() {
                        return HighlightsActivity.this.findViewById(R.id.view_empty);
                    }
                });
    }

    private final ListEmptyView getEmptyView() {
        final Object emptyVal = this.emptyViewLazy.getValue();
        return (ListEmptyView) emptyVal;
    }

    private final void loadHighlights() {
        // The callback below captures these params; a null value means no request is sent at all.
        final HighlightParams highlightParams = this.highlight;
        if (highlightParams == null) return;

        final StrafeApi strafeApi = StrafeApi.getInstance();
        // Only onSuccess acts; start, completion and errors are ignored, so a failed request
        // leaves the list, video view and empty view as the layout set them.
        strafeApi.getHighlights(this, highlightParams.getMatchId(),
                new ApiCallback<List<HighlightItem>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull final StrafeError error) {
                    }

                    @Override
                    public void onSuccess(@NonNull final List<HighlightItem> items) {
                        // Skips every view update when isActive() returns false.
                        if (HighlightsActivity.this.isActive()) {
                            // The adapter exists only after setupRecyclerView, which onCreate runs
                            // before this request; without an adapter the items are not listed,
                            // but playback still starts.
                            final HighlightAdapter adapter =
                                    (HighlightAdapter) HighlightsActivity.getRecyclerViewOf(HighlightsActivity.this).getAdapter();
                            if (adapter != null) {
                                adapter.setItems(items);
                            }

                            if (!items.isEmpty()) {
                                // Start with the requested clip if there is one, else with the first
                                int start = 0;
                                // Example: with exactUrl equal to the third clip's URL the loop
                                // stops at i = 2 and that clip plays; a null exactUrl skips the
                                // loop and index 0 plays.
                                if (highlightParams.getExactUrl() != null) {
                                    // Plays the first clip whose URL equals exactUrl. If none
                                    // matches, the first clip plays.
                                    for (int i = 0, size = items.size(); i < size; i++) {
                                        if (highlightParams.getExactUrl().equals(items.get(i).getUrl())) {
                                            start = i;
                                            break;
                                        }
                                    }
                                }
                                // Calls playItem directly rather than through selectionListener,
                                // so the listener's remembered item is not updated by this start.
                                HighlightsActivity.playHighlightAt(HighlightsActivity.this, start, items.get(start));

                                // A non-empty list clears the video view's empty state; an empty
                                // list sets it and shows the empty view instead.
                                HighlightsActivity.getVideoViewOf(HighlightsActivity.this).setEmpty(false);
                                // INVISIBLE hides the empty view but keeps its space.
                                HighlightsActivity.getEmptyViewOf(HighlightsActivity.this).setVisibility(View.INVISIBLE);
                            } else {
                                HighlightsActivity.getVideoViewOf(HighlightsActivity.this).setEmpty(true);
                                HighlightsActivity.getEmptyViewOf(HighlightsActivity.this).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private final RecyclerView getRecyclerView() {
        final Object recyclerVal = this.recyclerViewLazy.getValue();
        return (RecyclerView) recyclerVal;
    }

    private final AppCompatImageButton getToolbarBack() {
        final Object backVal = this.toolbarBackLazy.getValue();
        return (AppCompatImageButton) backVal;
    }

    private final TwitchVideoView getVideoView() {
        final Object videoVal = this.videoViewLazy.getValue();
        return (TwitchVideoView) videoVal;
    }

    /**
     * Marks the row as selected and shows the clip's thumbnail and view count at once, then queues
     * the clip's video URLs for a ping; only a URL that answers reaches setClip. The URL list
     * passed depends on whether Wi-Fi is connected.
     */
    private final void playItem(final int position, final HighlightItem item) {
        final HighlightAdapter adapter =
                (HighlightAdapter) this.getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }

        this.getVideoView().setThumbnail(item.getThumbnail(true));
        this.getVideoView().setViewers(item.getViews());
        // Captured for the listener and multiplied by 1000 before setClip, so a duration of 90
        // becomes 90000.
        final int duration = item.getDuration();
        final PingQueue.PingListener listener = new PingQueue.PingListener() {
            @Override
            public void onSuccess(final String url) {
                // Another URL of the clip answered after one failed, so the clip counts as played.
                if (item.equals(HighlightsActivity.this.failedItem)) {
                    HighlightsActivity.this.failedItem = null;
                }
                // The sport is read before the checks below; a null base context or an inactive
                // activity drops both the analytics event and the clip.
                final Context baseContext = HighlightsActivity.this.getBaseContext();
                final HighlightParams highlight = HighlightsActivity.getHighlightParams(HighlightsActivity.this);
                final GameInfo sport = highlight != null ? highlight.getSport() : null;
                if (baseContext != null) {
                    if (HighlightsActivity.this.isActive()) {
                        Logger.logDebug(HighlightsActivity.this.getLogTag(), "onSuccessful ping: " + url + " with duration " + duration);

                        final HighlightParams activeHighlight = HighlightsActivity.getHighlightParams(HighlightsActivity.this);
                        // The match id goes to analytics as a decimal string, for example 1234
                        // becomes "1234", or as null when no params are set.
                        final String matchId = activeHighlight != null ? Long.valueOf(activeHighlight.getMatchId()).toString() : null;

                        String sportName;
                        // Falls back to "undefined" when there is no sport or when getShortName
                        // returns null.
                        if (sport == null || (sportName = GameInfoKt.getShortName(sport)) == null) {
                            sportName = "undefined";
                        }

                        AnalyticsManager.trackEventWithParameters(
                                baseContext,
                                AnalyticsManager.Category.Highlights,
                                AnalyticsManager.Action.Play,
                                AnalyticsManager.Label.Highlight,
                                new EventParameter(3, matchId),
                                new EventParameter(8, sportName)
                        );

                        final TwitchVideoView videoView = HighlightsActivity.getVideoViewOf(HighlightsActivity.this);
                        // The null check covers the lazy having kept a null result when the layout
                        // has no video view.
                        if (videoView != null) videoView.setClip(url, ((duration)*1000));
                    }
                }
            }

            @Override
            public void onFailure(String url) {
                Logger.logErrorMessage(HighlightsActivity.this.getLogTag(), "onFailure ping: " + url);
                // Recording the item lets selectionListener restart it on the next tap; a later
                // success for the same item clears it again.
                HighlightsActivity.this.failedItem = item;
            }
        };

        PingQueue.enqueue(position, listener, true,
                item.getVideoUrls(WifiUtils.isWifiConnected(getApplicationContext())));
    }

    private final void setupRecyclerView() {
        // The adapter is how taps and share actions reach this activity; loadHighlights relies on
        // this adapter already being set when results arrive.
        final HighlightAdapter adapter = new HighlightAdapter(selectionListener, shareListener);
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        this.getRecyclerView().addItemDecoration(
                DividerDecoration.create((Context) this));
        this.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Back leaves fullscreen first
        if (this.isFullscreen) {
            // Requesting orientation 1 runs the override below, which clears isFullscreen and
            // shows the list and back button again.
            this.setRequestedOrientation(1);
        } else {
            super.onBackPressed();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * These static accessors let the anonymous callbacks reach the activity's private methods and
     * fields through an explicit instance.
     */
    public static final void playHighlightAt(final HighlightsActivity activity, final int position, final HighlightItem highlightItem) {
        activity.playItem(position, highlightItem);
    }

    public static final HighlightParams getHighlightParams(final HighlightsActivity activity) {
        return activity.highlight;
    }

    public static final TwitchVideoView getVideoViewOf(final HighlightsActivity activity) {
        return activity.getVideoView();
    }

    public static final ListEmptyView getEmptyViewOf(final HighlightsActivity activity) {
        return activity.getEmptyView();
    }

    public static final RecyclerView getRecyclerViewOf(final HighlightsActivity activity) {
        return activity.getRecyclerView();
    }


    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_highlights);
        final Intent intent = this.getIntent();
        // The params come from the extras through BundleUtils.getParcelableData; a null intent or
        // null extras leaves highlight null, and the screen finishes below.
        this.highlight = intent != null
                && (intent.getExtras()) != null
                ? (HighlightParams) BundleUtils.getParcelableData(intent.getExtras()) : null;
        if (this.highlight != null) {
            // Unlike the play event, the screen event passes getShortName's result without the
            // "undefined" fallback.
            AnalyticsManager.trackScreenWithParameters(
                    this,
                    AnalyticsManager.Category.Highlights,
                    new EventParameter(
                            3,
                        String.valueOf(highlight.getMatchId())),
                    new EventParameter(
                        8,
                        GameInfoKt.getShortName(
                            highlight.getSport())));

            // Order matters here: setContentView has already run, so the lazy views resolve, and
            // the adapter exists before loadHighlights can deliver items.
            this.setupRecyclerView();
            this.loadHighlights();
            this.layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            this.fullscreenFlags = layoutFlags
                    | (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                       | View.SYSTEM_UI_FLAG_FULLSCREEN
                       | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                       | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                       | View.SYSTEM_UI_FLAG_IMMERSIVE);

            this.getVideoView().setControlsCallback(new TwitchVideoView.ControlsCallback() {
                @Override
                public void onLoadingChanged(final boolean isScheduled) {
                }

                @Override
                public void onSourceSelected(@NonNull final String channel) {
                }

                @Override
                public void onOrientationChanged(final boolean toFullscreen) {
                    Logger.logDebug(HighlightsActivity.this.getLogTag(), "Fullscreen: 6: " + toFullscreen);
                    // Maps the player's fullscreen toggle to orientation 0 when entering and 1
                    // when leaving; the override then applies the matching layout.
                    HighlightsActivity.this.setRequestedOrientation(!toFullscreen ? 1 : 0);
                }

                @Override
                public void onControlsVisibilityChanged(final boolean isFullscreen) {
                }
            });
            // With the empty callback, the end of a clip triggers nothing on this screen.
            this.getVideoView().setVideoCallback(new EmptyVideoCallback());
            // Starts in orientation 1, so the list and back button show and isFullscreen is false,
            // provided isActive() is already true.
            this.setRequestedOrientation(1);
        } else {
            this.finish();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the player before the base class handles the pause.
        this.getVideoView().pauseForLifecycle(true);
        super.onPause();
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void setRequestedOrientation(final int orientation) {
        // The orientation request always reaches the system; the layout changes below run only
        // while isActive() is true, and otherwise isFullscreen keeps its old value.
        super.setRequestedOrientation(orientation);
        if (isActive()) {
            // Landscape hides the list and the back button
            switch (orientation) {
                case 0:
                    this.isFullscreen = true;
                    this.getRecyclerView().setVisibility(View.GONE);
                    this.getToolbarBack().setVisibility(View.INVISIBLE);
                    this.getVideoView().setOrientation(TwitchVideoView.Orientation.Landscape);
                    Logger.logDebug(this.getLogTag(), "Fullscreen: act: 0: " + orientation + ", " + this.isFullscreen);
                    break;
                case 1:
                    this.isFullscreen = false;
                    this.getRecyclerView().setVisibility(View.VISIBLE);
                    this.getToolbarBack().setVisibility(View.VISIBLE);
                    this.getVideoView().setOrientation(TwitchVideoView.Orientation.Portrait);
                    Logger.logDebug(this.getLogTag(), "Fullscreen: act: 0: " + orientation + ", " + this.isFullscreen);
                    break;
                default:
                    // Any other orientation value only logs, leaving the layout and isFullscreen
                    // unchanged.
                    Logger.logDebug(this.getLogTag(), "Fullscreen: act: 0: " + orientation + ", " + this.isFullscreen);
            }
        }
    }
}
