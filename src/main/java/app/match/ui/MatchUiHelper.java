/*
 * Derives display facts from per-game match module data and builds change payloads for list
 * diffing. Most methods take a ModuleData, test it against each game's Live, Finished, Upcoming
 * and Walkover classes in a fixed order, and read one field such as index, map, winner, status or
 * mode. When no branch matches, each method falls back to null, zero or a default status. The
 * three payload methods compare an old and a new live item field by field and return a HashMap in
 * which every key is present, holding the new value only where it differs. The outer class
 * forwards the payload calls to one shared Companion instance that has no fields, and loadSticker
 * picks image presets from its flags before handing loading to an extension function.
 */
package app.match.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.ModularNameUrlEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.modules.edges.MatchEndData;
import com.elrirel.android.models.match.modules.game.COD;
import com.elrirel.android.models.match.modules.game.CSGO;
import com.elrirel.android.models.match.modules.game.Dota2;
import com.elrirel.android.models.match.modules.game.Hearthstone;
import com.elrirel.android.models.match.modules.game.LoL;
import com.elrirel.android.models.match.modules.game.Overwatch;
import com.elrirel.android.models.match.modules.game.R6S;
import com.elrirel.android.models.match.modules.game.RocketLeague;
import com.elrirel.android.models.match.modules.game.SC2;
import com.elrirel.android.models.match.modules.game.Valorant;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;

import kotlin.TuplesKt;

import java.util.List;
import java.util.Objects;

import kotlin.collections.MapsKt;

public final class MatchUiHelper {
   /**
    * Single instance that holds every method; the static methods below forward to it. Companion
    * has a private constructor and no fields, so the shown code creates only this one and calls
    * through it carry nothing from one call to the next.
    */
   public static final MatchUiHelper.Companion Companion = new MatchUiHelper.Companion();

   /** For Kotlin callers (MatchModuleAdapter's DiffUtil), which cannot reach the field Companion named like the nested class. */
   public static Object csgoLivePayload(CSGO.Live oldItem, CSGO.Live newItem) {
      // Both arguments pass through unchanged, so a null old or new item gets the same null
      // handling as the Companion method.
      return Companion.csgoLivePayload(oldItem, newItem);
   }

   public static Object dota2LivePayload(Dota2.Live oldItem, Dota2.Live newItem) {
      // Same forwarding as above, for the Dota2 payload; the returned map has the eight keys built
      // by the Companion method.
      return Companion.dota2LivePayload(oldItem, newItem);
   }

