/*
 * Turns side codes from data into Left, Right or None and draws random sides for dummy data.
 */
package com.elrirel.android.models;

import java.util.Random;

public enum Side {
  Left,
  Right,
  None;

  public static Side getSideByName(String side) {
    if (side != null) {
      if (side.equals("h") || side.equals("home")) {
        return Left;
      } else if (side.equals("a") || side.equals("away")) {
        return Right;
      }
    }
    return None;
  }

  public static Side createDummy(boolean needSide) {
    int value = (new Random()).nextInt(999999);
    if (needSide) {
      return value < 500000
          ? Side.Left
          : Side.Right;
    } else {
      // When no side is required, values below 200000 give Left, values below 400000 give Right
      // and the rest give None, which is roughly a 20/20/60 split.
      return value < 200000
          ? Side.Left
          : value < 400000
          ? Side.Right
          : Side.None;
    }
  }
}
