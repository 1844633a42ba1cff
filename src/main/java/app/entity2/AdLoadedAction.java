package app.entity2;

import app.auth.signup.AdItems;

import kotlin.jvm.functions.Function0;

import calrivan.LinkUtils;

import kotlin.Unit;

/**
 * Callback handed to the ad view that opens the ad item's link, passing fragment.requireActivity() along.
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
        LinkUtils.openItemLink(fragment.requireActivity(), ad);
        return null;
    }
}
