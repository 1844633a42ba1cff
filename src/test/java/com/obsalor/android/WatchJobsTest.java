/*
 * Robolectric tests that drive the watch app's screens and complication service and check what
 * they start and show. Each test signs in with StandIn, builds the activity or service, and runs
 * the started services so that work queued by the app gets done. It then checks the intents that
 * were started, in order, and the text, alpha and geometry of the views. The StandIn server is
 * started once for the class and shared by every test, while the libraries are started again
 * before each test. The helpers swipe the pager as a finger would, check that every text line fits
 * the round screen, and check a score's text and alpha.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationManager;
import android.support.wearable.complications.ComplicationProviderService;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calrivan.ComplicationUpdater;

import com.elrirel.android.models.ScheduleMatchItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsalor.android.activity.OpenMatchActivity;
import com.obsalor.android.complications.ComplicationService;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;
import com.obsalor.android.ui.main.views.BottomBar;

import java.time.Duration;
import java.util.stream.Collectors;

import kotlin.Unit;
import matchscreen.MatchFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The watch's jobs over the stand-in device link: its pager of the phone's upcoming matches opens one on the phone,
 * and its complication shows what comes next.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest {

    /**
     * Runs once, before the first test, so every test in the class talks to the same StandIn
     * server until stopServer runs after the last test.
     */
    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Before
    public void startLibraries() {
        Ui.startLibraries();
    }

    /**
     * Pops the oldest activity intent recorded by the Robolectric application shadow, or null once
     * none is left; each call uses one up, so the tests must read the intents in the order they
     * were started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aMatchOnTheWatchOpensOnThePhone() throws Exception {
        StandIn.signIn("token-ada");
        Activity watch = Robolectric.buildActivity(com.obsalor.android.activity.MainActivity.class).setup().get();
        // Runs the services started while the activity was built, so the pager has its pages
        // before the overlay is tapped.
        Ui.runStartedServices();
        // the first page is the live Harbor Cup match 501: tap it
        Ui.click(watch.findViewById(R.id.match_overlay));
        Intent open = nextStarted();
        assertEquals(OpenMatchActivity.class.getName(), open.getComponent().getClassName());
        Activity prompt = Robolectric.buildActivity(OpenMatchActivity.class, open).setup().get();
        Screens.save(prompt, "watch-open-match");
        Ui.click(prompt.findViewById(R.id.button_open_phone));
        // the prompt asks its question above Cancel and OK
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The text of the prompt's question must be in what is saved for the dialog, and only then
        // is the positive (OK) button pressed.
        assertTrue(Screens.save(ask, "watch-open-prompt").contains(prompt.getString(R.string.wear_open_on_phone)));
        Ui.click(ask.getButton(AlertDialog.BUTTON_POSITIVE));

        // the watch confirms and closes; the phone's listener service opens the match
        assertEquals(ConfirmationActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The confirmation was started before the phone's intent, so it has to be popped first or
        // the next call would not return the phone's MainActivity.
        assertTrue(prompt.isFinishing());
        // Runs the services started by pressing OK; the intent for the phone only exists after
        // this.
        Ui.runStartedServices();
        Intent phone = nextStarted();
        assertEquals(MainActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("com.obsalor.android.redirect.match", phone.getAction());
        // The defaults of -1 make a missing extra fail the check instead of matching by chance.
        assertEquals(501L, phone.getLongExtra("id", -1));
        assertEquals(1, phone.getIntExtra("sport", -1));
        // Tests only the new-task bit, so other flags on the intent do not affect the result.
        assertTrue((phone.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        MainActivity main = Ui.launch("token-ada", phone);
        // Opening a match must also move the bottom navigation to the Calendar tab, not only show
        // the match.
        assertEquals(BottomBar.Index.Calendar.id, ((BottomNavigationView) main.findViewById(R.id.navigation_bottom)).getSelectedItemId());
        Ui.waitFor(() -> Ui.fragment(main, MatchFragment.class));
        Screens.save(main, "watch-match-on-phone");
    }

    /**
     * A 227dp square, round, xhdpi screen (454 px a side), so the glass check in assertLinesFit
     * uses a circle of radius 227 px.
     */
    @Test
    @Config(qualifiers = "w227dp-h227dp-round-xhdpi")
    public void aLiveAnUpcomingAndAFinishedMatchOnARoundWatch() throws Exception {
        StandIn.signIn("token-ada");
        Activity watch = Robolectric.buildActivity(com.obsalor.android.activity.MainActivity.class).setup().get();
        Ui.runStartedServices();
        // the live Harbor Cup match 501 stands 1:0: both scores shown; the page keeps its last line (the start day's)
        View live = ((ViewGroup) watch.findViewById(R.id.pager)).getChildAt(0);
        assertScore(live, R.id.match_home_score, "1", 1f);
        assertScore(live, R.id.match_away_score, "0", 1f);
        assertTrue("the last line has no room", live.findViewById(R.id.match_format).getHeight() > 0);
        assertLinesFit(live);

        // two swipes on, the upcoming match 503: its teams' names take two lines, its start day ("Tomorrow") the last
        ViewGroup pager = watch.findViewById(R.id.pager);
        // Each swipe moves one page on; two swipes go from the live page past one page to the
        // upcoming one.
        swipeOn(pager);
        swipeOn(pager);
        View upcoming = pager.getChildAt(0);
        // The child order does not follow the page order, so the page on screen is taken to be the
        // child whose left edge equals the scroll offset; at 454 px a page, the third page has its
        // left edge at 908.
        for (int i = 0; i < pager.getChildCount(); i++) {
            upcoming = pager.getChildAt(i).getLeft() == pager.getScrollX() ? pager.getChildAt(i) : upcoming;
        }
        // (legacy graphics measure a letter as a pixel wide: one line there)
        boolean legacy = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.LEGACY;
        // With legacy graphics each letter is measured as one pixel wide, so the names fit on one
        // line; native graphics wrap them onto two.
        assertEquals(legacy ? 1 : 2, ((TextView) upcoming.findViewById(R.id.match_home_name)).getLineCount());
        assertEquals("Tomorrow", ((TextView) upcoming.findViewById(R.id.match_format)).getText().toString());
        // the "V" keeps apart from both teams' names
        View v = upcoming.findViewById(R.id.match_middle);
        // The parents of the name views are compared, so the check covers the whole area of each
        // name rather than only its text.
        assertTrue(((View) upcoming.findViewById(R.id.match_home_name).getParent()).getRight() < v.getLeft() && v.getRight() < ((View) upcoming.findViewById(R.id.match_away_name).getParent()).getLeft());
        assertLinesFit(upcoming);

        // the phone sends the results: the finished match 504, won 2:1 at home, dims the losing side
        new CalendarNetworkRepository(watch).fetchScheduleByPath(CalendarNetworkRepository.Path.Results, (items, error) -> {
            ComplicationUpdater.updateAgendaComplication(watch, "token-ada", "", items.stream().filter(ScheduleMatchItem.class::isInstance)
                    .map(ScheduleMatchItem.class::cast).collect(Collectors.toList()), "watch", null);
            return Unit.INSTANCE;
        });
        // The pager rebuilds its pages after the update, so the first child is read only once the
        // work has settled.
        Ui.settle();
        View finished = ((ViewGroup) watch.findViewById(R.id.pager)).getChildAt(0);
        assertScore(finished, R.id.match_home_score, "2", 1f);
        // A 1 means the away score is at full opacity, and 0.5 means it is dimmed as the losing
        // side.
        assertScore(finished, R.id.match_away_score, "1", 0.5f);
        assertLinesFit(finished);
        Screens.save(watch, "watch-finished-match");
    }

    /** A swipe to the next page, as a finger does; frames are drawn while the page snaps (Robolectric draws none). */
    private static void swipeOn(View pager) {
        // A down event at 90% of the width, moves to 70%, 40% and 10%, and an up event at 10%,
        // each 30 ms apart; on 454 px this drags about 363 px to the left in 120 ms, which pages
        // forward.
        long now = SystemClock.uptimeMillis();
        float[] xs = {0.9f, 0.7f, 0.4f, 0.1f, 0.1f};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 30 * i, action, pager.getWidth() * xs[i], pager.getHeight() / 2f, 0));
        }
        // Drawing the root calls computeScroll on the pager, which is what moves the snap on;
        // idling alone would leave the page stuck part way.
        Canvas frame = new Canvas(Bitmap.createBitmap(pager.getWidth(), pager.getHeight(), Bitmap.Config.ARGB_8888));
        // Thirty frames of 16 ms give the snap 480 ms to finish before the layout settles.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.getRootView().draw(frame);
        }
        Ui.settle();
    }

    /** Each text line of the page has its full height and lies inside the round glass, above the page dots. */
    private static void assertLinesFit(View view) {
        // Views that are invisible or gone are skipped, together with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            TextView text = (TextView) view;
            Layout layout = text.getLayout();
            // The text's inner height, meaning its height without the padding, must equal its
            // layout's height; a smaller inner height means the last line is clipped.
            assertEquals(text.getText() + " is cut", layout.getHeight(), text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
            int[] at = new int[2], dots = new int[2];
            text.getLocationInWindow(at);
            view.getRootView().findViewById(R.id.indicator_container).getLocationInWindow(dots);
            // The glass is taken as a circle centred at (r, r) with r equal to half the root's
            // width; x and y are the top left of the text area in window coordinates.
            float r = view.getRootView().getWidth() / 2f, x = at[0] + text.getTotalPaddingLeft(), y = at[1] + text.getTotalPaddingTop();
            for (int i = 0; i < layout.getLineCount(); i++) {
                assertTrue(text.getText() + " lies under the dots", y + layout.getLineBottom(i) <= dots[1]);
                // Checks all four corners of each line's box; for example, with r = 227, a corner
                // at (40, 100) lies about 226.05 from the centre and passes.
                for (float corner : new float[]{layout.getLineLeft(i), layout.getLineRight(i)}) {
                    for (int edge : new int[]{layout.getLineTop(i), layout.getLineBottom(i)}) {
                        assertTrue(text.getText() + " leaves the glass", Math.hypot(x + corner - r, y + edge - r) <= r);
                    }
                }
            }
        }
        // Walks the whole tree, so every text view below a visible page is checked.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertLinesFit(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void assertScore(View page, int id, String score, float alpha) {
        TextView view = page.findViewById(id);
        assertEquals(score, view.getText().toString());
        // A delta of 0 requires the alpha to match exactly.
        assertEquals(alpha, view.getAlpha(), 0f);
    }

    @Test
    public void theComplicationShowsTheLiveMatch() throws Exception {
        StandIn.signIn("token-ada");
        // The update request for complication 7, of the long-text type, is delivered to
        // ComplicationService as a started intent.
        Intent update = new Intent(ComplicationProviderService.ACTION_COMPLICATION_UPDATE_REQUEST)
                .putExtra(ComplicationProviderService.EXTRA_COMPLICATION_ID, 7)
                .putExtra(ComplicationProviderService.EXTRA_COMPLICATION_TYPE, ComplicationData.TYPE_LONG_TEXT);
        Robolectric.buildService(ComplicationService.class, update).create().startCommand(0, 1);
        Ui.runStartedServices();
        // Returns the latest data stored for complication 7, or null if the service never sent
        // any.
        ComplicationData data = ComplicationManager.getComplicationData(7);
        assertNotNull("the complication got no data", data);
        // the live Harbor Cup match comes first, its teams' names shortened
        Context context = RuntimeEnvironment.getApplication();
        // Both team names are cut short and end in "..", with the "V" between them.
        assertEquals("North O.. V Iron Fo..", data.getLongTitle().getText(context, 0).toString());
        assertEquals("Complication status live: ", data.getLongText().getText(context, 0).toString());
        // Tapping the complication must open the watch's own MainActivity, not the phone one.
        assertEquals(com.obsalor.android.activity.MainActivity.class.getName(), shadowOf(data.getTapAction()).getSavedIntent().getComponent().getClassName());
    }
}
