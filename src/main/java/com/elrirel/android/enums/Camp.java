/*
 * Names the side a team plays on, across several games, and gives each side a background drawable,
 * a background colour, a label and a text colour for drawing a side badge. Gson reads a side from
 * its @SerializedName value or from any alternate, so "blue", "lol-blue" and "rocketleague-blue"
 * all become Blue. The public deserializer is built once from Companion when the enum is first
 * used; it logs each name it parses and hands the name to Gson.
 */
package com.elrirel.android.enums;

import android.content.Context;

import androidx.annotation.Keep;

import app.util.AppUtils;
import app.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;
import com.elrirel.android.api.Deserializer;

@Keep
public enum Camp {
  @SerializedName(value = "player-camp")
  PlayerCamp,
  /**
   * rocketleague-blue is the name Gson writes back out for Blue, whichever alternate the value was
   * read from.
   */
  @SerializedName(value = "rocketleague-blue", alternate = {"blue", "lol-blue"})
  Blue,
  @SerializedName(value = "rocketleague-red", alternate = {"red", "lol-red"})
  Red,
  @SerializedName(value = "rocketleague-orange", alternate = {"orange"})
  Orange,
  @SerializedName(value = "dota2-dire", alternate = {"dire"})
  Dire,
  @SerializedName(value = "dota2-radiant", alternate = {"radiant"})
  Radiant,
  @SerializedName(value = "csgo-ct", alternate = {"ct"})
  CT,
  @SerializedName(value = "csgo-t", alternate = {"t"})
  T,
  @SerializedName("overwatch-java")
  BlueOverwatch,
  @SerializedName("overwatch-terracotta")
  RedOverwatch,
  @SerializedName("r6s-orange")
  R6SOrange,
  @SerializedName("r6s-blue")
  R6SBlue,
  @SerializedName(value = "valorant-defender", alternate = "defender")
  Defender,
  @SerializedName(value = "valorant-attacker", alternate = "attacker")
  Attacker;

  /**
   * Must stay declared before deserializer: static fields initialise in textual order, and
   * deserializer calls into Companion, which would still be null if the two lines swapped.
   */
  public static final Companion Companion = new Companion();

  public static final Deserializer<Camp> deserializer = Companion.getDeserializer();

  /**
   * Returns a drawable resource id. Every constant has a case, so the default branch shared with
   * PlayerCamp only satisfies the compiler. Blue and BlueOverwatch share one drawable, as do Red
   * and RedOverwatch.
   */
  public final int bg() {
    switch (this) {
      case PlayerCamp:
      default:
        return R.drawable.bg_camp_black;
      case Orange:
        return R.drawable.bg_camp_orange;
      case Blue:
      case BlueOverwatch:
        return R.drawable.bg_camp_blue;
      case Red:
      case RedOverwatch:
        return R.drawable.bg_camp_red;
      case Dire:
        return R.drawable.bg_camp_dota_dire;
      case Radiant:
        return R.drawable.bg_camp_dota_radiant;
      case CT:
        return R.drawable.bg_camp_csgo_ct;
      case T:
        return R.drawable.bg_camp_csgo_t;
      case R6SOrange:
        return R.drawable.bg_camp_r6s_orange;
      case R6SBlue:
        return R.drawable.bg_camp_r6s_blue;
      case Defender:
        return R.drawable.bg_camp_valorant_defender;
      case Attacker:
        return R.drawable.bg_camp_valorant_attacker;
    }
  }

  /**
   * Picks a colour resource, then resolves it through the context into a colour int; textColor, by
   * contrast, returns the resource id. BlueOverwatch and RedOverwatch get their own colours here,
   * although bg gives them the shared blue and red drawables.
   */
  public final int bgColor(Context context) {
    int bgColorRes;
    switch (this) {
      case PlayerCamp:
      default:
        bgColorRes = R.color.dark_300;
        break;
      case Orange:
        bgColorRes = R.color.camp_rl_1;
        break;
      case Blue:
        bgColorRes = R.color.camp_lol_blue;
        break;
      case BlueOverwatch:
        bgColorRes = R.color.camp_ow_1;
        break;
      case Red:
        bgColorRes = R.color.camp_lol_red;
        break;
      case RedOverwatch:
        bgColorRes = R.color.camp_ow_2;
        break;
      case Dire:
        bgColorRes = R.color.camp_dota_dire;
        break;
      case Radiant:
        bgColorRes = R.color.camp_dota_radiant;
        break;
      case CT:
        bgColorRes = R.color.camp_csgo_ct;
        break;
      case T:
        bgColorRes = R.color.camp_csgo_t;
        break;
      case R6SOrange:
        bgColorRes = R.color.camp_r6s_orange;
        break;
      case R6SBlue:
        bgColorRes = R.color.camp_r6s_blue;
        break;
      case Defender:
        bgColorRes = R.color.camp_valorant_green;
        break;
      case Attacker:
        bgColorRes = R.color.camp_valorant_red;
        break;
    }
    return AppUtils.getColorCompat(context, bgColorRes);
  }

  /**
   * String resource id of the side label. Sides from different games share a label, so R6SOrange
   * and Orange both read camp_side_orange. PlayerCamp and the default give not_available.
   */
  public final int text() {
    switch (this) {
      case PlayerCamp:
      default:
        return R.string.not_available;
      case Orange:
      case R6SOrange:
        return R.string.camp_side_orange;
      case Blue:
      case R6SBlue:
      case BlueOverwatch:
        return R.string.camp_side_blue;
      case Red:
      case RedOverwatch:
        return R.string.camp_side_red;
      case Dire:
        return R.string.dota_side_dire;
      case Radiant:
        return R.string.dota_side_radiant;
      case CT:
        return R.string.activity_ct;
      case T:
        return R.string.activity_t;
      case Defender:
        return R.string.camp_defender;
      case Attacker:
        return R.string.camp_attacker;
    }
  }

  /**
   * Returns a colour resource id, not a colour. T is the only side with dark_300; every other
   * constant gets bright_100.
   */
  public final int textColor() {
    switch (this) {
      case Blue:
      case Red:
      case Orange:
      case PlayerCamp:
      default:
        return R.color.bright_100;
      case Dire:
        return R.color.bright_100;
      case Radiant:
        return R.color.bright_100;
      case CT:
        return R.color.bright_100;
      case T:
        return R.color.dark_300;
      case BlueOverwatch:
        return R.color.bright_100;
      case RedOverwatch:
        return R.color.bright_100;
      case R6SOrange:
        return R.color.bright_100;
      case R6SBlue:
        return R.color.bright_100;
      case Defender:
        return R.color.bright_100;
      case Attacker:
        return R.color.bright_100;
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Each call builds a new anonymous Deserializer; the static deserializer field keeps the one
     * built at class initialisation.
     */
    public final Deserializer<Camp> getDeserializer() {
      return new Deserializer<Camp>() {
        @Override
        public Camp get(JsonElement je) {
          // getAsString throws for a JSON object, so the element must be a primitive such as "ct".
          String asString = je.getAsString();
          Logger.logDebug("Enum", "Parsing " + asString + " to Camp");
          // The string is passed to Gson as JSON source text rather than wrapped in a
          // JsonPrimitive; a name matching no value or alternate comes back null.
          return new Gson().fromJson(asString, Camp.class);
        }
      };
    }
  }
}
