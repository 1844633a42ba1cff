/*
 * Adds nothing to EntityItem beyond what its base constructor sets.
 */
package com.elrirel.android.models;

public class TeamEmpty extends EntityItem {

  public TeamEmpty() {
    super();
  }
}
