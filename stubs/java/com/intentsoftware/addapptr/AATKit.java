// Stand-in for the AATKit (AddApptr) ad SDK, which Maven does not serve: only the members the
// app calls. It loads no ads, so no Delegate event ever fires.
package com.intentsoftware.addapptr;

import com.intentsoftware.addapptr.ad.VASTAdData;

public class AATKit {

    private static AATKitConfiguration configuration;

    public static void init(AATKitConfiguration config) {
        configuration = config;
    }

    public interface Delegate {
        void aatkitHaveAd(int placementId);

        void aatkitNoAd(int placementId);

        void aatkitHaveVASTAd(int placementId, VASTAdData adData);

        void aatkitShowingEmpty(int placementId);

        void aatkitPauseForAd(int placementId);

        void aatkitResumeAfterAd(int placementId);

        void aatkitObtainedAdRules(boolean hasNoAds);

        void aatkitUnknownBundleId();

        void aatkitHaveAdForPlacementWithBannerView(int placementId, BannerPlacementLayout bannerPlacementLayout);

        void aatkitUserEarnedIncentive(int placementId);
    }
}
