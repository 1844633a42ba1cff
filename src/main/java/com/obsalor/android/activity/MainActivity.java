/*
 * Shows the watch's match schedule as a horizontal pager, with one dot indicator per match and a
 * background that blends between neighbouring matches' games during a swipe. onCreate finds the
 * views, shows an overlay with rotating messages and asks every connected node for a schedule.
 * Replies reach handleMessage, which parses the list and passes it to setMatches. setMatches runs
 * updateMatches on the UI thread to refill the adapter, indicators and fade view and to hide the
 * overlay. Tapping a match opens OpenMatchActivity with its id and game id.
 */
package com.obsalor.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;
import com.obsalor.android.adapter.MatchPagerAdapter;
import com.obsalor.android.complications.WearCommunicator;
import com.obsalor.android.view.FadeView;
import com.obsalor.android.view.PagerIndicator;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import app.util.Logger;
import com.elrirel.android.utilities.Utils;

public class MainActivity extends WearBaseActivity implements MatchPagerAdapter.Callback {
    private GridViewPager pager;
    private MatchPagerAdapter adapter;
    private FadeView fadeView;
    private boolean resumed;
    private AppCompatTextView messageView;
    private RelativeLayout overlayView;
    private LinearLayout statusLayout;
    private LinearLayout indicatorContainer;
    /**
     * One indicator per match, in page order; onPageSelected indexes it by pager column, so it
     * must be rebuilt whenever the match list changes.
     */
    private final List<PagerIndicator> indicators = new ArrayList<>();
    /**
     * True while the pager's scroll state is not idle; onPageScrolled blends colours only while it
     * is set.
     */
    private boolean sliding;
    /**
     * Direction of the current gesture; the first nonzero offset sets it, and it is cleared to
     * null when scrolling goes idle or a page is selected.
     */
    private SwipingDirection swipeDirection;
    /**
     * Posts messageRotation after 5 s while the overlay is up; the same Runnable instance must be
     * passed to removeCallbacks for a pending post to be cancelled.
     */
    private final Handler rotationHandler = new Handler();
    private final Runnable messageRotation = () -> showRandomMessage();
    /**
     * Kept in a field so onDestroy can remove the same instance that requestSchedules added.
     */
    private final MessageClient.OnMessageReceivedListener messageListener = message -> handleMessage(message);

    private enum SwipingDirection {Right, Left}

    /**
     * Static and public, and replaced wholesale by updateMatches; the pager listener reads it by
     * column to pick the games to blend.
     */
    public static List<ScheduleMatchItem> matches = new ArrayList<>();

    /**
     * Rebuilds all match-dependent UI from the new list: the adapter contents, the fade view's
     * default game taken from the first match, and the indicator row. It then shows or hides the
     * status layout and fades the overlay out. An empty list clears the indicators and leaves the
     * fade view unchanged.
     */
    private void updateMatches(List<ScheduleMatchItem> matches) {
        MainActivity.matches = matches;
        if (adapter != null) {
            adapter.setItems(matches);
            adapter.notifyDataSetChanged();
            pager.setAdapter(adapter);
        }

        if (pager != null && matches.size() > 0) {
            ScheduleMatchItem item = matches.get(0);
            GameInfo info = item.getGame();
            fadeView.setDefault(info);
        }

        if (indicatorContainer != null && indicators != null) {
            indicatorContainer.removeAllViews();
            indicators.clear();
            // Indicators are 8 dp squares separated by 2 dp spacer views.
            int size = (int) Utils.convertDpToPixel(8, getBaseContext());
            for (int i = 0; i < matches.size(); i++) {
                PagerIndicator view = new PagerIndicator(getBaseContext());
                view.setIndicatorSelected(i == 0);
                indicators.add(view);

                int padding = (int) Utils.convertDpToPixel(2, getBaseContext());
                LinearLayout.LayoutParams params;

                // Beyond 12 matches, indicators get zero width and weight 1 so they share the
                // container's width instead of overflowing; 20 matches give 20 equal slices, each
                // 8 dp high.
                if (matches.size() > 12) {
                    params = new LinearLayout.LayoutParams(0, size, 1);
                } else {
                    params = new LinearLayout.LayoutParams(size, size);
                }

                indicatorContainer.addView(indicators.get(i), params);

                // A spacer goes only between indicators, so n matches add 2n - 1 children; 3
                // matches give 5.
                if (i < matches.size() - 1) {
                    View v = new View(getBaseContext());
                    indicatorContainer.addView(v, padding, padding);
                }

            }

            indicatorContainer.requestLayout();

        }

        updateStatusVisibility();
        animateOverlay(false);
    }

