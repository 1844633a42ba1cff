/*
 * Keeps one shared, lazily built instance that holds the user's muted team, player and match ids
 * and the ids of subscribed matches. It reads them from shared preferences once and writes them
 * back after each change. The mute lists are stored as string sets of decimal ids and compared as
 * strings, while subscribed matches are stored as one JSON array string. getInstance must run
 * first, because it sets the static preferences and the static instance that the match checks call
 * through. The isNotificationsOnForMatch and getNotificationsOnForMatch families unpack a schedule
 * or calendar match into ids, then combine the user's match settings, the mute list, the
 * subscription state and FollowingManager's followed ids into one yes or no.
 */
package com.elrirel.android.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.models.CalendarMatchItem;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.MatchTeam;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

/**
 * Keeps the muted players, teams and matches and the subscribed matches in shared preferences.
 */

public class PushManager
{
    private String TAG = this.getClass().getSimpleName();
    /**
     * Set once by getInstance and never cleared; the match checks below call through it rather
     * than this, which is the same object because the private constructor runs only in
     * getInstance.
     */
    private static PushManager mInstance;
    /**
     * Static, so it is shared by the class; when it is null, loadData leaves all four lists empty
     * and every save or clear does nothing.
     */
    private static SharedPreferences mSharedPreferences;

    /**
     * Muted ids held as decimal strings, e.g. team 17 is kept as "17"; the three mute lists are
     * null only before loadData has run, which is why each accessor reloads on null.
     */
    private List<String> mTeamData;
    private List<String> mPlayerData;
    private List<String> mMatchData;
    /**
     * Subscribed match ids held as Long values, kept apart from the mute lists and saved as a JSON
     * array rather than a string set.
     */
    private List<Long> mSubscribedMatches;

    private PushManager(SharedPreferences prefs)
    {
        // Writes the static field, so constructing an instance replaces the preferences used by
        // every caller.
        mSharedPreferences = prefs;
    }

    /**
     * Returns the shared instance, loading the stored lists on first use.
     */
    public static PushManager getInstance(Context context)
    {
        // The first call builds and loads; later calls return the same object whatever context
        // they pass.
        if (mInstance == null)
        {
            mInstance = new PushManager(SharedPreferencesHandler.getPrefs(context));
            // Loading right after construction means the lists are never null on an instance
            // obtained here.
            mInstance.loadData();
        }
        return mInstance;
    }

    private void loadData()
    {
        // Starting from empty lists means a missing preference key, or null preferences, still
        // gives a usable empty list.
        mTeamData = new ArrayList<>();
        mPlayerData = new ArrayList<>();
        mMatchData = new ArrayList<>();
        mSubscribedMatches = new ArrayList<>();
        if (mSharedPreferences != null)
        {
            // The set returned by getStringSet must not be modified, so each one is copied into a
            // new ArrayList before the add and remove methods work on it.
            Set<String> playerItems = mSharedPreferences.getStringSet("com.obsalor.android.shared.preferences.unsubscribed.players", null);
            if (playerItems != null)
            {
                mPlayerData = new ArrayList<>(playerItems);
            }
            Set<String> teamItems = mSharedPreferences.getStringSet("com.obsalor.android.shared.preferences.unsubscribed.teams", null);
            if (teamItems != null)
            {
                mTeamData = new ArrayList<>(teamItems);
            }
            Set<String> matchItems = mSharedPreferences.getStringSet("com.obsalor.android.shared.preferences.unsubscribed.matches", null);
            if (matchItems != null)
            {
                mMatchData = new ArrayList<>(matchItems);
            }
            // Defaults to "[]" so a first run parses to an empty list; a stored "[12,34]" loads as
            // 12 and 34.
            String json = mSharedPreferences.getString("subscribed_matches", "[]");
            try
            {
                JSONArray arr = new JSONArray(json);
                for (int i = 0; i < arr.length(); i++)
                {
                    // optLong gives 0 for an entry that is not a number, so such an entry is
                    // loaded as match id 0.
                    Long temp = arr.optLong(i);
                    mSubscribedMatches.add(temp);
                }
            } catch (Exception e)
            {
                // A string that is not a JSON array fails in the constructor, leaving the
                // subscribed list empty while the mute lists loaded above are kept.
                Log.e(e);
            }
        }
    }

