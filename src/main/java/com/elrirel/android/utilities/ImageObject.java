/*
 * Holds a widget URL rewritten by DataUtils.fixCloudinaryLinkForWidget, together with its match
 * type.
 */
package com.elrirel.android.utilities;

public class ImageObject {

    public String url;
    public int matchType;

    public ImageObject(final String url, final int matchType) {
        this.url = DataUtils.fixCloudinaryLinkForWidget(url, matchType);
        this.matchType = matchType;
    }

    public ImageObject(final String url, final boolean playerVsPlayer) {
        this.url = DataUtils.fixCloudinaryLinkForWidget(url, playerVsPlayer);
        // 2 = player vs player, 1 = team vs team
        matchType = playerVsPlayer ? 2 : 1;
    }

    /**
     * Any matchType other than 2, including other values passed to the int constructor, counts as
     * team vs team.
     */
    public boolean isPlayerVsPlayer() {
        return matchType == 2;
    }

}
