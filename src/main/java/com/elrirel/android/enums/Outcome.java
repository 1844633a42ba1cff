/*
 * Round outcomes read by Gson from their snake_case wire names, covering bomb and spike results,
 * eliminations, time-outs and an unknown value. Instances pick the team colour that marks a round
 * by matching the winner against the home and away camps. They also report whether an outcome
 * favours the CT camp and resolve a localized label.
 */
package com.elrirel.android.enums;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.R;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.CSGO;
import com.elrirel.android.models.match.modules.game.Valorant;

import kotlin.NoWhenBranchMatchedException;

@Keep
public enum Outcome {

    @SerializedName("bomb_defused")
    BombDefused,

    @SerializedName("bomb_detonated")
    BombDetonated,

    @SerializedName("ct_eliminated")
    EliminatedCT,

    @SerializedName("t_eliminated")
    EliminatedT,

    @SerializedName("timed_out")
    TimedOut,

    @SerializedName("spike_defused")
    SpikeDefused,

    @SerializedName("spike_detonated")
    SpikeDetonated,

    @SerializedName("attackers_eliminated")
    AttackersEliminated,

    @SerializedName("defenders_eliminated")
    DefendersEliminated,

    @SerializedName("unknown")
    Unknown;

    /**
     * Valorant winners are mapped onto camps: Attacker looks for Camp.T and Defender for Camp.CT.
     * The home camp is checked first, so home wins if both sides hold the same camp. A null winner
     * or camps, no matching camp, or any other winner value keeps the grey default "#333333".
     * Example: Defender with home T and away CT returns awayColor.
     */
    public String getColorFromValorantCamps(Valorant.Round.Winner winner, HomeAway<? extends Camp> camps, String homeColor, String awayColor) {
        String color = "#333333";

        if (winner != null && camps != null) {
            switch (winner) {
                case Attacker:
                    if (camps.getHome() == Camp.T) {
                        color = homeColor;
                    } else if (camps.getAway() == Camp.T) {
                        color = awayColor;
                    }
                    break;
                case Defender:
                    if (camps.getHome() == Camp.CT) {
                        color = homeColor;
                    } else if (camps.getAway() == Camp.CT) {
                        color = awayColor;
                    }
                    break;
            }
        }

        return color;
    }
    /**
     * Same scheme for CS:GO, where the winner names the camp directly: CT matches Camp.CT and T
     * matches Camp.T, with the same home-first order and grey fallback.
     */
    public String getColorFromCamps(CSGO.Round.Winner winner, HomeAway<? extends Camp> camps, String homeColor, String awayColor) {
        String color = "#333333";

        // got round winner and camps are set
        if (camps != null && winner != null) {
            // handle scenarios based on round winner
            switch (winner) {
                case CT:
                    // ct camp is home
                    if (camps.getHome() == Camp.CT)
                        color = homeColor;

                    // ct camp is away
                    else if (camps.getAway() == Camp.CT)
                        color = awayColor;
                    break;

                case T:
                    // t camp is home
                    if (camps.getHome() == Camp.T)
                        color = homeColor;

                    // t camp is away
                    else if (camps.getAway() == Camp.T)
                        color = awayColor;
                    break;
            }
        }

        return color;
    }
    /**
     * Only BombDefused, EliminatedT and TimedOut return true; every Valorant outcome and Unknown
     * return false.
     */
    public boolean isCTSided() {
        switch (this) {
            case BombDefused:
            case EliminatedT:
            case TimedOut:
                return true;
        }

        return false;
    }
    /**
     * Each of the ten constants has its own string resource. The throw after the switch is reached
     * only by a constant with no case here.
     */
    public String getText(Context context) {
        switch (this) {
            case BombDefused: return context.getString(R.string.activity_bomb_defused);
            case BombDetonated: return context.getString(R.string.activity_bomb_exploded);
            case EliminatedCT: return context.getString(R.string.activity_ct_eliminated);
            case EliminatedT: return context.getString(R.string.activity_t_eliminated);
            case TimedOut: return context.getString(R.string.activity_time_elapsed);
            case SpikeDefused: return context.getString(R.string.val_spike_defused);
            case SpikeDetonated: return context.getString(R.string.val_spike_detonated);
            case AttackersEliminated: return context.getString(R.string.val_attackers_eliminated);
            case DefendersEliminated: return context.getString(R.string.val_defenders_eliminated);
            case Unknown: return context.getString(R.string.val_unknown);
        }

        throw new NoWhenBranchMatchedException();
    }
}
