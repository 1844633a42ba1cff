/*
 * Wraps one shared Play Billing client for in-app products. init builds the client and routes
 * every purchase update to the listeners gathered by launchBillingFlow. connect starts a
 * connection or reuses a ready one, and the query, consume and launch calls each go through the
 * current client. Before init or after disconnect there is no client, so these calls do nothing,
 * and queryPurchases returns null. The connecting flag is shared with the setup callback and stops
 * a second connect from starting another attempt while one is pending.
 */
package com.elrirel.android.api;

import android.app.Activity;
import android.content.Context;

import app.util.Logger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetailsParams;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class BillingManager {
  /**
   * Instance-style access; its getInstance answers the same single INSTANCE.
   */
  public static final Companion companion = new Companion(null);

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final BillingManager getInstance() {
      return BillingManager.getInstance();
    }
  }

  private static final BillingManager INSTANCE = new BillingManager();

  public static final BillingManager getInstance() {
    return INSTANCE;
  }

  private BillingClient billingClient;

  /**
   * Listeners added by launchBillingFlow. None are ever removed, a listener added twice is kept
   * once, and insertion order is the order in which they hear of updates.
   */
  private Set<PurchasesUpdatedListener> listeners = new LinkedHashSet<>();

  /**
   * True from the start of a connection attempt until setup finishes or the service disconnects;
   * connect checks it so attempts do not overlap.
   */
  private boolean connecting;

  /**
   * Purchase listener installed by init. It logs the response code, then passes the same result
   * and purchase list to every stored listener, skipping null entries that launchBillingFlow may
   * have added.
   */
  private static final void onPurchasesUpdated(BillingManager this$0,
      BillingResult billingResult, List purchase) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    Logger.logErrorMessage("BILLING", "primary PurchasesUpdatedListener responseCode: " + billingResult.getResponseCode());
    Iterator iterator = this$0.listeners.iterator();

    while (iterator.hasNext()) {
      PurchasesUpdatedListener listener = (PurchasesUpdatedListener) iterator.next();
      if (listener != null) {
        listener.onPurchasesUpdated(billingResult, purchase);
      }
    }
  }

  /**
   * Hands the SKU list straight to the caller's function; the result code is not checked, so the
   * caller gets whatever list the library supplied.
   */
  private static final void onSkuDetailsResponse(Function1<? super List<? extends SkuDetails>, Unit> onListReady,
      BillingResult result, List<SkuDetails> skuDetailsList) {
    Intrinsics.checkNotNullParameter(onListReady, "$onListReady");
    Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
    onListReady.invoke(skuDetailsList);
  }

  /**
   * Consume results are only logged; callers of consumeAsync are not told of them.
   */
  private static final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    Intrinsics.checkNotNullParameter(purchaseToken, "<anonymous parameter 1>");
    Logger.logErrorMessage("BILLING", "consumeAsync: " + billingResult.getResponseCode());
  }

  /**
   * Answers through onConnected: true at once if the client is ready, false at once if an attempt
   * is already pending. Otherwise it starts a connection, and the answer comes later from
   * onBillingSetupFinished. If there is no client, the flag is set and nothing is answered.
   */
  public final void connect(Function1<? super Boolean, Unit> onConnected) {
    Intrinsics.checkNotNullParameter(onConnected, "onConnected");
    BillingClient client = this.billingClient;
    Boolean connected;
    if ((client != null && client.isReady()) == true) {
      connected = true;
    } else if (!this.connecting) {
      this.connecting = true;
      // Held weakly so the pending connection does not keep the caller's function alive; if that
      // function has been collected by the time setup finishes, no one is told.
      final WeakReference listenerRef = new WeakReference(onConnected);
      BillingClient currentClient = this.billingClient;
      if (currentClient != null) {
        BillingClientStateListener stateListener = new BillingClientStateListener() {
          @Override
          public void onBillingSetupFinished(BillingResult billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            // Cleared before the listener runs so the listener can call connect again. The
            // listener gets true whatever the response code is; the code is only logged.
            BillingManager.setConnecting(BillingManager.this, false);
            Logger.logErrorMessage("BILLING", "onBillingSetupFinished: " + billingResult.getResponseCode());
            Function1 listener = (Function1) listenerRef.get();
            if (listener != null) {
               listener.invoke(true);
            }
          }

          @Override
          public void onBillingServiceDisconnected() {
            Logger.logErrorMessage("BILLING", "onBillingServiceDisconnected");
            // Clears the flag so a later connect starts a fresh attempt; onConnected is not called
            // here.
            BillingManager.setConnecting(BillingManager.this, false);
          }
        };
        currentClient.startConnection(stateListener);
      }

      return;
    } else {
      connected = false;
    }

    onConnected.invoke(connected);
  }

  public final void consumeAsync(ConsumeParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    BillingClient client = this.billingClient;
    if (client != null) {
       client.consumeAsync(params, (billingResult, purchaseToken) -> onConsumeResponse(billingResult, purchaseToken));
    }
  }

  /**
   * Nulls the client after ending the connection, so until init runs again connect cannot connect
   * and the other calls do nothing.
   */
  public final void disconnect() {
    BillingClient client = this.billingClient;
    if (client != null) {
       client.endConnection();
    }

    this.billingClient = null;
  }

  /**
   * Must run before connect. It builds the client with pending purchases enabled and every
   * purchase update routed to onPurchasesUpdated.
   */
  public final void init(Context ctx) {
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    BillingManager manager = this;
    BillingClient.Builder builder = BillingClient.newBuilder(ctx).enablePendingPurchases()
        .setListener((billingResult, purchases) -> onPurchasesUpdated(manager, billingResult, purchases));
    Intrinsics.checkNotNullExpressionValue(builder, "newBuilder(ctx).enablePe\u2026)\n            }\n        }");
    this.billingClient = builder.build();
  }

  /**
   * The listener is stored before the flow starts so it is in the set when the update arrives, and
   * it stays there for all later updates as well.
   */
  public final void launchBillingFlow(Activity activity, SkuDetails skuDetails, PurchasesUpdatedListener listener) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
    Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder().setSkuDetails(skuDetails).build()");
    this.listeners.add(listener);
    BillingClient client = this.billingClient;
    if (client != null) {
       client.launchBillingFlow(activity, flowParams);
    }
  }

  /**
   * Synchronous read of owned in-app purchases; null when there is no client or no result.
   */
  public final List<Purchase> queryPurchases() {
    BillingClient client = this.billingClient;
    if (client != null) {
      Purchase.PurchasesResult result = client.queryPurchases("inapp");
      if (result != null) {
        return result.getPurchasesList();
      }
    }
    return null;
  }

  /**
   * Queries only the in-app product type; with no client, onListReady is never invoked.
   */
  public final void querySkuDetails(List<String> skuList, Function1<? super List<? extends SkuDetails>, Unit> onListReady) {
    Intrinsics.checkNotNullParameter(skuList, "skuList");
    Intrinsics.checkNotNullParameter(onListReady, "onListReady");
    SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
    Intrinsics.checkNotNullExpressionValue(paramsBuilder, "newBuilder()");
    paramsBuilder.setSkusList(skuList).setType("inapp");
    BillingClient client = this.billingClient;
    if (client != null) {
      client.querySkuDetailsAsync(paramsBuilder.build(), (result, skuDetailsList) -> onSkuDetailsResponse(onListReady, result, skuDetailsList));
    }
  }

  public static final void setConnecting(BillingManager manager, boolean connecting) {
    manager.connecting = connecting;
  }
}