    /**
     * The message path itself carries a JSON object, and only type agenda is handled: its schedule
     * array is parsed into matches. Any other type does nothing. Any exception, such as a path
     * that isn't JSON, fades the overlay out and refreshes the status layout from the current
     * adapter contents.
     */
    private void handleMessage(MessageEvent message) {
        Logger.d(TAG, "onMessageReceived: " + message.getPath());
        try {
            JSONObject json = new JSONObject(message.getPath());
            String type = json.optString("type");
            json.optString("complicationId");

            switch (type) {
                case "agenda":
                    JSONArray schedule = json.optJSONArray("schedule");
                    final List<ScheduleMatchItem> matches = WearCommunicator.parseSchedule(schedule);
                    Logger.d(TAG, "Matches: " + matches.size());
                    // These run before setMatches, so they see the adapter's previous contents;
                    // updateMatches repeats both once the new list is in place.
                    updateStatusVisibility();
                    animateOverlay(false);
                    setMatches(matches);
                    break;
            }
        } catch (Exception e) {
            Logger.e(e);
            Logger.d("WearCommunicator", "onError");
            animateOverlay(false);
            updateStatusVisibility();
        }
    }

    /**
     * One client asks every peer, and every reply replaces the whole match list, so the last
     * reply processed wins.
     */
    private void requestSchedules(List<Node> peers) {
        MessageClient client = Wearable.getMessageClient(this);
        // Registered before the sends below, so their replies are delivered to handleMessage.
        client.addListener(messageListener);
        for (Node peer : peers) {
            // Each request uses the path schedule and carries no payload.
            client.sendMessage(peer.getId(), "schedule", null);
        }
    }

    /**
     * Replaces the overlay text with a random entry of shape_messages and reposts itself. It
     * returns without rescheduling when the activity is paused, when the overlay is missing or
     * once the adapter holds matches, which ends the rotation after a schedule arrives.
     */
    private void showRandomMessage() {
        if (!resumed || overlayView == null || (adapter != null && adapter.getItemCount() != 0)) {
            return;
        }

        String[] msgs = getResources().getStringArray(R.array.shape_messages);
        Random r = new Random();
        int randNum = r.nextInt(msgs.length);

        // pick a message other than the one currently shown
        while (msgs.length > 1 && messageView.getText().equals(msgs[randNum])) {
            r = new Random();
            randNum = r.nextInt(msgs.length);
        }

        messageView.setText(msgs[randNum]);
        scheduleMessageRotation();
    }

