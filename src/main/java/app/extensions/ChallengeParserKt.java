/*
 * Builds a ChallengeBase from a challenge JSON object. Scalar fields are read through JsonKt
 * helpers. Each entry of the optional "rewards" array is deserialised into a Reward with a Gson
 * instance from CustomGsonBuilder.
 */
package app.extensions;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.models.gametab.ChallengeBase;
import com.elrirel.android.models.gametab.Reward;

import app.util.JsonKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChallengeParserKt {
   public static final ChallengeBase parseChallenge(JSONObject json) {
      if (json == null) {
         return null;
      } else {
         // id and title go through the require helpers, while icon, image and desc are optional
         // and may be null. A null json has already returned null before this point.
         int id = JsonKt.requireInt(json, "id");
         String title = JsonKt.requireString$default(json, "title", (String)null, 2, (Object)null);
         String icon = JsonKt.optStringOrNull(json, "icon");
         String image = JsonKt.optStringOrNull(json, "image");
         String desc = JsonKt.optStringOrNull(json, "desc");
         // Only whether my_leaderboard_entry is present is kept, as a boolean; its contents are
         // ignored.
         boolean hasLeaderboardEntry = JsonKt.optObject(json, "my_leaderboard_entry") != null;
         final Gson gson = CustomGsonBuilder.createBuilder().create();
         List rewards = new ArrayList();
         // optJSONArray gives null when "rewards" is missing or is not an array, which leaves the
         // list empty rather than null.
         JSONArray rewardsArray = json.optJSONArray("rewards");
         if (rewardsArray != null) {
            Function2<Integer, JSONObject, Unit> onReward = new Function2<Integer, JSONObject, Unit>() {
               public final void addReward(int index, JSONObject t) {
                  Reward reward = gson.fromJson(t.toString(), Reward.class);
                  // Entries that Gson maps to null are skipped, so the list can be shorter than
                  // the array; the index argument is unused.
                  if (reward != null) {
                     rewards.add(reward);
                  }

               }

               @Override
               public Unit invoke(Integer index, JSONObject t) {
                  this.addReward(index.intValue(), t);
                  return Unit.INSTANCE;
               }
            };
            JsonExtensionsKt.forEachIndexed(rewardsArray, onReward);
         }

         return new ChallengeBase(id, title, icon, image, desc, hasLeaderboardEntry, rewards);
      }
   }
}