    /**
     * Linear scan comparing the decimal string of the id, so 17 matches only a stored "17"; any
     * exception is logged and reported as not muted.
     */
    public boolean isTeamMuted(int teamId)
    {
        if (mTeamData == null)
        {
            //hasn't been loaded yet:
            loadData();
        }
        try
        {
            for (int i = 0; i < mTeamData.size(); i++)
            {
                if (mTeamData.get(i).equals(String.valueOf(teamId)))
                {
                    return true;
                }
            }
        } catch (Exception e)
        {
            Log.e(e);
        }
        return false;
    }

    /**
     * Same string scan as isTeamMuted over the player list; a long id such as 9000000000 matches a
     * stored "9000000000".
     */
    public boolean isPlayerMuted(long playerId)
    {
        if (mPlayerData == null)
        {
            //hasn't been loaded yet:
            loadData();
        }
        try
        {
            for (int i = 0; i < mPlayerData.size(); i++)
            {
                if (mPlayerData.get(i).equals(String.valueOf(playerId)))
                {
                    return true;
                }
            }
        } catch (Exception e)
        {
            Log.e(e);
        }
        return false;
    }

    /**
     * Adds the id as a string only if it is absent, then saves even when nothing changed; the save
     * goes through apply, so the disk write happens asynchronously.
     */
    public void setTeamMuted(Long teamId)
    {
        if (mTeamData == null)
        {
            //hasn't been loaded yet:
            loadData();
        }
        if (!mTeamData.contains(String.valueOf(teamId)))
        {
            mTeamData.add(String.valueOf(teamId));
        }
        saveUnsubscribedTeams();
    }

    /**
     * Reads only the local mute list; settings and following are not consulted here.
     */
    public boolean isMatchMuted(long matchId)
    {
        if (mMatchData == null)
        {
            //hasn't been loaded yet:
            loadData();
        }
        try
        {
            for (int i = 0; i < mMatchData.size(); i++)
            {
                if (mMatchData.get(i).equals(String.valueOf(matchId)))
                {
                    return true;
                }
            }
        } catch (Exception e)
        {
            Log.e(e);
        }
        return false;
    }

    /**
     * Removes the first entry equal to the id and stops, since setTeamMuted never adds duplicates;
     * the list is saved whether or not anything was removed.
     */
    public void setTeamUnmuted(int teamId)
    {
        if (mTeamData == null)
        {
            //hasn't been loaded yet:
            loadData();
        }
        try
        {
            for (int i = 0; i < mTeamData.size(); i++)
            {
                if (mTeamData.get(i).equals(String.valueOf(teamId)))
                {
                    mTeamData.remove(i);
                    break;
                }
            }
        } catch (Exception e)
        {
            Log.e(e);
        }
        saveUnsubscribedTeams();
    }

    /**
     * Mirrors setTeamMuted for the player list, adding at most once and saving through apply.
     */
    public void setPlayerMuted(Long playerId)
    {
        if (mPlayerData == null)
        {
            //hasn't been loaded yet:
            loadData();
        }
        if (!mPlayerData.contains(String.valueOf(playerId)))
        {
            mPlayerData.add(String.valueOf(playerId));
        }
        saveUnsubscribedPlayers();
    }

    /**
     * Mirrors setTeamUnmuted for the player list, saving even when the id was not present.
     */
    public void setPlayerUnmuted(int playerId)
    {
        if (mPlayerData == null)
        {
            //hasn't been loaded yet:
            loadData();
        }
        try
        {
            for (int i = 0; i < mPlayerData.size(); i++)
            {
                if (mPlayerData.get(i).equals(String.valueOf(playerId)))
                {
                    mPlayerData.remove(i);
                    break;
                }
            }
        } catch (Exception e)
        {
            Log.e(e);
        }
        saveUnsubscribedPlayers();
    }

