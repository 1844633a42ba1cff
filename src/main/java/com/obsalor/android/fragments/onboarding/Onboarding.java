/*
 * Holds the onboarding choices in process-wide static lists: team and player ids, each split into
 * preselected and user-selected, plus followed game ids kept as decimal strings. Add and remove
 * methods edit these lists, and each team or player add or remove logs the team and player state
 * afterward. teamsToString, gamesToString and getGameNames turn the lists into comma-separated
 * text or a JSON array of lowercase game names. State lasts as long as the class is loaded and is
 * shared by every caller.
 */
package com.obsalor.android.fragments.onboarding;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;

import org.json.JSONArray;

public class Onboarding {

    public static ArrayList<Long> preselectedTeams;
    public static ArrayList<Long> preselectedPlayers;
    public static ArrayList<Long> selectedPlayers;
    public static ArrayList<Long> selectedTeams;
    public static ArrayList<String> followingGames;

    public enum ButtonState {
        Hidden,
        Later,
        Next,
        Disabled
    }

    static {
        preselectedTeams = new ArrayList<>();
        preselectedPlayers = new ArrayList<>();
        selectedPlayers = new ArrayList<>();
        selectedTeams = new ArrayList<>();
        followingGames = new ArrayList<>();
    }

    /**
     * Logs the four team and player lists; followed games are not printed.
     */
    private static void print() {
        Log.d("Onboarding.Following", "=========================");
        Log.d("Onboarding.Following", "Teams: Preselected: \t" + preselectedTeams.toString());
        Log.d("Onboarding.Following", "Teams: Selected: \t\t" + selectedTeams.toString());
        Log.d("Onboarding.Following", "Players: Preselected: \t" + preselectedPlayers.toString());
        Log.d("Onboarding.Following", "Players: Selected: \t\t" + selectedPlayers.toString());
    }

    /**
     * There is no duplicate check: adding the same id twice stores it twice.
     */
    public static void addSelectedPlayer(Long id) {
        selectedPlayers.add(id);

        print();
    }

    public static void removeSelectedPlayer(Long id) {
        // Because id is a Long, ArrayList.remove(Object) is chosen rather than remove(int), so
        // only the first matching id leaves each list; removing a selected player also drops it
        // from the preselected list.
        selectedPlayers.remove(id);
        preselectedPlayers.remove(id);

        print();
    }

    public static void addSelectedTeam(Long id) {
        selectedTeams.add(id);

        print();
    }

    public static void removeSelectedTeam(Long id) {
        selectedTeams.remove(id);
        preselectedTeams.remove(id);

        print();
    }

    public static boolean hasSelectedPlayer(Long id) {
        return selectedPlayers.contains(id);
    }

    public static boolean hasSelectedTeam(Long id) {
        return selectedTeams.contains(id);
    }

    public static String teamsToString() {
        StringBuilder out = new StringBuilder();

        // Preselected ids come first, then selected ones, joined by commas with no leading comma;
        // an id in both lists appears twice, so preselected [5] and selected [7, 5] give "5,7,5",
        // and empty lists give "".
        for (Long team : preselectedTeams) {
            if (out.length() > 0) {
                out.append(",");
            }

            out.append(String.valueOf(team));
        }

        for (Long team : selectedTeams) {
            if (out.length() > 0) {
                out.append(",");
            }

            out.append(String.valueOf(team));
        }

        return out.toString();
    }

    public static void addPreselectedPlayer(Long id) {
        preselectedPlayers.add(id);

        print();
    }

    public static void addPreselectedPlayers(ArrayList<Long> ids) {
        Log.d("Onboarding.Following", "=========================");
        Log.d("Onboarding.Following", "Added players ===========");

        preselectedPlayers.addAll(ids);

        print();
    }

    public static void removePreselectedPlayer(Long id) {
        preselectedPlayers.remove(id);
        selectedPlayers.remove(id);

        print();
    }

    public static void addPreselectedTeam(Long id) {
        preselectedTeams.add(id);

        print();
    }

    public static void addPreselectedTeams(ArrayList<Long> ids) {
        Log.d("Onboarding.Following", "=========================");
        Log.d("Onboarding.Following", "Added teams =============");

        preselectedTeams.addAll(ids);

        print();
    }

    public static void removePreselectedTeam(Long id) {
        // Unlike removePreselectedPlayer, this touches only the preselected list.
        preselectedTeams.remove(id);

        print();
    }

    public static boolean hasPreselectedPlayer(Long id) {
        return preselectedPlayers.contains(id);
    }

    public static boolean hasPreselectedTeam(Long id) {
        return preselectedTeams.contains(id);
    }

    public static void addGame(int id) {
        // Games are stored as String.valueOf(id), and addGame adds each id at most once.
        if (!hasGame(id)) {
            followingGames.add(String.valueOf(id));
        }
    }

    public static void removeGame(int id) {
        followingGames.remove(String.valueOf(id));
    }

    public static String gamesToString() {
        StringBuilder out = new StringBuilder();

        for (String team : followingGames) {
            // Each entry is parsed to an int and written back, so ["1", "3"] gives "1,3"; a
            // non-integer entry added through the public list would throw NumberFormatException.
            int integer = Integer.parseInt(team);

            if (out.length() != 0) {
                out.append(",");
            }

            out.append(String.valueOf(integer));
        }

        return out.toString();
    }

    public static boolean hasGame(int id) {
        return followingGames.contains(String.valueOf(id));
    }

    public static JSONArray getGameNames() {
        JSONArray arr = new JSONArray();

        for (String f : followingGames) {
            // Ids unknown to GameInfo.getGameById are skipped, and names are lowercased using the
            // default locale.
            GameInfo info = GameInfo.getGameById(Integer.parseInt(f));

            if (info != null) {
                arr.put(info.name().toLowerCase(java.util.Locale.getDefault()));
            }
        }

        return arr;
    }

    /**
     * Clears without logging and leaves the selected list untouched.
     */
    public static void clearPreselectedPlayers() {
        preselectedPlayers.clear();
    }

    public static void clearPreselectedTeams() {
        preselectedTeams.clear();
    }
}
