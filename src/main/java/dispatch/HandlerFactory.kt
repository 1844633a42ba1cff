/*
 * Builds Handlers on a Looper, preferring asynchronous ones whose messages are not held back by
 * sync barriers, and exposes a main-thread dispatcher built from one.
 */
package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    /**
     * Null if building the handler or the dispatcher throws, since runCatching swallows the
     * failure.
     */
    val handler: HandlerDispatcher? = runCatching {
        HandlerDispatcherImpl(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @Suppress("PrivateApi", "UNCHECKED_CAST")
    fun createHandler(looper: Looper, async: Boolean): Handler = if (async) {
        when {
            // On API 28 and up, the static createAsync factory is called through reflection.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
            else -> try {
                // Below API 28, the hidden constructor that takes an async flag is used; if it is
                // missing, a plain synchronous Handler is returned.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                    .newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                Handler(looper)
            }
        }
    } else {
        Handler(looper)
    }
}
