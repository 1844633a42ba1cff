/*
 * Runnable that delivers one result to the owner's callback. It holds the owner's lock and checks
 * that the callback is still set, then passes along the result unwrapped by ResultUtils.
 */
package app.results;

import app.resultutil.ResultUtils;

final class ResultDelivery implements Runnable {
   final ListenerCallback response;
   final ResultCallbackExecutor owner;

   ResultDelivery(ResultCallbackExecutor owner, ListenerCallback response) {
      this.owner = owner;
      this.response = response;
   }

   @Override
   public final void run() {
      synchronized (ResultCallbackExecutor.getLock(this.owner)) {
         ResultCallbackExecutor current = this.owner;
         if (ResultCallbackExecutor.getCallback(current) != null) {
            ResultCallbackExecutor.getCallback(current).onResult(ResultUtils.unwrap(this.response.getResult()));
         }
      }
   }
}
