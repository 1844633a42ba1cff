/*
 * Logs one purchase event under the given category with the Push action, using parameters built
 * from the SKU and count and labelled PurchaseCompleted when completed is true or PurchaseStarted
 * otherwise.
 */
package calrivan;

import android.content.Context;

import app.extensions.AnalyticsParamsKt;
import app.util.PairList;

import com.android.billingclient.api.SkuDetails;
import com.obsalor.android.analytics.AnalyticsManager;

public final class PurchaseAnalytics {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public static void logPurchaseEvent(Context ctx, AnalyticsManager.Category cat, SkuDetails sku, int count, boolean completed) {
            PairList<String, String> params = AnalyticsParamsKt.purchaseParams(sku, count);

            // Defaults to the started label, so only completed switches it.
            AnalyticsManager.Label label = AnalyticsManager.Label.PurchaseStarted;
            if (completed) {
                label = AnalyticsManager.Label.PurchaseCompleted;
            }

            AnalyticsManager.getInstance().trackEvent(ctx, cat, AnalyticsManager.Action.Push, label, params);
        }
    }
}
