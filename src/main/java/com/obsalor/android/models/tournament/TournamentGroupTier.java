package com.obsalor.android.models.tournament;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Tier data whose participants form a group table. isGroup() is true for it.
 */
public class TournamentGroupTier extends TournamentTierData{

    public List<TournamentParticipant> participants;

    /**
     * Returns null for null input. Participant entries that are not JSON objects are skipped.
     */
    public static TournamentGroupTier createWithData(JSONObject jsonObject){
        if (jsonObject != null){
            TournamentGroupTier tournamentGroupTier = new TournamentGroupTier();
            tournamentGroupTier.name = jsonObject.optString("name", null);
            // participants stays null when the JSON has no "participants" array, and sort() needs
            // it set.
            if (jsonObject.optJSONArray("participants") != null){
                tournamentGroupTier.participants = new ArrayList<>();
                for (int i = 0; i < jsonObject.optJSONArray("participants").length(); i++){
                    TournamentParticipant participant = TournamentParticipant.createWithData(jsonObject.optJSONArray("participants").optJSONObject(i));
                    if (participant != null){
                        tournamentGroupTier.participants.add(participant);
                    }
                }
            }

            return tournamentGroupTier;
        }

        return null;
    }

    /* Sorting */
    public static final Comparator<? super TournamentParticipant> COMPARATOR_PARTICIPANTS_GROUP = new Comparator<TournamentParticipant>() {
        @Override
        public int compare(TournamentParticipant o1, TournamentParticipant o2) {
            // Orders by wins, most wins first.
            int one = o1.stats.won;
            int two = o2.stats.won;
            // On equal wins, two tie-breaks each add a point to one side, and if they split the
            // result is 0. Example: both won 3, pld 5 vs 4, lost 1 vs 2 gives one point each, so
            // the two rank equal.
            if (one == two){
                if (o1.stats.pld > o2.stats.pld){
                    // Fewer games played ranks higher. Equal pld gives no point.
                    two++;
                } else if (o1.stats.pld < o2.stats.pld){
                    one++;
                }

                if (o1.stats.lost > o2.stats.lost){
                    two++;
                } else if (o1.stats.lost < o2.stats.lost){
                    one++;
                }
            }
            return ((Integer)two).compareTo(one);
        }
    };

    public void sort(){
        Collections.sort(participants, COMPARATOR_PARTICIPANTS_GROUP);
    }

}