    /**
     * One method for both directions: true adds the id once, false removes its first match; either
     * way the list is saved with commit, which writes before returning, unlike the team and player
     * saves.
     */
    public void setMatchMuted(Long matchId, boolean muted)
    {
        if (mMatchData == null)
        {
            //hasn't been loaded yet:
            loadData();
        }
        if (muted)
        {
            //check contains:
            if (!mMatchData.contains(String.valueOf(matchId)))
            {
                mMatchData.add(String.valueOf(matchId));
            }
        } else
        {
            try
            {
                for (int i = 0; i < mMatchData.size(); i++)
                {
                    if (mMatchData.get(i).equals(String.valueOf(matchId)))
                    {
                        mMatchData.remove(i);
                        break;
                    }
                }
            } catch (Exception e)
            {
                Log.e(e);
            }
        }
        saveUnsubscribedMatches();
    }

    /**
     * Copies into a HashSet before storing, so duplicates collapse and order is not kept; a null
     * list is first replaced by an empty one, which stores an empty set.
     */
    private void saveUnsubscribedTeams()
    {
        if (mSharedPreferences != null)
        {
            if (mTeamData == null)
            {
                mTeamData = new ArrayList<>();
            }
            Set<String> strings = new HashSet<>(mTeamData);
            mSharedPreferences.edit().putStringSet("com.obsalor.android.shared.preferences.unsubscribed.teams", strings).apply();
        }
    }

    private void saveUnsubscribedPlayers()
    {
        if (mSharedPreferences != null)
        {
            if (mPlayerData == null)
            {
                mPlayerData = new ArrayList<>();
            }
            Set<String> strings = new HashSet<>(mPlayerData);
            mSharedPreferences.edit().putStringSet("com.obsalor.android.shared.preferences.unsubscribed.players", strings).apply();
        }
    }

    /**
     * Same as the team save except it uses commit, so the write completes before the method
     * returns.
     */
    private void saveUnsubscribedMatches()
    {
        if (mSharedPreferences != null)
        {
            if (mMatchData == null)
            {
                mMatchData = new ArrayList<>();
            }
            Set<String> strings = new HashSet<>(mMatchData);
            mSharedPreferences.edit().putStringSet("com.obsalor.android.shared.preferences.unsubscribed.matches", strings).commit();
        }
    }

