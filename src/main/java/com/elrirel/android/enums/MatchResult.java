/*
 * Names match outcomes by the keys the server sends; Creator turns such a key back into a constant
 * for the field named result.
 */
package com.elrirel.android.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum MatchResult {
  @SerializedName("WON")
  Won("WON"), @SerializedName("LOST")
  Lost("LOST"), @SerializedName("home")
  Home("home"), @SerializedName("away")
  Away("away"), @SerializedName("tie")
  Tie("tie");

  private final String key;

  MatchResult(String key) {
    this.key = key;
  }

  public final String getKey() {
    return key;
  }

  public static final class Creator extends com.elrirel.android.models.Creatable<MatchResult> {
    @Override
    public MatchResult createOptional(String arg) {
      MatchResult result = null;

      for (MatchResult matchResult : values()) {
        // Matching is case-sensitive, so "won" matches nothing because the key is "WON"; a null or
        // unknown arg returns null.
        if (matchResult.getKey().equals(arg)) {
          result = matchResult;
          break;
        }
      }

      return result;
    }

    @Override
    public String key() {
      return "result";
    }
  }
}
