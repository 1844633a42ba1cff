/*
 * A TeamPlayerItem subclass that adds no fields or behaviour of its own.
 */
package com.elrirel.android.models;

public class PlayerEmpty extends TeamPlayerItem {

    public PlayerEmpty() {

    }
}
