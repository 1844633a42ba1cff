/*
 * Hands each completion task to an executor wrapped in a CallbackDelivery, but only while a
 * callback is registered. The callback is read under lock, which the static accessors expose to
 * other classes in the package.
 */
package app.results;

import java.util.concurrent.Executor;

final class CallbackExecutor implements CompletionListener {
   private final Executor executor;
   private MainActivityCallbacks callback;
   private final Object lock = new Object();

   public CallbackExecutor(Executor executor, MainActivityCallbacks callback) {
      this.executor = executor;
      this.callback = callback;
   }

   static MainActivityCallbacks getCallback(CallbackExecutor owner) {
      return owner.callback;
   }

   static Object getLock(CallbackExecutor owner) {
      return owner.lock;
   }

   @Override
   public final void dispatch(ListenerCallback task) {
      // The null check holds the lock, but the executor call runs outside it.
      synchronized (this.lock) {
         if (this.callback == null) {
            return;
         }
      }
      this.executor.execute(new CallbackDelivery(this, task));
   }
}
