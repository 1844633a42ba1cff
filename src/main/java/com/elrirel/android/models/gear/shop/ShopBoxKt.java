/*
 * Names the integer ids of shop box types, which the guaranteed-gear check compares against.
 */
package com.elrirel.android.models.gear.shop;

public final class ShopBoxKt {

    public static final int BOX_TYPE_BRONZE = 4;
    public static final int BOX_TYPE_GOLD = 6;
    public static final int BOX_TYPE_SILVER = 5;
    public static final int BOX_TYPE_SUPPLY = 3;
    public static final int BOX_TYPE_WELCOME = 1;
    public static final int BOX_TYPE_WOODEN = 2;
}