    private void setupPagerListener() {
        pager.setOnPageChangeListener(new GridViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is idle: reaching it clears the direction so the next gesture decides
                // its own, and it also drops the sliding flag.
                swipeDirection = state != 0 ? swipeDirection : null;
                sliding = state != 0;
            }

            @Override
            public void onPageSelected(int row, int column) {
                swipeDirection = null;
                for (PagerIndicator indicator : indicators) {
                    indicator.setIndicatorSelected(false);
                }

                // column is the selected page, and indicators holds one entry per match, so each
                // column maps to one indicator.
                indicators.get(column).setIndicatorSelected(true);
            }

            @Override
            public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels) {

                // The direction is decided on the first scroll callback of a gesture and then
                // kept. An offset of 0.7 gives Left, 0.2 gives Right, and exactly 0 leaves it
                // unset until motion starts.
                if (swipeDirection == null) {
                    if (columnOffset >= .5f) {
                        swipeDirection = SwipingDirection.Left;
                    } else if (columnOffset == 0) {
                        swipeDirection = null;
                    } else {
                        swipeDirection = SwipingDirection.Right;
                    }
                }

                // blend the background between the current and the neighbouring match's game
                try {
                    // Both branches read column and column + 1, so nothing blends on the last
                    // page.
                    if (swipeDirection != null && (matches.size() > column + 1)) {
                        androidx.core.content.ContextCompat.getColor(getBaseContext(), R.color.colorCongaLine);

                        // For Left the ratio is 1 - offset: with offset 0.7, the blend from the
                        // next game's colour toward the current one is passed 0.3, and the ratio
                        // rises as the offset falls.
                        if (swipeDirection == SwipingDirection.Left && sliding) {
                            float percent = 1 - columnOffset;
                            ScheduleMatchItem next = matches.get(column + 1);
                            int startColor = next.getGame().getColor();
                            ScheduleMatchItem current = matches.get(column);
                            int endColor = current.getGame().getColor();
                            fadeView.crossfade(next.getGame(), current.getGame(), percent);
                            fadeView.setBackgroundColor(Utils.blendColors(startColor, endColor, percent));
                        } else if (swipeDirection == SwipingDirection.Right && sliding) {
                            ScheduleMatchItem current = matches.get(column);
                            int startColor = current.getGame().getColor();
                            ScheduleMatchItem next = matches.get(column + 1);
                            int endColor = next.getGame().getColor();
                            fadeView.crossfade(current.getGame(), next.getGame(), columnOffset);
                            fadeView.setBackgroundColor(Utils.blendColors(startColor, endColor, columnOffset));
                        } else {
                            // Reached when a direction is set but the pager is idle; resetting it
                            // lets a later scroll decide afresh.
                            swipeDirection = null;
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }
            }
        });
    }

    private void scheduleMessageRotation() {
        // Seeds a message only while the text is blank. Every call replaces any pending 5 s
        // callback, and showRandomMessage posts again, so a single chain runs.
        if (messageView.getText().toString().trim().length() == 0) {
            String[] msgs = getResources().getStringArray(R.array.shape_messages);
            Random r = new Random();
            int randNum = r.nextInt(msgs.length);
            messageView.setText(msgs[randNum]);
        }

        rotationHandler.removeCallbacks(messageRotation);
        rotationHandler.postDelayed(messageRotation, 5000);
    }

    /**
     * Shows the status layout while the adapter is empty or its first item is null, and hides it
     * otherwise; visibility is set only when it would change. adapter is dereferenced without a
     * check, so this must run after onCreate creates it.
     */
    private void updateStatusVisibility() {
        if (statusLayout != null) {
            if (adapter.getItemCount() != 0 && adapter.getItemAt(0) != null) {
                if (statusLayout.getVisibility() != View.GONE) {
                    statusLayout.setVisibility(View.GONE);
                }
            } else {
                if (statusLayout.getVisibility() != View.VISIBLE) {
                    statusLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Showing fades the overlay in and starts message rotation. Hiding only fades it out; rotation
     * then halts by itself in showRandomMessage once the adapter has matches.
     */
    private void animateOverlay(final boolean show) {
        if (overlayView != null) {
            if (show) {
                overlayView.animate().alpha(1).start();
                scheduleMessageRotation();
            } else if (!show) {
                overlayView.animate().alpha(0).start();
            }
        }
    }

    /**
     * Hands the list to updateMatches on the UI thread, since that method changes views.
     */
    public void setMatches(final List<ScheduleMatchItem> matches) {
        MainActivity.this.runOnUiThread(() -> updateMatches(matches));
    }

    @Override
    public void onMatchSelected(ScheduleMatchItem item) {
        Intent intent = new Intent(MainActivity.this, OpenMatchActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("sport", item.getGame().getId());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 22 && resultCode == 1) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_activity_main);
        indicatorContainer = findViewById(R.id.indicator_container);
        adapter = new MatchPagerAdapter(this, this);
        messageView = findViewById(R.id.overlay_message);
        overlayView = findViewById(R.id.outer_overlay);
        statusLayout = findViewById(R.id.status_layout);
        pager = findViewById(R.id.pager);
        fadeView = findViewById(R.id.fade_view);
        setupPagerListener();
        animateOverlay(true);
        Wearable.getNodeClient(this).getConnectedNodes().addOnSuccessListener(list -> requestSchedules(list));
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) {
            adapter.setIsRunning(false);
        }

        Wearable.getMessageClient(this).removeListener(messageListener);

        indicators.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Clearing resumed and the pending callback stops message rotation while the activity is
        // in the background; onResume restarts it.
        super.onPause();
        resumed = false;
        rotationHandler.removeCallbacks(messageRotation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        scheduleMessageRotation();

        // googleApiClient comes from the base activity; it is connected on resume only when
        // present and not yet connected.
        if (googleApiClient != null && !googleApiClient.isConnected()) {
            Logger.d(TAG, "Connecting to Google Api Client..");
            googleApiClient.connect();
        }
    }

}