   public static Object lolLivePayload(LoL.Live oldItem, LoL.Live newItem) {
      // Same forwarding as above, for the LoL payload with its three keys.
      return Companion.lolLivePayload(oldItem, newItem);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Fills in the index argument when a caller leaves it out: if bit value 2 is set in mask,
       * index becomes 0 before delegating. Example: index 7 with mask 2 calls getModuleIndex(data,
       * 0), while index 7 with mask 0 calls getModuleIndex(data, 7). No other mask bit is
       * examined.
       */
      public static Integer getModuleIndexDefault$default(MatchUiHelper.Companion companion, ModuleData data, int index, int mask, Object marker) {
         if ((mask & 2) != 0) {
            index = 0;
         }

         return companion.getModuleIndex(data, index);
      }

      // Builds a diff payload: each entry holds the new value if it changed, otherwise null.
      public final Object csgoLivePayload(CSGO.Live oldItem, CSGO.Live newItem) {
         // Always null; it serves as the unchanged value for the score entry.
         CSGO.Scoreboard unchangedScoreboard = null;
         CSGO.Live.Game game;
         // The game holder is reassigned on each line, and each chain yields null when the item or
         // its game is null, so a missing game never reaches a getter call.
         CSGO.Overview oldOverview = oldItem != null && (game = oldItem.getGame()) != null ? game.getOverview() : null;
         CSGO.Overview newOverview = newItem != null && (game = newItem.getGame()) != null ? game.getOverview() : null;
         // Objects.equals counts two nulls as equal and otherwise calls the old value's equals, so
         // each change test is only as precise as that model's equals.
         boolean overviewChanged = !Objects.equals(oldOverview, newOverview);
         CSGO.Scoreboard oldScoreboard = oldItem != null && (game = oldItem.getGame()) != null ? game.getScoreboard() : null;
         CSGO.Scoreboard newScoreboard = newItem != null && (game = newItem.getGame()) != null ? game.getScoreboard() : null;
         boolean scoreboardChanged = !Objects.equals(oldScoreboard, newScoreboard);
         // Camp equality is tested inline in the map below rather than kept in a flag like the
         // other two fields.
         HomeAway<Camp> oldCamps = oldItem != null && (game = oldItem.getGame()) != null ? game.getCurrentCamps() : null;
         HomeAway<Camp> newCamps = newItem != null && (game = newItem.getGame()) != null ? game.getCurrentCamps() : null;
         // Example: if only the scoreboard differs, the map is camps=null, overview=null,
         // score=newScoreboard. HashMap iteration order is unspecified, so consumers should look
         // entries up by key.
         return MapsKt.hashMapOf(
                 TuplesKt.to("camps", Objects.equals(oldCamps, newCamps) ? null : newCamps),
                 TuplesKt.to("overview", !overviewChanged ? null : newOverview),
                 TuplesKt.to("score", scoreboardChanged ? newScoreboard : unchangedScoreboard));
      }

      // Builds a diff payload: each entry holds the new value if it changed, otherwise null.
      public final Object dota2LivePayload(Dota2.Live oldItem, Dota2.Live newItem) {
         // Map and camps need only the item, so only a null item makes them null here.
         ModularNameUrlEntity oldMap = oldItem != null ? oldItem.getMap() : null;
         ModularNameUrlEntity newMap = newItem != null ? newItem.getMap() : null;
         boolean mapChanged = !Objects.equals(oldMap, newMap);
         HomeAway<Camp> oldCamps = oldItem != null ? oldItem.getCamps() : null;
         HomeAway<Camp> newCamps = newItem != null ? newItem.getCamps() : null;
         boolean campsChanged = !Objects.equals(oldCamps, newCamps);
         Dota2.Tabs tabs;
         // Tab fields need both the item and its tabs to be non-null; the tabs holder is
         // reassigned on each line.
         Dota2.Tabs.MapOverview oldMapOverview = oldItem != null && (tabs = oldItem.getTabs()) != null ? tabs.getMapOverview() : null;
         Dota2.Tabs.MapOverview newMapOverview = newItem != null && (tabs = newItem.getTabs()) != null ? tabs.getMapOverview() : null;
         boolean mapOverviewChanged = !Objects.equals(oldMapOverview, newMapOverview);
         // List equality is element by element and depends on order, so a reordered net-worth list
         // counts as changed even when it holds the same entries.
         List<Dota2.Tabs.NetWorthEntry> oldNetWorth = oldItem != null && (tabs = oldItem.getTabs()) != null ? tabs.getNetWorth() : null;
         List<Dota2.Tabs.NetWorthEntry> newNetWorth = newItem != null && (tabs = newItem.getTabs()) != null ? tabs.getNetWorth() : null;
         boolean netWorthChanged = !Objects.equals(oldNetWorth, newNetWorth);
         Dota2.Tabs.NetWorthGraph oldNetWorthGraph = oldItem != null && (tabs = oldItem.getTabs()) != null ? tabs.getNetWorthGraph() : null;
         Dota2.Tabs.NetWorthGraph newNetWorthGraph = newItem != null && (tabs = newItem.getTabs()) != null ? tabs.getNetWorthGraph() : null;
         boolean netWorthGraphChanged = !Objects.equals(oldNetWorthGraph, newNetWorthGraph);
         // Items and scoreboard are compared as whole HomeAway values, and the payload carries the
         // new pair, not just the side that differs.
         HomeAway<List<Dota2.Tabs.ItemEntry.Item>> oldItems = oldItem != null && (tabs = oldItem.getTabs()) != null ? tabs.getItems() : null;
         HomeAway<List<Dota2.Tabs.ItemEntry.Item>> newItems = newItem != null && (tabs = newItem.getTabs()) != null ? tabs.getItems() : null;
         boolean itemsChanged = !Objects.equals(oldItems, newItems);
         HomeAway<List<Dota2.Tabs.ScoreboardEntry>> oldScoreboard = oldItem != null && (tabs = oldItem.getTabs()) != null ? tabs.getScoreboard() : null;
         HomeAway<List<Dota2.Tabs.ScoreboardEntry>> newScoreboard = newItem != null && (tabs = newItem.getTabs()) != null ? tabs.getScoreboard() : null;
         boolean scoreboardChanged = !Objects.equals(oldScoreboard, newScoreboard);
         List<Dota2.Tabs.PickBanEntry> oldPickBan = oldItem != null && (tabs = oldItem.getTabs()) != null ? tabs.getPickBan() : null;
         List<Dota2.Tabs.PickBanEntry> newPickBan = newItem != null && (tabs = newItem.getTabs()) != null ? tabs.getPickBan() : null;
         boolean pickBanChanged = !Objects.equals(oldPickBan, newPickBan);
         // Example: if the two items differ only in the pick-ban list, picks holds the new list
         // and the other seven entries are null. Here the key overview carries the map overview
         // tab, while in the CSGO payload the same key carries the game overview.
         return MapsKt.hashMapOf(
                 TuplesKt.to("camps", !campsChanged ? null : newCamps),
                 TuplesKt.to("map", !mapChanged ? null : newMap),
                 TuplesKt.to("overview", !mapOverviewChanged ? null : newMapOverview),
                 TuplesKt.to("net_worth", !netWorthChanged ? null : newNetWorth),
                 TuplesKt.to("graph", !netWorthGraphChanged ? null : newNetWorthGraph),
                 TuplesKt.to("score", !scoreboardChanged ? null : newScoreboard),
                 TuplesKt.to("items", !itemsChanged ? null : newItems),
                 TuplesKt.to("picks", pickBanChanged ? newPickBan : null));
      }

      /**
       * Adds the module's own index to the caller's base offset. Null data returns null rather
       * than the base, so callers must handle a missing result. A non-null type that matches no
       * branch contributes 0 and returns the base unchanged. Example: index 3 with a module
       * reporting index 2 gives 5, and index 3 with an unlisted ModuleData gives 3.
       */
      public final Integer getModuleIndex(ModuleData data, int index) {
         if (data == null) {
            // A null result lets the caller tell absent data apart from an unrecognised type,
            // which yields a number.
            return null;
         }

         int moduleIndex;
         // Each branch casts to the exact class. A game or state class without a branch here has
         // its index silently taken as 0.
         if (data instanceof CSGO.Live) {
            moduleIndex = ((CSGO.Live)data).getIndex();
         } else if (data instanceof CSGO.Finished) {
            moduleIndex = ((CSGO.Finished)data).getIndex();
         } else if (data instanceof CSGO.Upcoming) {
            moduleIndex = ((CSGO.Upcoming)data).getIndex();
         } else if (data instanceof CSGO.Walkover) {
            moduleIndex = ((CSGO.Walkover)data).getIndex();
         } else if (data instanceof Dota2.Live) {
            moduleIndex = ((Dota2.Live)data).getIndex();
         } else if (data instanceof Dota2.Finished) {
            moduleIndex = ((Dota2.Finished)data).getIndex();
         } else if (data instanceof Dota2.Upcoming) {
            moduleIndex = ((Dota2.Upcoming)data).getIndex();
         } else if (data instanceof Dota2.Walkover) {
            moduleIndex = ((Dota2.Walkover)data).getIndex();
         } else if (data instanceof LoL.Live) {
            moduleIndex = ((LoL.Live)data).getIndex();
         } else if (data instanceof LoL.Finished) {
            moduleIndex = ((LoL.Finished)data).getIndex();
         } else if (data instanceof LoL.Upcoming) {
            moduleIndex = ((LoL.Upcoming)data).getIndex();
         } else if (data instanceof LoL.Walkover) {
            moduleIndex = ((LoL.Walkover)data).getIndex();
         } else if (data instanceof SC2.Live) {
            moduleIndex = ((SC2.Live)data).getIndex();
         } else if (data instanceof SC2.Finished) {
            moduleIndex = ((SC2.Finished)data).getIndex();
         } else if (data instanceof SC2.Upcoming) {
            moduleIndex = ((SC2.Upcoming)data).getIndex();
         } else if (data instanceof SC2.Walkover) {
            moduleIndex = ((SC2.Walkover)data).getIndex();
         } else if (data instanceof Hearthstone.Live) {
            moduleIndex = ((Hearthstone.Live)data).getIndex();
         } else if (data instanceof Hearthstone.Finished) {
            moduleIndex = ((Hearthstone.Finished)data).getIndex();
         } else if (data instanceof Hearthstone.Upcoming) {
            moduleIndex = ((Hearthstone.Upcoming)data).getIndex();
         } else if (data instanceof Hearthstone.Walkover) {
            moduleIndex = ((Hearthstone.Walkover)data).getIndex();
         } else if (data instanceof Overwatch.Live) {
            moduleIndex = ((Overwatch.Live)data).getIndex();
         } else if (data instanceof Overwatch.Finished) {
            moduleIndex = ((Overwatch.Finished)data).getIndex();
         } else if (data instanceof Overwatch.Upcoming) {
            moduleIndex = ((Overwatch.Upcoming)data).getIndex();
         } else if (data instanceof Overwatch.Walkover) {
            moduleIndex = ((Overwatch.Walkover)data).getIndex();
         } else if (data instanceof RocketLeague.Live) {
            moduleIndex = ((RocketLeague.Live)data).getIndex();
         } else if (data instanceof RocketLeague.Finished) {
            moduleIndex = ((RocketLeague.Finished)data).getIndex();
         } else if (data instanceof RocketLeague.Upcoming) {
            moduleIndex = ((RocketLeague.Upcoming)data).getIndex();
         } else if (data instanceof RocketLeague.Walkover) {
            moduleIndex = ((RocketLeague.Walkover)data).getIndex();
         } else if (data instanceof R6S.Live) {
            moduleIndex = ((R6S.Live)data).getIndex();
         } else if (data instanceof R6S.Finished) {
            moduleIndex = ((R6S.Finished)data).getIndex();
         } else if (data instanceof R6S.Upcoming) {
            moduleIndex = ((R6S.Upcoming)data).getIndex();
         } else if (data instanceof R6S.Walkover) {
            moduleIndex = ((R6S.Walkover)data).getIndex();
         } else if (data instanceof COD.Live) {
            moduleIndex = ((COD.Live)data).getIndex();
         } else if (data instanceof COD.Finished) {
            moduleIndex = ((COD.Finished)data).getIndex();
         } else if (data instanceof COD.Upcoming) {
            moduleIndex = ((COD.Upcoming)data).getIndex();
         } else if (data instanceof COD.Walkover) {
            moduleIndex = ((COD.Walkover)data).getIndex();
         } else if (data instanceof Valorant.Live) {
            moduleIndex = ((Valorant.Live)data).getIndex();
         } else if (data instanceof Valorant.Finished) {
            moduleIndex = ((Valorant.Finished)data).getIndex();
         } else if (data instanceof Valorant.Upcoming) {
            moduleIndex = ((Valorant.Upcoming)data).getIndex();
         } else {
            // The last class is tested inline, and any other type falls back to 0.
            moduleIndex = data instanceof Valorant.Walkover ? ((Valorant.Walkover)data).getIndex() : 0;
         }

         // Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative value without
         // error; the sum is then boxed into the Integer result.
         return index + moduleIndex;
      }

      /**
       * Returns the map entity for the Live, Finished and Upcoming modules of every listed game.
       * Walkover classes have no branch here, and like null or unknown data they yield null. No
       * explicit null check is needed because instanceof is false for null.
       */
      public final ModularNameUrlEntity getModuleMap(ModuleData data) {
         if (data instanceof CSGO.Live) {
            return ((CSGO.Live)data).getMap();
         } else if (data instanceof CSGO.Finished) {
            return ((CSGO.Finished)data).getMap();
         } else if (data instanceof CSGO.Upcoming) {
            return ((CSGO.Upcoming)data).getMap();
         } else if (data instanceof Dota2.Live) {
            return ((Dota2.Live)data).getMap();
         } else if (data instanceof Dota2.Finished) {
            return ((Dota2.Finished)data).getMap();
         } else if (data instanceof Dota2.Upcoming) {
            return ((Dota2.Upcoming)data).getMap();
         } else if (data instanceof LoL.Live) {
            return ((LoL.Live)data).getMap();
         } else if (data instanceof LoL.Finished) {
            return ((LoL.Finished)data).getMap();
         } else if (data instanceof LoL.Upcoming) {
            return ((LoL.Upcoming)data).getMap();
         } else if (data instanceof SC2.Live) {
            return ((SC2.Live)data).getMap();
         } else if (data instanceof SC2.Finished) {
            return ((SC2.Finished)data).getMap();
         } else if (data instanceof SC2.Upcoming) {
            return ((SC2.Upcoming)data).getMap();
         } else if (data instanceof Hearthstone.Live) {
            return ((Hearthstone.Live)data).getMap();
         } else if (data instanceof Hearthstone.Finished) {
            return ((Hearthstone.Finished)data).getMap();
         } else if (data instanceof Hearthstone.Upcoming) {
            return ((Hearthstone.Upcoming)data).getMap();
         } else if (data instanceof Overwatch.Live) {
            return ((Overwatch.Live)data).getMap();
         } else if (data instanceof Overwatch.Finished) {
            return ((Overwatch.Finished)data).getMap();
         } else if (data instanceof Overwatch.Upcoming) {
            return ((Overwatch.Upcoming)data).getMap();
         } else if (data instanceof RocketLeague.Live) {
            return ((RocketLeague.Live)data).getMap();
         } else if (data instanceof RocketLeague.Finished) {
            return ((RocketLeague.Finished)data).getMap();
         } else if (data instanceof RocketLeague.Upcoming) {
            return ((RocketLeague.Upcoming)data).getMap();
         } else if (data instanceof R6S.Live) {
            return ((R6S.Live)data).getMap();
         } else if (data instanceof R6S.Finished) {
            return ((R6S.Finished)data).getMap();
         } else if (data instanceof R6S.Upcoming) {
            return ((R6S.Upcoming)data).getMap();
         } else if (data instanceof COD.Live) {
            return ((COD.Live)data).getMap();
         } else if (data instanceof COD.Finished) {
            return ((COD.Finished)data).getMap();
         } else if (data instanceof COD.Upcoming) {
            return ((COD.Upcoming)data).getMap();
         } else if (data instanceof Valorant.Live) {
            return ((Valorant.Live)data).getMap();
         } else if (data instanceof Valorant.Finished) {
            return ((Valorant.Finished)data).getMap();
         } else {
            // The final fallback returns null, so callers must handle a missing map for walkovers
            // as well as for unrecognised data.
            return data instanceof Valorant.Upcoming ? ((Valorant.Upcoming)data).getMap() : null;
         }
      }

      // A match end keeps the current winner; live and unknown modules have none.
      public final MatchResult getModuleWinner(ModuleData data, MatchResult currentWinner) {
         // Checked before any game class, so a module that is MatchEndData returns currentWinner
         // even if it would also match a game branch below.
         if (data instanceof MatchEndData) {
            return currentWinner;
         } else if (data instanceof CSGO.Live) {
            return null;
         } else if (data instanceof CSGO.Finished) {
            return ((CSGO.Finished)data).getWinner();
         } else if (data instanceof CSGO.Walkover) {
            return ((CSGO.Walkover)data).getWinner();
         } else if (data instanceof Dota2.Live) {
            return null;
         } else if (data instanceof Dota2.Finished) {
            return ((Dota2.Finished)data).getWinner();
         } else if (data instanceof Dota2.Walkover) {
            return ((Dota2.Walkover)data).getWinner();
         } else if (data instanceof LoL.Live) {
            return null;
         } else if (data instanceof LoL.Finished) {
            return ((LoL.Finished)data).getWinner();
         } else if (data instanceof LoL.Walkover) {
            return ((LoL.Walkover)data).getWinner();
         } else if (data instanceof SC2.Live) {
            return null;
         } else if (data instanceof SC2.Finished) {
            return ((SC2.Finished)data).getWinner();
         } else if (data instanceof SC2.Walkover) {
            return ((SC2.Walkover)data).getWinner();
         } else if (data instanceof Hearthstone.Live) {
            return null;
         } else if (data instanceof Hearthstone.Finished) {
            return ((Hearthstone.Finished)data).getWinner();
         } else if (data instanceof Hearthstone.Walkover) {
            return ((Hearthstone.Walkover)data).getWinner();
         } else if (data instanceof Overwatch.Live) {
            return null;
         } else if (data instanceof Overwatch.Finished) {
            return ((Overwatch.Finished)data).getWinner();
         } else if (data instanceof Overwatch.Walkover) {
            return ((Overwatch.Walkover)data).getWinner();
         } else if (data instanceof RocketLeague.Live) {
            return null;
         } else if (data instanceof RocketLeague.Finished) {
            return ((RocketLeague.Finished)data).getWinner();
         } else if (data instanceof RocketLeague.Walkover) {
            return ((RocketLeague.Walkover)data).getWinner();
         } else if (data instanceof R6S.Live) {
            return null;
         } else if (data instanceof R6S.Finished) {
            return ((R6S.Finished)data).getWinner();
         } else if (data instanceof R6S.Walkover) {
            return ((R6S.Walkover)data).getWinner();
         } else if (data instanceof COD.Live) {
            return null;
         } else if (data instanceof COD.Finished) {
            return ((COD.Finished)data).getWinner();
         } else if (data instanceof COD.Walkover) {
            return ((COD.Walkover)data).getWinner();
         } else if (data instanceof Valorant.Live) {
            return null;
         } else if (data instanceof Valorant.Finished) {
            return ((Valorant.Finished)data).getWinner();
         } else {
            // Any other type, including null data, returns null rather than currentWinner; the
            // passed winner is kept only for MatchEndData.
            return data instanceof Valorant.Walkover ? ((Valorant.Walkover)data).getWinner() : null;
         }
      }

      /**
       * Only the Live, Finished and Upcoming COD classes supply a mode. A COD Walkover, another
       * game's module or null data returns null.
       */
      public final String getCodMode(ModuleData data) {
         if (data instanceof COD.Live) {
            return ((COD.Live)data).getMode();
         } else if (data instanceof COD.Finished) {
            return ((COD.Finished)data).getMode();
         } else {
            return data instanceof COD.Upcoming ? ((COD.Upcoming)data).getMode() : null;
         }
      }

      /**
       * Reads the status from each of the four state classes of every listed game. Unlike the
       * other getters here, the fallback is Status.Upcoming rather than null, so from the result a
       * caller cannot tell an unknown module from an upcoming one.
       */
      public final Status getModuleStatus(ModuleData data) {
         if (data instanceof CSGO.Live) {
            return ((CSGO.Live)data).getStatus();
         } else if (data instanceof CSGO.Finished) {
            return ((CSGO.Finished)data).getStatus();
         } else if (data instanceof CSGO.Upcoming) {
            return ((CSGO.Upcoming)data).getStatus();
         } else if (data instanceof CSGO.Walkover) {
            return ((CSGO.Walkover)data).getStatus();
         } else if (data instanceof Dota2.Live) {
            return ((Dota2.Live)data).getStatus();
         } else if (data instanceof Dota2.Finished) {
            return ((Dota2.Finished)data).getStatus();
         } else if (data instanceof Dota2.Upcoming) {
            return ((Dota2.Upcoming)data).getStatus();
         } else if (data instanceof Dota2.Walkover) {
            return ((Dota2.Walkover)data).getStatus();
         } else if (data instanceof LoL.Live) {
            return ((LoL.Live)data).getStatus();
         } else if (data instanceof LoL.Finished) {
            return ((LoL.Finished)data).getStatus();
         } else if (data instanceof LoL.Upcoming) {
            return ((LoL.Upcoming)data).getStatus();
         } else if (data instanceof LoL.Walkover) {
            return ((LoL.Walkover)data).getStatus();
         } else if (data instanceof SC2.Live) {
            return ((SC2.Live)data).getStatus();
         } else if (data instanceof SC2.Finished) {
            return ((SC2.Finished)data).getStatus();
         } else if (data instanceof SC2.Upcoming) {
            return ((SC2.Upcoming)data).getStatus();
         } else if (data instanceof SC2.Walkover) {
            return ((SC2.Walkover)data).getStatus();
         } else if (data instanceof Hearthstone.Live) {
            return ((Hearthstone.Live)data).getStatus();
         } else if (data instanceof Hearthstone.Finished) {
            return ((Hearthstone.Finished)data).getStatus();
         } else if (data instanceof Hearthstone.Upcoming) {
            return ((Hearthstone.Upcoming)data).getStatus();
         } else if (data instanceof Hearthstone.Walkover) {
            return ((Hearthstone.Walkover)data).getStatus();
         } else if (data instanceof Overwatch.Live) {
            return ((Overwatch.Live)data).getStatus();
         } else if (data instanceof Overwatch.Finished) {
            return ((Overwatch.Finished)data).getStatus();
         } else if (data instanceof Overwatch.Upcoming) {
            return ((Overwatch.Upcoming)data).getStatus();
         } else if (data instanceof Overwatch.Walkover) {
            return ((Overwatch.Walkover)data).getStatus();
         } else if (data instanceof RocketLeague.Live) {
            return ((RocketLeague.Live)data).getStatus();
         } else if (data instanceof RocketLeague.Finished) {
            return ((RocketLeague.Finished)data).getStatus();
         } else if (data instanceof RocketLeague.Upcoming) {
            return ((RocketLeague.Upcoming)data).getStatus();
         } else if (data instanceof RocketLeague.Walkover) {
            return ((RocketLeague.Walkover)data).getStatus();
         } else if (data instanceof R6S.Live) {
            return ((R6S.Live)data).getStatus();
         } else if (data instanceof R6S.Finished) {
            return ((R6S.Finished)data).getStatus();
         } else if (data instanceof R6S.Upcoming) {
            return ((R6S.Upcoming)data).getStatus();
         } else if (data instanceof R6S.Walkover) {
            return ((R6S.Walkover)data).getStatus();
         } else if (data instanceof COD.Live) {
            return ((COD.Live)data).getStatus();
         } else if (data instanceof COD.Finished) {
            return ((COD.Finished)data).getStatus();
         } else if (data instanceof COD.Upcoming) {
            return ((COD.Upcoming)data).getStatus();
         } else if (data instanceof COD.Walkover) {
            return ((COD.Walkover)data).getStatus();
         } else if (data instanceof Valorant.Live) {
            return ((Valorant.Live)data).getStatus();
         } else if (data instanceof Valorant.Finished) {
            return ((Valorant.Finished)data).getStatus();
         } else if (data instanceof Valorant.Upcoming) {
            return ((Valorant.Upcoming)data).getStatus();
         } else {
            // Example: null data fails every instanceof test and lands here, returning
            // Status.Upcoming.
            return data instanceof Valorant.Walkover ? ((Valorant.Walkover)data).getStatus() : Status.Upcoming;
         }
      }

      // Builds a diff payload: each entry holds the new value if it changed, otherwise null.
      public final Object lolLivePayload(LoL.Live oldItem, LoL.Live newItem) {
         // Always null (a raw List); it serves as the unchanged value for the score entry.
         List unchangedScoreboard = null;
         LoL.Live.Game game;
         LoL.Live.Tabs tabs;
         LoL.Live.Tabs oldTabs = oldItem != null && (game = oldItem.getGame()) != null ? game.getTabs() : null;
         LoL.Live.Tabs newTabs = newItem != null && (game = newItem.getGame()) != null ? game.getTabs() : null;
         boolean tabsChanged = !Objects.equals(oldTabs, newTabs);
         List<LoL.Live.PickBanEntry> oldPickBan = oldItem != null && (game = oldItem.getGame()) != null && (tabs = game.getTabs()) != null ? tabs.getPickBan() : null;
         List<LoL.Live.PickBanEntry> newPickBan = newItem != null && (game = newItem.getGame()) != null && (tabs = game.getTabs()) != null ? tabs.getPickBan() : null;
         boolean pickBanChanged = !Objects.equals(oldPickBan, newPickBan);
         List<LoL.Live.ScoreboardRow> oldScoreboard = oldItem != null && (game = oldItem.getGame()) != null && (tabs = game.getTabs()) != null ? tabs.getScoreboard() : null;
         List<LoL.Live.ScoreboardRow> newScoreboard = newItem != null && (game = newItem.getGame()) != null && (tabs = game.getTabs()) != null ? tabs.getScoreboard() : null;
         boolean scoreboardChanged = !Objects.equals(oldScoreboard, newScoreboard);
         // The keys overview, picks and score are always present. Because overview holds the whole
         // new tabs object, one payload can carry the new pick-ban list both inside it and under
         // picks.
         return MapsKt.hashMapOf(
                 TuplesKt.to("overview", !tabsChanged ? null : newTabs),
                 TuplesKt.to("picks", !pickBanChanged ? null : newPickBan),
                 TuplesKt.to("score", scoreboardChanged ? newScoreboard : unchangedScoreboard));
      }

      // Grayscale unless highlighted and enabled; no preset when the highlight state is unknown.
      public final void loadSticker(AppCompatImageView view, String url, boolean disabled, boolean isPlayer, Boolean highlighted) {
         // Colored only when highlighted is exactly TRUE and disabled is false. Cases: TRUE and
         // enabled give no filter; TRUE and disabled give Grayscale; FALSE gives Grayscale
         // whatever disabled is; null gives no filter even when disabled.
         boolean colored = Objects.equals(highlighted, Boolean.TRUE) && !disabled;
         // An empty array, not null, is passed when no filter applies, so the callee receives an
         // array in every case.
         CloudinaryPreset[] presets = !colored && highlighted != null
                 ? new CloudinaryPreset[]{CloudinaryPreset.Grayscale} : new CloudinaryPreset[0];
         // isPlayer chooses the base sticker preset. Every other argument is identical in both
         // calls, so the two branches differ only in that preset.
         if (isPlayer) {
            ImageExtensionsKt.loadCloudinaryImageDefaults(view, url, CloudinaryPreset.Player256Sticker, presets, null, false, 24, null);
         } else {
            ImageExtensionsKt.loadCloudinaryImageDefaults(view, url, CloudinaryPreset.Team256Sticker, presets, null, false, 24, null);
         }

      }
   }
}
