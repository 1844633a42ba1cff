/*
 * Maps module key strings to constants that each carry six display flags, and finds constants by
 * key through a single shared Lookup instance. Each constant passes its key and flags to the
 * constructor. The getters only read those final fields, and Lookup.find scans values() for an
 * exact key match.
 */
package com.elrirel.android.enums;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public enum ModuleKey {
    /**
     * After the key, arguments follow the constructor's order, not the field order: isGame,
     * refresh, liveMayChange, diamond, line, bottomLine. The two wrapper keys and every game entry
     * set all six flags.
     */
    Head2HeadWrapper("_h2hwrapper_", true,true,true,true,true,true),
    GameModuleWrapper("_gamemodwrapper_", true,true,true,true,true,true),

    GameCSGO("game-csgo", true,true,true,true,true,true),
    GameLOL("game-lol", true,true,true,true,true,true),
    GameDOTA("game-dota2", true,true,true,true,true,true),
    GameSC2("game-sc2", true,true,true,true,true,true),
    GameHS("game-hearthstone", true,true,true,true,true,true),
    GameOW("game-overwatch", true,true,true,true,true,true),
    GameRL("game-rocketleague", true,true,true,true,true,true),
    GameR6S("game-r6s", true,true,true,true,true,true),
    GameCOD("game-cod", true,true,true,true,true,true),
    GameValorant("game-valorant", true,true,true,true,true,true),


    Vote("vote", false,false,false,false,false,false),
    ExpectedLineUp("expected-lineup", false,false,false,false,false,false),
    BettingAd("strafe-ad", false,false,false,false,false,false),
    GGBetAd("ggbet-ad", false,false,false,false,false,false),
    BitCasinoAd("bitcasino-ad", false,false,false,false,false,false),
    RivalryAd("rivalry-ad", false,false,false,false,false,false),
    LootBetAd("lootbet-ad", false,false,false,false,false,false),
    UnikrnAd("unikrn-ad", false,false,false,false,false,false),
    OddsBanner("odds-banner", false,false,false,false,false,false),
    TournamentInfo("tournament-info", false,false,false,false,false,false),

    MapPickBan("map-pickban", false,true,false,false,false,false),
    /**
     * Traced through that order, MatchStart gives isGame false, refresh false, liveMayChange true,
     * diamond true, line true and bottomLine false.
     */
    MatchStart("match-start", false,false,true,true,true,false),
    MatchEnd("match-end", false,false,true,true,false,true),
    MatchLive("match-live", false,false,true,true,false,true),

    MatchSummary("match-summary", false,false,false,false,false,false),
    MatchSummaryStats("match-summary-stats", false,false,false,false,true,true),
    PreviousEncounters("previous-encounters", false,false,false,false,false,false),
    BestMap("best-map", false,false,false,false,false,false),
    Simple("simple", false,false,false,false,false,false),
    DoubleBarList("double-bar-list", false,false,false,false,false,false),
    Form("form", false,false,false,false,false,false),
    Pie("pie", false,false,false,false,false,false),
    DoublePie("double-pie", false,false,false,false,false,false),
    PicksBans("pick-bans", false,false,false,false,false,false),

    StandingsWrapper("standingswrapper", false,false,false,false,false,false),
    Standings("standings", false,false,false,false,false,false),
    Groups("groups", false,false,false,false,false,false),
    MapOverview("map-overview", false,true,false,false,false,false),
    Substitutions("subs", false,false,false,false,true,true);

    /**
     * Each field is set once in the constructor and exposed by a getter; the enum keeps no other
     * state.
     */
    private final String key;
    private final boolean isGame;
    private final boolean refresh;
    private final boolean diamond;
    private final boolean line;
    private final boolean liveMayChange;
    private final boolean bottomLine;

    /**
     * Fields are assigned by name, so parameter order and field declaration order need not agree.
     * Reordering the parameters here would silently reassign every constant's flags.
     */
    ModuleKey(String key, boolean isGame, boolean refresh, boolean liveMayChange, boolean diamond, boolean line, boolean bottomLine) {
        this.key = key;
        this.isGame = isGame;
        this.refresh = refresh;
        this.liveMayChange = liveMayChange;
        this.diamond = diamond;
        this.line = line;
        this.bottomLine = bottomLine;
    }

    public boolean isGame() {
        return isGame;
    }

    public String getKey() {
        return key;
    }

    public boolean getRefresh() {
        return refresh;
    }

    public boolean getDiamond() {
        return diamond;
    }

    public boolean getLine() {
        return line;
    }

    public boolean getLiveMayChange() {
        return liveMayChange;
    }

    public boolean getBottomLine() { return bottomLine; }

    public static final class Lookup {
        private Lookup() {
        }

        /**
         * Compares with Intrinsics.areEqual, which is a case-sensitive equals, so "Match-Start"
         * finds nothing. Every key above is distinct, so at most one constant matches and the
         * iterator yields it. A null name or no match returns null.
         */
        public final ModuleKey find(String name) {
            if (name != null) {
                ModuleKey[] values = ModuleKey.values();
                List<ModuleKey> destination = new ArrayList<>();
                for (ModuleKey element : values)
                    if (Intrinsics.areEqual(element.getKey(), name)) destination.add(element);
                Iterator<ModuleKey> iterator = destination.iterator();
                if (iterator.hasNext()) {
                    return iterator.next();
                }
            }
            return null;
        }

        /** The same lookup under the name callers use for a key string. */
        public final ModuleKey fromKey(String key) {
            return find(key);
        }
    }

    /**
     * Lookup's constructor is private, so this field is the one instance callers reach for find
     * and fromKey.
     */
    public static final ModuleKey.Lookup Companion = new Lookup();
}
