/*
 * Forwards each store call to the one BillingManager it wraps. The companion builds a single
 * holder lazily, and both getInstance and create return it, so all callers share one billing
 * session.
 */
package com.elrirel.android.api

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails

/**
 * The app's store session, kept by BillingManager: attach it to the activity, connect, query and
 * consume purchases, launch a purchase flow, release it.
 */
class ApiClientHolder private constructor(private val billing: BillingManager) {

    fun attach(context: Context) = billing.init(context)

    fun release() = billing.disconnect()

    fun startConnection(onConnected: (Boolean) -> Unit) = billing.connect(onConnected)

    /**
     * Makes the same call as startConnection under another name.
     */
    fun ensureSession(onConnected: (Boolean) -> Unit) = billing.connect(onConnected)

    fun queryPurchases(): List<Purchase>? = billing.queryPurchases()

    fun querySkuDetails(skus: List<String>, onListReady: (List<SkuDetails>?) -> Unit) =
        billing.querySkuDetails(skus, onListReady)

    fun consumePurchase(params: ConsumeParams) = billing.consumeAsync(params)

    fun launchPurchase(activity: Activity, skuDetails: SkuDetails, flow: PurchasesUpdatedListener) =
        billing.launchBillingFlow(activity, skuDetails, flow)

    companion object Factory {
        // lazy is synchronized by default, so the holder and its BillingManager.getInstance call
        // happen once, on the first getInstance or create.
        private val holder by lazy { ApiClientHolder(BillingManager.getInstance()) }

        @JvmStatic
        fun getInstance(): ApiClientHolder = holder

        @JvmStatic
        fun create(): ApiClientHolder = holder
    }
}
