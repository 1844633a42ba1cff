/*
 * Keeps a Parcelable payload in the fragment's argument Bundle and passes it, with a boolean flag,
 * to a single registered callback. ArgsHelper.attach stores the first payload as arguments;
 * updateData later merges new payloads into that Bundle and notifies the callback. subscribe
 * installs the callback and, for the first one, reads the stored payload through withArguments.
 * Every notification path checks isAlive() first, and deliver re-sends the stored payload, for
 * example from onViewCreated when needsRefresh is set.
 */
package app.base.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.base2.BaseScreenFragment;

import app.util.Logger;

import app.util2.BundleUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class DataBindFragment<T extends Parcelable> extends BaseScreenFragment {
    public static final ArgsHelper ARGS_HELPER = new ArgsHelper(null);
    private boolean needsRefresh;
    /**
     * Only one callback is held; each subscribe call replaces the previous one rather than adding
     * to a list.
     */
    private Function2<? super T, ? super Boolean, Unit> subscriber;

    public static final class ArgsHelper {
        private ArgsHelper() {
        }

        public ArgsHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same fragment it was given, so creation and argument setup can be chained in
         * one expression.
         */
        public final <X extends DataBindFragment<?>> X attach(X x, Parcelable parcelable) {
            x.setArguments(BundleUtils.parcelableToBundle(parcelable));
            return x;
        }
    }

    /**
     * Does nothing when no payload is stored; when one exists but isAlive() is false, only an
     * error is logged and the callback is not called.
     */
    public final void deliver(boolean z) {
        T argumentData = getArgumentData();
        if (argumentData != null) {
            if (isAlive()) {
                Function2<? super T, ? super Boolean, Unit> function2 = this.subscriber;
                if (function2 != null) {
                    function2.invoke(argumentData, Boolean.valueOf(z));
                }
            } else {
                Logger.logErrorMessage("DataBindFragment", "Could not call subscribers: isStillActive false");
            }
        }
    }

    public final T getArgumentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return BundleUtils.getParcelableData(arguments);
        }
        return null;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public String getTitle(Context context) {
        return null;
    }

    public final void subscribe(Function2<? super T, ? super Boolean, Unit> function2) {
        boolean firstSubscriber = this.subscriber == null;
        this.subscriber = function2;
        // Only the first subscriber gets the current arguments right away
        if (firstSubscriber) {
            // The flag passed here is always true, because this branch runs only when
            // firstSubscriber is true.
            withArguments(data -> {
                if (isAlive()) {
                    function2.invoke(data, Boolean.valueOf(firstSubscriber));
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * An existing Bundle is merged with putAll, so keys from the new payload overwrite matching
     * keys while other keys stay. Without a Bundle, setArguments is tried; if it throws, the trace
     * is printed and the callback is still invoked with t.
     */
    public final void updateData(T t, boolean z) {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putAll(BundleUtils.parcelableToBundle(t));
            }
        } else {
            try {
                setArguments(BundleUtils.parcelableToBundle(t));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isAlive()) {
            Function2<? super T, ? super Boolean, Unit> function2 = this.subscriber;
            if (function2 != null) {
                function2.invoke(t, Boolean.valueOf(z));
            }
        }
    }

    /**
     * The callback is skipped both when there are no arguments and when they hold no payload.
     */
    public final void withArguments(Function1<? super T, Unit> function1) {
        Bundle arguments = getArguments();
        Parcelable parcelable = null;
        if (arguments != null) {
            parcelable = BundleUtils.getParcelableData(arguments);
        }
        if (parcelable != null) {
            ((Function1) function1).invoke(parcelable);
        }
    }

    public boolean isRetainable() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.needsRefresh) {
            deliver(false);
        }
    }
}
