package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.service.notification.StatusBarNotification;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elrirel.android.api.StrafeApi;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalor.android.push.StrafeFirebaseMessagingService;
import com.obsalor.android.receivers.AcceptDenyFriendRequestReceiver;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.feed.FeedArticleFragment;
import app.match.replies.CommentRepliesFragment;
import app.util2.MainApplication;
import matchscreen.MatchFragment;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pushes as Firebase hands them to the app (StrafeFirebaseMessagingService with the data the app reads), the
 * notification they post, and a tap on it: the screen it names opens in MainActivity, or its action is carried out.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Before
    public void allowNotifications() {
        Ui.startLibraries();
        StandIn.signIn("token-ada");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) StandIn.context().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The notification shown under this tag, or null. */
    private static Notification shown(String tag) {
        for (StatusBarNotification posted : shadowOf(notifications()).getActiveNotifications()) {
            if (tag.equals(posted.getTag())) {
                return posted.getNotification();
            }
        }
        return null;
    }

    /** Hands the push to the app's messaging service, as Firebase does, and returns the notification it shows. */
    private static Notification push(String tag, String key, String title, String extraName, String extra) {
        StrafeFirebaseMessagingService service = Robolectric.buildService(StrafeFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>(Map.of(
                "strafe_notification_settings_json", "{\"key\":\"" + key + "\",\"group\":\"" + key.substring(0, key.indexOf('.')) + "\",\"identifier\":\"" + tag + "\"}",
                "strafe_notification_json", "{\"title\":\"" + title + "\",\"body\":\"Tap to see more\"}"));
        if (extraName != null) {
            data.put(extraName, extra);
        }
        service.onMessageReceived(new RemoteMessage.Builder("push@stand-in").setData(data).build());
        Ui.settle();
        Notification n = shown(tag);
        assertNotNull("no notification " + tag, n);
        assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        return n;
    }

    /** Taps the notification (or one of its actions): what the system starts with its intent. */
    private static Intent tap(PendingIntent tapped) throws Exception {
        // Android 12 and later refuse a PendingIntent that does not say whether it is mutable
        assertTrue(shadowOf(tapped).isImmutable());
        tapped.send();
        Intent started = tapped.isActivity() ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        assertNotNull(started);
        return started;
    }

    private static int selectedTab(MainActivity main) {
        return ((BottomNavigationView) main.findViewById(R.id.navigation_bottom)).getSelectedItemId();
    }

    @Test
    public void aMatchPushOpensTheMatch() throws Exception {
        Notification n = push("match-502", "match.starts", "Iron Foxes v North Owls", "match_json", "{\"id\":502,\"sport\":1,\"type\":\"team\"}");
        Intent open = tap(n.contentIntent);
        assertEquals("com.obsalor.android.redirect.match", open.getAction());
        assertEquals(502L, open.getLongExtra("id", -1));

        MainActivity main = Ui.launch("token-ada", open);
        assertEquals(BottomBar.Index.Calendar.id, selectedTab(main));
        Ui.waitFor(() -> Ui.fragment(main, MatchFragment.class));
        Screens.save(main, "push-match");
    }

    @Test
    public void aNewsPushOpensTheArticle() throws Exception {
        Notification n = push("news-801", "news.new", "Harbor Cup kicks off", "entry_json", "{\"id\":\"00000000-0000-4000-8000-000000000801\"}");
        Intent open = tap(n.contentIntent);
        assertEquals("com.obsalor.android.SHORTCUT_FEED", open.getAction());

        MainActivity main = Ui.launch("token-ada", open);
        assertEquals(BottomBar.Index.Feed.id, selectedTab(main));
        Ui.waitFor(() -> Ui.fragment(main, FeedArticleFragment.class));
        Ui.waitFor(() -> Ui.texts(main).contains("Harbor Cup kicks off"));
        Screens.save(main, "push-news");
    }

    @Test
    public void aFriendRequestIsAcceptedFromItsPush() throws Exception {
        // bo (3) asks ada (2) to be friends; the push comes to ada
        StandIn.signIn("token-bo");
        Context context = StandIn.context();
        StrafeApi.post(context, MainApplication.getBaseUrl(context) + "v2.2/users/2/friends/requests/add", RequestBody.create(new byte[0]), false);
        StandIn.signIn("token-ada");
        Notification n = push("friend-3", "user.friends.request.new", "bo wants to be friends", "requester_json", "{\"id\":3}");

        Intent accept = tap(n.actions[0].actionIntent);
        assertEquals(AcceptDenyFriendRequestReceiver.class.getName(), accept.getComponent().getClassName());
        Ui.runStartedServices();
        assertNull("the notification stays", shown("friend-3"));
        JSONArray friends = new JSONObject(StrafeApi.get(context, MainApplication.getBaseUrl(context) + "v2.2/users/2/friends").first).getJSONArray("data");
        assertEquals(2, friends.length());
    }

    /** Two requests shown to Cy (4), from Bo (3) and from the stub's admin (1): Deny on the admin's denies the admin's only. */
    @Test
    public void eachFriendRequestsActionsCarryItsUser() throws Exception {
        Context context = StandIn.context();
        for (String token : new String[] {"token-bo", "token-admin"}) {
            StandIn.signIn(token);
            StrafeApi.post(context, MainApplication.getBaseUrl(context) + "v2.2/users/4/friends/requests/add", RequestBody.create(new byte[0]), false);
        }
        StandIn.signIn("token-cy");
        push("friend-3", "user.friends.request.new", "Bo wants to be friends", "requester_json", "{\"id\":3}");
        Notification admin = push("friend-1", "user.friends.request.new", "Stub Admin wants to be friends", "requester_json", "{\"id\":1}");

        Intent deny = tap(admin.actions[1].actionIntent);
        assertEquals(1L, deny.getLongExtra("user_id", -1));
        Ui.runStartedServices();
        assertNull(shown("friend-1"));
        assertNotNull(shown("friend-3"));
        JSONArray requests = new JSONObject(StrafeApi.get(context, MainApplication.getBaseUrl(context) + "v2.2/users/4/friends/requests").first).getJSONArray("data");
        assertEquals(1, requests.length());
        assertEquals(3, requests.getJSONObject(0).getInt("id"));
    }

    /**
     * Pushes that carry no data of their own (quests, the daily schedule, a comment liked) show theirs, whose tap names
     * its screen: the comment's opens its match (by uuid) on the comments, and the comment with its replies.
     */
    @Test
    public void questScheduleAndCommentPushesOpenTheirScreens() throws Exception {
        assertEquals("com.obsalor.android.SHORTCUT_QUESTS", tap(push("quest-1", "quest.new", "A new quest", null, null).contentIntent).getAction());
        assertEquals("com.obsalor.android.SHORTCUT_QUESTS", tap(push("quest-2", "quest.completed", "Quest done", null, null).contentIntent).getAction());
        assertEquals("com.obsalor.android.SHORTCUT_TODAY", tap(push("today-1", "user.daily-schedule", "Today's matches", null, null).contentIntent).getAction());

        String uuid = "00000000-0000-4000-8000-000000000501";
        Intent open = tap(push("comment-1", "match.comment.liked", "Bo liked your comment", "comment_json", "{\"id\":1,\"match_id\":\"" + uuid + "\"}").contentIntent);
        assertEquals("com.obsalor.android.redirect.match", open.getAction());
        assertEquals(uuid, open.getStringExtra("string_id"));
        assertEquals(1, open.getIntExtra("comment_id", -1));

        MainActivity main = Ui.launch("token-ada", open);
        Ui.waitFor(() -> Ui.fragment(main, CommentRepliesFragment.class));
        Ui.waitFor(() -> Ui.texts(main).containsAll(List.of("Ada Owls look sharp today", "Bo Foxes will come back")));
        Screens.save(main, "push-comment");
        main.onBackPressed();
        MatchFragment match = Ui.waitFor(() -> Ui.fragment(main, MatchFragment.class));
        List<String> page = Screens.visibleTexts(Ui.currentPage(match.requireView().findViewById(R.id.viewpager)));
        assertTrue(page.toString(), page.contains("Ada Owls look sharp today")); // its comments page
        Screens.save(main, "push-comment-match");

        // each comment push's tap, cold (it starts the app) and warm (the app is open), opens the comment over its
        // match, whenever the match's other pages answer (they came after the push once, and the app stopped)
        for (String key : List.of("match.comment.liked", "match.comment.replied", "match.comment.coins", "match.comment.tagged")) {
            Intent tapped = tap(push("comment-1", key, "Bo and your comment", "comment_json", "{\"id\":1,\"match_id\":\"" + uuid + "\"}").contentIntent);
            MainActivity cold = Ui.launch("token-ada", tapped);
            Ui.waitFor(() -> Ui.fragment(cold, CommentRepliesFragment.class));
            MainActivity warm = Ui.launch("token-ada");
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(warm, tapped);
            Ui.waitFor(() -> Ui.fragment(warm, CommentRepliesFragment.class));
            Ui.settle();
        }

        // Bo, from the replied push: Remove on Ada's comment reports it, as from the comments list
        MainActivity bo = Ui.launch("token-bo", tap(push("comment-1", "match.comment.replied", "Ada replied", "comment_json", "{\"id\":1,\"match_id\":\"" + uuid + "\"}").contentIntent));
        View replies = Ui.waitFor(() -> Ui.fragment(bo, CommentRepliesFragment.class)).requireView();
        Ui.waitFor(() -> MatchScreenJobsTest.comment(bo, replies, "Owls look sharp today"));
        Screens.save(bo, "push-comment-bo");
        MatchScreenJobsTest.reported(bo, replies, "Owls look sharp today");
    }

    /** Two quest pushes shown before either is tapped: each push's tap opens the quests. */
    @Test
    public void eachQuestPushShownAtOnceOpensTheQuests() throws Exception {
        Notification first = push("quest-3", "quest.new", "A new quest", null, null);
        Notification second = push("quest-4", "quest.completed", "Quest done", null, null);
        assertEquals("com.obsalor.android.SHORTCUT_QUESTS", tap(second.contentIntent).getAction());
        assertEquals("com.obsalor.android.SHORTCUT_QUESTS", tap(first.contentIntent).getAction());
    }

    /** Two challenges won before either push is tapped: each push's tap opens its own challenge's leaderboard. */
    @Test
    public void eachChallengePushOpensItsOwnChallenge() throws Exception {
        Notification first = challengeWon("challenge-7", 7);
        Notification second = challengeWon("challenge-8", 8);
        Intent open = tap(second.contentIntent);
        assertEquals("com.obsalor.android.SHORTCUT_CHALLENGE_LEADERBOARD", open.getAction());
        assertEquals(8L, open.getLongExtra("id", -1));
        assertEquals(7L, tap(first.contentIntent).getLongExtra("id", -1));
    }

    /** A challenge-won push; it shows once its icon (here a one-pixel image) has loaded. */
    private static Notification challengeWon(String tag, long id) {
        StrafeFirebaseMessagingService service = Robolectric.buildService(StrafeFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("push@stand-in").setData(Map.of(
                "strafe_notification_settings_json", "{\"key\":\"challenge.winner\",\"group\":\"challenge\",\"identifier\":\"" + tag + "\"}",
                "strafe_notification_json", "{\"title\":\"You won a challenge\",\"body\":\"Tap to see more\"}",
                "challenge_json", "{\"id\":" + id + ",\"icon\":\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP438AAAAQBAYDFKhhdAAAAAElFTkSuQmCC\"}")).build());
        return Ui.waitFor(() -> shown(tag));
    }

    /** A push the app cannot read still shows its text, and its tap opens the app. */
    @Test
    public void anUnknownPushOpensTheApp() throws Exception {
        Notification n = push("odd-1", "match.unknown", "Something new", "match_json", "{}");
        Intent open = tap(n.contentIntent);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertNull(open.getAction());
    }
}
