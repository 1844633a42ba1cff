/*
 * Holds per-game scores as a map from a game identifier, written as a decimal string, to its
 * score. The factories fill entries only for games whose info is enabled, and they build the map
 * from another map, from JSON, as a fake even split, or empty. getTotal sums the values, and diff
 * reports whether a non-null other score differs in any key or value.
 */
package com.elrirel.android.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrirel.android.enums.GameInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StrafeScore extends HashMap<String, Integer> {

  public static StrafeScore createWithMap(Map<String, Integer> map) {
    final StrafeScore score = new StrafeScore();
    for (final GameInfo info : GameInfo.values()) {
      final int game = info.identifier;
      if (info.enabled) {
        // A game missing from the source map is still added, with a null value, which getTotal
        // skips.
        score.put(String.valueOf(game), map.get(String.valueOf(game)));
      }
    }
    return score;
  }

  @Nullable
  public static StrafeScore createWithData(JSONObject object) {
    final StrafeScore instance;
    if (object != null) {
      instance = new StrafeScore();
      for (final GameInfo info : GameInfo.getGames()) {
        if (info.enabled) {
          // optInt yields 0 when the key is absent or not numeric, so every enabled game gets an
          // entry.
          final int score = object.optInt(String.valueOf(info.identifier));
          instance.put(String.valueOf(info.identifier), score);
        }
      }
    } else {
      instance = null;
    }
    return instance;
  }

  @NonNull
  public static StrafeScore createFake() {
    final StrafeScore score = new StrafeScore();
    final List<GameInfo> list = GameInfo.getGames();
    for (int i = 0; i < list.size(); i++) {
      final GameInfo game = list.get(i);
      if (game != null && game.enabled) {
        // The divisor is the full list size, disabled games included; with three games each
        // enabled one gets 33, so the total can fall short of 100.
        score.put(String.valueOf(game.identifier), 100 / list.size());
      }
    }
    return score;
  }

  public static StrafeScore createEmpty() {
    return new StrafeScore();
  }

  public int getTotal() {
    int total = 0;
    for (String key : keySet()) {
      final Integer value = get(key);
      if (value != null) {
        total += value;
      }
    }
    return total;
  }

  public boolean diff(StrafeScore object) {
    boolean difference = false;
    if (object != null) {
      difference = !this.equals(object);
    }
    return difference;
  }

  public static class Score {

    public long id;
    public int score;

    private static Score create(long id, int score) {
      final Score score1 = new Score();
      score1.id = id;
      score1.score = score;
      return score1;
    }
  }
}
