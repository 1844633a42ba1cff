/*
 * Maps each GameInfo value to presentation and configuration data: drawables, several name forms,
 * search aliases, a settings id, a module key and a scoreboard stat order. Every method is a
 * switch over the enum. All of them except getScoreboardOrder throw NoWhenBranchMatchedException
 * for a constant they do not list, so a new GameInfo constant needs a case in each. The "game.<x>"
 * setting ids appear in both getSetting and getCurrentUserSetting and must stay identical.
 * getSportPair reuses getShortName.
 */
package app.extensions;

import android.content.Context;

import com.elrirel.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.ModuleKey;
import com.elrirel.android.enums.ScoreboardOrder;
import com.elrirel.android.models.Setting;

import account.CurrentUser;

import app.util.PairList;

import kotlin.NoWhenBranchMatchedException;

public final class GameInfoKt {
   /**
    * CallOfDuty and Valorant fall through to the CSGO background; every other listed game has its
    * own drawable.
    */
   public static final int getBackgroundRes(GameInfo gameInfo) {
      int res;
      switch(gameInfo) {
      case CSGO:
      case CallOfDuty:
      case Valorant:
         res = R.drawable.bg_csgo;
         break;
      case LeagueOfLegends:
         res = R.drawable.bg_lol;
         break;
      case Dota2:
         res = R.drawable.bg_dota;
         break;
      case StarCraft2:
         res = R.drawable.bg_starcraft;
         break;
      case Hearthstone:
         res = R.drawable.bg_hearthstone;
         break;
      case Overwatch:
         res = R.drawable.bg_overwatch;
         break;
      case RocketLeague:
         res = R.drawable.bg_rl;
         break;
      case RainbowSixSiege:
         res = R.drawable.bg_r_6_siege;
         break;
      default:
         // Thrown for any GameInfo constant that has no case above.
         throw new NoWhenBranchMatchedException();
      }

      return res;
   }

