/*
 * Plain holder for a Twitch channel's token, signature, expiry value and channel name.
 */
package com.elrirel.android.models;

public class TwitchToken {
  public String token;
  public String sig;
  public long expires;
  public String channel;
}
