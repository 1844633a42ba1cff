/*
 * Draws a match map overview made of a background image, tower and barracks markers for both
 * camps, and hero pins. The constructor inflates the layout and creates three lazily resolved
 * child views. update turns tower status into two lists of relative-position specs, one per camp,
 * hands them to MapPositionsView, then passes hero pins to MapPositionsConstraintView. The map
 * setters and update each keep the last value they applied and skip their work when the same value
 * comes again.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;
import com.elrirel.android.views.CloudinaryView;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;

public final class MapOverviewView extends LinearLayout {

    /**
     * Last data object applied by update. It is compared with equals, so an equal object skips the
     * whole rebuild.
     */
    private Dota2.Tabs.MapOverview currentData;

    /**
     * Id last loaded into the background by either map setter. It starts at 0, so the first call
     * to either setter always loads.
     */
    private int currentMapRes;

    /**
     * Each Lazy runs its lookup on the first getter call, which comes after the constructor's
     * inflate has added the layout's children.
     */
    private final Lazy mapImageViewLazy;

    private final Lazy mapPositionsViewLazy;
    private final Lazy mapPositionsConstraintViewLazy;

    /**
     * Resolves the lazy, throws if the lookup gave null, then casts to the expected view type. The
     * two getters below follow the same steps.
     */
    private final CloudinaryView getMapImageView() {
        Object value = this.mapImageViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mapImageView>(...)");
        return (CloudinaryView) value;
    }

    private final MapPositionsConstraintView getMapPositionsConstraintView() {
        Object value = this.mapPositionsConstraintViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mapPositionsConstraintView>(...)");
        return (MapPositionsConstraintView) value;
    }

    private final MapPositionsView getMapPositionsView() {
        Object value = this.mapPositionsViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mapPositionsView>(...)");
        return (MapPositionsView) value;
    }

    /**
     * The flag chooses one of two background ids for this game. setLoLMap compares against the
     * same currentMapRes, so switching games reloads, while repeating the current choice makes no
     * Glide request.
     */
    public final void setDotaMap(boolean primary) {
        int mapRes;
        if (primary) {
            mapRes = 2131231183;
        } else {
            mapRes = 2131231184;
        }
        if (mapRes != this.currentMapRes) {
            this.currentMapRes = mapRes;
            Glide.with(this).load(mapRes).into(getMapImageView());
        }
    }

    /**
     * Same pattern as setDotaMap with its own pair of ids.
     */
    public final void setLoLMap(boolean primary) {
        int mapRes;
        if (primary) {
            mapRes = 2131231527;
        } else {
            mapRes = 2131231528;
        }
        if (mapRes != this.currentMapRes) {
            this.currentMapRes = mapRes;
            Glide.with(this).load(mapRes).into(getMapImageView());
        }
    }

    /**
     * Rebuilds tower markers and hero pins from the given data. homeAway says which camp each side
     * plays. A null homeAway, or a null member, defaults to Radiant home and Dire away.
     */
    public final void update(Dota2.Tabs.MapOverview mapOverview, HomeAway<? extends Camp> homeAway, HomeAway<? extends ArrayList<Dota2.Tabs.MapOverview.HeroPin>> heroPins, boolean option) {
        Camp home;
        Camp away;
        Intrinsics.checkNotNullParameter(mapOverview, "data");
        // currentData is stored before the towers null check. A later call with an equal object
        // therefore returns early even when nothing was drawn.
        if (!Intrinsics.areEqual(this.currentData, mapOverview)) {
            this.currentData = mapOverview;
            HomeAway<Dota2.Tabs.MapOverview.TowerStatus> towers = mapOverview.getTowers();
            if (towers == null) {
                return;
            }
            // Marker sizes scale with screen width in pixels. On a 1080 px wide screen: tower
            // 1080/76 ≈ 14.2, barracks 1080/42 ≈ 25.7, ancient 1080/24 = 45, hero pin 1080/30 =
            // 36.
            float screenWidth = AppUtils.getScreenWidth(getContext());
            float towerSize = screenWidth / 76;
            float barracksSize = screenWidth / 42;
            float ancientSize = screenWidth / 24;
            float heroPinSize = screenWidth / 30;
            if (homeAway == null || (home = homeAway.getHome()) == null) {
                home = Camp.Radiant;
            }
            if (homeAway == null || (away = homeAway.getAway()) == null) {
                away = Camp.Dire;
            }
            // direStatus comes from home when home is Dire, else from away. radiantStatus comes
            // from home when away is Dire, else from away. With the defaults, direStatus is
            // towers.getAway() and radiantStatus is towers.getHome().
            Dota2.Tabs.MapOverview.TowerStatus direStatus = home == Camp.Dire ? towers.getHome() : towers.getAway();
            Dota2.Tabs.MapOverview.TowerStatus radiantStatus = away == Camp.Dire ? towers.getHome() : towers.getAway();
            // x and y are fractions of the view's width and height. Circles use towerSize; squares
            // use barracksSize, or ancientSize for the last, always-alive entry. Every spec passes
            // mask 32, which makes TowerSpec drop the hero, so this list yields no portraits.
            Pair<Camp, ArrayList<MapPositionsView.TowerSpec>> colorPair = new Pair<>(Camp.Radiant, CollectionsKt.arrayListOf(new MapPositionsView.TowerSpec(radiantStatus.getTier3(radiantStatus.getTop()), 0.095d, 0.35d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getTier2(radiantStatus.getTop()), 0.105d, 0.55d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getTier1(radiantStatus.getTop()), 0.095d, 0.707d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getBarracks(radiantStatus.getTop()), 0.075d, 0.74d, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getBarracks(radiantStatus.getTop()), 0.115d, 0.74d, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getTier3(radiantStatus.getMid()), 0.42d, 0.57d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getTier2(radiantStatus.getMid()), 0.315d, 0.68d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getTier1(radiantStatus.getMid()), 0.225d, 0.745d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getBarracks(radiantStatus.getMid()), 0.22d, 0.78d, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getBarracks(radiantStatus.getMid()), 0.19d, 0.75d, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getBarracks(radiantStatus.getMid()), 0.175d, 0.82d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getBarracks(radiantStatus.getMid()), 0.149d, 0.79d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getTier3(radiantStatus.getBot()), 0.815d, 0.87d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getTier2(radiantStatus.getBot()), 0.495d, 0.88d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getTier1(radiantStatus.getBot()), 0.255d, 0.88d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getBarracks(radiantStatus.getBot()), 0.22d, 0.9d, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(radiantStatus.getBarracks(radiantStatus.getBot()), 0.22d, 0.86d, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(true, 0.125d, 0.84d, ancientSize, true, null, 32, null)));
            // Dire positions mirror the Radiant ones, shifted slightly towards the map centre
            Pair<Camp, ArrayList<MapPositionsView.TowerSpec>> colorPair2 = new Pair<>(Camp.Dire, CollectionsKt.arrayListOf(new MapPositionsView.TowerSpec(direStatus.getTier3(direStatus.getTop()), 1 - 0.815d, 1 - 0.87d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getTier2(direStatus.getTop()), 1 - 0.495d, 1 - 0.88d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getTier1(direStatus.getTop()), (1 - 0.255d) - 0.025f, 1 - 0.88d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getBarracks(direStatus.getTop()), (1 - 0.22d) - 0.025f, 1 - 0.9d, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getBarracks(direStatus.getTop()), (1 - 0.22d) - 0.025f, 1 - 0.86d, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getTier3(direStatus.getMid()), (1 - 0.42d) - 0.025f, (1 - 0.57d) + 0.025f, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getTier2(direStatus.getMid()), (1 - 0.315d) - 0.025f, (1 - 0.68d) + 0.025f, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getTier1(direStatus.getMid()), (1 - 0.225d) - 0.025f, (1 - 0.745d) + 0.025f, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getBarracks(direStatus.getMid()), (1 - 0.22d) - 0.025f, (1 - 0.78d) + 0.025f, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getBarracks(direStatus.getMid()), (1 - 0.19d) - 0.025f, (1 - 0.75d) + 0.025f, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getBarracks(direStatus.getMid()), (1 - 0.175d) - 0.025f, (1 - 0.82d) + 0.025f, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getBarracks(direStatus.getMid()), (1 - 0.149d) - 0.025f, (1 - 0.79d) + 0.025f, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getTier3(direStatus.getBot()), 1 - 0.095d, 1 - 0.35d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getTier2(direStatus.getBot()), 1 - 0.105d, 1 - 0.55d, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getTier1(direStatus.getBot()), 1 - 0.095d, (1 - 0.707d) + 0.025f, towerSize, false, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getBarracks(direStatus.getBot()), 1 - 0.075d, (1 - 0.74d) + 0.025f, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(direStatus.getBarracks(direStatus.getBot()), 1 - 0.115d, (1 - 0.74d) + 0.025f, barracksSize, true, null, 32, null), new MapPositionsView.TowerSpec(true, (1 - 0.125d) - 0.025f, (1 - 0.84d) + 0.025f, ancientSize, true, null, 32, null)));
            // The Dire list is built as (1 - x, 1 - y) with some entries moved by 0.025. For
            // example, Radiant bot tier1 at (0.255, 0.88) becomes Dire top tier1 at about (0.72,
            // 0.12). The HashMap keys each list by its camp for setTowers.
            getMapPositionsView().setTowers(MapsKt.hashMapOf(colorPair, colorPair2));
            // Hero pins go to a separate view together with homeAway and the pin size; they are
            // not part of the tower map.
            getMapPositionsConstraintView().setHeroPins(homeAway, heroPins, heroPinSize);
        }
    }

    /**
     * The lazies are only created here, not resolved. The layout is then inflated with this view
     * as its parent.
     */
    public MapOverviewView(Context ctx, AttributeSet attributeSet, int defStyle) {
        super(ctx, attributeSet, defStyle);
        Lazy lazyImageView;
        Lazy lazyPositionsView;
        Lazy lazyConstraintView;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        lazyImageView = LazyKt.lazy(new MapBackgroundLookup(this));
        this.mapImageViewLazy = lazyImageView;
        lazyPositionsView = LazyKt.lazy(new MapPositionsLookup(this));
        this.mapPositionsViewLazy = lazyPositionsView;
        lazyConstraintView = LazyKt.lazy(new MapPositionsConstraintLookup(this));
        this.mapPositionsConstraintViewLazy = lazyConstraintView;
        View.inflate(ctx, 2131559014, this);
    }

    /**
     * Constructor used for XML inflation; it passes 0 as the default style attribute.
     */
    public MapOverviewView(Context ctx, AttributeSet attributeSet) {
        this(ctx, attributeSet, 0);
    }
}
