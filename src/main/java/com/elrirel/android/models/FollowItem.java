package com.elrirel.android.models;

/**
 * Plain holder for a followed entry; all fields start null, and team and player are set
 * independently.
 */
public class FollowItem {

    public String title;
    public String imgUrl;
    public String subTitle;

    public Team team;
    public Player player;

    public FollowItem() { }
}
