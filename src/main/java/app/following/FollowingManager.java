/*
 * Keeps the user's followed entities, matches and events, plus matches muted for notifications, as
 * in-memory lists stored in one private SharedPreferences file. The follow lists are stored as
 * JSON array strings and the muted matches as a string set. getInstance builds the single shared
 * instance, binds the preferences and calls load, which rebuilds every list from storage; save
 * writes them back. Most follow and unfollow methods change a list, save unless notify is true,
 * then pass the id to listeners: String ids reach event listeners, while Long ids, whether match
 * or entity, reach match listeners. The remote methods only start async tasks, and the relevance
 * methods combine the lists with the user's notification setting to decide whether a match
 * concerns the user.
 */
package app.following;

import account.CurrentUser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import app.preferences.BaseModel;

import app.util.Logger;

import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.TeamOrPlayerEntity;

import jaltevex.FollowEventTask;
import jaltevex.FollowTask;
import jaltevex.FollowingListTask;
import jaltevex.FollowingsLoadTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class FollowingManager extends BaseModel {

    /**
     * Receives the id that was just followed or unfollowed; notifyListeners picks the listener
     * list by the id's runtime type.
     */
    public interface FollowingListener<T> {
        void onChanged(T value);
    }


    /**
     * Name of the preference file; each key below holds one list, and clear and save also blank
     * two separate teams and players keys.
     */
    private static final String PREF_NAME = "com.obsalor.android.shared.preferences";
    private static final String PREF_FAVORITE_ENTITIES = "com.obsalor.android.shared.preferences.favorite.entities";
    private static final String PREF_FAVORITE_MATCHES = "com.obsalor.android.shared.preferences.favorite.matches";
    private static final String PREF_FAVORITE_EVENTS = "com.obsalor.android.shared.preferences.favorite.events";
    /**
     * Held as a string set rather than JSON, so stored order is not kept and duplicate ids merge
     * into one.
     */
    private static final String PREF_UNSUBSCRIBED_MATCHES = "com.obsalor.android.shared.preferences.unsubscribed.matches";

    private SharedPreferences preferences;

    /**
     * Raw JSON last read by load; it stays null when nothing is stored, and unfollowEvent and
     * unfollowMatch treat null as a reason to reload even in quick mode.
     */
    private String matchesJson;
    private String eventsJson;
    private String entitiesJson;

    /**
     * Shared instance created by getInstance and reset to null by clear, so the next getInstance
     * builds and loads a new one.
     */
    private static FollowingManager instance;

    private final ArrayList<FollowingListener<Long>>   matchListeners = new ArrayList<>();
    private final ArrayList<FollowingListener<String>> eventListeners = new ArrayList<>();

    /**
     * Weak so the manager does not keep a passed context alive; fetchEvents and syncEntities pass
     * contextRef.get(), which is null once that context has been collected and not yet replaced.
     */
    private WeakReference<Context> contextRef;
    private List<Long>   favoriteEntityIds  = new ArrayList<>();
    private List<Long>   favoriteMatchIds   = new ArrayList<>();
    /**
     * Match ids kept as strings because they are stored in a string set; lookups compare against
     * String.valueOf(matchId), so 42 is matched as "42".
     */
    private List<String> unsubscribedMatchIds = new ArrayList<>();
    private List<String> favoriteEventIds   = new ArrayList<>();
    /**
     * Guard flags set by followEntity and unfollowEntity while they change the entity list; the
     * entity-changing methods spin until both are false before they start.
     */
    private boolean isUpdatingEntities = false;
    private boolean isAddingEntity     = false;

    /**
     * Only stores the context; preferences stay null here, so save, clear and load's storage read
     * do nothing unless the instance came from getInstance.
     */
    public FollowingManager(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Synchronized so concurrent first calls create only one instance; preferences are opened from
     * the application context so they do not depend on the caller's context.
     */
    public static synchronized FollowingManager getInstance(Context context) {
        if (instance == null) {
            instance = new FollowingManager(context);
            instance.preferences = context.getApplicationContext()
                    .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            Logger.logFailure("FollowingManager", "Loading data.. from getInstance");
            // Fills every list from storage before the instance is first returned.
            instance.load();
        }

        // Replace the context only once the previous one has been collected
        if (instance.contextRef.get() == null) {
            instance.contextRef = new WeakReference<>(context);
        }

        return instance;
    }

    /**
     * Returns an empty list for null or unparseable JSON, logging the parse error; optLong turns a
     * non-numeric element into 0, so "[5,\"x\"]" gives [5, 0].
     */
    private List<Long> parseLongList(String json) {
        List<Long> result = new ArrayList<>();

        if (json != null) {
            try {
                JSONArray arr = new JSONArray(json);
                for (int i = 0; i < arr.length(); i++) {
                    result.add(arr.optLong(i));
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        return result;
    }

    /**
     * Same contract as parseLongList; optString turns a number element into its text, so "[7]"
     * gives ["7"].
     */
    private List<String> parseStringList(String json) {
        List<String> result = new ArrayList<>();

        if (json != null) {
            try {
                JSONArray arr = new JSONArray(json);
                for (int i = 0; i < arr.length(); i++) {
                    result.add(arr.optString(i));
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        return result;
    }

    /**
     * Runs only when preferences exist: blanks every stored key, commits synchronously, then drops
     * the shared instance and empties this object's lists so it keeps working with nothing
     * followed.
     */
    public void clear() {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("com.obsalor.android.shared.preferences.favorite.teams", null);
            editor.putString("com.obsalor.android.shared.preferences.favorite.players", null);
            editor.putString(PREF_FAVORITE_ENTITIES, null);
            editor.putString(PREF_FAVORITE_MATCHES, null);
            editor.putString(PREF_UNSUBSCRIBED_MATCHES, null);
            editor.putString(PREF_FAVORITE_EVENTS, null);
            editor.commit();

            instance = null;
            entitiesJson = null;
            matchesJson = null;
            eventsJson = null;
            favoriteEventIds = new ArrayList<>();
            favoriteEntityIds = new ArrayList<>();
            favoriteMatchIds = new ArrayList<>();
            unsubscribedMatchIds = new ArrayList<>();
        }
    }

    /**
     * With quick false, or when no events JSON has been read, the list is reloaded from storage
     * before the check; notify true skips the save, and listeners are called whether or not the
     * uuid was followed.
     */
    public void unfollowEvent(String uuid, boolean quick, boolean notify) {

        if (!quick || eventsJson == null) {
            favoriteEventIds = getFavoriteEventIds(false);
        }

        if (favoriteEventIds != null && isEventFollowed(uuid, quick)) {
            favoriteEventIds.remove(uuid);

            if (!notify) {
                save();
            }
        }

        notifyListeners(uuid);
    }

    /**
     * Long is passed as an object, so remove deletes the first equal id rather than treating it as
     * an index; saving and listener calls follow the same rules as unfollowEvent.
     */
    public void unfollowMatch(Long matchId, boolean quick, boolean notify) {

        if (!quick || matchesJson == null) {
            favoriteMatchIds = getFavoriteMatchIds(false);
        }

        if (favoriteMatchIds != null && isMatchFollowed(matchId, quick)) {
            favoriteMatchIds.remove(matchId);

            if (!notify) {
                save();
            }
        }

        notifyListeners(matchId);
    }

    public void removeMatchListener(FollowingListener<Long> listener) {
        matchListeners.remove(listener);
    }
    public void removeEventListener(FollowingListener<String> listener) {
        eventListeners.remove(listener);
    }

    /**
     * Lists that are null are skipped, leaving their stored value unchanged; null entity ids are
     * dropped from the written array.
     */
    public void save() {

        if (preferences == null) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();

        if (favoriteEntityIds == null) {}
        else {
            JSONArray array = new JSONArray();

            for (Long entityId : favoriteEntityIds) {
                if (entityId == null) {
                    continue;
                }

                array.put(entityId);
            }

            // Each time the entity list is written, the separate teams and players keys are
            // blanked, so only the combined entities key holds entity ids.
            editor.putString("com.obsalor.android.shared.preferences.favorite.teams", null);
            editor.putString("com.obsalor.android.shared.preferences.favorite.players", null);

            editor.putString(PREF_FAVORITE_ENTITIES, array.toString());
        }

        if (favoriteMatchIds == null) {}
        else {
            JSONArray array = new JSONArray();

            for (Long matchId : favoriteMatchIds) {
                array.put(matchId);
            }

            editor.putString(PREF_FAVORITE_MATCHES, array.toString());
        }

        // A null list is replaced by an empty one so an empty set is written instead of leaving
        // the old value.
        if (unsubscribedMatchIds == null) {
            unsubscribedMatchIds = new ArrayList<>();
        }

        // commit here writes the edits put so far synchronously; the events edit that follows is
        // written by the apply at the end of the method, which does not block.
        editor.putStringSet(PREF_UNSUBSCRIBED_MATCHES, new HashSet<>(unsubscribedMatchIds)).commit();

        if (favoriteEventIds == null) {}
        else {
            JSONArray array = new JSONArray();

            for (String eventId : favoriteEventIds) {
                array.put(eventId);
            }

            editor.putString(PREF_FAVORITE_EVENTS, array.toString());
        }

        editor.apply();
    }

    /**
     * Adds the string form of the id only if absent, or removes its first occurrence, then always
     * saves; the list is reloaded from storage first when it is null.
     */
    public void setMatchUnsubscribed(Long matchId, boolean unsubscribed) {

        if (unsubscribedMatchIds == null) {
            load();
        }

        if (unsubscribed) {
            if (!unsubscribedMatchIds.contains(String.valueOf(matchId))) {
                unsubscribedMatchIds.add(String.valueOf(matchId));
            }
        }
        else {

            try {

                for (int i = 0; i < unsubscribedMatchIds.size(); i++) {
                    if (unsubscribedMatchIds.get(i).equals(String.valueOf(matchId))) {
                        unsubscribedMatchIds.remove(i);
                        break;
                    }
                }
            }
                catch (Exception e) {

                Logger.logException(e);
            }
        }

        save();
    }

    /**
     * Only starts the task and leaves local lists untouched; the second argument is 0 here and -1
     * in unfollowMatchRemote, and its meaning lies in FollowTask.
     */
    public void followMatchRemote(Context context, long matchId, FollowTask.FollowCallback callback) {
        FollowTask task = new FollowTask(context, callback);
        task.execute(matchId, 0L);
    }

    /**
     * Passes the action string "add"; unfollowEventRemote passes "delete" to the same task type.
     */
    public void followEventRemote(Context context, String uuid, FollowEventTask.FollowEventCallback callback) {
        FollowEventTask task = new FollowEventTask(context, callback);
        task.execute(uuid, "add");
    }

    public void fetchEvents(FollowingListTask.ListListener callback) {
        FollowingListTask task = new FollowingListTask(contextRef.get(), callback);
        task.execute();
    }

    public void syncEntities(FollowingsLoadTask.LoadListener callback) {
        FollowingsLoadTask task = new FollowingsLoadTask(contextRef.get(), callback);
        // executeOnExecutor with the thread pool lets this load run alongside other AsyncTasks
        // instead of queuing behind them on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void unfollowMatchRemote(Context context, long matchId, FollowTask.FollowCallback callback) {
        FollowTask task = new FollowTask(context, callback);
        task.execute(matchId, -1L);
    }

    public void unfollowEventRemote(Context context, String eventUuid, FollowEventTask.FollowEventCallback callback) {
        FollowEventTask task = new FollowEventTask(context, callback);
        task.execute(eventUuid, "delete");
    }

    /**
     * Adds the id only when absent, saves unless notify is true, and always notifies; as a Long,
     * the id reaches the match listeners.
     */
    public void followEntity(Long entityId, boolean quick, boolean notify) {

        // Wait until no other change of the entity list is running
        while (isUpdatingEntities || isAddingEntity) {}

        if (!isEntityFollowed(entityId)) {
            // The flag is raised around the add so that other entity-changing methods keep
            // spinning until it finishes.
            isAddingEntity = true;
            favoriteEntityIds.add(entityId);
            isAddingEntity = false;
        }

        if (!notify) {
            save();
        }

        notifyListeners(entityId);
    }

    /**
     * Each entity is followed with notify false, so the list is saved once per entity; for
     * example, three entities cause three saves and three listener calls.
     */
    public void followEntities(ArrayList<TeamOrPlayerEntity> entities) {

        while (isUpdatingEntities || isAddingEntity) {}

        for (TeamOrPlayerEntity entity : entities) {
            followEntity(entity.getId(), false, false);
        }
    }

    public void followEntityIds(ArrayList<Long> entityIds, boolean quick, boolean notify) {

        while (isUpdatingEntities || isAddingEntity) {}

        for (Long id : entityIds) {
            followEntity(id, quick, notify);
        }
    }

    /**
     * Reads the "players" and "teams" lists from the map, skips either key if missing, and saves
     * once more at the end.
     */
    public void restoreFollows(HashMap<String, ArrayList<TeamOrPlayerEntity>> entities) {
        ArrayList<TeamOrPlayerEntity> players = entities.get("players");
        ArrayList<TeamOrPlayerEntity> teams = entities.get("teams");

        if (players != null) {
            followEntities(players);
        }

        if (teams != null) {
            followEntities(teams);
        }

        save();
    }

    /**
     * Works on a local reference that is reloaded when quick is false or the field is null;
     * assigning it back makes the reloaded list the field before the optional save.
     */
    public void followEvent(String uuid, boolean quick, boolean notify) {

        List<String> eventIds = favoriteEventIds;

        if (!quick || eventIds == null) {
            eventIds = getFavoriteEventIds(false);
        }

        if (!isEventFollowed(uuid, quick)) {
            eventIds.add(uuid);
        }

        favoriteEventIds = eventIds;

        if (!notify) {
            save();
        }

        notifyListeners(uuid);
    }

    /**
     * Same flow as followEvent, applied to match ids.
     */
    public void followMatch(Long matchId, boolean quick, boolean notify) {

        List<Long> matchIds = favoriteMatchIds;

        if (!quick || matchIds == null) {
            matchIds = getFavoriteMatchIds(false);
        }

        if (!isMatchFollowed(matchId, quick)) {
            matchIds.add(matchId);
        }

        favoriteMatchIds = matchIds;

        if (!notify) {
            save();
        }

        notifyListeners(matchId);
    }

    public void addMatchListener(FollowingListener<Long> listener) {
        matchListeners.add(listener);
    }

    public void addEventListener(FollowingListener<String> listener) {
        eventListeners.add(listener);
    }

    /**
     * Dispatches by runtime type: String ids go to event listeners and Long ids to match
     * listeners, and any other type is ignored.
     */
    private void notifyListeners(Object item) {

        if (item instanceof String) {
            for (FollowingListener<String> eventListeners : eventListeners) {
                eventListeners.onChanged((String) item);
            }
        }
        else if (item instanceof Long) {
            for (FollowingListener<Long> matchListeners : matchListeners) {
                matchListeners.onChanged((Long) item);
            }
        }
    }

    /**
     * Always reloads from storage and returns a new list, so callers can change the result without
     * touching the manager's own list.
     */
    public List<Long> getFavoriteEntityIdsCopy() {
        List<Long> result = new ArrayList<>();
        result.addAll(getFavoriteEntityIds(false));
        return result;
    }

    /**
     * Quick mode skips the reload only when the list already holds items; for example, quick true
     * with an empty list still calls load.
     */
    public List<Long> getFavoriteEntityIds(boolean quick) {

        if (!quick || favoriteEntityIds == null || favoriteEntityIds.size() == 0) {
            load();
        }

        return favoriteEntityIds;
    }

    public List<String> getFavoriteEventIds(boolean quick) {
        if (!quick || favoriteEventIds == null || favoriteEventIds.size() == 0) {
            Logger.logFailure("FollowingManager", "Loading data.. from favoritematches");
            load();
        }

        return favoriteEventIds;
    }

    public List<Long> getFavoriteMatchIds(boolean quick) {
        if (!quick || favoriteMatchIds == null || favoriteMatchIds.size() == 0) {
            Logger.logFailure("FollowingManager", "Loading data.. from favoritematches");
            load();
        }

        return favoriteMatchIds;
    }
    /**
     * Checks only the in-memory list without reloading; any exception is logged and the result is
     * false.
     */
    public boolean isEntityFollowed(Long entity) {
        try {
            return favoriteEntityIds.contains(entity);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }
    /**
     * In quick mode a non-null list, even an empty one, is used as is; otherwise the list is
     * reloaded through getFavoriteEventIds(false) first.
     */
    public boolean isEventFollowed(String uuid, boolean quick) {

        List<String> eventIds = favoriteEventIds;

        if (!quick || eventIds == null) {
            eventIds = getFavoriteEventIds(false);
        }

        return eventIds.contains(uuid);
    }

    public boolean isMatchFollowed(Long matchId, boolean quick) {

        List<Long> matchIds = favoriteMatchIds;

        if (!quick || matchIds == null) {
            matchIds = getFavoriteMatchIds(false);
        }

        return matchIds.contains(matchId);
    }

    /**
     * Checks only the in-memory list; nothing is loaded from storage.
     */
    public boolean hasNoFavoriteEntities() {
        if (favoriteEntityIds == null || favoriteEntityIds.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Compares against the string form of the id; any exception is logged and the result is false.
     */
    public boolean isMatchUnsubscribed(long matchId) {

        if (unsubscribedMatchIds == null) {
            load();
        }

        try {
            for (int i = 0; i < unsubscribedMatchIds.size(); i++) {
                if (unsubscribedMatchIds.get(i).equals(String.valueOf(matchId))) {
                    return true;
                }
            }
        }
        catch (Exception e) {

            Logger.logException(e);
        }

        return false;
    }

    /**
     * Private shortcut that passes false for bypassUnsubscribed.
     */
    private boolean isMatchRelevant(
            Context context,
            long matchId,
            String eventUuid,
            List<Long> homeIds,
            List<Long> awayIds,
            long homeId,
            long awayId
    ) {
        return isMatchRelevantFor(context, matchId, eventUuid, homeIds, awayIds, homeId, awayId, false);
    }

    /**
     * A match with at least one known team is relevant when notifications are on, it is not muted,
     * and the match, any team or roster entity, or its event is followed. Without teams, muting is
     * ignored. For example, home 10 followed and away -1 gives true unless the match is muted;
     * with both sides -1, a followed but muted match is still relevant.
     */
    public boolean isMatchRelevantFor(
            Context context,
            long matchId,
            String eventUuid,
            List<Long> homeIds,
            List<Long> awayIds,
            long homeId,
            long awayId,
            boolean bypassUnsubscribed
    ) {
        // Event and entity checks go through the shared instance, while the match and mute checks
        // use this object's own lists.
        FollowingManager following = FollowingManager.getInstance(context);
        CurrentUser user = CurrentUser.getInstance(context);

        boolean notificationsEnabled = !user.isMatchNotificationsDisabled();
        boolean matchFollowed = isMatchFollowed(matchId, true);
        boolean unsubscribed = isMatchUnsubscribed(matchId);
        // An empty uuid, which isScheduleItemRelevant passes when the event is missing, is not
        // null, so it is still looked up in the event list.
        boolean eventFollowed = eventUuid != null && following.isEventFollowed(eventUuid, true);

        // A team id of -1 or below means that side has no team.
        boolean hasRoster = homeId > -1 || awayId > -1;
        boolean rosterFollowed = homeId > -1 && following.isEntityFollowed(homeId);
        rosterFollowed = (awayId > -1 && following.isEntityFollowed(awayId)) || rosterFollowed;

        // Any followed id in either roster list makes rosterFollowed true; the loops do not stop
        // early.
        if (homeIds != null) {
            for (Long entityId : homeIds) {
                rosterFollowed = following.isEntityFollowed(entityId) || rosterFollowed;
            }
        }

        if (awayIds != null) {
            for (Long entityId : awayIds) {
                rosterFollowed = following.isEntityFollowed(entityId) || rosterFollowed;
            }
        }

        boolean hasRelevantFollow = false;

        if (hasRoster) {
            // With teams known, an unsubscribed match is never relevant
            if (!notificationsEnabled || unsubscribed) {
                hasRelevantFollow = false;
            } else {
                hasRelevantFollow = matchFollowed
                        || rosterFollowed
                        || eventFollowed;
            }

        } else if (!notificationsEnabled || (!matchFollowed && !eventFollowed)) {
            hasRelevantFollow = false;
        } else {
            hasRelevantFollow = true;
        }

        return hasRelevantFollow;
    }

    /**
     * The uuid stays empty when reading the event throws, for example when the match or its event
     * is null.
     */
    public boolean isScheduleItemRelevant(Context context, ScheduleMatchItem match) {
        String eventUuid = "";
        try {
            eventUuid = match.getEvent().getUuid();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Accepts four shapes: both sides with roster lists, only home with a list, only away with
        // a list, or neither side. Any other mix, such as a home team with a null roster list,
        // returns false.
        if (match != null) {
            long matchId = 0;
            List<Long> homeIds = null;
            List<Long> awayIds = null;
            long homeId = -1;
            long awayId = -1;

            if (match.getHome() != null && match.getHomeIds() != null &&
                    match.getAway() != null && match.getAwayIds() != null) {
                matchId = match.getId();
                homeIds = match.getHomeIds();
                awayIds = match.getAwayIds();
                homeId = match.getHome().getId();
                awayId = match.getAway().getId();
            }
            else if (match.getHome() != null && match.getHomeIds() != null && match.getAway() == null) {
                matchId = match.getId();
                homeIds = match.getHomeIds();
                homeId = match.getHome().getId();
            }
            else if (match.getHome() == null && match.getAway() != null && match.getAwayIds() != null) {
                matchId = match.getId();
                awayIds = match.getAwayIds();
                awayId = match.getAway().getId();
            }
            else if (match.getHome() == null && match.getAway() == null) {
                matchId = match.getId();
            }
            else {
                return false;
            }

            return isMatchRelevant(
                    context,
                    matchId,
                    eventUuid,
                    homeIds,
                      awayIds,
                            homeId,
                            awayId
            );
        }

        return false;
    }

    /**
     * Without preferences, the JSON fields keep their last values and the lists are rebuilt from
     * them; the muted list is replaced only when a stored set exists.
     */
    public void load() {
        if (preferences != null) {

            entitiesJson = preferences.getString(PREF_FAVORITE_ENTITIES, null);
            matchesJson = preferences.getString(PREF_FAVORITE_MATCHES, null);
            eventsJson = preferences.getString(PREF_FAVORITE_EVENTS, null);

            Set<String> unsubscribed = preferences.getStringSet(PREF_UNSUBSCRIBED_MATCHES, null);
            if (unsubscribed != null) {
                unsubscribedMatchIds = new ArrayList<>(unsubscribed);
            }
        }

        favoriteMatchIds = parseLongList(matchesJson);
        favoriteEventIds = parseStringList(eventsJson);
        favoriteEntityIds = parseLongList(entitiesJson);
    }

    /**
     * Reloads from storage, then rebuilds the list through a HashSet, which also merges duplicates
     * and drops the order: [3, 5, 3] after unfollowing 5 becomes [3]. The same list object is
     * cleared and refilled, so existing references see the change. The save and the listener call
     * happen only when the id was followed.
     */
    public void unfollowEntity(Long entityId) {
        favoriteEntityIds = getFavoriteEntityIds(false);

        while (isUpdatingEntities || isAddingEntity) {
        }

        if (isEntityFollowed(entityId)) {
            isUpdatingEntities = true;

            HashSet<Long> ids = new HashSet<>();

            ids.addAll(favoriteEntityIds);
            ids.remove(entityId);

            favoriteEntityIds.clear();
            favoriteEntityIds.addAll(ids);
            ids.clear();

            save();
            notifyListeners(entityId);

            isUpdatingEntities = false;
        }
    }
}
