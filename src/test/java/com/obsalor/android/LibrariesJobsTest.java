/*
 * Checks flows that depend on third-party pieces: the image preview, push handling for friend
 * requests and the Facebook sign-in button. Some tests build real activities with Robolectric from
 * the Intents the app starts and follow the chain from one screen to the next. One test hands a
 * message straight to the messaging service and inspects what the notification manager shadow
 * recorded. uploadPicture talks to the StandIn server with OkHttp directly, so the preview has a
 * real image URL to load.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import calrivan.LinkUtils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.FacebookActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalor.android.push.StrafeFirebaseMessagingService;
import com.obsalor.android.receivers.AcceptDenyFriendRequestReceiver;
import com.obsalor.android.ui.auth.activities.UserAuthActivity;
import com.obsalor.android.ui.imagepreview.activities.ImagePreviewActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** Jobs that rest on the libraries the app loads at run time and on the activities their manifests declare. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** Bo's profile picture, uploaded to the stand-in as the app's picture upload does; its URL. */
    private static String uploadPicture(String token) throws Exception {
        // A 64 by 64 picture, left half orange and right half blue, so the PNG is decodable and
        // has visible content.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, (x < 32 ? Color.ORANGE : Color.BLUE).getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // A multipart form whose "picture" part carries the PNG bytes as image/png, sent with PUT
        // to v1.6/user/picture.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("picture", "me.png", RequestBody.create(png.toByteArray(), MediaType.get("image/png"))).build();
        // The token goes in a Bearer Authorization header, so the upload is made as that user.
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + "v1.6/user/picture")
                .header("Authorization", "Bearer " + token).put(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The URL is taken from the reply with a regex for the first "url" string value, and
            // assertTrue fails the test if the reply has none.
            Matcher url = Pattern.compile("\"url\"\\s*:\\s*\"([^\"]+)\"").matcher(response.body().string());
            assertTrue(url.find());
            return url.group(1);
        }
    }

    @Test
    public void imagePreviewShowsAnImageFromTheStandIn() throws Exception {
        // Bo uploads and Ada opens the picture, so the preview loads an image from another user's
        // URL.
        String picture = uploadPicture("token-bo");
        MainActivity main = Ui.launch("token-ada");
        LinkUtils.openImagePreview(main, picture, true, new AppCompatImageView(main));
        // openImagePreview only starts an Intent. Robolectric records it, and the next line checks
        // that it targets ImagePreviewActivity.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), started.getComponent().getClassName());

        // The activity is built from the recorded Intent, so it carries whatever extras
        // openImagePreview put in.
        Activity preview = Robolectric.buildActivity(ImagePreviewActivity.class, started).setup().get();
        SubsamplingScaleImageView image = preview.findViewById(R.id.image_view);
        // Polls until the scale view holds a decoded image, after which the progress view must be
        // invisible.
        Ui.waitFor(image::hasImage);
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.progress_view).getVisibility());
        Screens.save(preview, "image-preview");
        Ui.clickText(preview, "Close");
        assertTrue(preview.isFinishing());
    }

    @Test
    public void friendRequestPushCarriesAcceptAndDeny() {
        StandIn.signIn("token-ada");
        Ui.startLibraries();
        StrafeFirebaseMessagingService service = Robolectric.buildService(StrafeFirebaseMessagingService.class).create().get();
        // The data map holds three JSON strings: the settings (key, group and identifier), the
        // notification's title and body, and the requester's id and names.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.example").setData(Map.of(
                "strafe_notification_settings_json", "{\"key\":\"user.friends.request.new\",\"group\":\"other\",\"identifier\":\"friend-request-3\"}",
                "strafe_notification_json", "{\"title\":\"Bo\",\"body\":\"Bo wants to be your friend\"}",
                "requester_json", "{\"id\":3,\"username\":\"bo\",\"display_name\":\"Bo\"}")).build());
        Ui.settle();

        Context context = StandIn.context();
        // The notification is looked up by the tag "friend-request-3", the identifier from the
        // settings JSON, with id 0.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification shown = notifications.getNotification("friend-request-3", 0);
        assertNotNull("no friend-request notification", shown);
        assertEquals("Bo", shown.extras.getString(Notification.EXTRA_TITLE));
        // Two actions in order, accept then reject, with titles taken from the app's strings.
        assertEquals(2, shown.actions.length);
        assertEquals(context.getString(R.string.dialog_friend_request_accept_button), shown.actions[0].title.toString());
        assertEquals(context.getString(R.string.dialog_friend_request_reject_button), shown.actions[1].title.toString());
        // The PendingIntent shadow gives back the Intent it wraps. Accept must go to
        // AcceptDenyFriendRequestReceiver with type 1 and the requester's id 3 from
        // requester_json.
        Intent accept = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        assertEquals(AcceptDenyFriendRequestReceiver.class.getName(), accept.getComponent().getClassName());
        assertEquals(1, accept.getIntExtra("type", -1));
        assertEquals(3L, accept.getLongExtra("user_id", -1));
        // The reject action is told apart from accept by type 2.
        assertEquals(2, shadowOf(shown.actions[1].actionIntent).getSavedIntent().getIntExtra("type", -1));
    }

    @Test
    public void facebookButtonStartsFacebookActivity() {
        // With the user signed out, MainActivity sends them to onboarding, which the next started
        // Intent shows.
        StandIn.signIn(null);
        Ui.startLibraries();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle();
        Intent onboarding = shadowOf(main).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
        Ui.settle();

        // The login button may only appear after the screen settles, so waitFor polls for it
        // before the click.
        Ui.click(Ui.waitFor(() -> welcome.findViewById(R.id.welcomeLoginButtonView)));
        Intent auth = shadowOf(welcome).getNextStartedActivity();
        assertEquals(UserAuthActivity.class.getName(), auth.getComponent().getClassName());
        Activity signIn = Robolectric.buildActivity(UserAuthActivity.class, auth).setup().get();
        Ui.settle();

        Ui.click(signIn.findViewById(R.id.user_sign_in_facebook));
        // Clicking the Facebook button must start FacebookActivity, and assertNotNull gives a
        // clear message when nothing was started.
        Intent facebook = shadowOf(signIn).getNextStartedActivity();
        assertNotNull("nothing started", facebook);
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
    }
}
