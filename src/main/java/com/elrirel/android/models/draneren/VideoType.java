/*
 * Enumerates the four kinds of video that the model package tells apart.
 */
package com.elrirel.android.models.draneren;

public enum VideoType {
    CLIP,
    HIGHLIGHT,
    OTHER,
    VOD
}
