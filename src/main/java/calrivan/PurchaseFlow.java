/*
 * Builds a Play Billing PurchasesUpdatedListener that hands purchase results to a GearViewModel.
 * On an OK response, processPurchases shows a progress state through dialogState and asks the view
 * model to verify the purchases. On success it looks up each purchase's first SKU and passes its
 * details and index to callback. Any non-OK response except user cancellation hides the dialog and
 * calls showError. A nonzero result from processPurchases leads to one more attempt 700 ms later.
 */
package calrivan;

import android.os.Handler;

import app.gear.GearViewModel;

import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PurchaseFlow {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() { }

        public final PurchasesUpdatedListener createPurchaseListener(GearViewModel viewModel,
                                                 Function2<? super SkuDetails, ? super Integer, Unit> callback,
                                                 Function0<Unit> showError,
                                                 Function1<? super Boolean, Unit> dialogState) {
            // The lambda captures the four hooks, so every update delivered to this listener goes
            // through the same view model and UI callbacks.
            return (billingResult, purchases) -> onPurchasesResponse(viewModel, callback, showError, dialogState, billingResult, purchases);
        }

        private static void onPurchasesResponse(GearViewModel viewModel,
                                                 Function2<? super SkuDetails, ? super Integer, Unit> callback,
                                                 Function0<Unit> showError,
                                                 Function1<? super Boolean, Unit> dialogState,
                                                 BillingResult response, List<Purchase> list) {
            if(response.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                int status = companion.processPurchases(viewModel, list, callback, showError, dialogState);
                if (status != 0) {
                    // new Handler() binds to the calling thread's Looper, so the retry runs on the
                    // thread that delivered the update; the retry's own result is discarded, so
                    // there is at most one retry.
                    new Handler().postDelayed(() -> retryPurchases(viewModel, list, callback, showError, dialogState), 700);
                }
            }else if(response.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
                dialogState.invoke(false);
                showError.invoke();
            }
        }

        private static void retryPurchases(GearViewModel viewModel,
                                           List<Purchase> list,
                                           Function2<? super SkuDetails, ? super Integer, Unit> callback,
                                           Function0<Unit> showError,
                                           Function1<? super Boolean, Unit> dialogState) {
            companion.processPurchases(viewModel, list, callback, showError, dialogState);
        }

        private int processPurchases(GearViewModel viewModel,
                                     List<Purchase> list,
                                     Function2<? super SkuDetails, ? super Integer, Unit> callback,
                                     Function0<Unit> showError,
                                     Function1<? super Boolean, Unit> dialogState) {

            // A null list returns 1, which schedules the retry; that retry sees the same null list
            // and returns 1 again.
            if(list == null){
                return 1;
            }
            try {

                // The dialog is shown before the asynchronous verify, and both verify outcomes set
                // it back to false.
                dialogState.invoke(true);

                viewModel.verifyPurchases(list,
                        response -> {
                            response.component1();
                            response.component2();
                            response.component3();


                            int l = list.size();
                            for(int i = 0; i < l; i++){
                                Purchase p = list.get(i);
                                // Only the first SKU of each purchase is looked up, and each
                                // purchase gets its own lookup.
                                viewModel.getSkuDetails(p.getSkus().get(0), (skuDetails, index) -> {
                                    callback.invoke(skuDetails, index);

                                    return Unit.INSTANCE;
                                });
                            }
                            // Runs once the loop has issued every lookup, not after their
                            // callbacks.
                            dialogState.invoke(false);
                            return Unit.INSTANCE;
                        },
                        error -> {
                            dialogState.invoke(false);
                            showError.invoke();
                            return Unit.INSTANCE;
                        });

                // 0 means verification was started, not that it succeeded; failures arrive later
                // through the error lambda.
                return 0;
            }catch(Exception e){
                // An exception from dialogState or from starting verification ends here with 1,
                // which triggers the retry even though the dialog may already be showing.
                e.printStackTrace();
            }

            return 1;
        }
    }
}