   /**
    * Builds a new Setting with the game's "game.<x>" id and the value true. The ids must match
    * those looked up in getCurrentUserSetting.
    */
   public static final Setting getSetting(GameInfo gameInfo) {
      Setting setting;
      switch(gameInfo) {
      case CSGO:
         setting = new Setting("game.csgo", true);
         break;
      case LeagueOfLegends:
         setting = new Setting("game.lol", true);
         break;
      case Dota2:
         setting = new Setting("game.dota2", true);
         break;
      case StarCraft2:
         setting = new Setting("game.sc2", true);
         break;
      case Hearthstone:
         setting = new Setting("game.hearthstone", true);
         break;
      case Overwatch:
         setting = new Setting("game.overwatch", true);
         break;
      case RocketLeague:
         setting = new Setting("game.rocketleague", true);
         break;
      case RainbowSixSiege:
         setting = new Setting("game.r6s", true);
         break;
      case CallOfDuty:
         setting = new Setting("game.cod", true);
         break;
      case Valorant:
         setting = new Setting("game.valorant", true);
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return setting;
   }

   /**
    * Differs from getFullName only for CSGO, which gets the long "Counter-Strike: Global
    * Offensive" form here.
    */
   public static final String getDisplayName(GameInfo gameInfo) {
      String name;
      switch(gameInfo) {
      case CSGO:
         name = "Counter-Strike: Global Offensive";
         break;
      case LeagueOfLegends:
         name = "League of Legends";
         break;
      case Dota2:
         name = "Dota 2";
         break;
      case StarCraft2:
         name = "StarCraft 2";
         break;
      case Hearthstone:
         name = "Hearthstone";
         break;
      case Overwatch:
         name = "Overwatch";
         break;
      case RocketLeague:
         name = "RocketLeague";
         break;
      case RainbowSixSiege:
         name = "Rainbow 6 Siege";
         break;
      case CallOfDuty:
         name = "Call Of Duty";
         break;
      case Valorant:
         name = "Valorant";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return name;
   }

   /**
    * Same grouping as getBackgroundRes: CallOfDuty and Valorant reuse the CSGO illustration.
    */
   public static final int getIllustrationRes(GameInfo gameInfo) {
      int res;
      switch(gameInfo) {
      case CSGO:
      case CallOfDuty:
      case Valorant:
         res = R.drawable.bg_illustration_csgo;
         break;
      case LeagueOfLegends:
         res = R.drawable.bg_illustration_lol;
         break;
      case Dota2:
         res = R.drawable.bg_illustration_dota;
         break;
      case StarCraft2:
         res = R.drawable.bg_illustration_sc2;
         break;
      case Hearthstone:
         res = R.drawable.bg_illustration_hearthstone;
         break;
      case Overwatch:
         res = R.drawable.bg_illustration_overwatch;
         break;
      case RocketLeague:
         res = R.drawable.bg_illustration_rocketleague;
         break;
      case RainbowSixSiege:
         res = R.drawable.bg_illustration_r6s;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return res;
   }

   /**
    * Gives CSGO a shorter name than getDisplayName does; the other games return the same strings
    * in both.
    */
   public static final String getFullName(GameInfo gameInfo) {
      String name;
      switch(gameInfo) {
      case CSGO:
         name = "Counter-Strike: GO";
         break;
      case LeagueOfLegends:
         name = "League of Legends";
         break;
      case Dota2:
         name = "Dota 2";
         break;
      case StarCraft2:
         name = "StarCraft 2";
         break;
      case Hearthstone:
         name = "Hearthstone";
         break;
      case Overwatch:
         name = "Overwatch";
         break;
      case RocketLeague:
         name = "RocketLeague";
         break;
      case RainbowSixSiege:
         name = "Rainbow 6 Siege";
         break;
      case CallOfDuty:
         name = "Call Of Duty";
         break;
      case Valorant:
         name = "Valorant";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return name;
   }

   /**
    * Keys use a hyphen where the setting ids use a dot, for example "game-csgo" against
    * "game.csgo".
    */
   public static final ModuleKey getModuleKey(GameInfo gameInfo) {
      String key;
      switch(gameInfo) {
      case CSGO:
         key = "game-csgo";
         break;
      case LeagueOfLegends:
         key = "game-lol";
         break;
      case Dota2:
         key = "game-dota2";
         break;
      case StarCraft2:
         key = "game-sc2";
         break;
      case Hearthstone:
         key = "game-hearthstone";
         break;
      case Overwatch:
         key = "game-overwatch";
         break;
      case RocketLeague:
         key = "game-rocketleague";
         break;
      case RainbowSixSiege:
         key = "game-r6s";
         break;
      case CallOfDuty:
         key = "game-cod";
         break;
      case Valorant:
         key = "game-valorant";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // The string is resolved by ModuleKey.Companion.fromKey, so that method decides the result
      // for any key it does not recognise.
      return ModuleKey.Companion.fromKey(key);
   }

   /**
    * Builds a new array on each call. Most aliases are lower case, but StarCraft2 has "starcraft
    * II" and CallOfDuty has both "cod" and "COD", so case handling is left to the caller.
    */
   public static final String[] getSearchAliases(GameInfo gameInfo) {
      String[] aliases;
      switch(gameInfo) {
      case CSGO:
         aliases = new String[]{"csgo", "cs:go", "counter-strike: global offensive", "counter-strike: go"};
         break;
      case LeagueOfLegends:
         aliases = new String[]{"lol", "league of legends", "league"};
         break;
      case Dota2:
         aliases = new String[]{"d2", "dota", "dota2", "dota 2"};
         break;
      case StarCraft2:
         aliases = new String[]{"sc2", "starcraft II", "starcraft 2"};
         break;
      case Hearthstone:
         aliases = new String[]{"hs", "hearthstone"};
         break;
      case Overwatch:
         aliases = new String[]{"ow", "overwatch"};
         break;
      case RocketLeague:
         aliases = new String[]{"rl", "rocketleague", "rocket league", "rocket_league"};
         break;
      case RainbowSixSiege:
         aliases = new String[]{"r6s", "rainbowsixsiege", "rainbow six siege", "rainbow_six_siege"};
         break;
      case CallOfDuty:
         aliases = new String[]{"cod", "callofduty", "COD", "call_of_duty"};
         break;
      case Valorant:
         aliases = new String[]{"valorant"};
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return aliases;
   }

   /**
    * These strings are also the "sport" value built by getSportPair, so changing one changes that
    * pair.
    */
   public static final String getShortName(GameInfo gameInfo) {
      String name;
      switch(gameInfo) {
      case CSGO:
         name = "CSGO";
         break;
      case LeagueOfLegends:
         name = "LoL";
         break;
      case Dota2:
         name = "Dota2";
         break;
      case StarCraft2:
         name = "SC2";
         break;
      case Hearthstone:
         name = "Hearthstone";
         break;
      case Overwatch:
         name = "Overwatch";
         break;
      case RocketLeague:
         name = "RocketLeague";
         break;
      case RainbowSixSiege:
         name = "R6S";
         break;
      case CallOfDuty:
         name = "COD";
         break;
      case Valorant:
         name = "Valorant";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return name;
   }

   /**
    * Only CSGO, LeagueOfLegends and Dota2 get KDA, and only Valorant gets KD.
    */
   public static final ScoreboardOrder getScoreboardOrder(GameInfo gameInfo) {
      ScoreboardOrder order;
      switch(gameInfo) {
      case CSGO:
      case LeagueOfLegends:
      case Dota2:
         order = ScoreboardOrder.KDA;
         break;
      case Valorant:
         order = ScoreboardOrder.KD;
         break;
      // Every other constant, including any without an explicit case, falls to KAD instead of
      // throwing.
      default:
         order = ScoreboardOrder.KAD;
         break;
      }

      return order;
   }

   /**
    * Reads a setting from the CurrentUser instance for ctx rather than building one as getSetting
    * does. The result is whatever findSetting returns for the id.
    */
   public static final Setting getCurrentUserSetting(GameInfo gameInfo, Context ctx) {
      CurrentUser currentUser = CurrentUser.getInstance(ctx);
      String settingId;
      switch(gameInfo) {
      case CSGO:
         settingId = "game.csgo";
         break;
      case LeagueOfLegends:
         settingId = "game.lol";
         break;
      case Dota2:
         settingId = "game.dota2";
         break;
      case StarCraft2:
         settingId = "game.sc2";
         break;
      case Hearthstone:
         settingId = "game.hearthstone";
         break;
      case Overwatch:
         settingId = "game.overwatch";
         break;
      case RocketLeague:
         settingId = "game.rocketleague";
         break;
      case RainbowSixSiege:
         settingId = "game.r6s";
         break;
      case CallOfDuty:
         settingId = "game.cod";
         break;
      case Valorant:
         settingId = "game.valorant";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return currentUser.findSetting(settingId);
   }

   /**
    * Differs from getShortName only for CSGO, Hearthstone, Overwatch and RocketLeague, which get
    * "CS:GO", "HS", "OW" and "RL" here.
    */
   public static final String getAbbreviation(GameInfo gameInfo) {
      String abbreviation;
      switch(gameInfo) {
      case CSGO:
         abbreviation = "CS:GO";
         break;
      case LeagueOfLegends:
         abbreviation = "LoL";
         break;
      case Dota2:
         abbreviation = "Dota2";
         break;
      case StarCraft2:
         abbreviation = "SC2";
         break;
      case Hearthstone:
         abbreviation = "HS";
         break;
      case Overwatch:
         abbreviation = "OW";
         break;
      case RocketLeague:
         abbreviation = "RL";
         break;
      case RainbowSixSiege:
         abbreviation = "R6S";
         break;
      case CallOfDuty:
         abbreviation = "COD";
         break;
      case Valorant:
         abbreviation = "Valorant";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return abbreviation;
   }

   /**
    * Pairs the key "sport" with the short name, so LeagueOfLegends gives ("sport", "LoL").
    */
   public static final PairList<String, String> getSportPair(GameInfo gameInfo) {
      PairList<String, String> pair = PairList.of("sport", getShortName(gameInfo));
      return pair;
   }
}
