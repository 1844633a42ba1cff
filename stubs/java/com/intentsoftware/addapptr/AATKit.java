// Stand-in for the AATKit (AddApptr) ad SDK, which Maven does not serve: only the members the
// app calls. It loads no ads, so no Delegate event ever fires.
package com.intentsoftware.addapptr;

import com.intentsoftware.addapptr.ad.VASTAdData;

public class AATKit {

    private static AATKitConfiguration configuration;

    public static void init(AATKitConfiguration config) {
        configuration = config;
    }

    /** An activity that may show ads came to the front: no ads are loaded, so nothing starts. */
    public static void onActivityResume(android.app.Activity activity) {
    }

    /** An activity that may show ads goes to the back: nothing is running to stop. */
    public static void onActivityPause(android.app.Activity activity) {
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
