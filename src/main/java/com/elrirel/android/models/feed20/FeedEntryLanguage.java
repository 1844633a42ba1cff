package com.elrirel.android.models.feed20;

/**
 * Eight language constants for feed entries, used by name or ordinal.
 */
public enum FeedEntryLanguage {
    EN,
    FR,
    PTBR,
    RU,
    TR,
    PL,
    DE,
    ES
}
