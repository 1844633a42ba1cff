/*
 * Polls every 500 ms on a single background thread for an ActivityManager error report that a
 * process with this app's uid is not responding, and when one is found it saves the main thread's
 * stack as instrument data. start schedules the polling, and each run gets the ActivityManager
 * from the application context and hands it to reportProcessErrors. Every entry point first asks
 * CrashShield whether this object is marked as crashing and returns early if so. Caught Throwables
 * go to CrashShield.handleThrowable.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.InstrumentData
import crashshield.CrashShield
import instrument.ThreadStacks
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import sdk.AppContextProvider

object AnrWatchdog {
    private val uid = Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the stack of the last saved report, so an ANR whose main-thread stack is unchanged on
     * the next poll is not saved again.
     */
    private var lastReportedStack = ""
    private val checkTask =
        Runnable {
            checkForAnr()
        }

    private fun checkForAnr() {
        if (CrashShield.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        try {
            val context =
                AppContextProvider
                    .getApplicationContext()
            val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE)
                    as? ActivityManager

            if (manager != null) {
                reportProcessErrors(manager)
            }
        } catch (e: Exception) {
            // ANR check failed gracefully
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun reportProcessErrors(manager: ActivityManager?) {
        if (CrashShield.isObjectCrashing(AnrWatchdog::class.java)) return
        try {
            manager?.processesInErrorState?.forEach { processInfo ->
                val isAnr =
                    processInfo.condition ==
                        ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                // Processes are matched by uid, not pid, so any process running under this app's
                // uid qualifies.
                val isCurrentProcess = processInfo.uid == uid
                if (isAnr && isCurrentProcess) {
                    val thread = Looper.getMainLooper().thread
                    val stack = ThreadStacks.format(thread)

                    // A report is saved only when the stack differs from the last one saved and
                    // the main thread is reported as blocked.
                    if (stack != lastReportedStack && ThreadStacks.isBlocked(thread)) {
                        lastReportedStack = stack
                        InstrumentData.Builder
                            .build(processInfo.shortMsg, stack)
                            .save()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun start() {
        if (CrashShield.isObjectCrashing(AnrWatchdog::class.java)) return
        try {
            // The first check runs immediately, and each call schedules another repeating task on
            // the same executor.
            executor.scheduleAtFixedRate(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrWatchdog::class.java)
        }
    }
}