    /**
     * Each key is removed in its own committed edit, giving three synchronous writes. The
     * in-memory subscribed list is also emptied, but its "subscribed_matches" preference stays
     * until saveSubscribedMatches next writes. With null preferences nothing is cleared.
     */
    public void removeAllMutes()
    {
        if (mSharedPreferences != null)
        {
            mSharedPreferences.edit().remove("com.obsalor.android.shared.preferences.unsubscribed.players").commit();
            mSharedPreferences.edit().remove("com.obsalor.android.shared.preferences.unsubscribed.teams").commit();
            mSharedPreferences.edit().remove("com.obsalor.android.shared.preferences.unsubscribed.matches").commit();
            mMatchData = new ArrayList<>();
            mPlayerData = new ArrayList<>();
            mTeamData = new ArrayList<>();
            mSubscribedMatches = new ArrayList<>();
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Checks specific match
    //
    /////////////////////////////////////////////////////////////////////////////////////////
    //region

    /**
     * Checks settings for a specific match.
     */
    public boolean isNotificationsOnForMatch(Context context, ScheduleMatchItem match)
    {
        // Picks the call by which teams exist, and each present team also needs its player id
        // list. A home team with null ids, or a home team with ids next to an away team without
        // ids, matches no branch and returns false. Missing sides pass null lists and -1 ids.
        boolean result = false;
        if (match != null)
        {
            if (match.getHome() != null && match.getHomeIds() != null && match.getAway() != null && match.getAwayIds() != null)
            {
                //both teams:
                result = isNotificationsOnForMatch(context, match.getId(), match.getHomeIds(), match.getAwayIds(), match.getHome().id, match.getAway().id);
            } else if (match.getHome() != null && match.getHomeIds() != null && match.getAway() == null)
            {
                //just home team
                result = isNotificationsOnForMatch(context, match.getId(), match.getHomeIds(), null, match.getHome().id, -1);
            } else if (match.getHome() == null && match.getAway() != null && match.getAwayIds() != null)
            {
                //just away team:
                result = isNotificationsOnForMatch(context, match.getId(), null, match.getAwayIds(), -1, match.getAway().id);
            } else if (match.getHome() == null && match.getAway() == null)
            {
                //no teams:
                result = isNotificationsOnForMatch(context, match.getId(), null, null, -1, -1);
            }
        }
        return result;
    }

    /**
     * Checks settings for a specific match.
     */
    public boolean isNotificationsOnForMatch(Context context, CalendarMatchItem match)
    {
        // Same dispatch as the schedule version, with toList supplying player ids and getId the
        // team id; a present side whose toList is null gives false.
        boolean result = false;
        if (match != null)
        {
            if (match.home != null && match.home.toList() != null && match.away != null && match.away.toList() != null)
            {
                //both teams:
                result = isNotificationsOnForMatch(context, match.id, match.home.toList(), match.away.toList(), match.home.getId(), match.away.getId());
            } else if (match.home != null && match.home.toList() != null && match.away == null)
            {
                //just home team
                result = isNotificationsOnForMatch(context, match.id, match.home.toList(), null, match.home.getId(), -1);
            } else if (match.home == null && match.away != null && match.away.toList() != null)
            {
                //just away team:
                result = isNotificationsOnForMatch(context, match.id, null, match.away.toList(), -1, match.away.getId());
            } else if (match.home == null && match.away == null)
            {
                //no teams:
                result = isNotificationsOnForMatch(context, match.id, null, null, -1, -1);
            }
        }
        return result;
    }

    /**
     * Checks both the match settings and the user's following list.
     * <p/>
     * Also checks notifications toggled on.
     */
    public boolean isNotificationsOnForMatch(Context context, long matchId, List<Long> homeIds, List<Long> awayIds, long homeId, long awayId)
    {
        // Delegates with the last flag set to false.
        return isNotificationsOnForMatch(context, matchId, homeIds, awayIds, homeId, awayId, false);
    }

    /**
     * Checks both the match settings and the user's following list.
     */
    public boolean isNotificationsOnForMatch(Context context, long matchId, List<Long> homeIds, List<Long> awayIds, long homeId, long awayId, boolean hideIfDisabled)
    {
        // Combines the user's overall settings flag, the local subscribed and muted lists, and
        // FollowingManager lookups for each team and player id.
        FollowingManager followingManager = FollowingManager.getInstance(context);
        StrafeUser user = StrafeUser.getCurrentUser(context);
        boolean anySettingsOn = !user.getAllMatchSettingsTurnedOff();
        boolean subscribedToMatch = mInstance.isMatchSubscribed(matchId);
        boolean isMuted = mInstance.isMatchMuted(matchId);
        boolean hasAnyTeam = false;
        boolean subscribedToTeams = false;
        // -1 marks a missing team, so hasAnyTeam is true when either side has an id of 0 or more.
        if (homeId > -1 || awayId > -1)
        {
            hasAnyTeam = true;
        }
        if (homeId > -1 && followingManager.has(homeId, true))
        {
            subscribedToTeams = true;
        }
        if (awayId > -1 && followingManager.has(awayId, true))
        {
            subscribedToTeams = true;
        }
        //also handle players:
        if (homeIds != null)
        {
            // A followed player on either side counts the same as a followed team for the result.
            for (Long id : homeIds)
            {
                if (followingManager.has(id, true))
                {
                    subscribedToTeams = true;
                }
            }
        }
        if (awayIds != null)
        {
            for (Long id : awayIds)
            {
                if (followingManager.has(id, true))
                {
                    subscribedToTeams = true;
                }
            }
        }
        // With a team present, settings must be on, the match unmuted, and the match either
        // subscribed or followed through a team or player. For example, homeId 5 unfollowed,
        // homeIds [42] with 42 followed, an unmuted match and settings on gives true without a
        // subscription. With no team, the mute list and following are ignored, and only settings
        // and the local subscription decide.
        if (hasAnyTeam)
        {
            return (anySettingsOn && !isMuted && (subscribedToMatch || subscribedToTeams));
        } else
        {
            //no teams at all!
            return (anySettingsOn && subscribedToMatch);
        }
    }

    /**
     * Checks that at least one player isn't muted, looking at the home players if there are any,
     * otherwise at the away players. Returns true when there are no players at all.
     */
    public boolean atLeastOnePlayerNotMuted(List<Long> home, List<Long> away)
    {
        // Home [1,2] with both muted and away [3] unmuted gives false, because away is never read
        // once home has entries.
        if (home != null && home.size() > 0)
        {
            for (Long id : home)
            {
                if (!mInstance.isPlayerMuted(id))
                {
                    return true;
                }
            }
            return false;
        } else if (away != null && away.size() > 0)
        {
            for (Long id : away)
            {
                if (!mInstance.isPlayerMuted(id))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Checks that at least one player from either team isn't muted.
     */
    public boolean atLeastOnePlayerNotMuted(MatchTeam home, MatchTeam away)
    {
        // Unlike the list version, this checks both sides and returns false, not true, when
        // neither team has players.
        if (home != null && home.getPlayers() != null && home.getPlayers().size() > 0)
        {
            for (MatchPlayer player : home.getPlayers())
            {
                if (!mInstance.isPlayerMuted(player.getId()))
                {
                    return true;
                }
            }
        }
        if (away != null && away.getPlayers() != null && away.getPlayers().size() > 0)
        {
            for (MatchPlayer player : away.getPlayers())
            {
                if (!mInstance.isPlayerMuted(player.getId()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Check the user's following list.
     * <p/>
     * Also checks notifications toggled on.
     */
    public boolean getNotificationsOnForMatch(Context context, long matchId, long homeTeamId, long awayTeamId, List<Long> home, List<Long> away)
    {
        // When either list is null, both are dropped and only the team ids are passed on, so a
        // followed player on the side that has a list is not counted. The null literals resolve to
        // the overload taking lists and then ids.
        if (home != null && away != null)
        {
            //both teams present:
            return mInstance.getNotificationsOnForMatch(context, matchId, home, away, homeTeamId, awayTeamId);

        } else
        {
            return getNotificationsOnForMatch(context, matchId, null, null, homeTeamId, awayTeamId);
        }
    }

    /**
     * Check the user's following list.
     * <p/>
     * Also checks notifications toggled on.
     */
    public boolean getNotificationsOnForMatch(Context context, CalendarMatchItem match)
    {
        boolean result = false;
        if (match != null)
        {
            // Same dispatch as isNotificationsOnForMatch for calendar matches, ending in the
            // list-based getNotificationsOnForMatch; a present side with a null toList gives
            // false.
            if (match.home != null && match.home.toList() != null && match.away != null && match.away.toList() != null)
            {
                //both teams:
                result = mInstance.getNotificationsOnForMatch(context, match.id, match.home.toList(), match.away.toList(), match.home.getId(), match.away.getId());
            } else if (match.home != null && match.home.toList() != null && match.away == null)
            {
                //just home team
                result = mInstance.getNotificationsOnForMatch(context, match.id, match.home.toList(), null, match.home.getId(), -1);
            } else if (match.home == null && match.away != null && match.away.toList() != null)
            {
                //just away team:
                result = mInstance.getNotificationsOnForMatch(context, match.id, null, match.away.toList(), -1, match.away.getId());
            } else if (match.home == null && match.away == null)
            {
                //no teams:
                result = mInstance.getNotificationsOnForMatch(context, match.id, null, null, -1, -1);
            }
        }
        return result;
    }

    /**
     * Check the user's following list.
     * <p/>
     * Also checks notifications toggled on.
     */
    public boolean getNotificationsOnForMatch(Context context, ScheduleMatchItem match)
    {
        boolean result = false;
        if (match != null)
        {
            // Same dispatch for schedule matches; a present side with null ids, or any unmatched
            // mix, leaves the result false.
            if (match.getHome() != null && match.getHomeIds() != null && match.getAway() != null && match.getAwayIds() != null)
            {
                //both teams:
                result = mInstance.getNotificationsOnForMatch(context, match.getId(), match.getHomeIds(), match.getAwayIds(), match.getHome().id, match.getAway().id);
            } else if (match.getHome() != null && match.getHomeIds() != null && match.getAway() == null)
            {
                //just home team
                result = mInstance.getNotificationsOnForMatch(context, match.getId(), match.getHomeIds(), null, match.getHome().id, -1);
            } else if (match.getHome() == null && match.getAway() != null && match.getAwayIds() != null)
            {
                //just away team:
                result = mInstance.getNotificationsOnForMatch(context, match.getId(), null, match.getAwayIds(), -1, match.getAway().id);
            } else if (match.getHome() == null && match.getAway() == null)
            {
                //no teams:
                result = mInstance.getNotificationsOnForMatch(context, match.getId(), null, null, -1, -1);
            }
        }
        return result;
    }

    /**
     * Check the user's following list.
     * <p/>
     * Also checks notifications toggled on.
     */
    public boolean getNotificationsOnForMatch(Context context, long matchId, List<Long> homeIds, List<Long> awayIds, long homeId, long awayId)
    {
        FollowingManager followingManager = FollowingManager.getInstance(context);
        StrafeUser user = StrafeUser.getCurrentUser(context);
        // Unlike isNotificationsOnForMatch, this reads the start, end and update settings one by
        // one, treating a missing setting as off, and takes the match subscription from
        // FollowingManager rather than the local subscribed list.
        Setting start = user.getSettingByKey(Setting.MATCH_START.key);
        Setting end = user.getSettingByKey(Setting.MATCH_END.key);
        Setting update = user.getSettingByKey(Setting.MATCH_UPDATE.key);
        boolean startOn = (start != null && start.value);
        boolean endOn = (end != null && end.value);
        boolean updatesOn = (update != null && update.value);
        boolean anySettingsOn = (startOn || updatesOn || endOn);
        boolean isMuted = mInstance.isMatchMuted(matchId);

        boolean subscribedToTeams = false;
        boolean subscribedToMatch = followingManager.hasMatch(matchId, true);
        if (homeId > -1 && followingManager.has(homeId, true))
        {
            subscribedToTeams = true;
        }
        if (awayId > -1 && followingManager.has(awayId, true))
        {
            subscribedToTeams = true;
        }
        //also handle players:
        if (homeIds != null)
        {
            for (Long id : homeIds)
            {
                if (followingManager.has(id, true))
                {
                    subscribedToTeams = true;
                }
            }
        }
        if (awayIds != null)
        {
            for (Long id : awayIds)
            {
                if (followingManager.has(id, true))
                {
                    subscribedToTeams = true;
                }
            }
        }
        // Needs at least one of the three settings on, an unmuted match, and a followed match,
        // team or player. There is no separate no-team case, so a match with ids -1 and null lists
        // depends on hasMatch and the mute list alone.
        return (anySettingsOn && !isMuted && (subscribedToMatch || subscribedToTeams));
    }

    public void addSubscribedMatch(Long matchId)
    {
        // Saves only when the id was not already present, compared with Long.equals, so repeated
        // adds cause no write.
        if (mSubscribedMatches != null && !mSubscribedMatches.contains(matchId))
        {
            mSubscribedMatches.add(matchId);
            saveSubscribedMatches();
        }
    }

    public void removeSubscribedMatch(Long matchId)
    {
        if (mSubscribedMatches != null)
        {
            //check does contain:
            for (int i = 0; i < mSubscribedMatches.size(); i++)
            {
                // Removes only the first equal entry and saves only then; an absent id writes
                // nothing.
                if (matchId.equals(mSubscribedMatches.get(i)))
                {
                    mSubscribedMatches.remove(i);
                    saveSubscribedMatches();
                    return;
                }
            }
        }
    }

    /**
     * Rebuilds the whole JSON array from the list each time, e.g. 12 and 34 are stored as
     * "[12,34]", and writes through apply.
     */
    private void saveSubscribedMatches()
    {
        if (mSharedPreferences != null)
        {
            if (mSubscribedMatches == null)
            {
                mSubscribedMatches = new ArrayList<>();
            }
            JSONArray arr = new JSONArray();
            for (Long match : mSubscribedMatches)
            {
                arr.put(match);
            }
            mSharedPreferences.edit().putString("subscribed_matches", arr.toString()).apply();
        }
    }

    public boolean isMatchSubscribed(long matchId)
    {
        if (mSubscribedMatches != null)
        {
            for (Long match : mSubscribedMatches)
            {
                // Each stored Long is unboxed for the comparison with the primitive id.
                if (matchId == match)
                {
                    return true;
                }
            }
        }
        return false;
    }

    //endregion

    /**
     * Persists the subscribed matches.
     */
    public void saveData()
    {
        // The mute lists are saved on each change, so only the subscribed matches need writing
        // here.
        saveSubscribedMatches();
    }
}
