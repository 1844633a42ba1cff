/*
 * Keeps the IDs of followed teams and players (one combined entity list) and of followed matches
 * in memory, and stores each list in SharedPreferences as a JSON array of longs. getInstance
 * builds one shared instance and runs loadData. loadData also appends two older, separate team and
 * player arrays to the entity list, and saveAll then clears those two keys, so the first save
 * folds them into the combined key. Entity add/remove rebuild the list through a HashSet, can
 * save, and then notify observers. Match add/remove change their list in place and notify no one.
 * The start*Task methods only launch the network tasks.
 */
package com.elrirel.android.handlers.following;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;

import com.elrirel.android.handlers.following.tasks.FollowChangeStateTask;
import com.elrirel.android.handlers.following.tasks.GetFollowingsIntegerTask;
import com.elrirel.android.handlers.following.tasks.GetFollowingsTask;
import com.elrirel.android.handlers.preferences.Preferences;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public class FollowingManager extends Preferences {

    private static final String TAG = "FollowingManager";
    /**
     * Raw JSON strings as last read from preferences; only loadData fills them and removeAll nulls
     * them, and removeMatch uses mMatchData to decide whether anything was ever read.
     */
    private String mData, mMatchData;
    /**
     * Team and player IDs together; after any add/remove rebuild their order is whatever the
     * HashSet yields.
     */
    private List<Long> mEntities = new ArrayList<>();
    private List<Long> mMatches = new ArrayList<>();
    /**
     * Shared instance; removeAll nulls it, so the next getInstance creates a new object and reads
     * preferences again.
     */
    private static FollowingManager mInstance;
    private SharedPreferences mPrefs;
    /**
     * Set only while add/remove rebuild mEntities; the other add/remove paths spin in a loop until
     * both are false.
     */
    private boolean isRemoving = false, isAdding = false;

    public interface Observer {
        void onFollowingChanged(Long id);
    }
    private ArrayList<Observer> mObservers = new ArrayList<>();

    /**
     * Sets mPrefs on this object only; getInstance then creates the shared instance with its own
     * preferences if none exists yet.
     */
    public void init(final Context context, final SharedPreferences prefs) {
        mPrefs = prefs;
        getInstance(context);
    }

    public static synchronized FollowingManager getInstance(@NonNull final Context context) {
        if (mInstance == null) {
            mInstance = new FollowingManager();
            // Opened from the application context, so the long-lived singleton does not keep an
            // Activity alive.
            mInstance.mPrefs = context.getApplicationContext().getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE);
            Log.x(TAG, "Loading data.. from getInstance");
            mInstance.loadData();
        }
        return mInstance;
    }

    public void addObserver(final Observer obs) {
        mObservers.add(obs);
    }

    public void removeObserver(final Observer obs) {
        mObservers.remove(obs);
    }

    /**
     * Each call replaces both lists with new objects, so a list returned earlier by getEntities or
     * getMatches no longer reflects later changes. If mPrefs is null all four strings stay null
     * and both lists come back empty.
     */
    public void loadData() {
        String oldPlayersData = null;
        String oldTeamsData = null;

        if (mPrefs != null) {
            oldPlayersData = mPrefs.getString("com.obsalor.android.shared.preferences.favorite.players", null);
            oldTeamsData = mPrefs.getString("com.obsalor.android.shared.preferences.favorite.teams", null);
            mData = mPrefs.getString("com.obsalor.android.shared.preferences.favorite.entities", null);
            mMatchData = mPrefs.getString("com.obsalor.android.shared.preferences.favorite.matches", null);
        }

        mMatches = getListFromData(mMatchData);
        mEntities = getListFromData(mData);

        // The legacy arrays are appended without removing duplicates: entities "[1,2]" plus teams
        // "[2]" gives [1,2,2] until an add/remove rebuilds the list through a set.
        mEntities.addAll(getListFromData(oldTeamsData));
        mEntities.addAll(getListFromData(oldPlayersData));
    }

    /**
     * Turns a JSON array string into a list of longs. Null input gives an empty list, and
     * unparseable JSON is logged and also gives an empty list. optLong yields 0 for an entry that
     * is not a number, so "[5,true]" becomes [5,0].
     */
    private List<Long> getListFromData(final String data) {
        List<Long> items = new ArrayList<>();
        if (data != null) {
            try {
                final JSONArray obj = new JSONArray(data);
                for (int i = 0; i < obj.length(); i++) {
                    items.add(obj.optLong(i));
                }
            } catch (Exception e) {
                Log.e(e);
            }
        }
        return items;
    }

    /**
     * Unless skipLoadingNewData is true, this reloads from preferences first, which throws away
     * in-memory changes made with skipSaving true that saveAll has not yet written.
     */
    public boolean has(Long id, boolean skipLoadingNewData) {
        boolean found = false;
        try {
            List<Long> entities = mEntities;
            if (!skipLoadingNewData || entities == null) {
                entities = getEntities(false);
            }
            if (entities != null) {
                found = entities.contains(id);
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return found;
    }

    public List<Long> getEntities(boolean skipLoadingNewData) {
        // An empty list is reloaded even when skipLoadingNewData is true, so skipping never leaves
        // an unread empty list in place.
        if (!skipLoadingNewData || mEntities == null || mEntities.size() == 0) {
            loadData();
        }
        return mEntities;
    }

    public void remove(Long id, boolean skipLoadingNewData, boolean skipSaving) {
        if (!skipLoadingNewData || mEntities == null) {
            mEntities = getEntities(false);
        }
        while (isRemoving || isAdding) {
            // Waiting
        }
        // With skipLoadingNewData false, has reloads a second time before the check.
        if (has(id, skipLoadingNewData)) {
            isRemoving = true;
            HashSet<Long> hashSet = new HashSet<>();
            // Going through a set removes every copy of the ID, including duplicates left by the
            // legacy merge.
            hashSet.addAll(mEntities);
            hashSet.remove(id);
            mEntities.clear();
            mEntities.addAll(hashSet);
            hashSet.clear();
            isRemoving = false;
        }
        if (!skipSaving) {
            saveAll();
        }
        // Observers are called with the ID even when it was not followed, on whatever thread
        // called remove.
        notifyObservers(id);
    }

    public void add(Long id, boolean skipLoadingNewData, boolean skipSaving) {
        if (!skipLoadingNewData || mEntities == null) {
            mEntities = getEntities(false);
        }
        while (isRemoving || isAdding) {
            // Waiting
        }
        // The set rebuild also collapses any existing duplicates, so a successful add can shrink
        // the list.
        if (!has(id, skipLoadingNewData)) {
            isAdding = true;
            HashSet<Long> hashSet = new HashSet<>();
            hashSet.addAll(mEntities);
            hashSet.add(id);
            mEntities.clear();
            mEntities.addAll(hashSet);
            hashSet.clear();
            isAdding = false;
        }
        if (!skipSaving) {
            saveAll();
        }
        // Called whether or not the ID was already present.
        notifyObservers(id);
    }

    private void notifyObservers(Long id) {
        for (Observer obs : mObservers) {
            obs.onFollowingChanged(id);
        }
    }

    public boolean hasMatch(Long id, boolean skipLoadingNewData) {
        List<Long> matches = mMatches;
        if (!skipLoadingNewData || matches == null) {
            matches = getMatches(false);
        }
        // Matches are checked by value through Long.equals.
        return matches.contains(id);
    }
    public List<Long> getMatches(boolean skipLoadingNewData) {
        if (!skipLoadingNewData || mMatches == null || mMatches.size() == 0) {
            Log.x(TAG, "Loading data.. from favoritematches");
            loadData();
        }
        return mMatches;
    }

    public void addMatch(Long id, boolean skipLoadingNewData, boolean skipSaving) {
        List<Long> matches = mMatches;
        if (!skipLoadingNewData || matches == null) {
            matches = getMatches(false);
        }
        // The ID is appended at the end, so matches keep insertion order and no duplicate is
        // added; no observers are notified for matches.
        if (!hasMatch(id, skipLoadingNewData)) {
            matches.add(id);
        }
        mMatches = matches;
        if (!skipSaving) {
            saveAll();
        }
    }

    public void removeMatch(Long id, boolean skipLoadingNewData, boolean skipSaving) {
        // Reloads when skipping is off, or when no match JSON was ever read from preferences.
        if (!skipLoadingNewData || mMatchData == null) {
            mMatches = getMatches(false);
        }
        if (mMatches != null && hasMatch(id, skipLoadingNewData)) {
            // The argument is a Long, so this is remove(Object): it drops the first element equal
            // to the ID, not the element at that index.
            mMatches.remove(id);
            if (!skipSaving) {
                saveAll();
            }
        }
    }

    /**
     * Does nothing when mPrefs is null. Otherwise it writes all four keys as null with a
     * synchronous commit and empties this object's lists.
     */
    public void removeAll() {
        if (mPrefs != null) {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putString("com.obsalor.android.shared.preferences.favorite.teams", null);
            edit.putString("com.obsalor.android.shared.preferences.favorite.players", null);
            edit.putString("com.obsalor.android.shared.preferences.favorite.entities", null);
            edit.putString("com.obsalor.android.shared.preferences.favorite.matches", null);
            edit.commit();
            mInstance = null;
            mData = null;
            mMatchData = null;
            mEntities = new ArrayList<>();
            mMatches = new ArrayList<>();
        }
    }

    public int getCount() {
        // Loads from preferences only when the list is empty.
        getEntities(true);
        return mEntities != null ? mEntities.size() : 0;
    }

    public void saveAll() {
        // Null IDs are left out of the entity array, but match IDs are written as they are.
        if (mEntities != null) {
            JSONArray arr = new JSONArray();
            for (Long team : mEntities) {
                if (team != null) {
                    arr.put(team);
                }
            }
            if (mPrefs != null) {
                SharedPreferences.Editor editor = mPrefs.edit();
                // The legacy keys are cleared because loadData has already merged their contents
                // into mEntities.
                editor.putString("com.obsalor.android.shared.preferences.favorite.teams", null);
                editor.putString("com.obsalor.android.shared.preferences.favorite.players", null);
                editor.putString("com.obsalor.android.shared.preferences.favorite.entities", arr.toString());
                // commit writes synchronously on the calling thread, so a later loadData reads
                // these values.
                editor.commit();
            }
        }
        if (mMatches != null) {
            JSONArray arr = new JSONArray();
            for (Long match : mMatches) {
                arr.put(match);
            }
            if (mPrefs != null) {
                mPrefs.edit().putString("com.obsalor.android.shared.preferences.favorite.matches", arr.toString()).commit();
            }
        }
    }

    public void startFollowingIntegersFromApiTask(Context context, GetFollowingsIntegerTask.Callback callback) {
        new GetFollowingsIntegerTask(context, callback).execute();
    }

    public void startFollowingFromApiTask(Context context, GetFollowingsTask.Callback callback) {
        new GetFollowingsTask(context, callback).execute();
    }

    public void startRemoveFollowTask(@NonNull final Context context, final long id, FollowChangeStateTask.Callback callback) {
        new FollowChangeStateTask(context, callback).execute(id, FollowChangeStateTask.DELETE);
    }

    public void startAddFollowTask(@NonNull final Context context, final long id, FollowChangeStateTask.Callback callback) {
        new FollowChangeStateTask(context, callback).execute(id, FollowChangeStateTask.ADD);
    }

    public List<Long> getAll() {
        // A copy of freshly reloaded entities, so callers can change it without touching the
        // manager's list.
        List<Long> all = new ArrayList<>();
        all.addAll(getEntities(false));
        return all;
    }

    public boolean isEmpty() {
        // Reads the in-memory list only, with no reload.
        return mEntities == null || mEntities.size() == 0;
    }

    /**
     * Only the "players" and "teams" keys are read. Each entity is already saved one by one inside
     * add(list), and a final saveAll follows.
     */
    public void addBatch(@NonNull HashMap<String, ArrayList<TeamOrPlayerEntity>> result) {
        ArrayList<TeamOrPlayerEntity> players = result.get("players");
        ArrayList<TeamOrPlayerEntity> teams = result.get("teams");

        if (players != null) {
            add(players);
        }
        if (teams != null) {
            add(teams);
        }

        saveAll();
    }

    //из модели в лонг
    public void add(ArrayList<TeamOrPlayerEntity> list) {
        mEntities = getEntities(false);

        while (isRemoving || isAdding) {
            // Waiting
        }

        for (TeamOrPlayerEntity e : list) {
            // skipLoadingNewData and skipSaving are both false, so every entity triggers a reload
            // from preferences, a save and an observer call.
            add(e.id, false, false);
        }
    }

}
