package app.entity2;

import app.auth.signup.AdItems;

import functions.Function0;

import calrivan.LinkUtils;

import unit.Unit;

/**
 * Callback handed to the ad view that opens the ad item's link, passing fragment.s2() along.
 */
class AdLoadedAction implements Function0<Unit> {
    final CompetitorFragment fragment;
    final AdItems.AdItem ad;

    AdLoadedAction(CompetitorFragment fragment, AdItems.AdItem ad) {
        this.fragment = fragment;
        this.ad = ad;
    }

    @Override
    public Unit invoke() {
        LinkUtils.openItemLink(fragment.s2(), ad);
        return null;
    }
}
