/*
 * Registers the app's three notification channels and toggles notifications for a single match.
 * init stores a shared-preferences handle on the lazily created singleton and creates the
 * channels. updateState reports code 3 when the current user has match notifications disabled.
 * Otherwise it starts a ToggleNotificationsTask with a JSON state body and, without waiting for
 * it, follows or unfollows the match locally and records its unsubscribed flag. The task later
 * reports 1336 on error or 1337 with the returned muted flag on success.
 */
package calrivan;

import account.CurrentUser;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.following.FollowingManager;
import app.preferences.BaseModel;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.push.PushProcessor;
import com.elrirel.android.models.BellItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.elrirel.android.handlers.notifications.ToggleNotificationsTask;

public class NotificationChannels extends BaseModel {
    private final String logTag = getClass().getSimpleName();

    /**
     * One shared object, created on the first getInstance call and returned on every later call.
     */
    private static NotificationChannels instance;
    private SharedPreferences prefs;

    public interface ResultListener {
        /**
         * Codes sent by this class are 3 when match notifications are disabled, 1336 on task error
         * and 1337 on success; object carries the match id.
         */
        void onResult(int result, boolean state, Object object);
    }

    private NotificationChannels() {}


    private static void createChannels(Context context) {
        // Notification channels exist only from API 26, so on older versions this method creates
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channels
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager != null) {
                // One builder is reused, so every channel's sound gets the same USAGE_NOTIFICATION
                // attributes.
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                builder.setUsage(AudioAttributes.USAGE_NOTIFICATION);

                // Game related notifications
                NotificationChannel channelGame = new NotificationChannel("settings_notifications_game", context.getString(R.string.settings_notifications_game_title), NotificationManager.IMPORTANCE_DEFAULT);
                channelGame.enableLights(true);
                channelGame.setSound(PushProcessor.Companion.getSoundUri(context), builder.build());
                channelGame.setLightColor(ContextCompat.getColor(context, R.color.PrimaryColor));
                channelGame.enableVibration(true);
                channelGame.setShowBadge(true);
                channelGame.setDescription("Notifications tied to a match or game");
                channelGame.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channelGame);


                // Score notifications
                NotificationChannel channelScore = new NotificationChannel("settings_notifications_strafe_score", context.getString(R.string.settings_notifications_strafe_score_title), NotificationManager.IMPORTANCE_DEFAULT);
                channelScore.enableLights(true);
                channelScore.setSound(PushProcessor.Companion.getSoundUri(context), builder.build());
                channelScore.setLightColor(ContextCompat.getColor(context, R.color.PrimaryColor));
                channelScore.enableVibration(true);
                channelScore.setShowBadge(true);
                channelScore.setDescription("Notifications tied to Quillon Score");
                channelScore.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channelScore);


                // Other
                NotificationChannel channelOther = new NotificationChannel("settings_notifications_other", context.getString(R.string.settings_notifications_other_title), NotificationManager.IMPORTANCE_DEFAULT);
                channelOther.enableLights(true);
                channelOther.setLightColor(ContextCompat.getColor(context, R.color.PrimaryColor));
                channelOther.enableVibration(true);
                channelOther.setShowBadge(true);
                channelOther.setSound(PushProcessor.Companion.getSoundUri(context), builder.build());
                channelOther.setDescription("Other notifications");
                channelOther.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channelOther);
            }
        }
    }

    public static NotificationChannels getInstance() {
        if (instance == null)
            instance = new NotificationChannels();
        return instance;
    }

    public static void init(Context context) {
        instance = NotificationChannels.getInstance();
        // prefs is only set here, so an instance obtained through getInstance without init has a
        // null prefs.
        instance.prefs = context.getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE);
        createChannels(context);
    }

    public void updateState(Context context, boolean on, Long matchId, List<Long> eventArr, List<Long> matchArr, ResultListener listener) {
        CurrentUser user = CurrentUser.getInstance(context);
        boolean matchNotificationsDisabled = user.isMatchNotificationsDisabled();
        FollowingManager following = FollowingManager.getInstance(context);

        // When disabled, the listener gets code 3 with state false and nothing is sent or changed
        // locally; with a null listener the call does nothing.
        if(matchNotificationsDisabled){
            if(listener != null){
                listener.onResult(3, false, matchId);
                return;
            }
        }else {
            JSONObject muteData = new JSONObject();
            try {
                // If put throws, the exception is logged and the body sent is the empty object
                // "{}".
                muteData.put("state", on ? "on" : "off");
            } catch (JSONException e) {
                Logger.logException(e);
            }

            (new ToggleNotificationsTask(context, new ToggleNotificationsTask.Callback() {
                @Override
                public void onError(boolean newState, long item) {
                    if(listener != null){
                        // The error path passes back the newState given by the task, not a state
                        // read from a server reply.
                        listener.onResult(1336, newState, item);
                    }
                }

                @Override
                public void onSuccessful(BellItem bellItem, long item) {
                    if(listener != null){
                        // Success reports the muted flag from the returned BellItem as the state.
                        listener.onResult(1337, bellItem.muted, item);
                    }
                }
            })).execute(matchId, muteData.toString());


            // These local changes run right after the task is started, so local follow state
            // matches the request even if the task later reports 1336.
            if (on) {
                following.followMatch(matchId, false, false);
            } else {
                following.unfollowMatch(matchId, false, false);
            }


            // The unsubscribed flag is the inverse of on.
            following.setMatchUnsubscribed(matchId, !on);

        }
    }



}
