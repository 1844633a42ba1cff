/*
 * Team player item that adds only a title, set by its constructor.
 */
package com.elrirel.android.models;

public class TeamPlayerHeader extends TeamPlayerItem {

  public String title;

  public TeamPlayerHeader(String title) {
    this.title = title;
  }
}
