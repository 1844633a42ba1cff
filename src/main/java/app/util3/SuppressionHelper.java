/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection, so the call does nothing where that method is missing. The nested holder scans
 * Throwable's public methods during its static initialisation. It keeps the addSuppressed overload
 * that takes exactly one Throwable and the first method named getSuppressed. addSuppressed invokes
 * the stored method and rethrows whatever the invocation throws, unwrapped, through sneakyThrow.
 * createHandler returns a new FallbackHandler on each call.
 */
package app.util3;

import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.collections.ArraysKt;

import handler.FallbackHandler;
import handler.PlatformHandler;

public class SuppressionHelper {
    public SuppressionHelper() {
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            // Reading this field triggers the holder's one-time static scan on first use.
            Method method = SuppressionHelper.ThrowableMethods.addSuppressedMethod;
            if (method != null) {
                // When no method was found, the exception is dropped without any effect on cause.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // The throwable from invoke is rethrown as is; for example, an
            // InvocationTargetException is not unwrapped to its cause.
            throw sneakyThrow(thrown);
        }
    }

    public PlatformHandler createHandler() {
        return new FallbackHandler();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails; the RuntimeException return type
        // lets callers write "throw" at the call site.
        throw (T) thrown;
    }

    // Looks up Throwable's suppression methods reflectively; they are null where the runtime lacks them.
    private static final class ThrowableMethods {

        public static final ThrowableMethods INSTANCE;
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            ThrowableMethods instance = new ThrowableMethods();
            INSTANCE = instance;
            Method[] throwableMethods = Throwable.class.getMethods();
            Method found;
            int length = throwableMethods.length;
            int index = 0;

            boolean matches;
            while (true) {
                if (index >= length) {
                    found = null;
                    break;
                }

                Method method = throwableMethods[index];
                if (Objects.equals(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    // singleOrNull gives null unless the array holds exactly one element, so
                    // overloads with any other parameter list are skipped.
                    if (Objects.equals(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }

                // The scan stops at the first match, in the order getMethods returns.
                if (matches) {
                    found = method;
                    break;
                }

                ++index;
            }

            addSuppressedMethod = found;
            length = throwableMethods.length;
            index = 0;

            while (true) {
                if (index >= length) {
                    found = null;
                    break;
                }

                Method method = throwableMethods[index];
                // getSuppressed is matched by name alone, without checking its parameters.
                if (Objects.equals(method.getName(), "getSuppressed")) {
                    found = method;
                    break;
                }

                ++index;
            }

            getSuppressedMethod = found;
        }
    }
}
