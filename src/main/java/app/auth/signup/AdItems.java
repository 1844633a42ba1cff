/*
 * Wraps a query ad in the AdItem interface, so callers can read its slug, title, tracking codes
 * and a theme-dependent image URL without touching the query type. Items come from the shared
 * factory's create, which returns null when there is no ad. create$default fills in the enabled
 * flag before delegating to create. Tracking parameters are rebuilt from the item's own getters on
 * every call through AdTracking.
 */
package app.auth.signup;

import app.auth.AdQuery;
import app.extensions.AdThemeKt;
import app.util.PairList;

import com.elrirel.android.views.CloudinaryPreset;

public final class AdItems {

    public static final AdItemFactory factory = new AdItemFactory();

    public interface AdItem {

        boolean hasValue(boolean light);

        boolean isEnabled();

        String getSlug();

        CloudinaryPreset getPreset();

        AdQuery.Ad get();

        String getAdId();

        String getCampaignId();

        String getTitle();

        String getAdUrl(boolean light);

        PairList<String, String> getTrackingParams();

        public static final class AdTracking {

            /**
             * Builds a new list on each call, with pairs in a fixed order: title, then campaign
             * id, then ad id.
             */
            public static PairList<String, String> buildTrackingParams(AdItem item) {
                PairList<String, String> appsFlyerParams = new PairList();
                appsFlyerParams.addPair("ad_title", item.getTitle());
                appsFlyerParams.addPair("ad_campaign_id", item.getCampaignId());
                appsFlyerParams.addPair("ad_id", item.getAdId());
                return appsFlyerParams;
            }
        }
    }

    public static final class AdItemFactory {
        private AdItemFactory() {
        }

        public static final class AdItemImpl implements AdItem {
            /**
             * Never null when built through create, because create returns null instead of
             * wrapping a null ad.
             */
            final AdQuery.Ad ad;
            final boolean enabled;

            AdItemImpl(AdQuery.Ad ad, boolean enabled) {
                this.ad = ad;
                this.enabled = enabled;
            }

            @Override
            public boolean hasValue(boolean light) {
                // True only when a themed image variant exists for the given light flag, so an
                // item can have a value for one flag and not the other.
                return getAdUrl(light) != null;
            }

                        @Override
            public String getSlug() {
                // The slug is the ad's target URL, not an identifier.
                return ad.getTargetUrl();
            }

            @Override
            public PairList<String, String> getTrackingParams() {
                return AdTracking.buildTrackingParams(this);
            }

            @Override
            public String getAdId() {
                // Reads the tracking info directly, so the ad must carry it; getCampaignId has the
                // same requirement.
                return ad.getTrackingInfo().getAdTrackingCode();
            }

                        @Override
            public String getCampaignId() {
                return ad.getTrackingInfo().getCampaignTrackingCode();
            }

            @Override
            public CloudinaryPreset getPreset() {
                return CloudinaryPreset.Ad;
            }

            @Override
            public AdQuery.Ad get() {
                return ad;
            }

            @Override
            public String getTitle() {
                return ad.getMessage();
            }

            @Override
            public String getAdUrl(boolean light) {
                var image = AdThemeKt.findThemeVariant(ad,light );
                // A missing variant becomes a null URL, which hasValue reports as no value.
                return image != null ? image.getUrl() : null;
            }

            @Override
            public boolean isEnabled() {
                return enabled;
            }
        }

        // Bit 1 of the mask selects the default value of enabled.
        public static AdItem create$default(AdItemFactory adItemFactory, AdQuery.Ad ad, boolean enabled, int mask, Object marker) {
            // Example: mask 2 yields a disabled item whatever flag was passed; mask 0 keeps the
            // caller's flag.
            if ((mask & 2) != 0) {
                enabled = false;
            }
            return adItemFactory.create(ad, enabled);
        }

        public final AdItem create(AdQuery.Ad ad, boolean enabled) {
            // Callers must handle a null item for a null ad.
            if (ad == null) {
                return null;
            }
            return new AdItemImpl(ad, enabled);
        }
    }
}
